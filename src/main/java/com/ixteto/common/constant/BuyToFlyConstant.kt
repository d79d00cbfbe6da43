/*
 * Holds relative web-app paths for the protection-plan chooser and the personal center, each with
 * a China variant and an overseas variant.
 */
package com.ixteto.common.constant

/**
 * The two variants in each pair are identical strings, and each ends in an empty v= query
 * parameter.
 */
object BuyToFlyConstant {

    /**
     * 中国窗口交互web地址
     */
    var window_cn_url: String =
        "/ixteto-native-webapp/index.html#/chooseProtectionPlan?v="

    /**
     * 海外窗口交互web地址
     */
    var window_com_url: String = "/ixteto-native-webapp/index.html#/chooseProtectionPlan?v="

    /**
     * 中国个人中心交互web地址
     */
    var personal_cn_url: String = "/ixteto-native-webapp/index.html#/center?v="

    /**
     * 海外个人中心交互web地址
     */
    var personal_com_url: String = "/ixteto-native-webapp/index.html#/center?v="

}
