package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the layout_select_walk binding, the type its including layouts hold it as.
 */
public abstract class LayoutSelectWalkBinding extends ViewDataBinding {

    protected LayoutSelectWalkBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
