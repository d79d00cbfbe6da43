// Part of the device stand-in (see DeviceStandIn): the periodic reports that the screens listen
// to (flight state and attitude, battery, gimbal attitude, camera state, storage, link signal, RC
// state), built from in-memory values. Sets and actions change them; nothing moves by itself.
// Field names are those the app's converters read; a field the schema lacks is left out.
package standin.device;

import com.google.protobuf.MessageLite;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Reports {

    static final class Report {
        final String className;
        final int msgType;
        final DeviceStandIn.Role role;
        final int subComponent;
        final Map<String, Object> fields;

        Report(String className, String typeName, DeviceStandIn.Role role, int subComponent, Map<String, Object> fields) {
            this.className = className;
            this.msgType = DeviceStandIn.messageType(typeName);
            this.role = role;
            this.subComponent = subComponent;
            this.fields = fields;
        }

        synchronized MessageLite build() {
            return ProtoValues.build(className, fields);
        }
    }

    private final DeviceStandIn owner;
    final Map<String, Object> droneAttitude = DeviceStandIn.fields("pitch", 0f, "roll", 0f, "yaw", 0f);
    final Map<String, Object> gimbalAttitude = DeviceStandIn.fields("pitch", 0f, "roll", 0f, "yaw", 0f);
    final Report hf, lf, camera, storage, signal, rcState;
    private final List<Report> all = new ArrayList<>();

    Reports(DeviceStandIn owner) {
        this.owner = owner;
        double lat = Double.parseDouble(System.getProperty("standin.device.lat", "0"));
        double lon = Double.parseDouble(System.getProperty("standin.device.lon", "0"));
        // Starting state: on the ground, motors off (flightMode DISARM, 1), a full battery, an idle camera.
        hf = add(new Report("ixteto.protocol.DroneCommandMessageOuterClass$DroneSystemStateHFNtfy",
                "DRONE_SYSTEM_STATUS_HF_NTFY", DeviceStandIn.Role.DRONE, 0, DeviceStandIn.fields(
                "droneLatitude", lat, "droneLongitude", lon, "altitude", 0f, "altitudeMSL", 0f,
                "velocityX", 0f, "velocityY", 0f, "velocityZ", 0f, "distance", 0f,
                "droneAttitude", droneAttitude, "gimbalAttitude", gimbalAttitude,
                "flightMode", 1, "mainMode", 0, "droneWorkMode", 0, "droneWorkStatus", 0)));
        Map<String, Object> battery = DeviceStandIn.fields("batteryId", 1, "batteryPercentage", 100,
                "batteryRemainingPower", 5000, "batteryVoltage", 16800, "batteryTemperature", 250,
                "batteryCurrent", 0, "batteryStatus", 0);
        lf = add(new Report("ixteto.protocol.DroneCommandMessageOuterClass$DroneSystemStateLFNtfy",
                "DRONE_SYSTEM_STATUS_LF_NTFY", DeviceStandIn.Role.DRONE, 0, DeviceStandIn.fields(
                "batteryPercentage", 100, "batteryRemainingPower", 5000, "batteryVoltage", 16800,
                "batteryTemperature", 250, "batteryCurrent", 0, "batteryInfo", List.of(battery),
                // no RTK (NTRIP) service is logged in: 1, RTK_STATUS_NOT_SUPPORT in NtripStatusEnumm
                "ntripStatus", 1)));
        camera = add(new Report("ixteto.protocol.CameraMessage$CameraStatusReportNtfy",
                "CAMERA_STATUS_REPORT_NTFY", DeviceStandIn.Role.DRONE, 0, DeviceStandIn.fields(
                // systemStatus as SystemStatusEnum numbers it: 0 taking a photo, 1 recording, 2 idle
                "currentMode", 0, "systemStatus", 2, "recordMode", 0, "storageType", 1,
                "photoTakingMode", 0, "displayMode", 0)));
        storage = add(new Report("ixteto.protocol.CameraMessage$CameraStorageInfoReportNtfy",
                "CAMERA_STORAGE_INFO_NTFY", DeviceStandIn.Role.DRONE, 0, DeviceStandIn.fields(
                // an SD card and the internal flash, both READY (6 in CardStatusEnum)
                "storageType", 1, "sDCardStatus", 6, "totalSpace", 0L, "freeSpace", 0L,
                "mMCStatus", 6, "mMCTotalSpace", 0L, "mMCFreeSpace", 0L,
                "remainCaptureNum", 0L, "remainRecordTime", 0L)));
        signal = add(new Report("ixteto.protocol.CommonMessage$ParameterString",
                "AIRLINK_SIGNAL_STRENGTH_NTFY", DeviceStandIn.Role.DRONE, 0,
                DeviceStandIn.fields("value", "{\"interferenceSignalStrength\":0,\"realSignalStrength\":100}")));
        rcState = add(new Report("ixteto.protocol.RemoteControlMessage$RCStateNtfy",
                "RC_STATE_NTFY", DeviceStandIn.Role.RC, 0, DeviceStandIn.fields(
                "rcSignalQuality", 100, "dspSignalQuality", 100, "remainPowerPercent", 100,
                "calibrationState", 0, "batteryTemperature", 25)));
        refreshStorage();
    }

    private Report add(Report r) {
        all.add(r);
        return r;
    }

    List<Report> forRole(DeviceStandIn.Role role) {
        List<Report> out = new ArrayList<>();
        for (Report r : all) {
            if (r.role == role) out.add(r);
        }
        // the link signal is read on the RC too
        if (role == DeviceStandIn.Role.RC) out.add(signal);
        return out;
    }

    /** Storage from the folder the album and file services use (sizes in MB). */
    void refreshStorage() {
        File f = owner.folder();
        long total = f.getTotalSpace() / (1024 * 1024);
        long free = f.getUsableSpace() / (1024 * 1024);
        synchronized (storage) {
            storage.fields.put("totalSpace", total);
            storage.fields.put("freeSpace", free);
            storage.fields.put("mMCTotalSpace", total);
            storage.fields.put("mMCFreeSpace", free);
            storage.fields.put("remainCaptureNum", free / 8);
            storage.fields.put("remainRecordTime", free / 10);
        }
    }

    /** A parameter set: the value is only kept (DeviceStandIn.params); no report reads it. */
    void onParamSet(int paramId, Object value) {
    }

    /** An action (any other request with data): the report values it names change. */
    void onAction(int msgType, Object value) {
        String name = typeName(msgType);
        if (name == null) return;
        if (name.contains("GIMBAL") && (name.contains("ANGLE") || name.contains("PITCH")) && value instanceof Number) {
            synchronized (hf) {
                gimbalAttitude.put("pitch", (float) Math.toRadians(((Number) value).doubleValue()));
            }
        } else if (name.contains("RECORD") && name.contains("START")) {
            synchronized (camera) {
                camera.fields.put("systemStatus", 1);
            }
        } else if (name.contains("RECORD") && name.contains("STOP")) {
            synchronized (camera) {
                camera.fields.put("systemStatus", 2);
            }
            owner.addMedia("VIDEO", ".h264");
        } else if (name.contains("TAKE_PHOTO") && name.contains("START")) {
            owner.addMedia("PHOTO", ".jpg");
        }
        refreshStorage();
    }

    static String typeName(int msgType) {
        try {
            Class<?> c = Class.forName("ixteto.protocol.MessageTypeOuterClass$MessageType");
            Object e = c.getMethod("forNumber", int.class).invoke(null, msgType);
            return e == null ? null : ((Enum<?>) e).name();
        } catch (ReflectiveOperationException | LinkageError e) {
            return null;
        }
    }

    static String stamp() {
        return new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.ROOT).format(new Date());
    }
}
