package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base

import com.ixteto.drone.sdk.pbprotocol.interaction.msg.payload.ChannelTopicMessageBean
import com.ixteto.drone.sdk.pbprotocol.interaction.msg.payload.ReportMessageBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter

/**
 * Describes one key: the component it belongs to, its name (mapped to the message or parameter
 * type on the link), the converter between the value and its protobuf form, and which operations
 * it allows. The key objects call it in three forms: positional (component, key, convert), named
 * (component, key, responseConverter) and named (componentVal, parameterId, paramConverter); the
 * later names default to the earlier ones, so each form names the same three things.
 */
open class IxtetoKeyInfo<T>(
    component: Int = 0,
    key: String = "",
    convert: IIxtetoConverter<in T, *>? = null,
    componentVal: Int = component,
    parameterId: String = key,
    paramConverter: IIxtetoConverter<in T, *>? = convert,
    responseConverter: IIxtetoConverter<in T, *>? = paramConverter,
) {
    /** Key of one sub-component (camera id, lens id) of the component. */
    constructor(component: Int, subComponentIndex: Int, key: String, convert: IIxtetoConverter<in T, *>) :
            this(component, key, convert) {
        mSubComponentIndex = subComponentIndex
    }

    /** Component id sent in the header. */
    @JvmField
    val componentType: Int = componentVal

    /** Key name; also the cache and listener key. */
    @JvmField
    val keyName: String = parameterId

    /** Converter of the value (the request value for action keys). */
    // The general converters (Float, Double, Boolean) are declared on Any; they serve the key's T.
    @Suppress("UNCHECKED_CAST")
    val typeConverter: IIxtetoConverter<T, *> =
        requireNotNull(responseConverter) { "no converter for key $parameterId" } as IIxtetoConverter<T, *>

    /**
     * Value type as the converter declares it. The general converters are declared on Any, so
     * for them this is the converter's own class (IxtetoFloatConvert and so on).
     */
    val dataType: Class<*> by lazy {
        var type: java.lang.reflect.Type? = typeConverter.javaClass.genericSuperclass
        while (type is Class<*> && type != IIxtetoConverter::class.java) type = type.genericSuperclass
        val arg = (type as? java.lang.reflect.ParameterizedType)?.actualTypeArguments?.firstOrNull()
        val cls = when (arg) {
            is Class<*> -> arg
            is java.lang.reflect.ParameterizedType -> arg.rawType as? Class<*>
            else -> null
        }
        if (cls == null || cls == Any::class.java) typeConverter.javaClass else cls
    }

    /** Sub-component index (lens, battery) that IxtetoKey.create uses by default. */
    @JvmField
    var mSubComponentIndex: Int = 0

    @JvmField
    var canGet: Boolean = false

    @JvmField
    var canSet: Boolean = false

    @JvmField
    var canListen: Boolean = false

    @JvmField
    var canPerformAction: Boolean = false

    @JvmField
    var canRetry: Boolean = false

    /** Sent as a fixed-frequency report (setFrequencyReport) instead of a request. */
    @JvmField
    var canReport: Boolean = false

    private var common: Boolean = false

    /** Payload channel topic type, topic id and nodes. */
    var topicType: Int = 0
    var topicId: Int = 0
    var srcNodeId: Int = 0
    var destNodeId: Int = 0

    /** Wraps payload channel messages into the report message sent on the link. */
    var reportMessageConverter: IIxtetoConverter<ReportMessageBean, *>? = null
    var channelTopicConverter: IIxtetoConverter<ChannelTopicMessageBean, *>? = null

    open fun canGet(canGet: Boolean = true): IxtetoKeyInfo<T> {
        this.canGet = canGet
        return this
    }

    open fun canSet(canSet: Boolean = true): IxtetoKeyInfo<T> {
        this.canSet = canSet
        return this
    }

    open fun canListen(canListen: Boolean = true): IxtetoKeyInfo<T> {
        this.canListen = canListen
        return this
    }

    open fun canPerformAction(canPerformAction: Boolean = true): IxtetoKeyInfo<T> {
        this.canPerformAction = canPerformAction
        return this
    }

    open fun canRetry(canRetry: Boolean = true): IxtetoKeyInfo<T> {
        this.canRetry = canRetry
        return this
    }

    /** Retry form that names the value type it retries for. */
    open fun <R> canRetry(): IxtetoKeyInfo<T> = canRetry(true)

    open fun setFrequencyReport(canReport: Boolean = true): IxtetoKeyInfo<T> {
        this.canReport = canReport
        return this
    }

    /** Common keys travel wrapped in a CommonBean under the DF common message. */
    open fun setCommon(common: Boolean = true): IxtetoKeyInfo<T> {
        this.common = common
        return this
    }

    fun isCommon(): Boolean = common

    open fun setTopicType(topicType: Int): IxtetoKeyInfo<T> {
        this.topicType = topicType
        return this
    }

    open fun setTopicId(topicId: Int): IxtetoKeyInfo<T> {
        this.topicId = topicId
        return this
    }

    open fun setSrcNodeId(srcNodeId: Int): IxtetoKeyInfo<T> {
        this.srcNodeId = srcNodeId
        return this
    }

    /** Node of the payload the message is addressed to. */
    open fun setDestNodeId(destNodeId: Int): IxtetoKeyInfo<T> {
        this.destNodeId = destNodeId
        return this
    }

    open fun setReportMessageConverter(converter: IIxtetoConverter<ReportMessageBean, *>): IxtetoKeyInfo<T> {
        this.reportMessageConverter = converter
        return this
    }

    open fun setChannelTopicConverter(converter: IIxtetoConverter<ChannelTopicMessageBean, *>): IxtetoKeyInfo<T> {
        this.channelTopicConverter = converter
        return this
    }

    override fun toString(): String = "IxtetoKeyInfo(componentType=$componentType, keyName='$keyName')"
}
