/*
 * Holds twelve views of a drawer screen in final public fields: the DrawerLayout, three
 * guidelines, two image buttons, a content ConstraintLayout, a header RelativeLayout, a title
 * text, a NavigationView, a Toolbar and an AppBarLayout. The constructor forwards the binding
 * component, root and local field count to ViewDataBinding before storing them. Its parameters
 * follow the field order, so callers passing arguments by position must supply the views in
 * exactly that order.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;

public abstract class MainDrawerBinding2 extends ViewDataBinding { 
  /**
   * In MainDrawerBindingImpl2 this field receives the root view from slot 0.
   */
  public final DrawerLayout drawerLayout;
  public final Guideline startGuideline;
  public final Guideline topGuideline;
  public final Guideline bottomGuideline;
  public final ImageButton menuButton;
  public final ConstraintLayout contentLayout;
  public final RelativeLayout headerLayout;
  public final ImageButton searchButton;
  public final TextView titleText;
  public final NavigationView navigationView;
  public final Toolbar toolbar;
  public final AppBarLayout appBar;
  
  protected MainDrawerBinding2(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final DrawerLayout drawerLayout, final Guideline startGuideline,
      final Guideline topGuideline, final Guideline bottomGuideline, final ImageButton menuButton,
      final ConstraintLayout contentLayout, final RelativeLayout headerLayout,
      final ImageButton searchButton, final TextView titleText, final NavigationView navigationView,
      final Toolbar toolbar, final AppBarLayout appBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.startGuideline = startGuideline;
    this.topGuideline = topGuideline;
    this.bottomGuideline = bottomGuideline;
    this.menuButton = menuButton;
    this.contentLayout = contentLayout;
    this.headerLayout = headerLayout;
    this.searchButton = searchButton;
    this.titleText = titleText;
    this.navigationView = navigationView;
    this.toolbar = toolbar;
    this.appBar = appBar;
  }
}
