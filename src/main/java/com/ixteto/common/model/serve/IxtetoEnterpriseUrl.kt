/*
 * Holds string constants for server requests: the base and account URLs, two account domain keys
 * with a Domain-Name: prefix, a no-token marker, and paths for fetching authorized flying zones
 * and no-fly data.
 */
package com.ixteto.common.model.serve

//常量类，无需实例化
class IxtetoEnterpriseUrl {

    companion object {
        const val DOMAIN_NAME = "Domain-Name:"
        const val NOTOKEN = "no_token"
        const val ACCOUNT_DOMAIN_NAME_COM = "account_com"
        const val ACCOUNT_DOMAIN_NAME_CN = "account_cn"
        const val BASE_URL: String = "https://app.vendor.example"
        const val ACCOUNT_URL_COM = "https://account.vendor.example"
        const val ACCOUNT_URL_CN = "https://account-cn.vendor.example"

        //获取限飞区接口
        const val auth:String= "/personal_center/index.php/Utils/fetchAuthFlyZones"//授权飞行区
        /**
         * Each path is relative and starts with a slash, so it joins onto a base URL without an
         * extra separator.
         */
        const val countyNoFlyArea:String= "/personal_center/index.php/Utils/fetchNfzData"//国标限飞区
        const val tmpNoFlyArea:String= "/personal_center/index.php/Utils/fetchTempNfzData"//临时禁飞区
        const val nfaEnableCountry:String= "/personal_center/index.php/Utils/fetchNfzEnabledCountrys"//限飞区开启国家
    }


}
