package com.valnotro.xglobalcallfree.freecall.appData.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The prize wheel's pan.
 */
public class RotatePan extends View {

    public RotatePan(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
