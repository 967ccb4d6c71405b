/*
 * Binds the charging_data_item_empty layout, a LinearLayout root with a CardView and two
 * RelativeLayouts. inflate builds the tree and passes it to bind. bind looks up cv_add_card,
 * rl_add and rl_item in that order and throws a NullPointerException naming the first ID that is
 * not found. The binding holds only these view references and the root.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;

public final class ChargingDataItemEmptyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout addLayout;

    @NonNull
    public final CardView addCard;

    @NonNull
    public final RelativeLayout itemLayout;

    /**
     * cvAddCard is stored as addCard, rlAdd as addLayout and rlItem as itemLayout; only bind calls
     * this, after every argument has been checked for null.
     */
    private ChargingDataItemEmptyBinding(@NonNull LinearLayout rootView, @NonNull CardView cvAddCard,
            @NonNull RelativeLayout rlAdd, @NonNull RelativeLayout rlItem) {
        this.rootView = rootView;
        this.addCard = cvAddCard;
        this.addLayout = rlAdd;
        this.itemLayout = rlItem;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChargingDataItemEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChargingDataItemEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies LayoutParams without attaching, so bind gets the inflated view; a true
        // attachToParent requires a non-null parent for addView.
        View root = inflater.inflate(R.layout.charging_data_item_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChargingDataItemEmptyBinding bind(@NonNull View rootView) {
        // id holds the view being looked up so the error can name the missing one
        int id;
        // If cv_add_card is found but rl_add is not, the break leaves id at R.id.rl_add and
        // rl_item is never searched.
        missingId: {
            id = R.id.cv_add_card;
            CardView cvAddCard = rootView.findViewById(R.id.cv_add_card);
            if (cvAddCard != null) {
                id = R.id.rl_add;
                RelativeLayout rlAdd = rootView.findViewById(R.id.rl_add);
                if (rlAdd != null) {
                    id = R.id.rl_item;
                    RelativeLayout rlItem = rootView.findViewById(R.id.rl_item);
                    if (rlItem != null) {
                        // The cast requires the layout's root to be a LinearLayout, otherwise
                        // ClassCastException is thrown after all three lookups succeed.
                        return new ChargingDataItemEmptyBinding((LinearLayout) rootView, cvAddCard, rlAdd, rlItem);
                    }
                    break missingId;
                }
                break missingId;
            }
            break missingId;
        }
        // Only a break reaches this point; the message carries the resource name of the view that
        // was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
