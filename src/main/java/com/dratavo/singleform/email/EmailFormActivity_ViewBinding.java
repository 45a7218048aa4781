/*
 * Wires EmailFormActivity to its layout; ButterKnife.bind(this) in the activity builds one of
 * these against the window's decor view. It fills the four annotated fields and attaches click
 * listeners that forward to the send, close and rate handlers, and unbind reverses both.
 */
package com.dratavo.singleform.email;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratavo.singleform.R;

public class EmailFormActivity_ViewBinding implements Unbinder {
  private EmailFormActivity target;

  private View sendView;
  private View closeView;
  private View rateThisAppView;

  public EmailFormActivity_ViewBinding(EmailFormActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each click target is looked up optionally, and a missing view simply gets no listener, so a
   * layout lacking a given button still binds.
   */
  public EmailFormActivity_ViewBinding(final EmailFormActivity target, View source) {
    this.target = target;

    View view;
    view = source.findViewById(R.id.send);
    // castView lets a missing send view through as null instead of failing, matching the optional
    // lookups below.
    target.sendButton = Utils.castView(view, R.id.send, "field 'sendButton'", ImageButton.class);
    if (view != null) {
      sendView = view;
      // The debouncing listener suppresses repeated clicks in quick succession, so a fast double
      // tap does not start a second send.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onSendClicked(p0);
        }
      });
    }
    target.toViewGroup = Utils.findOptionalViewAsType(source, R.id.dropDownAnchor, "field 'toViewGroup'", ViewGroup.class);
    target.ccViewGroup = Utils.findOptionalViewAsType(source, R.id.cc_include_email, "field 'ccViewGroup'", ViewGroup.class);
    target.from = Utils.findOptionalViewAsType(source, R.id.from_et, "field 'from'", AutoCompleteTextView.class);
    view = source.findViewById(R.id.close);
    if (view != null) {
      closeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onCloseClicked(p0);
        }
      });
    }
    view = source.findViewById(R.id.rateThisAppButton);
    if (view != null) {
      rateThisAppView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onRateThisAppClicked(p0);
        }
      });
    }
  }

  @Override
  public void unbind() {
    EmailFormActivity target = this.target;
    // A second unbind fails at once, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sendButton = null;
    target.toViewGroup = null;
    target.ccViewGroup = null;
    target.from = null;

    // Only views that received a listener were kept, so only those are cleared here.
    if (sendView != null) {
      sendView.setOnClickListener(null);
      sendView = null;
    }
    if (closeView != null) {
      closeView.setOnClickListener(null);
      closeView = null;
    }
    if (rateThisAppView != null) {
      rateThisAppView.setOnClickListener(null);
      rateThisAppView = null;
    }
  }
}
