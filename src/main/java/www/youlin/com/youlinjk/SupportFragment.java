package www.youlin.com.youlinjk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.trello.rxlifecycle2.components.support.RxFragment;

/**
 * The navigation base of every screen: a fragment stack in the manner of Fragmentation. start()
 * puts a fragment on top of this one, in the same container, and a back press (MainActivity) asks
 * the top fragment's onBackPressedSupport() before it pops the stack.
 */
public class SupportFragment extends RxFragment {

    protected FragmentActivity _mActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        _mActivity = (FragmentActivity) context;
    }

    /**
     * Hides this fragment and shows the given one above it; the back stack entry is named by the
     * class. It may be called from any thread, for instance a WebView's JavaScript bridge.
     */
    public void start(final SupportFragment to) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    start(to);
                }
            });
            return;
        }
        String tag = to.getClass().getName();
        getFragmentManager().beginTransaction()
                .hide(this)
                .add(getId(), to, tag)
                .addToBackStack(tag)
                .commitAllowingStateLoss();
    }

    /**
     * Pops the stack back to the newest fragment of the given class, that one too when
     * includeTarget is true. Nothing happens when no such fragment was started.
     */
    public void popTo(Class<?> target, boolean includeTarget) {
        getFragmentManager().popBackStack(target.getName(),
                includeTarget ? FragmentManager.POP_BACK_STACK_INCLUSIVE : 0);
    }

    /**
     * A back press reaches the top fragment here first; true means it was handled.
     */
    public boolean onBackPressedSupport() {
        return false;
    }

    @SuppressWarnings("unchecked")
    public <T extends SupportFragment> T findFragment(Class<T> fragmentClass) {
        return (T) getChildFragmentManager().findFragmentByTag(fragmentClass.getName());
    }

    /**
     * Adds the fragments as this fragment's children in the container and shows the one at
     * showPosition.
     */
    public void loadMultipleRootFragment(int containerId, int showPosition, SupportFragment... fragments) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            transaction.add(containerId, fragments[i], fragments[i].getClass().getName());
            if (i != showPosition) {
                transaction.hide(fragments[i]);
            }
        }
        transaction.commitAllowingStateLoss();
    }

    /**
     * Shows the given child and hides its siblings.
     */
    public void showHideFragment(SupportFragment show) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction().show(show);
        for (Fragment fragment : getChildFragmentManager().getFragments()) {
            if (fragment != show) {
                transaction.hide(fragment);
            }
        }
        transaction.commitAllowingStateLoss();
    }
}
