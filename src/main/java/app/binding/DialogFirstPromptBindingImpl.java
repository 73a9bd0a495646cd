/*
 * Gives dialog_first_prompt its own binding type, passing the component and root unchanged to
 * RootOnlyBinding and adding no behavior.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of dialog_first_prompt: the layout maps no views but its root (slot 0).
 */
public class DialogFirstPromptBindingImpl extends RootOnlyBinding {

    public DialogFirstPromptBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
