/*
 * Holds the pusher's quality type, bitrate adjusting, audio channels, sample rate and hardware
 * acceleration, each starting at its field default; loadConfig replaces them from the
 * sp_pusher_setting preferences, and the getters answer whatever is current, so before loadConfig
 * they give the defaults.
 */
package com.meldebex.live.livepusher;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The pusher's saved settings, read from the app's SharedPreferences; plain defaults when
 * nothing is saved.
 */
public class PusherSettingFragment {

    private static final String SP_NAME = "sp_pusher_setting";

    /**
     * Quality type 2 is the preset whose resolution LivePushController starts with.
     */
    private int qualityType = 2;
    private boolean enableAdjustBitrate = true;
    private int audioChannels = 1;
    private int audioSampleRate = 48000;
    private boolean hwAcc = false;

    /**
     * Each stored key overrides only its own field; a missing key passes the current value back as
     * its default, so the field keeps it, and with nothing saved a call changes nothing.
     */
    public void loadConfig(Context context) {
        SharedPreferences s = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        qualityType = s.getInt("quality_type", qualityType);
        enableAdjustBitrate = s.getBoolean("adjust_bitrate", enableAdjustBitrate);
        audioChannels = s.getInt("audio_channels", audioChannels);
        audioSampleRate = s.getInt("audio_sample_rate", audioSampleRate);
        hwAcc = s.getBoolean("hw_acc", hwAcc);
    }

    public int getQualityType() {
        return qualityType;
    }

    public boolean isEnableAdjustBitrate() {
        return enableAdjustBitrate;
    }

    public int getAudioChannels() {
        return audioChannels;
    }

    public int getAudioSampleRate() {
        return audioSampleRate;
    }

    public boolean isHWAcc() {
        return hwAcc;
    }
}
