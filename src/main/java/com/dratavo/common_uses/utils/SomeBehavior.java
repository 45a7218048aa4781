package com.dratavo.common_uses.utils;

import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * The behaviour DialogUtils puts on a bottom sheet's frame in place of the one it had.
 */
public class SomeBehavior extends BottomSheetBehavior<FrameLayout> {
}
