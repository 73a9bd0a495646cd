/*
 * Gives dialog_problem its own binding type; the component and root go straight to
 * RootOnlyBinding, which supplies all behavior.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of dialog_problem: the layout maps no views but its root (slot 0).
 */
public class DialogProblemBindingImpl extends RootOnlyBinding {

    public DialogProblemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
