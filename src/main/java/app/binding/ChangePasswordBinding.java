/*
 * Concrete ProfileFormBinding for a form layout that holds two included layouts, each backed by
 * its own nested binding. The public constructor has mapBindings fill a 20-slot array using both
 * the include table and the view id table. The private constructor casts the slots into the base
 * fields and registers both nested bindings as contained bindings. invalidateAll and
 * executeBindings then act on this binding and on both nested ones. hasPendingBindings is true
 * while any of the three still has work.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.res.R;

public class ChangePasswordBinding extends ProfileFormBinding {

    /**
     * Sized 20 to match the mapBindings call. Each setIncludes call gives the slot of the parent
     * view, the include's tag, the slot its binding goes into, and its layout id.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
    private static final SparseIntArray viewIds;

    static {
        // The view_progress include hangs under slot 0 and lands in slot 3, which the constructor
        // passes on as the ProgressBaseBinding.
        includes.setIncludes(0, new String[]{"view_progress"}, new int[] {3},
                new int[] {R.layout.view_progress});
        // This include hangs under slot 1, the inner ConstraintLayout. Its binding lands in slot
        // 2, which the constructor casts to ProgressOverlayBinding.
        includes.setIncludes(1, new String[]{"item_password_changed"}, new int[] {2},
                new int[] {R.layout.item_password_changed});
        // Plain views start at slot 4 because slots 0 to 3 hold the root, the inner layout and the
        // two nested bindings. The highest slot, 19, is why the size is 20.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.guidelineHeader, 4);
        viewIds.put(R.id.guidelineTop, 5);
        viewIds.put(R.id.guidelineBegin, 6);
        viewIds.put(R.id.guidelineEnd, 7);
        viewIds.put(R.id.guidelineFieldsEnd, 8);
        viewIds.put(R.id.guidelineBottom, 9);
        viewIds.put(R.id.guidelineFieldsStart, 10);
        viewIds.put(R.id.formTitle, 11);
        viewIds.put(R.id.contentLayout, 12);
        viewIds.put(R.id.currentPasswordLayout, 13);
        viewIds.put(R.id.currentPasswordInput, 14);
        viewIds.put(R.id.newPasswordLayout, 15);
        viewIds.put(R.id.newPasswordInput, 16);
        viewIds.put(R.id.confirmPasswordLayout, 17);
        viewIds.put(R.id.confirmPasswordInput, 18);
        viewIds.put(R.id.logoImage, 19);
    }

    private final ConstraintLayout rootLayout5;
    /**
     * Starts at -1 so every bit is set until executeBindings() first clears it.
     */
    private long dirtyFlags = -1L;

    public ChangePasswordBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 20, includes, viewIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(progressOverlay);
        androidx.databinding.ViewDataBinding.executeBindingsOn(progressInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own flag is read under the lock. The nested bindings are asked
            // only after the lock is released.
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (progressOverlay.hasPendingBindings()) {
            return true;
        }
        if (progressInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is 1 << 2, and 2 is the local field count passed to the superclass. In the same
            // way, LoginFormBinding pairs 0x2 with a count of 1, and the card bindings pair 0x1
            // with 0.
            dirtyFlags = 0x4L;
        }
        // Both nested bindings are invalidated before requestRebind, so the pending pass covers
        // them as well.
        progressOverlay.invalidateAll();
        progressInclude.invalidateAll();
        requestRebind();
    }

    private ChangePasswordBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If the view type in a slot does not match its cast, a ClassCastException is thrown here
        // when the binding is created.
        super(bindingComponent, root, 2
                , (ConstraintLayout) bindings[12]
                , (TextInputEditText) bindings[14]
                , (TextInputEditText) bindings[16]
                , (TextInputEditText) bindings[18]
                , (Guideline) bindings[6]
                , (Guideline) bindings[7]
                , (Guideline) bindings[5]
                , (Guideline) bindings[9]
                , (Guideline) bindings[10]
                , (Guideline) bindings[8]
                , (Guideline) bindings[4]
                , (ImageView) bindings[19]
                , (ProgressOverlayBinding) bindings[2]
                , (ConstraintLayout) bindings[1]
                , (ProgressBaseBinding) bindings[3]
                , (TextInputLayout) bindings[13]
                , (TextInputLayout) bindings[15]
                , (TextInputLayout) bindings[17]
                , (TextView) bindings[11]
                );
        this.rootLayout5 = (ConstraintLayout) bindings[0];
        this.rootLayout5.setTag(null);
        setContainedBinding(this.progressOverlay);
        this.formLayout.setTag(null);
        setContainedBinding(this.progressInclude);
        setRootTag(root);
        invalidateAll();
    }
}
