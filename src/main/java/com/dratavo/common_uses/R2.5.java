package com.dratavo.common_uses;

/**
 * Every field here is a compile-time constant, so the compiler copies its value into each class
 * that reads it. Changing a value does nothing for those classes until they are recompiled too.
 * Because the fields are constants, they can be used as switch case labels and as annotation
 * arguments.
 */
public final class R2 {

    /**
     * Ids run one after another from 0x1 to 0x1f with no gaps. Keep each value unique within this
     * class. Two names with the same value used as case labels in one switch fail to compile.
     */
    public static final class anim {
        public static final int abc_fade_in=0x1;
        public static final int abc_fade_out=0x2;
        public static final int abc_grow_fade_in_from_bottom=0x3;
        public static final int abc_popup_enter=0x4;
        public static final int abc_popup_exit=0x5;
        public static final int abc_shrink_fade_out_from_bottom=0x6;
        public static final int abc_slide_in_bottom=0x7;
        public static final int abc_slide_in_top=0x8;
        public static final int abc_slide_out_bottom=0x9;
        public static final int abc_slide_out_top=0xa;
        public static final int abc_tooltip_enter=0xb;
        public static final int abc_tooltip_exit=0xc;
        public static final int btn_checkbox_to_checked_box_inner_merged_animation=0xd;
        public static final int btn_checkbox_to_checked_box_outer_merged_animation=0xe;
        public static final int btn_checkbox_to_checked_icon_null_animation=0xf;
        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation=0x10;
        public static final int btn_checkbox_to_unchecked_check_path_merged_animation=0x11;
        public static final int btn_checkbox_to_unchecked_icon_null_animation=0x12;
        public static final int btn_radio_to_off_mtrl_dot_group_animation=0x13;
        public static final int btn_radio_to_off_mtrl_ring_outer_animation=0x14;
        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation=0x15;
        public static final int btn_radio_to_on_mtrl_dot_group_animation=0x16;
        public static final int btn_radio_to_on_mtrl_ring_outer_animation=0x17;
        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation=0x18;
        public static final int design_bottom_sheet_slide_in=0x19;
        public static final int design_bottom_sheet_slide_out=0x1a;
        public static final int design_snackbar_in=0x1b;
        public static final int design_snackbar_out=0x1c;
        public static final int mtrl_bottom_sheet_slide_in=0x1d;
        public static final int mtrl_bottom_sheet_slide_out=0x1e;
        public static final int mtrl_card_lowers_interpolator=0x1f;
    }

    /**
     * Ids here run one after another from 0x2de to 0x320, in alphabetical order of name. This
     * range does not overlap the anim range. A value taken from one nested class therefore never
     * equals a value from the other, so both kinds can share one switch.
     */
    public static final class attr {
        /**
         * This block starts at 0x2de rather than 0x1, so the attr ids are offset from the anim ids
         * instead of counting up from the same start.
         */
        public static final int textAppearanceOverline=0x2de;
        public static final int textAppearancePopupMenuHeader=0x2df;
        public static final int textAppearanceSearchResultSubtitle=0x2e0;
        public static final int textAppearanceSearchResultTitle=0x2e1;
        public static final int textAppearanceSmallPopupMenu=0x2e2;
        public static final int textAppearanceSubtitle1=0x2e3;
        public static final int textAppearanceSubtitle2=0x2e4;
        public static final int textColorAlertDialogListItem=0x2e5;
        public static final int textColorSearchUrl=0x2e6;
        public static final int textEndPadding=0x2e7;
        public static final int textInputStyle=0x2e8;
        public static final int textLocale=0x2e9;
        public static final int textStartPadding=0x2ea;
        public static final int theme=0x2eb;
        public static final int themeLineHeight=0x2ec;
        public static final int thickness=0x2ed;
        public static final int thumbTextPadding=0x2ee;
        public static final int thumbTint=0x2ef;
        public static final int thumbTintMode=0x2f0;
        public static final int tickMark=0x2f1;
        public static final int tickMarkTint=0x2f2;
        public static final int tickMarkTintMode=0x2f3;
        public static final int tint=0x2f4;
        public static final int tintMode=0x2f5;
        public static final int title=0x2f6;
        public static final int titleEnabled=0x2f7;
        public static final int titleMargin=0x2f8;
        public static final int titleMarginBottom=0x2f9;
        public static final int titleMarginEnd=0x2fa;
        public static final int titleMarginStart=0x2fb;
        public static final int titleMarginTop=0x2fc;
        public static final int titleMargins=0x2fd;
        public static final int titleTextAppearance=0x2fe;
        public static final int titleTextColor=0x2ff;
        public static final int titleTextStyle=0x300;
        public static final int toAddressesSection=0x301;
        public static final int toolbarId=0x302;
        public static final int toolbarNavigationButtonStyle=0x303;
        public static final int toolbarStyle=0x304;
        public static final int tooltipForegroundColor=0x305;
        public static final int tooltipFrameBackground=0x306;
        public static final int tooltipText=0x307;
        public static final int track=0x308;
        public static final int trackTint=0x309;
        public static final int trackTintMode=0x30a;
        public static final int trimmable=0x30b;
        public static final int ttcIndex=0x30c;
        public static final int useCompatPadding=0x30d;
        public static final int useMaterialThemeColors=0x30e;
        public static final int userInputSection=0x30f;
        public static final int userInputTag=0x310;
        public static final int userInputValue=0x311;
        public static final int viewInflaterClass=0x312;
        public static final int voiceIcon=0x313;
        public static final int windowActionBar=0x314;
        public static final int windowActionBarOverlay=0x315;
        public static final int windowActionModeOverlay=0x316;
        public static final int windowFixedHeightMajor=0x317;
        public static final int windowFixedHeightMinor=0x318;
        public static final int windowFixedWidthMajor=0x319;
        public static final int windowFixedWidthMinor=0x31a;
        public static final int windowMinWidthMajor=0x31b;
        public static final int windowMinWidthMinor=0x31c;
        public static final int windowNoTitle=0x31d;
        public static final int yearSelectedStyle=0x31e;
        public static final int yearStyle=0x31f;
        public static final int yearTodayStyle=0x320;
    }
}
