package com.tencent.rtmp.liteavsdk;

public final class R {

    public static final class string {
        public static final int TrackType_audio = com.meldebex.live.sdk.R.string.TrackType_audio;
        public static final int TrackType_metadata = com.meldebex.live.sdk.R.string.TrackType_metadata;
        public static final int TrackType_subtitle = com.meldebex.live.sdk.R.string.TrackType_subtitle;
        public static final int TrackType_timedtext = com.meldebex.live.sdk.R.string.TrackType_timedtext;
        public static final int TrackType_unknown = com.meldebex.live.sdk.R.string.TrackType_unknown;
        public static final int TrackType_video = com.meldebex.live.sdk.R.string.TrackType_video;
        public static final int VideoView_ar_16_9_fit_parent = com.meldebex.live.sdk.R.string.VideoView_ar_16_9_fit_parent;
        public static final int VideoView_ar_4_3_fit_parent = com.meldebex.live.sdk.R.string.VideoView_ar_4_3_fit_parent;
        public static final int VideoView_ar_aspect_fill_parent = com.meldebex.live.sdk.R.string.VideoView_ar_aspect_fill_parent;
        public static final int VideoView_ar_aspect_fit_parent = com.meldebex.live.sdk.R.string.VideoView_ar_aspect_fit_parent;
        public static final int VideoView_ar_aspect_wrap_content = com.meldebex.live.sdk.R.string.VideoView_ar_aspect_wrap_content;
        public static final int VideoView_ar_match_parent = com.meldebex.live.sdk.R.string.VideoView_ar_match_parent;
        public static final int VideoView_error_button = com.meldebex.live.sdk.R.string.VideoView_error_button;
        public static final int VideoView_error_text_invalid_progressive_playback = com.meldebex.live.sdk.R.string.VideoView_error_text_invalid_progressive_playback;
        public static final int VideoView_error_text_unknown = com.meldebex.live.sdk.R.string.VideoView_error_text_unknown;
        public static final int VideoView_player_AndroidMediaPlayer = com.meldebex.live.sdk.R.string.VideoView_player_AndroidMediaPlayer;
        public static final int VideoView_player_IjkExoMediaPlayer = com.meldebex.live.sdk.R.string.VideoView_player_IjkExoMediaPlayer;
        public static final int VideoView_player_IjkMediaPlayer = com.meldebex.live.sdk.R.string.VideoView_player_IjkMediaPlayer;
        public static final int VideoView_player_none = com.meldebex.live.sdk.R.string.VideoView_player_none;
        public static final int VideoView_render_none = com.meldebex.live.sdk.R.string.VideoView_render_none;
        public static final int VideoView_render_surface_view = com.meldebex.live.sdk.R.string.VideoView_render_surface_view;
        public static final int VideoView_render_texture_view = com.meldebex.live.sdk.R.string.VideoView_render_texture_view;
        public static final int close = com.meldebex.live.sdk.R.string.close;
        public static final int exit = com.meldebex.live.sdk.R.string.exit;
        public static final int media_information = com.meldebex.live.sdk.R.string.media_information;
        public static final int mi__selected_audio_track = com.meldebex.live.sdk.R.string.mi__selected_audio_track;
        public static final int mi__selected_subtitle_track = com.meldebex.live.sdk.R.string.mi__selected_subtitle_track;
        public static final int mi__selected_video_track = com.meldebex.live.sdk.R.string.mi__selected_video_track;
        public static final int mi_bit_rate = com.meldebex.live.sdk.R.string.mi_bit_rate;
        public static final int mi_channels = com.meldebex.live.sdk.R.string.mi_channels;
        public static final int mi_codec = com.meldebex.live.sdk.R.string.mi_codec;
        public static final int mi_frame_rate = com.meldebex.live.sdk.R.string.mi_frame_rate;
        public static final int mi_language = com.meldebex.live.sdk.R.string.mi_language;
        public static final int mi_length = com.meldebex.live.sdk.R.string.mi_length;
        public static final int mi_media = com.meldebex.live.sdk.R.string.mi_media;
        public static final int mi_pixel_format = com.meldebex.live.sdk.R.string.mi_pixel_format;
        public static final int mi_player = com.meldebex.live.sdk.R.string.mi_player;
        public static final int mi_profile_level = com.meldebex.live.sdk.R.string.mi_profile_level;
        public static final int mi_resolution = com.meldebex.live.sdk.R.string.mi_resolution;
        public static final int mi_sample_rate = com.meldebex.live.sdk.R.string.mi_sample_rate;
        public static final int mi_stream_fmt1 = com.meldebex.live.sdk.R.string.mi_stream_fmt1;
        public static final int mi_type = com.meldebex.live.sdk.R.string.mi_type;
        public static final int settings = com.meldebex.live.sdk.R.string.settings;
        public static final int toggle_ratio = com.meldebex.live.sdk.R.string.toggle_ratio;
        public static final int toggle_render = com.meldebex.live.sdk.R.string.toggle_render;
        public static final int tracks = com.meldebex.live.sdk.R.string.tracks;

        public static final int N_A = com.meldebex.live.sdk.R.string.N_A;
        public static final int a_cache = com.meldebex.live.sdk.R.string.a_cache;
        public static final int app_name = com.meldebex.live.sdk.R.string.app_name;
        public static final int bit_rate = com.meldebex.live.sdk.R.string.bit_rate;
        public static final int fps = com.meldebex.live.sdk.R.string.fps;
        public static final int ijkplayer_dummy = com.meldebex.live.sdk.R.string.ijkplayer_dummy;
        public static final int load_cost = com.meldebex.live.sdk.R.string.load_cost;
        public static final int recent = com.meldebex.live.sdk.R.string.recent;
        public static final int sample = com.meldebex.live.sdk.R.string.sample;
        public static final int seek_cost = com.meldebex.live.sdk.R.string.seek_cost;
        public static final int seek_load_cost = com.meldebex.live.sdk.R.string.seek_load_cost;
        public static final int show_info = com.meldebex.live.sdk.R.string.show_info;
        public static final int tcp_speed = com.meldebex.live.sdk.R.string.tcp_speed;
        public static final int toggle_player = com.meldebex.live.sdk.R.string.toggle_player;
        public static final int v_cache = com.meldebex.live.sdk.R.string.v_cache;
        public static final int vdec = com.meldebex.live.sdk.R.string.vdec;
    }
}
