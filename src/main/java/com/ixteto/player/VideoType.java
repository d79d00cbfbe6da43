package com.ixteto.player;

/**
 * Adding or reordering constants shifts ordinal() and values() indices.
 */
public enum VideoType {
    VISIBLE_LIGHT,//可见光
    NIGHT_VISION,//感光
    IR,//红外
    LONG_VISIBLE_VISION,//长焦
    FPV,//fpv
}
