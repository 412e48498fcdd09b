/*
 * Stand-in for com.nex3z.flowlayout.FlowLayout, which no package registry serves. A layout that
 * places its children in rows and wraps to a new row when one is full; the work is handed on to
 * the served com.google.android.flexbox.FlexboxLayout.
 */
package com.nex3z.flowlayout;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;

public class FlowLayout extends FlexboxLayout {

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlexWrap(FlexWrap.WRAP);
    }
}
