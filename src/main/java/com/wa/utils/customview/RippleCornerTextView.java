/*
 * Draws the text over a RippleDrawable with a fixed ripple colour whose content is one
 * GradientDrawable. Every setter changes that shared shape in place, so the ripple picks up each
 * change.
 */
package com.wa.utils.customview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView on a rounded rectangle (fill, corner radius, outline set from code) under a touch
 * ripple. A shape background given in the layout is the starting rectangle.
 */
public class RippleCornerTextView extends TextView {
    private final GradientDrawable shape;
    private int strokeWidth;
    private int strokeColor = Color.TRANSPARENT;

    public RippleCornerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Drawable background = getBackground();
        // mutate gives this view its own drawable state, so recolouring or rounding does not
        // affect other views built from the same layout drawable. A background of any other kind
        // is replaced by a blank GradientDrawable.
        shape = background instanceof GradientDrawable ? (GradientDrawable) background.mutate() : new GradientDrawable();
        // With a null mask, the ripple is clipped to the shape.
        setBackground(new RippleDrawable(ColorStateList.valueOf(0x33FFFFFF), shape, null));
    }

    public void setBackgroundColorView(String color) {
        // Color.parseColor throws IllegalArgumentException for an unknown string such as "#12".
        shape.setColor(Color.parseColor(color));
    }

    public void setCornerRadius(float radius) {
        shape.setCornerRadius(radius);
    }

    public void setStrokeWidth(float width) {
        // The width is truncated to whole pixels, so 2.9f becomes 2. setStroke needs both values,
        // so the stored colour is passed again; before any colour is set it stays TRANSPARENT.
        strokeWidth = (int) width;
        shape.setStroke(strokeWidth, strokeColor);
    }

    public void setStrokeColor(String color) {
        // The width is kept in a field for the same reason. Until setStrokeWidth is called it is
        // 0.
        strokeColor = Color.parseColor(color);
        shape.setStroke(strokeWidth, strokeColor);
    }
}
