/*
 * Abstract holder for four Guideline views, a label, an icon and a caption. A subclass passes the
 * mapped views to the constructor, which stores each in its matching final field; there is no
 * other state or behaviour.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class GuidelineLabelBinding extends ViewDataBinding {

    public final Guideline guidelineFirst;
    public final Guideline guidelineSecond;
    public final Guideline guidelineThird;
    public final Guideline guidelineFourth;
    public final TextView labelText;
    public final ImageView iconImage;
    public final TextView captionText;

    /**
     * localFieldCount is passed to ViewDataBinding as the count of observed fields. The views are
     * assigned as given, in parameter order.
     */
    protected GuidelineLabelBinding(Object dataBindingComponent, View root, int localFieldCount, Guideline guidelineFirst, Guideline guidelineSecond, Guideline guidelineThird, Guideline guidelineFourth, TextView labelText, ImageView iconImage, TextView captionText) {
        super(dataBindingComponent, root, localFieldCount);

        this.guidelineFirst = guidelineFirst;
        this.guidelineSecond = guidelineSecond;
        this.guidelineThird = guidelineThird;
        this.guidelineFourth = guidelineFourth;
        this.labelText = labelText;
        this.iconImage = iconImage;
        this.captionText = captionText;
    }
}
