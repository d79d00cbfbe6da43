/*
 * Streams controller inputs to a USB accessory through its file descriptor and reads commands back
 * on a SocketInputHandlerTask thread. connect must open the accessory before run starts, because
 * run builds its streams from fileDescriptor straight away. Writing continues while connected
 * holds. After a failed write or stopServer, run checks every second until connect sets connected
 * again or the server stops; in the first case it builds new streams.
 */
package lordera.std.messaging;

import lordera.std.logging.LoggerKt;

import android.content.Context;
import android.hardware.usb.UsbAccessory;
import android.hardware.usb.UsbManager;
import android.os.ParcelFileDescriptor;

import java.util.concurrent.ConcurrentHashMap;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import mu.KLogger;

public class USBServerSocketTask extends AbstractServerSocketTask {

    private final KLogger logger = LoggerKt.getLogger(getClass().getName());
    private final UsbManager usbManager;
    private ParcelFileDescriptor fileDescriptor;

    public USBServerSocketTask(LinkedBlockingQueue<DjiInput> outputQueue,
                               ConcurrentHashMap<InputFieldId, DjiInput> statefulInput, Context context) {
        this.outputQueue = outputQueue;
        this.statefulInput = statefulInput;
        this.context = context;
        usbManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
    }

    public void stopServer() {
        serverRunning = false;
        connected = false;
        try {
            fileDescriptor.close();
        } catch (IOException e) {
            logger.error(e.getMessage());
        }
    }

    /**
     * Opens the accessory and marks the link up; run picks up the new descriptor on its next outer
     * pass.
     */
    public void connect(UsbAccessory accessory) {
        connected = true;
        fileDescriptor = usbManager.openAccessory(accessory);
    }

    @Override
    public void run() {
        while (serverRunning) {
            // Both streams wrap the same descriptor, so they read and write the one accessory
            // connection.
            FileOutputStream outputStream = new FileOutputStream(fileDescriptor.getFileDescriptor());
            FileInputStream inputStream = new FileInputStream(fileDescriptor.getFileDescriptor());

            // The ending callback does nothing, so the reader stopping leaves connected unchanged
            // and the write loop running.
            inputHandlerTask = new SocketInputHandlerTask(inputStream, () -> {
            });

            new Thread(inputHandlerTask).start();

            for (DjiInput input : statefulInput.values()) {
                byte[] bytes = packMessage(input);
                try {
                    outputStream.write(bytes);
                } catch (IOException e) {
                    logger.error(e.getMessage());
                }
            }

            // Ends only when connected turns false, through stopServer or a failed write below, or
            // when a poll is interrupted.
            while (connected) {
                DjiInput input;
                try {
                    input = outputQueue.poll(1, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    logger.error(e.getMessage());
                    break;
                }

                // Rechecked after the wait so an input taken during a disconnect is dropped
                // instead of written.
                if (!connected) {
                    break;
                }

                if (input == null) {
                    continue;
                }

                byte[] bytes = packMessage(input);
                try {
                    outputStream.write(bytes);
                } catch (IOException e) {
                    logger.error(e.getMessage());
                    connected = false;
                    break;
                }
            }

            logger.info("Connection ended");

            // Waits for connect to set connected again. An interrupt is only logged, and the wait
            // goes on.
            while (serverRunning && !connected) {
                try {
                    Thread.sleep(TimeUnit.SECONDS.toMillis(1));
                } catch (InterruptedException e) {
                    logger.error(e.getMessage());
                }
            }
        }
    }
}
