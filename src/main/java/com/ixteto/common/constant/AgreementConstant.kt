package com.ixteto.common.constant

/**
 * Each URL loads a page bundled in the app assets, so the named HTML file must ship there.
 */
object AgreementConstant {

    /**
     * 服务协议
     */
    const val AGREEMENT_USER_AGREEMENT_ZH = "file:///android_asset/TermsofService_zh.html"

    const val AGREEMENT_USER_AGREEMENT_EN = "file:///android_asset/TermsofService_en.html"

    /**
     * 隐私政策
     */
    const val AGREEMENT_PRIVACY_POLICY_ZH = "file:///android_asset/PrivacyPolicy_zh.html"

    const val AGREEMENT_PRIVACY_POLICY_EN = "file:///android_asset/PrivacyPolicy_en.html"

}
