/*
 * Finds the twelve views of the fragment_basic_settings_wifi layout and keeps them in final
 * fields: ten EditTexts and two RadioButtons under a LinearLayout root. Both inflate overloads end
 * in bind. bind looks each id up in a fixed order and either builds the object through the private
 * constructor or throws a NullPointerException naming the first missing id. No state exists beyond
 * the view references set once at construction.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;

public final class FragmentBasicSettingsWifiBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final EditText editIp1;
    @NonNull
    public final EditText editIp2;
    @NonNull
    public final EditText editIp3;
    @NonNull
    public final EditText editIp4;
    @NonNull
    public final EditText editPort;
    @NonNull
    public final EditText editPwd;
    @NonNull
    public final EditText editUsername;
    @NonNull
    public final EditText editVersion1;
    @NonNull
    public final EditText editVersion2;
    @NonNull
    public final EditText editVersion3;
    @NonNull
    public final RadioButton rbRangeAll;
    @NonNull
    public final RadioButton rbRangeAlone;

    /**
     * Reachable only from bind, so every field holds a view that bind found under the same root.
     */
    private FragmentBasicSettingsWifiBinding(@NonNull LinearLayout rootView,
            @NonNull EditText editIp1, @NonNull EditText editIp2, @NonNull EditText editIp3,
            @NonNull EditText editIp4, @NonNull EditText editPort, @NonNull EditText editPwd,
            @NonNull EditText editUsername, @NonNull EditText editVersion1,
            @NonNull EditText editVersion2, @NonNull EditText editVersion3,
            @NonNull RadioButton rbRangeAll, @NonNull RadioButton rbRangeAlone) {
        this.rootView = rootView;
        this.editIp1 = editIp1;
        this.editIp2 = editIp2;
        this.editIp3 = editIp3;
        this.editIp4 = editIp4;
        this.editPort = editPort;
        this.editPwd = editPwd;
        this.editUsername = editUsername;
        this.editVersion1 = editVersion1;
        this.editVersion2 = editVersion2;
        this.editVersion3 = editVersion3;
        this.rbRangeAll = rbRangeAll;
        this.rbRangeAlone = rbRangeAlone;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBasicSettingsWifiBinding bind(@NonNull View rootView) {
        // On a missing view, id holds its resource id when the block is left.
        int id;
        // A null lookup breaks out of this block before the return, so the code after it runs only
        // when some view is missing.
        missingId: {
            // Because id is overwritten just before each lookup, it names the failing view: with
            // edit_ip_1 through edit_ip_4 present but edit_port and rb_range_all both absent, the
            // break happens at edit_port and that is the only name reported.
            id = R.id.edit_ip_1;
            EditText editIp1 = rootView.findViewById(R.id.edit_ip_1);
            if (editIp1 == null) {
                break missingId;
            }

            id = R.id.edit_ip_2;
            EditText editIp2 = rootView.findViewById(R.id.edit_ip_2);
            if (editIp2 == null) {
                break missingId;
            }

            id = R.id.edit_ip_3;
            EditText editIp3 = rootView.findViewById(R.id.edit_ip_3);
            if (editIp3 == null) {
                break missingId;
            }

            id = R.id.edit_ip_4;
            EditText editIp4 = rootView.findViewById(R.id.edit_ip_4);
            if (editIp4 == null) {
                break missingId;
            }

            id = R.id.edit_port;
            EditText editPort = rootView.findViewById(R.id.edit_port);
            if (editPort == null) {
                break missingId;
            }

            id = R.id.edit_pwd;
            EditText editPwd = rootView.findViewById(R.id.edit_pwd);
            if (editPwd == null) {
                break missingId;
            }

            id = R.id.edit_username;
            EditText editUsername = rootView.findViewById(R.id.edit_username);
            if (editUsername == null) {
                break missingId;
            }

            id = R.id.edit_version_1;
            EditText editVersion1 = rootView.findViewById(R.id.edit_version_1);
            if (editVersion1 == null) {
                break missingId;
            }

            id = R.id.edit_version_2;
            EditText editVersion2 = rootView.findViewById(R.id.edit_version_2);
            if (editVersion2 == null) {
                break missingId;
            }

            id = R.id.edit_version_3;
            EditText editVersion3 = rootView.findViewById(R.id.edit_version_3);
            if (editVersion3 == null) {
                break missingId;
            }

            id = R.id.rb_range_all;
            RadioButton rbRangeAll = rootView.findViewById(R.id.rb_range_all);
            if (rbRangeAll == null) {
                break missingId;
            }

            id = R.id.rb_range_alone;
            RadioButton rbRangeAlone = rootView.findViewById(R.id.rb_range_alone);
            if (rbRangeAlone == null) {
                break missingId;
            }

            // Ten arguments share the EditText type, so their order here is the only thing tying
            // each view to its field; swapping two would still compile. The cast also requires the
            // root itself to be a LinearLayout.
            return new FragmentBasicSettingsWifiBinding((LinearLayout) rootView, editIp1, editIp2,
                    editIp3, editIp4, editPort, editPwd, editUsername, editVersion1, editVersion2,
                    editVersion3, rbRangeAll, rbRangeAlone);
        }
        // getResourceName turns the saved integer id into its package:type/entry name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentBasicSettingsWifiBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and stays
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBasicSettingsWifiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving parent while passing false lets the inflater create layout params matching
        // parent's type, without adding the view yet.
        View root = inflater.inflate(R.layout.fragment_basic_settings_wifi, parent, false);
        // parent must be non-null whenever attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the addView, so a missing child throws even though the root may already
        // be inside parent.
        return bind(root);
    }
}
