/*
 * Forms an abstract AppCompat activity base that routes lifecycle, state and input callbacks to
 * two collaborators. A Navi activity emitter republishes them as events for listeners added
 * through addListener. A Fragmentation SupportActivityDelegate manages the fragment stack, back
 * handling, animators and touch gating. onCreate first runs the overridable window setup hooks,
 * then starts the delegate and emitter, then attaches a MobContextObserver to the lifecycle. On
 * the way up super runs before forwarding; on pause, stop and destroy the emitter is notified
 * before super.
 */
package com.miroto.mumulibrary.base;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.MotionEvent;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;

import com.trello.navi2.Event;
import com.trello.navi2.Listener;
import com.trello.navi2.internal.NaviEmitter;
import com.miroto.mumulibrary.observer.MobContextObserver;
import com.miroto.mumulibrary.utils.WindowHelper;

import me.yokeyword.fragmentation.ExtraTransaction;
import me.yokeyword.fragmentation.ISupportActivity;
import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportActivityDelegate;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class BaseFragmentActivity extends AppCompatActivity implements IView, ISupportActivity {
    @Override
    public <T> void addListener(Event<T> event, Listener<T> listener){
        naviEmitter.addListener(event, listener);
    }

    @Override
    public <T> void removeListener(Listener<T> listener){
        naviEmitter.removeListener(listener);
    }

    @Override
    public boolean handlesEvents(Event... events){
        return naviEmitter.handlesEvents(events);
    }


    /**
     * Created with the activity and bound to it; getSupportDelegate hands out this same instance.
     */
    private final SupportActivityDelegate supportDelegate = new SupportActivityDelegate(this);

    @Override
    public final SupportActivityDelegate getSupportDelegate() {
        return supportDelegate;
    }

    @Override
    @CallSuper
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Only this single-bundle overload forwards to the delegate; the persistable overload
        // below reaches only the emitter.
        supportDelegate.onPostCreate(savedInstanceState);
        naviEmitter.onPostCreate(savedInstanceState);
    }

    @Override
    @CallSuper
    public void onPostCreate(@Nullable Bundle savedInstanceState, @Nullable PersistableBundle persistentState) {
        super.onPostCreate(savedInstanceState, persistentState);
        naviEmitter.onPostCreate(savedInstanceState, persistentState);
    }

    @Override
    @CallSuper
    protected void onNewIntent(@NotNull Intent intent) {
        super.onNewIntent(intent);
        naviEmitter.onNewIntent(intent);
    }

    @Override
    @CallSuper
    public void onRequestPermissionsResult(int requestCode, @NotNull String[] permissions, @NotNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        naviEmitter.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * 不建议复写该方法,请使用{@link #onBackPressedSupport} 代替
     */
    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called here; back handling goes to Navi listeners first and
        // then to the delegate.
        naviEmitter.onBackPressed();
        supportDelegate.onBackPressed();
    }

    @Override
    public void onBackPressedSupport() {
        supportDelegate.onBackPressedSupport();
    }

    /**
     * 加载根Fragment, 即Activity内的第一个Fragment 或 Fragment内的第一个子Fragment
     *
     * @param containerId 容器id
     * @param toFragment  目标Fragment
     */
    public final void loadRootFragment(int containerId, @NonNull ISupportFragment toFragment) {
        supportDelegate.loadRootFragment(containerId, toFragment);
    }

    @Override
    public final void post(@NonNull Runnable runnable) {
        supportDelegate.post(runnable);
    }

    /**
     * 不要复写此方法
     */
    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return supportDelegate.onCreateFragmentAnimator();
    }

    @Override
    public FragmentAnimator getFragmentAnimator() {
        return supportDelegate.getFragmentAnimator();
    }

    @Override
    public void setFragmentAnimator(FragmentAnimator fragmentAnimator) {
        supportDelegate.setFragmentAnimator(fragmentAnimator);
    }

    @Override
    public final ExtraTransaction extraTransaction() {
        return supportDelegate.extraTransaction();
    }


    @Override
    @CallSuper
    protected void onRestoreInstanceState(@NotNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        naviEmitter.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    @CallSuper
    protected void onSaveInstanceState(@NotNull Bundle outState) {
        super.onSaveInstanceState(outState);
        naviEmitter.onSaveInstanceState(outState);
    }

    @Override
    @CallSuper
    public void onRestoreInstanceState(@NotNull Bundle savedInstanceState, @NotNull PersistableBundle persistentState) {
        super.onRestoreInstanceState(savedInstanceState, persistentState);
        naviEmitter.onRestoreInstanceState(savedInstanceState, persistentState);
    }

    @Override
    @CallSuper
    public void onSaveInstanceState(@NotNull Bundle outState, @NotNull PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        naviEmitter.onSaveInstanceState(outState, outPersistentState);
    }

    @Override
    public boolean dispatchTouchEvent(@NotNull MotionEvent ev) {
        // Short-circuits: when the delegate returns true the event counts as consumed and super
        // never dispatches it to the view hierarchy.
        return supportDelegate.dispatchTouchEvent(ev) || super.dispatchTouchEvent(ev);
    }

    @Override
    @CallSuper
    public void onConfigurationChanged(@NotNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        naviEmitter.onConfigurationChanged(newConfig);
    }

    @Override
    @CallSuper
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data){
        super.onActivityResult(requestCode, resultCode, data);
        naviEmitter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    @CallSuper
    protected void onCreate(@Nullable Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // Window setup hooks run after super.onCreate but before the delegate and emitter, and
        // before any subclass code that follows its own super.onCreate call.
        initPreSetup();
        initPostSetup();
        supportDelegate.onCreate(savedInstanceState);
        naviEmitter.onCreate(savedInstanceState);
        final Lifecycle lifecycle = getLifecycle();
        // A new MobContextObserver is attached on each creation and follows this activity's
        // lifecycle.
        lifecycle.addObserver(new MobContextObserver());
    }

    @Override
    @CallSuper
    public void onCreate(@Nullable Bundle savedInstanceState, @Nullable PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
        // This overload forwards only to the emitter; the delegate is started in the single-bundle
        // onCreate.
        naviEmitter.onCreate(savedInstanceState, persistentState);
    }

    protected void initPreSetup() {
        // Default pre-setup hands the activity to WindowHelper; an override that skips super drops
        // it.
        WindowHelper.applyPreSetup(this);
    }

    protected void initPostSetup() {
        WindowHelper.applyPostSetup(this);
    }

    @Override
    @CallSuper
    protected void onStart(){
        super.onStart();
        naviEmitter.onStart();
    }

    @Override
    @CallSuper
    protected void onResume(){
        super.onResume();
        naviEmitter.onResume();
    }

    @Override
    @CallSuper
    protected void onRestart(){
        super.onRestart();
        naviEmitter.onRestart();
    }

    @Override
    @CallSuper
    protected void onPause(){
        // Navi pause listeners run before the framework pause.
        naviEmitter.onPause();
        super.onPause();
    }

    @Override
    @CallSuper
    protected void onStop(){
        naviEmitter.onStop();
        super.onStop();
    }

    @Override
    @CallSuper
    protected void onDestroy(){
        // Emitter listeners see destroy first, then the delegate tears down, and super runs last.
        naviEmitter.onDestroy();
        supportDelegate.onDestroy();
        super.onDestroy();
    }

    @Override
    @CallSuper
    public void onAttachedToWindow(){
        super.onAttachedToWindow();
        naviEmitter.onAttachedToWindow();
    }

    @Override
    @CallSuper
    public void onDetachedFromWindow(){
        super.onDetachedFromWindow();
        naviEmitter.onDetachedFromWindow();
    }

    /**
     * Activity-flavoured Navi emitter; field initialisers run at construction, so it exists before
     * the first callback even though it is declared last.
     */
    private final NaviEmitter naviEmitter = NaviEmitter.createActivityEmitter();
}
