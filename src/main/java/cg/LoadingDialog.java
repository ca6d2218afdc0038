package cg;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A spinner with a message, shown while a request or a call is under way.
 */
public class LoadingDialog extends Dialog {

    /**
     * A default Dialog closes on Back. The caller dismisses it when the work ends.
     */
    public LoadingDialog(Context context, String text) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setGravity(Gravity.CENTER_VERTICAL);
        // Paddings are in pixels, not dp.
        root.setPadding(48, 48, 48, 48);
        root.addView(new ProgressBar(context));
        TextView message = new TextView(context);
        message.setText(text);
        message.setPadding(32, 0, 0, 0);
        root.addView(message);
        setContentView(root);
    }
}
