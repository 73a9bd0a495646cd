// Stand-in for the data-binding adapters (androidx.databinding:databinding-adapters), which are
// not served here: the View adapter the generated bindings call for android:background.
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

public class ViewBindingAdapter {

    public static void setBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }
}
