/*
 * Turns a type and numeric code into a named constant. NEW_ROUTE and INSPECTION codes use one bit
 * each, so the same value occurs in both groups and find must match type and value together.
 * COMMON codes use their decimal numbers as values. find scans all constants and returns UNKNOWN
 * when nothing matches.
 */
package com.ixteto.lib.jniHelper;

import android.util.Log;

/**
 * 传过来的错误码分类
 */
public enum ErrorCode {

    /**
     * 常规路径规划的原子错误条件:飞行任务文件编号范围:10001-19999
     */
    CODE_10001(CodeType.NEW_ROUTE, 0x01),
    /**
     * Each value doubles the one before, one bit per constant, up to 0x1000 for CODE_10013. find
     * tests for equality, so a value with two bits set, such as 0x03, matches no constant.
     */
    CODE_10002(CodeType.NEW_ROUTE, 0x02),
    CODE_10003(CodeType.NEW_ROUTE, 0x04),
    CODE_10004(CodeType.NEW_ROUTE, 0x08),
    CODE_10005(CodeType.NEW_ROUTE, 0x10),
    CODE_10006(CodeType.NEW_ROUTE, 0x20),
    CODE_10007(CodeType.NEW_ROUTE, 0x40),
    CODE_10008(CodeType.NEW_ROUTE, 0x80),
    CODE_10009(CodeType.NEW_ROUTE, 0x100),
    CODE_10010(CodeType.NEW_ROUTE, 0x200),
    CODE_10011(CodeType.NEW_ROUTE, 0x400),
    CODE_10012(CodeType.NEW_ROUTE, 0x800),
    CODE_10013(CodeType.NEW_ROUTE, 0x1000),

    /**
     * 巡检路径规划的原子错误条件:飞行任务文件编号范围:20001-29999
     */
    CODE_20001(CodeType.INSPECTION, 0x01),
    /**
     * These reuse the NEW_ROUTE bit values, e.g. 0x02 is both CODE_10002 and CODE_20002; only
     * codeType tells them apart.
     */
    CODE_20002(CodeType.INSPECTION, 0x02),
    CODE_20003(CodeType.INSPECTION, 0x04),
    CODE_20004(CodeType.INSPECTION, 0x08),
    CODE_20005(CodeType.INSPECTION, 0x10),
    CODE_20006(CodeType.INSPECTION, 0x20),
    CODE_20007(CodeType.INSPECTION, 0x40),
    CODE_20008(CodeType.INSPECTION, 0x80),
    CODE_20009(CodeType.INSPECTION, 0x100),
    CODE_20010(CodeType.INSPECTION, 0x200),

    /**
     * 公共建议类型:断面编号范围:90001-99999
     */
    CODE_90001(CodeType.COMMON, 90001),
    /**
     * COMMON constants store their own decimal number as the value, not a bit.
     */
    CODE_90002(CodeType.COMMON, 90002),
    CODE_90003(CodeType.COMMON, 90003),
    CODE_90004(CodeType.COMMON, 90004),


    /**
     * Looking up CodeType.UNKNOWN with -1 finds this constant directly in the loop, so no log line
     * is written for it.
     */
    UNKNOWN(CodeType.UNKNOWN, -1),
    ;

    /**
     * 错误码所属的类型
     */
    private final CodeType codeType;
    /**
     * 错误码的值
     */
    private final int code;

    ErrorCode(CodeType codeType, int code) {
        this.codeType = codeType;
        this.code = code;
    }

    public CodeType getCodeType() {
        return codeType;
    }

    public int getCode() {
        return code;
    }

    /**
     * Each type and value pair appears only once, so the first match in declaration order is the
     * only one.
     */
    public static ErrorCode find(CodeType codeType, int code) {
        for (ErrorCode errorCode : ErrorCode.values()) {
            if (code == errorCode.code
                    && errorCode.codeType == codeType
            ) {
                return errorCode;
            }
        }
        // The log records the type and value that failed to match before the UNKNOWN fallback is
        // returned.
        Log.i("ErrorCode", "UNKNOWN -> codeType=" + codeType + " " + "code=" + code);
        return UNKNOWN;
    }
}
