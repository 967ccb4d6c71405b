/*
 * Typed holder for the views of R.layout.layout_send_template_pile. inflate builds the view tree
 * and hands it to bind; bind finds each required child by id and passes them all to the private
 * constructor, which stores them in final fields. Callers place the tree through getRoot and work
 * with the public fields directly. Any absent id ends binding with a NullPointerException, and the
 * constructor is reached only after every lookup succeeds, so a built instance holds no null view.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import com.lanrivia.chargingpile.R;

public final class SendTemplatePileBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout there; it is private and reached only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from R.id.edit_area; the four EditText fields are the first four lookups in bind, so a
   * layout missing any of them fails before any other view is checked.
   */
  @NonNull
  public final EditText editArea;

  @NonNull
  public final EditText editFloor;

  /**
   * editSnA and editSnB come from R.id.edit_sn_a and R.id.edit_sn_b; field names drop the
   * underscores of their ids, which is how to match a field to its layout entry.
   */
  @NonNull
  public final EditText editSnA;

  @NonNull
  public final EditText editSnB;

  /**
   * The four LinearLayout fields come from ids with the ll_ prefix and the name part moved to the
   * front, e.g. R.id.ll_diode here and R.id.ll_version_2 for version2Layout.
   */
  @NonNull
  public final LinearLayout diodeLayout;

  @NonNull
  public final LinearLayout earthingLayout;

  @NonNull
  public final LinearLayout temperatureCheckLayout;

  @NonNull
  public final LinearLayout version2Layout;

  /**
   * Every RadioButton field comes from an id starting with rb_, here R.id.rb_2g, with rb_ turned
   * into radio in the field name.
   */
  @NonNull
  public final RadioButton radio2g;

  @NonNull
  public final RadioButton radio4g;

  /**
   * Most RadioButtons come in Close and Open pairs such as rb_ac_close and rb_ac_open; bind looks
   * up the close id first in each pair, so when both are absent the error names the close one.
   */
  @NonNull
  public final RadioButton radioAcClose;

  @NonNull
  public final RadioButton radioAcOpen;

  @NonNull
  public final RadioButton radioChargingPwdClose;

  @NonNull
  public final RadioButton radioChargingPwdOpen;

  @NonNull
  public final RadioButton radioContactorClose;

  @NonNull
  public final RadioButton radioContactorOpen;

  @NonNull
  public final RadioButton radioDiodeClose;

  @NonNull
  public final RadioButton radioDiodeOpen;

  @NonNull
  public final RadioButton radioDomainClose;

  @NonNull
  public final RadioButton radioDomainOpen;

  /**
   * Bound from R.id.rb_draw_gun; unlike most radio fields it has no Close or Open partner.
   */
  @NonNull
  public final RadioButton radioDrawGun;

  @NonNull
  public final RadioButton radioEarthingClose;

  @NonNull
  public final RadioButton radioEarthingOpen;

  /**
   * Bound from R.id.rb_eth; its lookup sits between the earthing pair and the ground lock pair in
   * bind.
   */
  @NonNull
  public final RadioButton radioEth;

  @NonNull
  public final RadioButton radioGroundLockClose;

  @NonNull
  public final RadioButton radioGroundLockOpen;

  /**
   * radioGunNo1 and radioGunNo2 come from R.id.rb_gun_no_1 and R.id.rb_gun_no_2.
   */
  @NonNull
  public final RadioButton radioGunNo1;

  @NonNull
  public final RadioButton radioGunNo2;

  @NonNull
  public final RadioButton radioLpClose;

  @NonNull
  public final RadioButton radioLpOpen;

  @NonNull
  public final RadioButton radioNet;

  /**
   * One of three Om buttons (debug, maintain, normal), looked up in that order from
   * R.id.rb_om_debug, R.id.rb_om_maintain and R.id.rb_om_normal.
   */
  @NonNull
  public final RadioButton radioOmDebug;

  @NonNull
  public final RadioButton radioOmMaintain;

  @NonNull
  public final RadioButton radioOmNormal;

  @NonNull
  public final RadioButton radioPacClose;

  @NonNull
  public final RadioButton radioPacOpen;

  /**
   * radioPileTypeCommon and radioPileTypePrivate come from R.id.rb_pile_type_common and
   * R.id.rb_pile_type_private.
   */
  @NonNull
  public final RadioButton radioPileTypeCommon;

  @NonNull
  public final RadioButton radioPileTypePrivate;

  @NonNull
  public final RadioButton radioScreenClose;

  @NonNull
  public final RadioButton radioScreenOpen;

  /**
   * Bound from R.id.rb_standalone, looked up after the screen pair and before rb_take_seat.
   */
  @NonNull
  public final RadioButton radioStandalone;

  @NonNull
  public final RadioButton radioTakeSeat;

  @NonNull
  public final RadioButton radioTcClose;

  @NonNull
  public final RadioButton radioTcOpen;

  @NonNull
  public final RadioButton radioVoiceClose;

  @NonNull
  public final RadioButton radioVoiceOpen;

  /**
   * The four TextView fields come from tv_ ids and are the last four lookups in bind;
   * R.id.tv_light_mode is the final check before construction.
   */
  @NonNull
  public final TextView textCardReader;

  @NonNull
  public final TextView textElectricityMeterManufacturer;

  @NonNull
  public final TextView textLeakageCheck;

  @NonNull
  public final TextView textLightMode;

  /**
   * Private, so bind is its only caller, and only after every lookup has succeeded. Many
   * parameters share the type RadioButton, so the argument order in bind must match this list
   * exactly; swapping two would still compile but store the wrong views.
   */
  private SendTemplatePileBinding(@NonNull LinearLayout rootView, @NonNull EditText editArea,
      @NonNull EditText editFloor, @NonNull EditText editSnA, @NonNull EditText editSnB,
      @NonNull LinearLayout diodeLayout, @NonNull LinearLayout earthingLayout,
      @NonNull LinearLayout temperatureCheckLayout, @NonNull LinearLayout version2Layout,
      @NonNull RadioButton radio2g, @NonNull RadioButton radio4g, @NonNull RadioButton radioAcClose,
      @NonNull RadioButton radioAcOpen, @NonNull RadioButton radioChargingPwdClose,
      @NonNull RadioButton radioChargingPwdOpen, @NonNull RadioButton radioContactorClose,
      @NonNull RadioButton radioContactorOpen, @NonNull RadioButton radioDiodeClose,
      @NonNull RadioButton radioDiodeOpen, @NonNull RadioButton radioDomainClose,
      @NonNull RadioButton radioDomainOpen, @NonNull RadioButton radioDrawGun,
      @NonNull RadioButton radioEarthingClose, @NonNull RadioButton radioEarthingOpen,
      @NonNull RadioButton radioEth, @NonNull RadioButton radioGroundLockClose,
      @NonNull RadioButton radioGroundLockOpen, @NonNull RadioButton radioGunNo1,
      @NonNull RadioButton radioGunNo2, @NonNull RadioButton radioLpClose,
      @NonNull RadioButton radioLpOpen, @NonNull RadioButton radioNet,
      @NonNull RadioButton radioOmDebug, @NonNull RadioButton radioOmMaintain,
      @NonNull RadioButton radioOmNormal, @NonNull RadioButton radioPacClose,
      @NonNull RadioButton radioPacOpen, @NonNull RadioButton radioPileTypeCommon,
      @NonNull RadioButton radioPileTypePrivate, @NonNull RadioButton radioScreenClose,
      @NonNull RadioButton radioScreenOpen, @NonNull RadioButton radioStandalone,
      @NonNull RadioButton radioTakeSeat, @NonNull RadioButton radioTcClose,
      @NonNull RadioButton radioTcOpen, @NonNull RadioButton radioVoiceClose,
      @NonNull RadioButton radioVoiceOpen, @NonNull TextView textCardReader,
      @NonNull TextView textElectricityMeterManufacturer, @NonNull TextView textLeakageCheck,
      @NonNull TextView textLightMode) {
    // Field declarations, these assignments, the constructor parameters and the lookups in bind
    // all follow the same order; keeping them aligned makes a one-for-one check easy when a view
    // is added or removed.
    this.rootView = rootView;
    this.editArea = editArea;
    this.editFloor = editFloor;
    this.editSnA = editSnA;
    this.editSnB = editSnB;
    this.diodeLayout = diodeLayout;
    this.earthingLayout = earthingLayout;
    this.temperatureCheckLayout = temperatureCheckLayout;
    this.version2Layout = version2Layout;
    this.radio2g = radio2g;
    this.radio4g = radio4g;
    this.radioAcClose = radioAcClose;
    this.radioAcOpen = radioAcOpen;
    this.radioChargingPwdClose = radioChargingPwdClose;
    this.radioChargingPwdOpen = radioChargingPwdOpen;
    this.radioContactorClose = radioContactorClose;
    this.radioContactorOpen = radioContactorOpen;
    this.radioDiodeClose = radioDiodeClose;
    this.radioDiodeOpen = radioDiodeOpen;
    this.radioDomainClose = radioDomainClose;
    this.radioDomainOpen = radioDomainOpen;
    this.radioDrawGun = radioDrawGun;
    this.radioEarthingClose = radioEarthingClose;
    this.radioEarthingOpen = radioEarthingOpen;
    this.radioEth = radioEth;
    this.radioGroundLockClose = radioGroundLockClose;
    this.radioGroundLockOpen = radioGroundLockOpen;
    this.radioGunNo1 = radioGunNo1;
    this.radioGunNo2 = radioGunNo2;
    this.radioLpClose = radioLpClose;
    this.radioLpOpen = radioLpOpen;
    this.radioNet = radioNet;
    this.radioOmDebug = radioOmDebug;
    this.radioOmMaintain = radioOmMaintain;
    this.radioOmNormal = radioOmNormal;
    this.radioPacClose = radioPacClose;
    this.radioPacOpen = radioPacOpen;
    this.radioPileTypeCommon = radioPileTypeCommon;
    this.radioPileTypePrivate = radioPileTypePrivate;
    this.radioScreenClose = radioScreenClose;
    this.radioScreenOpen = radioScreenOpen;
    this.radioStandalone = radioStandalone;
    this.radioTakeSeat = radioTakeSeat;
    this.radioTcClose = radioTcClose;
    this.radioTcOpen = radioTcOpen;
    this.radioVoiceClose = radioVoiceClose;
    this.radioVoiceOpen = radioVoiceOpen;
    this.textCardReader = textCardReader;
    this.textElectricityMeterManufacturer = textElectricityMeterManufacturer;
    this.textLeakageCheck = textLeakageCheck;
    this.textLightMode = textLightMode;
  }

  /**
   * Returns the same LinearLayout that bind received, i.e. the inflated layout root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Builds the tree with no parent and does not attach it, so the caller must add getRoot to a
   * container itself.
   */
  @NonNull
  public static SendTemplatePileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since it is dereferenced to add the
   * root.
   */
  @NonNull
  public static SendTemplatePileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is wanted; with a non-null parent
    // LayoutInflater still derives layout params from it, and addView below does the attaching.
    View root = inflater.inflate(R.layout.layout_send_template_pile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind either returns a complete binding or throws, so inflate never yields a partial result.
    return bind(root);
  }

  /**
   * Lookups run in declaration order, and each one sets id before its search, so the exception
   * names the first absent view: if both R.id.edit_floor and R.id.rb_2g are missing, the message
   * names edit_floor. A root that is not a LinearLayout passes every lookup and then fails with
   * ClassCastException at the cast below.
   */
  @NonNull
  public static SendTemplatePileBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one ends in the exception below.
    int id;
    // Each failed lookup breaks out of this block and skips the constructor call, leaving id at
    // the view that was not found.
    missingId: {
      // findViewById searches rootView and its descendants, so a view may sit at any depth under
      // the root.
      id = R.id.edit_area;
      EditText editArea = rootView.findViewById(id);
      if (editArea == null) {
        break missingId;
      }

      id = R.id.edit_floor;
      EditText editFloor = rootView.findViewById(id);
      if (editFloor == null) {
        break missingId;
      }

      id = R.id.edit_sn_a;
      EditText editSnA = rootView.findViewById(id);
      if (editSnA == null) {
        break missingId;
      }

      id = R.id.edit_sn_b;
      EditText editSnB = rootView.findViewById(id);
      if (editSnB == null) {
        break missingId;
      }

      id = R.id.ll_diode;
      LinearLayout diodeLayout = rootView.findViewById(id);
      if (diodeLayout == null) {
        break missingId;
      }

      id = R.id.ll_earthing;
      LinearLayout earthingLayout = rootView.findViewById(id);
      if (earthingLayout == null) {
        break missingId;
      }

      id = R.id.ll_temperature_check;
      LinearLayout temperatureCheckLayout = rootView.findViewById(id);
      if (temperatureCheckLayout == null) {
        break missingId;
      }

      id = R.id.ll_version_2;
      LinearLayout version2Layout = rootView.findViewById(id);
      if (version2Layout == null) {
        break missingId;
      }

      // From here the RadioButton lookups follow their ids in alphabetical order, matching the
      // field order.
      id = R.id.rb_2g;
      RadioButton radio2g = rootView.findViewById(id);
      if (radio2g == null) {
        break missingId;
      }

      id = R.id.rb_4g;
      RadioButton radio4g = rootView.findViewById(id);
      if (radio4g == null) {
        break missingId;
      }

      id = R.id.rb_ac_close;
      RadioButton radioAcClose = rootView.findViewById(id);
      if (radioAcClose == null) {
        break missingId;
      }

      id = R.id.rb_ac_open;
      RadioButton radioAcOpen = rootView.findViewById(id);
      if (radioAcOpen == null) {
        break missingId;
      }

      id = R.id.rb_charging_pwd_close;
      RadioButton radioChargingPwdClose = rootView.findViewById(id);
      if (radioChargingPwdClose == null) {
        break missingId;
      }

      id = R.id.rb_charging_pwd_open;
      RadioButton radioChargingPwdOpen = rootView.findViewById(id);
      if (radioChargingPwdOpen == null) {
        break missingId;
      }

      id = R.id.rb_contactor_close;
      RadioButton radioContactorClose = rootView.findViewById(id);
      if (radioContactorClose == null) {
        break missingId;
      }

      id = R.id.rb_contactor_open;
      RadioButton radioContactorOpen = rootView.findViewById(id);
      if (radioContactorOpen == null) {
        break missingId;
      }

      id = R.id.rb_diode_close;
      RadioButton radioDiodeClose = rootView.findViewById(id);
      if (radioDiodeClose == null) {
        break missingId;
      }

      id = R.id.rb_diode_open;
      RadioButton radioDiodeOpen = rootView.findViewById(id);
      if (radioDiodeOpen == null) {
        break missingId;
      }

      id = R.id.rb_domain_close;
      RadioButton radioDomainClose = rootView.findViewById(id);
      if (radioDomainClose == null) {
        break missingId;
      }

      id = R.id.rb_domain_open;
      RadioButton radioDomainOpen = rootView.findViewById(id);
      if (radioDomainOpen == null) {
        break missingId;
      }

      id = R.id.rb_draw_gun;
      RadioButton radioDrawGun = rootView.findViewById(id);
      if (radioDrawGun == null) {
        break missingId;
      }

      id = R.id.rb_earthing_close;
      RadioButton radioEarthingClose = rootView.findViewById(id);
      if (radioEarthingClose == null) {
        break missingId;
      }

      id = R.id.rb_earthing_open;
      RadioButton radioEarthingOpen = rootView.findViewById(id);
      if (radioEarthingOpen == null) {
        break missingId;
      }

      id = R.id.rb_eth;
      RadioButton radioEth = rootView.findViewById(id);
      if (radioEth == null) {
        break missingId;
      }

      id = R.id.rb_ground_lock_close;
      RadioButton radioGroundLockClose = rootView.findViewById(id);
      if (radioGroundLockClose == null) {
        break missingId;
      }

      id = R.id.rb_ground_lock_open;
      RadioButton radioGroundLockOpen = rootView.findViewById(id);
      if (radioGroundLockOpen == null) {
        break missingId;
      }

      id = R.id.rb_gun_no_1;
      RadioButton radioGunNo1 = rootView.findViewById(id);
      if (radioGunNo1 == null) {
        break missingId;
      }

      id = R.id.rb_gun_no_2;
      RadioButton radioGunNo2 = rootView.findViewById(id);
      if (radioGunNo2 == null) {
        break missingId;
      }

      id = R.id.rb_lp_close;
      RadioButton radioLpClose = rootView.findViewById(id);
      if (radioLpClose == null) {
        break missingId;
      }

      id = R.id.rb_lp_open;
      RadioButton radioLpOpen = rootView.findViewById(id);
      if (radioLpOpen == null) {
        break missingId;
      }

      id = R.id.rb_net;
      RadioButton radioNet = rootView.findViewById(id);
      if (radioNet == null) {
        break missingId;
      }

      id = R.id.rb_om_debug;
      RadioButton radioOmDebug = rootView.findViewById(id);
      if (radioOmDebug == null) {
        break missingId;
      }

      id = R.id.rb_om_maintain;
      RadioButton radioOmMaintain = rootView.findViewById(id);
      if (radioOmMaintain == null) {
        break missingId;
      }

      id = R.id.rb_om_normal;
      RadioButton radioOmNormal = rootView.findViewById(id);
      if (radioOmNormal == null) {
        break missingId;
      }

      id = R.id.rb_pac_close;
      RadioButton radioPacClose = rootView.findViewById(id);
      if (radioPacClose == null) {
        break missingId;
      }

      id = R.id.rb_pac_open;
      RadioButton radioPacOpen = rootView.findViewById(id);
      if (radioPacOpen == null) {
        break missingId;
      }

      id = R.id.rb_pile_type_common;
      RadioButton radioPileTypeCommon = rootView.findViewById(id);
      if (radioPileTypeCommon == null) {
        break missingId;
      }

      id = R.id.rb_pile_type_private;
      RadioButton radioPileTypePrivate = rootView.findViewById(id);
      if (radioPileTypePrivate == null) {
        break missingId;
      }

      id = R.id.rb_screen_close;
      RadioButton radioScreenClose = rootView.findViewById(id);
      if (radioScreenClose == null) {
        break missingId;
      }

      id = R.id.rb_screen_open;
      RadioButton radioScreenOpen = rootView.findViewById(id);
      if (radioScreenOpen == null) {
        break missingId;
      }

      id = R.id.rb_standalone;
      RadioButton radioStandalone = rootView.findViewById(id);
      if (radioStandalone == null) {
        break missingId;
      }

      id = R.id.rb_take_seat;
      RadioButton radioTakeSeat = rootView.findViewById(id);
      if (radioTakeSeat == null) {
        break missingId;
      }

      id = R.id.rb_tc_close;
      RadioButton radioTcClose = rootView.findViewById(id);
      if (radioTcClose == null) {
        break missingId;
      }

      id = R.id.rb_tc_open;
      RadioButton radioTcOpen = rootView.findViewById(id);
      if (radioTcOpen == null) {
        break missingId;
      }

      id = R.id.rb_voice_close;
      RadioButton radioVoiceClose = rootView.findViewById(id);
      if (radioVoiceClose == null) {
        break missingId;
      }

      id = R.id.rb_voice_open;
      RadioButton radioVoiceOpen = rootView.findViewById(id);
      if (radioVoiceOpen == null) {
        break missingId;
      }

      // The TextView lookups come last; one missing here still fails after all EditText,
      // LinearLayout and RadioButton checks have passed.
      id = R.id.tv_card_reader;
      TextView textCardReader = rootView.findViewById(id);
      if (textCardReader == null) {
        break missingId;
      }

      id = R.id.tv_electricity_meter_manufacturer;
      TextView textElectricityMeterManufacturer = rootView.findViewById(id);
      if (textElectricityMeterManufacturer == null) {
        break missingId;
      }

      id = R.id.tv_leakage_check;
      TextView textLeakageCheck = rootView.findViewById(id);
      if (textLeakageCheck == null) {
        break missingId;
      }

      id = R.id.tv_light_mode;
      TextView textLightMode = rootView.findViewById(id);
      if (textLightMode == null) {
        break missingId;
      }

      // Reached only when all lookups return non-null; rootView is cast here, not checked earlier.
      return new SendTemplatePileBinding((LinearLayout) rootView, editArea, editFloor, editSnA,
          editSnB, diodeLayout, earthingLayout, temperatureCheckLayout, version2Layout, radio2g,
          radio4g, radioAcClose, radioAcOpen, radioChargingPwdClose, radioChargingPwdOpen,
          radioContactorClose, radioContactorOpen, radioDiodeClose, radioDiodeOpen,
          radioDomainClose, radioDomainOpen, radioDrawGun, radioEarthingClose, radioEarthingOpen,
          radioEth, radioGroundLockClose, radioGroundLockOpen, radioGunNo1, radioGunNo2,
          radioLpClose, radioLpOpen, radioNet, radioOmDebug, radioOmMaintain, radioOmNormal,
          radioPacClose, radioPacOpen, radioPileTypeCommon, radioPileTypePrivate, radioScreenClose,
          radioScreenOpen, radioStandalone, radioTakeSeat, radioTcClose, radioTcOpen,
          radioVoiceClose, radioVoiceOpen, textCardReader, textElectricityMeterManufacturer,
          textLeakageCheck, textLightMode);
    }
    // getResourceName returns the full package:type/entry form, so the message identifies the
    // layout entry that has to be added.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
