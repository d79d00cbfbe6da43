package com.ixteto.codec.splitscreen.widget

//这个容器在分屏的时候 状态可能会变化 需要兼容

enum class ContainerStatus {
    /**
     * Each value maps to one transition in the containerStatus setter of BaseIxtetoContainerView.
     */
    Normal, //正常
    Compact,  //压缩
    Iconed //图标化
}
