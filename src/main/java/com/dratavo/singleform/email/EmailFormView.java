/*
 * Screen contract the presenter drives: loading indicators plus switching to the sent screen.
 */
package com.dratavo.singleform.email;

import com.dratavo.common_uses.mvp_base.BaseLoadingView;

public interface EmailFormView extends BaseLoadingView {

    void setEmailSentView();
}
