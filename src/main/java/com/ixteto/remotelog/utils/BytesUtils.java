package com.ixteto.remotelog.utils;

/**
 * Bit and byte helpers for packed status words and length prefixes.
 */
public final class BytesUtils {

    private BytesUtils() {
    }

    /** Bit {@code index} (0 = lowest) of a byte, as 0 or 1. */
    public static int byteToBit(byte value, int index) {
        return (value >> index) & 1;
    }

    /** Bit {@code index} (0 = lowest) of a short, as 0 or 1. */
    public static int shortToBit(short value, int index) {
        return (value >> index) & 1;
    }

    /** Bit {@code index} (0 = lowest) of an int, as 0 or 1. */
    public static int intToBit(int value, int index) {
        return (value >> index) & 1;
    }

    /** {@code count} bits starting at bit {@code start} (0 = lowest), as an unsigned number. */
    public static int getBitsToInt(short value, int start, int count) {
        return ((value & 0xFFFF) >> start) & ((1 << count) - 1);
    }

    /** The low 8 bits of an int. */
    public static byte getByte(int value) {
        return (byte) value;
    }

    /** A little-endian unsigned 16-bit value from the first two bytes. */
    public static int getShort(byte[] bytes) {
        return (bytes[0] & 0xFF) | ((bytes[1] & 0xFF) << 8);
    }

    /** The two arrays joined, first then second. */
    public static byte[] arrayComb(byte[] first, byte[] second) {
        byte[] out = new byte[first.length + second.length];
        System.arraycopy(first, 0, out, 0, first.length);
        System.arraycopy(second, 0, out, first.length, second.length);
        return out;
    }
}
