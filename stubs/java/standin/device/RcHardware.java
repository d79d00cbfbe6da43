// Part of the device stand-in (see DeviceStandIn, DeviceActions): the RC's sticks and left dial.
// After RC_START_HARDWARE_STATE_NTFY_MSG with 1 (until one with 0) the RC reports their state,
// RC_HARDWARE_STATE_NTFY, on the link the request came by, every report period: a ParameterString
// holding the JSON of RCHardwareStateNtfyBean with the raw readings (leftHorizontalValue, ...,
// wheelValue1, wheelValue2). Raw readings are centred on 1024: the sticks run 359 to 1689, the
// dials 724 to 1324 (the bean's getters turn these into 2229 to 9139 and 1620 to 2220). They stay
// centred until moved with setSticks / setDial (as a hand on the RC would).
package standin.device;

import ixteto.protocol.CommonMessage;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class RcHardware {
    public static final int CENTRE = 1024;

    private final DeviceStandIn owner;
    private volatile int leftHorizontal = CENTRE, leftVertical = CENTRE, rightHorizontal = CENTRE, rightVertical = CENTRE;
    private volatile int dial1 = CENTRE, dial2 = CENTRE;
    private ScheduledFuture<?> reporting;

    RcHardware(DeviceStandIn owner) {
        this.owner = owner;
    }

    /** Puts the sticks at these raw readings (359 to 1689, centre 1024). */
    public void setSticks(int leftHorizontal, int leftVertical, int rightHorizontal, int rightVertical) {
        this.leftHorizontal = clamp(leftHorizontal, 665);
        this.leftVertical = clamp(leftVertical, 665);
        this.rightHorizontal = clamp(rightHorizontal, 665);
        this.rightVertical = clamp(rightVertical, 665);
    }

    /** Turns the left (1) or right (2) dial to this raw reading (724 to 1324, centre 1024). */
    public void setDial(int dial, int value) {
        if (dial == 1) dial1 = clamp(value, 300);
        else dial2 = clamp(value, 300);
    }

    private static int clamp(int v, int range) {
        return Math.max(CENTRE - range, Math.min(CENTRE + range, v));
    }

    synchronized void report(UdpLink link, boolean on) {
        if (reporting != null) reporting.cancel(false);
        reporting = null;
        if (!on) return;
        int id = owner.deviceIdOf(link.role);
        int type = DeviceStandIn.messageType("RC_HARDWARE_STATE_NTFY");
        reporting = owner.actions.timer.scheduleAtFixedRate(() -> link.send(DeviceStandIn.message(
                DeviceStandIn.FIXED_FREQUENCY_REPORT, type, 0, 3, id, 0, 0,
                CommonMessage.ParameterString.newBuilder().setValue(DeviceHttp.json(
                        "leftHorizontalValue", leftHorizontal, "leftVerticalValue", leftVertical,
                        "rightHorizontalValue", rightHorizontal, "rightVerticalValue", rightVertical,
                        "wheelValue1", dial1, "wheelValue2", dial2)).build())),
                0, owner.settings.reportMillis, TimeUnit.MILLISECONDS);
    }
}
