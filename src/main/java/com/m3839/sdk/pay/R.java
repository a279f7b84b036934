package com.m3839.sdk.pay;

public final class R {
    private R() {
    }

    public static final class attr {
        private attr() {
        }

        public static final int hykb_max_height = 2130837639;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int hkyb_keyboard_delete = 2131099773;
        public static final int hykb_bg_anti_float_pop = 2131099774;
        public static final int hykb_bg_default_dialog = 2131099780;
        public static final int hykb_bg_default_dialog_left_btn = 2131099781;
        public static final int hykb_bg_default_dialog_right_btn = 2131099782;
        public static final int hykb_bg_default_dialog_single_btn = 2131099783;
        public static final int hykb_bg_disable_button = 2131099784;
        public static final int hykb_bg_edit = 2131099785;
        public static final int hykb_bg_enable_button = 2131099786;
        public static final int hykb_bg_network_bad = 2131099792;
        public static final int hykb_bg_pay_btn = 2131099794;
        public static final int hykb_bg_pay_channel_selector = 2131099795;
        public static final int hykb_bg_pay_limit_tip = 2131099796;
        public static final int hykb_bg_retry_btn = 2131099797;
        public static final int hykb_icon_anti_close_grey = 2131099801;
        public static final int hykb_icon_anti_switch_account = 2131099802;
        public static final int hykb_icon_pay_channel_alipay = 2131099807;
        public static final int hykb_icon_pay_channel_wechat = 2131099808;
        public static final int hykb_icon_pay_choice = 2131099809;
        public static final int hykb_icon_pay_choice_hover = 2131099810;
        public static final int hykb_icon_pay_close = 2131099811;
        public static final int hykb_icon_pay_loading_1 = 2131099812;
        public static final int hykb_icon_pay_loading_2 = 2131099813;
        public static final int hykb_icon_pay_loading_3 = 2131099814;
        public static final int hykb_icon_pay_weixin_payment = 2131099815;
        public static final int hykb_icon_pay_zhifubao_payment = 2131099816;
        public static final int hykb_img_pay_fail = 2131099819;
        public static final int hykb_img_pay_success = 2131099820;
        public static final int hykb_keyboard_delete = 2131099822;
        public static final int hykb_keyboard_delete_normal = 2131099823;
        public static final int hykb_keyboard_delete_pressed = 2131099824;
        public static final int hykb_pay_loading = 2131099826;
    }

    public static final class id {
        private id() {
        }

        public static final int bettermovementmethod_highlight_background_span = 2131165218;
        public static final int bottom_layout = 2131165223;
        public static final int btn_paste = 2131165232;
        public static final int btn_send = 2131165233;
        public static final int cancel_txt = 2131165238;
        public static final int cb_pay_channel_choice = 2131165239;
        public static final int common_dialog_web_webView = 2131165249;
        public static final int confirm_txt = 2131165253;
        public static final int content_txt = 2131165259;
        public static final int dialog_all_layout = 2131165267;
        public static final int dialog_bottom_layout = 2131165268;
        public static final int dialog_content_layout = 2131165270;
        public static final int divider_view = 2131165272;
        public static final int edit_input = 2131165274;
        public static final int iv_close = 2131165316;
        public static final int iv_pay_channel_icon = 2131165318;
        public static final int iv_pay_close = 2131165319;
        public static final int iv_pay_status = 2131165320;
        public static final int ll_input = 2131165849;
        public static final int ll_open_loading = 2131165851;
        public static final int ll_pay_channels = 2131165852;
        public static final int lv_pay_channels = 2131165906;
        public static final int tip_txt = 2131165986;
        public static final int title_txt = 2131165991;
        public static final int tv_back_btn = 2131166022;
        public static final int tv_choice_channels = 2131166028;
        public static final int tv_contact_problem = 2131166031;
        public static final int tv_detail = 2131166033;
        public static final int tv_goods_name = 2131166043;
        public static final int tv_goods_title = 2131166044;
        public static final int tv_open_desc = 2131166050;
        public static final int tv_order_id = 2131166052;
        public static final int tv_order_title = 2131166053;
        public static final int tv_pay_btn = 2131166054;
        public static final int tv_pay_channel_name = 2131166055;
        public static final int tv_pay_money = 2131166056;
        public static final int tv_pay_status = 2131166057;
        public static final int tv_pay_title = 2131166058;
        public static final int tv_public_policy = 2131166062;
        public static final int tv_public_policy_tip = 2131166063;
        public static final int tv_retry_btn = 2131166065;
        public static final int tv_switch_account = 2131166066;
        public static final int tv_time_or_reason = 2131166068;
        public static final int tv_time_reason_title = 2131166069;
        public static final int tv_tip = 2131166070;
        public static final int tv_warm_tip = 2131166077;
        public static final int webView = 2131166087;
    }

    public static final class layout {
        private layout() {
        }

        public static final int hykb_anti_dialog_anti = 2131296307;
        public static final int hykb_anti_dialog_real_name = 2131296308;
        public static final int hykb_anti_float_pop = 2131296309;
        public static final int hykb_common_dialog_abstract_body = 2131296310;
        public static final int hykb_common_dialog_abstract_bottom = 2131296311;
        public static final int hykb_common_dialog_abstract_web = 2131296312;
        public static final int hykb_common_dialog_network_bad = 2131296313;
        public static final int hykb_common_dialog_tip = 2131296314;
        public static final int hykb_digit_keyboard = 2131296315;
        public static final int hykb_login_web_fragment = 2131296318;
        public static final int hykb_pay_dialog_pay = 2131296319;
        public static final int hykb_pay_dialog_pay_limit = 2131296320;
        public static final int hykb_pay_dialog_pay_result = 2131296321;
        public static final int hykb_pay_dialog_pay_retry = 2131296322;
        public static final int hykb_pay_item_channel = 2131296323;
        public static final int hykb_widget_float_pop = 2131296324;
    }

    public static final class xml {
        private xml() {
        }

        public static final int network_security_config = 2131755011;
    }

    public static final class string {
        private string() {
        }

        public static final int hykb_common_anti_major = 2131558436;
        public static final int hykb_common_exit = 2131558437;
        public static final int hykb_common_login_exit_game = 2131558438;
        public static final int hykb_common_login_reset = 2131558439;
        public static final int hykb_common_login_switch = 2131558440;
        public static final int hykb_common_network_bad = 2131558441;
        public static final int hykb_common_network_bad_content = 2131558442;
        public static final int hykb_common_network_bad_tips = 2131558443;
        public static final int hykb_common_not_init = 2131558444;
        public static final int hykb_common_not_login = 2131558445;
        public static final int hykb_common_param_error = 2131558446;
        public static final int hykb_common_pay_dialog_close = 2131558447;
        public static final int hykb_common_pay_good = 2131558448;
        public static final int hykb_common_pay_good_long = 2131558449;
        public static final int hykb_common_pay_limit_dialog_close = 2131558450;
        public static final int hykb_common_pay_money = 2131558451;
        public static final int hykb_common_pay_money_long = 2131558452;
        public static final int hykb_common_pay_order_id = 2131558453;
        public static final int hykb_common_pay_order_id_long = 2131558454;
        public static final int hykb_common_pay_retry_dialog_close = 2131558455;
        public static final int hykb_common_server_exception = 2131558456;
    }

    public static final class style {
        private style() {
        }

        public static final int CommonDlgBottomTheme = 2131624095;
        public static final int CommonDlgTheme = 2131624096;
    }

    public static final class styleable {
        private styleable() {
        }

        public static final int[] HykbMaxHeightView = { 2130837639 };
        public static final int HykbMaxHeightView_hykb_max_height = 0;
    }
}
