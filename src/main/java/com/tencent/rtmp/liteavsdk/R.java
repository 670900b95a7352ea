package com.tencent.rtmp.liteavsdk;

public final class R {
    private R() {
    }

    public static final class id {
        public static final int fill;
        public static final int none;
        public static final int surface_view;

        private id() {
        }

        static {
            fill = 2131298584;
            none = 2131299429;
            surface_view = 2131299778;
        }
    }

    public static final class string {
        public static final int N_A;
        public static final int TrackType_audio;
        public static final int TrackType_metadata;
        public static final int TrackType_subtitle;
        public static final int TrackType_timedtext;
        public static final int TrackType_unknown;
        public static final int TrackType_video;
        public static final int VideoView_ar_16_9_fit_parent;
        public static final int VideoView_ar_4_3_fit_parent;
        public static final int VideoView_ar_aspect_fill_parent;
        public static final int VideoView_ar_aspect_fit_parent;
        public static final int VideoView_ar_aspect_wrap_content;
        public static final int VideoView_ar_match_parent;
        public static final int VideoView_error_button;
        public static final int VideoView_error_text_invalid_progressive_playback;
        public static final int VideoView_error_text_unknown;
        public static final int VideoView_player_AndroidMediaPlayer;
        public static final int VideoView_player_IjkExoMediaPlayer;
        public static final int VideoView_player_IjkMediaPlayer;
        public static final int VideoView_player_none;
        public static final int VideoView_render_none;
        public static final int VideoView_render_surface_view;
        public static final int VideoView_render_texture_view;
        public static final int a_cache;
        public static final int app_name;
        public static final int bit_rate;
        public static final int close;
        public static final int exit;
        public static final int fps;
        public static final int ijkplayer_dummy;
        public static final int load_cost;
        public static final int media_information;
        public static final int mi__selected_audio_track;
        public static final int mi__selected_subtitle_track;
        public static final int mi__selected_video_track;
        public static final int mi_bit_rate;
        public static final int mi_channels;
        public static final int mi_codec;
        public static final int mi_frame_rate;
        public static final int mi_language;
        public static final int mi_length;
        public static final int mi_media;
        public static final int mi_pixel_format;
        public static final int mi_player;
        public static final int mi_profile_level;
        public static final int mi_resolution;
        public static final int mi_sample_rate;
        public static final int mi_stream_fmt1;
        public static final int mi_type;
        public static final int recent;
        public static final int sample;
        public static final int seek_cost;
        public static final int seek_load_cost;
        public static final int settings;
        public static final int show_info;
        public static final int tcp_speed;
        public static final int toggle_player;
        public static final int toggle_ratio;
        public static final int toggle_render;
        public static final int tracks;
        public static final int v_cache;
        public static final int vdec;

        private string() {
        }

        static {
            N_A = 2131689472;
            TrackType_audio = 2131689473;
            TrackType_metadata = 2131689474;
            TrackType_subtitle = 2131689475;
            TrackType_timedtext = 2131689476;
            TrackType_unknown = 2131689477;
            TrackType_video = 2131689478;
            VideoView_ar_16_9_fit_parent = 2131689479;
            VideoView_ar_4_3_fit_parent = 2131689480;
            VideoView_ar_aspect_fill_parent = 2131689481;
            VideoView_ar_aspect_fit_parent = 2131689482;
            VideoView_ar_aspect_wrap_content = 2131689483;
            VideoView_ar_match_parent = 2131689484;
            VideoView_error_button = 2131689485;
            VideoView_error_text_invalid_progressive_playback = 2131689486;
            VideoView_error_text_unknown = 2131689487;
            VideoView_player_AndroidMediaPlayer = 2131689488;
            VideoView_player_IjkExoMediaPlayer = 2131689489;
            VideoView_player_IjkMediaPlayer = 2131689490;
            VideoView_player_none = 2131689491;
            VideoView_render_none = 2131689492;
            VideoView_render_surface_view = 2131689493;
            VideoView_render_texture_view = 2131689494;
            a_cache = 2131689495;
            app_name = 2131689529;
            bit_rate = 2131689532;
            close = 2131689537;
            exit = 2131689557;
            fps = 2131689568;
            ijkplayer_dummy = 2131689578;
            load_cost = 2131689580;
            media_information = 2131689584;
            mi__selected_audio_track = 2131689585;
            mi__selected_subtitle_track = 2131689586;
            mi__selected_video_track = 2131689587;
            mi_bit_rate = 2131689588;
            mi_channels = 2131689589;
            mi_codec = 2131689590;
            mi_frame_rate = 2131689591;
            mi_language = 2131689592;
            mi_length = 2131689593;
            mi_media = 2131689594;
            mi_pixel_format = 2131689595;
            mi_player = 2131689596;
            mi_profile_level = 2131689597;
            mi_resolution = 2131689598;
            mi_sample_rate = 2131689599;
            mi_stream_fmt1 = 2131689600;
            mi_type = 2131689601;
            recent = 2131689627;
            sample = 2131689629;
            seek_cost = 2131689631;
            seek_load_cost = 2131689632;
            settings = 2131689633;
            show_info = 2131689634;
            tcp_speed = 2131689675;
            toggle_player = 2131689680;
            toggle_ratio = 2131689681;
            toggle_render = 2131689682;
            tracks = 2131689683;
            v_cache = 2131689685;
            vdec = 2131689686;
        }
    }
}
