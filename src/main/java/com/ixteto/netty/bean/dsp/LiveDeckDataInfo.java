/*
 * Carries live-stream settings: an RTMP address, an on/off state, a flight-info display flag and
 * language, the app version and a command string. Its accessors pass values through unchanged.
 */
package com.ixteto.netty.bean.dsp;

public class LiveDeckDataInfo {

    private String flightInfo = "show";  // 是否显示飞行信息

    private String rtmp_url;

    /**
     * A boolean field starts false, so the stream reads as off until setState(true) is called.
     */
    private boolean state;      // 控制直播开启或者关闭

    /**
     * Defaults to "en" whenever setLanguage is not called.
     */
    private String language = "en";     // flightdeck显示的语言

    private String appVer;      // app的版本号

    /**
     * Has no default, so it stays null until setCommand is called.
     */
    private String command;

    public String getAppVer() {
        return appVer;
    }


    public void setAppVer(String appVer) {
        this.appVer = appVer;
    }

    public String getRtmp_url() {
        return rtmp_url;
    }

    public void setRtmp_url(String rtmp_url) {
        this.rtmp_url = rtmp_url;
    }

    public boolean isState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }

    public String getFlightInfo() {
        return flightInfo;
    }

    public void setFlightInfo(String flightInfo) {
        this.flightInfo = flightInfo;
    }

    public String getLanguage() {
        return language;
    }

    public String getCommand() {
        return command;
    }

    public void setCommand(String command) {
        this.command = command;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes, so an unset one prints as 'null', e.g.
        // rtmp_url='null'.
        return "LiveDeckDataInfo{" +
                "flightInfo='" + flightInfo + '\'' +
                ", rtmp_url='" + rtmp_url + '\'' +
                ", state=" + state +
                ", language='" + language + '\'' +
                ", appVer='" + appVer + '\'' +
                ", command='" + command + '\'' +
                '}';
    }

    public void setLanguage(String language) {
        this.language = language;
    }
}
