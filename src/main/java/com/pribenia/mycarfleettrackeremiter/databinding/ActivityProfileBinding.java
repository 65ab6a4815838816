/*
 * Binds the profile screen layout, whose ScrollView root holds a text view for admin values, six
 * edit fields for the driver and vehicle, a progress bar and back and save buttons. A caller gets
 * an instance from inflate, which inflates the layout and then calls bind, or from bind on a root
 * it already has. bind resolves all ten children by id before calling the private constructor, so
 * a returned binding never lacks a view. The fields are final and only read by callers.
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

public final class ActivityProfileBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * A TextView rather than an EditText, so this value is not one of the editable fields.
   */
  @NonNull
  public final TextView adminValues;

  @NonNull
  public final Button profileBack;

  @NonNull
  public final EditText profileBrand;

  @NonNull
  public final EditText profileFullName;

  @NonNull
  public final EditText profileModel;

  @NonNull
  public final EditText profilePhone;

  @NonNull
  public final ProgressBar profileProgress;

  @NonNull
  public final EditText profileRegistration;

  @NonNull
  public final EditText profileVehicleColor;

  @NonNull
  public final Button saveProfileButton;

  private ActivityProfileBinding(@NonNull ScrollView rootView, @NonNull TextView adminValues,
      @NonNull Button profileBack, @NonNull EditText profileBrand,
      @NonNull EditText profileFullName, @NonNull EditText profileModel,
      @NonNull EditText profilePhone, @NonNull ProgressBar profileProgress,
      @NonNull EditText profileRegistration, @NonNull EditText profileVehicleColor,
      @NonNull Button saveProfileButton) {
    this.rootView = rootView;
    this.adminValues = adminValues;
    this.profileBack = profileBack;
    this.profileBrand = profileBrand;
    this.profileFullName = profileFullName;
    this.profileModel = profileModel;
    this.profilePhone = profilePhone;
    this.profileProgress = profileProgress;
    this.profileRegistration = profileRegistration;
    this.profileVehicleColor = profileVehicleColor;
    this.saveProfileButton = saveProfileButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root detached and without container
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated root, not the parent, so bind receives the
    // layout root; parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    // Children are checked in the order of the fields; if profileBrand and profilePhone were both
    // missing, only profileBrand would appear in the message.
    missingId: {
      id = R.id.adminValues;
      TextView adminValues = ViewBindings.findChildViewById(rootView, id);
      if (adminValues == null) {
        break missingId;
      }

      id = R.id.profileBack;
      Button profileBack = ViewBindings.findChildViewById(rootView, id);
      if (profileBack == null) {
        break missingId;
      }

      id = R.id.profileBrand;
      // The generic lookup is cast to EditText at this assignment, so a view of another class
      // under this id throws ClassCastException rather than counting as missing.
      EditText profileBrand = ViewBindings.findChildViewById(rootView, id);
      if (profileBrand == null) {
        break missingId;
      }

      id = R.id.profileFullName;
      EditText profileFullName = ViewBindings.findChildViewById(rootView, id);
      if (profileFullName == null) {
        break missingId;
      }

      id = R.id.profileModel;
      EditText profileModel = ViewBindings.findChildViewById(rootView, id);
      if (profileModel == null) {
        break missingId;
      }

      id = R.id.profilePhone;
      EditText profilePhone = ViewBindings.findChildViewById(rootView, id);
      if (profilePhone == null) {
        break missingId;
      }

      id = R.id.profileProgress;
      ProgressBar profileProgress = ViewBindings.findChildViewById(rootView, id);
      if (profileProgress == null) {
        break missingId;
      }

      id = R.id.profileRegistration;
      EditText profileRegistration = ViewBindings.findChildViewById(rootView, id);
      if (profileRegistration == null) {
        break missingId;
      }

      id = R.id.profileVehicleColor;
      EditText profileVehicleColor = ViewBindings.findChildViewById(rootView, id);
      if (profileVehicleColor == null) {
        break missingId;
      }

      id = R.id.saveProfileButton;
      Button saveProfileButton = ViewBindings.findChildViewById(rootView, id);
      if (saveProfileButton == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast throws if the root passed in is not
      // a ScrollView.
      return new ActivityProfileBinding((ScrollView) rootView, adminValues, profileBack,
          profileBrand, profileFullName, profileModel, profilePhone, profileProgress,
          profileRegistration, profileVehicleColor, saveProfileButton);
    }
    // id still holds the first missing view's id, and getResourceName gives its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
