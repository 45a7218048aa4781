/*
 * Manages a full-screen loading overlay that is added to the activity's content frame. It is
 * reference-counted through the activity's counter: the first showNewDialog inflates it, each
 * dismissNewDialog decrements the count, and the overlay is removed at zero. An optional timeout
 * force-dismisses it. Spinner and progress views are cached from the last inflated overlay, and
 * showProgress and showProgressText update those views.
 */
package com.dratavo.common_uses.mvp_base;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.dratavo.common_uses.R;
import com.dratavo.progress.ProgressCircleLoader;

public class BaseLoader {

    private BaseActivity activity;
    private TextView tvMessage;
    private ImageView progressBar;
    private ProgressCircleLoader progress2;
    private RotateAnimation rotateAnimation;
    private Runnable forceDismissRunnable;
    private Handler forceDismissHandler;

    public BaseLoader(BaseActivity baseActivity) {
        activity = baseActivity;
    }

    /**
     * Must be called before the overlay is shown for the timeout to be armed. The Handler binds to
     * the looper of the calling thread.
     */
    public void setForceDismissRunnable(Runnable forceDismissRunnable) {
        this.forceDismissRunnable = forceDismissRunnable;
        forceDismissHandler = new Handler();
    }

    /**
     * After 51000 ms the counter is reset to 0, the overlay is removed and the callback runs,
     * whatever number of calls are still outstanding.
     */
    private void initForceDismissRunnable() {
        if (forceDismissRunnable != null) {
            forceDismissHandler.postDelayed(() -> {
                activity.setCounter(0);
                dismissNewDialog();
                forceDismissRunnable.run();
            }, 51000);
        }
    }

    /**
     * Re-adds the overlay after resume when the count is positive and no overlay view is found.
     * The count itself is left unchanged.
     */
    public void restoreDialogIfNeeded(int counter) {
        if (counter > 0) {
            ViewGroup rootView = activity.findViewById(android.R.id.content);
            if (rootView.findViewById(R.id.loading_dialog_rootview) == null) {
                showDialog(rootView);
            }
        }
    }

    /**
     * Only the 0-to-1 transition inflates the overlay. For example, two calls give a count of 2
     * and one overlay.
     */
    public void showNewDialog() {
        if (activity.getCounter() == 0) {
            ViewGroup rootView = activity.findViewById(android.R.id.content);
            showDialog(rootView);
        }
        activity.setCounter(activity.getCounter() + 1);
    }

    private void showDialog(ViewGroup rootView) {
        @SuppressLint("InflateParams") View loadingView = LayoutInflater.from(activity).inflate(R.layout.loading_dialog, null);
        rootView.addView(loadingView);
        progressBar = loadingView.findViewById(R.id.progressBar);
        progress2 = loadingView.findViewById(R.id.progress2);
        tvMessage = loadingView.findViewById(R.id.text_progress);
        animateShow();
        initForceDismissRunnable();
    }

    /**
     * Continuing that example, the first dismiss leaves a count of 1 and the overlay stays, while
     * the second reaches 0 and removes it along with the pending timeout. Extra dismisses clamp
     * the count at 0.
     */
    public void dismissNewDialog() {
        int counter = activity.getCounter() - 1;
        if (counter <= 0) {
            counter = 0;
            ViewGroup rootView = activity.findViewById(android.R.id.content);
            View dialogView = rootView.findViewById(R.id.loading_dialog_rootview);
            if (dialogView != null) {
                rootView.removeView(dialogView);
            }
            if (forceDismissHandler != null) {
                forceDismissHandler.removeCallbacksAndMessages(null);
            }
        }
        activity.setCounter(counter);
    }

    /**
     * A full turn every 1200 ms around the view's centre, with linear timing and infinite repeat.
     */
    private void animateShow() {
        rotateAnimation = new RotateAnimation(0, 360,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(1200);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        progressBar.setAnimation(rotateAnimation);
        rotateAnimation.start();
    }

    /**
     * If nothing is showing, the overlay is shown first, which counts as one outstanding call. The
     * indeterminate spinner is then swapped for the percentage progress view.
     */
    public void showProgress(int progressPercent) {
        if (activity.getCounter() == 0) {
            showNewDialog();
        }
        rotateAnimation.cancel();
        progressBar.setVisibility(View.INVISIBLE);
        progress2.setVisibility(View.VISIBLE);
        progress2.setCurrentProgress(progressPercent);
    }

    public void showProgressText(String text) {
        if (activity.getCounter() == 0) {
            showNewDialog();
        }
        tvMessage.setText(text);
    }

    public void setWhiteBg() {
        ViewGroup rootView = (ViewGroup) activity.findViewById(android.R.id.content);
        View lview = rootView.findViewById(R.id.loading_dialog_rootview);
        if (lview != null) {
            lview.setBackgroundColor(Color.WHITE);
        }
    }

    /**
     * Both conditions are needed, because the count survives in preferences while the view may not
     * exist yet.
     */
    public boolean isNewDialogShowing() {
        ViewGroup rootView = activity.findViewById(android.R.id.content);
        View loadingView = rootView.findViewById(R.id.loading_dialog_rootview);
        return activity.getCounter() > 0 && loadingView != null;
    }

}
