/*
 * Abstract binding for the main content layout; it adds no view fields and forwards construction
 * unchanged.
 */
package io.jammy.windsock.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ContentMainBinding extends ViewDataBinding {
    protected ContentMainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
