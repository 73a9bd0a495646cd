/*
 * Linear layout manager that keeps two LinearLayoutManager constructors: one taking only a
 * context, and one taking XML attributes and style resources.
 */
package xyz.dalsanix.android.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Linear layout manager that overrides supportsPredictiveItemAnimations() to always return false.
 */
public final class LinearLayoutManagerWrapper extends LinearLayoutManager {

    public LinearLayoutManagerWrapper(Context context) {
        super(context);
    }

    @Override
    public boolean supportsPredictiveItemAnimations() {
        // Returning false makes RecyclerView skip the predictive pre-layout pass when the adapter
        // changes.
        return false;
    }

    public LinearLayoutManagerWrapper(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
