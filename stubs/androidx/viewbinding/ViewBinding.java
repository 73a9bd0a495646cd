// Stand-in for androidx.viewbinding, which is not served here: a binding that holds its root view.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
