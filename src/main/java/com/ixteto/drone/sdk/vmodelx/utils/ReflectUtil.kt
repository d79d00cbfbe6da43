/*
 * Copies field values between plain beans and protobuf-style builder or message objects by
 * reflection, pairing each bean field with methods named set or get plus the capitalised field
 * name, or the ConvertName value when present. Only String, primitive and enum fields declared
 * directly on the given bean class are copied, and fields marked ConvertIgnore are skipped. Enums
 * cross to the proto side as the integer from their getValue method and come back through a
 * findEnum lookup. An exception on one field is logged and only that field is skipped, so the loop
 * goes on with the rest.
 */
package com.ixteto.drone.sdk.vmodelx.utils

import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.pbprotocol.interaction.annotation.ConvertIgnore
import com.ixteto.drone.sdk.pbprotocol.interaction.annotation.ConvertName
import java.lang.reflect.Field

object ReflectUtil {
    private const val TAG = "ReflectUtil"
    private const val ENUM_METHOD_NAME = "getValue" //枚举取值
    private const val FIND_ENUM_METHOD_NAME = "findEnum"


    /**
     * bean类向pb类转换
     *
     * @param bean 待转换的对象
     * @param builder pb对象
     * @param clazzT 待转换的对象.class
     * @param clazzD pb对象.class
     */
    fun <T, D> evaluationToProto(bean: T, builder: D, clazzT: Class<out T>, clazzD: Class<out D>) {
        val field = clazzT.declaredFields
        for (f in field) {
            // Boxed types such as Integer, nested objects and collections fail isBasicClass and
            // are not copied.
            if (!isBasicClass(f.type) || f.getAnnotation(ConvertIgnore::class.java) != null) {
                continue
            }
            f.isAccessible = true
            try {
                val fileName = jointFieldName(f)
                // A null bean value is skipped, so the builder keeps whatever value it already
                // holds for that field.
                val value = f.get(bean) ?: continue
                if (f.type.isEnum) {
                    //枚举特殊处理,使用取枚举的getValue方法，作为pb取值的参数。set方法的参数类型为getValue返回值对应的基本类型
                    val getValueMethod = value.javaClass.getDeclaredMethod(ENUM_METHOD_NAME)
                    val result = getValueMethod.invoke(value)
                    // The setter is found by the primitive type of getValue's result: an Int
                    // result searches setXxxValue(int) first and then setXxx(int). If the fallback
                    // is also missing, its exception reaches the outer catch and the field is
                    // skipped.
                    val primitiveType = result.javaClass.kotlin.javaPrimitiveType
                    val setter =
                        try {
                            clazzD.getMethod("set${fileName.capitalize()}Value", result.javaClass.kotlin.javaPrimitiveType)
                        } catch (e: NoSuchMethodException) {
                            //没有setXxxValue方法时，使用setXxx方法
                            SDKLog.e(TAG, "evaluationToProto $e [fieldName]${f.name}")
                            clazzD.getMethod("set${fileName.capitalize()}", primitiveType)
                        }
                    setter.invoke(builder, result)
                } else {
                    // Non-enum setters must take exactly the field's declared type, so a bean int
                    // field matches only a setter with an int parameter.
                    val setter = clazzD.getMethod("set${fileName.capitalize()}", f.type)
                    setter.invoke(builder, value)
                }
            } catch (e: Exception) {
                SDKLog.e(TAG, "$e[fieldName]${f.name}")
            }
        }
    }


    /**
     * pb类 向 bean进行转换
     * @param bean 待赋值的对象
     * @param builder pb对象
     * @param clazzT 待赋值的对象.class
     * @param clazzD pb对象.class
     */
    fun <T, D> evaluationFromProto(bean: T, builder: D, clazzT: Class<out T>, clazzD: Class<out D>) {
        val field = clazzT.declaredFields
        for (f in field) {
            if (!isBasicClass(f.type) || f.getAnnotation(ConvertIgnore::class.java) != null) {
                continue
            }
            f.isAccessible = true
            try {
                val fileName = jointFieldName(f)
                if (f.type.isEnum) {
                    //枚举特殊处理,使用取枚举的值作为pb取值的参数。
                    val result =
                        try {
                            // Prefers the getXxxValue accessor and falls back to getXxx when that
                            // call throws.
                            clazzD.getMethod("get${fileName.capitalize()}Value").invoke(builder)
                        } catch (e: Exception) {
                            clazzD.getMethod("get${fileName.capitalize()}").invoke(builder)
                        }
                    // Only an Int can be passed to findEnum(int), so any other result leaves the
                    // bean field unchanged.
                    if (result !is Int) continue
                    try {
                        //使用字段类型的Companion对象查找对应的枚举值
                        val companion = f.type.getField("Companion")
                        val companionClass = companion.type
                        f.set(bean,
                                companionClass.getMethod(FIND_ENUM_METHOD_NAME, Integer.TYPE)
                                        .invoke(companion.get(null), result))
                    } catch (e1: NoSuchFieldException) {
                        //直接在枚举类中查找枚举对象
                        SDKLog.e(TAG, "evaluationFromProto $e1 [fieldName]${f.name}")
                        f.set(bean,
                                f.type.getMethod(FIND_ENUM_METHOD_NAME, Integer.TYPE)
                                        .invoke(null, result)
                        )
                        SDKLog.e(TAG, "$e1")
                    }
                } else {
                    //非枚举直接赋值
                    f.set(bean, (clazzD.getMethod("get${fileName.capitalize()}").invoke(builder)))
                }
            } catch (e: Exception) {
                SDKLog.e(TAG, "$e[fieldName]${f.name}")
            }
        }
    }


    /**
     * 是否是基本类型，包含String类型、基本类型和枚举
     */
    private fun isBasicClass(clazz: Class<*>): Boolean {
        return String::class.java == clazz || clazz.isPrimitive || clazz.isEnum
    }


    /**
     * 获取属性名 如果属性有添加注解 就获取注解赋予的名称
     *
     * @param field 属性
     * @return 属性名
     */
    private fun jointFieldName(field: Field): String {
        val annotation = field.getAnnotation(ConvertName::class.java)
        var fileName = field.name
        if (annotation != null) {
            // A ConvertName value replaces the Kotlin field name entirely, and both methods then
            // capitalise it to build the accessor names.
            fileName = annotation.value
        }
        return fileName
    }
}
