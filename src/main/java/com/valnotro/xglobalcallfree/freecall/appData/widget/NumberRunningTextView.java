package com.valnotro.xglobalcallfree.freecall.appData.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Shows a credit figure, counting from the figure shown to the new one.
 */
public class NumberRunningTextView extends TextView {
    private ValueAnimator animator;

    public NumberRunningTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A number is counted up (or down) to in 800 ms; any other text is shown as it is.
     */
    public void setContent(String content) {
        int target;
        try {
            // Text such as "1,000" or "12.5" fails to parse and is shown as it is.
            target = Integer.parseInt(content);
        } catch (NumberFormatException e) {
            setText(content);
            return;
        }
        int from = 0;
        try {
            // If a count is still running, this is the figure it has reached.
            from = Integer.parseInt(getText().toString());
        } catch (NumberFormatException e) {
            // nothing shown yet: count from 0
        }
        // The earlier count is stopped so two animators don't take turns writing the text; the new
        // count starts where the old one stopped.
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofInt(from, target);
        animator.setDuration(800);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setText(String.valueOf(animation.getAnimatedValue()));
            }
        });
        animator.start();
    }
}
