// Stand-in for the Fragmentation library (me.yokeyword.fragmentation): the fragment delegate, which
// runs the navigation and works out when the fragment becomes visible to the user (resumed, not
// hidden, user-visible hint set, parent visible) to call onSupportVisible / onSupportInvisible and,
// the first time, onLazyInitView; not the real library.
package me.yokeyword.fragmentation;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class SupportFragmentDelegate {
    private static final String KEY_INVISIBLE = "fragmentation_invisible_when_leave";
    private final Fragment mFragment;
    private final ISupportFragment mSupportF;
    private Activity mActivity;
    private FragmentAnimator mAnimator;
    Bundle newBundle;
    private Bundle mSavedState;
    private boolean mSupportVisible, mFirstVisible = true, mInvisibleWhenLeave;

    public SupportFragmentDelegate(ISupportFragment support) {
        if (!(support instanceof Fragment)) throw new RuntimeException("Must extends Fragment");
        mSupportF = support;
        mFragment = (Fragment) support;
    }

    public ExtraTransaction extraTransaction() {
        return new ExtraTransaction(mFragment);
    }

    public void onAttach(Activity activity) {
        mActivity = activity;
    }

    public void onCreate(Bundle savedInstanceState) {
        mSavedState = savedInstanceState;
        if (savedInstanceState != null) mInvisibleWhenLeave = savedInstanceState.getBoolean(KEY_INVISIBLE);
    }

    /**
     * Always null in this stub, so no enter or exit animation from the fragment animator runs,
     * unlike the library, which returns the animator's animations here.
     */
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        return null;
    }

    public void onActivityCreated(final Bundle savedInstanceState) {
        if (!mInvisibleWhenLeave && shown(mFragment)) safeDispatch(true);
        // Posted one main-loop turn later in every case, whereas the library waits for the enter
        // animation to finish when one runs.
        Transactions.HANDLER.post(() -> mSupportF.onEnterAnimationEnd(savedInstanceState));
    }

    public void onSaveInstanceState(Bundle outState) {
        outState.putBoolean(KEY_INVISIBLE, mInvisibleWhenLeave);
    }

    public void onResume() {
        if (!mFirstVisible && !mSupportVisible && !mInvisibleWhenLeave && shown(mFragment)) dispatch(true);
    }

    public void onPause() {
        if (mSupportVisible && shown(mFragment)) {
            mInvisibleWhenLeave = false;
            dispatch(false);
        } else {
            mInvisibleWhenLeave = true;
        }
    }

    public void onDestroyView() {
        mFirstVisible = true;
    }

    public void onDestroy() {
        Transactions.deliverResult(mFragment);
    }

    public void onHiddenChanged(boolean hidden) {
        if (!hidden && !mFragment.isResumed()) {
            mInvisibleWhenLeave = false;
        } else if (hidden) {
            dispatch(false);
        } else {
            safeDispatch(true);
        }
    }

    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (mFragment.isResumed() || (!mFragment.isAdded() && isVisibleToUser)) {
            if (!mSupportVisible && isVisibleToUser) safeDispatch(true);
            else if (mSupportVisible && !isVisibleToUser) dispatch(false);
        }
    }

    private static boolean shown(Fragment f) {
        return !f.isHidden() && f.getUserVisibleHint();
    }

    /** The first time, waits a turn of the main loop so that the view is in place. */
    private void safeDispatch(boolean visible) {
        if (!mFirstVisible) dispatch(visible);
        else if (visible) Transactions.HANDLER.post(() -> dispatch(true));
    }

    private void dispatch(boolean visible) {
        Fragment parent = mFragment.getParentFragment();
        boolean parentInvisible = parent instanceof ISupportFragment ? !((ISupportFragment) parent).isSupportVisible()
                : parent != null && !parent.isVisible();
        if ((visible && (parentInvisible || !mFragment.isAdded())) || mSupportVisible == visible) return;
        mSupportVisible = visible;
        if (visible) {
            mSupportF.onSupportVisible();
            if (mFirstVisible) {
                mFirstVisible = false;
                mSupportF.onLazyInitView(mSavedState);
            }
            dispatchChildren(true);
        } else {
            dispatchChildren(false);
            mSupportF.onSupportInvisible();
        }
    }

    private void dispatchChildren(boolean visible) {
        if (!mFragment.isAdded()) return;
        for (Fragment child : mFragment.getChildFragmentManager().getFragments()) {
            if (child instanceof ISupportFragment && shown(child) && child.getView() != null) {
                ((ISupportFragment) child).getSupportDelegate().dispatch(visible);
            }
        }
    }

    public boolean isSupportVisible() {
        return mSupportVisible;
    }

    // Hooks a fragment overrides; the base versions do nothing.
    public void onSupportVisible() {
    }

    public void onSupportInvisible() {
    }

    public void onLazyInitView(Bundle savedInstanceState) {
    }

    public void onEnterAnimationEnd(Bundle savedInstanceState) {
    }

    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
    }

    public void onNewBundle(Bundle args) {
    }

    public boolean onBackPressedSupport() {
        return false;
    }

    public void putNewBundle(Bundle newBundle) {
        this.newBundle = newBundle;
    }

    public void setFragmentResult(int resultCode, Bundle bundle) {
        Transactions.setResult(mFragment, resultCode, bundle);
    }

    public FragmentAnimator onCreateFragmentAnimator() {
        return mActivity instanceof ISupportActivity ? ((ISupportActivity) mActivity).getFragmentAnimator() : new FragmentAnimator();
    }

    public FragmentAnimator getFragmentAnimator() {
        if (mAnimator == null) mAnimator = mSupportF.onCreateFragmentAnimator();
        return mAnimator;
    }

    public void setFragmentAnimator(FragmentAnimator fragmentAnimator) {
        mAnimator = fragmentAnimator;
    }

    public void post(Runnable runnable) {
        Transactions.HANDLER.post(runnable);
    }

    public void enqueueAction(Runnable runnable) {
        Transactions.HANDLER.post(runnable);
    }

    public void showSoftInput(View view) {
        SupportHelper.showSoftInput(view);
    }

    public void hideSoftInput() {
        SupportHelper.hideSoftInput(mActivity != null ? mActivity : mFragment.getActivity());
    }

    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        loadRootFragment(containerId, toFragment, true, false);
    }

    public void loadRootFragment(int containerId, ISupportFragment toFragment, boolean addToBackStack, boolean allowAnim) {
        // allowAnim is ignored in this stub; in the library it decides whether the root fragment
        // enters with its animation.
        Transactions.loadRoot(mFragment.getChildFragmentManager(), containerId, toFragment, addToBackStack);
    }

    public void loadMultipleRootFragment(int containerId, int showPosition, ISupportFragment... toFragments) {
        Transactions.loadMultipleRoot(mFragment.getChildFragmentManager(), containerId, showPosition, toFragments);
    }

    public void showHideFragment(ISupportFragment showFragment) {
        showHideFragment(showFragment, null);
    }

    public void showHideFragment(ISupportFragment showFragment, ISupportFragment hideFragment) {
        Transactions.showHide(mFragment.getChildFragmentManager(), showFragment, hideFragment);
    }

    public void start(ISupportFragment toFragment) {
        start(toFragment, ISupportFragment.STANDARD);
    }

    /** A fragment already popped starts the new one over the top fragment of its activity. */
    public void start(ISupportFragment toFragment, int launchMode) {
        Fragment from = mFragment.isAdded() || mActivity == null ? mFragment
                : (Fragment) SupportHelper.getTopFragment(((FragmentActivity) mActivity).getSupportFragmentManager());
        Transactions.start(from, toFragment, launchMode, null, false, getFragmentAnimator());
    }

    public void startForResult(ISupportFragment toFragment, int requestCode) {
        Transactions.start(mFragment, toFragment, ISupportFragment.STANDARD, requestCode, false, getFragmentAnimator());
    }

    public void startWithPop(ISupportFragment toFragment) {
        Transactions.start(mFragment, toFragment, ISupportFragment.STANDARD, null, true, getFragmentAnimator());
    }

    public void startWithPopTo(ISupportFragment toFragment, Class<?> targetFragmentClass, boolean includeTargetFragment) {
        Transactions.startWithPopTo(mFragment, toFragment, targetFragmentClass, includeTargetFragment, getFragmentAnimator());
    }

    public void replaceFragment(ISupportFragment toFragment, boolean addToBackStack) {
        Transactions.replace(mFragment, toFragment, addToBackStack);
    }

    public void pop() {
        Transactions.pop(mFragment.getParentFragmentManager());
    }

    public void popChild() {
        Transactions.pop(mFragment.getChildFragmentManager());
    }

    public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment) {
        popTo(targetFragmentClass, includeTargetFragment, null);
    }

    public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment, Runnable afterPopTransactionRunnable) {
        Transactions.popTo(mFragment.getParentFragmentManager(), targetFragmentClass, includeTargetFragment, afterPopTransactionRunnable);
    }

    /** popAnim is the transition of the pop; the stand-in pops without one. */
    public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment, Runnable afterPopTransactionRunnable, int popAnim) {
        popTo(targetFragmentClass, includeTargetFragment, afterPopTransactionRunnable);
    }

    public void popToChild(Class<?> targetFragmentClass, boolean includeTargetFragment) {
        popToChild(targetFragmentClass, includeTargetFragment, null);
    }

    public void popToChild(Class<?> targetFragmentClass, boolean includeTargetFragment, Runnable afterPopTransactionRunnable) {
        Transactions.popTo(mFragment.getChildFragmentManager(), targetFragmentClass, includeTargetFragment, afterPopTransactionRunnable);
    }

    public void popToChild(Class<?> targetFragmentClass, boolean includeTargetFragment, Runnable afterPopTransactionRunnable, int popAnim) {
        popToChild(targetFragmentClass, includeTargetFragment, afterPopTransactionRunnable);
    }
}
