/*
 * Builds a call confirmation dialog entirely in code, with no layout file. It shows a vertical
 * column of the country flag, the dialled number, the country name and the rate, followed by
 * Confirm and Cancel buttons. Confirm only calls the listener given to setOnConfirmListener and
 * leaves the dialog open, while Cancel dismisses it.
 */
package cg;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import utils.DeviceUtils;

/**
 * Shows the number to call with its country and rate; Confirm tells the listener, Cancel closes.
 */
public class CallConfirmDialog extends Dialog {
    /**
     * This is null until set; a Confirm tap with no listener set does nothing.
     */
    private OnConfirmListener onConfirmListener;

    public CallConfirmDialog(Activity activity, String countryCode, String phone, String iso, String countryName, int rate) {
        super(activity);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        // Padding is given in pixels, not dp.
        root.setPadding(48, 48, 48, 48);
        ImageView flag = new ImageView(activity);
        flag.setImageResource(DeviceUtils.getFlagResId(iso, activity));
        root.addView(flag);
        // Example: countryCode "44" and phone "2071234567" show "+44 2071234567", so countryCode
        // is expected without its own plus sign.
        root.addView(text(activity, "+" + countryCode + " " + phone));
        root.addView(text(activity, countryName));
        // A rate of 6 is shown as "6 credits/min".
        root.addView(text(activity, rate + " credits/min"));
        Button confirm = new Button(activity);
        confirm.setText("Confirm");
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onConfirmListener != null) {
                    onConfirmListener.onConfirm();
                }
            }
        });
        Button cancel = new Button(activity);
        cancel.setText("Cancel");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        root.addView(confirm);
        root.addView(cancel);
        setContentView(root);
    }

    private static TextView text(Activity activity, String s) {
        TextView view = new TextView(activity);
        view.setText(s);
        // The one-argument setTextSize takes scaled pixels (sp).
        view.setTextSize(18);
        return view;
    }

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    public interface OnConfirmListener {
        void onConfirm();
    }
}
