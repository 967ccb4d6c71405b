/*
 * Holds typed references to the views of the activity_placeholder_hint layout, which has two
 * parallel sets of views: ids ending in time_out and ids without that ending. inflate builds the
 * tree from that layout and passes its root to bind. bind looks up every view by id, in
 * alphabetical id order, and stores them in final fields. If any lookup returns null, bind stops
 * and throws a NullPointerException naming the first missing id, so a partly filled binding is
 * never returned.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;

public final class ActivityPlaceholderHintBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound to btn_control, the same id the settle-accounts layout uses for its button; each lookup
   * searches only the tree it is given.
   */
  @NonNull
  public final Button controlButton;

  @NonNull
  public final ConstraintLayout normalLayout;

  /**
   * Bound to cl_time_out, while its counterpart normalLayout is bound to cl_normal.
   */
  @NonNull
  public final ConstraintLayout timeOutContainer;

  /**
   * ConstraintLayout Group helpers: a group's visibility applies to the views it references, and
   * the layout XML sets which views those are.
   */
  @NonNull
  public final Group normalGroup;

  @NonNull
  public final Group timeOutGroup;

  /**
   * A Guideline is an invisible helper that only serves as a constraint anchor for other views.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView normalBackgroundImage;

  @NonNull
  public final ImageView timeOutBackgroundImage;

  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * Bound to ll_hint_1_time_out. Field names put the time-out part first while ids put it last, so
   * search the layout by id rather than by field name.
   */
  @NonNull
  public final LinearLayout timeOutHint1Layout;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final LinearLayout timeOutLayout;

  @NonNull
  public final TextView hint1Text;

  @NonNull
  public final TextView hint2Text;

  @NonNull
  public final TextView timeOutHint2Text;

  @NonNull
  public final TextView overtimeFeeText;

  @NonNull
  public final TextView ruleText;

  @NonNull
  public final TextView timeOutRuleText;

  /**
   * Both dividers are typed as plain View, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View dividingLine;

  @NonNull
  public final View timeOutDividingLine;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ActivityPlaceholderHintBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button controlButton, @NonNull ConstraintLayout normalLayout,
      @NonNull ConstraintLayout timeOutContainer, @NonNull Group normalGroup,
      @NonNull Group timeOutGroup, @NonNull Guideline guideline,
      @NonNull ImageView normalBackgroundImage, @NonNull ImageView timeOutBackgroundImage,
      @NonNull LinearLayout bottomLayout, @NonNull LinearLayout timeOutHint1Layout,
      @NonNull LinearLayout timeLayout, @NonNull LinearLayout timeOutLayout,
      @NonNull TextView hint1Text, @NonNull TextView hint2Text,
      @NonNull TextView timeOutHint2Text, @NonNull TextView overtimeFeeText,
      @NonNull TextView ruleText, @NonNull TextView timeOutRuleText,
      @NonNull View dividingLine, @NonNull View timeOutDividingLine) {
    this.rootView = rootView;
    this.controlButton = controlButton;
    this.normalLayout = normalLayout;
    this.timeOutContainer = timeOutContainer;
    this.normalGroup = normalGroup;
    this.timeOutGroup = timeOutGroup;
    this.guideline = guideline;
    this.normalBackgroundImage = normalBackgroundImage;
    this.timeOutBackgroundImage = timeOutBackgroundImage;
    this.bottomLayout = bottomLayout;
    this.timeOutHint1Layout = timeOutHint1Layout;
    this.timeLayout = timeLayout;
    this.timeOutLayout = timeOutLayout;
    this.hint1Text = hint1Text;
    this.hint2Text = hint2Text;
    this.timeOutHint2Text = timeOutHint2Text;
    this.overtimeFeeText = overtimeFeeText;
    this.ruleText = ruleText;
    this.timeOutRuleText = timeOutRuleText;
    this.dividingLine = dividingLine;
    this.timeOutDividingLine = timeOutDividingLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlaceholderHintBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout attributes are not applied until some caller adds it to a ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlaceholderHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflated root. Attaching happens through
    // addView, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_placeholder_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing id still throws even though the root has already been
    // placed in parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPlaceholderHintBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    // The first null in this order decides the error: if tv_hint_2 and tv_rule were both absent,
    // the exception would name tv_hint_2. A new view keeps that rule only if it is inserted at its
    // alphabetical place.
    missingId: {
      id = R.id.btn_control;
      Button controlButton = rootView.findViewById(id);
      if (controlButton == null) {
        break missingId;
      }

      id = R.id.cl_normal;
      ConstraintLayout normalLayout = rootView.findViewById(id);
      if (normalLayout == null) {
        break missingId;
      }

      id = R.id.cl_time_out;
      ConstraintLayout timeOutContainer = rootView.findViewById(id);
      if (timeOutContainer == null) {
        break missingId;
      }

      id = R.id.group_normal;
      Group normalGroup = rootView.findViewById(id);
      if (normalGroup == null) {
        break missingId;
      }

      id = R.id.group_time_out;
      Group timeOutGroup = rootView.findViewById(id);
      if (timeOutGroup == null) {
        break missingId;
      }

      id = R.id.guide_line;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_bg_normal;
      ImageView normalBackgroundImage = rootView.findViewById(id);
      if (normalBackgroundImage == null) {
        break missingId;
      }

      id = R.id.iv_bg_time_out;
      ImageView timeOutBackgroundImage = rootView.findViewById(id);
      if (timeOutBackgroundImage == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.ll_hint_1_time_out;
      LinearLayout timeOutHint1Layout = rootView.findViewById(id);
      if (timeOutHint1Layout == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout timeLayout = rootView.findViewById(id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.ll_time_out;
      LinearLayout timeOutLayout = rootView.findViewById(id);
      if (timeOutLayout == null) {
        break missingId;
      }

      id = R.id.tv_hint_1;
      TextView hint1Text = rootView.findViewById(id);
      if (hint1Text == null) {
        break missingId;
      }

      id = R.id.tv_hint_2;
      TextView hint2Text = rootView.findViewById(id);
      if (hint2Text == null) {
        break missingId;
      }

      id = R.id.tv_hint_2_time_out;
      TextView timeOutHint2Text = rootView.findViewById(id);
      if (timeOutHint2Text == null) {
        break missingId;
      }

      id = R.id.tv_overtime_fee;
      TextView overtimeFeeText = rootView.findViewById(id);
      if (overtimeFeeText == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView ruleText = rootView.findViewById(id);
      if (ruleText == null) {
        break missingId;
      }

      id = R.id.tv_rule_time_out;
      TextView timeOutRuleText = rootView.findViewById(id);
      if (timeOutRuleText == null) {
        break missingId;
      }

      id = R.id.view_dividing_line;
      View dividingLine = rootView.findViewById(id);
      if (dividingLine == null) {
        break missingId;
      }

      id = R.id.view_dividing_line_time_out;
      View timeOutDividingLine = rootView.findViewById(id);
      if (timeOutDividingLine == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast fails if the root is not a
      // ConstraintLayout.
      return new ActivityPlaceholderHintBinding((ConstraintLayout) rootView, controlButton,
          normalLayout, timeOutContainer, normalGroup, timeOutGroup, guideline,
          normalBackgroundImage, timeOutBackgroundImage, bottomLayout, timeOutHint1Layout,
          timeLayout, timeOutLayout, hint1Text, hint2Text, timeOutHint2Text, overtimeFeeText,
          ruleText, timeOutRuleText, dividingLine, timeOutDividingLine);
    }
    // getResourceName returns the package:type/entry form, for example
    // com.lanrivia.chargingpile:id/btn_control when btn_control is the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
