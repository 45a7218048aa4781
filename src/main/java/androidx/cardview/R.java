package androidx.cardview;

public final class R {
    private R() {}

    public static final class attr {
        public static final int cardBackgroundColor = 2130968687;
        public static final int cardCornerRadius = 2130968688;
        public static final int cardElevation = 2130968689;
        public static final int cardMaxElevation = 2130968691;
        public static final int cardPreventCornerOverlap = 2130968692;
        public static final int cardUseCompatPadding = 2130968693;
        public static final int cardViewStyle = 2130968694;
        public static final int contentPadding = 2130968771;
        public static final int contentPaddingBottom = 2130968772;
        public static final int contentPaddingLeft = 2130968773;
        public static final int contentPaddingRight = 2130968774;
        public static final int contentPaddingTop = 2130968775;

        private attr() {}
    }

    public static final class style {
        public static final int Base_CardView = 2131820566;
        public static final int CardView = 2131820773;
        public static final int CardView_Dark = 2131820774;
        public static final int CardView_Light = 2131820775;

        private style() {}
    }

    public static final class dimen {
        public static final int cardview_compat_inset_shadow = 2131165273;
        public static final int cardview_default_elevation = 2131165274;
        public static final int cardview_default_radius = 2131165275;

        private dimen() {}
    }

    public static final class color {
        public static final int cardview_dark_background = 2131099710;
        public static final int cardview_light_background = 2131099711;
        public static final int cardview_shadow_end_color = 2131099712;
        public static final int cardview_shadow_start_color = 2131099713;

        private color() {}
    }

    public static final class styleable {
        public static final int[] CardView = new int[13];
        public static final int CardView_android_minHeight = 1;
        public static final int CardView_android_minWidth = 0;
        public static final int CardView_cardBackgroundColor = 2;
        public static final int CardView_cardCornerRadius = 3;
        public static final int CardView_cardElevation = 4;
        public static final int CardView_cardMaxElevation = 5;
        public static final int CardView_cardPreventCornerOverlap = 6;
        public static final int CardView_cardUseCompatPadding = 7;
        public static final int CardView_contentPadding = 8;
        public static final int CardView_contentPaddingBottom = 9;
        public static final int CardView_contentPaddingLeft = 10;
        public static final int CardView_contentPaddingRight = 11;
        public static final int CardView_contentPaddingTop = 12;

        static {
            CardView[0] = 16843071;
            CardView[1] = 16843072;
            CardView[2] = 2130968687;
            CardView[3] = 2130968688;
            CardView[4] = 2130968689;
            CardView[5] = 2130968691;
            CardView[6] = 2130968692;
            CardView[7] = 2130968693;
            CardView[8] = 2130968771;
            CardView[9] = 2130968772;
            CardView[10] = 2130968773;
            CardView[11] = 2130968774;
            CardView[12] = 2130968775;
        }

        private styleable() {}
    }
}
