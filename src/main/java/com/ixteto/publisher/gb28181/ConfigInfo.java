/*
 * Holds a device's connection and identity settings: server and local addresses and ports, user
 * name and password, device name, id and model, a UDP flag and a map of channels. It converts them
 * to and from one string of key=value pairs joined by '&'. Instances come from the nested Builder,
 * which fromString fills while parsing. The public setters can still change any field after build.
 * toString writes only the fields that pass its checks, and fromString leaves every absent key at
 * the Builder's default: null, 0, or true for isSipUDP.
 */
package com.ixteto.publisher.gb28181;

import java.util.HashMap;

public class ConfigInfo {
    private String deviceName;
    private String serverIp;
    private String serverId;
    private int    serverPort;
    private String userName;
    private String passwd;
    private String deviceId;
    private String localIp;
    private int    localPort;
    private String deviceModel;
    /**
     * Keyed by channel id. toString writes each entry as id=port,name, and fromString rebuilds
     * entries from every key it does not otherwise recognise.
     */
    private HashMap<String, GBChannel> channels;
    /**
     * Defaults to true here and in Builder, so a string without an isSipUDP item parses as true.
     */
    private boolean isSipUDP = true;

    /**
     * The channels map is stored by reference, so later changes to the map handed to the Builder
     * show up in this config.
     */
    private ConfigInfo(Builder builder) {
        this.deviceName  = builder.deviceName;
        this.serverId    = builder.serverId;
        this.serverIp    = builder.serverIp;
        this.serverPort  = builder.serverPort;
        this.userName    = builder.userName;
        this.passwd      = builder.passwd;
        this.deviceId    = builder.deviceId;
        this.channels    = builder.channels;
        this.localIp     = builder.localIp;
        this.localPort   = builder.localPort;
        this.deviceModel = builder.deviceModel;
        this.isSipUDP    = builder.isSipUDP;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getServerId() {
        return serverId;
    }

    public String getServerIp() {
        return serverIp;
    }

    public int getServerPort() {
        return serverPort;
    }

    public String getUserName() {
        return userName;
    }

    public String getPasswd() {
        return passwd;
    }

    /**
     * Returns the stored map itself, so a caller's changes to it alter this config and what
     * toString writes.
     */
    public HashMap<String, GBChannel> getChannels() {
        return channels;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public int getLocalPort() {
        return localPort;
    }

    public String getLocalIp() {
        return localIp;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public boolean getSipUDP() {
        return isSipUDP;
    }

    public void setServerIp(String server) {
        this.serverIp = server;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public void setServerPort(int serverPort) {
        this.serverPort = serverPort;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setPasswd(String password) {
        this.passwd = password;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setLocalIp(String localIp) {
        this.localIp = localIp;
    }

    public void setLocalPort(int localPort) {
        this.localPort = localPort;
    }

    public void setDeviceModel(String model) {
        deviceModel = model;
    }

    public void setChannels(HashMap<String, GBChannel> channels) {
        this.channels = channels;
    }

    public void setSipUDP(boolean udp) {
        this.isSipUDP = udp;
    }

    /**
     * Strings failing this test, null or empty, are left out of toString.
     */
    private static boolean valid(String value) {
        return value != null && !value.isEmpty();
    }

    /**
     * Skips null or empty strings, ports of 0 or below, and ids that are not exactly 20 digits,
     * but always writes isSipUDP. For example, deviceName=cam, serverPort=5060, UDP on and one
     * channel ch1 with port 5000 and name front give
     * "deviceName=cam&serverPort=5060&isSipUDP=true&ch1=5000,front".
     */
    @Override
    public String toString() {
        StringBuilder info = new StringBuilder();

        if (valid(deviceName))
            info.append(String.format("deviceName=%s&", deviceName));

        if (valid(serverIp))
            info.append(String.format("serverIp=%s&", serverIp));

        if (isValidId(serverId))
            info.append(String.format("serverId=%s&", serverId));

        if (serverPort > 0)
            info.append(String.format("serverPort=%d&", serverPort));

        if (valid(userName))
            info.append(String.format("userName=%s&", userName));

        if (valid(passwd))
            info.append(String.format("passwd=%s&", passwd));

        if (valid(localIp))
            info.append(String.format("localIp=%s&", localIp));

        if (localPort > 0)
            info.append(String.format("localPort=%d&", localPort));

        if (isValidId(deviceId))
            info.append(String.format("deviceId=%s&", deviceId));

        if (valid(deviceModel))
            info.append(String.format("deviceModel=%s&", deviceModel));

        info.append(String.format("isSipUDP=%s&", isSipUDP));

        // With no channels the method returns null instead of the fields built so far, so callers
        // must handle a null result.
        if (channels == null || channels.isEmpty())
            return null;

        // Channel entries come out in HashMap iteration order, which is not fixed.
        for (String id : channels.keySet()) {
            GBChannel channel = channels.get(id);
            info.append(String.format("%s=%d,%s&", id, channel.channelStreamPort, channel.channelName));
        }

        // Removes the '&' left by the last append; the buffer is never empty here because isSipUDP
        // was always appended.
        if (info.length() >= 1)
            info.deleteCharAt(info.length() - 1);

        return info.toString();
    }

    /**
     * Parses the format written by toString back into a new ConfigInfo through a Builder.
     */
    public static ConfigInfo fromString(String info) {
        Builder builder = new Builder();
        String[] items = info.split("&");
        HashMap<String, GBChannel> channels = new HashMap<>();
        for (String item : items) {
            // Items that do not split into exactly two parts are skipped silently. That covers a
            // missing '=', an empty value such as "passwd=", and a value that itself contains '=',
            // so a password like "a=b" is lost.
            String[] keyValue = item.split("=");
            if (keyValue.length != 2)
                continue;

            String key = keyValue[0];
            String value = keyValue[1];
            switch (key) {
                case "deviceName":
                    builder.setDeviceName(value);
                    break;
                case "serverIp":
                    builder.setServerIp(value);
                    break;
                case "serverId":
                    builder.setServerId(value);
                    break;
                case "serverPort":
                    // A non-numeric port throws NumberFormatException, which aborts the whole
                    // parse.
                    builder.setServerPort(Integer.parseInt(value));
                    break;
                case "userName":
                    builder.setUserName(value);
                    break;
                case "passwd":
                    builder.setPasswd(value);
                    break;
                case "localIp":
                    builder.setLocalIp(value);
                    break;
                case "localPort":
                    builder.setLocalPort(Integer.parseInt(value));
                    break;
                case "deviceId":
                    builder.setDeviceId(value);
                    break;
                case "deviceModel":
                    builder.setDeviceModel(value);
                    break;
                case "isSipUDP":
                    // Boolean.parseBoolean yields true only for "true" in any letter case; any
                    // other text gives false.
                    builder.setSipUDP(Boolean.parseBoolean(value));
                    break;
                // Any unrecognised key is treated as a channel id whose value is port,name, so
                // "ch1=5000,front" becomes new GBChannel("front", "ch1", 5000). A value without a
                // comma throws ArrayIndexOutOfBoundsException, and parts after the second comma
                // are ignored.
                default:
                    String[] channelInfo = value.split(",");
                    String channelName = channelInfo[1];
                    int channelPort = Integer.parseInt(channelInfo[0]);
                    channels.put(key, new GBChannel(channelName, key, channelPort));
                    break;
            }
        }

        // The map is always set, even when empty, so a parsed config never has null channels,
        // unlike one built without setChannels.
        builder.setChannels(channels);
        return builder.build();
    }

    /**
     * Accepts exactly twenty digits. It is used only for serverId and deviceId in toString, so ids
     * of any other length are silently left out of the output.
     */
    private static boolean isValidId(String id) {
        return id != null && id.matches("\\d{20}");
    }

    /**
     * Collects values through chained setters and checks none of them. build works with any subset
     * set, leaving unset strings null, ports 0 and isSipUDP true.
     */
    public static class Builder {
        private String deviceName;
        private String serverIp;
        private String serverId;
        private int    serverPort;
        private String userName;
        private String passwd;
        private String deviceId;
        private String localIp;
        private int    localPort;
        private HashMap<String, GBChannel> channels;
        private String deviceModel;
        private boolean isSipUDP = true;

        public Builder() {
        }

        public Builder setDeviceName(String name) {
            this.deviceName = name;
            return this;
        }

        public Builder setServerIp(String serverIp) {
            this.serverIp = serverIp;
            return this;
        }

        public Builder setServerId(String serverId) {
            this.serverId = serverId;
            return this;
        }

        public Builder setServerPort(int serverPort) {
            this.serverPort = serverPort;
            return this;
        }

        public Builder setUserName(String userName) {
            this.userName = userName;
            return this;
        }

        public Builder setPasswd(String passwd) {
            this.passwd = passwd;
            return this;
        }

        public Builder setDeviceId(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        public Builder setDeviceModel(String model) {
            this.deviceModel = model;
            return this;
        }

        public Builder setLocalIp(String localIp) {
            this.localIp = localIp;
            return this;
        }

        public Builder setLocalPort(int localPort) {
            this.localPort = localPort;
            return this;
        }

        public Builder setSipUDP(boolean udp) {
            this.isSipUDP = udp;
            return this;
        }

        public Builder setChannels(HashMap<String, GBChannel> channels) {
            this.channels = channels;
            return this;
        }

        public ConfigInfo build() {
            return new ConfigInfo(this);
        }
    }
}
