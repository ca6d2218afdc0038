/*
 * Builds its layout in code: a text line for the credits and an OK button. setPoints fills in the
 * text. OK dismisses the dialog before it calls the listener, so the listener runs with the dialog
 * already closed; with no listener set, OK only closes it.
 */
package dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Shows the credits just won; its button closes it and runs the listener.
 */
public class PrizeDialog extends Dialog {
    private final TextView pointsText;
    private OnSpinClickListener onSpinClickListener;

    public PrizeDialog(Activity activity) {
        super(activity);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        // The padding is in raw pixels, not dp, so it looks smaller on denser screens.
        root.setPadding(48, 48, 48, 48);
        pointsText = new TextView(activity);
        // TextView.setTextSize with one argument uses sp, so this text follows the user's font
        // scale.
        pointsText.setTextSize(24);
        root.addView(pointsText);
        Button ok = new Button(activity);
        ok.setText("OK");
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (onSpinClickListener != null) {
                    onSpinClickListener.onClick();
                }
            }
        });
        root.addView(ok);
        setContentView(root);
    }

    public void setPoints(int points) {
        // For example, 50 shows "+50 credits".
        pointsText.setText("+" + points + " credits");
    }

    public void setOnSpinClickListener(OnSpinClickListener onSpinClickListener) {
        this.onSpinClickListener = onSpinClickListener;
    }

    public interface OnSpinClickListener {
        void onClick();
    }
}
