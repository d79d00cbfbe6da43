/*
 * Lets callers work with several mesh drones together: look drones up by node id, read the
 * controlled, watched and centre selections, and fan key listeners and actions out over device id
 * lists. The group list, single-device list and control mode describe how the mesh is organised.
 * Paired add and remove methods register the mesh, control and watch listeners.
 */
package com.ixteto.drone.sdk.vmodelx.interfaces;

import com.ixteto.drone.sdk.vmodelx.manager.DeviceManager;
import com.ixteto.drone.sdk.vmodelx.manager.data.ControlMode;
import com.ixteto.drone.sdk.vmodelx.manager.data.GroupDeviceData;
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKey;

import java.util.List;

/**
 * Mesh multi-drone operations of DeviceManager: controlled, watched and centre drones, groups,
 * key listening and actions on several drones at once.
 * Declared in Java because callers read its getters both as calls and as properties.
 */
public interface IMultiDeviceOperator {
    /**
     * The IMeshDeviceChangedListener instances added through addNetMeshChangeListener carry this
     * manager's events.
     */
    INetMeshManager getNetMeshManager();

    IIxtetoDroneDevice getDroneDeviceByNodeId(int nodeId);

    List<IIxtetoDroneDevice> getControlledDroneList();

    List<IIxtetoDroneDevice> getWatchedDroneList();

    IIxtetoDroneDevice getCenterDroneDevice();

    /**
     * Takes the same Integer device ids that performActionList targets.
     */
    List<IKeyManager> generateKeyManagerList(List<Integer> deviceIdList);

    <Result> void addDroneDevicesListener(IxtetoKey<Result> key, DeviceManager.KeyManagerListenerCallBack callbacks);

    <Result> void addDroneDevicesChannelListener(IxtetoKey<Result> key, DeviceManager.KeyManagerListenerCallBack callbacks);

    <Result> void removeDroneDevicesListener(IxtetoKey<Result> key, DeviceManager.KeyManagerListenerCallBack callbacks);

    <Param, Result> void performActionList(List<Integer> deviceIdList, IxtetoKey.ActionKey<Param, Result> key, Param data,
            DeviceManager.CompletionCallbackWithParam<DeviceManager.DeviceActionResult<Result>> callback);

    boolean isMainRC();

    List<GroupDeviceData> getGroupList();

    List<IIxtetoDroneDevice> getSingleDeviceList();

    ControlMode getControlMode();

    boolean hasGroupMesh();

    IGroupMeshApi getGroupMeshApi();

    void addNetMeshChangeListener(IMeshDeviceChangedListener listener);

    void removeNetMeshChangeListener(IMeshDeviceChangedListener listener);

    void addControlChangeListener(IControlDroneListener listener);

    void removeControlChangeListener(IControlDroneListener listener);

    void addWatchChangeListener(IWatchDroneListener listener);

    void removeWatchChangeListener(IWatchDroneListener listener);

    /**
     * With getMaxRcNum, gives the limits on drones and remote controllers this operator reports.
     */
    int getMaxDroneNum();

    int getMaxRcNum();
}
