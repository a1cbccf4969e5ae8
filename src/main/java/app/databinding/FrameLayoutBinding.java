/*
 * Abstract base that keeps one FrameLayout for its subclasses and gives ViewDataBinding a count of
 * zero observed local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameLayoutBinding extends ViewDataBinding  {

    public final FrameLayout frameLayout;

    public FrameLayoutBinding(Object _bindingComponent, View _root, FrameLayout frameLayout) {
        super(_bindingComponent, _root, 0);
        this.frameLayout = frameLayout;
    }
}
