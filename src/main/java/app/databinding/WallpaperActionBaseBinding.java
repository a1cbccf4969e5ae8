/*
 * Abstract base binding holding three image views and one RippleCornerTextView in final fields.
 * The constructor assigns them in parameter order, so a subclass decides which mapped slot becomes
 * firstImage, secondImage and thirdImage.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.wa.utils.customview.RippleCornerTextView;

public abstract class WallpaperActionBaseBinding extends ViewDataBinding {

    public final ImageView firstImage;
    public final ImageView secondImage;
    public final ImageView thirdImage;
    public final RippleCornerTextView rippleText;

    public WallpaperActionBaseBinding(Object bindingComponent, View root,
                                      ImageView imFirst, ImageView imSecond, ImageView imThird, RippleCornerTextView rippleCornerTextView) {
        super(bindingComponent, root, 0);
        this.firstImage = imFirst;
        this.secondImage = imSecond;
        this.thirdImage = imThird;
        this.rippleText = rippleCornerTextView;
    }
}
