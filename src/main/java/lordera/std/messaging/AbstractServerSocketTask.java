/*
 * Frames controller inputs into 13-byte packets, COBS-encodes them for a byte stream, and decodes
 * zero-delimited frames from the peer into outputs, acting on Rumble by vibrating the device.
 * Subclasses own the transport: they fill outputQueue, statefulInput and context, start a
 * SocketInputHandlerTask thread for each connection to read, and call packMessage for each input
 * they write. The reader and the subclass's writer share serverRunning, which stops both loops.
 * The reader uses the outer context to reach the vibrator service.
 */
package lordera.std.messaging;

import lordera.std.logging.LoggerKt;

import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

import java.util.concurrent.ConcurrentHashMap;

import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.concurrent.LinkedBlockingQueue;

import mu.KLogger;

/**
 * Base for tasks that send controller inputs to a connected peer
 * and receive controller outputs from it
 */
public abstract class AbstractServerSocketTask implements Runnable {

    private final KLogger logger = LoggerKt.getLogger(getClass().getName());
    Context context;

    public boolean connected = false;
    LinkedBlockingQueue<DjiInput> outputQueue;
    LinkedBlockingQueue<DjiOutput> inputQueue;
    /**
     * Latest input per field. Subclasses send every entry right after a connection opens, so the
     * peer starts from the current state.
     */
    ConcurrentHashMap<InputFieldId, DjiInput> statefulInput;
    SocketInputHandlerTask inputHandlerTask;

    ByteBuffer byteBuffer = ByteBuffer.allocate(256);
    byte[] packet = new byte[13];

    boolean serverRunning = true;

    public interface SocketInCallback {
        void Call();
    }

    /**
     * Reads the peer one byte at a time, gathering bytes until a zero delimiter and then decoding
     * the frame. The callback runs when the stream ends or any exception is thrown.
     */
    public class SocketInputHandlerTask implements Runnable {
        private final KLogger logger = LoggerKt.getLogger("al.SocketInputHandlerTask");

        /**
         * Wire layout of a packet: byte 0 is the version, bytes 1-8 a big-endian timestamp, byte 9
         * the controller type, byte 10 the field id, and bytes 11-12 a big-endian short value.
         * packMessage writes the same offsets.
         */
        final int VERSION_OFFSET = 0;
        final int TIMESTAMP_OFFSET = 1;
        final int CONTROLLERTYPE_OFFSET = 9;
        final int InputFieldId_OFFSET = 10;
        final int VALUE_OFFSET = 11;

        int[] buffer = new int[256];
        int cursor = 0;

        int[] decodedData = new int[256];

        InputStream stream;

        SocketInCallback endingAction;

        public SocketInputHandlerTask(InputStream stream, SocketInCallback endingAction) {
            this.stream = stream;
            this.endingAction = endingAction;
        }

        @Override
        public void run() {
            logger.info("Starting run");
            // Set after an overflow so the rest of the oversized frame, up to its next zero, is
            // dropped instead of being decoded as a new frame.
            boolean discarding = false;
            while (serverRunning) {
                try {
                    buffer[cursor] = stream.read();
                    if (buffer[cursor] == -1) {
                        endingAction.Call();
                        break;
                    } else if (buffer[cursor] == 0) {
                        if (discarding) {
                            discarding = false;
                            cursor = 0;
                            continue;
                        }
                        DjiOutput output = unpackMessage(buffer, cursor);
                        cursor = 0;
                        if (output != null) {
                            switch(output.outputFieldId) {
                                case Rumble:
                                    Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                                    // VibrationEffect needs API 26. Both branches treat value as a
                                    // duration in milliseconds.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                        v.vibrate(VibrationEffect.createOneShot(output.value, VibrationEffect.DEFAULT_AMPLITUDE));
                                    } else {
                                        v.vibrate(output.value);
                                    }
                                    break;
                            }
                        }
                    } else if (cursor < buffer.length - 1) {
                        cursor++;
                    } else {
                        logger.info("Message too long, discarding");
                        cursor = 0;
                        discarding = true;
                    }
                } catch (Exception ex) {
                    logger.error(ex.getMessage());
                    endingAction.Call();
                    break;
                }
            }
        }

        /**
         * Returns null for frames that decode to fewer than 13 bytes or carry an unknown command.
         * Longer frames are accepted, and only the first 13 bytes are read.
         */
        DjiOutput unpackMessage(int[] input, int cursor) {
            int[] packet = DecodeCobs(input, cursor);

            if (packet.length < 13) {
                logger.info("Message too short: " + cursor);
                return null;
            }

            int version = packet[VERSION_OFFSET];
            int command = packet[InputFieldId_OFFSET];

            // The command byte is matched by position in values(), so with only Rumble defined,
            // only 0 is accepted. The enum's value field plays no part here.
            OutputFieldId[] outputFieldIds = OutputFieldId.values();
            if (command < 0 || command >= outputFieldIds.length) {
                logger.info("Unknown command: " + command);
                return null;
            }

            // Each decoded int holds one byte and is narrowed so ByteBuffer can read the
            // multi-byte fields; for example, bytes 0x01 0xF4 at offset 11 give a value of 500.
            byte[] bytes = new byte[packet.length];
            for (int j = 0; j < packet.length; j++) {
                bytes[j] = (byte)(packet[j] & 0xFF);
            }
            ByteBuffer buffer = ByteBuffer.wrap(bytes, 0, packet.length);
            long timestamp = buffer.getLong(TIMESTAMP_OFFSET);
            short value = buffer.getShort(VALUE_OFFSET);

            return new DjiOutput(timestamp, outputFieldIds[command], value);
        }

        /**
         * Reverses encodeCobs: each code byte n is followed by n-1 data bytes, and a zero is
         * inserted between groups unless the previous code was 255. For example, [2,1,2,2] reads
         * code 2 then 1; then code 2 inserts a zero followed by 2, yielding [1,0,2].
         */
        private int[] DecodeCobs(int[] data, int cursor) {
            if (data == null || cursor == 0)
                return new int[0];

            // Decode
            int src = 0;
            int ptr = 0;
            int len = 0;
            int last = 255;

            while (src < cursor) {
                if (len != 0) {
                    decodedData[ptr++] = data[src];
                } else {
                    len = data[src];
                    if (last != 255 && len != 0) decodedData[ptr++] = 0;
                    if (len == 0) {
                        break;
                    }
                    src++;
                    last = len;
                    len--;
                    continue;
                }

                src++;
                len--;
            }

            return Arrays.copyOf(decodedData, ptr);
        }
    }

    public static class DjiOutput {
        long timestamp;
        OutputFieldId outputFieldId;
        int value;

        public DjiOutput(long timestamp, OutputFieldId outputFieldId, int value) {
            this.timestamp = timestamp;
            this.outputFieldId = outputFieldId;
            this.value = value;
        }
    }

    public static class DjiInput {
        long timestamp;
        ControllerType type;
        InputFieldId inputFieldId;
        int value;

        public DjiInput(long timestamp, ControllerType type, InputFieldId inputFieldId, int value) {
            this.timestamp = timestamp;
            this.type = type;
            this.inputFieldId = inputFieldId;
            this.value = value;
        }
    }

    public enum OutputFieldId {
        Rumble(0);

        private final int value;

        //Constructor to initialize the value
        OutputFieldId(int value) {
            this.value = value;
        }
    }

    public enum InputFieldId {
        LeftVertical(0),
        LeftHorizontal(1),
        RightVertical(2),
        RightHorizontal(3),
        ShutterButtonDown(4),
        RecordButtonDown(5),
        GoHomeButtonDown(6),
        PauseButtonDown(7),
        RCSwitchButtonDown(8),
        LeftDial(9),
        RightDial(10),
        ScrollWheel(11),
        CustomButton1Down(12),
        CustomButton2Down(13),
        CustomButton3Down(14),
        FlightModeSwitch(15),
        FiveDimensionPressedMiddle(16),
        FiveDimensionUp(17),
        FiveDimensionDown(18),
        FiveDimensionLeft(19),
        FiveDimensionRight(20);

        private final int value;

        //Constructor to initialize the value
        InputFieldId(int value) {
            this.value = value;
        }
    }

    public enum ControllerType {
        M2(0),
        M3(1),
        SKYCONTROLLER(2),
        HERELINK(3),
        IXTETO_EF9_3(4),
        SKYDIO(5);

        private final int value;

        //Constructor to initialize the value
        ControllerType(int value) {
            this.value = value;
        }
    }

    /**
     * Replaces every zero in data so the output holds none except its final byte, which stays 0
     * from array creation and marks the frame end. Each code byte counts itself plus the non-zero
     * bytes up to the next zero; for example, [1,0,2] becomes [2,1,2,2,0], which is data.length
     * plus 2.
     */
    private byte[] encodeCobs(byte[] data) {
        if (data == null || data.length == 0)
            return data;

        byte[] encodedData = new byte[data.length + 2];
        /* Encode */
        int src = 0;
        int dst = 1;
        int ptr = 0;
        byte n = 1;
        int code;

        while (true) {
            code = data[src++];
            if (code == 0) {
                encodedData[ptr] = n;
                ptr = dst++;
                n = 1;
            } else {
                encodedData[dst++] = (byte) code;
                if (++n == (byte) 0xFF) {
                    encodedData[ptr] = n;
                    ptr = ++dst;
                    n = 1;
                }
            }
            if (src >= data.length)
                break;
        }

        encodedData[ptr] = n;
        return encodedData;
    }

    /**
     * Writes the fields at fixed offsets with absolute puts, then copies bytes 0 to 12 into
     * packet, relying on clear() having reset the position to 0. The version byte is always 1, and
     * value is cut to 16 bits. byteBuffer and packet are reused, but the encoded result is a new
     * array.
     */
    protected byte[] packMessage(DjiInput input) {
        byteBuffer.clear();
        byteBuffer.put(0, (byte)1);
        byteBuffer.putLong(1, input.timestamp);
        byteBuffer.put(9, (byte) input.type.value);
        byteBuffer.put(10, (byte) input.inputFieldId.value);
        byteBuffer.putShort(11, (short) input.value);

        byteBuffer.get(packet, 0, packet.length);

        return encodeCobs(packet);
    }
}
