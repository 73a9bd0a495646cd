/*
 * Concrete ButtonBarBinding2 for a layout with three buttons, an image and three text views but no
 * variables or expressions, so its only state is a dirty flag. The public constructor has
 * mapBindings fill a nine-slot array, and the private one casts eight slots into the base fields.
 * invalidateAll sets the flag and requests a rebind, and executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.R;

public class ThreeButtonBinding extends ButtonBarBinding2 {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds;

    static {
        // Slot 0 is not listed because the constructor reads the root from it. The highest slot,
        // 8, is why mapBindings is asked for 9.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.headerImage, 1);
        viewIds.put(R.id.subtitle, 2);
        viewIds.put(R.id.message, 3);
        viewIds.put(R.id.primaryButton, 4);
        viewIds.put(R.id.tertiaryButton, 5);
        viewIds.put(R.id.buttonContainer, 6);
        viewIds.put(R.id.heading, 7);
        viewIds.put(R.id.secondaryButton, 8);
    }

    private final ConstraintLayout rootLayout;
    /**
     * Starts at -1 so hasPendingBindings() reports true until executeBindings() clears it.
     */
    private long dirtyFlags = -1L;

    public ThreeButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flag only ever holds -1, 0x1 or 0, so any non-zero value means work is pending.
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    private ThreeButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Trace of the mapping: slot 4 goes to primaryButton, slot 8 to secondaryButton and slot 5
        // to tertiaryButton. heading (7) becomes titleText, message (3) becomes subtitleText and
        // subtitle (2) becomes footerText.
        super(bindingComponent, root, 0
                , (Button) bindings[4]
                , (Button) bindings[8]
                , (Button) bindings[5]
                , (ConstraintLayout) bindings[6]
                , (ImageView) bindings[1]
                , (TextView) bindings[7]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 0x1 and requests the first rebind, so the binding reports
        // pending work until executeBindings runs.
        invalidateAll();
    }
}
