package com.ixteto.cloud.aiservice.bean.request

/** One image to upload, named by its key. */
data class Imagebean(var k: String)
