/*
 * Binds a frame layout that places an icon, a label and a caption against four guidelines; it has
 * no data variables. A single mapBindings pass fills an 8-slot array. Slot 0 is the root, and
 * slots 1 to 7 are the ids in the table. The private constructor casts each slot and hands it to
 * GuidelineLabelBinding in that class's parameter order. The dirty flag only tracks whether a
 * rebind is queued.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.R;

public class GuidelineFrameBinding extends GuidelineLabelBinding {
    /**
     * Table from id to slot. The constructor below reads these slot numbers, so changing one means
     * updating the matching bindings index.
     */
    private static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        viewIndexes.put(R.id.frameIcon, 1);
        viewIndexes.put(R.id.frameLabel, 2);
        viewIndexes.put(R.id.frameCaption, 3);
        viewIndexes.put(R.id.guidelineThird, 4);
        viewIndexes.put(R.id.guidelineFourth, 5);
        viewIndexes.put(R.id.guidelineFirst, 6);
        viewIndexes.put(R.id.guidelineSecond, 7);
    }

    private final ConstraintLayout rootLayout;

    private static final ViewDataBinding.IncludedLayouts bindingComponent = null;
    /**
     * -1 keeps the binding pending until executeBindings first runs, and invalidateAll sets it
     * back to 1.
     */
    private long dirtyFlags = -1L;

    public GuidelineFrameBinding(DataBindingComponent mergedComponent, View componentView) {
        this(mergedComponent, componentView, ViewDataBinding.mapBindings(mergedComponent, componentView, 8, bindingComponent, viewIndexes));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) return false;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    private GuidelineFrameBinding(DataBindingComponent mergedComponent, View componentView, final Object[] bindings) {
        // Guidelines are passed first, as slots 6, 7, 4 and 5, so guidelineFirst comes from slot 6
        // and guidelineThird from slot 4. Then come frameLabel (2), frameIcon (1) and frameCaption
        // (3).
        super(mergedComponent, componentView, 0, (Guideline) bindings[6], (Guideline) bindings[7], (Guideline) bindings[4], (Guideline) bindings[5], (TextView) bindings[2], (ImageView) bindings[1], (TextView) bindings[3]);

        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's mapping tag, then ties the view to this binding before the first
        // rebind.
        this.rootLayout.setTag(null);
        setRootTag(componentView);
        invalidateAll();
    }
}
