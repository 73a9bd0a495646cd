/*
 * Gives activity_splash its own binding type, passing the component and root unchanged to
 * RootOnlyBinding and adding no behavior of its own.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of activity_splash: the layout maps no views but its root (slot 0).
 */
public class ActivitySplashBindingImpl extends RootOnlyBinding {

    public ActivitySplashBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
