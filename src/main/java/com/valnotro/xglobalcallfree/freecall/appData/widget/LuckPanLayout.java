package com.valnotro.xglobalcallfree.freecall.appData.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Holds the prize wheel's pan and tells its listener where the pan stopped.
 */
public class LuckPanLayout extends RelativeLayout {
    private AnimationEndListener animationEndListener;

    public LuckPanLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAnimationEndListener(AnimationEndListener listener) {
        this.animationEndListener = listener;
    }

    /**
     * Turns the pan five whole turns and on to the slice of the index (slice 0 at the top, eight
     * slices clockwise), in speed * 30 ms, then tells the listener.
     */
    public void rotateToIndex(final int index, int speed) {
        // If there are several pans, the last child found is the one turned.
        RotatePan pan = null;
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof RotatePan) {
                pan = (RotatePan) getChildAt(i);
            }
        }
        // The spin always starts from 0°, so the pan snaps back before each one. For index 2: 1800
        // − 90 = 1710°, four turns and 270°, which brings slice 2 to the top. The 45° step matches
        // RotatePan only when it has eight prizes.
        ObjectAnimator animator = ObjectAnimator.ofFloat(pan, "rotation", 0f, 360f * 5 - index * 45f);
        // Speed 100 gives 3000 ms.
        animator.setDuration(speed * 30L);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (animationEndListener != null) {
                    animationEndListener.showPrizeDialog(index);
                }
            }
        });
        animator.start();
    }

    public interface AnimationEndListener {
        /**
         * The pan stopped on the slice of this index.
         */
        void showPrizeDialog(int index);
    }
}
