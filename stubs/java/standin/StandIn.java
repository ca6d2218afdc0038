/* Shared by the ad stand-ins in stubs/ (Google Mobile Ads, Yodo1 MAS): main-thread answers, placeholder views and the no-fill switch. */
package standin;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

public final class StandIn {
    /** Set only by a test: every ad load then fails with no fill. */
    public static boolean noFill;

    private StandIn() {
    }

    public static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    /** Answers a load on the main thread: failed under the no-fill switch, else loaded. */
    public static void load(final Runnable loaded, final Runnable failed) {
        // Real ad loads also fail on network errors; here only noFill does.
        post(() -> (noFill ? failed : loaded).run());
    }

    /** Fills the view with a plain grey box that reads "Ad". */
    public static void placeholder(ViewGroup view, int heightDp) {
        TextView label = new TextView(view.getContext());
        label.setText("Ad");
        label.setGravity(Gravity.CENTER);
        label.setTextColor(Color.WHITE);
        label.setBackgroundColor(Color.DKGRAY);
        int height = (int) (heightDp * view.getResources().getDisplayMetrics().density);
        view.removeAllViews();
        view.addView(label, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
    }
}
