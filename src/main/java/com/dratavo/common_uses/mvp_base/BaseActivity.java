/*
 * Base activity that wires three shared concerns into every subclass. First, a connectivity
 * receiver drives a top banner that slides in when the network is lost and collapses three seconds
 * after it returns. Second, a counter-based loading overlay (BaseLoader) has its count saved to
 * SharedPreferences on pause and restored on resume, so an overlay that was open comes back.
 * Third, dialog callbacks are dispatched by numeric id, and some ids finish the activity. Loading
 * and error display calls are delegated to BaseLoadingImplementation.
 */
package com.dratavo.common_uses.mvp_base;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.ContentFrameLayout;
import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;
import com.dratavo.common_uses.ConnectivityChangeReceiver;
import com.dratavo.common_uses.ErrorHandler;
import com.dratavo.common_uses.R;
import com.dratavo.common_uses.Utils;
import com.dratavo.common_uses.dialog.CustomDialog;
import com.dratavo.common_uses.dialog.DialogFactory;
import com.dratavo.common_uses.exception.NetworkNotAvailable;
import com.dratavo.common_uses.mvp_base.exception.TextException;
import com.dratavo.common_uses.utils.SupportUtils;
import com.dratavo.common_uses.utils.TextViewLeakUtil;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLPeerUnverifiedException;

public abstract class BaseActivity extends AppCompatActivity implements BaseLoadingView, CustomDialog.ClickListener {

    protected final String TAG = this.getClass().getSimpleName();
    public static final String EVENT_OPENED_ACTIVITY = "onCreate() : ";
    public static final String EVENT_START_ACTIVITY = "onStart() : ";
    public static final String EVENT_STOP_ACTIVITY = "onStop() : ";
    public static final String EVENT_PAUSE_ACTIVITY = "onPause() : ";
    public static final String EVENT_RESUMED_ACTIVITY = "onResume() : ";
    public static final String EVENT_DESTROY_ACTIVITY = "onDestroy() : ";
    private static final String LOADER_PREFERENCES_NAME = "LOADER_PREFERENCES_NAME";
    private static final String COUNTER = "counter";
    private static final String CONNECTION_STATE_KEY = "CONNECTION_STATE_KEY";
    protected static final int CONNECTION_STATUS_ANIMATION_DURATION = 500;
    protected static final int CONNECT_STATUS_BANNER_DURATION = 3000;
    /**
     * Count of outstanding BaseLoader.showNewDialog calls. It is read and written by BaseLoader
     * through getCounter and setCounter, and persisted per concrete class name.
     */
    private BaseLoader baseLoader;
    private BaseLoadingImplementation baseLoadingImplementation;
    private int loaderCounter;
    protected boolean isConnectionLost;
    private TextView connectionStatus;
    /**
     * Holds the emitter of the latest getNetworkChangeObservable subscriber; it is signalled once
     * when the connection comes back.
     */
    private SingleEmitter<String> netStateEmitter;
    private ValueAnimator showAnimation, hideAnimation;
    private BroadcastReceiver receiver;
    private Disposable connectionBannerTimerSubscription;
    protected ContentFrameLayout rootView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseLoadingImplementation = new BaseLoadingImplementation(this);
        baseLoader = new BaseLoader(this);
        // The receiver is built only once. It is registered on every onCreate and unregistered in
        // onDestroy.
        if (receiver == null) {
            receiver = new ConnectivityChangeReceiver(this::onNetworkStateChanged);
        }
        registerReceiver(receiver, ConnectivityChangeReceiver.getIntentFiler());
        // Restores the lost flag so that a recreated activity can still show the success banner
        // when the network returns.
        isConnectionLost = savedInstanceState != null && savedInstanceState.getBoolean(CONNECTION_STATE_KEY, false);
        rootView = findViewById(android.R.id.content);
        if (connectionStatus == null) {
            initBannerView();
        }
    }

    /**
     * Runs on each connectivity broadcast and on every onPostResume. With no active or connected
     * network, onConnectionLost runs each time. A connected network triggers the success path only
     * if the flag was set, so the flag goes true to false once, and a connected network with the
     * flag clear does nothing.
     */
    protected void onNetworkStateChanged() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo();
        // The flag is set after onConnectionLost, so overrides of that method still see the
        // previous value.
        if (ni == null || !ni.isConnected()) {
            onConnectionLost();
            isConnectionLost = true;
        } else if (isConnectionLost) {
            isConnectionLost = false;
            onConnectionSuccess();
            // The emitter is checked for being disposed because a Single can emit only once; later
            // reconnects are not delivered to the same subscriber.
            if (netStateEmitter != null && !netStateEmitter.isDisposed()) {
                netStateEmitter.onSuccess("Internet available");
            }
        }
    }

    /**
     * Each subscription replaces netStateEmitter, so only the most recent subscriber is notified,
     * and only with the first reconnect.
     */
    public Observable<String> getNetworkChangeObservable() {
        return Single.<String>create(emitter -> netStateEmitter = emitter).toObservable();
    }

    protected void onConnectionLost() {
        if (!needToShowConnectionStatus()) {
            return;
        }
        showConnectionLostBanner();
    }

    /**
     * Set custom connection status handling by overriding this method.
     * Param {@link #needToShowConnectionStatus()} must return false then.
     */
    protected void onConnectionSuccess() {
        if (!needToShowConnectionStatus()) {
            return;
        }
        showConnectionSuccessBanner();
    }

    /**
     * The banner may already be attached from an earlier loss, and adding a view that already has
     * a parent throws; the catch keeps the banner where it is.
     */
    private void showConnectionLostBanner() {
        try {
            rootView.addView(connectionStatus);
        } catch (Exception e) {
            e.printStackTrace();
        }
        connectionStatus.setText(R.string.connection_status_lost);
        connectionStatus.setTextColor(ContextCompat.getColor(this, R.color.connection_lost_banner_text_color));
        connectionStatus.setBackgroundColor(ContextCompat.getColor(this, R.color.connection_lost_banner_background));
        // The show animator is created on first use only. Its start value is the current height of
        // the hide animation, or 0, and it ends at the banner height dimension.
        if (showAnimation == null) {
            float initialValue = hideAnimation == null ? 0 : (float) hideAnimation.getAnimatedValue();
            showAnimation = ValueAnimator.ofFloat(
                    initialValue,
                    getResources().getDimensionPixelSize(R.dimen.connection_status_banner_height)
            );
            showAnimation.setDuration(CONNECTION_STATUS_ANIMATION_DURATION);
            // Each frame grows the banner and adds an equal top padding to the content layout, so
            // the banner pushes the content down instead of covering it.
            showAnimation.addUpdateListener(valueAnimator -> {
                int value = (int) ((float) valueAnimator.getAnimatedValue());
                setNextLayoutMargin(value);
                connectionStatus.getLayoutParams().height = value;
                connectionStatus.setVisibility(View.VISIBLE);
            });
        }
        // The pending collapse timer and any running hide animation are stopped first, so a loss
        // arriving right after a reconnect is not collapsed mid-show.
        if (connectionBannerTimerSubscription != null && !connectionBannerTimerSubscription.isDisposed()) {
            connectionBannerTimerSubscription.dispose();
        }
        if (hideAnimation != null && hideAnimation.isRunning()) {
            hideAnimation.cancel();
        }
        if (!showAnimation.isRunning()) {
            showAnimation.start();
        }
    }

    /**
     * The banner is pinned to the top of the content frame. Its raised Z draws it over sibling
     * views, and it stays GONE until the first show frame makes it visible.
     */
    private void initBannerView() {
        connectionStatus = (TextView) getLayoutInflater()
                .inflate(R.layout.connection_status_banner, rootView, false);
        connectionStatus.setLayoutParams(
                new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        Gravity.TOP)
        );
        connectionStatus.setTranslationZ(100);
        connectionStatus.setVisibility(View.GONE);
    }

    private void showConnectionSuccessBanner() {
        connectionStatus.setVisibility(View.VISIBLE);
        connectionStatus.setText(R.string.connection_status_success);
        connectionStatus.setTextColor(ContextCompat.getColor(this, R.color.connection_success_banner_text_color));
        connectionStatus.setBackgroundColor(ContextCompat.getColor(this, R.color.connection_success_banner_background));
        // The hide animator is created on first use. It starts at the show animation's current
        // value, or at the full banner height if no show has run, and ends at 0.
        if (hideAnimation == null) {
            float initialValue = showAnimation == null
                    ? getResources().getDimensionPixelSize(R.dimen.connection_status_banner_height)
                    : (float) showAnimation.getAnimatedValue();
            hideAnimation = ValueAnimator.ofFloat(initialValue, 0);
            hideAnimation.setDuration(CONNECTION_STATUS_ANIMATION_DURATION);
            hideAnimation.addUpdateListener(valueAnimator -> {
                int value = (int) ((float) valueAnimator.getAnimatedValue());
                setNextLayoutMargin(value);
                connectionStatus.getLayoutParams().height = value;
            });
        }
        // The interval is used as a one-shot timer: the first tick, after 3000 ms, starts the
        // collapse and disposes the subscription, so later ticks never fire.
        connectionBannerTimerSubscription = Observable
                .interval(CONNECT_STATUS_BANNER_DURATION, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    hideAnimation.start();
                    connectionBannerTimerSubscription.dispose();
                });
    }

    /**
     * Index 0 of the content frame holds the activity's own layout, because the banner is added
     * after it. Only a ViewGroup child gets padding; a single plain view is left alone.
     */
    private void setNextLayoutMargin(int margin) {
        View possibleLayout = rootView.getChildAt(0);
        if (possibleLayout instanceof ViewGroup) {
            possibleLayout.setPadding(0, margin, 0, 0);
        }
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // Re-checks connectivity on each resume, so changes made while paused still update the
        // banner and the flag.
        onNetworkStateChanged();
    }

    @Override
    protected void onDestroy() {
        // Disposes the collapse timer so its callback cannot start the animation after the views
        // are gone.
        if (connectionBannerTimerSubscription != null && !connectionBannerTimerSubscription.isDisposed()) {
            connectionBannerTimerSubscription.dispose();
        }
        TextViewLeakUtil.clearTextLineCache();
        super.onDestroy();
        try {
            // Unregistering a receiver that is not registered throws IllegalArgumentException,
            // which is caught here.
            unregisterReceiver(receiver);
        } catch (IllegalArgumentException e) {
            onConnectionSuccess();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restores the count saved in onPause and re-adds the loader overlay if the count is above
        // zero.
        loaderCounter = restoreCounter();
        baseLoader.restoreDialogIfNeeded(loaderCounter);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Saved under the concrete class name, so each activity subclass keeps its own count.
        saveCounter(loaderCounter);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void publishLoadingProgress(String message) {
        baseLoadingImplementation.publishLoadingProgress(message);
    }

    @Override
    public void showLoading() {
        baseLoadingImplementation.showLoading();
    }

    @Override
    public void dismissLoading() {
        baseLoadingImplementation.dismissLoading();
    }

    @Override
    public void showCustomDialog(@StringRes int globalErrorResource) {
        baseLoadingImplementation.showCustomDialog(globalErrorResource);
    }

    @Override
    public void showCustomDialog(TextException e) {
        baseLoadingImplementation.showCustomDialog(e);
    }

    @Override
    public void showCustomDialog(String localErrorMessage) {
        baseLoadingImplementation.showCustomDialog(localErrorMessage);
    }

    /**
     * With the TAG_SSL_SUPPORT flag set in args, loading is dismissed and the SSL support dialog
     * is shown instead of the message. Otherwise an error dialog with the default header and args
     * is shown.
     */
    @Override
    public void showCustomDialog(String localErrorMessage, Bundle args) {
        if (args.getBoolean("TAG_SSL_SUPPORT", false)) {
            dismissLoading();
            DialogFactory.showSSLErrorSupportDialog(getSupportFragmentManager(), this);
        } else {
            DialogFactory.showErrorDialogCustomHeaderAdditionalArguments(getSupportFragmentManager(), this, localErrorMessage, args, getString(R.string.dialog_error_header_default));
        }
    }

    /**
     * Dispatches by dialog id, and several ifs can match in turn. Id 123 finishes only when the
     * subclass allows it and the connection is lost. Id 666 finishes and returns. Id 120 opens the
     * support email. Id 141 opens the store page through Utils and then finishes.
     */
    @Override
    public void onClickPositive(Object args, int id) {
        if (id == 123 && needToCloseWithNetworkError() && isConnectionLost) {
            finish();
        }

        if (id == 666) {
            finish();
            return;
        }

        if (id == 120) {
            openEmailForSupport();
        }

        if (id == 141) {
            Utils.routeToPlayMarketDrataVo(this);
            finish();
        }
    }

    @Override
    public void onNegativeClick(int id) {
        // Id 141 opens the support email and then finishes, so the chooser is started before the
        // activity closes.
        if (id == 121) {
            finish();
        }
        if (id == 141) {
            openEmailForSupport();
            finish();
        }
    }

    @Override
    public void onCanceled(int id) {
        if (id == 121) {
            finish();
        }
    }

    @Override
    public void showFinalDialog(@StringRes int globalErrorResource) {
        baseLoadingImplementation.showFinalDialog(globalErrorResource);
    }

    @Override
    public void showFinalDialog(String localErrorMessage) {
        baseLoadingImplementation.showFinalDialog(localErrorMessage);
    }

    /**
     * NetworkNotAvailable shows its own message and stops here. Other errors go to ErrorHandler,
     * whose result pair carries the message text in its second element.
     */
    public void processError(Throwable error) {

        if (error instanceof NetworkNotAvailable) {
            showCustomDialog(error.getMessage());
            return;
        }

        if (error instanceof SSLPeerUnverifiedException) {
            DialogFactory.showSSLErrorSupportDialog(getSupportFragmentManager(), this);
        }

        showCustomDialog((String) new ErrorHandler(this::showCustomDialog)
                .handleError(error).second);
    }

    /**
     * The snackbar is anchored to the content frame, and its default children are replaced by the
     * inflated layout. That layout must contain a TextView with id message. The transparent
     * background and zero padding leave only the custom view visible.
     */
    public void showCustomSnackBar(int snackBarLayoutId, int messageId) {
        Snackbar mySnackBar = Snackbar.make(findViewById(android.R.id.content), "", Snackbar.LENGTH_LONG);
        @SuppressLint("InflateParams") View customView = LayoutInflater.from(this).inflate(snackBarLayoutId, null);
        TextView message = customView.findViewById(R.id.message);
        message.setText(messageId);
        Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) mySnackBar.getView();
        snackbarLayout.removeAllViews();
        snackbarLayout.addView(customView);
        snackbarLayout.setBackgroundColor(Color.TRANSPARENT);
        snackbarLayout.setPadding(0, 0, 0, 0);
        mySnackBar.show();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Written before super so the flag is part of the saved state bundle.
        outState.putBoolean(CONNECTION_STATE_KEY, isConnectionLost);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    private void saveCounter(int counter) {
        getSharedPreferences(LOADER_PREFERENCES_NAME, MODE_PRIVATE)
                .edit()
                .putInt(getClass().getName(), counter)
                .apply();
    }

    private int restoreCounter() {
        return getSharedPreferences(LOADER_PREFERENCES_NAME, MODE_PRIVATE)
                .getInt(getClass().getName(), 0);
    }

    @Override
    public void onBackPressed() {
        // Back is ignored while the loading overlay is showing.
        if (canPressBack()) {
            super.onBackPressed();
        }
    }

    protected boolean canPressBack() {
        return !baseLoader.isNewDialogShowing();
    }

    public BaseLoader getBaseLoader() {
        return baseLoader;
    }

    protected int getCounter() {
        return loaderCounter;
    }

    protected void setCounter(int counter) {
        loaderCounter = counter;
    }

    public boolean isConnectionLost() {
        return isConnectionLost;
    }

    public void openEmailForSupport() {
        Intent intent = SupportUtils.getEmailSupportIntent(this);
        // Starts the intent only if it resolves to an exported activity; otherwise an error dialog
        // reports that no mail app is available.
        ActivityInfo activityInfo = intent.resolveActivityInfo(getPackageManager(), intent.getFlags());
        if (activityInfo != null && activityInfo.exported) {
            startActivity(intent);
        } else {
            showCustomDialog(R.string.error_havent_mail_app);
        }
    }

    /**
     * Subclasses return false to keep the activity open on id 123 while offline.
     */
    protected boolean needToCloseWithNetworkError() {
        return true;
    }

    /**
     * Subclasses return false to suppress both banners and handle connection status themselves.
     */
    protected boolean needToShowConnectionStatus() {
        return true;
    }
}
