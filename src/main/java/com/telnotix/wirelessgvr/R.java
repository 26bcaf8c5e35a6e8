package com.telnotix.wirelessgvr;

public final class R {
    public static final class style {
        public static final int AppTheme = 2131230720;
        public static final int GvrDialogTheme = 2131230721;
        public static final int NoSystemUI = 2131230722;
        public static final int UiButton = 2131230723;
        public static final int VrActivityTheme = 2131230724;
    }

    public static final class string {
        public static final int app_name = 2131165184;
        public static final int back_button_content_description = 2131165185;
        public static final int cancel_button = 2131165186;
        public static final int dialog_button_got_it = 2131165187;
        public static final int dialog_button_open_help_center = 2131165188;
        public static final int dialog_message_incompatible_phone = 2131165189;
        public static final int dialog_message_no_cardboard = 2131165190;
        public static final int dialog_title = 2131165191;
        public static final int dialog_title_incompatible_phone = 2131165192;
        public static final int dialog_title_vr_core_not_enabled = 2131165193;
        public static final int dialog_title_vr_core_not_installed = 2131165194;
        public static final int dialog_title_warning = 2131165195;
        public static final int dialog_vr_core_not_enabled = 2131165196;
        public static final int dialog_vr_core_not_installed = 2131165197;
        public static final int go_to_playstore_button = 2131165198;
        public static final int go_to_vr_listeners_settings_button = 2131165199;
        public static final int gvr_vr_mode_component = 2131165200;
        public static final int no_browser_text = 2131165201;
        public static final int no_servers = 2131165202;
        public static final int ok = 2131165203;
        public static final int place_your_phone_into_cardboard = 2131165204;
        public static final int place_your_viewer_into_viewer_format = 2131165205;
        public static final int settings_button_content_description = 2131165206;
        public static final int setup_button = 2131165207;
        public static final int so_load_failure = 2131165208;
        public static final int so_ogl_failure = 2131165209;
        public static final int switch_viewer_action = 2131165210;
        public static final int switch_viewer_prompt = 2131165211;
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131099648;
    }

    public static final class layout {
        public static final int back_button = 2131034112;
        public static final int settings_button = 2131034113;
        public static final int transition_view = 2131034114;
        public static final int ui_layer = 2131034115;
        public static final int ui_layer_with_portrait_support = 2131034116;
    }

    public static final class id {
        public static final int back_button = 2130968576;
        public static final int divider = 2130968577;
        public static final int transition_bottom_frame = 2130968578;
        public static final int transition_frame = 2130968579;
        public static final int transition_icon = 2130968580;
        public static final int transition_question_text = 2130968581;
        public static final int transition_switch_action = 2130968582;
        public static final int transition_text = 2130968583;
        public static final int transition_top_frame = 2130968584;
        public static final int ui_alignment_marker = 2130968585;
        public static final int ui_back_button = 2130968586;
        public static final int ui_back_button_holder = 2130968587;
        public static final int ui_settings_button = 2130968588;
        public static final int ui_settings_button_holder = 2130968589;
    }

    public static final class drawable {
        public static final int ic_launcher_background = 2130903041;
        public static final int ic_launcher_foreground = 2130903042;
        public static final int nonetwork = 2130903043;
        public static final int progressanimation0001 = 2130903044;
        public static final int progressanimation0002 = 2130903045;
        public static final int progressanimation0003 = 2130903046;
        public static final int progressanimation0004 = 2130903047;
        public static final int progressanimation0005 = 2130903048;
        public static final int progressanimation0006 = 2130903049;
        public static final int progressanimation0007 = 2130903050;
        public static final int progressanimation0008 = 2130903051;
        public static final int progressanimation0009 = 2130903052;
        public static final int progressanimation0010 = 2130903053;
        public static final int progressanimation0011 = 2130903054;
        public static final int progressanimation0012 = 2130903055;
        public static final int progressanimation0013 = 2130903056;
        public static final int progressanimation0014 = 2130903057;
        public static final int progressanimation0015 = 2130903058;
        public static final int progressanimation0016 = 2130903059;
        public static final int progressanimation0017 = 2130903060;
        public static final int progressanimation0018 = 2130903061;
        public static final int progressanimation0019 = 2130903062;
        public static final int progressanimation0020 = 2130903063;
        public static final int progressanimation0021 = 2130903064;
        public static final int progressanimation0022 = 2130903065;
        public static final int progressanimation0023 = 2130903066;
        public static final int progressanimation0024 = 2130903067;
        public static final int progressanimation0025 = 2130903068;
        public static final int progressanimation0026 = 2130903069;
        public static final int progressanimation0027 = 2130903070;
        public static final int progressanimation0028 = 2130903071;
        public static final int progressanimation0029 = 2130903072;
        public static final int progressanimation0030 = 2130903073;
        public static final int progressanimation0031 = 2130903074;
        public static final int progressanimation0032 = 2130903075;
        public static final int quantum_ic_close_white_24 = 2130903076;
        public static final int quantum_ic_settings_white_24 = 2130903077;
        public static final int rippleable = 2130903078;
        public static final int transition = 2130903079;
        public static final int vrlauncher_background = 2130903080;
        public static final int vrlauncher_foreground = 2130903081;
    }

    public static final class dimen {
        public static final int alignment_marker_height = 2130837504;
        public static final int alignment_marker_thickness = 2130837505;
        public static final int transition_bottom_bar_height = 2130837506;
    }

    public static final class color {
        public static final int alignment_marker_color = 2130771968;
        public static final int colorAccent = 2130771969;
        public static final int colorPrimary = 2130771970;
        public static final int colorPrimaryDark = 2130771971;
        public static final int white_transparent = 2130771972;
    }
}
