/*
 * Abstract binding that exposes a large form layout as public final fields. These cover buttons,
 * input fields and their TextInputLayout wrappers, text views, row containers, a set of
 * Guidelines, an ErrorView, a divider and a nested progress binding. The protected constructor
 * takes every reference positionally and assigns each to the field of the same name, with no
 * lookups or checks of its own. Whatever a subclass passes, including null, therefore ends up
 * unchanged in the field. Callers read the fields after construction, and none of them can be
 * reassigned.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import xyz.dalsanix.android.features.common.ErrorView;

public abstract class RegistrationFormBinding extends androidx.databinding.ViewDataBinding {

    public final Button cancelButton;
    public final Button confirmButton;
    public final ConstraintLayout headerRow;
    public final ConstraintLayout bodyRow;
    public final ConstraintLayout footerRow;
    /**
     * Text the user types is read from these TextInputEditText fields. The TextInputLayout fields
     * further down are separate references, so work such as setting an error or hint through
     * TextInputLayout goes through those instead.
     */
    public final TextInputEditText nameInput;
    public final ConstraintLayout nameRow;
    public final TextInputEditText emailInput;
    public final TextInputEditText phoneInput;
    public final TextInputEditText addressInput;
    public final TextInputEditText notesInput;
    /**
     * Guideline is an invisible ConstraintLayout helper that other views are constrained to.
     * Moving one, for example with setGuidelinePercent, shifts every view constrained to it.
     */
    public final Guideline guideTop;
    public final Guideline guideBottom;
    public final Guideline guideStart;
    public final Guideline guideEnd;
    public final Guideline guideMidTop;
    public final Guideline guideMidBottom;
    public final Guideline guideMidStart;
    public final Guideline guideMidEnd;
    public final Guideline guideInset1;
    public final Guideline guideInset2;
    public final Guideline guideInset3;
    public final Guideline guideInset4;
    public final Guideline guideInset5;
    public final AppCompatImageButton closeButton;
    public final ImageView logo;
    public final Button saveButton;
    public final ConstraintLayout toolbarRow;
    /**
     * Only the reference is held here; nothing in this class sets the ErrorView's state.
     */
    public final ErrorView errorView;
    public final ImageView avatar;
    public final ConstraintLayout avatarRow;
    public final ImageView badgeIcon;
    public final ConstraintLayout badgeRow;
    /**
     * This is a binding rather than a view, so its own views are reached through it, for example
     * with getRoot(). In LoginFormBinding the comparable field is filled from an included layout's
     * slot and has every invalidate, execute and pending check forwarded to it.
     */
    public final ProgressBaseBinding progressInclude;
    public final TextView captionText;
    public final ConstraintLayout captionRow;
    public final TextView helperText;
    public final TextView counterText;
    public final TextInputEditText phoneField;
    public final TextInputEditText extraField;
    public final Button linkButton;
    public final TextView linkLabel;
    public final ConstraintLayout linkRow;
    public final TextInputLayout nameLayout;
    public final TextInputLayout emailLayout;
    public final TextInputLayout phoneLayout;
    public final TextInputLayout addressLayout;
    public final TextInputLayout notesLayout;
    /**
     * These are ordinary TextViews, separate from the TextInputLayout fields. Text set on them is
     * independent of anything passed to TextInputLayout.setError.
     */
    public final TextView nameError;
    public final TextView emailError;
    public final TextInputLayout passwordLayout;
    public final TextInputLayout confirmLayout;
    public final TextInputLayout zipLayout;
    public final TextInputLayout countryLayout;
    public final TextView zipError;
    public final TextView txtConfirmPasswordError;
    public final TextView txtLoginConfirmPasswordError;
    public final TextView txtLoginEmailError;
    public final TextView txtLoginPasswordError;
    public final TextView stepLabel2;
    public final TextView stepLabel3;
    public final TextView txtLoginUsernameError;
    public final TextView txtNewPasswordError;
    public final TextView txtUserNameError;
    public final TextView stepLabel7;
    public final TextView stepLabel8;
    public final TextInputEditText searchInput;
    public final TextInputEditText filterInput;
    /**
     * Typed as plain View, so only View methods such as setVisibility are available without a
     * cast.
     */
    public final View divider;
    public final TextView txtPasswordError;
    public final TextView txtResetEmailError;

    /**
     * Arguments are matched only by position and type, and several types repeat, among them
     * thirteen Guideline, nine TextInputEditText and nine TextInputLayout parameters. A subclass
     * that passes two same-typed views in swapped order compiles, but leaves each field pointing
     * at the other's view. Check the order against this list whenever a view is added or removed.
     */
    protected RegistrationFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button cancelButton, Button confirmButton
        , ConstraintLayout headerRow, ConstraintLayout bodyRow, ConstraintLayout footerRow
        , TextInputEditText nameInput, ConstraintLayout nameRow
        , TextInputEditText emailInput, TextInputEditText phoneInput
        , TextInputEditText addressInput, TextInputEditText notesInput
        , Guideline guideTop, Guideline guideBottom, Guideline guideStart, Guideline guideEnd
        , Guideline guideMidTop, Guideline guideMidBottom, Guideline guideMidStart
        , Guideline guideMidEnd, Guideline guideInset1, Guideline guideInset2
        , Guideline guideInset3, Guideline guideInset4, Guideline guideInset5
        , AppCompatImageButton closeButton, ImageView logo, Button saveButton
        , ConstraintLayout toolbarRow, ErrorView errorView
        , ImageView avatar, ConstraintLayout avatarRow
        , ImageView badgeIcon, ConstraintLayout badgeRow
        , ProgressBaseBinding progressInclude, TextView captionText
        , ConstraintLayout captionRow, TextView helperText, TextView counterText
        , TextInputEditText phoneField, TextInputEditText extraField
        , Button linkButton, TextView linkLabel, ConstraintLayout linkRow
        , TextInputLayout nameLayout, TextInputLayout emailLayout
        , TextInputLayout phoneLayout, TextInputLayout addressLayout
        , TextInputLayout notesLayout, TextView nameError, TextView emailError
        , TextInputLayout passwordLayout, TextInputLayout confirmLayout
        , TextInputLayout zipLayout, TextInputLayout countryLayout
        , TextView zipError, TextView txtConfirmPasswordError, TextView txtLoginConfirmPasswordError
        , TextView txtLoginEmailError
        , TextView txtLoginPasswordError, TextView stepLabel2, TextView stepLabel3, TextView txtLoginUsernameError
        , TextView txtNewPasswordError, TextView txtUserNameError, TextView stepLabel7, TextView stepLabel8
        , TextInputEditText searchInput, TextInputEditText filterInput
        , View divider, TextView txtPasswordError, TextView txtResetEmailError) {
        // The local field count goes straight to ViewDataBinding. In the subclasses in this
        // document, the invalidateAll flag equals 1 shifted left by this count: 0 gives 0x1, 1
        // gives 0x2 and 2 gives 0x4.
        super(_bindingComponent, _root, _localFieldCount);
        // The assignments run after super returns. No field is read in this constructor, so their
        // order among themselves does not matter.
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.headerRow = headerRow;
        this.bodyRow = bodyRow;
        this.footerRow = footerRow;
        this.nameInput = nameInput;
        this.nameRow = nameRow;
        this.emailInput = emailInput;
        this.phoneInput = phoneInput;
        this.addressInput = addressInput;
        this.notesInput = notesInput;
        this.guideTop = guideTop;
        this.guideBottom = guideBottom;
        this.guideStart = guideStart;
        this.guideEnd = guideEnd;
        this.guideMidTop = guideMidTop;
        this.guideMidBottom = guideMidBottom;
        this.guideMidStart = guideMidStart;
        this.guideMidEnd = guideMidEnd;
        this.guideInset1 = guideInset1;
        this.guideInset2 = guideInset2;
        this.guideInset3 = guideInset3;
        this.guideInset4 = guideInset4;
        this.guideInset5 = guideInset5;
        this.closeButton = closeButton;
        this.logo = logo;
        this.saveButton = saveButton;
        this.toolbarRow = toolbarRow;
        this.errorView = errorView;
        this.avatar = avatar;
        this.avatarRow = avatarRow;
        this.badgeIcon = badgeIcon;
        this.badgeRow = badgeRow;
        this.progressInclude = progressInclude;
        this.captionText = captionText;
        this.captionRow = captionRow;
        this.helperText = helperText;
        this.counterText = counterText;
        this.phoneField = phoneField;
        this.extraField = extraField;
        this.linkButton = linkButton;
        this.linkLabel = linkLabel;
        this.linkRow = linkRow;
        this.nameLayout = nameLayout;
        this.emailLayout = emailLayout;
        this.phoneLayout = phoneLayout;
        this.addressLayout = addressLayout;
        this.notesLayout = notesLayout;
        this.nameError = nameError;
        this.emailError = emailError;
        this.passwordLayout = passwordLayout;
        this.confirmLayout = confirmLayout;
        this.zipLayout = zipLayout;
        this.countryLayout = countryLayout;
        this.zipError = zipError;
        this.txtConfirmPasswordError = txtConfirmPasswordError;
        this.txtLoginConfirmPasswordError = txtLoginConfirmPasswordError;
        this.txtLoginEmailError = txtLoginEmailError;
        this.txtLoginPasswordError = txtLoginPasswordError;
        this.stepLabel2 = stepLabel2;
        this.stepLabel3 = stepLabel3;
        this.txtLoginUsernameError = txtLoginUsernameError;
        this.txtNewPasswordError = txtNewPasswordError;
        this.txtUserNameError = txtUserNameError;
        this.stepLabel7 = stepLabel7;
        this.stepLabel8 = stepLabel8;
        this.searchInput = searchInput;
        this.filterInput = filterInput;
        this.divider = divider;
        this.txtPasswordError = txtPasswordError;
        this.txtResetEmailError = txtResetEmailError;
    }
}
