/*
 * Abstract binding for the search fragment layout, holding its results RecyclerView and its search
 * EditText as public final fields that subclasses supply once at construction.
 */
package io.jammy.windsock.binding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentSearchBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView searchResults;

    @NonNull
    public final EditText searchText;

    protected FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView searchResults, EditText searchText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchResults = searchResults;
        this.searchText = searchText;
    }
}
