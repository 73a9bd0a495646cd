/*
 * Binds a multi-step form screen with one include and no variables. mapBindings fills 71 slots
 * from the root, the view_progress include at slot 1, and 69 ID-mapped views. The private
 * constructor casts them in the parameter order of RegistrationFormBinding. dirtyFlags, guarded by
 * synchronized (this), records pending work for this binding, while progressInclude keeps its own.
 * invalidateAll marks both dirty, executeBindings clears this flag and runs the child's pass, and
 * hasPendingBindings reports true if either is dirty.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.res.R;

import xyz.dalsanix.android.features.common.ErrorView;

/**
 * Adds only view lookup and pending-state tracking to its base; nothing here reads or writes form
 * input.
 */
public class FormScreenBinding
        extends RegistrationFormBinding {

    /**
     * Sized for 71 slots: the root at index 0, the included layout at 1, and the ID-mapped views
     * at 2 to 70.
     */
    private static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Resource ID to slot; its 69 entries fill slots 2 to 70 with no gaps, leaving 0 to the root
     * and 1 to the include.
     */
    private static final SparseIntArray viewsWithIds;

    /**
     * With no expressions, a pass resets the flag and then runs the progress include's pending
     * bindings.
     */
    @Override
    protected void executeBindings() {

        synchronized (this) {
            // Reset before the child runs, so a new invalidateAll during that pass leaves this
            // binding pending again.
            this.dirtyFlags = 0;
        }

        ViewDataBinding.executeBindingsOn(this.progressInclude);
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }

        // Queried outside the lock so this binding's lock is not held during the child's own
        // check.
        if (this.progressInclude.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            // Any non-zero value counts as pending; only executeBindings resets it.
            this.dirtyFlags = 2;
        }

        // Marks the child dirty as well, so both refresh on the same pass.
        this.progressInclude.invalidateAll();

        requestRebind();
    }

    static {

        // Must equal the count passed to mapBindings (71); a smaller value would leave slots out
        // of range.
        includes = new ViewDataBinding.IncludedLayouts(71);

        // The root at index 0 hosts the included layout at index 1.
        includes.setIncludes(0, new String[] { "view_progress" }, new int[] { 1 },
                new int[] { R.layout.view_progress });

        // Static initialisation runs once at class load, before any constructor reaches
        // mapBindings, so placing this block after the methods changes nothing.
        viewsWithIds = new SparseIntArray();

        // slot 2 is passed to the base class as a ConstraintLayout, the seventh view argument.
        viewsWithIds.put(R.id.header_layout, 2);

        viewsWithIds.put(R.id.form_back_button, 3);

        viewsWithIds.put(R.id.header_image, 4);

        // slot 5 is cast only to View, the second-to-last argument below.
        viewsWithIds.put(R.id.header_divider, 5);

        viewsWithIds.put(R.id.header_guideline_start, 6);

        viewsWithIds.put(R.id.header_guideline_end, 7);

        viewsWithIds.put(R.id.header_guideline_top, 8);

        viewsWithIds.put(R.id.header_guideline_bottom, 9);

        viewsWithIds.put(R.id.header_guideline_center, 10);

        viewsWithIds.put(R.id.header_title, 11);

        viewsWithIds.put(R.id.header_subtitle, 12);

        viewsWithIds.put(R.id.step_one_layout, 13);

        viewsWithIds.put(R.id.step_one_button, 14);

        viewsWithIds.put(R.id.step_one_first_input_layout, 15);

        viewsWithIds.put(R.id.step_one_first_input, 16);

        viewsWithIds.put(R.id.step_one_first_hint, 17);

        viewsWithIds.put(R.id.step_one_second_input_layout, 18);

        viewsWithIds.put(R.id.step_one_second_input, 19);

        viewsWithIds.put(R.id.step_one_second_hint, 20);

        viewsWithIds.put(R.id.step_two_layout, 21);

        viewsWithIds.put(R.id.step_two_title, 22);

        viewsWithIds.put(R.id.step_two_button, 23);

        viewsWithIds.put(R.id.step_two_input_layout, 24);

        viewsWithIds.put(R.id.step_two_input, 25);

        viewsWithIds.put(R.id.step_three_layout, 26);

        viewsWithIds.put(R.id.step_three_button, 27);

        viewsWithIds.put(R.id.step_three_first_input_layout, 28);

        viewsWithIds.put(R.id.step_three_first_input, 29);

        viewsWithIds.put(R.id.step_three_first_hint, 30);

        viewsWithIds.put(R.id.step_three_second_input_layout, 31);

        viewsWithIds.put(R.id.step_three_second_input, 32);

        viewsWithIds.put(R.id.step_three_second_hint, 33);

        viewsWithIds.put(R.id.step_three_third_input_layout, 34);

        viewsWithIds.put(R.id.step_three_third_input, 35);

        viewsWithIds.put(R.id.step_three_third_hint, 36);

        viewsWithIds.put(R.id.step_three_fourth_input_layout, 37);

        viewsWithIds.put(R.id.step_three_fourth_input, 38);

        viewsWithIds.put(R.id.step_three_fourth_hint, 39);

        viewsWithIds.put(R.id.step_four_layout, 40);

        viewsWithIds.put(R.id.step_four_title, 41);

        viewsWithIds.put(R.id.step_four_first_input_layout, 42);

        viewsWithIds.put(R.id.step_four_first_input, 43);

        viewsWithIds.put(R.id.step_four_first_hint, 44);

        viewsWithIds.put(R.id.step_four_message, 45);

        viewsWithIds.put(R.id.step_four_button, 46);

        viewsWithIds.put(R.id.step_four_second_input_layout, 47);

        viewsWithIds.put(R.id.step_four_second_input, 48);

        // The step four guideline at 49 is the fifteenth view argument below, cast to Guideline.
        viewsWithIds.put(R.id.step_four_guideline, 49);

        viewsWithIds.put(R.id.summary_layout, 50);

        viewsWithIds.put(R.id.summary_title, 51);

        viewsWithIds.put(R.id.summary_text, 52);

        viewsWithIds.put(R.id.details_layout, 53);

        viewsWithIds.put(R.id.details_title, 54);

        viewsWithIds.put(R.id.details_text, 55);

        viewsWithIds.put(R.id.options_layout, 56);

        viewsWithIds.put(R.id.first_option_icon, 57);

        viewsWithIds.put(R.id.first_option_text, 58);

        viewsWithIds.put(R.id.second_option_icon, 59);

        viewsWithIds.put(R.id.second_option_text, 60);

        // slot 61 must be an ErrorView or the cast below fails.
        viewsWithIds.put(R.id.form_error_view, 61);

        viewsWithIds.put(R.id.guideline_start, 62);

        viewsWithIds.put(R.id.guideline_end, 63);

        viewsWithIds.put(R.id.guideline_top, 64);

        viewsWithIds.put(R.id.guideline_bottom, 65);

        viewsWithIds.put(R.id.guideline_center, 66);

        viewsWithIds.put(R.id.guideline_content_start, 67);

        viewsWithIds.put(R.id.guideline_content_end, 68);

        // These last two slots, 69 and 70, are also the last two arguments to the base
        // constructor.
        viewsWithIds.put(R.id.step_four_second_hint, 69);

        viewsWithIds.put(R.id.step_two_hint, 70);
    }

    /**
     * Declared after the methods that use it; Java allows fields in any order in a class body.
     */
    private long dirtyFlags;

    public FormScreenBinding(DataBindingComponent bindingComponent, View root) {

        // 71 must match the IncludedLayouts size and cover the highest index used in the map, 70.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 71,
                        includes, viewsWithIds));
    }

    /**
     * Casts follow the base constructor's parameter order, not slot order. The first view argument
     * is objects[23], step_two_button, as a Button, and slot 0, the root, arrives 28th as a
     * ConstraintLayout. Moving a slot in viewsWithIds without matching it here sends the wrong
     * view to a field, or throws ClassCastException if the types differ.
     */
    private FormScreenBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {

        // localFieldCount is 1, as in the other bindings with an include.
        super(bindingComponent, root, 1, (Button) objects[23],
                        (Button) objects[14], (ConstraintLayout) objects[26],
                        (ConstraintLayout) objects[21],
                        (ConstraintLayout) objects[13],
                        (TextInputEditText) objects[38],
                        (ConstraintLayout) objects[2],
                        (TextInputEditText) objects[32],
                        (TextInputEditText) objects[16],
                        (TextInputEditText) objects[19],
                        (TextInputEditText) objects[25],
                        (Guideline) objects[62], (Guideline) objects[63],
                        (Guideline) objects[68], (Guideline) objects[49],
                        (Guideline) objects[8], (Guideline) objects[10],
                        (Guideline) objects[7], (Guideline) objects[64],
                        (Guideline) objects[65], (Guideline) objects[67],
                        (Guideline) objects[9], (Guideline) objects[66],
                        (Guideline) objects[6], (AppCompatImageButton) objects[3],
                        (ImageView) objects[4], (Button) objects[46],
                        (ConstraintLayout) objects[0], (ErrorView) objects[61],
                        (ImageView) objects[57], (ConstraintLayout) objects[40],
                        (ImageView) objects[59], (ConstraintLayout) objects[56],
                        (ProgressBaseBinding) objects[1], (TextView) objects[54],
                        (ConstraintLayout) objects[50], (TextView) objects[52],
                        (TextView) objects[55], (TextInputEditText) objects[48],
                        (TextInputEditText) objects[35],
                        (Button) objects[27],
                        (TextView) objects[51],
                        (ConstraintLayout) objects[53],
                        (TextInputLayout) objects[42],
                        (TextInputLayout) objects[47],
                        (TextInputLayout) objects[28],
                        (TextInputLayout) objects[31],
                        (TextInputLayout) objects[34],
                        (TextView) objects[58], (TextView) objects[60],
                        (TextInputLayout) objects[15],
                        (TextInputLayout) objects[18],
                        (TextInputLayout) objects[24],
                        (TextInputLayout) objects[37],
                        (TextView) objects[45], (TextView) objects[17],
                        (TextView) objects[39], (TextView) objects[33],
                        (TextView) objects[36], (TextView) objects[12],
                        (TextView) objects[11], (TextView) objects[30],
                        (TextView) objects[20], (TextView) objects[44],
                        (TextView) objects[22], (TextView) objects[41],
                        (TextInputEditText) objects[43],
                        (TextInputEditText) objects[29], (View) objects[5],
                        (TextView) objects[69], (TextView) objects[70]);

        // Replaced by invalidateAll at the end of this constructor.
        this.dirtyFlags = -1;

        // Clears the tag on toolbarRow, one of the views handed to the base class, once mapping no
        // longer needs it.
        this.toolbarRow.setTag(null);

        // Registers progressInclude, the slot 1 child, as contained by this binding.
        this.setContainedBinding(this.progressInclude);

        // Lets DataBindingUtil.getBinding(root) find this binding.
        this.setRootTag(root);

        this.invalidateAll();
    }
}
