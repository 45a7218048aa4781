package com.dratavo.common_uses;

/**
 * Holder for int constants grouped by nested class; it has no state and no methods. Every field is
 * a static final int set from a literal, so it is a compile-time constant. Java copies such values
 * into each class that reads them. If a number here changes, every user must be recompiled, or it
 * keeps the old number.
 */
public final class R2 {

  /**
   * Values in this block run without gaps from 2319 to 2588, one per name, with no repeats. Names
   * are sorted by character code, not alphabetically, so an underscore sorts after every letter
   * and digit. A new name must go to its sorted slot, and every value after it shifts by one.
   */
  public static final class style {

    /**
     * The first style value, 2319. Because the values are constants, they can be used as switch
     * case labels and annotation arguments; values computed at run time could not.
     */
    public static final int AlertDialog_AppCompat = 2319;
    public static final int AlertDialog_AppCompat_Light = 2320;
    public static final int Animation_AppCompat_Dialog = 2321;
    public static final int Animation_AppCompat_DropDownUp = 2322;
    public static final int Animation_AppCompat_Tooltip = 2323;
    public static final int Animation_Design_BottomSheetDialog = 2324;
    public static final int Animation_MaterialComponents_BottomSheetDialog = 2325;
    public static final int Base_AlertDialog_AppCompat = 2326;
    public static final int Base_AlertDialog_AppCompat_Light = 2327;
    public static final int Base_Animation_AppCompat_Dialog = 2328;
    public static final int Base_Animation_AppCompat_DropDownUp = 2329;
    public static final int Base_Animation_AppCompat_Tooltip = 2330;
    public static final int Base_CardView = 2331;
    public static final int Base_DialogWindowTitleBackground_AppCompat = 2332;
    /**
     * This line follows Base_DialogWindowTitleBackground_AppCompat because 'B' has a lower
     * character code than '_'. The order compares character codes, not word boundaries.
     */
    public static final int Base_DialogWindowTitle_AppCompat = 2333;
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 2334;
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 2335;
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 2336;
    public static final int Base_TextAppearance_AppCompat = 2337;
    public static final int Base_TextAppearance_AppCompat_Body1 = 2338;
    public static final int Base_TextAppearance_AppCompat_Body2 = 2339;
    public static final int Base_TextAppearance_AppCompat_Button = 2340;
    public static final int Base_TextAppearance_AppCompat_Caption = 2341;
    public static final int Base_TextAppearance_AppCompat_Display1 = 2342;
    public static final int Base_TextAppearance_AppCompat_Display2 = 2343;
    public static final int Base_TextAppearance_AppCompat_Display3 = 2344;
    public static final int Base_TextAppearance_AppCompat_Display4 = 2345;
    public static final int Base_TextAppearance_AppCompat_Headline = 2346;
    public static final int Base_TextAppearance_AppCompat_Inverse = 2347;
    public static final int Base_TextAppearance_AppCompat_Large = 2348;
    public static final int Base_TextAppearance_AppCompat_Large_Inverse = 2349;
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2350;
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2351;
    public static final int Base_TextAppearance_AppCompat_Medium = 2352;
    public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 2353;
    public static final int Base_TextAppearance_AppCompat_Menu = 2354;
    public static final int Base_TextAppearance_AppCompat_SearchResult = 2355;
    public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 2356;
    public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 2357;
    public static final int Base_TextAppearance_AppCompat_Small = 2358;
    public static final int Base_TextAppearance_AppCompat_Small_Inverse = 2359;
    public static final int Base_TextAppearance_AppCompat_Subhead = 2360;
    public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 2361;
    public static final int Base_TextAppearance_AppCompat_Title = 2362;
    public static final int Base_TextAppearance_AppCompat_Title_Inverse = 2363;
    public static final int Base_TextAppearance_AppCompat_Tooltip = 2364;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 2365;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2366;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2367;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 2368;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2369;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2370;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 2371;
    public static final int Base_TextAppearance_AppCompat_Widget_Button = 2372;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 2373;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 2374;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 2375;
    public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 2376;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 2377;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 2378;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 2379;
    public static final int Base_TextAppearance_AppCompat_Widget_Switch = 2380;
    public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2381;
    public static final int Base_TextAppearance_MaterialComponents_Badge = 2382;
    public static final int Base_TextAppearance_MaterialComponents_Button = 2383;
    public static final int Base_TextAppearance_MaterialComponents_Headline6 = 2384;
    public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 2385;
    public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2386;
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2387;
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 2388;
    /**
     * The ThemeOverlay names come before the Theme_ names for the same reason: 'O' sorts before
     * '_'. The value 2389 depends on that order.
     */
    public static final int Base_ThemeOverlay_AppCompat = 2389;
    public static final int Base_ThemeOverlay_AppCompat_ActionBar = 2390;
    public static final int Base_ThemeOverlay_AppCompat_Dark = 2391;
    public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 2392;
    public static final int Base_ThemeOverlay_AppCompat_Dialog = 2393;
    public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 2394;
    public static final int Base_ThemeOverlay_AppCompat_Light = 2395;
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 2396;
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 2397;
    public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 2398;
    public static final int Base_Theme_AppCompat = 2399;
    public static final int Base_Theme_AppCompat_CompactMenu = 2400;
    public static final int Base_Theme_AppCompat_Dialog = 2401;
    public static final int Base_Theme_AppCompat_DialogWhenLarge = 2402;
    public static final int Base_Theme_AppCompat_Dialog_Alert = 2403;
    public static final int Base_Theme_AppCompat_Dialog_FixedSize = 2404;
    public static final int Base_Theme_AppCompat_Dialog_MinWidth = 2405;
    public static final int Base_Theme_AppCompat_Light = 2406;
    public static final int Base_Theme_AppCompat_Light_DarkActionBar = 2407;
    public static final int Base_Theme_AppCompat_Light_Dialog = 2408;
    public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 2409;
    public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 2410;
    public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 2411;
    public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 2412;
    public static final int Base_Theme_MaterialComponents = 2413;
    public static final int Base_Theme_MaterialComponents_Bridge = 2414;
    public static final int Base_Theme_MaterialComponents_CompactMenu = 2415;
    public static final int Base_Theme_MaterialComponents_Dialog = 2416;
    public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 2417;
    public static final int Base_Theme_MaterialComponents_Dialog_Alert = 2418;
    public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 2419;
    public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 2420;
    public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 2421;
    public static final int Base_Theme_MaterialComponents_Light = 2422;
    public static final int Base_Theme_MaterialComponents_Light_Bridge = 2423;
    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 2424;
    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2425;
    public static final int Base_Theme_MaterialComponents_Light_Dialog = 2426;
    public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 2427;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 2428;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 2429;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 2430;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 2431;
    /**
     * The version tags sort as text, so V14 and V21 come before V7 further down. Keep that textual
     * order when adding a tag; ordering by the version number would shift the later values.
     */
    public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 2432;
    public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 2433;
    public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 2434;
    public static final int Base_V14_Theme_MaterialComponents = 2435;
    public static final int Base_V14_Theme_MaterialComponents_Bridge = 2436;
    public static final int Base_V14_Theme_MaterialComponents_Dialog = 2437;
    public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 2438;
    public static final int Base_V14_Theme_MaterialComponents_Light = 2439;
    public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 2440;
    public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2441;
    public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 2442;
    public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge = 2443;
    public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 2444;
    public static final int Base_V21_Theme_AppCompat = 2445;
    public static final int Base_V21_Theme_AppCompat_Dialog = 2446;
    public static final int Base_V21_Theme_AppCompat_Light = 2447;
    public static final int Base_V21_Theme_AppCompat_Light_Dialog = 2448;
    public static final int Base_V22_Theme_AppCompat = 2449;
    public static final int Base_V22_Theme_AppCompat_Light = 2450;
    public static final int Base_V23_Theme_AppCompat = 2451;
    public static final int Base_V23_Theme_AppCompat_Light = 2452;
    public static final int Base_V26_Theme_AppCompat = 2453;
    public static final int Base_V26_Theme_AppCompat_Light = 2454;
    public static final int Base_V26_Widget_AppCompat_Toolbar = 2455;
    public static final int Base_V28_Theme_AppCompat = 2456;
    public static final int Base_V28_Theme_AppCompat_Light = 2457;
    /**
     * The V7 entries come after V28 because '7' sorts after '2'. They take 2458 through 2465.
     */
    public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 2458;
    public static final int Base_V7_Theme_AppCompat = 2459;
    public static final int Base_V7_Theme_AppCompat_Dialog = 2460;
    public static final int Base_V7_Theme_AppCompat_Light = 2461;
    public static final int Base_V7_Theme_AppCompat_Light_Dialog = 2462;
    public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 2463;
    public static final int Base_V7_Widget_AppCompat_EditText = 2464;
    public static final int Base_V7_Widget_AppCompat_Toolbar = 2465;
    public static final int Base_Widget_AppCompat_ActionBar = 2466;
    public static final int Base_Widget_AppCompat_ActionBar_Solid = 2467;
    public static final int Base_Widget_AppCompat_ActionBar_TabBar = 2468;
    public static final int Base_Widget_AppCompat_ActionBar_TabText = 2469;
    public static final int Base_Widget_AppCompat_ActionBar_TabView = 2470;
    public static final int Base_Widget_AppCompat_ActionButton = 2471;
    public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 2472;
    public static final int Base_Widget_AppCompat_ActionButton_Overflow = 2473;
    public static final int Base_Widget_AppCompat_ActionMode = 2474;
    public static final int Base_Widget_AppCompat_ActivityChooserView = 2475;
    public static final int Base_Widget_AppCompat_AutoCompleteTextView = 2476;
    public static final int Base_Widget_AppCompat_Button = 2477;
    public static final int Base_Widget_AppCompat_ButtonBar = 2478;
    public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 2479;
    public static final int Base_Widget_AppCompat_Button_Borderless = 2480;
    public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 2481;
    public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 2482;
    public static final int Base_Widget_AppCompat_Button_Colored = 2483;
    public static final int Base_Widget_AppCompat_Button_Small = 2484;
    public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 2485;
    public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 2486;
    public static final int Base_Widget_AppCompat_CompoundButton_Switch = 2487;
    public static final int Base_Widget_AppCompat_DrawerArrowToggle = 2488;
    public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 2489;
    public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 2490;
    public static final int Base_Widget_AppCompat_EditText = 2491;
    public static final int Base_Widget_AppCompat_ImageButton = 2492;
    public static final int Base_Widget_AppCompat_Light_ActionBar = 2493;
    public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 2494;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 2495;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 2496;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2497;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 2498;
    public static final int Base_Widget_AppCompat_Light_PopupMenu = 2499;
    public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 2500;
    public static final int Base_Widget_AppCompat_ListMenuView = 2501;
    public static final int Base_Widget_AppCompat_ListPopupWindow = 2502;
    public static final int Base_Widget_AppCompat_ListView = 2503;
    public static final int Base_Widget_AppCompat_ListView_DropDown = 2504;
    public static final int Base_Widget_AppCompat_ListView_Menu = 2505;
    public static final int Base_Widget_AppCompat_PopupMenu = 2506;
    public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 2507;
    public static final int Base_Widget_AppCompat_PopupWindow = 2508;
    public static final int Base_Widget_AppCompat_ProgressBar = 2509;
    public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 2510;
    public static final int Base_Widget_AppCompat_RatingBar = 2511;
    public static final int Base_Widget_AppCompat_RatingBar_Indicator = 2512;
    public static final int Base_Widget_AppCompat_RatingBar_Small = 2513;
    public static final int Base_Widget_AppCompat_SearchView = 2514;
    public static final int Base_Widget_AppCompat_SearchView_ActionBar = 2515;
    public static final int Base_Widget_AppCompat_SeekBar = 2516;
    public static final int Base_Widget_AppCompat_SeekBar_Discrete = 2517;
    public static final int Base_Widget_AppCompat_Spinner = 2518;
    public static final int Base_Widget_AppCompat_Spinner_Underlined = 2519;
    public static final int Base_Widget_AppCompat_TextView = 2520;
    public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 2521;
    public static final int Base_Widget_AppCompat_Toolbar = 2522;
    public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 2523;
    public static final int Base_Widget_Design_TabLayout = 2524;
    public static final int Base_Widget_MaterialComponents_AutoCompleteTextView = 2525;
    public static final int Base_Widget_MaterialComponents_CheckedTextView = 2526;
    public static final int Base_Widget_MaterialComponents_Chip = 2527;
    public static final int Base_Widget_MaterialComponents_PopupMenu = 2528;
    public static final int Base_Widget_MaterialComponents_PopupMenu_ContextMenu = 2529;
    public static final int Base_Widget_MaterialComponents_PopupMenu_ListPopupWindow = 2530;
    public static final int Base_Widget_MaterialComponents_PopupMenu_Overflow = 2531;
    public static final int Base_Widget_MaterialComponents_TextInputEditText = 2532;
    public static final int Base_Widget_MaterialComponents_TextInputLayout = 2533;
    public static final int Base_Widget_MaterialComponents_TextView = 2534;
    /**
     * The names without the Base_ prefix start here at 2535, straight after the last Base_ value,
     * 2534. The count carries on across the change of prefix.
     */
    public static final int CardView = 2535;
    public static final int CardView_Dark = 2536;
    public static final int CardView_Light = 2537;
    /**
     * CustomDialog comes before CustomDialogButton, CustomDialogEditText and
     * CustomDialog_NoInternet. A bare name sorts first, and capital letters sort before '_'.
     */
    public static final int CustomDialog = 2538;
    public static final int CustomDialogButton = 2539;
    public static final int CustomDialogEditText = 2540;
    public static final int CustomDialog_NoInternet = 2541;
    public static final int EditTextLabel = 2542;
    public static final int EmptyTheme = 2543;
    public static final int FullScreenDialogTheme = 2544;
    public static final int InternetDialog = 2545;
    public static final int MaterialAlertDialog_MaterialComponents = 2546;
    public static final int MaterialAlertDialog_MaterialComponents_Body_Text = 2547;
    public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Calendar = 2548;
    public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Spinner = 2549;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Icon = 2550;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Icon_CenterStacked = 2551;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Panel = 2552;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Panel_CenterStacked = 2553;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Text = 2554;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Text_CenterStacked = 2555;
    /**
     * DrataVoDialog sits among the Material and Platform names only because of its spelling. Its
     * value, 2556, follows the same sorting as every other entry.
     */
    public static final int DrataVoDialog = 2556;
    public static final int Platform_AppCompat = 2557;
    public static final int Platform_AppCompat_Light = 2558;
    public static final int Platform_MaterialComponents = 2559;
    public static final int Platform_MaterialComponents_Dialog = 2560;
    public static final int Platform_MaterialComponents_Light = 2561;
    public static final int Platform_MaterialComponents_Light_Dialog = 2562;
    public static final int Platform_ThemeOverlay_AppCompat = 2563;
    public static final int Platform_ThemeOverlay_AppCompat_Dark = 2564;
    public static final int Platform_ThemeOverlay_AppCompat_Light = 2565;
    public static final int Platform_V21_AppCompat = 2566;
    public static final int Platform_V21_AppCompat_Light = 2567;
    public static final int Platform_V25_AppCompat = 2568;
    public static final int Platform_V25_AppCompat_Light = 2569;
    public static final int Platform_Widget_AppCompat_Spinner = 2570;
    public static final int RtlOverlay_DialogWindowTitle_AppCompat = 2571;
    public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 2572;
    public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 2573;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 2574;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 2575;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 2576;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 2577;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 2578;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 2579;
    public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 2580;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 2581;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 2582;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 2583;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 2584;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 2585;
    public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 2586;
    public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 2587;
    /**
     * The last style value, 2588. Appending a name that sorts after this one takes 2589 and leaves
     * every existing value unchanged.
     */
    public static final int ShapeAppearanceOverlay = 2588;
  }

  /**
   * Values here run without gaps from 4014 to 4032. Blank lines split them into blocks by the text
   * before the first underscore. The blocks follow name length within a shared stem: View,
   * ViewBackgroundHelper, ViewPager2, ViewStubCompat. Pure character-code order would put
   * ViewBackgroundHelper before View_, so it does not apply between blocks.
   */
  public static final class styleable {

    /**
     * Within a block, the part after the prefix sorts by character code. Capital letters come
     * before lower case, so titleMarginTop (4017) comes before titleMargins (4018). Anything
     * inserted into a block shifts every later value, including later blocks.
     */
    public static final int Toolbar_titleMarginBottom = 4014;
    public static final int Toolbar_titleMarginEnd = 4015;
    public static final int Toolbar_titleMarginStart = 4016;
    public static final int Toolbar_titleMarginTop = 4017;
    public static final int Toolbar_titleMargins = 4018;
    public static final int Toolbar_titleTextAppearance = 4019;
    public static final int Toolbar_titleTextColor = 4020;

    /**
     * The View block continues straight on from Toolbar at 4021. Both android_theme and theme
     * appear, as separate names with separate values, 4022 and 4025. They must not be merged, or
     * every later value moves.
     */
    public static final int View_android_focusable = 4021;
    public static final int View_android_theme = 4022;
    public static final int View_paddingEnd = 4023;
    public static final int View_paddingStart = 4024;
    public static final int View_theme = 4025;

    /**
     * android_background sorts before backgroundTint because "an" sorts before "ba".
     * backgroundTint comes before backgroundTintMode because a shorter name that is a prefix of
     * another sorts first.
     */
    public static final int ViewBackgroundHelper_android_background = 4026;
    public static final int ViewBackgroundHelper_backgroundTint = 4027;
    public static final int ViewBackgroundHelper_backgroundTintMode = 4028;

    /**
     * A block of one entry, at 4029. The stem ViewPager2 carries a digit, and it still sorts after
     * ViewBackgroundHelper and before ViewStubCompat by its letters.
     */
    public static final int ViewPager2_android_orientation = 4029;

    /**
     * The android_ entries here share one prefix and sort by the part after it: id, inflatedId,
     * layout.
     */
    public static final int ViewStubCompat_android_id = 4030;
    public static final int ViewStubCompat_android_inflatedId = 4031;
    /**
     * The last styleable value, 4032. A new block or attribute that sorts after
     * ViewStubCompat_android_layout takes 4033 without moving anything else.
     */
    public static final int ViewStubCompat_android_layout = 4032;
  }

}
