// NATIVE STAND-IN, Java side of libautelchannel (stubs/native/autelchannel.c forwards the natives
// of com.ixteto.channel.IxtetoChannelJni here). On a device the library opens the radio link
// channel to the drone; here the device stand-in already listens on loopback, so opening and
// closing only keep state. The WAN (4G) channel reaches a remote relay that has no stand-in and
// must not be contacted from this host: channelWanStart refuses (-1) and the status says so.
package standin.natives;

import android.util.Log;
import com.ixteto.drone.sdk.linkage.common.ErrorInfo;

public final class IxtetoChannel {
    private static volatile String openSn;
    private static volatile String linkDir;

    private IxtetoChannel() {
    }

    public static int OpenIxtetoChannel(String sn) {
        openSn = sn;
        Log.i("IxtetoChannelStandIn", "channel open for " + sn);
        return 0;
    }

    public static void CloseIxtetoChannel() {
        openSn = null;
    }

    public static int initLink(String dir) {
        linkDir = dir;
        return 0;
    }

    public static int channelWanStart(String host, int port, String uuid, int keyIndex) {
        Log.w("IxtetoChannelStandIn", "WAN channel to " + host + ":" + port + " refused: no remote link on this host");
        return -1;
    }

    public static void channelWanStop() {
    }

    public static Object channelWanGetStatus() {
        return new ErrorInfo("-1", "WAN channel not available: no remote link on this host");
    }
}
