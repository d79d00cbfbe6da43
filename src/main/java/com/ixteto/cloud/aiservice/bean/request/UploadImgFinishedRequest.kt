package com.ixteto.cloud.aiservice.bean.request

/** Tells the service that all images of the data set are uploaded. */
data class UploadImgFinishedRequest(var dataSetId: String)
