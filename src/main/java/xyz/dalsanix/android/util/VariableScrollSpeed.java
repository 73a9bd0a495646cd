/*
 * Linear layout manager whose smooth scrolls run at an adjustable pace. Each
 * smoothScrollToPosition call builds a fresh scroller that takes its direction from this manager
 * and scales the library's per-pixel time by speedFactor.
 */
package xyz.dalsanix.android.util;

import android.graphics.PointF;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class VariableScrollSpeed extends LinearLayoutManager {

  /**
   * The default of 1 keeps the library's own speed.
   */
  private float speedFactor = 1f;

  /**
   * Sets the factor applied to milliseconds per pixel for later smooth scrolls.
   */
  public void setSpeedFactor(float speedFactor) {
    this.speedFactor = speedFactor;
  }

  @Override public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
    RecyclerView.SmoothScroller linearSmoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
      @Override public PointF computeScrollVectorForPosition(int targetPosition) {
        return VariableScrollSpeed.this.computeScrollVectorForPosition(targetPosition);
      }

      @Override protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // The value is milliseconds per pixel, so a factor of 2 doubles the time per pixel and
        // halves the speed, while 0.5 doubles the speed.
        return super.calculateSpeedPerPixel(displayMetrics) * speedFactor;
      }
    };
    linearSmoothScroller.setTargetPosition(position);
    startSmoothScroll(linearSmoothScroller);
  }

  protected VariableScrollSpeed() {
    super(null);
  }
}
