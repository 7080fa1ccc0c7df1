package www.youlin.com.youlinjk;

import android.app.Dialog;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.time.Duration;
import java.util.List;

import stub.backend.Backend;
import stub.host.AppHost;

import static org.robolectric.Shadows.shadowOf;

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

    /**
     * With no network, a stop at the end of the list's first page of 10 asks for the next page in
     * vain; stopping at the start and at the end again asks for it anew, and the rows come.
     */
    public static void nextPageAfterAFailure(RecyclerView list, int rows) throws IOException {
        offline(() -> {
            scrollTo(list, 9);
            AppHost.settle(1000);
        });
        if (list.getAdapter().getItemCount() != 10) {
            throw new AssertionError("a page came with no network");
        }
        scrollTo(list, 0);
        scrollTo(list, 9);
        if (!AppHost.waitFor(() -> list.getAdapter().getItemCount() == rows)) {
            throw new AssertionError("expected " + rows + " rows, found " + list.getAdapter().getItemCount());
        }
    }

    /** Scrolls the list smoothly to the position, as a finger would, and waits until it stops there. */
    private static void scrollTo(RecyclerView list, int position) {
        list.smoothScrollToPosition(position);
        AppHost.settle(100);
        if (!AppHost.waitFor(() -> list.getScrollState() == RecyclerView.SCROLL_STATE_IDLE
                && list.findViewHolderForAdapterPosition(position) != null)) {
            throw new AssertionError("the list did not stop at " + position);
        }
    }

    /** Does the step with the backend down, as with no network, then starts the backend again. */
    public static void offline(Runnable step) throws IOException {
        Backend backend = AppHost.backend();
        backend.stop();
        try {
            step.run();
        } finally {
            backend.start(Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.base_url)).getPort());
        }
    }

    /** Whether the loading dialog that is open closes, as the app closes it 3 s after a failed request. */
    public static boolean loadingCloses() {
        Dialog loading = ShadowDialog.getLatestDialog();
        return loading != null && loading.isShowing() && AppHost.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return !loading.isShowing();
        });
    }
}
