/*
 * Looks up every required view of the activity_charge_v2 layout once and keeps each in a final
 * typed field, so callers reach widgets without repeated findViewById calls. The inflate overloads
 * build the view tree from the layout resource, optionally add it to a parent, then hand the root
 * to bind. bind searches the tree for each required id in a fixed order and stops at the first id
 * not found, throwing with that resource's name. When every lookup succeeds, bind passes all found
 * views to the private constructor. The root must be a ConstraintLayout, because bind casts it
 * both for the clParent field and for getRoot.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.lanrivia.chargingpile.R;

/**
 * Implements ViewBinding so generic code can ask for the root through getRoot. Only bind can
 * create instances, and it calls the constructor only after every lookup has returned a view, so
 * no field is null once an instance exists.
 */
public final class ActivityChargeV2Binding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind stores the same cast root object here and
   * in clParent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * CheckBox fields expose their checked state through isChecked and setChecked. A change listener
   * attached to them fires on every change, including changes made from code.
   */
  @NonNull
  public final CheckBox cbxInsurance;

  @NonNull
  public final CheckBox cbxSeatFee;

  @NonNull
  public final ConstraintLayout clOriginalPrice;

  /**
   * Not looked up by id: bind assigns the root itself here. clParent and getRoot therefore return
   * one identical ConstraintLayout, and changing properties through one changes the other.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ConstraintLayout clParking;

  @NonNull
  public final ConstraintLayout clYfcVip;

  /**
   * A ConstraintLayout Group is a helper, not a drawn container. Setting its visibility applies to
   * the views it references by id in the layout, so toggling it can override visibility set
   * directly on those views.
   */
  @NonNull
  public final Group groupVip;

  @NonNull
  public final ImageView ivAnnouncementClose;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final ImageView ivSafe;

  @NonNull
  public final ImageView ivSafeHint;

  @NonNull
  public final ImageView ivSpeedType;

  @NonNull
  public final ImageView ivVipBg;

  @NonNull
  public final ImageView ivVipIcon;

  /**
   * Held as LinearLayout. Adding or removing children through this reference changes the same tree
   * that rootView holds, not a copy.
   */
  @NonNull
  public final LinearLayout llAnnouncement;

  @NonNull
  public final LinearLayout llBindLicensePlate;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCheckPeriod;

  @NonNull
  public final LinearLayout llCoupons;

  @NonNull
  public final LinearLayout llElectricityBill;

  @NonNull
  public final LinearLayout llGunInfo;

  @NonNull
  public final LinearLayout llInsurance;

  @NonNull
  public final LinearLayout llParkingDescribe;

  @NonNull
  public final LinearLayout llParkingRules;

  @NonNull
  public final LinearLayout llPeriod;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llRefresh;

  @NonNull
  public final LinearLayout llSafePayHint;

  @NonNull
  public final LinearLayout llSeatFee;

  @NonNull
  public final LinearLayout llServiceCharge;

  /**
   * Held as a FrameLayout. If this id is ever given a different view type in the layout, bind
   * fails at the assignment cast rather than at its null check.
   */
  @NonNull
  public final FrameLayout placeholderView;

  /**
   * Typed as RadioButton. Whether this button and rbReserve exclude each other depends on their
   * container in the layout; nothing in this class links them.
   */
  @NonNull
  public final RadioButton rbAtOnce;

  @NonNull
  public final RadioButton rbReserve;

  @NonNull
  public final RelativeLayout rlAppointmentTime;

  @NonNull
  public final RelativeLayout rlSitePromotionsBubble;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Typed as the framework android.widget.Switch, so any code that casts this view must use that
   * exact class.
   */
  @NonNull
  public final Switch switchOpenVip;

  @NonNull
  public final TextView tvAnnouncement;

  @NonNull
  public final TextView tvAppointmentSelectTime;

  @NonNull
  public final TextView tvBindLicensePlate1;

  @NonNull
  public final TextView tvBindLicensePlate2;

  @NonNull
  public final TextView tvControl;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvCustomerService;

  @NonNull
  public final TextView tvDisclaimer;

  @NonNull
  public final TextView tvElectricityBill;

  @NonNull
  public final TextView tvExplanationIntroduce;

  @NonNull
  public final TextView tvGun;

  @NonNull
  public final TextView tvGunCode;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvP;

  @NonNull
  public final TextView tvParkingDescribe;

  @NonNull
  public final TextView tvParkingRules;

  @NonNull
  public final TextView tvPeriod;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final TextView tvSafeAgreement;

  @NonNull
  public final TextView tvSafeDesc;

  @NonNull
  public final TextView tvSafePrice;

  @NonNull
  public final TextView tvSafeTitle;

  @NonNull
  public final TextView tvSafeUnit;

  @NonNull
  public final TextView tvServiceCharge;

  @NonNull
  public final TextView tvSiteName;

  @NonNull
  public final TextView tvVip;

  @NonNull
  public final TextView tvYfcPoints;

  /**
   * Declared as plain View, so only base View methods are available without a cast. Any view type
   * carrying this id satisfies the lookup.
   */
  @NonNull
  public final View viewDividingLine;

  /**
   * Private, so bind is the only way to create an instance. Arguments arrive in the same order as
   * the fields are declared. Adding a view means adding a field, a parameter here, an assignment,
   * a lookup in bind and a matching position in bind's constructor call.
   */
  private ActivityChargeV2Binding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbxInsurance,
      @NonNull CheckBox cbxSeatFee, @NonNull ConstraintLayout clOriginalPrice,
      @NonNull ConstraintLayout clParent, @NonNull ConstraintLayout clParking,
      @NonNull ConstraintLayout clYfcVip, @NonNull Group groupVip,
      @NonNull ImageView ivAnnouncementClose, @NonNull ImageView ivBack,
      @NonNull ImageView ivRefresh, @NonNull ImageView ivSafe, @NonNull ImageView ivSafeHint,
      @NonNull ImageView ivSpeedType, @NonNull ImageView ivVipBg, @NonNull ImageView ivVipIcon,
      @NonNull LinearLayout llAnnouncement, @NonNull LinearLayout llBindLicensePlate,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llCheckPeriod,
      @NonNull LinearLayout llCoupons, @NonNull LinearLayout llElectricityBill,
      @NonNull LinearLayout llGunInfo, @NonNull LinearLayout llInsurance,
      @NonNull LinearLayout llParkingDescribe, @NonNull LinearLayout llParkingRules,
      @NonNull LinearLayout llPeriod, @NonNull LinearLayout llPrice,
      @NonNull LinearLayout llRefresh, @NonNull LinearLayout llSafePayHint,
      @NonNull LinearLayout llSeatFee, @NonNull LinearLayout llServiceCharge,
      @NonNull FrameLayout placeholderView, @NonNull RadioButton rbAtOnce,
      @NonNull RadioButton rbReserve, @NonNull RelativeLayout rlAppointmentTime,
      @NonNull RelativeLayout rlSitePromotionsBubble, @NonNull RelativeLayout rlTitle,
      @NonNull Switch switchOpenVip, @NonNull TextView tvAnnouncement,
      @NonNull TextView tvAppointmentSelectTime, @NonNull TextView tvBindLicensePlate1,
      @NonNull TextView tvBindLicensePlate2, @NonNull TextView tvControl,
      @NonNull TextView tvCoupon, @NonNull TextView tvCustomerService,
      @NonNull TextView tvDisclaimer, @NonNull TextView tvElectricityBill,
      @NonNull TextView tvExplanationIntroduce, @NonNull TextView tvGun,
      @NonNull TextView tvGunCode, @NonNull TextView tvOriginalPrice, @NonNull TextView tvP,
      @NonNull TextView tvParkingDescribe, @NonNull TextView tvParkingRules,
      @NonNull TextView tvPeriod, @NonNull TextView tvPrice, @NonNull TextView tvRefresh,
      @NonNull TextView tvSafeAgreement, @NonNull TextView tvSafeDesc,
      @NonNull TextView tvSafePrice, @NonNull TextView tvSafeTitle, @NonNull TextView tvSafeUnit,
      @NonNull TextView tvServiceCharge, @NonNull TextView tvSiteName, @NonNull TextView tvVip,
      @NonNull TextView tvYfcPoints, @NonNull View viewDividingLine) {
    // Each assignment stores a reference to a view that stays in the tree under rootView. While
    // the binding is reachable, the whole tree stays reachable too.
    this.rootView = rootView;
    this.cbxInsurance = cbxInsurance;
    this.cbxSeatFee = cbxSeatFee;
    this.clOriginalPrice = clOriginalPrice;
    this.clParent = clParent;
    this.clParking = clParking;
    this.clYfcVip = clYfcVip;
    this.groupVip = groupVip;
    this.ivAnnouncementClose = ivAnnouncementClose;
    this.ivBack = ivBack;
    this.ivRefresh = ivRefresh;
    this.ivSafe = ivSafe;
    this.ivSafeHint = ivSafeHint;
    this.ivSpeedType = ivSpeedType;
    this.ivVipBg = ivVipBg;
    this.ivVipIcon = ivVipIcon;
    this.llAnnouncement = llAnnouncement;
    this.llBindLicensePlate = llBindLicensePlate;
    this.llBottom = llBottom;
    this.llCheckPeriod = llCheckPeriod;
    this.llCoupons = llCoupons;
    this.llElectricityBill = llElectricityBill;
    this.llGunInfo = llGunInfo;
    this.llInsurance = llInsurance;
    this.llParkingDescribe = llParkingDescribe;
    this.llParkingRules = llParkingRules;
    this.llPeriod = llPeriod;
    this.llPrice = llPrice;
    this.llRefresh = llRefresh;
    this.llSafePayHint = llSafePayHint;
    this.llSeatFee = llSeatFee;
    this.llServiceCharge = llServiceCharge;
    this.placeholderView = placeholderView;
    this.rbAtOnce = rbAtOnce;
    this.rbReserve = rbReserve;
    this.rlAppointmentTime = rlAppointmentTime;
    this.rlSitePromotionsBubble = rlSitePromotionsBubble;
    this.rlTitle = rlTitle;
    this.switchOpenVip = switchOpenVip;
    this.tvAnnouncement = tvAnnouncement;
    this.tvAppointmentSelectTime = tvAppointmentSelectTime;
    this.tvBindLicensePlate1 = tvBindLicensePlate1;
    this.tvBindLicensePlate2 = tvBindLicensePlate2;
    this.tvControl = tvControl;
    this.tvCoupon = tvCoupon;
    this.tvCustomerService = tvCustomerService;
    this.tvDisclaimer = tvDisclaimer;
    this.tvElectricityBill = tvElectricityBill;
    this.tvExplanationIntroduce = tvExplanationIntroduce;
    this.tvGun = tvGun;
    this.tvGunCode = tvGunCode;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvP = tvP;
    this.tvParkingDescribe = tvParkingDescribe;
    this.tvParkingRules = tvParkingRules;
    this.tvPeriod = tvPeriod;
    this.tvPrice = tvPrice;
    this.tvRefresh = tvRefresh;
    this.tvSafeAgreement = tvSafeAgreement;
    this.tvSafeDesc = tvSafeDesc;
    this.tvSafePrice = tvSafePrice;
    this.tvSafeTitle = tvSafeTitle;
    this.tvSafeUnit = tvSafeUnit;
    this.tvServiceCharge = tvServiceCharge;
    this.tvSiteName = tvSiteName;
    this.tvVip = tvVip;
    this.tvYfcPoints = tvYfcPoints;
    this.viewDividingLine = viewDividingLine;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower ConstraintLayout return type, which Java
   * permits. Callers can therefore use ConstraintLayout methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root without any lookup, so repeated calls return the same object.
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent. The layout_ attributes on the root tag are then not
   * turned into layout parameters, and the root is not attached anywhere, so the caller must place
   * it.
   */
  @NonNull
  public static ActivityChargeV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, a combination that never reaches the addView call.
    return inflate(inflater, null, false);
  }

  /**
   * When parent is non-null, it is passed to the inflater so the root's layout attributes become
   * parameters suited to that parent.
   */
  @NonNull
  public static ActivityChargeV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root. With true
    // it would return parent instead, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_charge_v2, parent, false);
    // Attaching happens by hand after inflation. attachToParent true with a null parent throws
    // NullPointerException at addView, so callers passing true must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound whether or not it was attached, so the lookups work before the view is on
    // screen.
    return bind(root);
  }

  /**
   * Works on an already inflated tree and inflates nothing itself. Each call creates a new binding
   * and repeats every lookup.
   */
  @NonNull
  public static ActivityChargeV2Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names the view in the exception below.
    int id;
    // The label lets any failed lookup jump past the return to the throw below, so only a complete
    // pass reaches the constructor. At the jump, id holds the resource of the first missing view
    // in this order.
    missingId: {
      id = R.id.cbx_insurance;
      // findViewById searches rootView and its descendants and returns the first view with the id.
      // Assigning the result to CheckBox casts it, so a view of another type under this id throws
      // ClassCastException here instead of taking the null branch.
      CheckBox cbxInsurance = rootView.findViewById(id);
      if (cbxInsurance == null) {
        break missingId;
      }

      id = R.id.cbx_seat_fee;
      CheckBox cbxSeatFee = rootView.findViewById(id);
      if (cbxSeatFee == null) {
        break missingId;
      }

      id = R.id.cl_original_price;
      ConstraintLayout clOriginalPrice = rootView.findViewById(id);
      if (clOriginalPrice == null) {
        break missingId;
      }

      // The root is used as clParent without a lookup or null check. If the inflated root is not a
      // ConstraintLayout, this cast throws ClassCastException before any later view is checked.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.cl_parking;
      ConstraintLayout clParking = rootView.findViewById(id);
      if (clParking == null) {
        break missingId;
      }

      id = R.id.cl_yfc_vip;
      ConstraintLayout clYfcVip = rootView.findViewById(id);
      if (clYfcVip == null) {
        break missingId;
      }

      // A Group is found like any other view because ConstraintHelper extends View, so its id must
      // exist in the tree and not only in constraint references.
      id = R.id.group_vip;
      Group groupVip = rootView.findViewById(id);
      if (groupVip == null) {
        break missingId;
      }

      id = R.id.iv_announcement_close;
      ImageView ivAnnouncementClose = rootView.findViewById(id);
      if (ivAnnouncementClose == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      ImageView ivRefresh = rootView.findViewById(id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.iv_safe;
      ImageView ivSafe = rootView.findViewById(id);
      if (ivSafe == null) {
        break missingId;
      }

      id = R.id.iv_safe_hint;
      ImageView ivSafeHint = rootView.findViewById(id);
      if (ivSafeHint == null) {
        break missingId;
      }

      id = R.id.iv_speed_type;
      ImageView ivSpeedType = rootView.findViewById(id);
      if (ivSpeedType == null) {
        break missingId;
      }

      id = R.id.iv_vip_bg;
      ImageView ivVipBg = rootView.findViewById(id);
      if (ivVipBg == null) {
        break missingId;
      }

      id = R.id.iv_vip_icon;
      ImageView ivVipIcon = rootView.findViewById(id);
      if (ivVipIcon == null) {
        break missingId;
      }

      id = R.id.ll_announcement;
      LinearLayout llAnnouncement = rootView.findViewById(id);
      if (llAnnouncement == null) {
        break missingId;
      }

      id = R.id.ll_bind_license_plate;
      LinearLayout llBindLicensePlate = rootView.findViewById(id);
      if (llBindLicensePlate == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_check_period;
      LinearLayout llCheckPeriod = rootView.findViewById(id);
      if (llCheckPeriod == null) {
        break missingId;
      }

      id = R.id.ll_coupons;
      LinearLayout llCoupons = rootView.findViewById(id);
      if (llCoupons == null) {
        break missingId;
      }

      id = R.id.ll_electricity_bill;
      LinearLayout llElectricityBill = rootView.findViewById(id);
      if (llElectricityBill == null) {
        break missingId;
      }

      id = R.id.ll_gun_info;
      LinearLayout llGunInfo = rootView.findViewById(id);
      if (llGunInfo == null) {
        break missingId;
      }

      id = R.id.ll_insurance;
      LinearLayout llInsurance = rootView.findViewById(id);
      if (llInsurance == null) {
        break missingId;
      }

      id = R.id.ll_parking_describe;
      LinearLayout llParkingDescribe = rootView.findViewById(id);
      if (llParkingDescribe == null) {
        break missingId;
      }

      id = R.id.ll_parking_rules;
      LinearLayout llParkingRules = rootView.findViewById(id);
      if (llParkingRules == null) {
        break missingId;
      }

      id = R.id.ll_period;
      LinearLayout llPeriod = rootView.findViewById(id);
      if (llPeriod == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = rootView.findViewById(id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.ll_refresh;
      LinearLayout llRefresh = rootView.findViewById(id);
      if (llRefresh == null) {
        break missingId;
      }

      id = R.id.ll_safe_pay_hint;
      LinearLayout llSafePayHint = rootView.findViewById(id);
      if (llSafePayHint == null) {
        break missingId;
      }

      id = R.id.ll_seat_fee;
      LinearLayout llSeatFee = rootView.findViewById(id);
      if (llSeatFee == null) {
        break missingId;
      }

      id = R.id.ll_service_charge;
      LinearLayout llServiceCharge = rootView.findViewById(id);
      if (llServiceCharge == null) {
        break missingId;
      }

      id = R.id.placeholder_view;
      FrameLayout placeholderView = rootView.findViewById(id);
      if (placeholderView == null) {
        break missingId;
      }

      id = R.id.rb_atOnce;
      RadioButton rbAtOnce = rootView.findViewById(id);
      if (rbAtOnce == null) {
        break missingId;
      }

      id = R.id.rb_reserve;
      RadioButton rbReserve = rootView.findViewById(id);
      if (rbReserve == null) {
        break missingId;
      }

      id = R.id.rl_appointment_time;
      RelativeLayout rlAppointmentTime = rootView.findViewById(id);
      if (rlAppointmentTime == null) {
        break missingId;
      }

      id = R.id.rl_site_promotions_bubble;
      RelativeLayout rlSitePromotionsBubble = rootView.findViewById(id);
      if (rlSitePromotionsBubble == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.switch_open_vip;
      Switch switchOpenVip = rootView.findViewById(id);
      if (switchOpenVip == null) {
        break missingId;
      }

      id = R.id.tv_announcement;
      TextView tvAnnouncement = rootView.findViewById(id);
      if (tvAnnouncement == null) {
        break missingId;
      }

      id = R.id.tv_appointment_select_time;
      TextView tvAppointmentSelectTime = rootView.findViewById(id);
      if (tvAppointmentSelectTime == null) {
        break missingId;
      }

      id = R.id.tv_bind_license_plate_1;
      TextView tvBindLicensePlate1 = rootView.findViewById(id);
      if (tvBindLicensePlate1 == null) {
        break missingId;
      }

      id = R.id.tv_bind_license_plate_2;
      TextView tvBindLicensePlate2 = rootView.findViewById(id);
      if (tvBindLicensePlate2 == null) {
        break missingId;
      }

      id = R.id.tv_control;
      TextView tvControl = rootView.findViewById(id);
      if (tvControl == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = rootView.findViewById(id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_customer_service;
      TextView tvCustomerService = rootView.findViewById(id);
      if (tvCustomerService == null) {
        break missingId;
      }

      id = R.id.tv_disclaimer;
      TextView tvDisclaimer = rootView.findViewById(id);
      if (tvDisclaimer == null) {
        break missingId;
      }

      id = R.id.tv_electricity_bill;
      TextView tvElectricityBill = rootView.findViewById(id);
      if (tvElectricityBill == null) {
        break missingId;
      }

      id = R.id.tv_explanation_introduce;
      TextView tvExplanationIntroduce = rootView.findViewById(id);
      if (tvExplanationIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_gun;
      TextView tvGun = rootView.findViewById(id);
      if (tvGun == null) {
        break missingId;
      }

      id = R.id.tv_gun_code;
      TextView tvGunCode = rootView.findViewById(id);
      if (tvGunCode == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = rootView.findViewById(id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_p;
      TextView tvP = rootView.findViewById(id);
      if (tvP == null) {
        break missingId;
      }

      id = R.id.tv_parking_describe;
      TextView tvParkingDescribe = rootView.findViewById(id);
      if (tvParkingDescribe == null) {
        break missingId;
      }

      id = R.id.tv_parking_rules;
      TextView tvParkingRules = rootView.findViewById(id);
      if (tvParkingRules == null) {
        break missingId;
      }

      id = R.id.tv_period;
      TextView tvPeriod = rootView.findViewById(id);
      if (tvPeriod == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      TextView tvRefresh = rootView.findViewById(id);
      if (tvRefresh == null) {
        break missingId;
      }

      id = R.id.tv_safe_agreement;
      TextView tvSafeAgreement = rootView.findViewById(id);
      if (tvSafeAgreement == null) {
        break missingId;
      }

      id = R.id.tv_safe_desc;
      TextView tvSafeDesc = rootView.findViewById(id);
      if (tvSafeDesc == null) {
        break missingId;
      }

      id = R.id.tv_safe_price;
      TextView tvSafePrice = rootView.findViewById(id);
      if (tvSafePrice == null) {
        break missingId;
      }

      id = R.id.tv_safe_title;
      TextView tvSafeTitle = rootView.findViewById(id);
      if (tvSafeTitle == null) {
        break missingId;
      }

      id = R.id.tv_safe_unit;
      TextView tvSafeUnit = rootView.findViewById(id);
      if (tvSafeUnit == null) {
        break missingId;
      }

      id = R.id.tv_service_charge;
      TextView tvServiceCharge = rootView.findViewById(id);
      if (tvServiceCharge == null) {
        break missingId;
      }

      id = R.id.tv_site_name;
      TextView tvSiteName = rootView.findViewById(id);
      if (tvSiteName == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      TextView tvVip = rootView.findViewById(id);
      if (tvVip == null) {
        break missingId;
      }

      id = R.id.tv_yfc_points;
      TextView tvYfcPoints = rootView.findViewById(id);
      if (tvYfcPoints == null) {
        break missingId;
      }

      // Last required lookup. The target is declared as View, so this step never fails on type;
      // only an absent id takes the break.
      id = R.id.view_dividing_line;
      View viewDividingLine = rootView.findViewById(id);
      if (viewDividingLine == null) {
        break missingId;
      }

      // Reached only when no lookup failed. rootView is cast again for the root field; the
      // identical cast already succeeded for clParent, so it cannot fail here.
      return new ActivityChargeV2Binding((ConstraintLayout) rootView, cbxInsurance, cbxSeatFee,
          clOriginalPrice, clParent, clParking, clYfcVip, groupVip, ivAnnouncementClose, ivBack,
          ivRefresh, ivSafe, ivSafeHint, ivSpeedType, ivVipBg, ivVipIcon, llAnnouncement,
          llBindLicensePlate, llBottom, llCheckPeriod, llCoupons, llElectricityBill, llGunInfo,
          llInsurance, llParkingDescribe, llParkingRules, llPeriod, llPrice, llRefresh,
          llSafePayHint, llSeatFee, llServiceCharge, placeholderView, rbAtOnce, rbReserve,
          rlAppointmentTime, rlSitePromotionsBubble, rlTitle, switchOpenVip, tvAnnouncement,
          tvAppointmentSelectTime, tvBindLicensePlate1, tvBindLicensePlate2, tvControl, tvCoupon,
          tvCustomerService, tvDisclaimer, tvElectricityBill, tvExplanationIntroduce, tvGun,
          tvGunCode, tvOriginalPrice, tvP, tvParkingDescribe, tvParkingRules, tvPeriod, tvPrice,
          tvRefresh, tvSafeAgreement, tvSafeDesc, tvSafePrice, tvSafeTitle, tvSafeUnit,
          tvServiceCharge, tvSiteName, tvVip, tvYfcPoints, viewDividingLine);
    }
    // Runs only after a break. getResourceName turns the numeric id into its full
    // package:type/entry name, so for R.id.tv_price the message ends in id/tv_price rather than
    // showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookup stops at the first miss, so when this exception is thrown the views after the failing
    // one in the order above have not been checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
