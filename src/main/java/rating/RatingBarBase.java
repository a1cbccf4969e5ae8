/*
 * Draws a rating as a row of star ImageViews, built once in the constructor, and keeps the rating
 * in a float field. A star tap and the public setRating both go through the private setRating,
 * which stores the value, repaints every star and then calls the listener.
 */
package rating;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.wa.livewallpaper.wallpaper.R;

/**
 * A row of stars (android:numStars of them, 5 by default). Tapping a star sets the rating to that
 * star's number; every change of the rating is reported to the listener.
 */
public class RatingBarBase extends LinearLayout {

    /**
     * fromUser is true only for star taps and false for values given through setRating(float).
     */
    public interface OnRatingChangeListener {
        void onRatingChange(RatingBarBase ratingBar, float rating, boolean fromUser);
    }

    private float rating;
    private OnRatingChangeListener listener;

    public RatingBarBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // Reads numStars straight from the attribute set in the android namespace, defaulting to
        // 5; a count of zero or less adds no stars.
        int numStars = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "numStars", 5);
        for (int i = 1; i <= numStars; i++) {
            ImageView star = new ImageView(context);
            star.setImageResource(R.drawable.ic_star_off);
            // Copied into a final local so each click lambda keeps its own number: tapping the
            // third star sets the rating to 3.
            final int value = i;
            star.setOnClickListener(v -> setRating(value, true));
            addView(star);
        }
    }

    public int getNumStars() {
        // Counted from the child views, so it is whatever number of stars the constructor built.
        return getChildCount();
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        setRating(rating, false);
    }

    private void setRating(float value, boolean fromUser) {
        rating = value;
        // The star at index i lights when i < value: a rating of 3 lights indices 0 to 2, a rating
        // of 2.5 also lights three stars, and 0 lights none.
        for (int i = 0; i < getChildCount(); i++) {
            ((ImageView) getChildAt(i)).setImageResource(i < value ? R.drawable.ic_star_on : R.drawable.ic_star_off);
        }
        // The listener hears every call, even one that repeats the current rating.
        if (listener != null) {
            listener.onRatingChange(this, value, fromUser);
        }
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        // Passing null stops the notifications.
        this.listener = listener;
    }
}
