package com.ixteto.drone.sdk.vmodelx.manager

/**
 * Splits a model file name such as "SeaDetect_1024.onnx" into the model name and its id
 * ("SeaDetect", "1024"): the extension is dropped and the name is cut at its last '_'. A name
 * without '_' gives (name, "").
 */
internal fun analysisFileName(fileName: String): Pair<String, String> {
    val base = fileName.substringBeforeLast('.')
    val cut = base.lastIndexOf('_')
    return if (cut < 0) Pair(base, "") else Pair(base.substring(0, cut), base.substring(cut + 1))
}
