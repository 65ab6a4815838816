/*
 * Holds typed references to the views of the main screen layout: a ScrollView root holding text
 * views, four buttons and a plain status dot view. Both inflate overloads end in bind, and bind
 * also accepts a root inflated elsewhere. bind looks up each required child by id and builds the
 * object only when all twelve are present. The constructor is private, so every instance has
 * passed that lookup, which is why every field is non-null.
 */
package com.pribenia.mycarfleettrackeremiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pribenia.mycarfleettrackeremiter.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView deviceIdTextView;

  @NonNull
  public final TextView driverName;

  @NonNull
  public final Button minimizeButton;

  @NonNull
  public final Button profileButton;

  @NonNull
  public final Button requestsButton;

  @NonNull
  public final Button statusButton;

  /**
   * Declared as a plain View, so any view class with this id is accepted here, while the TextView
   * and Button fields need a matching class.
   */
  @NonNull
  public final View statusDot;

  @NonNull
  public final TextView syncStatus;

  @NonNull
  public final TextView tenantTextView;

  @NonNull
  public final TextView trackingStatus;

  @NonNull
  public final TextView vehicleNumber;

  @NonNull
  public final TextView vehicleSummary;

  private ActivityMainBinding(@NonNull ScrollView rootView, @NonNull TextView deviceIdTextView,
      @NonNull TextView driverName, @NonNull Button minimizeButton, @NonNull Button profileButton,
      @NonNull Button requestsButton, @NonNull Button statusButton, @NonNull View statusDot,
      @NonNull TextView syncStatus, @NonNull TextView tenantTextView,
      @NonNull TextView trackingStatus, @NonNull TextView vehicleNumber,
      @NonNull TextView vehicleSummary) {
    this.rootView = rootView;
    this.deviceIdTextView = deviceIdTextView;
    this.driverName = driverName;
    this.minimizeButton = minimizeButton;
    this.profileButton = profileButton;
    this.requestsButton = requestsButton;
    this.statusButton = statusButton;
    this.statusDot = statusDot;
    this.syncStatus = syncStatus;
    this.tenantTextView = tenantTextView;
    this.trackingStatus = trackingStatus;
    this.vehicleNumber = vehicleNumber;
    this.vehicleSummary = vehicleSummary;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that inflate returns the layout root itself rather than the
    // parent, which is what bind needs; the parent still shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    // Lookups run in field order and stop at the first miss, so with driverName and syncStatus
    // both absent only driverName is reported.
    missingId: {
      id = R.id.deviceIdTextView;
      // The result is cast to the declared type at this assignment, so a view with this id but
      // another class throws ClassCastException instead of breaking out.
      TextView deviceIdTextView = ViewBindings.findChildViewById(rootView, id);
      if (deviceIdTextView == null) {
        break missingId;
      }

      id = R.id.driverName;
      TextView driverName = ViewBindings.findChildViewById(rootView, id);
      if (driverName == null) {
        break missingId;
      }

      id = R.id.minimizeButton;
      Button minimizeButton = ViewBindings.findChildViewById(rootView, id);
      if (minimizeButton == null) {
        break missingId;
      }

      id = R.id.profileButton;
      Button profileButton = ViewBindings.findChildViewById(rootView, id);
      if (profileButton == null) {
        break missingId;
      }

      id = R.id.requestsButton;
      Button requestsButton = ViewBindings.findChildViewById(rootView, id);
      if (requestsButton == null) {
        break missingId;
      }

      id = R.id.statusButton;
      Button statusButton = ViewBindings.findChildViewById(rootView, id);
      if (statusButton == null) {
        break missingId;
      }

      id = R.id.statusDot;
      View statusDot = ViewBindings.findChildViewById(rootView, id);
      if (statusDot == null) {
        break missingId;
      }

      id = R.id.syncStatus;
      TextView syncStatus = ViewBindings.findChildViewById(rootView, id);
      if (syncStatus == null) {
        break missingId;
      }

      id = R.id.tenantTextView;
      TextView tenantTextView = ViewBindings.findChildViewById(rootView, id);
      if (tenantTextView == null) {
        break missingId;
      }

      id = R.id.trackingStatus;
      TextView trackingStatus = ViewBindings.findChildViewById(rootView, id);
      if (trackingStatus == null) {
        break missingId;
      }

      id = R.id.vehicleNumber;
      TextView vehicleNumber = ViewBindings.findChildViewById(rootView, id);
      if (vehicleNumber == null) {
        break missingId;
      }

      id = R.id.vehicleSummary;
      TextView vehicleSummary = ViewBindings.findChildViewById(rootView, id);
      if (vehicleSummary == null) {
        break missingId;
      }

      // The cast assumes the root is a ScrollView; another root class fails only after all twelve
      // children were found.
      return new ActivityMainBinding((ScrollView) rootView, deviceIdTextView, driverName,
          minimizeButton, profileButton, requestsButton, statusButton, statusDot, syncStatus,
          tenantTextView, trackingStatus, vehicleNumber, vehicleSummary);
    }
    // getResourceName turns the int into its package:type/entry name, for example
    // com.pribenia.mycarfleettrackeremiter:id/driverName, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps callers from ever holding a binding with an unset
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
