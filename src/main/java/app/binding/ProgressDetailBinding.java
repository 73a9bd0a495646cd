/*
 * Concrete LottieListBinding for a progress detail screen that owns an included view_progress
 * layout as a child binding. mapBindings fills sixteen slots: slot 0 is a ConstraintLayout kept
 * privately as containerLayout, slot 1 the ConstraintLayout passed as contentLayout that holds the
 * include, slot 2 the include's binding, and slots 3 to 15 are found by id. Invalidation, pending
 * checks and execution are forwarded to progressInclude so the include stays in step.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.res.StringIds;
import app.res.R;

public class ProgressDetailBinding extends LottieListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Sized 16 to match the slot count. The view_progress include lives under slot 1, and its
        // binding goes to slot 2.
        includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        includes.setIncludes(1, new String[] {"view_progress"}, new int[] {2}, new int[] {StringIds.view_progress});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.title_image, 3);
        viewsWithIds.put(R.id.progress_list, 4);
        viewsWithIds.put(R.id.action_text, 5);
        viewsWithIds.put(R.id.footer_layout, 6);
        viewsWithIds.put(R.id.icon_image, 7);
        viewsWithIds.put(R.id.footer_text, 8);
        viewsWithIds.put(R.id.title_text, 9);
        viewsWithIds.put(R.id.subtitle_text, 10);
        viewsWithIds.put(R.id.time_text, 11);
        viewsWithIds.put(R.id.left_text, 12);
        viewsWithIds.put(R.id.right_text, 13);
        viewsWithIds.put(R.id.info_text, 14);
        viewsWithIds.put(R.id.progress_animation, 15);
    }
    private long dirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout containerLayout;

    public ProgressDetailBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 16, includes, viewsWithIds));
    }
    private ProgressDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows LottieListBinding's constructor: slot 5 goes first as actionText,
        // and slot 3 goes fifth as titleImage.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[15]
            , (ProgressBaseBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            );
    

        this.contentLayout.setTag(null);
        this.containerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.containerLayout.setTag(null);
        // Makes this binding the container of progressInclude. It must come after super(), which
        // assigns the field, and before invalidateAll, which calls into it.
        setContainedBinding(progressInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        // The parent updates no views of its own, so this pass only clears its flags and executes
        // the include's pending bindings.
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.progressInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The parent counts as pending while the include has pending work, even after its own
        // flags are cleared.
        if (progressInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is nonzero, so hasPendingBindings reports true, and executeBindings clears the
            // whole word without testing that bit.
            dirtyFlags = 0x2L;
        }
        progressInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
