// Stand-in for the Fragmentation library (me.yokeyword.fragmentation): the activity delegate, which
// loads the root fragment and routes a back press to the innermost shown fragment, then up its
// parents, then to the activity (pop, or finish at the last entry); not the real library.
package me.yokeyword.fragmentation;

import android.os.Bundle;
import android.view.MotionEvent;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class SupportActivityDelegate {
    private final ISupportActivity mSupport;
    private final FragmentActivity mActivity;
    private FragmentAnimator mAnimator;

    public SupportActivityDelegate(ISupportActivity support) {
        if (!(support instanceof FragmentActivity)) throw new RuntimeException("Must extends FragmentActivity/AppCompatActivity");
        mSupport = support;
        mActivity = (FragmentActivity) support;
    }

    private FragmentManager fm() {
        return mActivity.getSupportFragmentManager();
    }

    public ExtraTransaction extraTransaction() {
        return new ExtraTransaction((Fragment) SupportHelper.getTopFragment(fm()));
    }

    public void onCreate(Bundle savedInstanceState) {
        mAnimator = mSupport.onCreateFragmentAnimator();
    }

    /**
     * Empty in this stub, so no fragment-stack view appears in any stackViewMode, unlike the
     * library, which sets that view up for the activity in debug mode.
     */
    public void onPostCreate(Bundle savedInstanceState) {
    }

    public void onDestroy() {
    }

    /** No transition runs, so touches are never held back. */
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return false;
    }

    public void onBackPressed() {
        for (ISupportFragment f = SupportHelper.getActiveFragment(fm(), null); f != null; ) {
            if (f.onBackPressedSupport()) return;
            Fragment parent = ((Fragment) f).getParentFragment();
            f = parent instanceof ISupportFragment ? (ISupportFragment) parent : null;
        }
        mSupport.onBackPressedSupport();
    }

    public void onBackPressedSupport() {
        if (fm().getBackStackEntryCount() > 1) Transactions.pop(fm());
        else ActivityCompat.finishAfterTransition(mActivity);
    }

    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        Transactions.loadRoot(fm(), containerId, toFragment, true);
    }

    public void post(Runnable runnable) {
        Transactions.HANDLER.post(runnable);
    }

    public FragmentAnimator onCreateFragmentAnimator() {
        // Returns a bare FragmentAnimator, where the library's default is its vertical slide
        // animator, DefaultVerticalAnimator.
        return new FragmentAnimator();
    }

    public FragmentAnimator getFragmentAnimator() {
        if (mAnimator == null) mAnimator = mSupport.onCreateFragmentAnimator();
        return mAnimator;
    }

    public void setFragmentAnimator(FragmentAnimator fragmentAnimator) {
        mAnimator = fragmentAnimator;
    }
}
