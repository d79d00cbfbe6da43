/*
 * Manages a network RTK session over an NTRIP-style socket. updateServer stores the host, port and
 * callback; connectServer or connectMountPoint then queue a disconnect-then-connect on one
 * background executor. Once the socket reports a connection, the stored login command is sent and
 * the reply is checked for "ICY 200 OK". Correction data is forwarded at most once every 500 ms,
 * and GGA sentences go back out on the same executor. getMountPointList requests and parses the
 * list on the calling thread, and onDestroy stops the executor, clears pending posts and closes
 * the socket.
 */
package com.ixteto.drone.sdk.vmodelx.rtk.ntrip;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;

import com.ixteto.drone.sdk.log.SDKLog;
import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoDroneDevice;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class NtripRTKManager {

    private static final String TAG = "NtrRTKManager";
    /**
     * Replaced by updateServer; each posted runnable checks it again when it runs.
     */
    private Callback callback;
    private NtripSocketImpl ntripSocket;
    /**
     * Static, so all instances share these values. mountPoint is "AUTO" until connectMountPoint
     * stores one, and reLoginTask retries with whatever was stored last.
     */
    private static String userName, password, mountPoint = "AUTO";
    private Handler handler;
    private ArrayList<String> mountList;
    private String host;
    private int port;
    /**
     * Set true only after an ICY 200 OK reply; cleared by disConnect and onDestroy.
     */
    private boolean isStart = false;//是否已连接挂载点
    /**
     * Volatile because it is written by connectMountPoint and onDestroy but read in the socket's
     * connect callback, which need not run on the same thread.
     */
    private volatile String connectMountCmd;

    private final ExecutorService singleThreadExecutor;

    public NtripRTKManager(IIxtetoDroneDevice droneDevice) {
        handler = new Handler(Looper.getMainLooper());
        mountList = new ArrayList<>();
        ntripSocket = new NtripSocketImpl(droneDevice);
        // One thread, so submitted tasks run one at a time in the order they were submitted.
        singleThreadExecutor = Executors.newSingleThreadExecutor();
        ntripSocket.setNtripDataListener(new NtripSocketImpl.NtripDataListener() {
            @Override
            public void onData(byte[] reads) {
                long time = SystemClock.elapsedRealtime();
                // Throttles forwarding: a chunk passes only if 500 ms have elapsed since the last
                // forwarded one, and the chunks in between are dropped, not buffered. For example,
                // with a chunk forwarded at 1000 ms, one at 1300 ms is discarded and one at 1500
                // ms goes through.
                if (time - lastTime >= 500) {
                    lastTime = time;
                    if (callback != null) {
                        // Called on the listener's thread, not posted to the main looper like the
                        // other callbacks.
                        callback.encapsulateDiffData(reads);
                    }
                }
            }

            @Override
            public void connect() {
                SDKLog.i(TAG, "connected");
                // Login is sent only here, after the socket connects, so connectMountCmd must
                // already be set; an empty command fails with CONNECT_USER_FAIL.
                requestConnectMountCmd(connectMountCmd);
            }

            @Override
            public void fail() {
                // Socket-level failure is reported as CONNECT_HOST_FAIL, distinct from login
                // failures.
                connectMountPointFail(CONNECT_HOST_FAIL);
                SDKLog.d(TAG, "connectMountPointFail:connect host failed ");
            }

            @Override
            public void retryConnect() {
                SDKLog.e(TAG, "retryConnect- called");
                // Retries run reLoginTask on the main looper after 100 ms, repeating the full
                // connectMountPoint sequence with the stored credentials.
                handler.postDelayed(reLoginTask, 100);
            }
        });
    }

    public void setIsNestCalibrate(Boolean yes) {
        if (ntripSocket != null) {
            // A null argument is treated as false.
            ntripSocket.isNestCalibrate = yes != null && yes;
        }
    }

    /**
     * 连接服务器
     */
    public void connectServer() {
        // updateServer must have supplied a non-empty host and a positive port first; otherwise
        // nothing is queued and no callback fires.
        if (TextUtils.isEmpty(host)||port<=0) {
            SDKLog.e(TAG, "host=$host");
            return;
        }

        SDKLog.i(TAG, "connectServer");

        if (!singleThreadExecutor.isShutdown() && !singleThreadExecutor.isTerminated()) {
            // The old socket is disconnected before the new connect, and isStart stays false until
            // a new login succeeds.
            singleThreadExecutor.execute(() -> {
                disConnect();
                ntripSocket.connect(host, port);
            });
        } else {
            SDKLog.i(TAG, "Executor Terminated 1");
        }
    }

    /**
     * 请求登录网络RTK,仅内部使用
     *
     * @param connectMountCmd 请求挂载点命令
     */
    private void requestConnectMountCmd(String connectMountCmd) {
        if (connectMountCmd == null || connectMountCmd.isEmpty()) {
            SDKLog.e(TAG, "requestConnectMountCmd: connectMountCmd is null");
            connectMountPointFail(CONNECT_USER_FAIL);
            return;
        }
        SDKLog.i(TAG, "requestConnectMountCmd: start login Net RTK");
        ntripSocket.write(connectMountCmd.getBytes());
        byte[] reads = ntripSocket.read();

        // An empty reply counts as a login failure, not a host failure.
        if (reads.length == 0) {
            SDKLog.e(TAG, "requestConnectMountCmd: no service Response");
            connectMountPointFail(CONNECT_USER_FAIL);
            return;
        }

        String rev_data = new String(reads, StandardCharsets.UTF_8);
        SDKLog.i(TAG, "rtk连接返回的数据 = " + rev_data);
        // The single read is taken as the whole reply, and the OK line may appear anywhere in it.
        if (rev_data.contains("ICY 200 OK")) {
            isStart = true;
            SDKLog.i(TAG, "connectMountPointSuccess = " + rev_data);
            postConnectMountPointToMainThread();
        } else {
            SDKLog.i(TAG, "connectMountPointFail = " + rev_data);
            connectMountPointFail(CONNECT_USER_FAIL);
        }
    }

    /**
     * Holds no per-call state, so one instance serves every success post; failure runnables are
     * built per call to capture failType.
     */
    private Runnable connectMountPointSuccessRunnable = new Runnable() {
        @Override
        public void run() {
            if (callback != null) {
                callback.connectMountPointSuccess();
            }
        }
    };

    private void connectMountPointListFail() {
        if (callback != null) {
            postConnectMountPointFailToMainThread();
        }
    }

    private Runnable connectMountPointFailRunnable(int failType) {
        return () -> {
            if (callback != null) {
                callback.connectMountPointFail(failType);
            }
        };
    }

    private Runnable connectMountPointListFailRunnable() {
        return () -> {
            if (callback != null) {
                callback.getMountPointListFail();
            }
        };
    }

    /**
     * failType values: 0 for a missing command, an empty reply or a reply without the OK line; 1
     * when the socket fails to connect.
     */
    public static final int CONNECT_USER_FAIL = 0;
    public static final int CONNECT_HOST_FAIL = 1;

    private void postConnectMountPointToMainThread() {
        handler.post(connectMountPointSuccessRunnable);
    }

    private void postConnectMountPointFailToMainThread(int failType) {
        handler.post(connectMountPointFailRunnable(failType));
    }

    private void postConnectMountPointFailToMainThread() {
        handler.post(connectMountPointListFailRunnable());
    }

    /**
     * Asks for the list of mount points; it names none and carries no credentials.
     */
    final String GET_MOUNT_POINT = "GET / HTTP/1.1\r\n" +
            "User-Agent: NTRIP GNSSInternetRadio\r\n" +
            "Accept: */*\r\n" +
            "Connection: close\r\n" +
            "\r\n";

    private byte[] mountPointBytes = GET_MOUNT_POINT.getBytes();

    /**
     * 获取挂载点列表
     */
    public void getMountPointList() {
        // Uses the socket directly on the calling thread rather than through the executor, so the
        // socket must already be connected, for example via connectServer.
        ntripSocket.write(mountPointBytes);
        byte[] reads = ntripSocket.read();
        if (reads.length == 0) {
            connectMountPointListFail();
            return;
        }
        String rev_data = new String(reads, StandardCharsets.UTF_8);
        String mount_points_str = rev_data;
        String[] data_arr = mount_points_str.split("STR;");

        // Without a Content-Length header, the list is parsed from this first read alone.
        String[] contents = data_arr[0].split("Content-Length: ");
        if (contents.length>1) {
            String content = contents[1];

            String[] split = content.split("\n");
            SDKLog.i(TAG, split[0]);

            //获取Content-Length
            int cot;
            try {
                cot = Integer.parseInt(split[0].trim());
            } catch (NumberFormatException e) {
                connectMountPointListFail();
                return;
            }
            if (cot < 0) {
                connectMountPointListFail();
                return;
            }
            SDKLog.i(TAG, "Content-Length: " + cot);

            int strIndex = rev_data.indexOf("STR;");
            // Converts the character index of the first "STR;" into a byte offset by re-encoding
            // the prefix, because multi-byte UTF-8 characters make the two differ. With no "STR;",
            // the offset is reads.length and this read contributes no bytes.
            int start = strIndex < 0 ? reads.length
                    : Math.min(reads.length, rev_data.substring(0, strIndex).getBytes(StandardCharsets.UTF_8).length);
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            // Content-Length is counted from the first "STR;" onward, keeping at most cot bytes.
            // For example, cot 300 with 120 body bytes in the first read leaves 180 to collect
            // below.
            body.write(reads, start, Math.min(reads.length - start, cot));
            // Stops when cot bytes are gathered or a read returns nothing, so a short stream
            // yields a partial list.
            while (body.size() < cot) {

                byte[] nreads = ntripSocket.read();
                if (nreads == null || nreads.length == 0) {
                    break;
                }
                body.write(nreads, 0, Math.min(nreads.length, cot - body.size()));
            }
            byte[] data = body.toByteArray();
            rev_data = new String(data, StandardCharsets.UTF_8);
            SDKLog.i(TAG, "reads=" + rev_data);
            SDKLog.i(TAG,cot + " =rev_data=" + rev_data.length());
            // The rebuilt body begins with "STR;", so data_arr[0] is empty and the loop still
            // starts at index 1.
            data_arr = rev_data.split("STR;");
            SDKLog.i(TAG, "last: " + data_arr[data_arr.length - 1]);
        }

        mountList = new ArrayList<>();
        // Each entry contributes the text before its first ';', and only if at least one more
        // field follows. For example, "MP1;RTCM 3.2;..." adds MP1, while a bare "MP1" is skipped.
        for (int i = 1; i < data_arr.length; i++) {
            String[] mount_point_fields = data_arr[i].split(";");
            if (mount_point_fields.length > 1) {
                mountList.add(mount_point_fields[0]);
            }
        }
        if (mountList.size() == 0) {
            connectMountPointListFail();
        } else {
            SDKLog.i(TAG, "mountList.size:" + mountList.size());
            if (callback != null) {
                handler.post(() -> callback.getMountPointListSuccess(mountList));
            }
        }
    }

    /**
     * 连接挂载点
     *
     * @param username    用户名
     * @param pwd         密码
     * @param mountPoints 挂载点
     */
    public void connectMountPoint(String username, String pwd, String mountPoints) {
        // Stored before the emptiness check, so even rejected values become what reLoginTask
        // retries with.
        userName = username;
        password = pwd;
        mountPoint = mountPoints;
        if (TextUtils.isEmpty(username) || TextUtils.isEmpty(pwd) || TextUtils.isEmpty(mountPoints)) {
            SDKLog.e(TAG, "connectMountPoint account is null.");
            return;
        }

        // Built here but sent only from the connect callback, after the queued connect below
        // succeeds.
        connectMountCmd = getConnectMountPointCmd(username, pwd, mountPoints);
        SDKLog.i(TAG, "connectMountPoint:" + mountPoints);

        if (!singleThreadExecutor.isShutdown() && !singleThreadExecutor.isTerminated()) {
            singleThreadExecutor.execute(() -> {
                disConnect();
                SDKLog.i(TAG, "connectMountPoint start");
                ntripSocket.connect(host, port);
            });
        } else {
            SDKLog.i(TAG, "Executor Terminated 2");
        }

    }

    private void connectMountPointFail(int failType) {
        if (callback != null) {
            postConnectMountPointFailToMainThread(failType);
        }
    }

    /**
     * 登录网络RTK命令，内部使用
     */
    private String getConnectMountPointCmd(String username, String pwd, String connectMountName) {
        String token = username + ":" + pwd;
        // NO_WRAP keeps the Base64 text on one header line. For example, user "a" and password "b"
        // give "a:b", which encodes to "YTpi".
        String tokenBase64 = Base64.encodeToString(token.getBytes(), Base64.NO_WRAP);  //auth
        return "GET /" + connectMountName +
                " HTTP/1.1\r\n" +
                "User-Agent: NTRIP GNSSInternetRadio\r\n" +
                "Accept: */*\r\n" +
                "Connection: close\r\n" +
                "Authorization: Basic " + tokenBase64 + "\r\n\r\n";
    }

    public boolean isConnected() {
        return isStart;
    }

    public void disConnect() {
        isStart = false;
        if (ntripSocket != null) {
            ntripSocket.disconnect();
        }
    }


    public void onDestroy() {
        isStart = false;
        // Clearing the command makes a connect callback still in flight fail with
        // CONNECT_USER_FAIL instead of logging in.
        connectMountCmd = "";

        // Drops every pending post on this handler, including queued results and reLoginTask
        // retries.
        handler.removeCallbacksAndMessages(null);
        if (!singleThreadExecutor.isShutdown()) {
            // Queued tasks are discarded. Afterwards the connect and upload methods only log, so
            // this manager cannot be restarted.
            singleThreadExecutor.shutdownNow();
        }
        ntripSocket.onDestroy();
    }

    public void reConnectService() {
        ntripSocket.reConnect();
    }

    Runnable reLoginTask = new Runnable() {
        @Override
        public void run() {
            // Cancels other queued copies of this task, so overlapping retry requests collapse
            // into one reconnect.
            handler.removeCallbacks(reLoginTask);
            connectMountPoint(userName, password, mountPoint);
        }
    };

    /**
     * Only stores the values; nothing connects until connectServer or connectMountPoint is called.
     */
    public void updateServer(String host, int port, Callback callback) {
        this.callback = callback;
        this.host = host;
        this.port = port;
    }

    /**
     * Time of the last forwarded correction chunk, read and written only by the data listener.
     */
    private long lastTime = 0;
    public void upLoadGPGGA(byte[] gga) {
        if (!singleThreadExecutor.isShutdown() && !singleThreadExecutor.isTerminated()) {
            singleThreadExecutor.execute(() -> {
                // A GGA upload is skipped, not retried, while the socket is down; when sent, CRLF
                // is appended to end the sentence line.
                if (ntripSocket.isConnected()) {
                    String gga_str = new String(gga).concat("\r\n");
                    ntripSocket.write(gga_str.getBytes());
                } else {
                    SDKLog.d(TAG, "upLoadGPGGA gga not connect");
                }
            });
        } else {
            SDKLog.i(TAG, "Executor Terminated 3");
        }
    }

    /**
     * Apart from encapsulateDiffData, every method is invoked through the main-looper handler.
     */
    public interface Callback {
        void encapsulateDiffData(byte[] bytes);

        void getMountPointListSuccess(ArrayList<String> mountList);

        void getMountPointListFail();

        void connectMountPointSuccess();

        void connectMountPointFail(int failType);
    }

    public ArrayList<String> getMountList() {
        return mountList;
    }

    public String getMountPoint() {
        return mountPoint;
    }
}
