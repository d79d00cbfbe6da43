package com.ixteto.data.bean

/**
 *type 禁飞区类型
1	0	基础禁飞区
1	1	授权区
1	2	商业禁飞区
1	3	加强提醒
2	1	整点提醒
3	1	停止提醒
 *area_type 区域类型
1	0	禁飞区
2	0	国界
2	1	限高区
（禁飞区）1	2	授权区
（禁飞区）1	3	加强告警区
3	0	郊区
 *shape 区域形状
1	0	圆形, 1 多边形
 *area_height 限高 该字段限高区域为必选参数
 *area_radius area_shape = 0 时必选，半径 单位：米
 *polygon_points area_shape = 1 时必选 多边形顶点 长度必须大于0
 *noFly_type 禁飞区来源类型，取值见 NO_FLY_FIXED / NO_FLY_TEMP / NO_FLY_CUSTOM
 */

data class NoFlyAreaBean(
    val areaid: Long,//"areaid": 34,
    val area_name: String,//"area_name": "警告区1（限高区）",
    val area_country: String,//"area_country": "中国",
    val area_city: String,//"area_city": "北京市",
    val area_color:  String,//"area_color": "#ffffff",
    val area_type:   Int,//"area_type": 1, 1 禁飞区
    val area_shape:  Int,//"area_shape": 1, 0 圆形 1 多边形
    val area_height: Int,//"area_height": 100, 限高 该字段限高区域为必选参数
    val latitude:  Double,//"latitude": 22.421231, 如果 area_shape = 0 必选 中心点纬度
    val longitude: Double ,//"longitude": 113.915027, 如果 area_shape = 0 必选 中心点经度
    val area_radius: Int,//"area_radius": 33333, area_shape = 0 时必选，半径 单位：米
    val level:     Int,//"level": 1, 0 基础禁飞区 1 授权区 2 商业禁飞区 3 加强提醒
    val start_at:  Int,//"start_at": 1576229831, 启用时间，开始 时间戳
    val stop_at:   Int,//"stop_at": 1576229840, 启用时间, 结束，当前 or 无时间限制 0
    var noFly_type : Int? = null,
    val sub_areas: List<NoFlySubAreaBean>,
    val polygon_points :List<NoFlyPointBean> //多边形顶点经纬海拔信息，一共3个值，1、多边形顶点纬度对应area_shape=1，
    // 如："polygon_points":[{"latitude":22.4212278,"longitude":113.915186,"height":0},{"latitude":22.4212018,"longitude":113.915027,"height":0}]；2、经度；3、海拔，目前取0。
   ) {
    /**
     * Codes are plain Int constants, so values outside these sets pass through unchecked.
     */
    companion object {
          /**禁飞区1种类型：0、基础禁飞区；1、授权区；2、商业禁飞区；3、加强提醒 (没有启用子区域时，该字段为0、1、2、3）
       禁飞区2种类型：0：限高 值增加区，例如限高100米，再次0时间段内，变为300米，该区域用此值表明，
        禁飞区3 实际上包含0，1
         **/
              const val NO_FLY_FIXED = 0
              /**
               * Values for noFly_type, which defaults to null and is a var, so it stays null until
               * assigned after construction.
               */
              const val NO_FLY_TEMP = 1
              const val NO_FLY_CUSTOM = 2

              /**
               * These reuse the numbers of the other sets, so an Int alone doesn't say which set
               * it belongs to.
               */
              const val AREA_WARING = 0
              const val AREA_AUTH = 1
              const val AREA_HEIGHT_LIMIT = 2
              const val AREA_STRENGTHEN_WARING = 3

              /**
               * Match area_shape: a circle uses latitude, longitude and area_radius in metres; a
               * polygon uses non-empty polygon_points.
               */
              const val SHAPE_CIRCLE = 0
              const val SHAPE_POLYGON = 1
       }

}
