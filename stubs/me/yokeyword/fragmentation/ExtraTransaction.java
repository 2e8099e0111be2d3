// Stand-in for the Fragmentation library (me.yokeyword.fragmentation): a start with its own
// transition; not the real library.
package me.yokeyword.fragmentation;

import androidx.fragment.app.Fragment;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class ExtraTransaction {
    private final Fragment from;
    private FragmentAnimator animator;

    ExtraTransaction(Fragment from) {
        this.from = from;
    }

    public ExtraTransaction setCustomAnimations(int enter, int exit, int popEnter, int popExit) {
        animator = new FragmentAnimator(enter, exit, popEnter, popExit);
        return this;
    }

    public void start(ISupportFragment to) {
        if (from == null) throw new IllegalStateException("start() needs a fragment to start from");
        Transactions.start(from, to, ISupportFragment.STANDARD, 0, false, animator);
    }
}
