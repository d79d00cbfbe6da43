/*
 * Holds integer error codes in a list that starts empty, not null.
 */
package com.ixteto.netty.bean;

import java.util.ArrayList;

public class NestComponentAlarmInfo {
    public ArrayList<Integer> nestErrorCode = new ArrayList<Integer>();
}
