/*
 * Swaps the photo editor's top and bottom bars with slide animations: the current bar slides up by
 * the action-bar height, is removed from its container, its replacement is added and slides down
 * from above, and the caller's callback receives the new view. The toolbar alternates between two
 * views inflated once in the constructor, while each bottom-bar change inflates a fresh layout
 * from a BottombarType. The adjust variants also resize the bottom container between one and two
 * bar heights with a ValueAnimator before the new bar is shown.
 */
package com.sysafen.editor_signature.tools;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.sysafen.editor_signature.R;
import com.sysafen.editor_signature.data.BottombarType;

import java.lang.ref.WeakReference;

public class BarAnimationController {
    /**
     * Receives each newly created or attached bar after a swap, so the owner can bind its
     * listeners to it.
     */
    public interface BarAnimationCallback {
        void onAnimationStart();
        void onToolbarAnimationEnd(View toolbar);
        void onBottombarAnimationEnd(View bottombar);
    }
    private static final String TAG = "BarAnimationController";

    /**
     * The two toolbars are kept for the controller's lifetime and reused on every swap;
     * bottombarView points at the bar currently in, or leaving, the bottom container and is
     * replaced on each bottom swap.
     */
    private View defaultToolbarView, operationToolbarView, bottombarView;
    private ViewGroup bottombarContainer, toolbarContainer;

    /**
     * context.get() is dereferenced without a check when hiding and inflating, so those paths need
     * the context to still be alive.
     */
    private WeakReference<Context> context;
    private int barHeight;
    private BarAnimationCallback barAnimationCallback;

    public BarAnimationController(Context context, ViewGroup toolBarContainer, ViewGroup bottomBarContainer,
                                  BarAnimationCallback barAnimationCallback) {

        this.context = new WeakReference<>(context);

        // Inflated with a null parent, so the layout params in the XML roots are not applied until
        // the views are added to a container.
        defaultToolbarView = LayoutInflater.from(context).inflate(R.layout.toolbar_photo_editor_default, null);
        operationToolbarView = LayoutInflater.from(context).inflate(R.layout.toolbar_photo_editor_operation, null);
        bottombarView = LayoutInflater.from(context).inflate(R.layout.bottombar_photo_editor_default, null);

        this.bottombarContainer = bottomBarContainer;
        this.toolbarContainer = toolBarContainer;

        // The default toolbar and default bottom bar start attached; replaceToolbar relies on
        // exactly one of the two toolbars being in the container.
        toolbarContainer.addView(getDefaultToolbar());
        bottombarContainer.addView(getCurrentBottombarView());
        this.barAnimationCallback = barAnimationCallback;

        // Resolves the theme's action bar size in pixels, for example 56dp at density 3 gives 168;
        // if the attribute is missing the height is 0 and every slide covers no distance.
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.actionBarSize});
        barHeight = a.getDimensionPixelSize(0, 0);
        a.recycle();
    }

    public View getCurrentBottombarView() {
        return bottombarView;
    }

    public View getDefaultToolbar() {
        return defaultToolbarView;
    }

    public View getOperationToolbar() {
        return operationToolbarView;
    }

    /**
     * Moves a view from height pixels above its place down to its own position (height 168 runs y
     * from -168 to 0) over 200 ms, after a 100 ms pause that follows the finished hide.
     */
    private TranslateAnimation getShowAnimation(int height) {
        TranslateAnimation showAnim = new TranslateAnimation(
                Animation.ABSOLUTE, 0,
                Animation.ABSOLUTE, 0,
                Animation.ABSOLUTE, -height,
                Animation.ABSOLUTE, 0);

        showAnim.setDuration(200);
        showAnim.setStartOffset(100);

        return showAnim;
    }

    /**
     * Slides a view up by barHeight over 200 ms; the movement is visual only, so the view keeps
     * its layout slot until the listener removes it.
     */
    private TranslateAnimation getHideAnimation() {
        int[] attrs = new int[]{android.R.attr.actionBarSize};
        TypedArray ta =  context.get().obtainStyledAttributes(attrs);

        TranslateAnimation hideAnim = new TranslateAnimation(
                Animation.ABSOLUTE, 0,
                Animation.ABSOLUTE, 0,
                Animation.ABSOLUTE, 0,
                Animation.ABSOLUTE, -barHeight);

        hideAnim.setDuration(200);

        ta.recycle();

        return hideAnim;
    }

    /**
     * true hides the operation toolbar and brings back the default one, false does the reverse;
     * the hidden view must be the one attached, since addView throws if the target already has a
     * parent.
     */
    private void replaceToolbar(final boolean isDefault) {
        TranslateAnimation hideAnim = getHideAnimation();
        hideAnim.setAnimationListener(new ImplAnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                View oldToolbarView = !isDefault ? defaultToolbarView : operationToolbarView;
                toolbarContainer.removeView(oldToolbarView);
                View newToolbarView = isDefault ? defaultToolbarView : operationToolbarView;
                toolbarContainer.addView(newToolbarView);
                // The callback fires as soon as the slide-in starts, not when it ends.
                newToolbarView.startAnimation(getShowAnimation(barHeight));
                barAnimationCallback.onToolbarAnimationEnd(newToolbarView);
            }
        });

        if (isDefault) {
            operationToolbarView.startAnimation(hideAnim);
        } else {
            defaultToolbarView.startAnimation(hideAnim);
        }
    }

    /**
     * A new view is inflated on every call, so listeners set on the previous bottom bar are lost
     * and must be set again in onBottombarAnimationEnd.
     */
    private void replaceBottombar(final BottombarType bottombarType) {
        // Инициируем анимацию исчезновение bottombar
        TranslateAnimation hideAnim = getHideAnimation();
        hideAnim.setAnimationListener(new ImplAnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                // Убираем bottombar из родителя
                bottombarContainer.removeView(bottombarView);
                // Заменяем старый bottombar на новый
                bottombarView = LayoutInflater.from(context.get()).inflate(
                        bottombarType.layoutRes, null);
                // Добавляем новый bottombar в контейнер
                bottombarContainer.addView(bottombarView);
                // Инициируем анимацию появления bottombar
                bottombarView.startAnimation(getShowAnimation(barHeight));
                barAnimationCallback.onBottombarAnimationEnd(bottombarView);
            }
        });
        bottombarView.startAnimation(hideAnim);
    }

    /**
     * The bottom and top swaps start together and run in parallel, each with its own hide and show
     * phase.
     */
    public void changeBars(BottombarType bottombarType) {
        replaceBottombar(bottombarType);
        replaceToolbar(false);
    }

    public void changeToDefaultBars() {
        replaceBottombar(BottombarType.DEFAULT);
        replaceToolbar(true);
    }

    /**
     * The current bar slides out, then the container grows from barHeight to twice that (168 to
     * 336 px), and only when the growth ends is the adjust bar added and slid in from 336 px
     * above.
     */
    public void showAdjustBar() {
        final ValueAnimator valueAnimator = ValueAnimator.ofInt(barHeight, barHeight * 2);
        // Each frame writes the animated height into the container's layout params and sets them
        // again so the container is laid out anew.
        valueAnimator.addUpdateListener(animation -> {
            Integer value = (Integer) animation.getAnimatedValue();
            ViewGroup.LayoutParams layoutParams = bottombarContainer.getLayoutParams();
            layoutParams.height = value;
            bottombarContainer.setLayoutParams(layoutParams);
        });

        TranslateAnimation hideAnim = getHideAnimation();
        hideAnim.setAnimationListener(new ImplAnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                // Убираем bottombar из родителя
                bottombarContainer.removeView(bottombarView);
                // Заменяем старый bottombar на новый
                bottombarView = LayoutInflater.from(context.get()).inflate(BottombarType.ADJUST.layoutRes, null);
                // Unlike replaceBottombar, the callback gets the new view before it is attached to
                // the container.
                barAnimationCallback.onBottombarAnimationEnd(bottombarView);
                valueAnimator.start();
            }
        });

        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Добавляем новый bottombar в контейнер
                bottombarContainer.addView(bottombarView);
                // Инициируем анимацию появления bottombar
                bottombarView.startAnimation(getShowAnimation(barHeight * 2));
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        bottombarView.startAnimation(hideAnim);
        replaceToolbar(false);
    }

    /**
     * The container shrinks from twice barHeight back to barHeight (336 to 168 px), the default
     * bottom bar is added once the shrink ends, and the toolbar returns to the default view.
     */
    public void hideAdjustBar() {
        final ValueAnimator valueAnimator = ValueAnimator.ofInt(barHeight * 2, barHeight);
        valueAnimator.addUpdateListener(animation -> {
            Integer value = (Integer) animation.getAnimatedValue();
            ViewGroup.LayoutParams layoutParams = bottombarContainer.getLayoutParams();
            layoutParams.height = value;
            bottombarContainer.setLayoutParams(layoutParams);
        });

        TranslateAnimation hideAnim = getHideAnimation();
        hideAnim.setAnimationListener(new ImplAnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                // Убираем bottombar из родителя
                bottombarContainer.removeView(bottombarView);
                // Заменяем старый bottombar на новый
                bottombarView = LayoutInflater.from(context.get()).inflate(BottombarType.DEFAULT.layoutRes, null);
                barAnimationCallback.onBottombarAnimationEnd(bottombarView);
                valueAnimator.start();
            }
        });

        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Добавляем новый bottombar в контейнер
                bottombarContainer.addView(bottombarView);
                // Инициируем анимацию появления bottombar
                bottombarView.startAnimation(getShowAnimation(barHeight * 2));
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        bottombarView.startAnimation(hideAnim);
        replaceToolbar(true);
    }
}
