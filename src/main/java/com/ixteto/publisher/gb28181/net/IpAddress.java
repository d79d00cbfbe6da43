package com.ixteto.publisher.gb28181.net;

/** The device's own IP address, used in SIP headers and SDP. */
public class IpAddress {
    private static volatile String localIpAddress = "127.0.0.1";

    public static void setLocalIpAddress(String address) {
        if (address != null && !address.isEmpty()) {
            localIpAddress = address;
        }
    }

    public static String getLocalIpAddress() {
        return localIpAddress;
    }
}
