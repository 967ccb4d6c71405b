/*
 * Wraps the layout_parameter_net_1 tree and exposes fourteen child views under a LinearLayout
 * root: eleven EditText fields and three LinearLayout containers. Both inflate methods inflate the
 * layout without attaching, optionally add it to parent, and pass it to bind. bind resolves the
 * children one by one in a fixed order and constructs the binding only when all are present, so
 * every public field of a returned instance is non-null. The first missing id ends the search and
 * becomes part of the exception message.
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

public final class LayoutParameterNet1Binding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, typed as LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editDomain;

  @NonNull
  public final EditText editIp1;

  @NonNull
  public final EditText editIp2;

  @NonNull
  public final EditText editIp3;

  @NonNull
  public final EditText editIp4;

  @NonNull
  public final EditText editPileCode;

  @NonNull
  public final EditText editPort;

  @NonNull
  public final EditText editRemoteIp1;

  @NonNull
  public final EditText editRemoteIp2;

  @NonNull
  public final EditText editRemoteIp3;

  @NonNull
  public final EditText editRemoteIp4;

  /**
   * The three LinearLayout fields are containers rather than inputs, but they are bound the same
   * way and are equally required.
   */
  @NonNull
  public final LinearLayout llDomain;

  @NonNull
  public final LinearLayout llRemoteIp;

  @NonNull
  public final LinearLayout llScan;

  /**
   * The argument order must match the order in which bind passes the views. Many of them share the
   * EditText type, so a swap would still compile.
   */
  private LayoutParameterNet1Binding(@NonNull LinearLayout rootView, @NonNull EditText editDomain,
      @NonNull EditText editIp1, @NonNull EditText editIp2, @NonNull EditText editIp3,
      @NonNull EditText editIp4, @NonNull EditText editPileCode, @NonNull EditText editPort,
      @NonNull EditText editRemoteIp1, @NonNull EditText editRemoteIp2,
      @NonNull EditText editRemoteIp3, @NonNull EditText editRemoteIp4,
      @NonNull LinearLayout llDomain, @NonNull LinearLayout llRemoteIp,
      @NonNull LinearLayout llScan) {
    this.rootView = rootView;
    this.editDomain = editDomain;
    this.editIp1 = editIp1;
    this.editIp2 = editIp2;
    this.editIp3 = editIp3;
    this.editIp4 = editIp4;
    this.editPileCode = editPileCode;
    this.editPort = editPort;
    this.editRemoteIp1 = editRemoteIp1;
    this.editRemoteIp2 = editRemoteIp2;
    this.editRemoteIp3 = editRemoteIp3;
    this.editRemoteIp4 = editRemoteIp4;
    this.llDomain = llDomain;
    this.llRemoteIp = llRemoteIp;
    this.llScan = llScan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutParameterNet1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutParameterNet1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root, not parent; parent only lends layout params.
    View root = inflater.inflate(R.layout.layout_parameter_net_1, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutParameterNet1Binding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup so the shared failure path can report which view was
    // absent.
    int id;
    // Each null check breaks out of this labeled block, skipping the constructor and falling
    // through to the throw below.
    missingId: {
      id = R.id.edit_domain;
      EditText editDomain = rootView.findViewById(id);
      if (editDomain == null) {
        break missingId;
      }

      id = R.id.edit_ip_1;
      EditText editIp1 = rootView.findViewById(id);
      if (editIp1 == null) {
        break missingId;
      }

      id = R.id.edit_ip_2;
      EditText editIp2 = rootView.findViewById(id);
      if (editIp2 == null) {
        break missingId;
      }

      id = R.id.edit_ip_3;
      EditText editIp3 = rootView.findViewById(id);
      if (editIp3 == null) {
        break missingId;
      }

      id = R.id.edit_ip_4;
      EditText editIp4 = rootView.findViewById(id);
      if (editIp4 == null) {
        break missingId;
      }

      id = R.id.edit_pile_code;
      EditText editPileCode = rootView.findViewById(id);
      if (editPileCode == null) {
        break missingId;
      }

      id = R.id.edit_port;
      EditText editPort = rootView.findViewById(id);
      if (editPort == null) {
        break missingId;
      }

      id = R.id.edit_remote_ip_1;
      EditText editRemoteIp1 = rootView.findViewById(id);
      if (editRemoteIp1 == null) {
        break missingId;
      }

      id = R.id.edit_remote_ip_2;
      EditText editRemoteIp2 = rootView.findViewById(id);
      if (editRemoteIp2 == null) {
        break missingId;
      }

      id = R.id.edit_remote_ip_3;
      EditText editRemoteIp3 = rootView.findViewById(id);
      if (editRemoteIp3 == null) {
        break missingId;
      }

      id = R.id.edit_remote_ip_4;
      EditText editRemoteIp4 = rootView.findViewById(id);
      if (editRemoteIp4 == null) {
        break missingId;
      }

      id = R.id.ll_domain;
      LinearLayout llDomain = rootView.findViewById(id);
      if (llDomain == null) {
        break missingId;
      }

      id = R.id.ll_remote_ip;
      LinearLayout llRemoteIp = rootView.findViewById(id);
      if (llRemoteIp == null) {
        break missingId;
      }

      id = R.id.ll_scan;
      LinearLayout llScan = rootView.findViewById(id);
      if (llScan == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed.
      return new LayoutParameterNet1Binding((LinearLayout) rootView, editDomain, editIp1, editIp2,
          editIp3, editIp4, editPileCode, editPort, editRemoteIp1, editRemoteIp2, editRemoteIp3,
          editRemoteIp4, llDomain, llRemoteIp, llScan);
    }
    // Example: with every view present except ll_scan, the block breaks on the last check with id
    // equal to ll_scan, so the message names that resource in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
