package com.ixteto.netty.entity;

/**
 * The command centre's room (id and PIN) handed to NettyClientListener.onRoomInfo.
 */
public class RoomInfo {
    private int roomId;
    private String password;

    public int getRoomId() {
        return roomId;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
