/*
 * Pulls the H.265 parameter sets out of an Annex B buffer by walking its start codes with
 * nextStartCode and copying each VPS, SPS and PPS unit behind a four-byte start code.
 */
package com.ixteto.player.codec;

import java.io.ByteArrayOutputStream;

/** Helpers for reading encoded H.264/H.265 frames. */
public class DecodeUtils {

    /**
     * The H.265 parameter sets (VPS, SPS, PPS NAL units, start codes included) found in
     * data[offset, offset+len), in stream order, for the decoder's csd-0; null when any is missing.
     */
    public static byte[] getvps_sps_pps(byte[] data, int offset, int len) {
        if (data == null) {
            return null;
        }
        int end = Math.min(data.length, offset + len);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        boolean vps = false, sps = false, pps = false;
        int s = nextStartCode(data, offset, end);
        while (s >= 0) {
            // A match at s is 00 00 01 when data[s + 2] is 1 and 00 00 00 01 otherwise, so the
            // payload starts 3 or 4 bytes later.
            int payload = s + (data[s + 2] == 1 ? 3 : 4);
            int next = nextStartCode(data, payload, end);
            int naluEnd = next < 0 ? end : next;
            if (payload < end) {
                // The H.265 NAL type sits in bits 1 to 6 of the first header byte; e.g. header
                // byte 0x40 gives (0x40 >> 1) & 0x3f = 32, a VPS.
                int type = (data[payload] >> 1) & 0x3f;
                if (type == 32 || type == 33 || type == 34) {
                    // Each copied unit gets a 00 00 00 01 start code, whichever form it had in the
                    // input.
                    out.write(0);
                    out.write(0);
                    out.write(0);
                    out.write(1);
                    out.write(data, payload, naluEnd - payload);
                    vps |= type == 32;
                    sps |= type == 33;
                    pps |= type == 34;
                }
            }
            s = next;
        }
        return vps && sps && pps ? out.toByteArray() : null;
    }

    static int nextStartCode(byte[] b, int from, int end) {
        for (int i = from; i + 2 < end; i++) {
            if (b[i] == 0 && b[i + 1] == 0) {
                if (b[i + 2] == 1) {
                    return i;
                }
                if (i + 3 < end && b[i + 2] == 0 && b[i + 3] == 1) {
                    return i;
                }
            }
        }
        return -1;
    }
}
