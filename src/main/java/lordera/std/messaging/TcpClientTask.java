/*
 * Connects out to a TCP server, sends every stateful input and then each queued input as encoded
 * packets, and reads commands back through a SocketInputHandlerTask thread. Any connection error
 * or socket closure leads to cleanup and a new attempt 5 seconds later, for as long as
 * serverRunning holds. stopClient clears that flag and closes the current socket, which makes a
 * blocked read or write throw.
 */
package lordera.std.messaging;

import android.content.Context;
import android.util.Log;

import java.util.concurrent.ConcurrentHashMap;

import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Connects via TCP to a server to send controller state,
 * and receives controller commands to send back
 */
public class TcpClientTask extends AbstractServerSocketTask {
    private final String TAG = "al.TcpClientTask";
    /**
     * Both are fixed at construction, so every reconnect targets the same address.
     */
    private final String remoteHost;
    private final int remotePort;
    private Socket socket;
    private OutputStream outputStream;

    public TcpClientTask(LinkedBlockingQueue<DjiInput> outputQueue,
                         ConcurrentHashMap<InputFieldId, DjiInput> statefulInput, Context context,
                         String remoteHost, int remotePort) {
        this.outputQueue = outputQueue;
        this.statefulInput = statefulInput;
        this.context = context;
        this.remoteHost = remoteHost;
        this.remotePort = remotePort;
    }

    public void stopClient() {
        serverRunning = false;
        try {
            if (socket != null && !socket.isClosed()) {
                socket.close();
            }
        } catch (IOException e) {
            Log.e(TAG, "Error closing socket: " + e.getMessage());
        }
    }

    @Override
    public void run() {
        while (serverRunning) {
            try {
                Log.i(TAG, "Attempting to connect to server " + remoteHost + ":" + remotePort + "...");
                // Blocks until connected or throws. An IOException here skips straight to the
                // finally block and its 5-second wait.
                socket = new Socket(remoteHost, remotePort);
                outputStream = socket.getOutputStream();
                
                Log.i(TAG, "Connected to server");
                connected = true;
                LiveDataManager.Companion.updateTcpClient(socket.getInetAddress().getHostName());
                LiveDataManager.Companion.updateTcpConnected(true);
                
                // Set up input handler for commands from server
                Socket finalSocket = socket;
                // When the reader sees end of stream or fails, it closes this socket, so the
                // output loop below ends on its isClosed check.
                inputHandlerTask = new SocketInputHandlerTask(socket.getInputStream(), () -> {
                    try {
                        Log.i(TAG, "Input stream ended, closing socket");
                        finalSocket.close();
                    } catch (IOException e) {
                        Log.e(TAG, e.getMessage());
                    }
                });
                
                // Start input handler thread
                new Thread(inputHandlerTask).start();

                // Send initial stateful input
                for (DjiInput input : statefulInput.values()) {
                    byte[] bytes = packMessage(input);
                    // A failed initial write here ends the connection attempt, unlike in the
                    // server tasks, where it is only logged.
                    outputStream.write(bytes);
                }

                // Main output loop
                while (serverRunning && !socket.isClosed()) {
                    // The one-second timeout lets the loop notice stopClient or a closed socket
                    // without blocking on an empty queue.
                    DjiInput input = outputQueue.poll(1, TimeUnit.SECONDS);
                    if (input != null && socket.isConnected()) {
                        // Logs every outgoing input at info level, one line per message.
                        Log.i(TAG,input.timestamp + " " + input.type + " " + input.inputFieldId + " " + input.value);
                        byte[] bytes = packMessage(input);
                        outputStream.write(bytes);
                    }
                }
            } catch (IOException | InterruptedException e) {
                Log.e(TAG, "Connection error: " + e.getMessage());
            } finally {
                // Runs after every attempt, whether it succeeded or failed, so the flag and the
                // LiveDataManager state reset before the wait.
                connected = false;
                LiveDataManager.Companion.updateTcpConnected(false);
                
                // Clean close before attempting reconnect
                try {
                    if (socket != null && !socket.isClosed()) {
                        socket.close();
                    }
                } catch (IOException e) {
                    Log.e(TAG, "Error closing socket: " + e.getMessage());
                }
                
                // Wait before attempting reconnect
                try {
                    Log.i(TAG, "Reconnecting in 5 seconds...");
                    // This wait also runs after stopClient, so run returns up to 5 seconds after
                    // the stop. An interrupt only cuts the wait short; the loop still continues
                    // while serverRunning holds.
                    Thread.sleep(5000);
                } catch (InterruptedException e) {
                    Log.e(TAG, "Reconnect sleep interrupted: " + e.getMessage());
                }
            }
        }
    }
}
