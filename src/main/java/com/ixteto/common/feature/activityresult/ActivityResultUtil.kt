/*
 * Draws random request codes from 0 to 65534 and retries until it finds one that is not already a
 * key of the given map.
 */
package com.ixteto.common.feature.activityresult

import java.util.Random

object ActivityResultUtil {
    private val codeGenerator = Random()

    /**
     * 生成一个在map中尚未使用的requestCode
     */
    fun <M : Map<Int, *>> generateRequestCode(map: M): Int {
        var code = codeGenerator.nextInt(65535)
        while (map.containsKey(code)) {
            code = codeGenerator.nextInt(65535)
        }
        return code
    }
}
