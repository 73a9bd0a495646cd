/*
 * Holds the views of a tabbed pager screen: four Material tab items, a TabLayout, a ViewPager, a
 * ProgressBar and a plain divider view. The constructor gives ViewDataBinding the component, root
 * and local field count, then stores the eight views in final fields. Its parameter list puts
 * fourthTab last, so the fourth tab comes after the other seven views.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

public abstract class TabsPagerBinding extends ViewDataBinding { 
  public final TabItem firstTab;
  public final View divider;
  public final TabItem secondTab;
  public final TabItem thirdTab;
  public final ProgressBar progressBar;
  public final TabLayout tabLayout;
  public final ViewPager viewPager;
  public final TabItem fourthTab;
  
  protected TabsPagerBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final TabItem firstTab, final View divider,
      final TabItem secondTab, final TabItem thirdTab, final ProgressBar progressBar,
      final TabLayout tabLayout, final ViewPager viewPager, final TabItem fourthTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstTab = firstTab;
    this.divider = divider;
    this.secondTab = secondTab;
    this.thirdTab = thirdTab;
    this.progressBar = progressBar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.fourthTab = fourthTab;
  }
}
