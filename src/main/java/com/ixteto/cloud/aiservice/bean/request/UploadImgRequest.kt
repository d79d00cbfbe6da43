package com.ixteto.cloud.aiservice.bean.request

/** Asks for upload URLs for the images of a data set. */
data class UploadImgRequest(var dataSetId: String, var images: List<Imagebean>)
