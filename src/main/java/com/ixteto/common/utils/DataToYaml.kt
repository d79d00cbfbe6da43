package com.ixteto.common.utils

import org.yaml.snakeyaml.DumperOptions
import org.yaml.snakeyaml.LoaderOptions
import org.yaml.snakeyaml.Yaml
import org.yaml.snakeyaml.constructor.Constructor
import org.yaml.snakeyaml.introspector.Property
import org.yaml.snakeyaml.nodes.NodeTuple
import org.yaml.snakeyaml.nodes.Tag
import org.yaml.snakeyaml.representer.Representer

object DataToYaml {

    /**
     * 将对象转为 Yaml 格式的字符串
     * @param data 需要被转化的数据
     * @return Yaml 格式的字符串
     */
    fun toYaml(data: Any): String {
        // Yaml 转储器选项
        val options = DumperOptions()
        options.apply {
            // 设置 Yaml 文件输出格式。 DumperOptions.FlowStyle.BLOCK 将输出块样式，
            // 如：Yaml 格式。而不是 JSON 格式。
            defaultFlowStyle = DumperOptions.FlowStyle.BLOCK
            // 同样用于控制串流式样式。如果设置为 true，则```{name: "xxx", age: 18}```
            // 之类的输出将变成以下样式：
            // {
            //   age: 18,
            //   name: "xxx"
            // }
            isPrettyFlow = true
            // 设置缩进
            indent = 2
        }

        // 创建 Representer 去处理数据并跳过 null 值
        val representer = object : Representer(options) {
            init {
                // 跳过类中不存在的属性
                propertyUtils.isSkipMissingProperties = true
            }

            // 检查每一个类属性的值，若为 null，则跳过；反之，交给父类处理
            // 注意：此处不区分数值。如 double 类型，其默认值为 0.0，不等于 null，
            // 凡是不为 null 的值皆会被序列化。
            override fun representJavaBeanProperty(
                javaBean: Any,
                property: Property,
                propertyValue: Any?,
                customTag: Tag?
            ): NodeTuple? {
                return if (propertyValue == null) {
                    null
                } else {
                    super.representJavaBeanProperty(javaBean, property, propertyValue, customTag)
                }
            }
        }

        // addClassTag 用于添加类标签
        representer.addClassTag(data::class.java, Tag.MAP)

        // 生成并返回 Yaml 字符串
        return Yaml(representer, options).dump(data)
    }

    fun <T> yamlToBean(clz: Class<T>, yamlString: String): T {
        val yaml = Yaml(Constructor(LoaderOptions()))
        return yaml.loadAs(yamlString, clz)
    }

    /**
     * 将对象转为流样式的 Yaml 格式字符串
     * @param data 需要被转化的数据
     * @return Yaml 格式的字符串
     */
    fun toFlowYaml(data: Any): String {
        // Yaml 转储器选项
        val options = DumperOptions()
        options.apply {
            // 设置 Yaml 文件输出格式。 DumperOptions.FlowStyle.FLOW 将输出流样式。
            defaultFlowStyle = DumperOptions.FlowStyle.FLOW
            // 同样用于控制串流式样式。如果设置为 true，则```{name: "xxx", age: 18}```
            // 之类的输出将变成以下样式：
            // {
            //   age: 18,
            //   name: "xxx"
            // }
            isPrettyFlow = true
            // 设置缩进
            indent = 2
        }

        // 创建 Representer 去处理数据并跳过 null 值
        val representer = object : Representer(options) {
            init {
                // 跳过类中不存在的属性
                propertyUtils.isSkipMissingProperties = true
            }

            // 检查每一个类属性的值，若为 null，则跳过；反之，交给父类处理
            // 注意：此处不区分数值。如 double 类型，其默认值为 0.0，不等于 null，
            // 凡是不为 null 的值皆会被序列化。
            override fun representJavaBeanProperty(
                javaBean: Any,
                property: Property,
                propertyValue: Any?,
                customTag: Tag?
            ): NodeTuple? {
                return if (propertyValue == null) {
                    null
                } else {
                    super.representJavaBeanProperty(javaBean, property, propertyValue, customTag)
                }
            }
        }

        // addClassTag 用于添加类标签
        representer.addClassTag(data::class.java, Tag.MAP)

        // 生成并返回 Yaml 字符串
        return Yaml(representer, options).dump(data)
    }

}
