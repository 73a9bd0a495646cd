/*
 * Holds typed references to a check box and its FrameLayout for the check item layout. It also
 * inflates that layout through ViewDataBinding, optionally attaching it to a given parent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.res.StringIds;

public abstract class CheckItemBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final FrameLayout frameLayout;

    protected CheckItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox checkBox
        , FrameLayout frameLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.frameLayout = frameLayout;
    }

    @NonNull
    public static CheckItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Forwards to the four-argument form with DataBindingUtil's default component; root and
        // attachToRoot pass through unchanged.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CheckItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the inflated layout being bound by a CheckItemBinding subclass.
        return (CheckItemBinding) ViewDataBinding.inflateInternal(inflater, StringIds.check_item, root, attachToRoot, component);
    }


}
