package com.ixteto.common.activation

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * 激活
 */
interface IDeviceActivationManager : IProvider {

}
