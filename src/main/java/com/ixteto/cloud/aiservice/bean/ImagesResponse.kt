/*
 * Holds a list of ImagesBean entries, empty when none are given.
 */
package com.ixteto.cloud.aiservice.bean

data class ImagesResponse(var urls: List<ImagesBean> = arrayListOf())
