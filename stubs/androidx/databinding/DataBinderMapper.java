// Stand-in for the data-binding runtime (androidx.databinding), which is not served here:
// a mapper turns an inflated layout (root view(s) + layout id) into its binding object.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view,
            int layoutId);

    /** Mappers of the libraries this module depends on; asked for the layouts it doesn't know. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
