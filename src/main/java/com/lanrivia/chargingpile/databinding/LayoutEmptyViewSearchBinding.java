/*
 * Binds the search empty-state layout. Both inflate overloads create the view tree and finish in
 * bind, and bind also accepts a root inflated by other means. bind resolves ll_not_data and
 * tv_content in that order and constructs the binding only when both exist, so its fields are
 * non-null. A missing view raises an exception with that view's resource name.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;

/**
 * A view Binding class for the layout_empty_view_search.xml layout file.
 * 搜索的空页面布局
 */
public final class LayoutEmptyViewSearchBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout emptyLayout;

    @NonNull
    public final TextView contentText;

    private LayoutEmptyViewSearchBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout llNotData, @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.emptyLayout = llNotData;
        this.contentText = tvContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutEmptyViewSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root is neither attached nor given container
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutEmptyViewSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false returns the layout's own root, which bind casts; attaching is left
        // to the check below.
        View root = inflater.inflate(R.layout.layout_empty_view_search, parent, false);
        if (attachToParent) {
            // Calling with attachToParent true and a null parent throws here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutEmptyViewSearchBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.ll_not_data;
            LinearLayout emptyLayout = rootView.findViewById(id);
            if (emptyLayout == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView contentText = rootView.findViewById(id);
            if (contentText == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
            return new LayoutEmptyViewSearchBinding((ConstraintLayout) rootView, emptyLayout,
                    contentText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
