/*
 * Holds direct references to the root and twelve child views of the layout_parameter_pile_4
 * layout, so callers can reach them without their own lookups. A caller either starts from
 * inflate, which builds the view tree from that layout and passes it to bind, or calls bind on a
 * tree it already has. bind looks up each required id under the root and constructs the object
 * only once every one is found; otherwise it throws. All fields are final and set once in the
 * private constructor, so a binding always refers to the tree it was bound from.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;

public final class LayoutParameterPile4Binding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind casts the root to LinearLayout, so the
   * layout's top element must be of that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDiode;

  @NonNull
  public final LinearLayout llEarthing;

  @NonNull
  public final RadioButton rbDiodeClose;

  @NonNull
  public final RadioButton rbDiodeOpen;

  @NonNull
  public final RadioButton rbEarthingClose;

  @NonNull
  public final RadioButton rbEarthingOpen;

  @NonNull
  public final RadioButton rbPacClose;

  @NonNull
  public final RadioButton rbPacOpen;

  @NonNull
  public final RadioButton rbPileTypeCommon;

  @NonNull
  public final RadioButton rbPileTypePrivate;

  @NonNull
  public final TextView tvWirelessMode;

  @NonNull
  public final TextView tvWirelessModule;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null before calling it.
   */
  private LayoutParameterPile4Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout llDiode,
      @NonNull LinearLayout llEarthing, @NonNull RadioButton rbDiodeClose,
      @NonNull RadioButton rbDiodeOpen, @NonNull RadioButton rbEarthingClose,
      @NonNull RadioButton rbEarthingOpen, @NonNull RadioButton rbPacClose,
      @NonNull RadioButton rbPacOpen, @NonNull RadioButton rbPileTypeCommon,
      @NonNull RadioButton rbPileTypePrivate, @NonNull TextView tvWirelessMode,
      @NonNull TextView tvWirelessModule) {
    this.rootView = rootView;
    this.llDiode = llDiode;
    this.llEarthing = llEarthing;
    this.rbDiodeClose = rbDiodeClose;
    this.rbDiodeOpen = rbDiodeOpen;
    this.rbEarthingClose = rbEarthingClose;
    this.rbEarthingOpen = rbEarthingOpen;
    this.rbPacClose = rbPacClose;
    this.rbPacOpen = rbPacOpen;
    this.rbPileTypeCommon = rbPileTypeCommon;
    this.rbPileTypePrivate = rbPileTypePrivate;
    this.tvWirelessMode = tvWirelessMode;
    this.tvWirelessModule = tvWirelessModule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater has no container to build layout parameters for the
   * root, and the result is attached nowhere.
   */
  @NonNull
  public static LayoutParameterPile4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutParameterPile4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing parent to the inflater with attachToRoot false lets it create layout parameters for
    // the root from parent, while the attach step is left to the check below; with attachToParent
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_parameter_pile_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added to parent before binding, so if an id is missing, bind throws after the
    // tree is already attached.
    return bind(root);
  }

  @NonNull
  public static LayoutParameterPile4Binding bind(@NonNull View rootView) {
    // Declared outside the labeled block and reassigned before each lookup, so after any break it
    // holds the id of the first view that was not found.
    int id;
    // Lookups run in a fixed order and stop at the first miss: if both ll_earthing and rb_pac_open
    // are absent, only ll_earthing is reported.
    missingId: {
      id = R.id.ll_diode;
      LinearLayout llDiode = rootView.findViewById(id);
      if (llDiode == null) {
        break missingId;
      }

      id = R.id.ll_earthing;
      LinearLayout llEarthing = rootView.findViewById(id);
      if (llEarthing == null) {
        break missingId;
      }

      id = R.id.rb_diode_close;
      RadioButton rbDiodeClose = rootView.findViewById(id);
      if (rbDiodeClose == null) {
        break missingId;
      }

      id = R.id.rb_diode_open;
      RadioButton rbDiodeOpen = rootView.findViewById(id);
      if (rbDiodeOpen == null) {
        break missingId;
      }

      id = R.id.rb_earthing_close;
      RadioButton rbEarthingClose = rootView.findViewById(id);
      if (rbEarthingClose == null) {
        break missingId;
      }

      id = R.id.rb_earthing_open;
      RadioButton rbEarthingOpen = rootView.findViewById(id);
      if (rbEarthingOpen == null) {
        break missingId;
      }

      id = R.id.rb_pac_close;
      RadioButton rbPacClose = rootView.findViewById(id);
      if (rbPacClose == null) {
        break missingId;
      }

      id = R.id.rb_pac_open;
      RadioButton rbPacOpen = rootView.findViewById(id);
      if (rbPacOpen == null) {
        break missingId;
      }

      id = R.id.rb_pile_type_common;
      RadioButton rbPileTypeCommon = rootView.findViewById(id);
      if (rbPileTypeCommon == null) {
        break missingId;
      }

      id = R.id.rb_pile_type_private;
      RadioButton rbPileTypePrivate = rootView.findViewById(id);
      if (rbPileTypePrivate == null) {
        break missingId;
      }

      id = R.id.tv_wireless_mode;
      TextView tvWirelessMode = rootView.findViewById(id);
      if (tvWirelessMode == null) {
        break missingId;
      }

      id = R.id.tv_wireless_module;
      TextView tvWirelessModule = rootView.findViewById(id);
      if (tvWirelessModule == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; if the root is not a LinearLayout, the
      // cast throws ClassCastException even though every id was found.
      return new LayoutParameterPile4Binding((LinearLayout) rootView, llDiode, llEarthing,
          rbDiodeClose, rbDiodeOpen, rbEarthingClose, rbEarthingOpen, rbPacClose, rbPacOpen,
          rbPileTypeCommon, rbPileTypePrivate, tvWirelessMode, tvWirelessModule);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name so the message ends in something like id/ll_diode instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
