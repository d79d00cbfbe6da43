// Part of the device stand-in (see DeviceStandIn): the camera's storage, recording settings and
// data encryption, kept in memory; numbers as the SDK's enums read them.
//  - Parameters that the app reads before it has set them are answered from this state (param):
//    StorageType (the camera report's storageType, StorageTypeEnum), StorageStatus and MMCStatus
//    (CameraStorageStatus: the SD card's or the flash's status, CardStatusEnum, and total and free
//    space in MB, from the storage report; DeviceStandIn.setSdCard takes the card out),
//    RecordFileFormat (MP4, 0), CAMERA_TYPE_ENCRYPT_ENABLE (1 on, 0 off) and CameraPasswordWrongTimes.
//  - Each lens (the sub-component id; sets are kept per lens by DeviceStandIn) starts its photo
//    size (TakePhotoResolution), photo format (PhotoFileFormat) and video resolution with frame rate
//    (RecordResolution) on the first that its part of the gimbal's ability file offers
//    (<gimbal type>.json in the app's assets, Settings.assets; the lens id is the
//    lens's place in the file): XL801's zoom lens 4000x3000, JPG, 3840x2160 at 30 fps, its thermal
//    lens 640x512, JPG (it lists no formats), 640x512 at 30 fps.
//  - CAMERA_TYPE_ENCRYPT_SET (CameraEncryptSetInfo {key, mode: CameraEncryptEnum CLOSE 0,
//    FORCE_CLOSE 1, OPEN 2, STOP 3}) is answered with CameraDeEncryptRspBean's JSON
//    ({"keyContinuousWrongTimes": n}) in a ParameterString. OPEN keeps the key and turns encryption
//    on. CLOSE with the kept key starts decrypting the album's media files (a twentieth of them,
//    at least one, each 100 ms), told in CAMERA_DATA_ENCRYPT_PROGRESS_NTFY ({"totalCount",
//    "completeCount"}; a total of at least one); once all are done encryption is off. CLOSE with
//    another key counts a wrong try in a row (the answer's n). STOP ends a decryption, encryption
//    stays on. FORCE_CLOSE turns it off and forgets the key.
//  - The lenses that store photos, per work mode (CameraWorkModeEnum):
//    CAMERA_VIDEO_PICTURE_STORAGE_TYPE_SET (CameraVideoPhotoStorageList {mode, list {id, enable
//    1/0}}) keeps each lens's choice; CAMERA_VIDEO_PICTURE_STORAGE_TYPE_GET (CameraVideoPhotoStorage
//    {ids: the gimbal's lens ids, value: the mode}) answers a CameraVideoPhotoStorageList of those
//    lenses, a lens never set storing photos.
package standin.device;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.protobuf.Any;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import ixteto.protocol.CameraMessage;
import ixteto.protocol.CommonMessage;
import ixteto.protocol.DroneBaseParamModel;
import ixteto.protocol.IxtetoMessageOuterClass.IxtetoMessage;
import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

final class CameraState implements AutoCloseable {
    /** CameraEncryptEnum. */
    private static final int CLOSE = 0, FORCE_CLOSE = 1, OPEN = 2, STOP = 3;
    /** PhotoFormatEnum.JPG, the format of a lens whose abilities list none. */
    private static final int JPG = 1;

    private final DeviceStandIn owner;
    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "device-standin-camera");
        t.setDaemon(true);
        return t;
    });
    private boolean encrypted;
    private String key = "";
    private int wrongTimes;
    private ScheduledFuture<?> decrypting;
    private int total, done;
    /** Work mode -> lens id -> whether the lens stores photos, as the sets chose. */
    private final Map<Integer, Map<Integer, Boolean>> storingLenses = new HashMap<>();

    CameraState(DeviceStandIn owner) {
        this.owner = owner;
    }

    @Override
    public void close() {
        timer.shutdownNow();
    }

    /** The value of a parameter the app never set on this lens, from this state; null for the others. */
    synchronized Any param(int paramId, int lens) {
        DroneBaseParamModel.ParameterType type = DroneBaseParamModel.ParameterType.forNumber(paramId);
        if (type == null) return null;
        switch (type.name()) {
            case "StorageType":
                Object storage = owner.reports.camera.fields.get("storageType");
                return int32(storage instanceof Number ? ((Number) storage).intValue() : 0);
            case "StorageStatus":
            case "MMCStatus": {
                // the SD card's or the flash's status and space, as the storage report carries them
                boolean sd = type.name().equals("StorageStatus");
                Reports.Report r = owner.reports.storage;
                synchronized (r) {
                    return DeviceStandIn.pack(CameraMessage.CameraStorageStatus.newBuilder()
                            .setStorageStatusValue(((Number) r.fields.get(sd ? "sDCardStatus" : "mMCStatus")).intValue())
                            .setTotalSpace(((Number) r.fields.get(sd ? "totalSpace" : "mMCTotalSpace")).longValue())
                            .setFreeSpace(((Number) r.fields.get(sd ? "freeSpace" : "mMCFreeSpace")).longValue())
                            .setRemainRecordTime(((Number) r.fields.get("remainRecordTime")).longValue())
                            .setRemainCaptureNum(((Number) r.fields.get("remainCaptureNum")).longValue())
                            .build());
                }
            }
            case "RecordFileFormat":
                return int32(0);
            case "ZoomFactor":
                // the lens starts unzoomed; a set zoom is kept with the other parameters
                return int32(1);
            case "TakePhotoResolution":
            case "PhotoFileFormat":
            case "RecordResolution":
                return lensStart(type.name(), lens);
            case "CAMERA_TYPE_ENCRYPT_ENABLE":
                return int32(encrypted ? 1 : 0);
            case "CameraPasswordWrongTimes":
                return int32(wrongTimes);
            default:
                return null;
        }
    }

    /** The answer to CAMERA_TYPE_ENCRYPT_SET and the photo-storage lenses' get and set; null for any other request. */
    synchronized MessageLite answer(IxtetoMessage in) {
        String name = Reports.typeName(in.getHeadData().getMessageIdValue());
        if ("CAMERA_VIDEO_PICTURE_STORAGE_TYPE_GET_MSG".equals(name)) return storingLenses(in.getData(), false);
        if ("CAMERA_VIDEO_PICTURE_STORAGE_TYPE_SET_MSG".equals(name)) return storingLenses(in.getData(), true);
        if (!"CAMERA_TYPE_ENCRYPT_SET".equals(name)) return null;
        CameraMessage.CameraEncryptSetInfo set;
        try {
            set = CameraMessage.CameraEncryptSetInfo.parseFrom(in.getData().getValue());
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
        switch (set.getMode()) {
            case OPEN:
                stopDecrypting();
                encrypted = true;
                key = set.getKey();
                wrongTimes = 0;
                break;
            case CLOSE:
                if (encrypted && !key.equals(set.getKey())) {
                    wrongTimes++;
                } else {
                    wrongTimes = 0;
                    if (encrypted && decrypting == null) startDecrypting();
                }
                break;
            case STOP:
                stopDecrypting();
                break;
            case FORCE_CLOSE:
                stopDecrypting();
                encrypted = false;
                key = "";
                wrongTimes = 0;
                break;
            default:
                break;
        }
        return DeviceActions.success(DeviceStandIn.pack(CommonMessage.ParameterString.newBuilder()
                .setValue("{\"keyContinuousWrongTimes\":" + wrongTimes + "}").build()));
    }

    private MessageLite storingLenses(Any data, boolean set) {
        try {
            if (set) {
                CameraMessage.CameraVideoPhotoStorageList list = CameraMessage.CameraVideoPhotoStorageList.parseFrom(data.getValue());
                Map<Integer, Boolean> lenses = storingLenses.computeIfAbsent(list.getMode(), m -> new HashMap<>());
                for (CameraMessage.CameraVideoPhotoStorageInfo lens : list.getListList()) lenses.put(lens.getId(), lens.getEnable() == 1);
                return DeviceActions.success(null);
            }
            CameraMessage.CameraVideoPhotoStorage get = CameraMessage.CameraVideoPhotoStorage.parseFrom(data.getValue());
            Map<Integer, Boolean> lenses = storingLenses.getOrDefault(get.getValue(), Map.of());
            CameraMessage.CameraVideoPhotoStorageList.Builder out = CameraMessage.CameraVideoPhotoStorageList.newBuilder()
                    .setMode(get.getValue());
            for (int id : get.getIdsList()) {
                out.addList(CameraMessage.CameraVideoPhotoStorageInfo.newBuilder()
                        .setId(id).setEnable(lenses.getOrDefault(id, true) ? 1 : 0));
            }
            return DeviceActions.success(DeviceStandIn.pack(out.build()));
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
    }

    /** The first photo size, photo format or video resolution that the lens's abilities offer; null without them. */
    private Any lensStart(String param, int lens) {
        File file = new File(owner.settings.assets, owner.settings.gimbalType + ".json");
        try (Reader r = Files.newBufferedReader(file.toPath())) {
            JsonObject manual = null;
            int id = 0;
            for (Map.Entry<String, JsonElement> e : JsonParser.parseReader(r).getAsJsonObject().getAsJsonObject("Gimbal").entrySet()) {
                if (e.getValue().isJsonObject() && id++ == lens) manual = e.getValue().getAsJsonObject().getAsJsonObject("Manual");
            }
            if (manual == null) return null;
            if ("PhotoFileFormat".equals(param)) {
                JsonObject formats = manual.getAsJsonObject("PhotoFileFormat");
                return int32(formats == null ? JPG : formats.getAsJsonArray("Default").get(0).getAsInt());
            }
            if ("TakePhotoResolution".equals(param)) {
                String[] size = manual.getAsJsonObject("PhotoResolution").getAsJsonArray("Default").get(0).getAsString().split("x");
                return DeviceStandIn.pack(CameraMessage.CameraPhotoResolutionInfo.newBuilder()
                        .setWidth(Integer.parseInt(size[0])).setHight(Integer.parseInt(size[1])).build());
            }
            Map.Entry<String, JsonElement> video = manual.getAsJsonObject("ResolutionAndFrameRate").getAsJsonObject("Default")
                    .entrySet().iterator().next();
            String[] size = video.getKey().split("x");
            return DeviceStandIn.pack(CameraMessage.CameraVideoResolutionInfo.newBuilder()
                    .setWidth(Integer.parseInt(size[0])).setHight(Integer.parseInt(size[1]))
                    .setFps(video.getValue().getAsJsonArray().get(0).getAsInt()).build());
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    private void startDecrypting() {
        total = Math.max(1, mediaFiles(DeviceHttp.albumDir(owner.folder(), 0)) + mediaFiles(DeviceHttp.albumDir(owner.folder(), 1)));
        done = 0;
        decrypting = timer.scheduleAtFixedRate(this::decryptStep, 100, 100, TimeUnit.MILLISECONDS);
    }

    private synchronized void decryptStep() {
        if (decrypting == null) return;
        done = Math.min(total, done + Math.max(1, total / 20));
        if (done >= total) {
            decrypting.cancel(false);
            decrypting = null;
            encrypted = false;
            key = "";
        }
        int type = DeviceStandIn.messageType("CAMERA_DATA_ENCRYPT_PROGRESS_NTFY");
        owner.send(DeviceStandIn.Role.DRONE, DeviceStandIn.message(DeviceStandIn.FIXED_FREQUENCY_REPORT, type, 0, 3,
                owner.settings.droneId, 0, 0, CommonMessage.ParameterString.newBuilder()
                        .setValue("{\"totalCount\":" + total + ",\"completeCount\":" + done + "}").build()));
    }

    private void stopDecrypting() {
        if (decrypting != null) decrypting.cancel(false);
        decrypting = null;
    }

    private static int mediaFiles(File dir) {
        File[] files = dir.listFiles();
        if (files == null) return 0;
        int n = 0;
        for (File f : files) n += f.isDirectory() ? mediaFiles(f) : 1;
        return n;
    }

    private static Any int32(int value) {
        return DeviceStandIn.pack(CommonMessage.ParameterInt32.newBuilder().setValue(value).build());
    }
}
