/*
 * Subclass of BaseViewHolder that adds nothing and takes the same binding.
 */
package app.base;

import androidx.databinding.ViewDataBinding;

public class BaseViewHolder2 extends BaseViewHolder {
    public BaseViewHolder2(ViewDataBinding binding) {
        super(binding);
    }
}
