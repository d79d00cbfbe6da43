/*
 * Accepts Bluetooth RFCOMM clients one at a time and streams queued controller inputs to each as
 * encoded packets, while a SocketInputHandlerTask thread reads commands back. run listens once,
 * then loops: it accepts a client, reports it through LiveDataManager, starts the reader, sends
 * every stateful input, then batch-writes the queue until the link drops or the server stops.
 * stopServer clears serverRunning and closes the listening socket, so a blocked accept throws and
 * the loop can end.
 */
package lordera.std.messaging;

import lordera.std.logging.LoggerKt;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothServerSocket;
import android.bluetooth.BluetoothSocket;
import android.content.Context;

import java.util.concurrent.ConcurrentHashMap;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.UUID;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import mu.KLogger;

public class BluetoothServerSocketTask extends AbstractServerSocketTask {

    private final KLogger logger = LoggerKt.getLogger(getClass().getName());
    BluetoothServerSocket bluetoothServerSocket;

    public BluetoothServerSocketTask(LinkedBlockingQueue<DjiInput> outputQueue,
                                     ConcurrentHashMap<InputFieldId, DjiInput> statefulInput, Context context) {
        this.outputQueue = outputQueue;
        this.statefulInput = statefulInput;
        this.context = context;
    }

    public void stopServer() {
        serverRunning = false;
        try {
            if (bluetoothServerSocket != null) bluetoothServerSocket.close(); // null when Bluetooth could not listen
        } catch (IOException e) {
            logger.error(e.getMessage());
        }
    }

    @Override
    public void run() {

        try {
            // The record name is this object's toString and the UUID is fixed. If listening fails,
            // run returns and no connection is ever accepted.
            bluetoothServerSocket = BluetoothAdapter.getDefaultAdapter().listenUsingRfcommWithServiceRecord(
                    toString(), UUID.fromString("00001101-0000-1000-8000-00805F9B34FB"));
        } catch (IOException e) {
            logger.error(e.getMessage());
            return;
        }

        while (serverRunning) {
            BluetoothSocket socket = null;
            OutputStream outputStream = null;
            try {
                logger.info("Waiting for connection");
                // Blocks until a client connects. If it throws, outputStream stays null and the
                // loop goes back to its serverRunning check.
                socket = bluetoothServerSocket.accept();
                logger.info("Connection accepted");
                connected = true;

                LiveDataManager.Companion.updateBluetoothClient(socket.getRemoteDevice());
                LiveDataManager.Companion.updateBluetoothConnected(true);

                outputStream = socket.getOutputStream();

                // Copied to an effectively final local so the lambda can capture it. When the
                // reader ends, the callback closes this socket, which ends the write loop at its
                // next connection check or write.
                BluetoothSocket finalSocket = socket;
                inputHandlerTask = new SocketInputHandlerTask(socket.getInputStream(), () -> {
                    try {
                        logger.info("Input stream ended, closing socket");
                        finalSocket.close();
                    } catch (IOException e) {
                        logger.error(e.getMessage());
                    }
                });
            } catch (IOException e) {
                logger.error(e.getMessage());
            }

            if (outputStream == null) {
                continue;
            }

            new Thread(inputHandlerTask).start();

            // Failed writes here are only logged; a failure in the write loop below is what ends
            // the connection.
            for (DjiInput input : statefulInput.values()) {
                byte[] bytes = packMessage(input);
                try {
                    outputStream.write(bytes);
                } catch (IOException e) {
                    this.logger.error(e.getMessage());
                }
            }

            long statOutputTotalSize = 0, statOutputCount = 0, statOutputTotalTime = 0;
            long loggerLastTimestamp = System.currentTimeMillis();
            // queueSize is sampled before the wait, so the logged figure is the backlog found at
            // the start of a cycle.
            long queueSize;
            while (serverRunning && socket.isConnected()) {
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                try {
                    DjiInput input;
                    queueSize = outputQueue.size();
                    // Waits at most a second, so serverRunning and the connection are rechecked
                    // even when no input arrives.
                    input = outputQueue.poll(1, TimeUnit.SECONDS);
                    if (input == null) {
                        continue;
                    } else {
                        bos.write(packMessage(input));
                    }
                    // Drains whatever else is queued without waiting, so a burst goes out as one
                    // write; for example, three queued inputs make bos hold three 15-byte frames,
                    // 45 bytes in all.
                    while((input = outputQueue.poll()) != null) {
                        bos.write(packMessage(input));
                    }
                    if (!socket.isConnected()) {
                        break;
                    }
                    if (bos.size() > 0) {
                        long startTime = System.currentTimeMillis();
                        outputStream.write(bos.toByteArray());
                        statOutputTotalTime += System.currentTimeMillis() - startTime;
                        statOutputTotalSize += bos.size();
                        statOutputCount += 1;
                        long now = System.currentTimeMillis();
                        // Every 5 seconds this logs the average write time and size since the last
                        // report, then resets the counters. statOutputCount is at least 1 here, so
                        // the division is defined.
                        if (now - loggerLastTimestamp > 5000) {
                            logger.info(
                                    "Initial queue size " + queueSize +
                                            ", average write duration " + (statOutputTotalTime / (statOutputCount * 1f)) + " ms" +
                                            ", size " + (statOutputTotalSize / (statOutputCount * 1f)) + " bytes" +
                                            " from " + statOutputCount + " samples");
                            loggerLastTimestamp = now;
                            statOutputCount = 0;
                            statOutputTotalSize = 0;
                            statOutputTotalTime = 0;
                        }
                    }
                } catch (InterruptedException | IOException e) {
                    logger.error(e.getMessage());
                    break;
                }
            }
            logger.info("Connection ended");
            // Runs after every ended connection so the link is released before the next accept.
            // connected and the LiveDataManager state are then reset.
            try {
                socket.close();
            } catch (IOException e) {
                logger.error(e.getMessage());
            }
            connected = false;
            LiveDataManager.Companion.updateBluetoothConnected(false);
        }
    }
}
