/*
 * Rating bar view with no behaviour of its own; it passes the context and XML attributes straight
 * to RatingBarBase.
 */
package com.wa.rate;

import android.content.Context;
import android.util.AttributeSet;

import rating.RatingBarBase;

public final class ScaleRatingBar extends RatingBarBase {
    public static final int defaultValue = 0;

    public ScaleRatingBar(final Context context, final AttributeSet set) {
        super(context, set);
    }
}
