/*
 * Concrete FormBinding2 for a form layout rooted in a RelativeLayout, with one included layout
 * backed by a nested ProgressBaseBinding. The public constructor has mapBindings fill a 22-slot
 * array. The private one casts the slots into the base fields, registers the nested binding and
 * schedules a first rebind. invalidateAll, executeBindings and hasPendingBindings each cover both
 * this binding's flag and the nested binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;

import com.google.android.material.textfield.TextInputEditText;

import xyz.dalsanix.android.features.common.ErrorView;

import app.res.R;

public class LoginFormBinding extends FormBinding2 {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
    private static final SparseIntArray viewIds;

    static {
        // The view_progress include hangs under the root, slot 0. Its binding lands in slot 1,
        // which the constructor passes as progressInclude.
        includes.setIncludes(0, new String[]{"view_progress"}, new int[] {1},
                new int[] {R.layout.view_progress});
        // Ids begin at slot 2 because slots 0 and 1 hold the root and the nested binding. The
        // highest slot, errorView at 21, sets the size of 22.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.clearButton, 2);
        viewIds.put(R.id.toggleRow, 3);
        viewIds.put(R.id.hintRow, 4);
        viewIds.put(R.id.hintIcon, 5);
        viewIds.put(R.id.toggleIcon, 6);
        viewIds.put(R.id.fifthInput, 7);
        viewIds.put(R.id.thirdInput, 8);
        viewIds.put(R.id.submitButton, 9);
        viewIds.put(R.id.fifthLabel, 10);
        viewIds.put(R.id.secondLabel, 11);
        viewIds.put(R.id.fourthLabel, 12);
        viewIds.put(R.id.footerRow, 13);
        viewIds.put(R.id.sixthInput, 14);
        viewIds.put(R.id.secondInput, 15);
        viewIds.put(R.id.fourthInput, 16);
        viewIds.put(R.id.firstInput, 17);
        viewIds.put(R.id.actionButton, 18);
        viewIds.put(R.id.thirdLabel, 19);
        viewIds.put(R.id.firstLabel, 20);
        viewIds.put(R.id.errorView, 21);
    }

    private final RelativeLayout rootLayout;
    /**
     * Starts at -1 so hasPendingBindings() reports true before the first executeBindings().
     */
    private long dirtyFlags = -1L;

    public LoginFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 22, includes, viewIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // Runs the nested binding's pending work in the same pass, after this binding's flag is
        // cleared.
        androidx.databinding.ViewDataBinding.executeBindingsOn(progressInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The lock covers only this binding's flag. The nested binding is queried after the
            // lock is released.
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (progressInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is 1 << 1, matching the local field count of 1 passed to FormBinding2.
            dirtyFlags = 0x2L;
        }
        // Invalidating the nested binding too keeps hasPendingBindings true until both bindings
        // have executed.
        progressInclude.invalidateAll();
        requestRebind();
    }

    private LoginFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow viewIds rather than argument order: firstInput comes from slot 17,
        // secondInput from 15, and label1 from firstLabel at 20. A cast that does not match the
        // layout's view type throws ClassCastException.
        super(bindingComponent, root, 1
                , (TextInputEditText) bindings[17]
                , (TextInputEditText) bindings[15]
                , (AppCompatImageButton) bindings[2]
                , (Button) bindings[9]
                , (ErrorView) bindings[21]
                , (ImageView) bindings[6]
                , (LinearLayout) bindings[3]
                , (ImageView) bindings[5]
                , (LinearLayout) bindings[4]
                , (ProgressBaseBinding) bindings[1]
                , (TextView) bindings[20]
                , (TextView) bindings[11]
                , (TextView) bindings[19]
                , (TextInputEditText) bindings[8]
                , (TextInputEditText) bindings[16]
                , (Button) bindings[18]
                , (TextView) bindings[12]
                , (LinearLayout) bindings[13]
                , (TextView) bindings[10]
                , (TextInputEditText) bindings[7]
                , (TextInputEditText) bindings[14]
                );
        setContainedBinding(this.progressInclude);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
