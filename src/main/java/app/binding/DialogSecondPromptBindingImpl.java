/*
 * Gives dialog_second_prompt its own binding type; the component and root pass straight to
 * RootOnlyBinding, and all behavior is inherited.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of dialog_second_prompt: the layout maps no views but its root (slot 0).
 */
public class DialogSecondPromptBindingImpl extends RootOnlyBinding {

    public DialogSecondPromptBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
