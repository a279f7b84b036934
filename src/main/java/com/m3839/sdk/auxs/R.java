package com.m3839.sdk.auxs;

/** @noinspection ALL*/
public final class R {

	private R() {

	}

	public static final class drawable {
		public static final int hkyb_keyboard_delete = 0x7f06007d;
		public static final int hykb_bg_default_dialog = 0x7f060084;
		public static final int hykb_bg_default_dialog_left_btn = 0x7f060085;
		public static final int hykb_bg_default_dialog_right_btn = 0x7f060086;
		public static final int hykb_bg_default_dialog_single_btn = 0x7f060087;
		public static final int hykb_bg_disable_button = 0x7f060088;
		public static final int hykb_bg_edit = 0x7f060089;
		public static final int hykb_bg_enable_button = 0x7f06008a;
		public static final int hykb_bg_network_bad = 0x7f060090;
		public static final int hykb_keyboard_delete = 0x7f0600ae;
		public static final int hykb_keyboard_delete_normal = 0x7f0600af;
		public static final int hykb_keyboard_delete_pressed = 0x7f0600b0;
		public static final int hykb_popup_icon_close = 0x7f0600b3;
		public static final int hykb_submit_button_selector = 0x7f0600b4;
		public static final int hykb_test_icon_more = 0x7f0600b5;
		public static final int hykb_test_icon_tips = 0x7f0600b6;

		private drawable() {

		}
	}

	public static final class string {
		public static final int hykb_common_anti_major = 0x7f0d0024;
		public static final int hykb_common_exit = 0x7f0d0025;
		public static final int hykb_common_login_exit_game = 0x7f0d0026;
		public static final int hykb_common_login_reset = 0x7f0d0027;
		public static final int hykb_common_login_switch = 0x7f0d0028;
		public static final int hykb_common_network_bad = 0x7f0d0029;
		public static final int hykb_common_network_bad_content = 0x7f0d002a;
		public static final int hykb_common_network_bad_tips = 0x7f0d002b;
		public static final int hykb_common_not_init = 0x7f0d002c;
		public static final int hykb_common_not_login = 0x7f0d002d;
		public static final int hykb_common_param_error = 0x7f0d002e;
		public static final int hykb_common_pay_dialog_close = 0x7f0d002f;
		public static final int hykb_common_pay_good = 0x7f0d0030;
		public static final int hykb_common_pay_good_long = 0x7f0d0031;
		public static final int hykb_common_pay_limit_dialog_close = 0x7f0d0032;
		public static final int hykb_common_pay_money = 0x7f0d0033;
		public static final int hykb_common_pay_money_long = 0x7f0d0034;
		public static final int hykb_common_pay_order_id = 0x7f0d0035;
		public static final int hykb_common_pay_order_id_long = 0x7f0d0036;
		public static final int hykb_common_pay_retry_dialog_close = 0x7f0d0037;
		public static final int hykb_common_server_exception = 0x7f0d0038;

		private string() {

		}
	}

	public static final class attr {
		public static final int hykb_max_height = 0x7f020087;

		private attr() {

		}
	}

	public static final class id {
		public static final int bettermovementmethod_highlight_background_span = 0x7f070022;
		public static final int bottom_layout = 0x7f070027;
		public static final int btn_paste = 0x7f070030;
		public static final int btn_send = 0x7f070031;
		public static final int cancel_txt = 0x7f070036;
		public static final int common_dialog_web_webView = 0x7f070041;
		public static final int confirm_txt = 0x7f070045;
		public static final int content_txt = 0x7f07004b;
		public static final int dialog_all_layout = 0x7f070053;
		public static final int dialog_bottom_layout = 0x7f070054;
		public static final int dialog_content_layout = 0x7f070056;
		public static final int divider_view = 0x7f070058;
		public static final int edit_input = 0x7f07005a;
		public static final int hykb_btn_submit = 0x7f07006e;
		public static final int hykb_edit_code = 0x7f07006f;
		public static final int hykb_iv_close = 0x7f070070;
		public static final int hykb_tv_link = 0x7f070071;
		public static final int hykb_tv_tip = 0x7f070072;
		public static final int hykb_tv_title = 0x7f070073;
		public static final int hykb_view_line = 0x7f070074;
		public static final int ll_input = 0x7f070299;
		public static final int tip_txt = 0x7f070322;
		public static final int title_txt = 0x7f070327;
		public static final int tv_public_policy = 0x7f07036e;
		public static final int tv_tip_content = 0x7f070377;
		public static final int tv_warm_tip = 0x7f07037d;
		public static final int view_point = 0x7f070386;

		private id() {

		}
	}

	public static final class layout {
		public static final int check_code_dialog = 0x7f090026;
		public static final int hykb_common_dialog_abstract_body = 0x7f090036;
		public static final int hykb_common_dialog_abstract_bottom = 0x7f090037;
		public static final int hykb_common_dialog_abstract_web = 0x7f090038;
		public static final int hykb_common_dialog_network_bad = 0x7f090039;
		public static final int hykb_common_dialog_tip = 0x7f09003a;
		public static final int hykb_digit_keyboard = 0x7f09003b;
		public static final int hykb_widget_float_pop = 0x7f090044;
		public static final int update_tip_dialog = 0x7f0900fe;

		private layout() {

		}
	}

	public static final class style {
		public static final int CommonDlgBottomTheme = 0x7f0e009f;
		public static final int CommonDlgTheme = 0x7f0e00a0;

		private style() {

		}
	}

	public static final class xml {
		public static final int network_security_config = 0x7f100003;

		private xml() {

		}
	}

	public static final class styleable {
		public static final int[] HykbMaxHeightView = new int[]{0x7f020087};

		public static final int HykbMaxHeightView_hykb_max_height = 0;

		private styleable() {

		}
	}
}
