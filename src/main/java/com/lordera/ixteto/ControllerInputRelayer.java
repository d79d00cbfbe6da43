/*
 * Relays remote-controller input to socket clients through a single process-wide instance. The
 * constructor registers two key listeners on the local remote device's key manager and then starts
 * a Bluetooth and a TCP server task, each on its own thread. Stick and dial changes are rescaled
 * by remap, and button presses become down/up pairs. Both kinds are added to one shared
 * LinkedBlockingQueue, which both tasks also receive, along with a shared map. createSingleton and
 * destroySingleton guard the instance with one lock, and destroy must run before a fresh instance
 * is made so the old listeners and threads are released.
 */
package com.lordera.ixteto;

import lordera.std.messaging.AbstractServerSocketTask.ControllerType;
import lordera.std.messaging.AbstractServerSocketTask.DjiInput;
import lordera.std.messaging.AbstractServerSocketTask.InputFieldId;
import lordera.std.messaging.BluetoothServerSocketTask;
import lordera.std.messaging.TcpServerSocketTask;

import android.content.Context;
import android.util.Log;

import com.ixteto.drone.sdk.pbprotocol.interaction.msg.payload.ChannelTopicMessageBean;
import com.ixteto.drone.sdk.vmodelx.interfaces.IKeyManager;
import com.ixteto.drone.sdk.vmodelx.manager.DeviceManager;
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks;
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.RemoteControllerKey;
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.KeyTools;
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.remotecontrol.bean.HardwareButtonInfoBean;
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.remotecontrol.bean.RCHardwareStateNtfyBean;

import java.util.concurrent.ConcurrentHashMap;

import java.util.concurrent.LinkedBlockingQueue;

// Listens to the remote controller's sticks, dials and buttons and queues the inputs
// for the Bluetooth and TCP server socket tasks.
public class ControllerInputRelayer {

    private final String TAG = "al.ControllerInputRelayer"; // For logs
    private static ControllerInputRelayer instance; // Singleton instance
    private static final Object LOCK = new Object();

    BluetoothServerSocketTask bluetoothSocketTask;
    TcpServerSocketTask tcpSocketTask;
    Thread bluetoothTaskHandle;
    Thread tcpTaskHandle;

    // Inputs waiting to be sent, and the shared state handed to the socket tasks
    LinkedBlockingQueue<DjiInput> outgoingQueue;
    /**
     * Created here and passed to both socket tasks; this class itself never reads or writes it.
     */
    ConcurrentHashMap<InputFieldId, DjiInput> statefulInputs;
    // The key manager the listeners are registered on, with this relayer as their holder
    IKeyManager keyManager;

    /**
     * Private so that instances come only from createSingleton, under LOCK.
     */
    private ControllerInputRelayer(Context context) {
        outgoingQueue = new LinkedBlockingQueue<>();
        statefulInputs = new ConcurrentHashMap<>();

        // Listeners are registered before the socket tasks exist, so a callback that arrives early
        // sees null task fields; the null checks in both listeners drop such input instead of
        // throwing.
        keyManager =  DeviceManager.getDeviceManager().getLocalRemoteDevice().getKeyManager();

        // On receiving stick movements, place in queue to be sent by the socket tasks
        keyManager.listen(KeyTools.createKey(RemoteControllerKey.INSTANCE.getKeyRCHardwareState()), this, new CommonCallbacks.KeyListener<RCHardwareStateNtfyBean>() {
            @Override
            public void onValueChange(RCHardwareStateNtfyBean oldValue, RCHardwareStateNtfyBean newValue) {
                // A null oldValue (the first notification) only sets a baseline, so nothing is
                // queued for it. Input is queued only while at least one task reports a
                // connection, so the queue does not fill while no client is attached.
                if(oldValue != null && ((bluetoothSocketTask != null && bluetoothSocketTask.connected) || (tcpSocketTask != null && tcpSocketTask.connected))) {
                    // Each axis is queued only when its raw value changed. For example, with
                    // keepOrder false the range 2229..9139 maps to -660..660, so a raw 5684 gives
                    // (5684-2229)*1320/6910-660 = 0.
                    if (oldValue.getLeftHorizontal() != newValue.getLeftHorizontal())
                        outgoingQueue.add(new DjiInput(System.currentTimeMillis(), ControllerType.IXTETO_EF9_3, InputFieldId.LeftHorizontal,
                                remap(newValue.getLeftHorizontal(), 2229, 9139, -660, 660, false)));
                    // keepOrder true here, so inMin 9139 gives 660 and 2229 gives -660.
                    if (oldValue.getLeftVertical() != newValue.getLeftVertical())
                        outgoingQueue.add(new DjiInput(System.currentTimeMillis(), ControllerType.IXTETO_EF9_3, InputFieldId.LeftVertical,
                                remap(newValue.getLeftVertical(), 9139, 2229, -660, 660, true)));

                    if (oldValue.getRightHorizontal() != newValue.getRightHorizontal())
                        outgoingQueue.add(new DjiInput(System.currentTimeMillis(), ControllerType.IXTETO_EF9_3, InputFieldId.RightHorizontal,
                                remap(newValue.getRightHorizontal(), 9139, 2229, -660, 660, false)));
                    if (oldValue.getRightVertical() != newValue.getRightVertical())
                        outgoingQueue.add(new DjiInput(System.currentTimeMillis(), ControllerType.IXTETO_EF9_3, InputFieldId.RightVertical,
                                remap(newValue.getRightVertical(), 2229, 9139, -660, 660, true)));

                    // The range 1620..2220 with keepOrder true maps 1620 to 660 and 2220 to -660;
                    // a raw 1920 gives 0.
                    if (oldValue.getWheel1() != newValue.getWheel1())
                        outgoingQueue.add(new DjiInput(System.currentTimeMillis(), ControllerType.IXTETO_EF9_3, InputFieldId.LeftDial,
                                remap(newValue.getWheel1(), 1620, 2220, -660, 660, true)));
                }
            }

            @Override
            public void onValueRealChange(RCHardwareStateNtfyBean value) {}
            @Override
            public void onChannelTopicMessageReceive(ChannelTopicMessageBean message) {}
        });

        // On receiving button or dial presses, place in queue to be sent by the socket tasks
        keyManager.listen(KeyTools.createKey(RemoteControllerKey.INSTANCE.getKeyRCHardwareInfo()), this, new CommonCallbacks.KeyListener<HardwareButtonInfoBean>() {
            @Override
            public void onValueChange(HardwareButtonInfoBean oldValue, HardwareButtonInfoBean newValue) {
                if((bluetoothSocketTask != null && bluetoothSocketTask.connected) || (tcpSocketTask != null && tcpSocketTask.connected)) {
                    // Button types not listed below fall through the switch and queue nothing.
                    switch (newValue.getButtonType()) {
                        // A press is sent as value 1 followed at once by value 0, so the receiver
                        // sees a full press and release from each notification.
                        case GO_HOME:
                            outgoingQueue.add(new DjiInput(System.currentTimeMillis(), ControllerType.IXTETO_EF9_3, InputFieldId.GoHomeButtonDown, 1));
                            outgoingQueue.add(new DjiInput(System.currentTimeMillis(), ControllerType.IXTETO_EF9_3, InputFieldId.GoHomeButtonDown, 0));
                            break;
                        case PHOTO:
                            outgoingQueue.add(new DjiInput(System.currentTimeMillis(), ControllerType.IXTETO_EF9_3, InputFieldId.ShutterButtonDown, 1));
                            outgoingQueue.add(new DjiInput(System.currentTimeMillis(), ControllerType.IXTETO_EF9_3, InputFieldId.ShutterButtonDown, 0));
                            break;
                        case RECORD:
                            outgoingQueue.add(new DjiInput(System.currentTimeMillis(), ControllerType.IXTETO_EF9_3, InputFieldId.RecordButtonDown, 1));
                            outgoingQueue.add(new DjiInput(System.currentTimeMillis(), ControllerType.IXTETO_EF9_3, InputFieldId.RecordButtonDown, 0));
                            break;
                        case LEFT_CUSTOM:
                            outgoingQueue.add(new DjiInput(System.currentTimeMillis(), ControllerType.IXTETO_EF9_3, InputFieldId.CustomButton1Down, 1));
                            outgoingQueue.add(new DjiInput(System.currentTimeMillis(), ControllerType.IXTETO_EF9_3, InputFieldId.CustomButton1Down, 0));
                            break;
                        case RIGHT_CUSTOM:
                            outgoingQueue.add(new DjiInput(System.currentTimeMillis(), ControllerType.IXTETO_EF9_3, InputFieldId.CustomButton2Down, 1));
                            outgoingQueue.add(new DjiInput(System.currentTimeMillis(), ControllerType.IXTETO_EF9_3, InputFieldId.CustomButton2Down, 0));
                            break;
                        // ZOOM_IN maps a thumb wheel value of 0 to 0 and 255 to -660, so the right
                        // dial is never positive here.
                        case ZOOM_IN:
                            outgoingQueue.add(new DjiInput(System.currentTimeMillis(), ControllerType.IXTETO_EF9_3, InputFieldId.RightDial,
                                    remap(newValue.getThumbWheelValue(), 0, 255, -660, 0, true)));
                            break;
                        // ZOOM_OUT maps 0 to 0 and 255 to 660, the mirror image of ZOOM_IN.
                        case ZOOM_OUT:
                            outgoingQueue.add(new DjiInput(System.currentTimeMillis(), ControllerType.IXTETO_EF9_3, InputFieldId.RightDial,
                                    remap(newValue.getThumbWheelValue(), 0, 255, 0, 660, false)));
                            break;
                    }
                }
            }

            @Override
            public void onValueRealChange(HardwareButtonInfoBean value) {}
            @Override
            public void onChannelTopicMessageReceive(ChannelTopicMessageBean message) {}
        });

        Log.i(TAG, "Starting bluetooth server socket thread");

        // Start the Bluetooth and TCP server socket threads
        bluetoothSocketTask = new BluetoothServerSocketTask(outgoingQueue, statefulInputs, context);
        tcpSocketTask = new TcpServerSocketTask(outgoingQueue, statefulInputs, context);
        // Both tasks read from the same queue, so each queued input goes to whichever task takes
        // it first.
        bluetoothTaskHandle = new Thread(bluetoothSocketTask);
        tcpTaskHandle = new Thread(tcpSocketTask);
        bluetoothTaskHandle.start();
        tcpTaskHandle.start(); 
    }

    // Creates the singleton on the first call and returns it
    public static ControllerInputRelayer createSingleton(Context context){
        // The context is used only when the instance is first built; later calls return the
        // existing instance and ignore the argument.
        synchronized(LOCK){
            if (instance == null)
                instance = new ControllerInputRelayer(context);
            return instance;
        }
    }

    // Linear mapping of value from [inMin, inMax] onto the output range; keepOrder decides its direction
    int remap(float value, float inMin, float inMax, float outStart, float outEnd, boolean keepOrder) {
        if (!keepOrder) {
            float swap = outStart;
            outStart = outEnd;
            outEnd = swap;
        }
        // inMin maps to outEnd and inMax maps to outStart, after any swap. So keepOrder false
        // sends inMin to the caller's outStart, and true sends it to the caller's outEnd. For
        // example, remap(0, 0, 255, 0, 660, false) swaps to 660/0 and returns 0. The result is not
        // clamped, so raw values outside the input range give outputs past the ends. The formula
        // divides by inMax-inMin, so equal bounds must not be passed.
        return Math.round((value - inMin) * (outStart - outEnd) / (inMax - inMin) + outEnd);
    }

    // Stops the socket tasks and clears the singleton
    public static void destroySingleton() {
        synchronized(LOCK){
            if(instance != null)
            instance.destroy();
            // The instance is cleared even when it was already null, so repeated calls are
            // harmless and the next createSingleton builds a new relayer.
            instance = null;
        }
    }

    private void destroy() {
        // Removes both listeners at once, because they were registered with this instance as their
        // holder.
        keyManager.cancelListen(this);
        // Explicitly clean up threads
        Log.i(TAG, "Closing socket tasks");
        bluetoothSocketTask.stopServer();
        tcpSocketTask.stopServer();
        try {
            // Waits at most one second for each thread, so destroy can return while a task thread
            // is still finishing.
            bluetoothTaskHandle.join(1000);
        } catch (InterruptedException e) {
            Log.w(TAG, "Bluetooth socket thread interrupted");
            // Re-sets the interrupt flag that join cleared, so the caller can still see the
            // interrupt; the TCP join below is still attempted.
            Thread.currentThread().interrupt();
        }
        try {
            tcpTaskHandle.join(1000);
        } catch (InterruptedException e) {
            Log.w(TAG, "Tcp socket thread interrupted");
            Thread.currentThread().interrupt();
        }
        Log.i(TAG, "Socket tasks closed");
    }
}
