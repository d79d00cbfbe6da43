package com.ixteto.cloud.aiservice.bean

/**
 * One image's upload slot: k is the image key sent in the request, v the URL to put the file to.
 */
data class ImagesBean(var k: String = "", var v: String = "")
