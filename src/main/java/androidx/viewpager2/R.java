package androidx.viewpager2;

public final class R {
    private R() {
    }

    public static final class attr {
        public static int alpha = 2130968616;
        public static int fastScrollEnabled = 2130968896;
        public static int fastScrollHorizontalThumbDrawable = 2130968897;
        public static int fastScrollHorizontalTrackDrawable = 2130968898;
        public static int fastScrollVerticalThumbDrawable = 2130968899;
        public static int fastScrollVerticalTrackDrawable = 2130968900;
        public static int font = 2130968925;
        public static int fontProviderAuthority = 2130968927;
        public static int fontProviderCerts = 2130968928;
        public static int fontProviderFetchStrategy = 2130968929;
        public static int fontProviderFetchTimeout = 2130968930;
        public static int fontProviderPackage = 2130968931;
        public static int fontProviderQuery = 2130968932;
        public static int fontStyle = 2130968933;
        public static int fontVariationSettings = 2130968934;
        public static int fontWeight = 2130968935;
        public static int layoutManager = 2130969008;
        public static int recyclerViewStyle = 2130969221;
        public static int reverseLayout = 2130969226;
        public static int spanCount = 2130969262;
        public static int stackFromEnd = 2130969268;
        public static int ttcIndex = 2130969413;

        private attr() {
        }
    }

    public static final class color {
        public static int notification_action_color_filter = 2131099980;
        public static int notification_icon_bg_color = 2131099981;
        public static int ripple_material_light = 2131100019;
        public static int secondary_text_default_material_light = 2131100028;

        private color() {
        }
    }

    public static final class dimen {
        public static int compat_button_inset_horizontal_material = 2131165267;
        public static int compat_button_inset_vertical_material = 2131165268;
        public static int compat_button_padding_horizontal_material = 2131165269;
        public static int compat_button_padding_vertical_material = 2131165270;
        public static int compat_control_corner_material = 2131165271;
        public static int compat_notification_large_icon_max_height = 2131165272;
        public static int compat_notification_large_icon_max_width = 2131165273;
        public static int fastscroll_default_thickness = 2131165323;
        public static int fastscroll_margin = 2131165324;
        public static int fastscroll_minimum_range = 2131165325;
        public static int item_touch_helper_max_drag_scroll_per_frame = 2131165333;
        public static int item_touch_helper_swipe_escape_max_velocity = 2131165334;
        public static int item_touch_helper_swipe_escape_velocity = 2131165335;
        public static int notification_action_icon_size = 2131165504;
        public static int notification_action_text_size = 2131165505;
        public static int notification_big_circle_margin = 2131165506;
        public static int notification_content_margin_start = 2131165507;
        public static int notification_large_icon_height = 2131165508;
        public static int notification_large_icon_width = 2131165509;
        public static int notification_main_column_padding_top = 2131165510;
        public static int notification_media_narrow_margin = 2131165511;
        public static int notification_right_icon_size = 2131165512;
        public static int notification_right_side_padding_top = 2131165513;
        public static int notification_small_icon_background_padding = 2131165514;
        public static int notification_small_icon_size_as_large = 2131165515;
        public static int notification_subtext_size = 2131165516;
        public static int notification_top_pad = 2131165517;
        public static int notification_top_pad_large_text = 2131165518;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int notification_action_background = 2131231017;
        public static int notification_bg = 2131231018;
        public static int notification_bg_low = 2131231019;
        public static int notification_bg_low_normal = 2131231020;
        public static int notification_bg_low_pressed = 2131231021;
        public static int notification_bg_normal = 2131231022;
        public static int notification_bg_normal_pressed = 2131231023;
        public static int notification_icon_background = 2131231024;
        public static int notification_template_icon_bg = 2131231025;
        public static int notification_template_icon_low_bg = 2131231026;
        public static int notification_tile_bg = 2131231027;
        public static int notify_panel_notification_icon_bg = 2131231028;

        private drawable() {
        }
    }

    public static final class id {
        public static int accessibility_action_clickable_span = 2131296274;
        public static int accessibility_custom_action_0 = 2131296275;
        public static int accessibility_custom_action_1 = 2131296276;
        public static int accessibility_custom_action_10 = 2131296277;
        public static int accessibility_custom_action_11 = 2131296278;
        public static int accessibility_custom_action_12 = 2131296279;
        public static int accessibility_custom_action_13 = 2131296280;
        public static int accessibility_custom_action_14 = 2131296281;
        public static int accessibility_custom_action_15 = 2131296282;
        public static int accessibility_custom_action_16 = 2131296283;
        public static int accessibility_custom_action_17 = 2131296284;
        public static int accessibility_custom_action_18 = 2131296285;
        public static int accessibility_custom_action_19 = 2131296286;
        public static int accessibility_custom_action_2 = 2131296287;
        public static int accessibility_custom_action_20 = 2131296288;
        public static int accessibility_custom_action_21 = 2131296289;
        public static int accessibility_custom_action_22 = 2131296290;
        public static int accessibility_custom_action_23 = 2131296291;
        public static int accessibility_custom_action_24 = 2131296292;
        public static int accessibility_custom_action_25 = 2131296293;
        public static int accessibility_custom_action_26 = 2131296294;
        public static int accessibility_custom_action_27 = 2131296295;
        public static int accessibility_custom_action_28 = 2131296296;
        public static int accessibility_custom_action_29 = 2131296297;
        public static int accessibility_custom_action_3 = 2131296298;
        public static int accessibility_custom_action_30 = 2131296299;
        public static int accessibility_custom_action_31 = 2131296300;
        public static int accessibility_custom_action_4 = 2131296301;
        public static int accessibility_custom_action_5 = 2131296302;
        public static int accessibility_custom_action_6 = 2131296303;
        public static int accessibility_custom_action_7 = 2131296304;
        public static int accessibility_custom_action_8 = 2131296305;
        public static int accessibility_custom_action_9 = 2131296306;
        public static int action_container = 2131296314;
        public static int action_divider = 2131296316;
        public static int action_image = 2131296317;
        public static int action_text = 2131296323;
        public static int actions = 2131296324;
        public static int async = 2131296334;
        public static int blocking = 2131296358;
        public static int chronometer = 2131296378;
        public static int dialog_button = 2131296421;
        public static int forever = 2131296467;
        public static int icon = 2131296522;
        public static int icon_group = 2131296523;
        public static int info = 2131296534;
        public static int italic = 2131296537;
        public static int item_touch_helper_previous_elevation = 2131296538;
        public static int line1 = 2131296557;
        public static int line3 = 2131296558;
        public static int normal = 2131296636;
        public static int notification_background = 2131296637;
        public static int notification_main_column = 2131296638;
        public static int notification_main_column_container = 2131296639;
        public static int right_icon = 2131296703;
        public static int right_side = 2131296704;
        public static int tag_accessibility_actions = 2131296816;
        public static int tag_accessibility_clickable_spans = 2131296817;
        public static int tag_accessibility_heading = 2131296818;
        public static int tag_accessibility_pane_title = 2131296819;
        public static int tag_screen_reader_focusable = 2131296820;
        public static int tag_transition_group = 2131296821;
        public static int tag_unhandled_key_event_manager = 2131296822;
        public static int tag_unhandled_key_listeners = 2131296823;
        public static int text = 2131296830;
        public static int text2 = 2131296831;
        public static int time = 2131296862;
        public static int title = 2131296864;

        private id() {
        }
    }

    public static final class integer {
        public static int status_bar_notification_info_maxnum = 2131361812;

        private integer() {
        }
    }

    public static final class layout {
        public static int custom_dialog = 2131492900;
        public static int notification_action = 2131492957;
        public static int notification_action_tombstone = 2131492958;
        public static int notification_template_custom_big = 2131492959;
        public static int notification_template_icon_group = 2131492960;
        public static int notification_template_part_chronometer = 2131492961;
        public static int notification_template_part_time = 2131492962;

        private layout() {
        }
    }

    public static final class string {
        public static int status_bar_notification_info_overflow = 2131755145;

        private string() {
        }
    }

    public static final class style {
        public static int TextAppearance_Compat_Notification = 2131820898;
        public static int TextAppearance_Compat_Notification_Info = 2131820899;
        public static int TextAppearance_Compat_Notification_Line2 = 2131820900;
        public static int TextAppearance_Compat_Notification_Time = 2131820901;
        public static int TextAppearance_Compat_Notification_Title = 2131820902;
        public static int Widget_Compat_NotificationActionContainer = 2131821132;
        public static int Widget_Compat_NotificationActionText = 2131821133;

        private style() {
        }
    }

    public static final class styleable {
        public static int ColorStateListItem_alpha = 2;
        public static int ColorStateListItem_android_alpha = 1;
        public static int ColorStateListItem_android_color;
        public static int FontFamilyFont_android_font;
        public static int FontFamilyFont_android_fontStyle = 2;
        public static int FontFamilyFont_android_fontVariationSettings = 4;
        public static int FontFamilyFont_android_fontWeight = 1;
        public static int FontFamilyFont_android_ttcIndex = 3;
        public static int FontFamilyFont_font = 5;
        public static int FontFamilyFont_fontStyle = 6;
        public static int FontFamilyFont_fontVariationSettings = 7;
        public static int FontFamilyFont_fontWeight = 8;
        public static int FontFamilyFont_ttcIndex = 9;
        public static int FontFamily_fontProviderAuthority;
        public static int FontFamily_fontProviderCerts = 1;
        public static int FontFamily_fontProviderFetchStrategy = 2;
        public static int FontFamily_fontProviderFetchTimeout = 3;
        public static int FontFamily_fontProviderPackage = 4;
        public static int FontFamily_fontProviderQuery = 5;
        public static int GradientColorItem_android_color;
        public static int GradientColorItem_android_offset = 1;
        public static int GradientColor_android_centerColor = 7;
        public static int GradientColor_android_centerX = 3;
        public static int GradientColor_android_centerY = 4;
        public static int GradientColor_android_endColor = 1;
        public static int GradientColor_android_endX = 10;
        public static int GradientColor_android_endY = 11;
        public static int GradientColor_android_gradientRadius = 5;
        public static int GradientColor_android_startColor;
        public static int GradientColor_android_startX = 8;
        public static int GradientColor_android_startY = 9;
        public static int GradientColor_android_tileMode = 6;
        public static int GradientColor_android_type = 2;
        public static int RecyclerView_android_clipToPadding = 1;
        public static int RecyclerView_android_descendantFocusability = 2;
        public static int RecyclerView_android_orientation;
        public static int RecyclerView_fastScrollEnabled = 3;
        public static int RecyclerView_fastScrollHorizontalThumbDrawable = 4;
        public static int RecyclerView_fastScrollHorizontalTrackDrawable = 5;
        public static int RecyclerView_fastScrollVerticalThumbDrawable = 6;
        public static int RecyclerView_fastScrollVerticalTrackDrawable = 7;
        public static int RecyclerView_layoutManager = 8;
        public static int RecyclerView_reverseLayout = 9;
        public static int RecyclerView_spanCount = 10;
        public static int RecyclerView_stackFromEnd = 11;
        public static int ViewPager2_android_orientation;
        public static int[] ColorStateListItem = {16843173, 16843551, 2130968616};
        public static int[] FontFamily = {2130968927, 2130968928, 2130968929, 2130968930, 2130968931, 2130968932};
        public static int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, 2130968925, 2130968933, 2130968934, 2130968935, 2130969413};
        public static int[] GradientColor = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        public static int[] GradientColorItem = {16843173, 16844052};
        public static int[] RecyclerView = {16842948, 16842987, 16842993, 2130968896, 2130968897, 2130968898, 2130968899, 2130968900, 2130969008, 2130969226, 2130969262, 2130969268};
        public static int[] ViewPager2 = {16842948};

        private styleable() {
        }
    }
}
