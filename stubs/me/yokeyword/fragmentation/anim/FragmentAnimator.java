// Stand-in for the Fragmentation library (me.yokeyword.fragmentation): the transition set of a
// start; not the real library. Zero means no animation.
package me.yokeyword.fragmentation.anim;

/**
 * Unlike the library's FragmentAnimator, which implements Parcelable and has setters, this stub
 * has neither.
 */
public class FragmentAnimator {
    protected int enter, exit, popEnter, popExit;

    public FragmentAnimator() {
    }

    public FragmentAnimator(int enter, int exit, int popEnter, int popExit) {
        this.enter = enter;
        this.exit = exit;
        this.popEnter = popEnter;
        this.popExit = popExit;
    }

    public int getEnter() { return enter; }

    public int getExit() { return exit; }

    public int getPopEnter() { return popEnter; }

    public int getPopExit() { return popExit; }
}
