/*
 * View binding for the add-device screen. inflate builds the layout's view tree and passes it to
 * bind, which looks up four required child views by ID and wraps them, with the LinearLayout root,
 * in an immutable holder. Callers reach the views through the public final fields and the root
 * through getRoot. A missing view stops binding with a NullPointerException that names its ID.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.widget.MyTimeBtnDouble;

public final class AddDeviceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MyTimeBtnDouble cardPostLogin;

    @NonNull
    public final AppCompatEditText editSerialNumber;

    @NonNull
    public final ImageView startScan;

    @NonNull
    public final TextView tvErrorTip;

    private AddDeviceBinding(@NonNull LinearLayout rootView, @NonNull MyTimeBtnDouble cardPostLogin,
                             @NonNull AppCompatEditText editSerialNumber, @NonNull ImageView startScan,
                             @NonNull TextView tvErrorTip) {
        this.rootView = rootView;
        this.cardPostLogin = cardPostLogin;
        this.editSerialNumber = editSerialNumber;
        this.startScan = startScan;
        this.tvErrorTip = tvErrorTip;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AddDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AddDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated without attaching, even when a parent is given, so the
        // parent only supplies layout parameters here and any attach is done separately below.
        View root = inflater.inflate(R.layout.activity_add_device, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null; the single-argument inflate
            // passes null with false, so it never reaches this line.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AddDeviceBinding bind(@NonNull View rootView) {

        int id;
        // Each lookup stores its ID in id before testing the result, so breaking out of this
        // labelled block leaves id holding the first view not found, in the order card_post_login,
        // editSerialNumber, start_scan, tv_error_tip.
        missingId:
        {
            id = R.id.card_post_login;
            MyTimeBtnDouble cardPostLogin = rootView.findViewById(id);
            if (cardPostLogin == null) {
                break missingId;
            }

            id = R.id.editSerialNumber;
            AppCompatEditText editSerialNumber = rootView.findViewById(id);
            if (editSerialNumber == null) {
                break missingId;
            }

            id = R.id.start_scan;
            ImageView startScan = rootView.findViewById(id);
            if (startScan == null) {
                break missingId;
            }

            id = R.id.tv_error_tip;
            TextView tvErrorTip = rootView.findViewById(id);
            if (tvErrorTip == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout, and it runs only after all
            // four lookups succeed.
            return new AddDeviceBinding((LinearLayout) rootView, cardPostLogin, editSerialNumber,
                    startScan, tvErrorTip);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
