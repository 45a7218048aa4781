/*
 * View contract for the print dialog that adds nothing beyond BaseLoadingView.
 */
package com.dratavo.singleform.print;

import com.dratavo.common_uses.mvp_base.BaseLoadingView;

public interface PrintDialogView extends BaseLoadingView {
}
