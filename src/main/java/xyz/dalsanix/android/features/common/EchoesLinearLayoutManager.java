package xyz.dalsanix.android.features.common;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Linear layout manager that overrides canScrollVertically() to always return false.
 */
public final class EchoesLinearLayoutManager extends LinearLayoutManager {
    @Override
    public boolean canScrollVertically() {
        return false;
    }

    /**
     * Passes a null context to the superclass constructor.
     */
    protected EchoesLinearLayoutManager() {
        super(null);
    }
}
