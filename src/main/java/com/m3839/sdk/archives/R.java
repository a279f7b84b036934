package com.m3839.sdk.archives;

public final class R {

    public static final class attr {

        public static final int hykb_max_height = 2130837639;

        private attr() {

        }
    }

    public static final class drawable {

        public static final int hykb_bg_default_dialog = 2131099780;

        public static final int hykb_bg_default_dialog_left_btn = 2131099781;

        public static final int hykb_bg_default_dialog_right_btn = 2131099782;

        public static final int hkyb_keyboard_delete = 2131099773;

        public static final int hykb_bg_disable_button = 2131099784;

        public static final int hykb_bg_edit = 2131099785;

        public static final int hykb_bg_enable_button = 2131099786;

        public static final int hykb_bg_default_dialog_single_btn = 2131099783;

        public static final int hykb_bg_network_bad = 2131099792;

        public static final int hykb_keyboard_delete = 2131099822;

        public static final int hykb_keyboard_delete_normal = 2131099823;

        public static final int hykb_keyboard_delete_pressed = 2131099824;

        private drawable() {

        }
    }

    public static final class id {

        public static final int content_txt = 2131165259;

        public static final int edit_input = 2131165274;

        public static final int divider_view = 2131165272;

        public static final int bottom_layout = 2131165223;

        public static final int confirm_txt = 2131165253;

        public static final int dialog_content_layout = 2131165270;

        public static final int title_txt = 2131165991;

        public static final int cancel_txt = 2131165238;

        public static final int btn_paste = 2131165232;

        public static final int btn_send = 2131165233;

        public static final int dialog_bottom_layout = 2131165268;

        public static final int dialog_all_layout = 2131165267;

        public static final int ll_input = 2131165849;

        public static final int common_dialog_web_webView = 2131165249;

        public static final int tv_public_policy = 2131166062;

        public static final int tv_warm_tip = 2131166077;

        public static final int tip_txt = 2131165986;

        public static final int bettermovementmethod_highlight_background_span = 2131165218;

        private id() {

        }
    }

    public static final class layout {

        public static final int hykb_common_dialog_abstract_body = 2131296310;

        public static final int hykb_common_dialog_abstract_bottom = 2131296311;

        public static final int hykb_common_dialog_network_bad = 2131296313;

        public static final int hykb_common_dialog_tip = 2131296314;

        public static final int hykb_digit_keyboard = 2131296315;

        public static final int hykb_common_dialog_abstract_web = 2131296312;

        public static final int hykb_widget_float_pop = 2131296324;

        private layout() {

        }
    }

    public static final class string {

        public static final int hykb_common_login_exit_game = 2131558438;

        public static final int hykb_common_param_error = 2131558446;

        public static final int hykb_common_network_bad = 2131558441;

        public static final int hykb_common_pay_dialog_close = 2131558447;

        public static final int hykb_common_pay_limit_dialog_close = 2131558450;

        public static final int hykb_common_pay_money = 2131558451;

        public static final int hykb_common_pay_good = 2131558448;

        public static final int hykb_common_pay_order_id = 2131558453;

        public static final int hykb_common_pay_money_long = 2131558452;

        public static final int hykb_common_pay_good_long = 2131558449;

        public static final int hykb_common_pay_order_id_long = 2131558454;

        public static final int hykb_common_pay_retry_dialog_close = 2131558455;

        public static final int hykb_common_anti_major = 2131558436;

        public static final int hykb_common_login_switch = 2131558440;

        public static final int hykb_common_login_reset = 2131558439;

        public static final int hykb_common_exit = 2131558437;

        public static final int hykb_common_server_exception = 2131558456;

        public static final int hykb_common_not_init = 2131558444;

        public static final int hykb_common_not_login = 2131558445;

        public static final int hykb_common_network_bad_tips = 2131558443;

        public static final int hykb_common_network_bad_content = 2131558442;

        private string() {

        }
    }

    public static final class style {

        public static final int CommonDlgTheme = 2131624096;

        public static final int CommonDlgBottomTheme = 2131624095;

        private style() {

        }
    }

    public static final class styleable {

        public static final int[] HykbMaxHeightView = {2130837639};

        public static final int HykbMaxHeightView_hykb_max_height = 0;

        private styleable() {

        }
    }

    public static final class xml {

        public static final int network_security_config = 2131755011;

        private xml() {

        }
    }

    private R() {

    }
}
