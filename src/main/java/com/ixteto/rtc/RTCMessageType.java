/*
 * Maps the peer-type numbers 0 to 4 carried in RTC headers to named forwarding modes. getValue
 * writes a mode into the low bits of an outgoing header, and find turns a parsed number back into
 * a mode.
 */
package com.ixteto.rtc;

/**
 * 对端消息类型
 */
public enum RTCMessageType {

    NO_FORWARD(0),  // 不转发
    REVERSE(1),    // 反向转发
    SINGLE_FORWARD(2), // 单独转发
    GROUP_FORWARD(3),  // 群组转发
    USER_FORWARD(4);  // 用户转发

    private final int value;

    RTCMessageType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * 根据数值查找消息类型，未知值返回NO_FORWARD
     */
    public static RTCMessageType find(int value) {
        // Anything outside 1-4, negatives included, gives NO_FORWARD, so find never returns null.
        switch (value) {
            case 1:
                return REVERSE;
            case 2:
                return SINGLE_FORWARD;
            case 3:
                return GROUP_FORWARD;
            case 4:
                return USER_FORWARD;
            default:
                return NO_FORWARD;
        }
    }

}
