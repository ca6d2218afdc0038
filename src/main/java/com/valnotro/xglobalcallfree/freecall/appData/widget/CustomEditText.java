package com.valnotro.xglobalcallfree.freecall.appData.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * The search field of the contacts screen.
 */
public class CustomEditText extends EditText {

    /**
     * Only the layout constructor exists, so this field is built from XML.
     */
    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
