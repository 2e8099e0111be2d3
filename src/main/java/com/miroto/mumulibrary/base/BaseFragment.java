/*
 * Forms an abstract fragment base that wires its lifecycle callbacks into two collaborators. A
 * Navi emitter republishes each callback as an event to listeners registered through addListener.
 * A Fragmentation SupportFragmentDelegate drives stack navigation, visibility tracking, animators
 * and fragment results. On the way up each override calls the framework super and then forwards;
 * on pause, stop, detach, destroy-view and destroy the emitter is notified before super.
 * Subclasses supply a layout id or a ready root view and finish setup in initView, and visibility
 * changes reported by the delegate are also fanned out to registered VisibleChangeListener
 * objects.
 */
package com.miroto.mumulibrary.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.trello.navi2.Event;
import com.trello.navi2.Listener;
import com.trello.navi2.internal.NaviEmitter;

import java.util.ArrayList;

import me.yokeyword.fragmentation.ExtraTransaction;
import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportFragmentDelegate;
import me.yokeyword.fragmentation.SupportHelper;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class BaseFragment extends Fragment implements IView, ISupportFragment {
    /**
     * Registers a listener for one Navi event type; it fires when the matching lifecycle override
     * below forwards to the emitter.
     */
    @Override
    public <T> void addListener(Event<T> event, Listener<T> listener){
        base.addListener(event, listener);
    }

    @Override
    public <T> void removeListener(Listener<T> listener){
        base.removeListener(listener);
    }

    @Override
    public boolean handlesEvents(Event... events){
        return base.handlesEvents(events);
    }

    /**
     * Fragment-flavoured Navi emitter created with the instance, so it exists before any lifecycle
     * callback forwards to it.
     */
    private final NaviEmitter base = NaviEmitter.createFragmentEmitter();

    @Override
    @CallSuper
    public void onAttach(@NotNull Context context){
        super.onAttach(context);
        // Only the emitter hears this overload; the Fragmentation delegate is attached in the
        // Activity overload below.
        base.onAttach(context);
    }

    @Override
    @CallSuper
    public void onAttach(@NotNull Activity activity){
        super.onAttach(activity);
        base.onAttach(activity);
        // The delegate is given the host activity here, ahead of its onCreate call.
        mDelegate.onAttach(activity);
    }

    @Override
    @CallSuper
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        base.onCreate(savedInstanceState);
        mDelegate.onCreate(savedInstanceState);
    }

    @Override
    @CallSuper
    public void onStart(){
        super.onStart();
        base.onStart();
    }

    @Override
    @CallSuper
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState){
        // The emitter is notified before anything is built; super's returned view is discarded
        // because the view comes from getRootView or the layout id.
        base.onCreateView(savedInstanceState);
        super.onCreateView(inflater, container, savedInstanceState);
        View view = getRootView(inflater, container);
        // A view from getRootView skips inflation; otherwise getLayoutId is inflated using the
        // container's layout params but not attached, since the framework attaches the returned
        // view itself.
        return view == null ? inflater.inflate(getLayoutId(), container, false) : view;
    }

    protected void notEnableWindowStatusBarPadding() {
        // The cast holds because a window's decor view is a ViewGroup; requireActivity throws if
        // the fragment is not attached.
        ViewGroup rootView = (ViewGroup) requireActivity().getWindow().getDecorView();
        // Zeroes padding on all four sides of the activity's decor view, which affects the whole
        // window, not only this fragment.
        rootView.setPadding(0, 0, 0, 0);
    }

    protected void enableWindowStatusBarPadding() {
        ViewGroup rootView = (ViewGroup) requireActivity().getWindow().getDecorView();
    }

    protected void setStatusBarColor(int color) {
        // Takes a resolved ARGB color value, as Window.setStatusBarColor expects, not a color
        // resource id, and applies it to the host activity's window.
        requireActivity().getWindow().setStatusBarColor(color);
    }

    /**
     * Layout inflated by onCreateView whenever getRootView returns null.
     */
    public abstract int getLayoutId();

    /**
     * Hook for supplying a prebuilt root view; the default null makes onCreateView fall back to
     * getLayoutId.
     */
    public View getRootView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return null;
    }

    @Override
    @CallSuper
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState){
        base.onViewCreated(view, savedInstanceState);
        super.onViewCreated(view, savedInstanceState);
        // initView runs after the emitter and super have seen the new view, so Navi view-created
        // listeners fire before subclass setup.
        initView(view);
    }

    @Override
    @CallSuper
    public void onResume(){
        super.onResume();
        // The delegate is told before the emitter, so delegate resume work precedes Navi resume
        // listeners.
        mDelegate.onResume();
        base.onResume();
    }

    @Override
    @CallSuper
    public void onPause(){
        // Navi pause listeners run while the fragment is still resumed; the delegate hears of the
        // pause only after super.
        base.onPause();
        super.onPause();
        mDelegate.onPause();
    }

    @Override
    @CallSuper
    public void onSaveInstanceState(@NotNull Bundle outState){
        super.onSaveInstanceState(outState);
        // The delegate receives outState before the emitter does.
        mDelegate.onSaveInstanceState(outState);
        base.onSaveInstanceState(outState);
    }

    @Override
    @CallSuper
    public void onRequestPermissionsResult(int requestCode, @NotNull String[] permissions, @NotNull int[] grantResults){
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        base.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    @CallSuper
    public void onViewStateRestored(@Nullable Bundle savedInstanceState){
        super.onViewStateRestored(savedInstanceState);
        base.onViewStateRestored(savedInstanceState);
    }

    @Override
    @CallSuper
    public void onStop(){
        // The emitter is notified first so its listeners act before the framework moves the
        // fragment out of the started state.
        base.onStop();
        super.onStop();
    }

    @Override
    @CallSuper
    public void onDetach(){
        base.onDetach();
        super.onDetach();
    }

    @Override
    @CallSuper
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data){
        super.onActivityResult(requestCode, resultCode, data);
        base.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    @CallSuper
    public void onConfigurationChanged(@NonNull Configuration newConfig){
        super.onConfigurationChanged(newConfig);
        base.onConfigurationChanged(newConfig);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        base.onActivityCreated(savedInstanceState);

        // The delegate gets the activity-created step after both super and the emitter.
        mDelegate.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // Delegate, then emitter, are told while the view still exists; super runs last.
        mDelegate.onDestroyView();
        base.onDestroyView();

        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        mDelegate.onDestroy();
        base.onDestroy();

        super.onDestroy();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Visibility hints reach only the delegate, not the Navi emitter; hidden-state changes
        // below do the same.
        mDelegate.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mDelegate.onHiddenChanged(hidden);
    }

    @Override
    public boolean onBackPressedSupport() {
        return mDelegate.onBackPressedSupport();
    }

    /**
     * 获取ancestorFragment
     */
    public Fragment getAncestorFragment(Fragment fragment) {
        // Recurses up the parent chain and returns the topmost fragment; for C inside B inside A
        // the walk goes C to B to A, A has no parent, so A is returned, and a fragment without a
        // parent returns itself.
        Fragment ancestorFragment = fragment.getParentFragment();
        if (ancestorFragment == null) {
            return fragment;
        }
        return getAncestorFragment(ancestorFragment);
    }

    /**
     * Listeners notified on delegate visibility changes, kept in registration order without
     * duplicates.
     */
    private final ArrayList<VisibleChangeListener> visibleChangeListeners = new ArrayList<>();

    public final void addOnVisibleChangeListener(@NonNull VisibleChangeListener listener) {
        // contains uses equals, so registering an equal listener a second time is ignored.
        if (!visibleChangeListeners.contains(listener)) {
            visibleChangeListeners.add(listener);
        }
    }

    public final void removeOnVisibleChangeListener(@NonNull VisibleChangeListener listener) {
        // Removing a listener that was never added leaves the list unchanged.
        visibleChangeListeners.remove(listener);
    }

    @CallSuper
    @Override
    public void onSupportVisible() {
        mDelegate.onSupportVisible();
        // The delegate runs first, then each listener in registration order; a listener must not
        // add or remove listeners during this loop, since the ArrayList for-each iterator would
        // throw ConcurrentModificationException.
        for (BaseFragment.VisibleChangeListener listener : visibleChangeListeners) {
            listener.onVisible(this);
        }
    }

    @CallSuper
    @Override
    public void onSupportInvisible() {
        mDelegate.onSupportInvisible();
        // Same order as onSupportVisible, with the same rule against changing the list mid-loop.
        for (BaseFragment.VisibleChangeListener listener : visibleChangeListeners) {
            listener.onInvisible(this);
        }
    }

    @Override
    public boolean isSupportVisible() {
        return mDelegate.isSupportVisible();
    }

    @Override
    public void setFragmentResult(int resultCode, Bundle bundle) {
        mDelegate.setFragmentResult(resultCode, bundle);
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        mDelegate.onFragmentResult(requestCode, resultCode, data);
    }

    @Override
    public void onNewBundle(Bundle args) {
        mDelegate.onNewBundle(args);
    }

    @Override
    public void putNewBundle(Bundle newBundle) {
        mDelegate.putNewBundle(newBundle);
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        mDelegate.onEnterAnimationEnd(savedInstanceState);
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        mDelegate.onLazyInitView(savedInstanceState);
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return mDelegate.onCreateFragmentAnimator();
    }

    @Override
    public FragmentAnimator getFragmentAnimator() {
        return mDelegate.getFragmentAnimator();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void setFragmentAnimator(FragmentAnimator fragmentAnimator) {
        mDelegate.setFragmentAnimator(fragmentAnimator);
    }

    @Nullable
    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        return mDelegate.onCreateAnimation(transit, enter, nextAnim);
    }

    @Override
    public void post(Runnable runnable) {
        mDelegate.post(runnable);
    }

    @SuppressWarnings("unchecked")
    public final ISupportFragment getPreFragment() {
        // Looks up the fragment before this one through the Fragmentation helper.
        return SupportHelper.getPreFragment(this);
    }
    public final <T extends ISupportFragment> ISupportFragment findFragment(Class<T> fragmentClass) {
        // Searches the manager holding this fragment; requireFragmentManager throws
        // IllegalStateException when the fragment is not attached.
        return SupportHelper.findFragment(requireFragmentManager(), fragmentClass);
    }

    public final <T extends ISupportFragment> ISupportFragment findChildFragment(Class<T> fragmentClass) {
        // Searches this fragment's children instead of its siblings.
        return SupportHelper.findFragment(getChildFragmentManager(), fragmentClass);
    }



    public final void loadRootFragment(int containerId, ISupportFragment toFragment) {
        mDelegate.loadRootFragment(containerId, toFragment);
    }

    public final void loadRootFragment(int containerId, ISupportFragment toFragment,
                                       boolean addToBack, boolean allowAnimation) {
        mDelegate.loadRootFragment(containerId, toFragment, addToBack, allowAnimation);
    }

    public final void loadMultipleRootFragment(int containerId, int showPosition,
                                               ISupportFragment... toFragments) {
        mDelegate.loadMultipleRootFragment(containerId, showPosition, toFragments);
    }

    /**
     * @param showFragment         需要show的Fragment
     * @param hideFragment         需要hide的Fragment
     */
    public final void showHideFragment(ISupportFragment showFragment, ISupportFragment hideFragment) {
        mDelegate.showHideFragment(showFragment, hideFragment);
    }

    /**
     * @param showFragment 需要show的Fragment
     */
    public final void showHideFragment(ISupportFragment showFragment) {
        mDelegate.showHideFragment(showFragment);
    }



    public final void replaceFragment(ISupportFragment toFragment, boolean addToBack) {
        mDelegate.replaceFragment(toFragment, addToBack);
    }

    /**
     * add Fragment
     */
    public void startBrotherFragment(ISupportFragment toFragment) {
        // Same delegate call as start(toFragment).
        mDelegate.start(toFragment);
    }

    public void startChildFragment(int containerId, ISupportFragment toFragment) {
        // Identical to loadRootFragment(containerId, toFragment).
        mDelegate.loadRootFragment(containerId, toFragment);
    }

    /**
     * add Fragment
     */
    public final void start(ISupportFragment toFragment) {
        mDelegate.start(toFragment);
    }

    /**
     * 带有启动模式的 start()
     */
    public final void start(ISupportFragment toFragment, @ISupportFragment.LaunchMode int launchMode) {
        mDelegate.start(toFragment, launchMode);
    }

    /**
     * @param includeTargetFragment        是否包含该Fragment
     */
    public final void startWithPopTo(ISupportFragment toFragment, Class<?> targetFragmentClass, boolean includeTargetFragment) {
        mDelegate.startWithPopTo(toFragment, targetFragmentClass, includeTargetFragment);
    }

    /**
     * add And Pop
     */
    public final void startWithPop(ISupportFragment toFragment) {
        mDelegate.startWithPop(toFragment);
    }

    /**
     * 出栈
     */
    public final void pop() {
        mDelegate.pop();
    }

    public final void popChild() {
        mDelegate.popChild();
    }

    /**
     * 出栈到目标fragment
     *
     * @param includeTargetFragment        是否包含该Fragment
     */
    public final <T extends ISupportFragment> void popTo(Class<T> targetFragmentClass, boolean includeTargetFragment) {
        mDelegate.popTo(targetFragmentClass, includeTargetFragment);
    }

    public final <T extends ISupportFragment> void popToChild(Class<T> targetFragmentClass, boolean includeTargetFragment) {
        mDelegate.popToChild(targetFragmentClass, includeTargetFragment);
    }


    /**
     * 出栈到目标fragment
     *
     * @param includeTargetFragment 是否包含该Fragment
     */
    public final <T extends ISupportFragment> void popTo(Class<T> targetFragmentClass, boolean includeTargetFragment, Runnable afterPopTransactionRunnable) {
        mDelegate.popTo(targetFragmentClass, includeTargetFragment, afterPopTransactionRunnable);
    }

    public final <T extends ISupportFragment> void popToChild(Class<T> targetFragmentClass, boolean includeTargetFragment, Runnable afterPopTransactionRunnable) {
        mDelegate.popToChild(targetFragmentClass, includeTargetFragment, afterPopTransactionRunnable);
    }

    /**
     * 出栈到目标fragment
     *
     * @param includeTargetFragment 是否包含该Fragment
     * @param popAnim               出栈的转场动画
     */
    public final <T extends ISupportFragment> void popTo(Class<T> targetFragmentClass, boolean includeTargetFragment, Runnable afterPopTransactionRunnable, int popAnim) {
        mDelegate.popTo(targetFragmentClass, includeTargetFragment, afterPopTransactionRunnable, popAnim);
    }

    public final <T extends ISupportFragment> void popToChild(Class<T> targetFragmentClass, boolean includeTargetFragment, Runnable afterPopTransactionRunnable, int popAnim) {
        mDelegate.popToChild(targetFragmentClass, includeTargetFragment, afterPopTransactionRunnable, popAnim);
    }

    public final ISupportFragment getTopFragment() {
        // Top of the manager holding this fragment, which throws when detached;
        // getTopChildFragment below reads the child manager instead.
        return SupportHelper.getTopFragment(requireFragmentManager());
    }

    public final ISupportFragment getTopChildFragment() {
        return SupportHelper.getTopFragment(getChildFragmentManager());
    }



    /**
     * 启动目标Fragment,并得到结果
     */
    public final void startForResult(ISupportFragment toFragment, int requestCode) {
        mDelegate.startForResult(toFragment, requestCode);
    }

    public void startAnotherTopFragment(ISupportFragment to) {
        // The cast requires the topmost ancestor to be a BaseFragment, otherwise
        // ClassCastException; with no parent the ancestor is this fragment itself.
        BaseFragment fragment = (BaseFragment) getAncestorFragment(this);
        // Starting through the ancestor's delegate rather than this one's performs the start
        // relative to the topmost fragment instead of this nested one.
        fragment.mDelegate.start(to);
    }

    public void startAnotherTopFragmentWithPop(ISupportFragment to) {
        BaseFragment fragment = (BaseFragment) getAncestorFragment(this);
        // Same as startAnotherTopFragment, but via startWithPop on the ancestor's delegate.
        fragment.mDelegate.startWithPop(to);
    }

    /**
     * Called from onViewCreated with the view that onCreateView returned.
     */
    public abstract void initView(@NonNull View view);

    /**
     * 显示软键盘
     */
    protected final void showSoftInput(final View view) {
        mDelegate.showSoftInput(view);
    }


    /**
     * 隐藏软键盘
     */
    protected final void hideSoftInput() {
        mDelegate.hideSoftInput();
    }

    @Override
    public void enqueueAction(Runnable runnable) {
        mDelegate.enqueueAction(runnable);
    }

    @Override
    public ExtraTransaction extraTransaction() {
        return mDelegate.extraTransaction();
    }

    /**
     * Fragmentation delegate bound to this fragment at construction; the navigation and visibility
     * methods here pass through to it, and getSupportDelegate exposes the same instance.
     */
    private final SupportFragmentDelegate mDelegate = new SupportFragmentDelegate(this);

    @Override
    public SupportFragmentDelegate getSupportDelegate() {
        return mDelegate;
    }

    /**
     * Callback pair fired from onSupportVisible and onSupportInvisible, each given this fragment.
     */
    public interface VisibleChangeListener {
        void onVisible(@NonNull BaseFragment fragment);

        void onInvisible(@NonNull BaseFragment fragment);
    }
}
