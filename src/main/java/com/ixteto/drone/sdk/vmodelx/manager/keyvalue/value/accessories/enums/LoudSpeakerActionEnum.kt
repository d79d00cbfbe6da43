/*
 * Lists the loudspeaker accessory actions, each paired with a fixed integer code held in value.
 * The codes rise from 0x1 to 0x19 in declaration order, and no constant uses 0x16.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.accessories.enums

/**
 * The enum only maps constants to codes and defines no lookup from a value back to its constant.
 */
enum class LoudSpeakerActionEnum(val value: Int) {
    OPEN_OPUS(0x1),
    CLOSE_OPUS(0x2),
    ADJUST_VOLUME(0x3),
    OPEN_AUDIO_UPLOAD(0x4),
    CLOSE_AUDIO_UPLOAD(0x5),
    PLAY_SPECIFIED_AUDIO_FILE(0x6),
    AUDIO_PLAY(0x7),
    AUDIO_PAUSE(0x8),
    AUDIO_STOP(0x9),
    /**
     * 上一曲
     */
    PREVIOUS_TRACK(0x0A),
    /**
     * 下一曲
     */
    NEXT_TRACK(0x0B),
    DELETE_SPECIFIED_AUDIO_FILE(0x0C),
    DELETE_SPECIFIED_RECORDING_FILE(0x0D),
    PLAY_OPUS_AUDIO(0x0E),
    /**
     * 设置语音风格
     */
    SET_VOICE_STYLE(0x0F),
    /**
     * 设置语速
     */
    SET_SPEECH_RATE(0x10),
    /**
     * 文本传输开始
     */
    START_TEXT_TRANSMISSION(0x11),
    /**
     * 文本传输结束、并播放
     */
    END_TEXT_TRANSMISSION_AND_PLAY(0x12),
    /**
     * 切换循环播放功能
     */
    TOGGLE_LOOP(0x13),
    OPEN_MEDIA_RESOURCE_UPLOAD(0x14),
    CLOSE_MEDIA_RESOURCE_UPLOAD(0x15),
    /**
     * 轮播间隔时间
     */
    LOOPER_INTERVAL(0x17),
    SET_IS_LOUD_SPEAKER_ONLINE(0x18),
    RENAME_FILE_IN_LIST(0x19),
}
