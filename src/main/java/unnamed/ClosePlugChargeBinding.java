/*
 * View binding for the close-plug-charge screen. inflate builds the layout and passes the root to
 * bind, which resolves five required children by ID and stores them, with the RelativeLayout root,
 * in public final fields. Lookups run in a fixed order and stop at the first absent view, which is
 * reported by resource name in a NullPointerException rather than leaving a null field.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrivia.chargingpile.R;

public final class ClosePlugChargeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatTextView cardPostLogin;

    @NonNull
    public final LinearLayout llNotData;

    @NonNull
    public final LinearLayout llTop;

    @NonNull
    public final RecyclerView recycleClosePlugCharge;

    @NonNull
    public final RelativeLayout rlBottom;

    private ClosePlugChargeBinding(@NonNull RelativeLayout rootView,
                                   @NonNull AppCompatTextView cardPostLogin,
                                   @NonNull LinearLayout llNotData,
                                   @NonNull LinearLayout llTop,
                                   @NonNull RecyclerView recycleClosePlugCharge,
                                   @NonNull RelativeLayout rlBottom) {
        this.rootView = rootView;
        this.cardPostLogin = cardPostLogin;
        this.llNotData = llNotData;
        this.llTop = llTop;
        this.recycleClosePlugCharge = recycleClosePlugCharge;
        this.rlBottom = rlBottom;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ClosePlugChargeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ClosePlugChargeBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches directly; the parent, if any, only provides layout parameters,
        // and the optional attach happens on the next lines.
        View root = inflater.inflate(R.layout.activity_close_plug_charge, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, so parent must then be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ClosePlugChargeBinding bind(@NonNull View rootView) {

        int id;
        // id is assigned before every lookup. If, say, ll_top is absent, the block exits with id
        // equal to R.id.ll_top, the message below names that resource, and
        // recycle_close_plug_charge and rl_bottom are never looked up.
        missingId : {
            id = R.id.card_post_login;
            AppCompatTextView cardPostLogin = rootView.findViewById(id);
            if (cardPostLogin == null) {
                break missingId;
            }

            id = R.id.ll_not_data;
            LinearLayout llNotData = rootView.findViewById(id);
            if (llNotData == null) {
                break missingId;
            }

            id = R.id.ll_top;
            LinearLayout llTop = rootView.findViewById(id);
            if (llTop == null) {
                break missingId;
            }

            id = R.id.recycle_close_plug_charge;
            RecyclerView recycleClosePlugCharge = rootView.findViewById(id);
            if (recycleClosePlugCharge == null) {
                break missingId;
            }

            id = R.id.rl_bottom;
            RelativeLayout rlBottom = rootView.findViewById(id);
            if (rlBottom == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout only after all five views are found; a different
            // root type would throw ClassCastException here.
            return new ClosePlugChargeBinding((RelativeLayout) rootView, cardPostLogin, llNotData,
                    llTop, recycleClosePlugCharge, rlBottom);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
