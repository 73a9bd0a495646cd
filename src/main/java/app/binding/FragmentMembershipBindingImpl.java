/*
 * Maps fragment_membership's views and its included item_progress binding into a 19-slot array and
 * passes them to MembershipCardBinding, whose fields layoutRoot and mlwWalkPage this class then
 * uses. mlwWalkPage is registered as contained and kept in step: invalidateAll also invalidates
 * it, hasPendingBindings asks it once the own flags are clear, and executeBindings runs it. This
 * class sets no view values itself; its own rebind only clears mDirtyFlags, guarded by this
 * object's lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import xyz.dalsanix.android.widget.MembershipCard;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.R;

/**
 * Binding of fragment_membership: the root (slot 0), the views with the ids below and the
 * included walk-page progress.
 */
public class FragmentMembershipBindingImpl extends MembershipCardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        // The walk-page progress is an included layout, a direct child of the root, in slot 15.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, new String[] {"item_progress"}, new int[] {15},
                new int[] {R.layout.item_progress});
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 14 and 16 to 18 follow the order of the super call's casts; 15 is left out
        // because the include takes it.
        sViewsWithIds.put(R.id.cardFront, 1);
        sViewsWithIds.put(R.id.cardBack, 2);
        sViewsWithIds.put(R.id.guidelineTop, 3);
        sViewsWithIds.put(R.id.guidelineBottom, 4);
        sViewsWithIds.put(R.id.guidelineLeft, 5);
        sViewsWithIds.put(R.id.guidelineRight, 6);
        sViewsWithIds.put(R.id.guidelineCenterX, 7);
        sViewsWithIds.put(R.id.guidelineCenterY, 8);
        sViewsWithIds.put(R.id.guidelineInnerLeft, 9);
        sViewsWithIds.put(R.id.guidelineInnerRight, 10);
        sViewsWithIds.put(R.id.guidelineInnerTop, 11);
        sViewsWithIds.put(R.id.guidelineInnerBottom, 12);
        sViewsWithIds.put(R.id.guidelineEdge, 13);
        sViewsWithIds.put(R.id.logoImage, 14);
        sViewsWithIds.put(R.id.subtitleText, 16);
        sViewsWithIds.put(R.id.titleText, 17);
        sViewsWithIds.put(R.id.footerText, 18);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then sets 0x1, still nonzero, so
     * the binding is pending until executeBindings.
     */
    private long mDirtyFlags = -1L;

    public FragmentMembershipBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 19 slots: root at 0, fourteen ids at 1 to 14, the include at 15 and three ids at 16 to
        // 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private FragmentMembershipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes one local field and gives the base the root ConstraintLayout itself, from slot 0,
        // as a typed view.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[0]
            , (MembershipCard) bindings[1]
            , (MembershipCard) bindings[2]
            , (Guideline) bindings[3]
            , (Guideline) bindings[4]
            , (Guideline) bindings[5]
            , (Guideline) bindings[6]
            , (Guideline) bindings[7]
            , (Guideline) bindings[8]
            , (Guideline) bindings[9]
            , (Guideline) bindings[10]
            , (Guideline) bindings[11]
            , (Guideline) bindings[12]
            , (Guideline) bindings[13]
            , (ImageView) bindings[14]
            , (LottieBinding) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            );
        this.layoutRoot.setTag(null);
        // Registers mlwWalkPage as contained, so its rebind requests go through this binding.
        setContainedBinding(this.mlwWalkPage);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Invalidated too, so executeBindingsOn finds work pending in it on the next pass.
        mlwWalkPage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return mlwWalkPage.hasPendingBindings();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(mlwWalkPage);
    }
}
