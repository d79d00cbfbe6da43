/*
 * Models a mission list reply: a Code string plus a list of FlightlistBean entries, each
 * describing one flight with its id, task number, name, type, icon, KML and mission file URLs,
 * total time and two timestamps. The outer class stores only the list reference it is given, so
 * that list is shared with the caller, and it stays null until setFlightlist runs. Each entry is a
 * plain holder whose toString prints every field except MissionFileURL.
 */
package com.ixteto.netty.entity;

import java.util.List;

/*
 * 说明: 飞行任务信息
 */
public class WebMissionInfo {
    private String Code;
    /**
     * Stored and returned as the same reference with no copy, so a change made through either side
     * shows up in this object.
     */
    private List<FlightlistBean> Flightlist;

    public String getCode() {
        return Code;
    }

    public void setCode(String Code) {
        this.Code = Code;
    }

    public List<FlightlistBean> getFlightlist() {
        return Flightlist;
    }

    public void setFlightlist(List<FlightlistBean> Flightlist) {
        this.Flightlist = Flightlist;
    }

    /**
     * Static nested, so entries can be created without an outer WebMissionInfo instance.
     */
    public static class FlightlistBean {
        private String FlightId;
        /**
         * TaskUuid, UpdateTime and ExecuteTime are long while TotalTime and FlightType are int;
         * numeric fields read 0 until set.
         */
        private long TaskUuid;
        private String FlightName;
        private int FlightType;
        private String IconURL;
        private String KmlFileURL;
        private int TotalTime;
        private long UpdateTime;
        private long ExecuteTime;
        private String MissionFileURL;

        public String getMissionFileURL() {
            return MissionFileURL;
        }

        /**
         * Assigns without this because the parameter name differs from the field only in case.
         */
        public void setMissionFileURL(String missionFileURL) {
            MissionFileURL = missionFileURL;
        }

        public long getExecuteTime() {
            return ExecuteTime;
        }

        public void setExecuteTime(long ExecuteTime) {
            this.ExecuteTime = ExecuteTime;
        }

        public long getTaskUuid() {
            return TaskUuid;
        }

        public void setTaskUuid(long TaskUuid) {
            this.TaskUuid = TaskUuid;
        }

        public long getUpdateTime() {
            return UpdateTime;
        }

        public void setUpdateTime(long UpdateTime) {
            this.UpdateTime = UpdateTime;
        }

        public String getFlightId() {
            return FlightId;
        }

        public void setFlightId(String FlightId) {
            this.FlightId = FlightId;
        }

        public String getFlightName() {
            return FlightName;
        }

        public void setFlightName(String FlightName) {
            this.FlightName = FlightName;
        }

        public int getFlightType() {
            return FlightType;
        }

        public void setFlightType(int FlightType) {
            this.FlightType = FlightType;
        }

        public String getIconURL() {
            return IconURL;
        }

        public void setIconURL(String IconURL) {
            this.IconURL = IconURL;
        }

        public String getKmlFileURL() {
            return KmlFileURL;
        }

        public void setKmlFileURL(String KmlFileURL) {
            this.KmlFileURL = KmlFileURL;
        }

        public int getTotalTime() {
            return TotalTime;
        }

        public void setTotalTime(int TotalTime) {
            this.TotalTime = TotalTime;
        }

        @Override
        public String toString() {
            // MissionFileURL has accessors but does not appear in this text.
            return "FlightlistBean{" +
                    "FlightId='" + FlightId + '\'' +
                    ", TaskUuid=" + TaskUuid +
                    ", FlightName='" + FlightName + '\'' +
                    ", FlightType=" + FlightType +
                    ", IconURL='" + IconURL + '\'' +
                    ", KmlFileURL='" + KmlFileURL + '\'' +
                    ", TotalTime=" + TotalTime +
                    ", UpdateTime=" + UpdateTime +
                    ", ExecuteTime=" + ExecuteTime +
                    '}';
        }
    }
}
