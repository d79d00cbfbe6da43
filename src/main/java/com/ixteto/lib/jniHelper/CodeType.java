package com.ixteto.lib.jniHelper;

/**
 * Group an ErrorCode belongs to: route planning (10001-19999), inspection planning
 * (20001-29999), common advice (90001-99999), or UNKNOWN.
 */
public enum CodeType {
    NEW_ROUTE,
    INSPECTION,
    COMMON,
    UNKNOWN
}
