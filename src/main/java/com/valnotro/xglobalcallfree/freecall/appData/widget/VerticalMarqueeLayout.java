/*
 * A LinearLayout set to vertical in its constructor, after the attributes are applied, so any
 * orientation given in XML is overridden.
 */
package com.valnotro.xglobalcallfree.freecall.appData.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The wheel's notice strip.
 */
public class VerticalMarqueeLayout extends LinearLayout {

    public VerticalMarqueeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
