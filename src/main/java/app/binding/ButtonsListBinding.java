/*
 * Holds direct references to thirteen views of one screen: three buttons, three recycler lists,
 * four constraint panels and three text views. The constructor hands the binding component, root
 * and local field count to ViewDataBinding first and then stores each view once. The fields are
 * final, so a subclass must supply every view when it is constructed.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ButtonsListBinding extends ViewDataBinding { 
  public final Button firstButton;
  public final Button secondButton;
  public final Button thirdButton;
  public final RecyclerView featureRecyclerView;
  public final ConstraintLayout firstPanel;
  public final ConstraintLayout secondPanel;
  public final RecyclerView nearYouRecyclerView;
  public final ConstraintLayout thirdPanel;
  public final RecyclerView profilesRecyclerView;
  public final ConstraintLayout fourthPanel;
  public final TextView titleText;
  public final TextView subtitleText;
  public final TextView footerText;
  
  /**
   * The list parameters are named differently from their fields: firstList is stored as
   * featureRecyclerView, secondList as nearYouRecyclerView and thirdList as profilesRecyclerView.
   * Callers pass arguments by position, so they must follow this parameter order.
   */
  protected ButtonsListBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final Button firstButton, final Button secondButton,
      final Button thirdButton, final RecyclerView firstList, final ConstraintLayout firstPanel,
      final ConstraintLayout secondPanel, final RecyclerView secondList,
      final ConstraintLayout thirdPanel, final RecyclerView thirdList,
      final ConstraintLayout fourthPanel, final TextView titleText, final TextView subtitleText,
      final TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.featureRecyclerView = firstList;
    this.firstPanel = firstPanel;
    this.secondPanel = secondPanel;
    this.nearYouRecyclerView = secondList;
    this.thirdPanel = thirdPanel;
    this.profilesRecyclerView = thirdList;
    this.fourthPanel = fourthPanel;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
  }
}
