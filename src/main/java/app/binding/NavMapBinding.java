package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the nav_map binding, the type its including layouts hold it as.
 */
public abstract class NavMapBinding extends ViewDataBinding {

    protected NavMapBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
