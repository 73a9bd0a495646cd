/*
 * Abstract binding that exposes a form layout's inputs, buttons, labels, rows and ErrorView as
 * public final fields, together with a nested progress binding. LoginFormBinding, further on, is a
 * subclass. It builds the nested binding from an included layout and passes every view in through
 * the protected constructor.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;

import com.google.android.material.textfield.TextInputEditText;

import xyz.dalsanix.android.features.common.ErrorView;

public abstract class FormBinding2 extends androidx.databinding.ViewDataBinding {

    public final TextInputEditText firstInput;
    public final TextInputEditText secondInput;
    public final AppCompatImageButton clearButton;
    public final Button submitButton;
    public final ErrorView errorView;
    public final ImageView toggleIcon;
    public final LinearLayout toggleRow;
    public final ImageView hintIcon;
    public final LinearLayout hintRow;
    /**
     * Unlike the other fields, this holds a binding, not a view, so its own views are reached
     * through it, for example with getRoot(). LoginFormBinding forwards its invalidate, execute
     * and pending checks to this binding.
     */
    public final ProgressBaseBinding progressInclude;
    public final TextView label1;
    public final TextView label2;
    public final TextView label3;
    public final TextInputEditText input3;
    public final TextInputEditText input4;
    public final Button actionButton;
    public final TextView label4;
    public final LinearLayout footerRow;
    public final TextView label5;
    public final TextInputEditText input5;
    public final TextInputEditText input6;

    /**
     * Arguments are positional and many share a type: six TextInputEditText, five TextView, three
     * LinearLayout and two each of Button and ImageView. A swapped pair compiles yet wires the
     * wrong view into a field. For example, LoginFormBinding passes slot 17 as firstInput and slot
     * 15 as secondInput, and reversing them would still build.
     */
    protected FormBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , TextInputEditText firstInput, TextInputEditText secondInput
        , AppCompatImageButton clearButton, Button submitButton, ErrorView errorView
        , ImageView toggleIcon, LinearLayout toggleRow, ImageView hintIcon
        , LinearLayout hintRow, ProgressBaseBinding progressInclude
        , TextView label1, TextView label2, TextView label3
        , TextInputEditText input3, TextInputEditText input4, Button actionButton
        , TextView label4, LinearLayout footerRow, TextView label5
        , TextInputEditText input5, TextInputEditText input6) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.clearButton = clearButton;
        this.submitButton = submitButton;
        this.errorView = errorView;
        this.toggleIcon = toggleIcon;
        this.toggleRow = toggleRow;
        this.hintIcon = hintIcon;
        this.hintRow = hintRow;
        this.progressInclude = progressInclude;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.input3 = input3;
        this.input4 = input4;
        this.actionButton = actionButton;
        this.label4 = label4;
        this.footerRow = footerRow;
        this.label5 = label5;
        this.input5 = input5;
        this.input6 = input6;
    }
}
