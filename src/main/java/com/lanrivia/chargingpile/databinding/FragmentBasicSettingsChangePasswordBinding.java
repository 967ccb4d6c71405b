/*
 * Binds the fragment_basic_settings_change_password layout. inflate builds the tree and passes it
 * to bind, and bind finds two EditTexts and then two LinearLayouts by id before calling the
 * private constructor. A missing view stops bind at the first failed lookup and throws
 * NullPointerException naming that id, so an instance always has all four fields set. The layout
 * root must be a ConstraintLayout, which getRoot returns.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;

public final class FragmentBasicSettingsChangePasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final EditText pwdEdit;

  @NonNull
  public final EditText pwdNewEdit;

  /**
   * Found by ll_date, an id the sleep time layout also uses. Each search is limited to this
   * binding's own tree, so the two layouts do not clash.
   */
  @NonNull
  public final LinearLayout date;

  @NonNull
  public final LinearLayout time;

  private FragmentBasicSettingsChangePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editPwd, @NonNull EditText editPwdNew, @NonNull LinearLayout llDate,
      @NonNull LinearLayout llTime) {
    this.root = rootView;
    this.pwdEdit = editPwd;
    this.pwdNewEdit = editPwdNew;
    this.date = llDate;
    this.time = llTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentBasicSettingsChangePasswordBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBasicSettingsChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached even when attachToParent is true, so bind gets this layout's
    // root rather than the parent. Attaching follows, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_basic_settings_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBasicSettingsChangePasswordBinding bind(@NonNull View rootView) {
    int id;
    // Any break lands after this block, with id still naming the lookup that failed; for example,
    // a missing edit_pwd_new is reported even when ll_time is missing too.
    missingId: {
      id = R.id.edit_pwd;
      EditText editPwd = rootView.findViewById(id);
      if (editPwd == null) {
        break missingId;
      }

      id = R.id.edit_pwd_new;
      EditText editPwdNew = rootView.findViewById(id);
      if (editPwdNew == null) {
        break missingId;
      }

      id = R.id.ll_date;
      LinearLayout llDate = rootView.findViewById(id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = rootView.findViewById(id);
      if (llTime == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; it runs only after all four
      // lookups have succeeded.
      return new FragmentBasicSettingsChangePasswordBinding((ConstraintLayout) rootView, editPwd,
          editPwdNew, llDate, llTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
