package com.umeng.message.push;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int upush_notification_content_color = 2131034560;
        public static final int upush_notification_title_color = 2131034561;

        private color() {
        }
    }

    public static final class drawable {
        public static final int umeng_p_btn_blue = 2131166163;
        public static final int umeng_p_fb_close = 2131166164;
        public static final int umeng_p_fb_mark = 2131166165;
        public static final int umeng_p_fi_close = 2131166166;
        public static final int umeng_p_fi_mark = 2131166167;
        public static final int umeng_p_interstitial_mark = 2131166168;
        public static final int umeng_p_sound_off = 2131166169;
        public static final int umeng_p_sound_on = 2131166170;

        private drawable() {
        }
    }

    public static final class id {
        public static final int um_interstitial_bottom = 2131233372;
        public static final int um_interstitial_btn_detail = 2131233373;
        public static final int um_interstitial_content = 2131233374;
        public static final int um_interstitial_frame = 2131233375;
        public static final int um_interstitial_iv_close = 2131233376;
        public static final int um_interstitial_iv_logo = 2131233377;
        public static final int um_interstitial_mark = 2131233378;
        public static final int um_interstitial_tv_content = 2131233379;
        public static final int um_interstitial_tv_title = 2131233380;
        public static final int umeng_fi_close = 2131233407;
        public static final int umeng_fi_img = 2131233408;
        public static final int umeng_fi_mark = 2131233409;
        public static final int upush_notification_app_name = 2131233435;
        public static final int upush_notification_banner = 2131233436;
        public static final int upush_notification_content = 2131233437;
        public static final int upush_notification_content_layout = 2131233438;
        public static final int upush_notification_date = 2131233439;
        public static final int upush_notification_large_iv = 2131233440;
        public static final int upush_notification_shade_iv = 2131233441;
        public static final int upush_notification_small_icon = 2131233442;
        public static final int upush_notification_title = 2131233443;
        public static final int upush_notification_top_layout = 2131233444;

        private id() {
        }
    }

    public static final class layout {
        public static final int umeng_p_fi_layout = 2131427947;
        public static final int umeng_p_interstitial_btm_layout = 2131427948;
        public static final int umeng_p_interstitial_layout = 2131427949;
        public static final int upush_notification_banner_layout = 2131427961;
        public static final int upush_notification_shade_layout = 2131427962;

        private layout() {
        }
    }

    public static final class string {
        public static final int app_name = 2131755131;
        public static final int umeng_p_btn_detail = 2131755526;

        private string() {
        }
    }
}
