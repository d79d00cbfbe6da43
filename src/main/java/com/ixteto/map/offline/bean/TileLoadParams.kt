/*
 * Holds the parameters of one offline tile download: the style, the zoom range and pixel ratio,
 * the coordinate list of the area, metadata strings, expiry and network options, a save path and a
 * center point. Callers can fill the constructor directly, or chain the Builder setters, each of
 * which returns the same builder, and then call build(). build() copies the builder's current
 * values into a new instance and draws a random id for it.
 */
package com.ixteto.map.offline.bean

import com.ixteto.map.bean.IxtetoLatLng
import kotlin.random.Random

/**
 * 离线地图下载的参数
 */
class TileLoadParams(
    var id: Int = 0,                                     //ID
    var name: String? = null,                            //自定义离线地图名称
    var styleURI: String? = "mapbox://styles/mapbox/outdoors-v12",    //离线地图的模式  默认是马伯科的户外模式
    var minZoom: Byte = 0,                               //最小的缩放等级
    var maxZoom: Byte = 0,                               //最大的缩放等级
    var pixelRatio: Float =1.0f,                         // 像素比
    var geometry: MutableList<IxtetoLatLng> = mutableListOf(),                    //地理位置范围
    var tilesMetadata: String? = null,
    var styleMetadata: String? = null,
    var acceptExpired: Boolean = false,                 //是否允许下载过期的离线地图
    var networkRestriction: Int = 1,                    //是否限制网络的状态
    var savePath : String? = null,                      //新增下载的地图path
    var centerPoint: IxtetoLatLng? = null                           //中心位置
) {
    /**
     * The fields mirror the constructor parameters except id, which only build() supplies; setters
     * overwrite values without checks, so they can be called in any order and repeatedly.
     */
    class Builder {
        private var name: String? = null                            //自定义名称
        /**
         * Starts at null rather than at the constructor's default style, so build() passes null
         * unless styleURI() was called.
         */
        private var styleURI: String? = null                        //模式uri
        private var minZoom: Byte = 0                               //最小缩放等级
        private var maxZoom: Byte = 0                               //最大缩放等级
        private var pixelRatio: Float = 1.0f                         // 像素比
        /**
         * geometry() stores the caller's list object itself, and build() passes that same
         * reference on, so later edits to the caller's list also show in the built params.
         */
        private var geometry: MutableList<IxtetoLatLng> = mutableListOf()                    //缓存的位置数据
        private var tilesMetadata: String? = null
        private var styleMetadata: String? = null
        private var acceptExpired: Boolean = false                 //是否允许下载过期的离线地图
        private var networkRestriction: Int = 1                    //是否限制网络的状态
        private var savePath: String? = null                         //新增存储的地图path
        private var centerPoint: IxtetoLatLng? = null

        /**
         * Takes only a non-null point; if it is never called, build() passes null.
         */
        fun centerPoint(centerPoint: IxtetoLatLng): Builder {
            this.centerPoint = centerPoint
            return this
        }

        fun savePath(savePath: String?): Builder {
            this.savePath = savePath
            return this
        }

        /**
         * 自定义名称
         */
        fun name(name: String?): Builder {
            this.name = name
            return this
        }

        /**
         * 自定义离线地图缓存的地理位置数据
         */
        fun geometry(geometry: MutableList<IxtetoLatLng>): Builder {
            this.geometry = geometry
            return this
        }

        fun styleMetadata(metadata: String?): Builder {
            this.styleMetadata = metadata
            return this
        }

        fun tilesMetadata(metadata: String?): Builder {
            this.tilesMetadata = metadata
            return this
        }

        fun acceptExpired(acceptExpired: Boolean): Builder {
            this.acceptExpired = acceptExpired
            return this
        }

        fun networkRestriction(networkRestriction: Int): Builder {
            this.networkRestriction = networkRestriction
            return this
        }

        /**
         * 自定义离线地图的模式
         */
        fun styleURI(styleURI: String?): Builder {
            this.styleURI = styleURI
            return this
        }


        /**
         * 自定义离线地图的最小范围等级；默认为0
         */
        fun minZoom(minZoom: Byte): Builder {
            this.minZoom = minZoom
            return this
        }

        /**
         * 自定义离线地图的最大范围等级；默认为0
         */
        fun maxZoom(maxZoom: Byte): Builder {
            this.maxZoom = maxZoom
            return this
        }

        /**
         * 像素比；默认为1.0
         */
        fun pixelRatio(pixelRatio: Float): Builder {
            this.pixelRatio = pixelRatio
            return this
        }


        /**
         * 离线地图参数
         */
        fun build(): TileLoadParams {
            // Each call creates a new instance with a newly drawn id, and the builder keeps its
            // values, so building again yields the same settings under a different id.
            return TileLoadParams(
                id = getRandomID(),
                name = name,
                styleURI = styleURI,
                minZoom = minZoom,
                maxZoom = maxZoom,
                pixelRatio = pixelRatio,
                geometry = geometry,
                tilesMetadata = tilesMetadata,
                styleMetadata = styleMetadata,
                acceptExpired = acceptExpired,
                networkRestriction = networkRestriction,
                savePath = savePath,
                centerPoint = centerPoint
            )
        }

        /**
         * Seeds a fresh Random with the current millisecond, so the result depends only on the
         * clock at the call; nextInt(1000, 100000) excludes its upper bound, so ids fall in
         * 1000..99999.
         */
        private fun getRandomID(): Int {
            val seed = System.currentTimeMillis()
            val ran = Random(seed)
            var x = ran.nextInt(1000, 100000)

            return x
        }
    }
}
