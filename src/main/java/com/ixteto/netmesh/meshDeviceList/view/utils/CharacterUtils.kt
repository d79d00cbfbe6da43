/*
 * Classifies single characters and trims a device name to a 60-byte budget. In that budget,
 * characters from the CJK ideograph, CJK symbol, general punctuation and halfwidth/fullwidth
 * blocks count 3, and every other character counts 1. teamWorkDeviceNameByteLimited first totals
 * the whole name. Only if the total exceeds 60 does it walk the name from its end, dropping
 * characters until the total is 60 or less. isChineseCharacter is also used by
 * getDrawableFromName, so changing it affects both.
 */
package com.ixteto.netmesh.meshDeviceList.view.utils

import com.ixteto.log.IxtetoLog

/** 判断字符是否为中文字符*/
fun Char.isChineseCharacter() = this.isChinese()

/** 判断字符是否为英文字符*/
fun Char.isEnglishCharacter() = this in 'A'..'Z' || this in 'a'..'z'

/**
 * Any character in the listed blocks counts as Chinese, including punctuation blocks, so a
 * fullwidth comma or an em dash also weighs 3 bytes.
 */
private fun Char.isChinese(): Boolean {
    val ub = Character.UnicodeBlock.of(this)
    return (ub === Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS
            || ub === Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS
            || ub === Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A
            || ub === Character.UnicodeBlock.GENERAL_PUNCTUATION
            || ub === Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION
            || ub === Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS)
}

/** 判断字符是否为数字*/
fun Char.isNum() = this in '0'..'9'


/**
 * 对团组内设备名的字节数进行判断(60)
 * 1.中文字符 占3个字节
 * 2.英文字符 占1个字节
 * 3.数字 占1个字节
 * 4.其他字符 占1个字节
 */
fun teamWorkDeviceNameByteLimited(nameString: String): String {
    IxtetoLog.d("CharacterUtils", "name:$nameString")
    var byteNum = 0
    // Only the Chinese branch differs, since letters, digits and anything else all add 1. For
    // example, "无人机A1" totals 3+3+3+1+1 = 11.
    for (char in nameString) {
        when {
            char.isChineseCharacter() -> {
                byteNum += 3
                IxtetoLog.d("CharacterUtils", "中文:$char +3")
            }
            char.isEnglishCharacter() -> {
                byteNum += 1
                IxtetoLog.d("CharacterUtils", "英文:$char +1")
            }
            char.isNum() -> {
                byteNum += 1
                IxtetoLog.d("CharacterUtils", "数字:$char +1")
            }
            else -> {
                byteNum += 1
                IxtetoLog.d("CharacterUtils", "其他:$char +1")
            }
        }
    }
    IxtetoLog.d("CharacterUtils", "字节数1:$byteNum")
    //超过60个字节,就要删除后面的
    var resultName = nameString
    if (byteNum > 60) {
        // Characters are visited from the end, and once the total is 60 or less the rest of the
        // loop changes nothing. For example, 21 Chinese characters total 63; removing the last
        // gives 60, leaving 20. By contrast, 59 letters plus a trailing Chinese character total
        // 62; removing it gives 59, so the result can land below 60.
        for (char in nameString.reversed().toString()) {
            if (byteNum > 60) {
                when {
                    char.isChineseCharacter() -> {
                        byteNum -= 3
                    }
                    char.isEnglishCharacter() -> {
                        byteNum -= 1
                    }
                    char.isNum() -> {
                        byteNum -= 1
                    }
                    else -> {
                        byteNum -= 1
                    }
                }
                // Removal runs in reverse order, so each visited character is the current last
                // character of resultName and removeSuffix drops exactly that one.
                resultName = resultName.removeSuffix(char.toString())
                IxtetoLog.d("CharacterUtils", "removeSuffix:$char")
            }
        }
    }
    IxtetoLog.i("CharacterUtils", "return name:$resultName")
    return resultName
}
