package com.ixteto.netty.bean

/**
 * 链路地址
 * @property loginUrl String?
 * @property mediaUrl String?
 * @property mqttUrl String?
 * @property rtmpUrl String?
 * @constructor
 */
data class ApiUrlBean(
    var loginUrl: String? = null,
    var mediaUrl: String? = null,
    var mqttUrl: String? = null,
    var rtmpUrl: String? = null,
)

/**
 * 扩展函数，判断所有属性是否都为 null
 * @receiver ApiUrlBean
 * @return Boolean
 */
fun ApiUrlBean.allFieldsAreNull(): Boolean {
    /**
     * Checks only for null, so blank strings count as present.
     */
    return loginUrl == null && mediaUrl == null && mqttUrl == null && rtmpUrl == null
}

/**
 * 扩展函数，判断所有属性是否都不为 null
 * @receiver ApiUrlBean
 * @return Boolean
 */
fun ApiUrlBean.allFieldsAreNotNull(): Boolean {
    // A bean with only some URLs set is false here and false for allFieldsAreNull.
    return loginUrl != null && mediaUrl != null && mqttUrl != null && rtmpUrl != null
}
