/*
 * View binding for the layout layout_parameter_pile_2. It holds the root LinearLayout, one inner
 * LinearLayout and fifteen RadioButtons, which appear to come in open/close or network-type pairs.
 * Instances are only built through bind: the inflate overloads inflate the layout and pass its
 * root to bind. bind looks up every child view, and the private constructor only stores
 * references. The root view must itself be a LinearLayout.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.lanrivia.chargingpile.R;

public final class LayoutParameterPile2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Container that groups the domain-related options.
   */
  @NonNull
  public final LinearLayout llDomain;

  @NonNull
  public final RadioButton rb2g;

  @NonNull
  public final RadioButton rb4g;

  @NonNull
  public final RadioButton rbAcClose;

  @NonNull
  public final RadioButton rbAcOpen;

  @NonNull
  public final RadioButton rbContactorClose;

  @NonNull
  public final RadioButton rbContactorOpen;

  @NonNull
  public final RadioButton rbDomainClose;

  @NonNull
  public final RadioButton rbDomainOpen;

  @NonNull
  public final RadioButton rbEth;

  @NonNull
  public final RadioButton rbGroundLockClose;

  @NonNull
  public final RadioButton rbGroundLockOpen;

  @NonNull
  public final RadioButton rbLpClose;

  @NonNull
  public final RadioButton rbLpOpen;

  @NonNull
  public final RadioButton rbVoiceClose;

  @NonNull
  public final RadioButton rbVoiceOpen;

  /**
   * Private so that only bind, which has already checked every view for null, can create an
   * instance.
   */
  private LayoutParameterPile2Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout llDomain,
      @NonNull RadioButton rb2g, @NonNull RadioButton rb4g, @NonNull RadioButton rbAcClose,
      @NonNull RadioButton rbAcOpen, @NonNull RadioButton rbContactorClose,
      @NonNull RadioButton rbContactorOpen, @NonNull RadioButton rbDomainClose,
      @NonNull RadioButton rbDomainOpen, @NonNull RadioButton rbEth,
      @NonNull RadioButton rbGroundLockClose, @NonNull RadioButton rbGroundLockOpen,
      @NonNull RadioButton rbLpClose, @NonNull RadioButton rbLpOpen,
      @NonNull RadioButton rbVoiceClose, @NonNull RadioButton rbVoiceOpen) {
    this.rootView = rootView;
    this.llDomain = llDomain;
    this.rb2g = rb2g;
    this.rb4g = rb4g;
    this.rbAcClose = rbAcClose;
    this.rbAcOpen = rbAcOpen;
    this.rbContactorClose = rbContactorClose;
    this.rbContactorOpen = rbContactorOpen;
    this.rbDomainClose = rbDomainClose;
    this.rbDomainOpen = rbDomainOpen;
    this.rbEth = rbEth;
    this.rbGroundLockClose = rbGroundLockClose;
    this.rbGroundLockOpen = rbGroundLockOpen;
    this.rbLpClose = rbLpClose;
    this.rbLpOpen = rbLpOpen;
    this.rbVoiceClose = rbVoiceClose;
    this.rbVoiceOpen = rbVoiceOpen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no parent-specific layout params and is not
   * attached anywhere.
   */
  @NonNull
  public static LayoutParameterPile2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attach false and added by hand afterwards. Passing a parent
   * still lets the root receive layout params from it. attachToParent true with a null parent
   * throws NullPointerException at addView.
   */
  @NonNull
  public static LayoutParameterPile2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_parameter_pile_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are looked up in a fixed order, and id always holds the id last tried. When a lookup
   * fails, the error therefore names the first missing view and not a later one.
   */
  @NonNull
  public static LayoutParameterPile2Binding bind(@NonNull View rootView) {
    // Look up each child view; break out on the first missing one.
    int id;
    // Leaving this labeled block early skips the constructor call and falls through to the error
    // below.
    missingId: {
      id = R.id.ll_domain;
      LinearLayout llDomain = rootView.findViewById(id);
      if (llDomain == null) {
        break missingId;
      }

      id = R.id.rb_2g;
      RadioButton rb2g = rootView.findViewById(id);
      if (rb2g == null) {
        break missingId;
      }

      id = R.id.rb_4g;
      RadioButton rb4g = rootView.findViewById(id);
      if (rb4g == null) {
        break missingId;
      }

      id = R.id.rb_ac_close;
      RadioButton rbAcClose = rootView.findViewById(id);
      if (rbAcClose == null) {
        break missingId;
      }

      id = R.id.rb_ac_open;
      RadioButton rbAcOpen = rootView.findViewById(id);
      if (rbAcOpen == null) {
        break missingId;
      }

      id = R.id.rb_contactor_close;
      RadioButton rbContactorClose = rootView.findViewById(id);
      if (rbContactorClose == null) {
        break missingId;
      }

      id = R.id.rb_contactor_open;
      RadioButton rbContactorOpen = rootView.findViewById(id);
      if (rbContactorOpen == null) {
        break missingId;
      }

      id = R.id.rb_domain_close;
      RadioButton rbDomainClose = rootView.findViewById(id);
      if (rbDomainClose == null) {
        break missingId;
      }

      id = R.id.rb_domain_open;
      RadioButton rbDomainOpen = rootView.findViewById(id);
      if (rbDomainOpen == null) {
        break missingId;
      }

      id = R.id.rb_eth;
      RadioButton rbEth = rootView.findViewById(id);
      if (rbEth == null) {
        break missingId;
      }

      id = R.id.rb_ground_lock_close;
      RadioButton rbGroundLockClose = rootView.findViewById(id);
      if (rbGroundLockClose == null) {
        break missingId;
      }

      id = R.id.rb_ground_lock_open;
      RadioButton rbGroundLockOpen = rootView.findViewById(id);
      if (rbGroundLockOpen == null) {
        break missingId;
      }

      id = R.id.rb_lp_close;
      RadioButton rbLpClose = rootView.findViewById(id);
      if (rbLpClose == null) {
        break missingId;
      }

      id = R.id.rb_lp_open;
      RadioButton rbLpOpen = rootView.findViewById(id);
      if (rbLpOpen == null) {
        break missingId;
      }

      id = R.id.rb_voice_close;
      RadioButton rbVoiceClose = rootView.findViewById(id);
      if (rbVoiceClose == null) {
        break missingId;
      }

      id = R.id.rb_voice_open;
      RadioButton rbVoiceOpen = rootView.findViewById(id);
      if (rbVoiceOpen == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the given root is not a LinearLayout, even when
      // every child was found.
      return new LayoutParameterPile2Binding((LinearLayout) rootView, llDomain, rb2g, rb4g,
          rbAcClose, rbAcOpen, rbContactorClose, rbContactorOpen, rbDomainClose, rbDomainOpen,
          rbEth, rbGroundLockClose, rbGroundLockOpen, rbLpClose, rbLpOpen, rbVoiceClose,
          rbVoiceOpen);
    }
    // The resource name, in the form package:id/name, makes the exception show which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
