package com.ixteto.common.manager.appinfo

import com.ixteto.common.R
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.enums.ProductTypeEnum

enum class AppTypeEnum(val appType: String) {
    Security("Enterprise"),
    Neutral("Enterprise.Neutral"),
    Ixteto("Enterprise.Ixteto"),
    Safety("Enterprise.Safety"),
    IxtetoCSG("Enterprise.Ixteto.CSG"),
    IxtetoSGCC("Enterprise.Ixteto.SGCC"),
    XSS("Enterprise.Safety.Sample"),
    MSS("Enterprise.Safety.M"),
    HSS("Enterprise.Safety.H"),
    LSS("Enterprise.Safety.L"),
    IxtetoH("Enterprise.Ixteto.H"),
    NeutralH("Enterprise.Neutral.H"),
    IxtetoM("Enterprise.Ixteto.M"),
    NeutralM("Enterprise.Neutral.M"),
    CV3E("Enterprise.CV3E"),
    Public("Enterprise.Public"),
    NeutralL("Enterprise.Neutral.L"),
    IxtetoL("Enterprise.Ixteto.L"),
    PublicH("Enterprise.Public.H"),
    PublicM("Enterprise.Public.M"),
    PublicL("Enterprise.Public.L"),
    ;

    companion object {
        /**
         * Looks up the enum by its app type string; falls back to [Security] when nothing matches.
         */
        fun find(value: String): AppTypeEnum {
            enumValues<AppTypeEnum>().forEach {
                if (it.appType == value) {
                    return it
                }
            }
            return Security
        }

        /**
         * Security, Ixteto, IxtetoCSG, IxtetoSGCC, IxtetoH/M/L and CV3E reach IXTETO through else. A
         * new entry becomes IXTETO unless it is added to a branch.
         */
        fun getProductType(type: AppTypeEnum): ProductTypeEnum {
            return when (type) {
                Neutral,
                Public,
                NeutralH,
                NeutralM,
                NeutralL,
                PublicH,
                PublicM,
                PublicL
                -> ProductTypeEnum.NEUTRAL

                // The Safety family includes the sample and H/M/L variants (XSS, HSS, MSS, LSS).
                Safety,
                XSS,
                MSS,
                HSS,
                LSS
                -> ProductTypeEnum.SAFETY

                else -> ProductTypeEnum.IXTETO
            }
        }

        /**
         * This returns a drawable resource id. Security has its own icon even though its product
         * type is IXTETO.
         */
        fun getAppLogo(type: AppTypeEnum): Int {
            return when (type) {
                Security -> R.drawable.ic_launcher_u
                IxtetoCSG -> R.drawable.ic_launcher_csg
                IxtetoSGCC -> R.drawable.ic_launcher_sgcc

                // The Neutral family maps to common_ic_launcher_p, and the Public family below
                // maps to common_ic_launcher_n.
                Neutral,
                NeutralH,
                NeutralM,
                NeutralL
                -> R.drawable.common_ic_launcher_p

                Public,
                PublicH,
                PublicM,
                PublicL
                -> R.drawable.common_ic_launcher_n

                // The else branch covers Ixteto, IxtetoH/M/L and CV3E, so new entries fall back to
                // the "a" launcher icon.
                Safety,
                XSS,
                MSS,
                HSS,
                LSS
                -> R.drawable.common_ic_launcher_s

                else -> R.drawable.common_ic_launcher_a
            }
        }
    }
}
