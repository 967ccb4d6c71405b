/*
 * Wraps one inflated my_feedback_item view tree, with a LinearLayout root, in final typed fields
 * for one LinearLayout and four TextViews. The inflate overloads inflate the layout, optionally
 * attach it to a parent, and always finish in bind. bind searches the root for five IDs in a fixed
 * order and either builds the instance or throws on the first absent ID. Field names differ from
 * the layout IDs; the constructor maps each ID to its field.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;

public final class MyFeedbackItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the view with ID tv_delete, which is a LinearLayout, not a TextView.
   */
  @NonNull
  public final LinearLayout deleteLayout;

  @NonNull
  public final TextView stateText;

  @NonNull
  public final TextView suggestContentText;

  @NonNull
  public final TextView suggestThemeText;

  @NonNull
  public final TextView updateTimeText;

  /**
   * Parameters keep the ID-based names (tvDelete, tvState, and so on) and are stored in the
   * renamed fields, so the order of arguments in bind must match this list.
   */
  private MyFeedbackItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout tvDelete,
      @NonNull TextView tvState, @NonNull TextView tvSuggestContent,
      @NonNull TextView tvSuggestTheme, @NonNull TextView tvUpdateTime) {
    this.rootView = rootView;
    this.deleteLayout = tvDelete;
    this.stateText = tvState;
    this.suggestContentText = tvSuggestContent;
    this.suggestThemeText = tvSuggestTheme;
    this.updateTimeText = tvUpdateTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyFeedbackItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyFeedbackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand after inflating, so the return value is always the
    // inflated root. A null parent together with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.my_feedback_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyFeedbackItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The five lookups run in order tv_delete, tv_state, tv_suggest_content, tv_suggest_theme,
    // tv_updateTime. The first null breaks out with id still holding that ID, and the views after
    // it are not searched.
    missingId: {
      id = R.id.tv_delete;
      LinearLayout tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_suggest_content;
      TextView tvSuggestContent = rootView.findViewById(id);
      if (tvSuggestContent == null) {
        break missingId;
      }

      id = R.id.tv_suggest_theme;
      TextView tvSuggestTheme = rootView.findViewById(id);
      if (tvSuggestTheme == null) {
        break missingId;
      }

      id = R.id.tv_updateTime;
      TextView tvUpdateTime = rootView.findViewById(id);
      if (tvUpdateTime == null) {
        break missingId;
      }

      return new MyFeedbackItemBinding((LinearLayout) rootView, tvDelete, tvState,
          tvSuggestContent, tvSuggestTheme, tvUpdateTime);
    }
    // getResourceName gives the full "package:type/entry" form of the missing ID, which becomes
    // the end of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
