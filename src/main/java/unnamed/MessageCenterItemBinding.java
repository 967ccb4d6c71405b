/*
 * Binds the message center list item layout to typed view fields. inflate builds the view tree
 * from R.layout.message_center_item and, when asked, adds it to the parent. bind then finds the
 * ten child views by id and throws if any is absent, and the private constructor stores them with
 * the root. Callers use getRoot and the public fields instead of looking views up again.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.widget.RoundImageView;

public final class MessageCenterItemBinding implements xf1 {
    @i2
    private final LinearLayout rootView;

    @i2
    public final ConstraintLayout titleLayout;

    @i2
    public final ImageView icon;

    @i2
    public final RoundImageView image;

    @i2
    public final RelativeLayout itemLayout;

    @i2
    public final TextView contentText;

    @i2
    public final TextView sendTimeText;

    @i2
    public final TextView subtitleText;

    @i2
    public final TextView summaryText;

    @i2
    public final TextView titleText;

    @i2
    public final View readStatusView;

    /**
     * Reached only through bind, which has already checked every view for null.
     */
    private MessageCenterItemBinding(@i2 LinearLayout rootView,
            @i2 ConstraintLayout clTitle, @i2 ImageView ivIcon,
            @i2 RoundImageView ivImage, @i2 RelativeLayout rlItem,
            @i2 TextView tvContent, @i2 TextView tvSendTime,
            @i2 TextView tvSubtitle, @i2 TextView tvSummary,
            @i2 TextView tvTitle, @i2 View viewReadStatus) {
        this.rootView = rootView;
        titleLayout = clTitle;
        icon = ivIcon;
        image = ivImage;
        itemLayout = rlItem;
        contentText = tvContent;
        sendTimeText = tvSendTime;
        subtitleText = tvSubtitle;
        summaryText = tvSummary;
        titleText = tvTitle;
        readStatusView = viewReadStatus;
    }

    @Override
    @i2
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout parameters from a container.
     */
    @i2
    public static MessageCenterItemBinding inflate(@i2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @i2
    public static MessageCenterItemBinding inflate(@i2 LayoutInflater inflater,
            @k2 ViewGroup parent, boolean attachToParent) {
        // Passes the parent with attach false so the inflater can take layout parameters from it,
        // then attaches by hand only when attachToParent is set; in that case parent must not be
        // null.
        View root = inflater.inflate(R.layout.message_center_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @i2
    public static MessageCenterItemBinding bind(@i2 View rootView) {
        int id;
        // Each lookup stores its id before calling findViewById, so a break out of this labelled
        // block leaves id on the view that was missing.
        missingId: {
            id = R.id.cl_title;
            ConstraintLayout clTitle = rootView.findViewById(id);
            if (clTitle == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ImageView ivIcon = rootView.findViewById(id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.iv_image;
            RoundImageView ivImage = rootView.findViewById(id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.rl_item;
            RelativeLayout rlItem = rootView.findViewById(id);
            if (rlItem == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_send_time;
            TextView tvSendTime = rootView.findViewById(id);
            if (tvSendTime == null) {
                break missingId;
            }

            id = R.id.tv_subtitle;
            TextView tvSubtitle = rootView.findViewById(id);
            if (tvSubtitle == null) {
                break missingId;
            }

            id = R.id.tv_summary;
            TextView tvSummary = rootView.findViewById(id);
            if (tvSummary == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_read_status;
            View viewReadStatus = rootView.findViewById(id);
            if (viewReadStatus == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so a root of any other type throws
            // ClassCastException rather than the missing-view exception.
            return new MessageCenterItemBinding((LinearLayout) rootView, clTitle, ivIcon, ivImage,
                    rlItem, tvContent, tvSendTime, tvSubtitle, tvSummary, tvTitle, viewReadStatus);
        }
        // The message uses the resource name of the failing id, so it reads as a name rather than
        // a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
