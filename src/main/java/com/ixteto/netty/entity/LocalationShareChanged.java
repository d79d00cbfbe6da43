/*
 * Describes one change event: id, version, updater, user id, label name and an event code drawn
 * from the constants below.
 */
package com.ixteto.netty.entity;

/**
 * LocalationShareChanged
 */
public class LocalationShareChanged {
    public String id;

    public long version;

    public String updateUser;

    public int event;

    public long userId;

    public String  labelName;

    public static final int EVENT_ALL = 4;
    public static final int EVENT_ADD = 1;
    public static final int EVENT_EDIT = 2;
    public static final int EVENT_DELETE = 3;
    /**
     * Equals the int default, so an event that is never set reads as unknown.
     */
    public static final int EVENT_UNKNOW = 0;

}
