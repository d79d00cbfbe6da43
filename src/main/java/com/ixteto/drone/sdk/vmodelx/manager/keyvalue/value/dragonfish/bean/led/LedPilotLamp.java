/*
 * Converts LED lamp settings to and from two packed ints. The state int and the colour int each
 * hold one byte per light: after in the most significant byte, then front, right, and left in the
 * lowest byte. The static getData0 writes a NavigationControlLight's states into one private
 * shared instance and packs them. getData1 packs that instance's colours.
 * getNavigationControlLightLamp decodes an instance's state bytes back into a
 * NavigationControlLight. Because the static path keeps reusing the shared instance, a state byte
 * that one call does not overwrite keeps the value from the previous call.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean.led;

import com.ixteto.drone.sdk.log.SDKLog;

/**
 * LED control
 * data0 byte layout (high to low): after, front, right, left led state
 * state: -1 the light is off, 0 the light is on, other values are the flicker rate
 */

public class LedPilotLamp {

    /**
     * Shared instance for the static conversions; both ints start from the same value. getData0
     * rewrites only its state bytes, so the colours returned by getData1 keep their initial
     * packing.
     */
    private static final LedPilotLamp ledPilotLamp = new LedPilotLamp(33554945 + 1, 33554945 + 1);

    /**
     * 左部 LED 控制
     * -1关闭；0常亮；其他值为闪烁频率
     */
    private byte leftLedState;
    /**
     * 右部 LED 控制
     * -1关闭；0常亮；其他值为闪烁频率
     */
    private byte rightLedState;
    /**
     * 前部 LED 控制
     */
    private byte frontLedState;
    /**
     * 后部 LED 控制
     * -1关闭；0常亮；其他值为闪烁频率
     */
    private byte afterLedState;

    /**
     * 左部 LED 颜色
     */
    private byte leftLedColor;
    /**
     * 右部 LED 颜色
     */
    private byte rightLedColor;
    /**
     * 前部 LED 颜色
     */
    private byte frontLedColor;
    /**
     * 后部 LED 颜色
     */
    private byte afterLedColor;

    /**
     * @param data0 left,right,front,after : state
     * @param data1 left,right,front,after : color
     */
    public LedPilotLamp(int data0, int data1) {
        // bytes[0] is the high byte, so data0 = 0x01020304 gives after = 1, front = 2, right = 3,
        // left = 4.
        byte[] bytes = intToByteArray(data0);
        this.leftLedState = bytes[3];
        this.rightLedState = bytes[2];
        this.frontLedState = bytes[1];
        this.afterLedState = bytes[0];

        byte[] bytes1 = intToByteArray(data1);
        this.leftLedColor = bytes1[3];
        this.rightLedColor = bytes1[2];
        this.frontLedColor = bytes1[1];
        this.afterLedColor = bytes1[0];
    }

    public static int getData1(NavigationControlLight control) {
        return ledPilotLamp.getData1();
    }

    public int getData0() {
        // Packs in the reverse order of the constructor, so new LedPilotLamp(x, y).getData0()
        // returns x.
        return byteArrayToInt(new byte[]{afterLedState, frontLedState, rightLedState, leftLedState});
    }

    public int getData1() {
        return byteArrayToInt(new byte[]{afterLedColor, frontLedColor, rightLedColor, leftLedColor});
    }

    public static byte[] intToByteArray(int value) {
        byte[] bytes = new byte[4];
        // Most significant byte first: 0x0A0B0C0D becomes {0x0A, 0x0B, 0x0C, 0x0D}.
        bytes[0] = (byte) ((value >> 24) & 0xFF);   // 主机序转换成网络序
        bytes[1] = (byte) ((value >> 16) & 0xFF);
        bytes[2] = (byte) ((value >> 8) & 0xFF);
        bytes[3] = (byte) (value & 0xFF);
        return bytes;
    }

    public static int byteArrayToInt(byte[] bytes) {
        int ret = 0;
        for (int i = 0; i < 4; i++) {
            // The & 0xFF stops sign extension, so a byte of -1 adds 255 in its slot and does not
            // corrupt the higher bytes. For example, {0xFF, 0, 0, 1} gives 0xFF000001. Only the
            // first four elements are read, so the array needs at least four.
            ret += (bytes[i] & 0xFF) << ((3 - i) * 8);
        }
        return ret;
    }

    public byte getLeftLedState() {
        return leftLedState;
    }

    public void setLeftLedState(byte leftLedState) {
        this.leftLedState = leftLedState;
    }

    public byte getRightLedState() {
        return rightLedState;
    }

    public void setRightLedState(byte rightLedState) {
        this.rightLedState = rightLedState;
    }

    public byte getFrontLedState() {
        return frontLedState;
    }

    public void setFrontLedState(byte frontLedState) {
        this.frontLedState = frontLedState;
    }

    public byte getAfterLedState() {
        return afterLedState;
    }

    public void setAfterLedState(byte afterLedState) {
        this.afterLedState = afterLedState;
    }

    public byte getLeftLedColor() {
        return leftLedColor;
    }

    public void setLeftLedColor(byte leftLedColor) {
        this.leftLedColor = leftLedColor;
    }

    public byte getRightLedColor() {
        return rightLedColor;
    }

    public void setRightLedColor(byte rightLedColor) {
        this.rightLedColor = rightLedColor;
    }

    public byte getFrontLedColor() {
        return frontLedColor;
    }

    public void setFrontLedColor(byte frontLedColor) {
        this.frontLedColor = frontLedColor;
    }

    public byte getAfterLedColor() {
        return afterLedColor;
    }

    public void setAfterLedColor(byte afterLedColor) {
        this.afterLedColor = afterLedColor;
    }

    public static int getData0(NavigationControlLight lamp) {
        LedPilotLamp ledPilotLamp = LedPilotLamp.ledPilotLamp;

        // Front is reset on every call so that an ON_REVERSE value from an earlier call does not
        // carry over. The per-light branch never changes it afterwards.
        ledPilotLamp.setFrontLedState((byte) 0);
        // When the lamp is valid, its "all" group drives the left, right and after lights
        // together. Otherwise each of those lights is taken from its own setting.
        if (lamp.isValid()) {
            switch (lamp.getAll().getState()) {
                case OFF:
                    // (byte) 0xFF is -1, the "off" value.
                    ledPilotLamp.setLeftLedState((byte) 0xFF);
                    ledPilotLamp.setRightLedState((byte) 0xFF);
                    ledPilotLamp.setAfterLedState((byte) 0xFF);
                    break;
                case ON:
                    ledPilotLamp.setLeftLedState((byte) 0);
                    ledPilotLamp.setRightLedState((byte) 0);
                    ledPilotLamp.setAfterLedState((byte) 0);
                    break;
                case ON_REVERSE:
                    // ON_REVERSE is the only case that sets front to 1.
                    ledPilotLamp.setFrontLedState((byte) 1);
                    ledPilotLamp.setLeftLedState((byte) 0);
                    ledPilotLamp.setRightLedState((byte) 0);
                    ledPilotLamp.setAfterLedState((byte) 0);
                    break;
                default:
                    // Any state other than OFF, ON or ON_REVERSE writes the group's rate into all
                    // three lights.
                    ledPilotLamp.setLeftLedState((byte) lamp.getAll().getRate());
                    ledPilotLamp.setRightLedState((byte) lamp.getAll().getRate());
                    ledPilotLamp.setAfterLedState((byte) lamp.getAll().getRate());
                    break;
            }
        } else {
            // Each per-light switch has no default, so a state other than OFF, ON or FLICKER
            // leaves that light's byte as it was after the previous call.
            switch (lamp.getAfter().getState()) {
                case OFF:
                    ledPilotLamp.setAfterLedState((byte) 0xFF);
                    break;
                case ON:
                    ledPilotLamp.setAfterLedState((byte) 0);
                    break;
                case FLICKER:
                    ledPilotLamp.setAfterLedState((byte) lamp.getAfter().getRate());
                    break;
            }
            switch (lamp.getRight().getState()) {
                case OFF:
                    ledPilotLamp.setRightLedState((byte) 0xFF);
                    break;
                case ON:
                    ledPilotLamp.setRightLedState((byte) 0);
                    break;
                case FLICKER:
                    ledPilotLamp.setRightLedState((byte) lamp.getRight().getRate());
                    break;
            }
            switch (lamp.getLeft().getState()) {
                case OFF:
                    ledPilotLamp.setLeftLedState((byte) 0xFF);
                    break;
                case ON:
                    ledPilotLamp.setLeftLedState((byte) 0);
                    break;
                case FLICKER:
                    ledPilotLamp.setLeftLedState((byte) lamp.getLeft().getRate());
                    break;
            }
        }

        // Logs the shared instance through toString, which prints signed bytes.
        SDKLog.d("Lamp", " " + ledPilotLamp);

        // Gives the same packing as the instance method getData0: after, front, right, left.
        return LedPilotLamp.byteArrayToInt(new byte[]{ledPilotLamp.getAfterLedState(),
                ledPilotLamp.getFrontLedState(),
                ledPilotLamp.getRightLedState(),
                ledPilotLamp.getLeftLedState()});
    }

    /**
     * First fills the "all" group from the left, right and after bytes, then fills each light on
     * its own. Every per-light branch calls setValid(false), so the lamp returned always has valid
     * false while its "all" group is still filled in. The front byte is not decoded.
     */
    public NavigationControlLight getNavigationControlLightLamp() {
        NavigationControlLight lamp = new NavigationControlLight();
        if ((leftLedState == 0) && (rightLedState == 0) && (afterLedState == 0)) {
            //左右后RGB灯常亮；
            lamp.setValid(true);
            lamp.getAll().setState(LightState.ON);
        } else if ((leftLedState == -1) && (rightLedState == -1) && (afterLedState == -1)) {
            //左右后RGB灯熄灭；
            lamp.setValid(true);
            lamp.getAll().setState(LightState.OFF);
        } else {
            //左右后RGB灯闪烁，频率取左灯的值
            lamp.setValid(true);
            lamp.getAll().setState(LightState.FLICKER);
            // In a mixed case such as left 0 and right -1, the group becomes FLICKER with rate 0,
            // because the rate is taken from the left light.
            lamp.getAll().setRate(leftLedState);
        }
        if (leftLedState == 0) {
            lamp.setValid(false);
            lamp.getLeft().setState(LightState.ON);
        } else if (leftLedState == -1) {
            lamp.setValid(false);
            lamp.getLeft().setState(LightState.OFF);
        } else {
            lamp.setValid(false);
            lamp.getLeft().setState(LightState.FLICKER);
            lamp.getLeft().setRate(leftLedState);
        }
        if (rightLedState == 0) {
            lamp.setValid(false);
            lamp.getRight().setState(LightState.ON);
        } else if (rightLedState == -1) {
            lamp.setValid(false);
            lamp.getRight().setState(LightState.OFF);
        } else {
            lamp.setValid(false);
            lamp.getRight().setState(LightState.FLICKER);
            lamp.getRight().setRate(rightLedState);
        }
        if (afterLedState == 0) {
            lamp.setValid(false);
            lamp.getAfter().setState(LightState.ON);
        } else if (afterLedState == -1) {
            lamp.setValid(false);
            lamp.getAfter().setState(LightState.OFF);
        } else {
            lamp.setValid(false);
            lamp.getAfter().setState(LightState.FLICKER);
            lamp.getAfter().setRate(afterLedState);
        }
        return lamp;
    }


    @Override
    public String toString() {
        // Prints signed values, so an off light appears as -1 and a rate above 127 appears as a
        // negative number.
        return "NavigationControlLight{" +
                "leftLedState=" + leftLedState +
                ", rightLedState=" + rightLedState +
                ", frontLedState=" + frontLedState +
                ", afterLedState=" + afterLedState +
                ", leftLedColor=" + leftLedColor +
                ", rightLedColor=" + rightLedColor +
                ", frontLedColor=" + frontLedColor +
                ", afterLedColor=" + afterLedColor +
                '}';
    }
}
