/*
 * Builds a LoginScreenBinding that owns two nested bindings. The include table makes mapBindings
 * put bindings, not views, into slots 2 and 3. The constructor registers both as contained
 * bindings. invalidateAll, hasPendingBindings and executeBindings each handle this binding's own
 * dirty flag and then pass the call down to both nested bindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.R;

public class LoginScreenBindingImpl extends LoginScreenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: the root at 0, the body layout at 1, the social login binding at 2, the
        // progress binding at 3 and the container at 4. Each setIncludes names the slot of the
        // parent view, here 0 for view_progress and 1 for content_social_login.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"view_progress"},
                new int[]{3},
                new int[]{app.res.R.layout.view_progress});
        sIncludes.setIncludes(1, new String[]{"content_social_login"},
                new int[]{2},
                new int[]{app.res.R.layout.content_social_login});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 4);
    }
    // views
    private final android.widget.RelativeLayout rootLayout;
    private final android.widget.LinearLayout bodyLayout;

    public LoginScreenBindingImpl(@Nullable final DataBindingComponent bindingComponent,
            @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LoginScreenBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Passes 2 as the local field count, where the layouts without includes pass 0.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[4]
            , (WebViewBinding) bindings[2]
            , (ProgressBaseBinding) bindings[3]
            );
        // Marks each nested binding as contained in this one, so it runs as part of this binding's
        // pass rather than on its own.
        setContainedBinding(this.socialLogin);
        setContainedBinding(this.progressOverlay);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bodyLayout = (android.widget.LinearLayout) bindings[1];
        this.bodyLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The nested bindings are invalidated too, so the next pass rebinds the whole tree, not
        // only this level.
        this.socialLogin.invalidateAll();
        this.progressOverlay.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either nested binding counts as pending here, even when this binding's
        // own flag is 0.
        if (this.socialLogin.hasPendingBindings()) {
            return true;
        }
        if (this.progressOverlay.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.socialLogin);
        ViewDataBinding.executeBindingsOn(this.progressOverlay);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
