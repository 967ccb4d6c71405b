/*
 * Binds the views of the popup_rules_layout layout: a root RelativeLayout holding a button, a
 * LinearLayout and two text views, found once and kept in final fields. inflate builds the layout
 * and calls bind, which fails fast if a view is missing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanrivia.chargingpile.R;

public final class PopupRulesBinding implements ViewBinding {

    @NonNull
    public final Button btnControl;

    @NonNull
    public final LinearLayout llParent;

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    private PopupRulesBinding(@NonNull RelativeLayout relativeLayout, @NonNull Button button, @NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = relativeLayout;
        this.btnControl = button;
        this.llParent = linearLayout;
        this.tvContent = textView;
        this.tvTitle = textView2;
    }

    @NonNull
    public static PopupRulesBinding bind(@NonNull View view) {
        // i always holds the ID being looked up, so when a lookup returns null the exception names
        // the first missing view, checked in the order button, parent, content, title.
        int i = R.id.btn_control;
        Button button = (Button) view.findViewById(i);
        if (button != null) {
            i = R.id.ll_parent;
            LinearLayout linearLayout = (LinearLayout) view.findViewById(i);
            if (linearLayout != null) {
                i = R.id.tv_content;
                TextView textView = (TextView) view.findViewById(i);
                if (textView != null) {
                    i = R.id.tv_title;
                    TextView textView2 = (TextView) view.findViewById(i);
                    if (textView2 != null) {
                        // The root passed in must be a RelativeLayout, or this cast throws.
                        return new PopupRulesBinding((RelativeLayout) view, button, linearLayout, textView, textView2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static PopupRulesBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static PopupRulesBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflates against the parent for its layout params but never attaches here; when z is
        // true the view is added to viewGroup, which must then be non-null.
        View viewInflate = layoutInflater.inflate(R.layout.popup_rules_layout, viewGroup, false);
        if (z) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
