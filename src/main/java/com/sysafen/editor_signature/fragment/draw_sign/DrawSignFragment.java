/*
 * Gives the user a canvas to draw a signature on, optionally pre-filled from an existing curve
 * tool passed in as JSON arguments. While the fragment is shown, it asks for landscape
 * orientation. It keeps the color button, the thickness seek bar and the save buttons in step with
 * the DrawView, and on save it hands the generated operation to the injected presenter. The host
 * activity must implement DrawSignFragmentCallback: the color button asks it to open a picker, and
 * the chosen color comes back through onColorSelected. The presenter then calls useSign or
 * showListScreen, depending on which save button was pressed.
 */
package com.sysafen.editor_signature.fragment.draw_sign;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.google.gson.Gson;
import com.sysafen.editor_signature.R;
import com.sysafen.editor_signature.fragment.base.BaseGalleryFragment;
import com.sysafen.editor_signature.fragment.data.OutputContainer;
import com.sysafen.editor_signature.fragment.tools_list.ToolListFragment;
import com.sysafen.editor_signature.utils.AnimationHelper;
import com.sysafen.editor_signature.view.DrawView;
import com.dratavo.common_uses.mvp_base.MyBasePresenter;
import com.dratavo.common_uses.tools.PreventDoubleClickListener;
import com.dratavo.widget.newtool.SignatureCurveTool;
import com.dratavo.widget.newtool.SignatureCurveToolContent;
import com.dratavo.widget.newtool.Tool;

import javax.inject.Inject;

public class DrawSignFragment extends BaseGalleryFragment implements DrawSignContract.DrawSignView {

    /**
     * Bundle key for the curve tool content that newInstance serializes with Gson and onCreateView
     * reads back.
     */
    private static final String CURVE_TOOL_CONTENT_KEY = "CURVE_TOOL_CONTENT_KEY";

    @Inject
    DrawSignContract.DrawSignPresenter presenter;
    private DrawView drawView;
    private LinearLayout drawHint;
    private Button save;
    private Button saveAndUse;
    private ImageButton color;
    private SeekBar strokeWidth;

    private SignatureCurveToolContent signatureCurveToolContent;
    /**
     * True when onCreate found a non-landscape activity and requested sensor landscape itself.
     */
    private boolean swappingOrientationIsOn = false;
    private DrawSignFragmentCallback signFragmentCallback;

    /**
     * With a null tool no arguments are set, so the screen starts empty, in black, at the
     * DrawView's default thickness. Only the tool's content is serialized, not the tool itself.
     */
    public static DrawSignFragment newInstance(SignatureCurveTool signatureCurveTool) {
        DrawSignFragment fragment = new DrawSignFragment();
        if (signatureCurveTool != null) {
            Bundle bundle = new Bundle();
            bundle.putString(CURVE_TOOL_CONTENT_KEY, new Gson().toJson(signatureCurveTool.getProperties().getContent()));
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null activity leaves the flag false and requests nothing.
        swappingOrientationIsOn = getActivity() != null
                && getActivity().getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE;
        if (swappingOrientationIsOn) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The orientation request is reset only when the flag is false, that is, when the activity
        // was already landscape or absent in onCreate.
        if (getActivity() != null && !swappingOrientationIsOn) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Content is parsed on every view creation, so each new view starts from the same tool
        // content given at construction.
        if (getArguments() != null) {
            signatureCurveToolContent = new Gson().fromJson(getArguments().getString(CURVE_TOOL_CONTENT_KEY), SignatureCurveToolContent.class);
        }

        // Throws ClassCastException if the host activity does not implement
        // DrawSignFragmentCallback. Injection must happen before attachView at the end of this
        // method.
        signFragmentCallback = (DrawSignFragmentCallback) getActivity();
        getDependenciesProvider().inject(this);
        View rootView = inflater.inflate(R.layout.fragment_draw_sign, container, false);
        drawView = (DrawView) rootView.findViewById(R.id.draw_view);
        drawHint = (LinearLayout) rootView.findViewById(R.id.sign_hint_id);
        // An empty canvas shows the hint and disables both save buttons, so an empty signature
        // cannot be submitted. Any new touch collapses an open thickness bar.
        drawView.setDrawViewStateListener(new DrawView.DrawViewStateListener() {
            @Override
            public void onDrawViewStrokesStateChanged(boolean isStrokesEmpty) {
                drawHint.setVisibility(isStrokesEmpty ? View.VISIBLE : View.GONE);
                save.setEnabled(!isStrokesEmpty);
                saveAndUse.setEnabled(!isStrokesEmpty);
            }

            @Override
            public void onStartTouch() {
                if (strokeWidth.getVisibility() == View.VISIBLE) {
                    hideStrokeWidthSeekBar();
                }
            }
        });

        rootView.findViewById(R.id.clear).setOnClickListener(v -> drawView.clear());

        Toolbar toolbar = (Toolbar) rootView.findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(v -> getActivity().onBackPressed());

        strokeWidth = (SeekBar) rootView.findViewById(R.id.stroke_width);
        rootView.findViewById(R.id.thickness).setOnClickListener(new PreventDoubleClickListener(v -> {
            // Toolbar elevation toggles between 0 and 3, paired with the same toggle on the seek
            // bar in provideStrokeWidthVisibility.
            toolbar.setElevation(toolbar.getElevation() == 0 ? 3 : 0);
            provideStrokeWidthVisibility();
        }));
        color = (ImageButton) rootView.findViewById(R.id.color);

        // The color is captured once in the lambda, so the picker always opens at the tool's
        // original color (or black), even after another color has been applied.
        if (signatureCurveToolContent != null) {
            int curveToolColor = Tool.getColorInt(Tool.fixColor(signatureCurveToolContent.color));
            color.setOnClickListener(new PreventDoubleClickListener(v -> signFragmentCallback.onColorPickClicked(curveToolColor)));
            updatePicker(curveToolColor);

        } else {
            color.setOnClickListener(new PreventDoubleClickListener(v -> signFragmentCallback.onColorPickClicked(Color.BLACK)));
            updatePicker(Color.BLACK);
        }

        // With an existing tool, its first curve must exist; that curve's line width, truncated to
        // int, sets the start. The mapping is progress = (thickness - 1) * 10, reversed by
        // progress / 10 + 1. For example, width 4.7 becomes 4 and then progress 30, and any
        // progress from 30 to 39 maps back to 4.
        int thick = signatureCurveToolContent == null ? drawView.getmThickness() : (int) signatureCurveToolContent.curves[0].lineWidth;
        thick -= 1;
        // Set before the listener is attached, so this initial value does not call setThickness.
        strokeWidth.setProgress(thick * 10);
        strokeWidth.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Integer division makes the thickness step by 1 for every 10 units of progress;
                // progress 0 gives thickness 1.
                drawView.setThickness(progress / 10 + 1);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // do nothing
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // do nothing
            }
        });

        // These are looked up here, so the strokes-state listener above uses them only once they
        // have been assigned.
        save = (Button) rootView.findViewById(R.id.save);
        saveAndUse = (Button) rootView.findViewById(R.id.save_and_use);
        save.setOnClickListener(new PreventDoubleClickListener(v -> saveSignature(false)));
        saveAndUse.setOnClickListener(new PreventDoubleClickListener(v -> saveSignature(true)));

        presenter.attachView(this);
        return rootView;
    }

    public void saveSignature(boolean saveAndUse) {
        // Passes the edited tool's id, or null for a new signature, along with the DrawView's
        // current strokes as an operation.
        presenter.onCurveSignatureSave(drawView.generateOperation(), signatureCurveToolContent != null ? signatureCurveToolContent.id : null, saveAndUse);
    }

    public void updatePicker(@ColorInt final int color) {
        // The button's drawable must be a LayerDrawable. Only its layer with id fill is recolored,
        // and the DrawView color is set even when that layer is missing.
        final GradientDrawable drawable = (GradientDrawable) ((LayerDrawable) this.color.getDrawable()).findDrawableByLayerId(R.id.fill);
        if (drawable != null) {
            drawable.setColor(color);
        }
        drawView.setColor(color);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Existing curves are loaded only after the view is created, replacing whatever the
        // DrawView starts with.
        if (signatureCurveToolContent != null) {
            drawView.setCurves(signatureCurveToolContent);
        }
    }

    /**
     * Grows the bar's height from 0 to the theme's action bar size and makes it visible as the
     * animation starts.
     */
    private void showStrokeWidthSeekBar() {
        int[] attrs = {android.R.attr.actionBarSize};
        TypedArray ta = getContext().obtainStyledAttributes(attrs);
        // If the attribute is missing, the default 0 gives an animation from 0 to 0, so the bar
        // becomes visible with zero height.
        ValueAnimator va = ValueAnimator.ofInt(0, ta.getDimensionPixelSize(0, 0));
        ta.recycle();

        va.addUpdateListener(animation -> {
            ViewGroup.LayoutParams layoutParams = strokeWidth.getLayoutParams();
            layoutParams.height = (Integer) animation.getAnimatedValue();
            strokeWidth.setLayoutParams(layoutParams);
        });
        va.addListener(new AnimationHelper() {
            @Override
            public void onAnimationStart(Animator animation, boolean isReverse) {
                strokeWidth.setVisibility(View.VISIBLE);
            }
        });
        va.start();
    }

    /**
     * The bar stays VISIBLE until the animation ends. A toggle during that time starts another
     * hide rather than a show.
     */
    private void hideStrokeWidthSeekBar() {
        int[] attrs = {android.R.attr.actionBarSize};
        TypedArray ta = getContext().obtainStyledAttributes(attrs);
        ValueAnimator va = ValueAnimator.ofInt(ta.getDimensionPixelSize(0, 0), 0);
        ta.recycle();
        va.addUpdateListener(animation -> {
            ViewGroup.LayoutParams lp = strokeWidth.getLayoutParams();
            lp.height = (Integer) animation.getAnimatedValue();
            strokeWidth.setLayoutParams(lp);
        });
        va.addListener(new AnimationHelper() {
            @Override
            public void onAnimationEnd(Animator animation, boolean isReverse) {
                strokeWidth.setVisibility(View.GONE);
            }
        });
        va.start();
    }

    /**
     * Decides between showing and hiding only by whether visibility is GONE, and toggles the bar's
     * elevation between 0 and 3 each time.
     */
    private void provideStrokeWidthVisibility() {
        strokeWidth.setElevation(strokeWidth.getElevation() == 0 ? 3 : 0);
        if (strokeWidth.getVisibility() == View.GONE) {
            showStrokeWidthSeekBar();
        } else {
            hideStrokeWidthSeekBar();
        }
    }

    /**
     * Called by the host with the color picked after onColorPickClicked; it updates both the
     * button fill and the DrawView.
     */
    public void onColorSelected(Integer selectedColor) {
        updatePicker(selectedColor);
    }

    /**
     * Reached after a plain save and opens the tool list on the back stack.
     */
    @Override
    public void showListScreen() {
        addFragmentWithBackStack(ToolListFragment.newInstance(true), false);
    }

    /**
     * Reached after save-and-use and passes the saved container on through sendResult.
     */
    @Override
    public void useSign(OutputContainer outputContainer) {
        sendResult(outputContainer);
    }

    @Override
    public MyBasePresenter getPresenter() {
        return presenter;
    }

    /**
     * Must be implemented by the host activity, because onCreateView casts the activity to this
     * type.
     */
    public interface DrawSignFragmentCallback {
        void onColorPickClicked(int currentColor);
    }
}
