/*
 * Wraps the dialog_payment_type layout, rooted at a LinearLayout, with typed references to three
 * cards and a nested binding for an included divider layout. inflate creates the view tree and
 * passes its root to bind, and bind can also be called on an existing tree. The lookups run in a
 * fixed order and stop at the first absent id, which is reported in a NullPointerException.
 * Because of this, every public field is non-null on any instance that is returned.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;
import com.google.android.material.card.MaterialCardView;

public final class DialogPaymentTypeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A nested binding built from the view with id il_0; the included layout's own views are
     * reached through it.
     */
    @NonNull
    public final ViewLineDarkBinding lineDark;

    /**
     * This card and the next two hold the views with ids tvAlipayType, tvGalleryType and
     * tvPhotoType, in that order.
     */
    @NonNull
    public final MaterialCardView alipayTypeCard;

    @NonNull
    public final MaterialCardView galleryTypeCard;

    @NonNull
    public final MaterialCardView photoTypeCard;

    private DialogPaymentTypeBinding(@NonNull LinearLayout rootView,
        @NonNull ViewLineDarkBinding lineDark, @NonNull MaterialCardView tvAlipayType,
        @NonNull MaterialCardView tvGalleryType, @NonNull MaterialCardView tvPhotoType) {
        this.rootView = rootView;
        this.lineDark = lineDark;
        this.alipayTypeCard = tvAlipayType;
        this.galleryTypeCard = tvGalleryType;
        this.photoTypeCard = tvPhotoType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPaymentTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent there is nothing to build layout params from, so the root's layout_
        // attributes are not turned into params here.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPaymentTypeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view the layout root. The parent, if given, only
        // provides layout params until the root is added below.
        View root = inflater.inflate(R.layout.dialog_payment_type, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPaymentTypeBinding bind(@NonNull View rootView) {
        // Look up each required view; on a miss, report the id that was not found.
        int id;
        missingId: {
            id = R.id.il_0;
            View lineDark = rootView.findViewById(id);
            if (lineDark == null) {
                break missingId;
            }
            // The included view is wrapped here, before any card id is looked up, so the nested
            // binding is created ahead of the card checks.
            ViewLineDarkBinding binding_lineDark = ViewLineDarkBinding.bind(lineDark);

            id = R.id.tvAlipayType;
            MaterialCardView alipayTypeCard = rootView.findViewById(id);
            if (alipayTypeCard == null) {
                break missingId;
            }

            id = R.id.tvGalleryType;
            MaterialCardView galleryTypeCard = rootView.findViewById(id);
            if (galleryTypeCard == null) {
                break missingId;
            }

            id = R.id.tvPhotoType;
            MaterialCardView photoTypeCard = rootView.findViewById(id);
            if (photoTypeCard == null) {
                break missingId;
            }

            // The cast throws ClassCastException if bind was given a root that is not a
            // LinearLayout.
            return new DialogPaymentTypeBinding((LinearLayout) rootView, binding_lineDark,
                alipayTypeCard, galleryTypeCard, photoTypeCard);
        }
        // id still names the failed lookup. For example, if il_0 is present but tvGalleryType and
        // tvPhotoType are both missing, tvGalleryType is reported because it is checked first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
