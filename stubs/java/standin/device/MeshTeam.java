// Part of the device stand-in (see DeviceStandIn): the mesh team that the RC's gateway (its AT
// service, the component the SDK's NetMeshKey uses) keeps, in memory, and the node list that the
// mesh discovery TCP (MeshAndVideo) sends from it.
//  - Drones: standin.device.meshDrones (default 2). The first is the Settings' drone (id, ip, serial
//    number); drone k takes id droneId + k - 1, the ip whose last octet is the first's + k - 1 (so
//    the SDK's mesh ports 28000 + octet and 27000 + octet, which are opened here for k > 1, with a
//    heartbeat a second), serial number STANDIN-DRONE-000k, node id k + 1 (the RC is node 2, the
//    first drone node 1). At the start all of them are in the team; the local RC leads it.
//  - Actions (each answers RspMessage {SUCCESS, data = ParameterInt32 {1 done, 0 not}}, as the
//    SDK's intConverter reads it):
//      DEVICE_GATEWAY_START_DEVICE_NETWORK_MSG (CreateDeviceNetworkRequest): a new team (isContinue
//        0: the request's group id and name, its drone and RC limits) or more pairing (1); the
//        drones not yet in the team join, up to the limit, each told with a STARTED status; the
//        answer is CreateDeviceNetworkResult {result 1, info {groupId, groupName}};
//      ..._DEVICE_NETWORK_COMPLETE_MSG: pairing ends (SUCCESS status);
//      ..._DEVICE_NETWORK_REJECT_MSG (device id): the device leaves the team;
//      ..._SET_CENTER_NODE_MSG (device id): that drone becomes the relay (networkNodeType 1);
//      ..._JOIN_DEVICE_NETWORK_MSG: the RC joins the team the drones form (all of them);
//      ..._DEVICE_NETWORK_DISMISS_MSG / ..._EXIT_MSG (group id): the team is gone (DISMISS status);
//      ..._DEVICE_NETWORK_NAME_MSG (DeviceNameRequest): renames a drone, or the RC (id 0 or its id);
//      ..._DEVICE_NETWORK_RESET_MSG: any pairing ends; the team stays.
//    Status changes go out as DEVICE_GATEWAY_DEVICE_NETWORK_STATUS_NTY (DeviceNetworkStatus, status
//    numbered as the SDK's DeviceNetworkStatusType reads it: DISMISS 0, SUCCESS 1, STARTED 3) from
//    the RC's AT service.
//  - Node list: DeviceGateway.MeshDevices with the RC and the team's drones; meshStatus 0 (the SDK's
//    MeshPairStateEnum.SUCCESS) but 1 while pairing; the drones' active flag follows the app's last
//    MESH_SELECT_GROUP_OR_SINGLE_MSG (SelectGroupOrSingle {type: 1 single (id = node id), 3 all}),
//    before any the first drone.
package standin.device;

import com.google.protobuf.Any;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import ixteto.protocol.CommonMessage;
import ixteto.protocol.DeviceGateway;
import ixteto.protocol.IxtetoMessageOuterClass.IxtetoMessage;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

final class MeshTeam implements AutoCloseable {
    /** DeviceNetworkStatusType as the SDK numbers it. */
    private static final int STATUS_DISMISS = 0, STATUS_SUCCESS = 1, STATUS_STARTED = 3;

    private static final class Drone {
        final int id, nodeId;
        final String ip, sn;
        String name;
        boolean member = true, center;

        Drone(int id, int nodeId, String ip, String sn) {
            this.id = id;
            this.nodeId = nodeId;
            this.ip = ip;
            this.sn = sn;
            this.name = sn;
        }
    }

    private final DeviceStandIn owner;
    private final List<Drone> drones = new ArrayList<>();
    private final List<UdpLink> links = new CopyOnWriteArrayList<>();
    private ScheduledExecutorService timer;
    private String rcName = "";
    private long groupId;
    private String groupName = "";
    private int maxDroneNum, maxRcNum = 1;
    private boolean pairing;

    MeshTeam(DeviceStandIn owner) {
        this.owner = owner;
    }

    /** Makes the team of the Settings' drones and opens the mesh-mode ports of those after the first, with their heartbeats. */
    synchronized MeshTeam open() {
        DeviceStandIn.Settings st = owner.settings;
        int count = Math.max(1, Integer.getInteger("standin.device.meshDrones", 2));
        String prefix = st.droneIp.substring(0, st.droneIp.lastIndexOf('.') + 1);
        for (int k = 1; k <= count; k++) {
            drones.add(k == 1 ? new Drone(st.droneId, 1, st.droneIp, st.droneSn)
                    : new Drone(st.droneId + k - 1, k + 1, prefix + (st.meshOctet() + k - 1), "STANDIN-DRONE-000" + k));
        }
        rcName = st.rcSn;
        maxDroneNum = count;
        for (Drone d : drones.subList(1, drones.size())) {
            int n = octet(d.ip);
            try {
                links.add(new UdpLink(owner, DeviceStandIn.Role.DRONE, 28000 + n, 18020, 18020));
                links.add(new UdpLink(owner, DeviceStandIn.Role.DRONE_UPGRADE, 27000 + n, 18021, 18021));
            } catch (IOException e) {
                System.err.println("device stand-in: mesh drone " + d.id + " ports not available: " + e.getMessage());
            }
        }
        timer = Executors.newSingleThreadScheduledExecutor(r -> {
            Thread t = new Thread(r, "device-standin-mesh");
            t.setDaemon(true);
            return t;
        });
        timer.scheduleAtFixedRate(this::heartbeat, 0, 1000, TimeUnit.MILLISECONDS);
        return this;
    }

    @Override
    public void close() {
        if (timer != null) timer.shutdownNow();
        for (UdpLink l : links) l.close();
        links.clear();
    }

    private void heartbeat() {
        for (UdpLink l : links) {
            if (l.role != DeviceStandIn.Role.DRONE) continue;
            Drone d = byPort(l.listenPort - 28000);
            if (d != null) l.send(DeviceStandIn.message(DeviceStandIn.FIXED_FREQUENCY_REPORT,
                    DeviceStandIn.HEARTBEAT_PHONE, 0, 3, d.id, 0, 0, null));
        }
    }

    private Drone byPort(int octet) {
        for (Drone d : drones) if (octet(d.ip) == octet) return d;
        return null;
    }

    private static int octet(String ip) {
        try {
            return Integer.parseInt(ip.substring(ip.lastIndexOf('.') + 1));
        } catch (RuntimeException e) {
            return 1;
        }
    }

    /** The serial number of the drone with this device id (the first drone's for any other id). */
    synchronized String snOf(int deviceId) {
        for (Drone d : drones) if (d.id == deviceId) return d.sn;
        return owner.settings.droneSn;
    }

    // ---- actions ----------------------------------------------------------------------------

    /** The answer to a mesh gateway action, or null when the request is not one. */
    synchronized MessageLite answer(IxtetoMessage in) {
        String name = Reports.typeName(in.getHeadData().getMessageIdValue());
        if (name == null || !name.startsWith("DEVICE_GATEWAY_")) return null;
        com.google.protobuf.ByteString data = in.getData().getValue();
        try {
            switch (name) {
                case "DEVICE_GATEWAY_START_DEVICE_NETWORK_MSG":
                    return start(DeviceGateway.CreateDeviceNetworkRequest.parseFrom(data));
                case "DEVICE_GATEWAY_DEVICE_NETWORK_COMPLETE_MSG":
                    pairing = false;
                    status(STATUS_SUCCESS, null);
                    return done(true);
                case "DEVICE_GATEWAY_DEVICE_NETWORK_REJECT_MSG": {
                    Drone d = drone(CommonMessage.ParameterInt32.parseFrom(data).getValue());
                    if (d == null || !d.member) return done(false);
                    d.member = false;
                    d.center = false;
                    return done(true);
                }
                case "DEVICE_GATEWAY_SET_CENTER_NODE_MSG": {
                    Drone d = drone(CommonMessage.ParameterInt32.parseFrom(data).getValue());
                    if (d == null || !d.member) return done(false);
                    for (Drone o : drones) o.center = o == d;
                    return done(true);
                }
                case "DEVICE_GATEWAY_JOIN_DEVICE_NETWORK_MSG":
                    for (Drone d : drones) d.member = true;
                    pairing = false;
                    status(STATUS_SUCCESS, null);
                    return done(true);
                case "DEVICE_GATEWAY_DEVICE_NETWORK_DISMISS_MSG":
                case "DEVICE_GATEWAY_DEVICE_NETWORK_EXIT_MSG":
                    for (Drone d : drones) {
                        d.member = false;
                        d.center = false;
                    }
                    groupId = 0;
                    groupName = "";
                    pairing = false;
                    status(STATUS_DISMISS, null);
                    return done(true);
                case "DEVICE_GATEWAY_DEVICE_NETWORK_NAME_MSG": {
                    DeviceGateway.DeviceNameRequest req = DeviceGateway.DeviceNameRequest.parseFrom(data);
                    if (req.getDeviceId() == 0 || req.getDeviceId() == owner.settings.rcId) {
                        rcName = req.getValue();
                        return done(true);
                    }
                    Drone d = drone(req.getDeviceId());
                    if (d == null || !d.member) return done(false);
                    d.name = req.getValue();
                    return done(true);
                }
                case "DEVICE_GATEWAY_DEVICE_NETWORK_RESET_MSG":
                    pairing = false;
                    return done(true);
                default:
                    return null;
            }
        } catch (InvalidProtocolBufferException e) {
            return done(false);
        }
    }

    private MessageLite start(DeviceGateway.CreateDeviceNetworkRequest req) {
        if (req.getIsContinue() == 0) {
            // a new team: the drones of the old one pair again
            for (Drone d : drones) {
                d.member = false;
                d.center = false;
            }
            groupId = req.getInfo().getGroupId();
            groupName = req.getInfo().getGroupName();
            maxDroneNum = req.getMaxDroneNum();
            maxRcNum = req.getMaxRcNum();
        }
        pairing = true;
        int inTeam = 0;
        for (Drone d : drones) if (d.member) inTeam++;
        for (Drone d : drones) {
            if (d.member || inTeam >= maxDroneNum) continue;
            d.member = true;
            inTeam++;
            status(STATUS_STARTED, d);
        }
        MessageLite result = DeviceGateway.CreateDeviceNetworkResult.newBuilder()
                .setResult(1)
                .setInfo(DeviceGateway.DeviceNetworkInfo.newBuilder().setGroupId(groupId).setGroupName(groupName))
                .build();
        return DeviceActions.success(DeviceStandIn.pack(result));
    }

    private Drone drone(int deviceId) {
        for (Drone d : drones) if (d.id == deviceId) return d;
        return null;
    }

    private static MessageLite done(boolean ok) {
        return DeviceActions.success(DeviceStandIn.pack(CommonMessage.ParameterInt32.newBuilder().setValue(ok ? 1 : 0).build()));
    }

    /** DEVICE_GATEWAY_DEVICE_NETWORK_STATUS_NTY from the RC's AT service. */
    private void status(int status, Drone device) {
        DeviceGateway.DeviceNetworkStatus.Builder b = DeviceGateway.DeviceNetworkStatus.newBuilder().setStatusValue(status);
        if (device != null) b.setDevice(info(device, 0));
        int type = DeviceStandIn.messageType("DEVICE_GATEWAY_DEVICE_NETWORK_STATUS_NTY");
        if (type >= 0) owner.send(DeviceStandIn.Role.RC_AT, DeviceStandIn.message(DeviceStandIn.FIXED_FREQUENCY_REPORT,
                type, 0, 3, owner.settings.rcId, 0, 0, b.build()));
    }

    // ---- node list ----------------------------------------------------------------------------

    /** The node list frame: the RC and the drones in the team. */
    synchronized IxtetoMessage nodeList() {
        DeviceStandIn.Settings st = owner.settings;
        int[] control = selectedControl();
        DeviceGateway.MeshDevices.Builder b = DeviceGateway.MeshDevices.newBuilder()
                .setControlType(control == null ? 0 : control[0])
                .setMainRcWatch(0)
                .setMaxDroneNum(maxDroneNum)
                .setMaxRcNum(maxRcNum)
                .setCurModemMode(Integer.getInteger("standin.device.modemMode", 0))
                .setMeshStatus(pairing ? 1 : 0);
        for (Drone d : drones) {
            if (!d.member) continue;
            boolean active = control == null ? d == drones.get(0)
                    : control[0] == 3 || (control[0] == 1 && control[1] == d.nodeId);
            b.addDeviceList(info(d, active ? 1 : 0));
        }
        b.addDeviceList(DeviceGateway.DeviceInfo.newBuilder()
                .setDeviceID(Integer.toHexString(st.rcId)).setDeviceType(st.rcDeviceType)
                .setIpAddress("127.0.0.1").setDeviceName(rcName).setActive(1).setLocal(1)
                .setNodeId(2).setIsLeader(1).setIsOnline(1).setRealDeviceID(st.rcSn));
        int type = DeviceStandIn.messageType("DEVICE_GATEWAY_REPORT_DEVICE_LIST_MSG");
        return DeviceStandIn.message(DeviceStandIn.FIXED_FREQUENCY_REPORT, Math.max(type, 0), 0,
                st.rcId, st.droneId, 0, 0, b.build());
    }

    private DeviceGateway.DeviceInfo info(Drone d, int active) {
        return DeviceGateway.DeviceInfo.newBuilder()
                .setDeviceID(Integer.toHexString(d.id)).setDeviceType(owner.settings.droneDeviceType)
                .setIpAddress(d.ip).setDeviceName(d.name).setActive(active).setLocal(0)
                .setNodeId(d.nodeId).setNetworkNodeType(d.center ? 1 : 0).setIsOnline(1)
                .setRealDeviceID(d.sn).build();
    }

    /** {type, id} of the last MESH_SELECT_GROUP_OR_SINGLE_MSG, or null before any. */
    private int[] selectedControl() {
        Any data = owner.messageValues.get(DeviceStandIn.messageType("MESH_SELECT_GROUP_OR_SINGLE_MSG"));
        if (data == null) return null;
        try {
            DeviceGateway.SelectGroupOrSingle s = DeviceGateway.SelectGroupOrSingle.parseFrom(data.getValue());
            return new int[]{s.getType(), s.getId()};
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
    }
}
