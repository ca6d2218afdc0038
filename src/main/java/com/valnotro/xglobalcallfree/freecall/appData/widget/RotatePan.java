/*
 * Draws one pie slice per prize value in two alternating colours, with the value written at 70% of
 * the radius along the slice's centre line. setPrizes replaces the values and schedules a redraw.
 * With eight prizes each slice spans 45°, which matches the per-index turn LuckPanLayout applies.
 */
package com.valnotro.xglobalcallfree.freecall.appData.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The prize wheel's pan: one slice a prize, slice 0 centred at the top and the others clockwise.
 */
public class RotatePan extends View {
    private static final int[] COLORS = {0xFFFFB300, 0xFF1E88E5};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    /**
     * Empty until setPrizes is called, so nothing is drawn before then.
     */
    private int[] prizes = new int[0];

    public RotatePan(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setPrizes(int[] prizes) {
        this.prizes = prizes;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Half the shorter side, so the disc fits the view. A 600×800 view gives radius 300
        // centred at (300, 400).
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        bounds.set(cx - radius, cy - radius, cx + radius, cy + radius);
        // Eight prizes give 45° per slice; with no prizes the loop below does not run.
        float sweep = prizes.length > 0 ? 360f / prizes.length : 0;
        paint.setTextSize(radius / 6);
        for (int i = 0; i < prizes.length; i++) {
            // Canvas angles start at 3 o'clock and run clockwise, so -90 is the top. With eight
            // slices, slice 1 is centred at -45, to the upper right.
            float middle = -90 + i * sweep;
            paint.setColor(COLORS[i % 2]);
            // The arc starts half a sweep before the centre line, so the slice is centred on it;
            // slice 0 of eight runs from -112.5° to -67.5°.
            canvas.drawArc(bounds, middle - sweep / 2, sweep, true, paint);
            double angle = Math.toRadians(middle);
            paint.setColor(Color.WHITE);
            // Dropping the baseline by a third of the text size makes the label look vertically
            // centred on its point.
            canvas.drawText(String.valueOf(prizes[i]), cx + (float) Math.cos(angle) * radius * 0.7f,
                    cy + (float) Math.sin(angle) * radius * 0.7f + paint.getTextSize() / 3, paint);
        }
    }
}
