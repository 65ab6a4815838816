/*
 * Binds the setup screen layout, a ScrollView root with seven edit fields, among them tenantCode,
 * plus text views for the device id and an error, a progress bar and the setup button. inflate
 * inflates the layout without attaching, optionally adds it to a parent, then hands the root to
 * bind. bind resolves all eleven children by id in field order and builds the object only when
 * none is missing, otherwise it throws. Every field is final and non-null once the private
 * constructor runs.
 */
package com.pribenia.mycarfleettrackeremiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pribenia.mycarfleettrackeremiter.R;

public final class ActivitySetupBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText brand;

  @NonNull
  public final EditText fullName;

  @NonNull
  public final EditText model;

  @NonNull
  public final EditText phone;

  @NonNull
  public final EditText registration;

  @NonNull
  public final Button setupButton;

  /**
   * A TextView, not an edit field, so its text is set in code rather than typed by the user.
   */
  @NonNull
  public final TextView setupDeviceId;

  @NonNull
  public final TextView setupError;

  @NonNull
  public final ProgressBar setupProgress;

  @NonNull
  public final EditText tenantCode;

  @NonNull
  public final EditText vehicleColor;

  private ActivitySetupBinding(@NonNull ScrollView rootView, @NonNull EditText brand,
      @NonNull EditText fullName, @NonNull EditText model, @NonNull EditText phone,
      @NonNull EditText registration, @NonNull Button setupButton,
      @NonNull TextView setupDeviceId, @NonNull TextView setupError,
      @NonNull ProgressBar setupProgress, @NonNull EditText tenantCode,
      @NonNull EditText vehicleColor) {
    this.rootView = rootView;
    this.brand = brand;
    this.fullName = fullName;
    this.model = model;
    this.phone = phone;
    this.registration = registration;
    this.setupButton = setupButton;
    this.setupDeviceId = setupDeviceId;
    this.setupError = setupError;
    this.setupProgress = setupProgress;
    this.tenantCode = tenantCode;
    this.vehicleColor = vehicleColor;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetupBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root is detached and without parent
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so inflate returns the layout root instead of the parent, which is the view
    // bind must receive; parent still gives it matching layout parameters.
    View root = inflater.inflate(R.layout.activity_setup, parent, false);
    // Attaching needs a non-null parent, since addView is called on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetupBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    // Lookups stop at the first miss in field order: if both phone and tenantCode are absent, only
    // phone is named in the exception.
    missingId: {
      id = R.id.brand;
      // The generic lookup is cast to EditText on assignment, so a different view class under this
      // id throws ClassCastException instead of being treated as missing.
      EditText brand = ViewBindings.findChildViewById(rootView, id);
      if (brand == null) {
        break missingId;
      }

      id = R.id.fullName;
      EditText fullName = ViewBindings.findChildViewById(rootView, id);
      if (fullName == null) {
        break missingId;
      }

      id = R.id.model;
      EditText model = ViewBindings.findChildViewById(rootView, id);
      if (model == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.registration;
      EditText registration = ViewBindings.findChildViewById(rootView, id);
      if (registration == null) {
        break missingId;
      }

      id = R.id.setupButton;
      Button setupButton = ViewBindings.findChildViewById(rootView, id);
      if (setupButton == null) {
        break missingId;
      }

      id = R.id.setupDeviceId;
      TextView setupDeviceId = ViewBindings.findChildViewById(rootView, id);
      if (setupDeviceId == null) {
        break missingId;
      }

      id = R.id.setupError;
      TextView setupError = ViewBindings.findChildViewById(rootView, id);
      if (setupError == null) {
        break missingId;
      }

      id = R.id.setupProgress;
      ProgressBar setupProgress = ViewBindings.findChildViewById(rootView, id);
      if (setupProgress == null) {
        break missingId;
      }

      id = R.id.tenantCode;
      EditText tenantCode = ViewBindings.findChildViewById(rootView, id);
      if (tenantCode == null) {
        break missingId;
      }

      id = R.id.vehicleColor;
      EditText vehicleColor = ViewBindings.findChildViewById(rootView, id);
      if (vehicleColor == null) {
        break missingId;
      }

      // The ScrollView cast runs only after all eleven children are found, so a wrong root class
      // is detected last.
      return new ActivitySetupBinding((ScrollView) rootView, brand, fullName, model, phone,
          registration, setupButton, setupDeviceId, setupError, setupProgress, tenantCode,
          vehicleColor);
    }
    // id holds the first missing view's id; getResourceName expands it to a package:type/entry
    // name, for example com.pribenia.mycarfleettrackeremiter:id/phone.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a setup binding with a null view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
