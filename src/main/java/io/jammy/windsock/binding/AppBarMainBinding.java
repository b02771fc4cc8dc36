/*
 * Exposes the app_bar_main views: the toolbar that MainActivity installs as its action bar and the
 * included content_main binding. AppBarMainBindingImpl supplies both through the constructor.
 */
package io.jammy.windsock.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class AppBarMainBinding extends ViewDataBinding {
    @NonNull
    public final ContentMainBinding contentMain;

    @NonNull
    public final Toolbar toolbar;

    protected AppBarMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ContentMainBinding contentMain, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentMain = contentMain;
        this.toolbar = toolbar;
    }
}
