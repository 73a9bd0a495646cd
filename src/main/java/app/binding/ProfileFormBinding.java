/*
 * Gives typed access to a password change form: three password inputs inside their
 * TextInputLayouts, a title, a logo, layout guidelines and two included layouts held as nested
 * bindings. A subclass resolves every view and include and passes them in. The constructor only
 * stores them in final fields, so the references never change, and no data is bound here.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Base of the change-password form binding: the form's views, the password-changed overlay and
 * the progress include, in the order the subclass passes them.
 */
public abstract class ProfileFormBinding extends ViewDataBinding {

    public final ConstraintLayout contentLayout;
    public final TextInputEditText currentPasswordInput;
    public final TextInputEditText newPasswordInput;
    public final TextInputEditText confirmPasswordInput;
    public final Guideline guidelineBegin;
    public final Guideline guidelineEnd;
    public final Guideline guidelineTop;
    public final Guideline guidelineBottom;
    public final Guideline guidelineFieldsStart;
    public final Guideline guidelineFieldsEnd;
    public final Guideline guidelineHeader;
    public final ImageView logoImage;
    /**
     * Included layouts appear as their own binding objects, not as views; their views are reached
     * through those bindings, and their root through getRoot().
     */
    public final ProgressOverlayBinding progressOverlay;
    public final ConstraintLayout formLayout;
    public final ProgressBaseBinding progressInclude;
    public final TextInputLayout currentPasswordLayout;
    public final TextInputLayout newPasswordLayout;
    public final TextInputLayout confirmPasswordLayout;
    public final TextView formTitle;

    /**
     * Arguments map by position. Seven Guidelines sit in a row, and the inputs and their layouts
     * come in sets of three, so swapping two of the same type compiles but binds the wrong view.
     */
    protected ProfileFormBinding(Object bindingComponent, View root, int localFieldCount
        , ConstraintLayout contentLayout
        , TextInputEditText currentPasswordInput
        , TextInputEditText newPasswordInput
        , TextInputEditText confirmPasswordInput
        , Guideline guidelineBegin
        , Guideline guidelineEnd
        , Guideline guidelineTop
        , Guideline guidelineBottom
        , Guideline guidelineFieldsStart
        , Guideline guidelineFieldsEnd
        , Guideline guidelineHeader
        , ImageView logoImage
        , ProgressOverlayBinding progressOverlay
        , ConstraintLayout formLayout
        , ProgressBaseBinding progressInclude
        , TextInputLayout currentPasswordLayout
        , TextInputLayout newPasswordLayout
        , TextInputLayout confirmPasswordLayout
        , TextView formTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.contentLayout = contentLayout;
        // Each edit text is stored apart from its TextInputLayout, so error text is set on the
        // layout field and the typed value is read from the input field.
        this.currentPasswordInput = currentPasswordInput;
        this.newPasswordInput = newPasswordInput;
        this.confirmPasswordInput = confirmPasswordInput;
        this.guidelineBegin = guidelineBegin;
        this.guidelineEnd = guidelineEnd;
        this.guidelineTop = guidelineTop;
        this.guidelineBottom = guidelineBottom;
        this.guidelineFieldsStart = guidelineFieldsStart;
        this.guidelineFieldsEnd = guidelineFieldsEnd;
        this.guidelineHeader = guidelineHeader;
        this.logoImage = logoImage;
        this.progressOverlay = progressOverlay;
        this.formLayout = formLayout;
        this.progressInclude = progressInclude;
        this.currentPasswordLayout = currentPasswordLayout;
        this.newPasswordLayout = newPasswordLayout;
        this.confirmPasswordLayout = confirmPasswordLayout;
        this.formTitle = formTitle;
    }
}
