package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;

/**
 * View binding for the {@link R.layout#popup_disclaimer_layout}
 * layout, holding references to its views.
 *
 * @see #inflate(LayoutInflater)
 * @see #inflateInto(LayoutInflater, ViewGroup, boolean)
 * @see #bind(View)
 */
public final class PopupDisclaimerLayoutBinding implements ViewBinding {
  /**
   * The root must be a ConstraintLayout. The cast in bind happens only after all five children are
   * found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * <tt>R.id.btn_agree</tt> in {@link R.layout#popup_disclaimer_layout}.
   */
  @NonNull
  public final TextView agreeButton;

  /**
   * <tt>R.id.checkbox_protocol</tt> in {@link R.layout#popup_disclaimer_layout}.
   */
  @NonNull
  public final CheckBox protocolCheckBox;

  /**
   * <tt>R.id.ll_content</tt> in {@link R.layout#popup_disclaimer_layout}.
   */
  @NonNull
  public final LinearLayout protocolLayout;

  /**
   * <tt>R.id.tv_disagree</tt> in {@link R.layout#popup_disclaimer_layout}.
   */
  @NonNull
  public final TextView disagreeView;

  /**
   * <tt>R.id.view_mask</tt> in {@link R.layout#popup_disclaimer_layout}.
   */
  @NonNull
  public final View maskView;

  /**
   * Two TextView parameters, btnAgree and tvDisagree, sit in this list. Swapping them at the call
   * in bind would still compile and bind each field to the other view.
   */
  private PopupDisclaimerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnAgree, @NonNull CheckBox checkboxProtocol,
      @NonNull LinearLayout llProtocol, @NonNull TextView tvDisagree, @NonNull View viewMask) {
    this.rootView = rootView;
    this.agreeButton = btnAgree;
    this.protocolCheckBox = checkboxProtocol;
    this.protocolLayout = llProtocol;
    this.disagreeView = tvDisagree;
    this.maskView = viewMask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the view of
   * {@link PopupDisclaimerLayoutBinding}
   * by using {@code inflater}.
   *
   * @param inflater
   *     the LayoutInflater used to inflate the view.
   * @return The binding instance for the inflated view.
   */
  @NonNull
  public static PopupDisclaimerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no LayoutParams for the root, so its layout_* attributes are ignored until
    // it is attached elsewhere.
    return inflateInto(inflater, null, false);
  }

  /**
   * Inflates the view of
   * {@link PopupDisclaimerLayoutBinding}
   * by using {@code inflater}.
   * The new {@link View} will be added into {@code parent} if {@code attachToParent}
   * is {@code true}.
   *
   * @param inflater
   *     the LayoutInflater used to inflate the view.
   * @param parent
   *     the parent ViewGroup of the view.
   * @param attachToParent
   *     whether the inflated view is added into {@code parent}.
   * @return The binding instance for the inflated view.
   */
  @NonNull
  public static PopupDisclaimerLayoutBinding inflateInto(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added by hand. attachToParent true with a null parent
    // throws NullPointerException at addView.
    final View view = inflater.inflate(R.layout.popup_disclaimer_layout, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Binds the existing {@link View}s in {@code rootView} to this binding class.
   *
   * @param rootView
   *     the root {@link View} of the existing view hierarchy.
   * @return The binding instance for the root view.
   * @throws NullPointerException if a required view is missing.
   */
  @NonNull
  public static PopupDisclaimerLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the first missing view in this
    // order: btn_agree, checkbox_protocol, ll_content, tv_disagree, view_mask.
    missingId: {
      id = R.id.btn_agree;
      TextView btnAgree = rootView.findViewById(id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.checkbox_protocol;
      // The typed assignment casts the found view. If checkbox_protocol is not a CheckBox, this
      // throws ClassCastException rather than the missing-view error.
      CheckBox checkboxProtocol = rootView.findViewById(id);
      if (checkboxProtocol == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llProtocol = rootView.findViewById(id);
      if (llProtocol == null) {
        break missingId;
      }

      id = R.id.tv_disagree;
      TextView tvDisagree = rootView.findViewById(id);
      if (tvDisagree == null) {
        break missingId;
      }

      id = R.id.view_mask;
      // view_mask is bound as a plain View, so any view type with that ID is accepted.
      View viewMask = rootView.findViewById(id);
      if (viewMask == null) {
        break missingId;
      }

      return new PopupDisclaimerLayoutBinding((ConstraintLayout) rootView, btnAgree, checkboxProtocol,
          llProtocol, tvDisagree, viewMask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
