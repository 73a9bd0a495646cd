/*
 * Holds public final references to the drawer layout's views plus navMap, the binding of the
 * nav_map layout included inside the navigation view. DrawerBinding fills all five from its
 * mapBindings array and keeps navMap's pending state in step with its own.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.navigation.NavigationView;

public abstract class DrawerBaseBinding
        extends ViewDataBinding {

    public final DrawerLayout drawerLayout;

    /**
     * A child binding, not a view; it has its own flags and pass.
     */
    public final NavMapBinding navMap;

    public final FragmentContainerView fragmentContainer;

    public final NavigationView navigationView;

    public final View contentView;

    /**
     * Arguments are stored as given, without null checks.
     */
    protected DrawerBaseBinding(Object bindingComponent, View root,
                                int localFieldCount, DrawerLayout drawerLayout,
                                NavMapBinding navMap,
                                FragmentContainerView fragmentContainer,
                                NavigationView navigationView, View contentView) {

        super(bindingComponent, root, localFieldCount);

        this.drawerLayout = drawerLayout;

        this.navMap = navMap;

        this.fragmentContainer = fragmentContainer;

        this.navigationView = navigationView;

        this.contentView = contentView;
    }
}
