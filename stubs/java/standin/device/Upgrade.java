// Part of the device stand-in (see DeviceStandIn, DeviceActions): the firmware upgrade service of
// the drone and the RC (their upgrade links), as UpgradeManager drives it:
//  - UPGRADE_STATE_QUERY_MSG answers the state (UpgradeStateEnum, a ParameterInt32): IDLE (1)
//    before, TRANSFER (2) from UPGRADE_ENTER_MSG, EXECUTING (3) from UPGRADE_EXECUTE_MSG, FINISH (0)
//    once a result is reported;
//  - UPGRADE_EXECUTE_MSG (UpgradeExecuteReq: the package's path, on the file service for the
//    drone, in the RC's own storage for the RC) answers the minutes it takes (ParameterInt32), then
//    reports UPGRADE_PROGRESS_NTFY (0 to 100, ParameterInt32) and UPGRADE_RESULT_MSG (UpgradeResult)
//    on the same link: SUCCESS (0) when the package is there and not empty, else ERROR (1) with
//    UPGRADE_ERR_PACKAGE (11). Nothing is installed; the versions reported stay as they are.
package standin.device;

import com.google.protobuf.Any;
import com.google.protobuf.MessageLite;
import ixteto.protocol.CommonMessage;
import ixteto.protocol.UpgradeMessage;
import java.io.File;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

final class Upgrade {
    static final int FINISH = 0, IDLE = 1, TRANSFER = 2, EXECUTING = 3;
    private static final int RESULT_SUCCESS = 0, RESULT_ERROR = 1, ERR_NONE = 0, ERR_PACKAGE = 11;
    /** Progress step and the time between reports. */
    private static final int STEP = 20;
    private static final long STEP_MILLIS = 300;

    private final DeviceStandIn owner;
    private final ScheduledExecutorService timer;
    private volatile int state = IDLE;

    Upgrade(DeviceStandIn owner, ScheduledExecutorService timer) {
        this.owner = owner;
        this.timer = timer;
    }

    /** The answer to an upgrade request, or null when the plain answer stands. */
    MessageLite answer(UdpLink link, String name, Any data) {
        switch (name) {
            case "UPGRADE_STATE_QUERY_MSG":
                return DeviceActions.success(int32(state));
            case "UPGRADE_ENTER_MSG":
                state = TRANSFER;
                return null;
            case "UPGRADE_EXECUTE_MSG":
                try {
                    execute(link, UpgradeMessage.UpgradeExecuteReq.parseFrom(data.getValue()).getFilename());
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    return null;
                }
                return DeviceActions.success(int32(3));
            default:
                return null;
        }
    }

    private void execute(UdpLink link, String filename) {
        File pkg = link.role == DeviceStandIn.Role.RC_UPGRADE ? new File(filename)
                : new File(new File(owner.folder(), "ftp"), filename.replaceFirst("^/+", ""));
        boolean ok = pkg.isFile() && pkg.length() > 0;
        state = EXECUTING;
        int id = owner.deviceIdOf(link.role);
        int steps = ok ? 100 / STEP : -1;
        // the listeners are registered when the execute answer arrives: the first report follows a step later
        for (int i = 0; i <= steps + 1; i++) {
            final int n = i;
            timer.schedule(() -> {
                if (n <= steps) {
                    report(link, id, "UPGRADE_PROGRESS_NTFY", CommonMessage.ParameterInt32.newBuilder().setValue(n * STEP).build());
                } else {
                    state = FINISH;
                    report(link, id, "UPGRADE_RESULT_MSG", UpgradeMessage.UpgradeResult.newBuilder()
                            .setResult(ok ? RESULT_SUCCESS : RESULT_ERROR)
                            .setErrCode(ok ? ERR_NONE : ERR_PACKAGE)
                            .setErrDesc(ok ? "upgraded with " + pkg.getName() : "no package at " + filename)
                            .build());
                }
            }, (i + 1) * STEP_MILLIS, TimeUnit.MILLISECONDS);
        }
    }

    private static void report(UdpLink link, int id, String type, MessageLite m) {
        link.send(DeviceStandIn.message(DeviceStandIn.FIXED_FREQUENCY_REPORT, DeviceStandIn.messageType(type), 0, 3, id, 0, 0, m));
    }

    private static Any int32(int v) {
        return DeviceStandIn.pack(CommonMessage.ParameterInt32.newBuilder().setValue(v).build());
    }
}
