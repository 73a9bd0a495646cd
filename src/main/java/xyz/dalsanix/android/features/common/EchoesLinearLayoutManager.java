package xyz.dalsanix.android.features.common;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Linear layout manager that overrides q() to always return false.
 */
public final class EchoesLinearLayoutManager extends LinearLayoutManager {
    @Override
    public boolean q() {
        return false;
    }

    /**
     * Passes a null context to the superclass constructor.
     */
    protected EchoesLinearLayoutManager() {
        super(null);
    }
}
