package com.ixteto.publisher.gb28181.tools;

/**
 * MPEG-2 program stream pieces for GB28181 (H.264 in PS over RTP): the pack header (with the
 * system header and stream map before a key frame), PES headers and RTP headers. Times are in
 * microseconds and written on the 90 kHz clock.
 */
public class PSmuxer {
    private static final int VIDEO_STREAM_ID = 0xE0;

    private static long clock90k(long timeUs) {
        return timeUs * 9 / 100;
    }

    /** Pack header; with keyFrame 1 followed by the system header and the program stream map. */
    public static byte[] GetPSHeader(int muxRate, long timeUs, int keyFrame) {
        long scr = clock90k(timeUs);
        int rate = muxRate > 0 ? muxRate : 6106;
        byte[] pack = new byte[14];
        pack[0] = 0; pack[1] = 0; pack[2] = 1; pack[3] = (byte) 0xBA;
        pack[4] = (byte) (0x44 | ((scr >> 27) & 0x38) | ((scr >> 28) & 0x03));
        pack[5] = (byte) (scr >> 20);
        pack[6] = (byte) (((scr >> 12) & 0xF8) | 0x04 | ((scr >> 13) & 0x03));
        pack[7] = (byte) (scr >> 5);
        pack[8] = (byte) (((scr << 3) & 0xF8) | 0x04);
        pack[9] = 0x01;
        pack[10] = (byte) (rate >> 14);
        pack[11] = (byte) (rate >> 6);
        pack[12] = (byte) (((rate << 2) & 0xFC) | 0x03);
        pack[13] = (byte) 0xF8;
        if (keyFrame != 1) {
            return pack;
        }
        byte[] system = {
                0, 0, 1, (byte) 0xBB, 0, 12,
                (byte) (0x80 | (rate >> 15)), (byte) (rate >> 7), (byte) (((rate << 1) & 0xFE) | 0x01),
                0x04, (byte) 0xE1, (byte) 0xFF,
                (byte) VIDEO_STREAM_ID, (byte) 0xE0, (byte) 0x80,
                (byte) 0xC0, (byte) 0xC0, 0x08};
        byte[] map = {
                0, 0, 1, (byte) 0xBC, 0, 14,
                (byte) 0xE0, (byte) 0xFF, 0, 0, 0, 4,
                0x1B, (byte) VIDEO_STREAM_ID, 0, 0,
                0, 0, 0, 0};
        long crc = crc32mpeg(map, 0, map.length - 4);
        map[16] = (byte) (crc >> 24);
        map[17] = (byte) (crc >> 16);
        map[18] = (byte) (crc >> 8);
        map[19] = (byte) crc;
        byte[] out = new byte[pack.length + system.length + map.length];
        System.arraycopy(pack, 0, out, 0, pack.length);
        System.arraycopy(system, 0, out, pack.length, system.length);
        System.arraycopy(map, 0, out, pack.length + system.length, map.length);
        return out;
    }

    /** A 14-byte video PES header with a PTS, for a payload of dataLen bytes. */
    public static byte[] GetPESHeader(int dataLen, int streamType, long timeUs, int withPts) {
        long pts = clock90k(timeUs);
        int pesLen = dataLen + 8;
        byte[] h = new byte[14];
        h[0] = 0; h[1] = 0; h[2] = 1; h[3] = (byte) (streamType == 0 ? VIDEO_STREAM_ID : 0xC0);
        h[4] = (byte) (pesLen > 0xFFFF ? 0 : pesLen >> 8);
        h[5] = (byte) (pesLen > 0xFFFF ? 0 : pesLen);
        h[6] = (byte) 0x80;
        h[7] = (byte) 0x80;
        h[8] = 5;
        h[9] = (byte) (0x21 | ((pts >> 29) & 0x0E));
        h[10] = (byte) (pts >> 22);
        h[11] = (byte) (((pts >> 14) & 0xFE) | 0x01);
        h[12] = (byte) (pts >> 7);
        h[13] = (byte) (((pts << 1) & 0xFE) | 0x01);
        return h;
    }

    /** A 12-byte RTP header: payload type 96 (PS), marker set on the last packet of a frame. */
    public static byte[] GetRtpHeader(int marker, int seq, long timeUs, int ssrc) {
        long ts = clock90k(timeUs);
        return new byte[] {
                (byte) 0x80, (byte) ((marker != 0 ? 0x80 : 0) | 96),
                (byte) (seq >> 8), (byte) seq,
                (byte) (ts >> 24), (byte) (ts >> 16), (byte) (ts >> 8), (byte) ts,
                (byte) (ssrc >> 24), (byte) (ssrc >> 16), (byte) (ssrc >> 8), (byte) ssrc};
    }

    private static long crc32mpeg(byte[] data, int off, int len) {
        long crc = 0xFFFFFFFFL;
        for (int i = off; i < off + len; i++) {
            crc ^= (data[i] & 0xFFL) << 24;
            for (int k = 0; k < 8; k++) {
                crc = (crc & 0x80000000L) != 0 ? ((crc << 1) ^ 0x04C11DB7L) : (crc << 1);
                crc &= 0xFFFFFFFFL;
            }
        }
        return crc;
    }
}
