// Part of the device stand-in (see DeviceStandIn): the requests whose answer follows from what
// earlier ones set, with that state kept here in memory:
//  - the air link's speed mode: AIRLINK_GET_HIGH_SPEED_MSG answers the mode of the last
//    AIRLINK_CONTROL_HIGH_SPEED_MSG (HighSpeedEnum, a ParameterInt32; NORMAL, 1, before any);
//  - the flight state of the drone's report (DroneFlightModeEnum): FCS_TAKEOFF_AIRCRAFT_MSG flies
//    it (GPS, 0); FCS_SET_LANDING_MSG lands it (LANDING, 3), on the ground and disarmed (DISARM, 1)
//    LANDING_SECONDS later, unless a cancel (value 0) comes first and puts back the mode it had;
//  - a waypoint mission announced with FILE_UPLOAD_MSG (file type MISSION, the file's path on the
//    file service) is kept as ftp/mission/<GUID>, the GUID the mission file holds (as the SDK
//    names mission files), where MISSION_WAYPOINT_START_MSG looks for it; a KML mission stays as
//    uploaded, ftp/mission/<GUID>.kmz, where MISSION_KML_START_MSG looks for it (missionKept);
//  - a started mission flies on a mission (flightMode WORKING, 4; droneWorkMode WAYPOINT, 1, or
//    SMART_MODE_KML, 0x21; droneWorkStatus RUNNING, 0, or PAUSE, 1, after a pause) until its stop
//    or exit puts back the modes from before it;
//  - the firmware upgrade (see Upgrade) and the RC's hardware state reports (see RcHardware).
package standin.device;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.protobuf.Any;
import com.google.protobuf.MessageLite;
import ixteto.protocol.CommonMessage;
import ixteto.protocol.IxtetoMessageOuterClass;
import ixteto.protocol.IxtetoMessageOuterClass.IxtetoMessage;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

final class DeviceActions implements AutoCloseable {
    /** FileTypeEnum.MISSION. */
    private static final int FILE_TYPE_MISSION = 6;
    private static final int LANDING_SECONDS = 10;

    private final DeviceStandIn owner;
    final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "device-standin-actions");
        t.setDaemon(true);
        return t;
    });
    private final Upgrade upgrade;
    /** The air link's speed mode, as the last AIRLINK_CONTROL_HIGH_SPEED_MSG set it. */
    private volatile Any highSpeed = DeviceStandIn.pack(CommonMessage.ParameterInt32.newBuilder().setValue(1).build());
    /** The touchdown a landing request waits for, and the flight mode before it; null while not landing. */
    private ScheduledFuture<?> landing;
    private Object beforeLanding;
    /** flightMode, droneWorkMode and droneWorkStatus before the mission that flies; null while none flies. */
    private volatile Object[] beforeMission;

    DeviceActions(DeviceStandIn owner) {
        this.owner = owner;
        this.upgrade = new Upgrade(owner, timer);
    }

    @Override
    public void close() {
        timer.shutdownNow();
    }

    /** The answer to a request, or null when DeviceStandIn's plain answer stands (it runs then). */
    MessageLite answer(UdpLink link, IxtetoMessage in) {
        String name = Reports.typeName(in.getHeadData().getMessageIdValue());
        if (name == null) return null;
        Any data = in.getData();
        switch (name) {
            case "AIRLINK_CONTROL_HIGH_SPEED_MSG":
                highSpeed = data;
                return null;
            case "AIRLINK_GET_HIGH_SPEED_MSG":
                return success(highSpeed);
            case "FCS_TAKEOFF_AIRCRAFT_MSG":
                hf("flightMode", 0);
                return null;
            case "FCS_SET_LANDING_MSG":
                land(Integer.valueOf(0).equals(intValue(data)));
                return null;
            case "MISSION_WAYPOINT_START_MSG":
            case "MISSION_KML_START_MSG":
                if (missionKept(name, data)) startMission(name.contains("KML") ? 0x21 : 1);
                return null;
            case "MISSION_WAYPOINT_PAUSE_MSG":
            case "MISSION_KML_PAUSE_MSG":
            case "MISSION_WAYPOINT_CONTINUE_MSG":
            case "MISSION_KML_CONTINUE_MSG":
                if (beforeMission != null) hf("droneWorkStatus", name.contains("PAUSE") ? 1 : 0);
                return null;
            case "MISSION_WAYPOINT_STOP_MSG":
            case "MISSION_WAYPOINT_EXIT_MSG":
            case "MISSION_KML_STOP_MSG":
            case "MISSION_KML_EXIT_MSG":
                stopMission();
                return null;
            case "FILE_UPLOAD_MSG":
                keepMission(data);
                return null;
            case "RC_START_HARDWARE_STATE_NTFY_MSG":
                owner.rc.report(link, Integer.valueOf(1).equals(intValue(data)));
                return null;
            default:
                return upgrade.answer(link, name, data);
        }
    }

    static MessageLite success(Any data) {
        IxtetoMessageOuterClass.RspMessage.Builder b = IxtetoMessageOuterClass.RspMessage.newBuilder()
                .setStatusCode(IxtetoMessageOuterClass.StatusCode.SUCCESS)
                .setResultCode(0);
        if (data != null) b.setData(data);
        return b.build();
    }

    static Integer intValue(Any data) {
        Object v = ProtoValues.firstField(data.getValue());
        return v instanceof Number ? ((Number) v).intValue() : data.getValue().isEmpty() ? 0 : null;
    }

    /** Sets a field of the flight report; returns the value it had. */
    private Object hf(String field, Object value) {
        synchronized (owner.reports.hf) {
            return owner.reports.hf.fields.put(field, value);
        }
    }

    private synchronized void land(boolean cancel) {
        if (cancel) {
            if (landing != null && landing.cancel(false)) hf("flightMode", beforeLanding);
            landing = null;
        } else if (landing == null) {
            beforeLanding = hf("flightMode", 3);
            landing = timer.schedule(this::landed, LANDING_SECONDS, TimeUnit.SECONDS);
        }
    }

    private synchronized void landed() {
        landing = null;
        hf("flightMode", 1);
    }

    /** Whether the mission a start names was uploaded (ftp/mission/<GUID>, a KML one <GUID>.kmz). */
    boolean missionKept(String name, Any data) {
        Object guid = data == null ? null : ProtoValues.firstField(data.getValue());
        return new File(owner.folder(), "ftp/mission/" + guid + (name.contains("KML") ? ".kmz" : "")).isFile();
    }

    private synchronized void startMission(int workMode) {
        Object[] before = {hf("flightMode", 4), hf("droneWorkMode", workMode), hf("droneWorkStatus", 0)};
        if (beforeMission == null) beforeMission = before;
    }

    private synchronized void stopMission() {
        if (beforeMission == null) return;
        hf("flightMode", beforeMission[0]);
        hf("droneWorkMode", beforeMission[1]);
        hf("droneWorkStatus", beforeMission[2]);
        beforeMission = null;
    }

    private void keepMission(Any data) {
        try {
            CommonMessage.FileUploadMsg msg = CommonMessage.FileUploadMsg.parseFrom(data.getValue());
            if (msg.getFileType() != FILE_TYPE_MISSION) return;
            File ftp = new File(owner.folder(), "ftp");
            File file = new File(ftp, msg.getFileName().split("#")[0].replaceFirst("^/+", ""));
            JsonObject mission = JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8))
                    .getAsJsonObject();
            File kept = new File(ftp, "mission/" + mission.get("GUID").getAsLong());
            if (!kept.equals(file)) Files.move(file.toPath(), kept.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (Exception e) {
            // not a mission file this device reads: it stays where it was uploaded
            System.err.println("device stand-in: mission file not kept: " + e);
        }
    }
}
