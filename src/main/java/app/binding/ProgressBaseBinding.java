/*
 * Holds the single ProgressBar of the progress layout, set once by the subclass constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressBaseBinding
        extends ViewDataBinding {

    public final ProgressBar progressBar;

    protected ProgressBaseBinding(Object bindingComponent, View root,
                                  int localFieldCount, ProgressBar progressBar) {

        super(bindingComponent, root, localFieldCount);

        this.progressBar = progressBar;
    }
}
