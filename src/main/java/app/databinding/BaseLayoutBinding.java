/*
 * Abstract base for bindings that keep no named views; each of its three constructors forwards
 * only the component and root view to ViewDataBinding, with zero local fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseLayoutBinding extends ViewDataBinding {

    public BaseLayoutBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public BaseLayoutBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, 0);
    }

    public BaseLayoutBinding(Object bindingComponent, View root, Object extra) {
        super(bindingComponent, root, 0);
    }
}
