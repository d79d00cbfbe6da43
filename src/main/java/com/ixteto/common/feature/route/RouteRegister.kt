package com.ixteto.common.feature.route

import com.alibaba.android.arouter.core.LogisticsCenter

/**
 * ARouter finds its route tables (com.alibaba.android.arouter.routes) by scanning the app's dex
 * files, or through the register calls that its build plugin writes into LogisticsCenter. This
 * build has neither plugin nor annotation processor, and under Robolectric there is no dex, so
 * the tables are registered here by name, as the plugin does, through LogisticsCenter's register
 * method. Called before ARouter.init; a table whose module is not in the build is skipped.
 */
object RouteRegister {
    private const val ROUTES = "com.alibaba.android.arouter.routes.ARouter$$"

    private val tables = listOf(
        // ARouter's own services (autowired injection, interceptors)
        "${ROUTES}Root$\$arouterapi",
        "${ROUTES}Providers$\$arouterapi",
        "${ROUTES}Root$\$module_album",
        "${ROUTES}Root$\$module_netmesh",
        "${ROUTES}Root$\$module_camera",
        "${ROUTES}Root$\$module_setting",
        "${ROUTES}Root$\$module_codec",
    )

    @JvmStatic
    fun registerRouteTables() {
        val register = LogisticsCenter::class.java.getDeclaredMethod("register", String::class.java)
        register.isAccessible = true
        for (name in tables) {
            val present = try {
                Class.forName(name)
                true
            } catch (e: ClassNotFoundException) {
                false
            }
            if (present) {
                register.invoke(null, name)
            }
        }
    }
}
