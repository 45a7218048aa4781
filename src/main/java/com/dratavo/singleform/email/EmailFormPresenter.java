/*
 * Sends the form through ApiHelper on an io thread and handles the outcome on the main thread,
 * showing progress for the whole call. On success it stores the sender address in the shared
 * preferences and switches the view to its sent screen; on failure it only logs.
 */
package com.dratavo.singleform.email;

import android.content.SharedPreferences;
import android.util.Log;

import com.dratavo.common_uses.mvp_base.BasePresenter;
import com.dratavo.singleform.network.ApiHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class EmailFormPresenter extends BasePresenter<EmailFormView> {

    private ApiHelper apiHelper;
    private SharedPreferences sharedPreferences;

    public EmailFormPresenter(ApiHelper apiHelper, SharedPreferences sharedPreferences) {
        this.apiHelper = apiHelper;
        this.sharedPreferences = sharedPreferences;
    }

    public void sendToEmail(String fromMail, String toMail, String ccMail,
                            String subjectMail, String messageMail, String projectId) {

        // doFinally runs after success and after error, so the progress indicator is hidden either
        // way.
        apiHelper.sendToEmail(fromMail, toMail, ccMail, subjectMail, messageMail, projectId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> showLoading())
                .doFinally(() -> dismissLoading())
                .subscribe(responseStatus -> {
                            // Saved before the view switches, under the key EmailFormActivity
                            // reads to prefill the from field.
                            sharedPreferences.edit().putString(EmailFormActivity.KEY_SAVED_EMAIL, fromMail).apply();
                            getView().setEmailSentView();
                            Log.e("sendEmail result", responseStatus.result);
                        },
                        throwable -> Log.e("sendToEmail", String.valueOf(throwable.getMessage())));
    }
}
