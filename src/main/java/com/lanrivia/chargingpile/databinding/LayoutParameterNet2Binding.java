/*
 * Wraps the layout_parameter_net_2 tree and exposes fourteen EditText fields under a LinearLayout
 * root: six editMac fields, four editNetworkPort fields and four editSubnetMask fields. Instances
 * are made only by bind, either directly on an existing view tree or via the inflate methods,
 * which inflate, optionally attach and then bind. bind requires every field, checks them in
 * declaration order, and throws on the first one it cannot find.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;

public final class LayoutParameterNet2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editMac1;

  @NonNull
  public final EditText editMac2;

  @NonNull
  public final EditText editMac3;

  @NonNull
  public final EditText editMac4;

  @NonNull
  public final EditText editMac5;

  @NonNull
  public final EditText editMac6;

  @NonNull
  public final EditText editNetworkPort1;

  @NonNull
  public final EditText editNetworkPort2;

  @NonNull
  public final EditText editNetworkPort3;

  @NonNull
  public final EditText editNetworkPort4;

  @NonNull
  public final EditText editSubnetMask1;

  @NonNull
  public final EditText editSubnetMask2;

  @NonNull
  public final EditText editSubnetMask3;

  @NonNull
  public final EditText editSubnetMask4;

  /**
   * All fourteen parameters share the EditText type, so the compiler cannot catch a reordering.
   * The order here must stay in step with the call at the end of bind.
   */
  private LayoutParameterNet2Binding(@NonNull LinearLayout rootView, @NonNull EditText editMac1,
      @NonNull EditText editMac2, @NonNull EditText editMac3, @NonNull EditText editMac4,
      @NonNull EditText editMac5, @NonNull EditText editMac6,
      @NonNull EditText editNetworkPort1, @NonNull EditText editNetworkPort2,
      @NonNull EditText editNetworkPort3, @NonNull EditText editNetworkPort4,
      @NonNull EditText editSubnetMask1, @NonNull EditText editSubnetMask2,
      @NonNull EditText editSubnetMask3, @NonNull EditText editSubnetMask4) {
    this.rootView = rootView;
    this.editMac1 = editMac1;
    this.editMac2 = editMac2;
    this.editMac3 = editMac3;
    this.editMac4 = editMac4;
    this.editMac5 = editMac5;
    this.editMac6 = editMac6;
    this.editNetworkPort1 = editNetworkPort1;
    this.editNetworkPort2 = editNetworkPort2;
    this.editNetworkPort3 = editNetworkPort3;
    this.editNetworkPort4 = editNetworkPort4;
    this.editSubnetMask1 = editSubnetMask1;
    this.editSubnetMask2 = editSubnetMask2;
    this.editSubnetMask3 = editSubnetMask3;
    this.editSubnetMask4 = editSubnetMask4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutParameterNet2Binding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent, leaving the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutParameterNet2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root, which bind casts;
    // attaching to parent at this point would return parent instead.
    View root = inflater.inflate(R.layout.layout_parameter_net_2, parent, false);
    // Precondition: a true attachToParent needs a non-null parent, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutParameterNet2Binding bind(@NonNull View rootView) {
    // Holds the id being looked up at each step. After a break, it is the first id whose view was
    // not found.
    int id;
    // findViewById searches rootView and its descendants. Each failed lookup breaks out of this
    // block to the shared throw.
    missingId: {
      id = R.id.edit_mac_1;
      EditText editMac1 = rootView.findViewById(id);
      if (editMac1 == null) {
        break missingId;
      }

      id = R.id.edit_mac_2;
      EditText editMac2 = rootView.findViewById(id);
      if (editMac2 == null) {
        break missingId;
      }

      id = R.id.edit_mac_3;
      EditText editMac3 = rootView.findViewById(id);
      if (editMac3 == null) {
        break missingId;
      }

      id = R.id.edit_mac_4;
      EditText editMac4 = rootView.findViewById(id);
      if (editMac4 == null) {
        break missingId;
      }

      id = R.id.edit_mac_5;
      EditText editMac5 = rootView.findViewById(id);
      if (editMac5 == null) {
        break missingId;
      }

      id = R.id.edit_mac_6;
      EditText editMac6 = rootView.findViewById(id);
      if (editMac6 == null) {
        break missingId;
      }

      id = R.id.edit_network_port_1;
      EditText editNetworkPort1 = rootView.findViewById(id);
      if (editNetworkPort1 == null) {
        break missingId;
      }

      id = R.id.edit_network_port_2;
      EditText editNetworkPort2 = rootView.findViewById(id);
      if (editNetworkPort2 == null) {
        break missingId;
      }

      id = R.id.edit_network_port_3;
      EditText editNetworkPort3 = rootView.findViewById(id);
      if (editNetworkPort3 == null) {
        break missingId;
      }

      id = R.id.edit_network_port_4;
      EditText editNetworkPort4 = rootView.findViewById(id);
      if (editNetworkPort4 == null) {
        break missingId;
      }

      id = R.id.edit_subnet_mask_1;
      EditText editSubnetMask1 = rootView.findViewById(id);
      if (editSubnetMask1 == null) {
        break missingId;
      }

      id = R.id.edit_subnet_mask_2;
      EditText editSubnetMask2 = rootView.findViewById(id);
      if (editSubnetMask2 == null) {
        break missingId;
      }

      id = R.id.edit_subnet_mask_3;
      EditText editSubnetMask3 = rootView.findViewById(id);
      if (editSubnetMask3 == null) {
        break missingId;
      }

      id = R.id.edit_subnet_mask_4;
      EditText editSubnetMask4 = rootView.findViewById(id);
      if (editSubnetMask4 == null) {
        break missingId;
      }

      // Reached only when none of the fourteen lookups returned null. The cast throws a
      // ClassCastException if the layout root is not a LinearLayout.
      return new LayoutParameterNet2Binding((LinearLayout) rootView, editMac1, editMac2, editMac3,
          editMac4, editMac5, editMac6, editNetworkPort1, editNetworkPort2, editNetworkPort3,
          editNetworkPort4, editSubnetMask1, editSubnetMask2, editSubnetMask3, editSubnetMask4);
    }
    // getResourceName turns the int id back into its full name. Example: if edit_mac_1 through
    // edit_network_port_2 are found but edit_network_port_3 is not, the message names
    // edit_network_port_3 even if later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
