/*
 * Abstract base binding for dialogs holding a close icon, a frame container and a text view; the
 * parameters imClose and btnCTA are stored in the fields icon and title.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DialogBaseBinding extends ViewDataBinding {

    public final ImageView icon;
    public final FrameLayout container;
    public final TextView title;

    public DialogBaseBinding(Object bindingComponent, View root,
                             ImageView imClose, FrameLayout container, TextView btnCTA) {
        super(bindingComponent, root, 0);
        this.icon = imClose;
        this.container = container;
        this.title = btnCTA;
    }
}
