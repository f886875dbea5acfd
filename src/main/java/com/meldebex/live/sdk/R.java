package com.meldebex.live.sdk;

public final class R {
    public static final class style {
        public static final int AppTheme = 2131296267;
    }
    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 2131230720;
    }
    public static final class color {
        public static final int notification_action_color_filter = 2131427328;
        public static final int notification_icon_bg_color = 2131427343;
        public static final int notification_material_background_media_default_color = 2131427344;
        public static final int primary_text_default_material_dark = 2131427345;
        public static final int ripple_material_light = 2131427347;
        public static final int secondary_text_default_material_dark = 2131427348;
        public static final int secondary_text_default_material_light = 2131427349;
    }
    public static final class dimen {
        public static final int notification_content_margin_start = 2131361793;
        public static final int notification_main_column_padding_top = 2131361794;
        public static final int notification_media_narrow_margin = 2131361795;
        public static final int notification_right_side_padding_top = 2131361792;
        public static final int notification_small_icon_background_padding = 2131361815;
        public static final int notification_small_icon_size_as_large = 2131361816;
        public static final int notification_subtext_size = 2131361817;
        public static final int notification_top_pad = 2131361818;
        public static final int notification_top_pad_large_text = 2131361819;
        public static final int notification_large_icon_width = 2131361813;
        public static final int notification_large_icon_height = 2131361812;
        public static final int notification_big_circle_margin = 2131361811;
        public static final int notification_right_icon_size = 2131361814;
        public static final int notification_action_icon_size = 2131361809;
        public static final int notification_action_text_size = 2131361810;
    }
    public static final class drawable {
        public static final int notification_bg = 2130837605;
        public static final int notification_bg_low = 2130837606;
        public static final int notification_bg_low_normal = 2130837607;
        public static final int notification_bg_low_pressed = 2130837608;
        public static final int notification_bg_normal = 2130837609;
        public static final int notification_bg_normal_pressed = 2130837610;
        public static final int notification_icon_background = 2130837611;
        public static final int notification_template_icon_bg = 2130837636;
        public static final int notification_template_icon_low_bg = 2130837637;
        public static final int notification_tile_bg = 2130837612;
        public static final int notify_panel_notification_icon_bg = 2130837613;
        public static final int notification_action_background = 2130837604;
        public static final int beauty_filter_bailan = 2130837508;
        public static final int beauty_filter_biaozhun = 2130837509;
        public static final int beauty_filter_chaotuo = 2130837510;
        public static final int beauty_filter_chunzhen = 2130837511;
        public static final int beauty_filter_fennen = 2130837512;
        public static final int beauty_filter_huaijiu = 2130837513;
        public static final int beauty_filter_landiao = 2130837514;
        public static final int beauty_filter_langman = 2130837515;
        public static final int beauty_filter_qingliang = 2130837516;
        public static final int beauty_filter_qingxin = 2130837517;
        public static final int beauty_filter_rixi = 2130837518;
        public static final int beauty_filter_weimei = 2130837519;
        public static final int beauty_filter_white = 2130837520;
        public static final int beauty_filter_xiangfen = 2130837521;
        public static final int beauty_filter_yinghong = 2130837522;
        public static final int beauty_filter_yuanqi = 2130837523;
        public static final int beauty_filter_yunshang = 2130837524;
    }
    public static final class string {
        public static final int app_name = 2131165274;
        public static final int status_bar_notification_info_overflow = 2131165184;
        public static final int settings = 2131165397;
        public static final int toggle_player = 2131165400;
        public static final int toggle_ratio = 2131165401;
        public static final int toggle_render = 2131165402;
        public static final int VideoView_ar_aspect_fit_parent = 2131165202;
        public static final int VideoView_ar_aspect_fill_parent = 2131165201;
        public static final int VideoView_ar_aspect_wrap_content = 2131165203;
        public static final int VideoView_ar_match_parent = 2131165204;
        public static final int VideoView_ar_16_9_fit_parent = 2131165199;
        public static final int VideoView_ar_4_3_fit_parent = 2131165200;
        public static final int VideoView_render_surface_view = 2131165213;
        public static final int VideoView_render_none = 2131165212;
        public static final int VideoView_render_texture_view = 2131165214;
        public static final int VideoView_player_none = 2131165211;
        public static final int VideoView_player_AndroidMediaPlayer = 2131165208;
        public static final int VideoView_player_IjkMediaPlayer = 2131165210;
        public static final int VideoView_player_IjkExoMediaPlayer = 2131165209;
        public static final int VideoView_error_text_invalid_progressive_playback = 2131165206;
        public static final int VideoView_error_text_unknown = 2131165207;
        public static final int VideoView_error_button = 2131165205;
        public static final int TrackType_unknown = 2131165197;
        public static final int TrackType_video = 2131165198;
        public static final int TrackType_audio = 2131165193;
        public static final int TrackType_subtitle = 2131165195;
        public static final int TrackType_timedtext = 2131165196;
        public static final int TrackType_metadata = 2131165194;
        public static final int N_A = 2131165192;
        public static final int show_info = 2131165398;
        public static final int sample = 2131165394;
        public static final int media_information = 2131165374;
        public static final int mi_player = 2131165386;
        public static final int mi_media = 2131165384;
        public static final int mi_type = 2131165391;
        public static final int mi_length = 2131165383;
        public static final int vdec = 2131165405;
        public static final int v_cache = 2131165404;
        public static final int fps = 2131165364;
        public static final int tracks = 2131165403;
        public static final int mi__selected_video_track = 2131165377;
        public static final int mi__selected_audio_track = 2131165375;
        public static final int mi__selected_subtitle_track = 2131165376;
        public static final int recent = 2131165393;
        public static final int close = 2131165312;
        public static final int mi_resolution = 2131165388;
        public static final int mi_pixel_format = 2131165385;
        public static final int mi_bit_rate = 2131165378;
        public static final int mi_stream_fmt1 = 2131165390;
        public static final int mi_codec = 2131165380;
        public static final int mi_profile_level = 2131165387;
        public static final int mi_frame_rate = 2131165381;
        public static final int mi_channels = 2131165379;
        public static final int mi_sample_rate = 2131165389;
        public static final int a_cache = 2131165215;
        public static final int mi_language = 2131165382;
        public static final int exit = 2131165363;
        public static final int ijkplayer_dummy = 2131165365;
        public static final int tcp_speed = 2131165399;
        public static final int load_cost = 2131165373;
        public static final int seek_cost = 2131165395;
        public static final int seek_load_cost = 2131165396;
        public static final int bit_rate = 2131165310;
        public static final int liveplayer_warning_low_latency_singed = 2131165368;
        public static final int liveplayer_warning_low_latency_format = 2131165367;
        public static final int livepusher_get_url_fail = 2131165371;
        public static final int livepusher_license_check_fail = 2131165372;
        public static final int liveplayer_warning_res_url_empty = 2131165369;
        public static final int liveplayer_warning_res_url_invalid = 2131165370;
    }
    public static final class integer {
        public static final int cancel_button_image_alpha = 2131558400;
        public static final int status_bar_notification_info_maxnum = 2131558401;
    }
    public static final class xml {
        public static final int file_paths = 2131034112;
    }
    public static final class id {
        public static final int line1 = 2131492873;
        public static final int line3 = 2131492874;
        public static final int text2 = 2131492876;
        public static final int text = 2131492875;
        public static final int title = 2131492877;
        public static final int normal = 2131492883;
        public static final int cancel_action = 2131493096;
        public static final int action_divider = 2131493099;
        public static final int end_padder = 2131493111;
        public static final int time = 2131493103;
        public static final int right_icon = 2131493108;
        public static final int info = 2131493105;
        public static final int chronometer = 2131493104;
        public static final int right_side = 2131493102;
        public static final int status_bar_latest_event_content = 2131493097;
        public static final int action_text = 2131493094;
        public static final int notification_main_column = 2131493101;
        public static final int notification_main_column_container = 2131493100;
        public static final int action0 = 2131493095;
        public static final int action_container = 2131493092;
        public static final int action_image = 2131493093;
        public static final int actions = 2131493109;
        public static final int media_actions = 2131493098;
        public static final int icon = 2131493106;
        public static final int icon_group = 2131493110;
        public static final int notification_background = 2131493107;
    }
    public static final class layout {
        public static final int notification_template_lines_media = 2130903111;
        public static final int notification_media_action = 2130903103;
        public static final int notification_media_cancel_action = 2130903104;
        public static final int notification_template_icon_group = 2130903110;
        public static final int notification_action = 2130903101;
        public static final int notification_action_tombstone = 2130903102;
        public static final int notification_template_custom_big = 2130903109;
        public static final int notification_template_media = 2130903112;
        public static final int notification_template_big_media = 2130903105;
        public static final int notification_template_big_media_narrow = 2130903107;
        public static final int notification_template_part_chronometer = 2130903114;
        public static final int notification_template_part_time = 2130903115;
        public static final int notification_template_big_media_custom = 2130903106;
        public static final int notification_template_big_media_narrow_custom = 2130903108;
        public static final int notification_template_media_custom = 2130903113;
    }
}
