package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base

import com.ixteto.drone.sdk.pbprotocol.interaction.msg.payload.ChannelTopicMessageBean
import com.ixteto.drone.sdk.pbprotocol.interaction.msg.payload.ReportMessageBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter

/**
 * A key that is performed: T is the request value, R the result. Called positionally
 * (component, key, paramConverter, resultConverter), or named as (component, key,
 * requestConverter, responseConverter) or (componentVal, parameterId, actionParamConverter,
 * actionResultConverter). The chained setters keep the action type.
 */
class IxtetoActionKeyInfo<T, R>(
    component: Int = 0,
    key: String = "",
    requestConverter: IIxtetoConverter<in T, *>? = null,
    responseConverter: IIxtetoConverter<in R, *>? = null,
    componentVal: Int = component,
    parameterId: String = key,
    actionParamConverter: IIxtetoConverter<in T, *>? = requestConverter,
    actionResultConverter: IIxtetoConverter<in R, *>? = responseConverter,
) : IxtetoKeyInfo<T>(componentVal, parameterId, actionParamConverter) {

    /** Converter of the result. */
    @Suppress("UNCHECKED_CAST")
    val resultTypeConverter: IIxtetoConverter<R, *> =
        requireNotNull(actionResultConverter) { "no result converter for key $parameterId" } as IIxtetoConverter<R, *>

    /**
     * Payload actions answer on their channel topic: this listenable key (same component, name,
     * topic type and id, with the result converter) receives the answer.
     */
    private val responseKeyHolder: IxtetoKey<R> by lazy {
        IxtetoKey.create(
            IxtetoKeyInfo(componentType, keyName, resultTypeConverter).canListen(true)
                .setTopicType(topicType).setTopicId(topicId)
        )
    }

    fun getResponseKey(): IxtetoKey<R> = responseKeyHolder

    /** Property form of [getResponseKey], for callers that read it as a property. */
    val responseKey: IxtetoKey<R> @JvmName("responseKeyValue") get() = responseKeyHolder

    override fun canGet(canGet: Boolean): IxtetoActionKeyInfo<T, R> {
        super.canGet(canGet)
        return this
    }

    override fun canSet(canSet: Boolean): IxtetoActionKeyInfo<T, R> {
        super.canSet(canSet)
        return this
    }

    override fun canListen(canListen: Boolean): IxtetoActionKeyInfo<T, R> {
        super.canListen(canListen)
        return this
    }

    override fun canPerformAction(canPerformAction: Boolean): IxtetoActionKeyInfo<T, R> {
        super.canPerformAction(canPerformAction)
        return this
    }

    override fun canRetry(canRetry: Boolean): IxtetoActionKeyInfo<T, R> {
        super.canRetry(canRetry)
        return this
    }

    override fun <X> canRetry(): IxtetoActionKeyInfo<T, R> {
        canRetry(true)
        return this
    }

    override fun setFrequencyReport(canReport: Boolean): IxtetoActionKeyInfo<T, R> {
        super.setFrequencyReport(canReport)
        return this
    }

    override fun setCommon(common: Boolean): IxtetoActionKeyInfo<T, R> {
        super.setCommon(common)
        return this
    }

    override fun setTopicType(topicType: Int): IxtetoActionKeyInfo<T, R> {
        super.setTopicType(topicType)
        return this
    }

    override fun setTopicId(topicId: Int): IxtetoActionKeyInfo<T, R> {
        super.setTopicId(topicId)
        return this
    }

    override fun setSrcNodeId(srcNodeId: Int): IxtetoActionKeyInfo<T, R> {
        super.setSrcNodeId(srcNodeId)
        return this
    }

    override fun setDestNodeId(destNodeId: Int): IxtetoActionKeyInfo<T, R> {
        super.setDestNodeId(destNodeId)
        return this
    }

    override fun setReportMessageConverter(converter: IIxtetoConverter<ReportMessageBean, *>): IxtetoActionKeyInfo<T, R> {
        super.setReportMessageConverter(converter)
        return this
    }

    override fun setChannelTopicConverter(converter: IIxtetoConverter<ChannelTopicMessageBean, *>): IxtetoActionKeyInfo<T, R> {
        super.setChannelTopicConverter(converter)
        return this
    }
}
