// Stand-in for the Fragmentation library (me.yokeyword.fragmentation): its transactions on a real
// FragmentManager back stack (each start adds the fragment over the top one of the container, hides
// that one and records a back stack entry named after the class); not the real library.
package me.yokeyword.fragmentation;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

final class Transactions {
    static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private static final String ARG_REQUEST = "fragmentation_arg_request_code";
    private static final String ARG_RESULT_CODE = "fragmentation_arg_result_code";
    private static final String ARG_RESULT = "fragmentation_arg_result_bundle";
    private static final String KEY_FROM = "fragmentation_state_save_result";

    private Transactions() {
    }

    private static Bundle args(Fragment f) {
        if (f.getArguments() == null) f.setArguments(new Bundle());
        return f.getArguments();
    }

    /** After onSaveInstanceState a transaction may be lost: the installed handler hears of it. */
    private static boolean stateSaved(FragmentManager fm, String action) {
        if (!fm.isStateSaved()) return false;
        Fragmentation.report(new IllegalStateException("Can not perform " + action + " after onSaveInstanceState!"));
        return true;
    }

    private static void commit(FragmentManager fm, FragmentTransaction ft) {
        stateSaved(fm, "commit()");
        ft.commitAllowingStateLoss();
    }

    static void start(Fragment from, ISupportFragment to, int launchMode, Integer requestCode, boolean withPop, FragmentAnimator anim) {
        FragmentManager fm = from.getParentFragmentManager();
        if (launchMode != ISupportFragment.STANDARD && toExisting(fm, to, launchMode)) return;
        if (requestCode != null) {
            args((Fragment) to).putInt(ARG_REQUEST, requestCode);
            fm.putFragment(args((Fragment) to), KEY_FROM, from);
        }
        Fragment hide = null;
        List<Fragment> list = fm.getFragments();
        for (int i = list.size() - 1; i >= 0 && hide == null; i--) {
            Fragment f = list.get(i);
            if (f instanceof ISupportFragment && f.getId() == from.getId() && !(withPop && f == from)) hide = f;
        }
        if (withPop) {
            FragmentManager.BackStackEntry top = fm.getBackStackEntryCount() == 0 ? null : fm.getBackStackEntryAt(fm.getBackStackEntryCount() - 1);
            if (top != null && from.getTag() != null && from.getTag().equals(top.getName())) pop(fm);
            else commit(fm, fm.beginTransaction().remove(from));
        }
        add(fm, from.getId(), (Fragment) to, hide, anim);
    }

    static void startWithPopTo(Fragment from, ISupportFragment to, Class<?> target, boolean include, FragmentAnimator anim) {
        FragmentManager fm = from.getParentFragmentManager();
        List<Fragment> list = fm.getFragments();
        int i = list.size() - 1;
        while (i >= 0 && !list.get(i).getClass().getName().equals(target.getName())) i--;
        if (include) i--;
        popTo(fm, target, include, null);
        add(fm, from.getId(), (Fragment) to, i >= 0 ? list.get(i) : null, anim);
    }

    private static void add(FragmentManager fm, int containerId, Fragment to, Fragment hide, FragmentAnimator a) {
        String tag = to.getClass().getName();
        FragmentTransaction ft = fm.beginTransaction();
        if (a != null) ft.setCustomAnimations(a.getEnter(), a.getExit(), a.getPopEnter(), a.getPopExit());
        ft.add(containerId, to, tag);
        if (hide != null) ft.hide(hide);
        commit(fm, ft.addToBackStack(tag));
    }

    /** SINGLETOP / SINGLETASK: hands the new arguments to the fragment of that class already there. */
    private static boolean toExisting(FragmentManager fm, ISupportFragment to, int launchMode) {
        ISupportFragment top = SupportHelper.getTopFragment(fm);
        final ISupportFragment existing = SupportHelper.findFragment(fm, to.getClass());
        if (top == null || existing == null) return false;
        if (launchMode == ISupportFragment.SINGLETOP && top.getClass() != to.getClass()) return false;
        if (existing != top) popTo(fm, to.getClass(), false, null);
        final Bundle args = new Bundle();
        if (((Fragment) to).getArguments() != null) args.putAll(((Fragment) to).getArguments());
        if (to.getSupportDelegate().newBundle != null) args.putAll(to.getSupportDelegate().newBundle);
        HANDLER.post(() -> existing.onNewBundle(args));
        return true;
    }

    static void pop(FragmentManager fm) {
        if (!stateSaved(fm, "pop()")) fm.popBackStack();
    }

    static void popTo(FragmentManager fm, Class<?> target, boolean include, Runnable afterPop) {
        if (stateSaved(fm, "popTo()")) return;
        fm.popBackStack(target.getName(), include ? FragmentManager.POP_BACK_STACK_INCLUSIVE : 0);
        if (afterPop != null) HANDLER.post(afterPop);
    }

    static void loadRoot(FragmentManager fm, int containerId, ISupportFragment to, boolean addToBack) {
        String tag = to.getClass().getName();
        FragmentTransaction ft = fm.beginTransaction().replace(containerId, (Fragment) to, tag);
        commit(fm, addToBack ? ft.addToBackStack(tag) : ft);
    }

    static void loadMultipleRoot(FragmentManager fm, int containerId, int showPosition, ISupportFragment... tos) {
        FragmentTransaction ft = fm.beginTransaction();
        for (int i = 0; i < tos.length; i++) {
            Fragment f = (Fragment) tos[i];
            ft.add(containerId, f, f.getClass().getName());
            if (i != showPosition) ft.hide(f);
        }
        commit(fm, ft);
    }

    static void showHide(FragmentManager fm, ISupportFragment show, ISupportFragment hide) {
        if (show == hide) return;
        FragmentTransaction ft = fm.beginTransaction().show((Fragment) show);
        if (hide != null) ft.hide((Fragment) hide);
        else for (Fragment f : fm.getFragments()) if (f != show) ft.hide(f);
        commit(fm, ft);
    }

    static void replace(Fragment from, ISupportFragment to, boolean addToBack) {
        FragmentManager fm = from.getParentFragmentManager();
        String tag = to.getClass().getName();
        FragmentTransaction ft = fm.beginTransaction().replace(from.getId(), (Fragment) to, tag);
        commit(fm, addToBack ? ft.addToBackStack(tag) : ft);
    }

    static void setResult(Fragment f, int resultCode, Bundle bundle) {
        Bundle a = f.getArguments();
        if (a == null || !a.containsKey(ARG_REQUEST)) return;
        a.putInt(ARG_RESULT_CODE, resultCode);
        a.putBundle(ARG_RESULT, bundle);
    }

    /** Called as a fragment started for a result is destroyed after its removal: tells the starter. */
    static void deliverResult(Fragment f) {
        Bundle a = f.getArguments();
        if (a == null || !a.containsKey(ARG_REQUEST) || !f.isRemoving()) return;
        Fragment from;
        try {
            from = f.getParentFragmentManager().getFragment(a, KEY_FROM);
        } catch (IllegalStateException e) {
            return;
        }
        int requestCode = a.getInt(ARG_REQUEST);
        a.remove(ARG_REQUEST);
        if (from instanceof ISupportFragment) {
            ((ISupportFragment) from).onFragmentResult(requestCode, a.getInt(ARG_RESULT_CODE, ISupportFragment.RESULT_CANCELED), a.getBundle(ARG_RESULT));
        }
    }
}
