/*
 * Serves one TCP client at a time on a fixed port, sending every stateful input and then each
 * queued input as an encoded packet, while a SocketInputHandlerTask thread reads commands back.
 * The listening socket is created lazily and kept across connections, and creation failures are
 * retried every 5 seconds. stopServer clears serverRunning and closes the listening socket, which
 * makes a blocked accept throw so run can end.
 */
package lordera.std.messaging;

import lordera.std.logging.LoggerKt;

import android.content.Context;

import java.util.concurrent.ConcurrentHashMap;

import java.io.IOException;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import mu.KLogger;

public class TcpServerSocketTask extends AbstractServerSocketTask {

    private final KLogger logger = LoggerKt.getLogger("al.TcpServerSocketTask");
    ServerSocket serverSocket;

    public TcpServerSocketTask(LinkedBlockingQueue<DjiInput> outputQueue,
                               ConcurrentHashMap<InputFieldId, DjiInput> statefulInput, Context context) {
        this.outputQueue = outputQueue;
        this.statefulInput = statefulInput;
        this.context = context;
    }

    public void stopServer() {
        serverRunning = false;

        // serverSocket is null until run has created it. In that case, clearing the flag alone
        // stops the loop at its next check.
        if (serverSocket != null) {
            try {
                logger.info("Closing socket");
                serverSocket.close();
                logger.info("Socket closed");
            } catch (IOException e) {
                logger.error("Server socket close failed: ", e);
            }
        } else {
            logger.warn("Server socket is null, cannot close");
        }
    }

    @Override
    public void run() {
        while (serverRunning) {
            // Created once and reused for every client. A null field means no attempt has
            // succeeded yet, so each pass retries.
            if (serverSocket == null) {
                try {
                    serverSocket = new ServerSocket(61616);
                    logger.info("Created socket on port: 61616");
                } catch (IOException e) {
                    logger.error("Server socket creation failed, retrying in 5s: ", e);
                    try {
                        Thread.sleep(5000);
                    } catch (InterruptedException e2) {
                        // An interrupt during the retry wait ends run by rethrowing it as an
                        // unchecked exception.
                        throw new RuntimeException(e2);
                    }
                    continue;
                }
            }

            Socket socket = null;
            OutputStream outputStream = null;
            try {
                logger.info("Waiting for connection");
                socket = serverSocket.accept();
                logger.info("Connection accepted");
                connected = true;

                LiveDataManager.Companion.updateTcpClient(socket.getInetAddress().getHostName());
                LiveDataManager.Companion.updateTcpConnected(true);

                outputStream = socket.getOutputStream();

                Socket finalSocket = socket;
                inputHandlerTask = new SocketInputHandlerTask(socket.getInputStream(), () -> {
                    try {
                        logger.info("Input stream ended, closing socket");
                        finalSocket.close();
                    } catch (IOException e) {
                        logger.error(e.getMessage());
                    }
                });
            } catch (IOException e) {
                // A failed accept after stopServer is expected, so it is logged at info level
                // rather than as an error.
                if (serverRunning) {
                    logger.error("Server socket accept failed: ", e);
                } else {
                    logger.info("Server socket accept closed due stopping server");
                }
            }

            // Reached when accept or stream setup failed; the loop returns to its serverRunning
            // check.
            if (outputStream == null) {
                logger.warn("No bluetooth output stream, continuing");
                continue;
            }

            new Thread(inputHandlerTask).start();

            // Failed writes here are only logged; the loop below decides whether the connection
            // goes on.
            for (DjiInput input : statefulInput.values()) {
                byte[] bytes = packMessage(input);
                try {
                    outputStream.write(bytes);
                } catch (IOException e) {
                    this.logger.error("Server socket write failed: ", e);
                }
            }

            // Ends when the reader's callback closes the socket, when stopServer clears the flag,
            // or when a poll is interrupted or a write fails.
            while (serverRunning && !socket.isClosed()) {
                DjiInput input;
                try {
                    // Waits at most a second, so a closed socket or a stop is noticed even with an
                    // empty queue.
                    input = outputQueue.poll(1, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    logger.error("Server socket poll failed: ", e);
                    break;
                }
                if (!socket.isConnected()) {
                    break;
                }
                if (input == null) {
                    continue;
                }
                // Each input goes out as its own 15-byte frame, with one write per message.
                byte[] bytes = packMessage(input);
                try {
                    outputStream.write(bytes);
                } catch (IOException e) {
                    logger.error("Server socket write failed: ", e);
                    break;
                }
            }
            logger.info("Connection ended");
            // Closing a socket that the reader's callback already closed has no effect. connected
            // and the LiveDataManager state are reset before the next accept.
            try {
                socket.close();
            } catch (IOException e) {
                logger.error("Client socket close failed: ", e);
            }
            connected = false;
            LiveDataManager.Companion.updateTcpConnected(false);
        }
    }
}
