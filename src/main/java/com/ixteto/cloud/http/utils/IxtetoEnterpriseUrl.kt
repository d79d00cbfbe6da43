/*
 * Holds string constants for the AI-service and account hosts in test, dev and production variants
 * for the CN and COM regions, the domain names RetrofitManager registers those hosts under, the
 * Retrofit base URL, and personal_center endpoint paths such as TMP_NO_FLY_AREA and AUTH_ZONE_URL.
 */
package com.ixteto.cloud.http.utils

class IxtetoEnterpriseUrl {

    companion object {
        /**
         * RetrofitManager registers AISEVICE_URL_COM under this name at startup, and it pairs
         * ACCOUNT_DOMAIN_NAME with ACCOUNT_URL_COM the same way.
         */
        const val AISERVICE_DOMAIN_NAME = "ai_service"

        const val AISEVICE_TEST_URL_COM = "https://ai.drone-cloud.example/test"

        const val AISEVICE_DEV_URL_CN = "https://ai.drone-cloud-cn.example/dev"

        const val AISEVICE_TEST_URL_CN = "https://ai.drone-cloud-cn.example/test"

        /**
         * 正式环境
         */

        const val AISEVICE_URL_CN = "https://ai.drone-cloud-cn.example"
        const val AISEVICE_URL_COM = "https://ai.drone-cloud.example"

        const val ACCOUNT_DOMAIN_NAME = "account"

        const val ACCOUNT_DOMAIN_NAME_CN = "account_cn"

        const val ACCOUNT_DOMAIN_NAME_COM = "account_com"

        const val ACCOUNT_TEST_URL_COM = "https://reg-login-backend.drone-cloud.example/test"

        const val ACCOUNT_TEST_URL_CN = "https://reg-login-backend.drone-cloud.example/test"

        const val ACCOUNT_URL_COM = "https://reg-login-backend.drone-cloud.example"

        /**
         * Same string as ACCOUNT_URL_COM, so choosing the CN or COM account URL gives the same
         * host.
         */
        const val ACCOUNT_URL_CN = "https://reg-login-backend.drone-cloud.example"

        const val ACCOUNT_DEV_URL_CN = "https://reg-login-backend.drone-cloud.example/dev"

        const val ACCOUNT_DEV_URL_COM = "https://reg-login-backend.drone-cloud.example/dev"

        const val BASE_URL = "https://app.drone-cloud.example"

        const val TMP_NO_FLY_AREA = "/personal_center/index.php/Utils/fetchTempNfzData"

        const val countyNoFlyArea = "/personal_center/index.php/Utils/fetchNfzData"

        const val nfaEnableCountry = "/personal_center/index.php/Utils/fetchNfzEnabledCountrys"

        const val AUTH_ZONE_URL = "/personal_center/index.php/Utils/fetchAuthFlyZones"
        const val DOMAIN_NAME = "Domain-Name:"
        const val NOTOKEN = "no_token"
    }

}
