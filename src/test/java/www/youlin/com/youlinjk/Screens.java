package www.youlin.com.youlinjk;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.View;

import java.util.List;

import stub.host.AppHost;

/**
 * What the tests read off the running app: the top fragment, as MainActivity hands it the back
 * press, and its views.
 */
public final class Screens {

    private Screens() {
    }

    public static Fragment top(FragmentActivity activity) {
        return top(activity.getSupportFragmentManager());
    }

    private static Fragment top(FragmentManager manager) {
        List<Fragment> fragments = manager.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment.isAdded() && !fragment.isHidden() && fragment.getView() != null) {
                Fragment child = top(fragment.getChildFragmentManager());
                return child instanceof SupportFragment ? child : fragment;
            }
        }
        return null;
    }

    /** Waits until the top fragment is of the given class, and returns it. */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T waitForTop(FragmentActivity activity, Class<T> type) {
        if (!AppHost.waitFor(() -> type.isInstance(top(activity)))) {
            throw new AssertionError("expected " + type.getSimpleName() + " on top, found " + top(activity));
        }
        return (T) top(activity);
    }

    /** The view of the given id on the top fragment. */
    public static <T extends View> T view(FragmentActivity activity, int id) {
        return top(activity).getView().findViewById(id);
    }

    /** Clicks the view of the given id on the top fragment and lets the app respond. */
    public static void click(FragmentActivity activity, int id) {
        view(activity, id).performClick();
        AppHost.settle(50);
    }
}
