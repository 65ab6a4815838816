/*
 * Binds the requests screen layout, a LinearLayout root with accepted and rejected tab buttons, a
 * back button, an error text view, a progress bar and two LinearLayout containers. inflate
 * inflates the layout detached and passes its root to bind, optionally adding it to a parent
 * first. bind finds all seven children by id and only then calls the private constructor, so each
 * instance holds every view.
 */
package com.pribenia.mycarfleettrackeremiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pribenia.mycarfleettrackeremiter.R;

public final class ActivityRequestsBinding implements ViewBinding {
  /**
   * Typed LinearLayout, matching the root class that bind casts to and getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button acceptedTab;

  /**
   * Both containers are held as LinearLayout, so callers can add child views to them directly.
   */
  @NonNull
  public final LinearLayout latestRequestContainer;

  @NonNull
  public final Button rejectedTab;

  @NonNull
  public final LinearLayout requestHistoryList;

  @NonNull
  public final Button requestsBackButton;

  @NonNull
  public final TextView requestsError;

  @NonNull
  public final ProgressBar requestsProgress;

  private ActivityRequestsBinding(@NonNull LinearLayout rootView, @NonNull Button acceptedTab,
      @NonNull LinearLayout latestRequestContainer, @NonNull Button rejectedTab,
      @NonNull LinearLayout requestHistoryList, @NonNull Button requestsBackButton,
      @NonNull TextView requestsError, @NonNull ProgressBar requestsProgress) {
    this.rootView = rootView;
    this.acceptedTab = acceptedTab;
    this.latestRequestContainer = latestRequestContainer;
    this.rejectedTab = rejectedTab;
    this.requestHistoryList = requestHistoryList;
    this.requestsBackButton = requestsBackButton;
    this.requestsError = requestsError;
    this.requestsProgress = requestsProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRequestsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no parent-based layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false inflate returns the layout root itself, which bind expects; the parent
    // only shapes its layout parameters.
    View root = inflater.inflate(R.layout.activity_requests, parent, false);
    // addView is called on parent directly, so attaching needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRequestsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    // The order of lookups fixes which id is reported: with rejectedTab and requestsError both
    // absent, the error names rejectedTab alone.
    missingId: {
      id = R.id.acceptedTab;
      Button acceptedTab = ViewBindings.findChildViewById(rootView, id);
      if (acceptedTab == null) {
        break missingId;
      }

      id = R.id.latestRequestContainer;
      // The lookup result is cast to LinearLayout here, so a view of another class under this id
      // throws ClassCastException, not the missing-view error.
      LinearLayout latestRequestContainer = ViewBindings.findChildViewById(rootView, id);
      if (latestRequestContainer == null) {
        break missingId;
      }

      id = R.id.rejectedTab;
      Button rejectedTab = ViewBindings.findChildViewById(rootView, id);
      if (rejectedTab == null) {
        break missingId;
      }

      id = R.id.requestHistoryList;
      LinearLayout requestHistoryList = ViewBindings.findChildViewById(rootView, id);
      if (requestHistoryList == null) {
        break missingId;
      }

      id = R.id.requestsBackButton;
      Button requestsBackButton = ViewBindings.findChildViewById(rootView, id);
      if (requestsBackButton == null) {
        break missingId;
      }

      id = R.id.requestsError;
      TextView requestsError = ViewBindings.findChildViewById(rootView, id);
      if (requestsError == null) {
        break missingId;
      }

      id = R.id.requestsProgress;
      ProgressBar requestsProgress = ViewBindings.findChildViewById(rootView, id);
      if (requestsProgress == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; a root that is not a LinearLayout makes this
      // cast throw.
      return new ActivityRequestsBinding((LinearLayout) rootView, acceptedTab,
          latestRequestContainer, rejectedTab, requestHistoryList, requestsBackButton, requestsError,
          requestsProgress);
    }
    // The failing id is turned into its package:type/entry resource name so the exception names
    // the view, not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
