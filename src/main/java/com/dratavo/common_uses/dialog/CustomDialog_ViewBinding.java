/*
 * Connects CustomDialog's view fields to the views of an inflated root and routes clicks on the
 * negative, positive and cross views to the dialog's handlers; unbind undoes all of it. Title,
 * message, both buttons and the divider must be present in the root. The text field, password
 * toggle and cross may be missing and then stay null, which is why the dialog checks them. The
 * clicked views are kept in fields so unbind can remove their listeners.
 */
package com.dratavo.common_uses.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratavo.common_uses.R;

public class CustomDialog_ViewBinding implements Unbinder {
    private View positiveButtonView;
    private View crossView;
    private CustomDialog target;
    private View negativeButtonView;

    /**
     * Lookups run in field order; a missing required view stops binding with an error that names
     * the field.
     */
    public CustomDialog_ViewBinding(final CustomDialog target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'tvTitle'", TextView.class);
        target.tvMessage = Utils.findRequiredViewAsType(source, R.id.message, "field 'tvMessage'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.negativeButton, "field 'negativeButton' and method 'onClickNegative'");
        target.negativeButton = Utils.castView(view, R.id.negativeButton, "field 'negativeButton'", TextView.class);
        negativeButtonView = view;
        // DebouncingOnClickListener drops further clicks that arrive before the current one has
        // been handled, so quick taps do not fire a handler twice.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onClickNegative();
                    }
                }
        );
        target.notNowButtonDivider = Utils.findRequiredView(source, R.id.notNowButtonDivider, "field 'notNowButtonDivider'");
        View view2 = Utils.findRequiredView(source, R.id.positiveButton, "field 'positiveButton' and method 'onClickPositive'");
        target.positiveButton = Utils.castView(view2, R.id.positiveButton, "field 'positiveButton'", TextView.class);
        positiveButtonView = view2;
        view2.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onClickPositive();
                    }
                }
        );
        target.etText = Utils.findOptionalViewAsType(source, R.id.etText, "field 'etText'", EditText.class);
        target.btnShowPass = Utils.findOptionalViewAsType(source, R.id.btnShowPass, "field 'btnShowPass'", ImageButton.class);
        // The cross is looked up as optional, so for layouts without it nothing is bound and
        // crossView stays null.
        View inflate = source.findViewById(R.id.cross);
        target.closeCross = inflate;
        if (inflate != null) {
            crossView = inflate;
            inflate.setOnClickListener(
                    new DebouncingOnClickListener() {
                        @Override
                        public void doClick(View p0) {
                            target.onClickCross();
                        }
                    }
            );
        }
    }

    /**
     * A second call throws because target was already cleared. Otherwise it clears every bound
     * field and removes the listeners so the views no longer call into the dialog; the cross
     * listener is removed only if one was set.
     */
    @Override
    public void unbind() {
        CustomDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.tvTitle = null;
            target.tvMessage = null;
            target.negativeButton = null;
            target.notNowButtonDivider = null;
            target.positiveButton = null;
            target.etText = null;
            target.btnShowPass = null;
            target.closeCross = null;
            negativeButtonView.setOnClickListener(null);
            negativeButtonView = null;
            positiveButtonView.setOnClickListener(null);
            positiveButtonView = null;
            if (crossView != null) {
                crossView.setOnClickListener(null);
                crossView = null;
            }
        }
    }
}
