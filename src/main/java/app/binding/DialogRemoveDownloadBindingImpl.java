/*
 * Gives dialog_remove_download its own binding type, handing the component and root unchanged to
 * RootOnlyBinding and adding nothing.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of dialog_remove_download: the layout maps no views but its root (slot 0).
 */
public class DialogRemoveDownloadBindingImpl extends RootOnlyBinding {

    public DialogRemoveDownloadBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
