/*
 * Binds the charging-record empty-state layout. Each inflate overload inflates it and ends in
 * bind, and bind finds the two child views by id once and hands them to the private constructor.
 * The public fields therefore hold fixed, non-null references. A layout missing either id fails
 * with an exception naming that id rather than yielding a half-filled binding.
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
 * A view Binding class for the layout_empty_view_charging_record.xml layout file.
 * 充电记录的空页面布局
 */
public final class LayoutEmptyViewChargingRecordBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout emptyLayout;

    @NonNull
    public final TextView contentText;

    private LayoutEmptyViewChargingRecordBinding(@NonNull ConstraintLayout rootView,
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
    public static LayoutEmptyViewChargingRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent gives the inflater no container to take layout params from, so the root
        // comes back detached and without them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutEmptyViewChargingRecordBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here leaves attaching to the flag check below, while the parent still
        // supplies layout params.
        View root = inflater.inflate(R.layout.layout_empty_view_charging_record, parent, false);
        if (attachToParent) {
            // A true flag with a null parent throws here, so attachToParent true needs a real
            // container.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutEmptyViewChargingRecordBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId:
        {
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

            return new LayoutEmptyViewChargingRecordBinding((ConstraintLayout) rootView, emptyLayout,
                    contentText);
        }
        // Example: with ll_not_data present but tv_content absent, id is tv_content at this point,
        // so the message carries tv_content's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
