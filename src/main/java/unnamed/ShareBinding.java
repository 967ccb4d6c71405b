/*
 * Holds typed references to the fourteen required child views of the activity_share layout, whose
 * root is a NestedScrollView. The inflate methods create the view tree and pass its root to bind,
 * and bind can also be called on a tree inflated elsewhere. bind looks up each child by ID in a
 * fixed order and builds the binding only if all are present; otherwise it throws a
 * NullPointerException naming the first missing ID. The fields carry names that differ from the
 * layout IDs, such as monthContainer for ll_month, so the constructor's parameter order alone sets
 * which view each field holds.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.flyco.tablayout.CommonTabLayout;
import com.lanrivia.chargingpile.R;
import com.google.android.material.card.MaterialCardView;

/**
 * View binding for the {@code activity_share} layout.
 */
public final class ShareBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView root;

    @NonNull
    public final LinearLayout monthContainer;

    @NonNull
    public final CommonTabLayout tabLayout;

    @NonNull
    public final MaterialCardView shareCard;

    @NonNull
    public final RelativeLayout topLayout;

    @NonNull
    public final RelativeLayout weekLayout;

    @NonNull
    public final TextView date;

    @NonNull
    public final TextView duration;

    @NonNull
    public final TextView monthDate;

    @NonNull
    public final TextView monthDuration;

    @NonNull
    public final TextView monthPower;

    @NonNull
    public final TextView monthPrice;

    @NonNull
    public final TextView monthStationCount;

    @NonNull
    public final TextView power;

    @NonNull
    public final View bottomView;

    /**
     * Parameters keep the ID-based names but are stored under different field names. Since most
     * are TextViews, swapping two arguments of the same type would still compile and bind the
     * wrong view, so bind must pass them in exactly this order.
     */
    private ShareBinding(@NonNull NestedScrollView rootView, @NonNull LinearLayout llMonth,
                         @NonNull CommonTabLayout mTabLayout, @NonNull MaterialCardView mcvShareTo,
                         @NonNull RelativeLayout rlTop, @NonNull RelativeLayout rlWeek,
                         @NonNull TextView tvDate, @NonNull TextView tvDuration,
                         @NonNull TextView tvMonthDate, @NonNull TextView tvMonthDuration,
                         @NonNull TextView tvMonthPower, @NonNull TextView tvMonthPrice,
                         @NonNull TextView tvMonthStationCount, @NonNull TextView tvPower,
                         @NonNull View viewBottom) {
        this.root = rootView;
        this.monthContainer = llMonth;
        this.tabLayout = mTabLayout;
        this.shareCard = mcvShareTo;
        this.topLayout = rlTop;
        this.weekLayout = rlWeek;
        this.date = tvDate;
        this.duration = tvDuration;
        this.monthDate = tvMonthDate;
        this.monthDuration = tvMonthDuration;
        this.monthPower = tvMonthPower;
        this.monthPrice = tvMonthPrice;
        this.monthStationCount = tvMonthStationCount;
        this.power = tvPower;
        this.bottomView = viewBottom;
    }

    /**
     * Returns the NestedScrollView that was passed to bind.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return root;
    }

    /**
     * With no parent, the layout root gets no layout parameters from a container and is returned
     * unattached.
     */
    @NonNull
    public static ShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShareBinding inflate(@NonNull LayoutInflater inflater,
                                       @Nullable
                                               ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the layout root rather than parent, while
        // parent, if given, still supplies layout parameters. Attaching happens separately below
        // and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_share, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShareBinding bind(@NonNull View rootView) {
        int id;
        // Each null check breaks out of this labelled block to the shared error path below. id
        // always holds the ID of the lookup that failed, and lookups stop at the first missing
        // view.
        missingId:
        {
            id = R.id.ll_month;
            LinearLayout llMonth = rootView.findViewById(id);
            if (llMonth == null) {
                break missingId;
            }

            id = R.id.mTabLayout;
            CommonTabLayout mTabLayout = rootView.findViewById(id);
            if (mTabLayout == null) {
                break missingId;
            }

            id = R.id.mcvShareTo;
            MaterialCardView mcvShareTo = rootView.findViewById(id);
            if (mcvShareTo == null) {
                break missingId;
            }

            id = R.id.rlTop;
            RelativeLayout rlTop = rootView.findViewById(id);
            if (rlTop == null) {
                break missingId;
            }

            id = R.id.rlWeek;
            RelativeLayout rlWeek = rootView.findViewById(id);
            if (rlWeek == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = rootView.findViewById(id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_duration;
            TextView tvDuration = rootView.findViewById(id);
            if (tvDuration == null) {
                break missingId;
            }

            id = R.id.tv_month_date;
            TextView tvMonthDate = rootView.findViewById(id);
            if (tvMonthDate == null) {
                break missingId;
            }

            id = R.id.tv_month_duration;
            TextView tvMonthDuration = rootView.findViewById(id);
            if (tvMonthDuration == null) {
                break missingId;
            }

            id = R.id.tv_month_power;
            TextView tvMonthPower = rootView.findViewById(id);
            if (tvMonthPower == null) {
                break missingId;
            }

            id = R.id.tv_month_price;
            TextView tvMonthPrice = rootView.findViewById(id);
            if (tvMonthPrice == null) {
                break missingId;
            }

            id = R.id.tv_month_station_count;
            TextView tvMonthStationCount = rootView.findViewById(id);
            if (tvMonthStationCount == null) {
                break missingId;
            }

            id = R.id.tv_power;
            TextView tvPower = rootView.findViewById(id);
            if (tvPower == null) {
                break missingId;
            }

            id = R.id.view_bottom;
            View viewBottom = rootView.findViewById(id);
            if (viewBottom == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups succeeded; the cast fails with a
            // ClassCastException if the root passed in is not a NestedScrollView.
            return new ShareBinding((NestedScrollView) rootView, llMonth, mTabLayout, mcvShareTo,
                    rlTop, rlWeek, tvDate, tvDuration, tvMonthDate, tvMonthDuration, tvMonthPower,
                    tvMonthPrice, tvMonthStationCount, tvPower, viewBottom);
        }
        // Converts the failing ID to its resource name, one ending in id/tv_month_price when that
        // view is absent, so the exception message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
