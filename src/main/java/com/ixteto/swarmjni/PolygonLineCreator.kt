package com.ixteto.swarmjni

import com.ixteto.drone.sdk.log.SDKLog

/**
 * Static wrappers over JniSwarm native calls; the swarm planning calls here forward their
 * arguments to the native side without checking or converting them.
 */
class PolygonLineCreator {
    companion object {
        /**
         * 获取按顶点坐标给出的多边形分割为N个区域的边界。
         * @param numDrone 要分割为的数量
         * @param cornerPoints 多边形顶点坐标，偶数长度
         * @param cornerSize 多边形顶点数量
         * @param angle 绕本地坐标z轴旋转，逆时针为正
         * @param pointOrg 本地坐标系原点，Lon(度), Lat(度), Height(米)
         * @return 输出边界线数组，
         * */
        fun cutPolygonToN(
            numDrone: Int,
            cornerPoints: DoubleArray,
            cornerSize: Int,
            angle:Double,
            pointOrg:DoubleArray,
        ): CutPolygonToNResult {
            // cornerPoints is passed as given; cornerSize is a separate argument and is not
            // derived from the array length.
            return JniSwarm.cutPolygonToN(numDrone, cornerPoints, cornerSize, angle, pointOrg)
        }

        /**
         * 飞机位置与目标点进行匹配
         * @param a 飞机位置，以地理坐标表示的位置坐标系，度单位经纬度。
         * @param b 目标位置，以地理坐标表示的位置坐标系，度单位经纬度。
         * @param num 结果数组大小
         * @return 匹配结果
         * */
        fun joinSort(
            a: Array<Point>,
            b: Array<Point>,
            num: Int,
        ): IntArray {
            // Each point is logged as "x,y;", so two aircraft at (1.0,2.0) and (3.0,4.0) give
            // "1.0,2.0;3.0,4.0;". Only x and y are written.
            var droneLog = ""
            a.forEach {
                droneLog+= it.x.toString() + "," + it.y.toString() + ";"
            }
            var targetLog = ""
            b.forEach {
                targetLog+= it.x.toString() + "," + it.y.toString() + ";"
            }
            // The native result is returned unchanged. Logging only reads it.
            val r = JniSwarm.joinSortLla(a, b, num)
            var log = ""
            // Entries are joined with no separator, so a result of [0, 12, 3] appears in the log
            // as "0123".
            r.forEach {
                log += it
            }
            SDKLog.i("MISSIONJoinSort", "飞机坐标：$droneLog, 目标点：$targetLog, 匹配结果:$log")
            return r
        }

        /**
         * 将起飞点坐标集合按队形排列，所有点的坐标以相同的LLA坐标系表示。
         * @param takeoff 起飞点坐标
         * @param num 起飞坐标点个数
         * @param target 目标点坐标，与takeoff坐标系相同
         * @param fmt 编队信息
         * @return 返回值 调整后的目标点坐标数组，坐标为NaN的点被过滤掉
         * */
        fun arrangeFmt(
            takeoff: Array<Point>,
            num: Int,
            target: Point,
            fmt: FormationTypeC,
        ): Array<Point> {
            // Points whose x or y is NaN are dropped, so the returned array can be shorter than
            // num. The filter checks only x and y, not any other field.
            return JniSwarm.arrangeFmtLla(takeoff, num, target, fmt).filter {
                !it.x.isNaN() && !it.y.isNaN()
            }.toTypedArray()
        }

        /**
         * 任务规划，C型航线，GPS坐标
         * @param points
         * 格式为：[[edgePoint1Lon1, edgePoint1Lat1, edgePoint1Alt1, edgePoint2Lon1, edgePoint2Lat1, edgePoint2Alt1], [edgePoint1Lon2, edgePoint1Lat2, edgePoint1Alt2, edgePoint2Lon2, edgePoint2Lat2, edgePoint2Alt2], ...]
         * @param numPoint 点数
         * @param numDrone 飞机量
         * @param startTime 起飞时间
         * @param linearSpeed 速度
         * @param maxAcc 最大加速度
         * @param pointOrg 地理坐标转本地坐标参考点
         * @param radius 半径
         * @param degRange 转弯时偏角范围
         * @param takeOffInterval 起飞间隔
         * @param heightInterval 飞行高度间隔
         * @param takeoff 指定的起飞点
         * @return 规划结果
         * */
        fun planningCPath(
            points: Array<DoubleArray>,
            numPoint: Int,
            numDrone: Int,
            startTime:Double,
            linearSpeed: Double,
            maxAcc: Double,
            pointOrg: DoubleArray,
            radius: Double,
            degRange: Double,
            takeOffInterval:Int,
            heightInterval: Int,
            takeoff: Array<DoubleArray>,
        ): PlanCPathResult {
            return JniSwarm.planningCPath(
                points,
                numPoint,
                numDrone,
                startTime,
                linearSpeed,
                maxAcc,
                pointOrg,
                radius,
                degRange,
                takeOffInterval,
                heightInterval,
                takeoff
            )
        }

        /**
         * joinPath封装
         * @param path1
         * @param path2
         * @param pointOrg
         * @param linearSpeed
         * @param maxAcc
         * @return JoinPathResult
         * */
        fun joinPath(
            path1: Array<Array<DoubleArray>>,
            path2: Array<Array<DoubleArray>>,
            pointOrg:DoubleArray,
            linearSpeed: Double,
            maxAcc: Double
        ): JoinPathResult {
            // Each row length is read from the first row of its array, so path1 and path2 must
            // each be non-empty (first() throws otherwise). All rows are taken to share that
            // length. The single count passed afterwards comes from path1 only.
            return JniSwarm.joinPath(
                path1,
                path1.first().size,
                path2,
                path2.first().size,
                path1.size,
                pointOrg,
                linearSpeed,
                maxAcc
            )
        }

        /**
         * 规划从起点到多个航点的编队航线。
         * @param startPoints 起点坐标
         * @param wayPoints 目标航点
         * @param typeParam 形态大小参数
         * @param pathParam 规划参数
         * @return pathResult 规划的航线
         * */
        fun pathScheduleLla(
            startPoints: Array<DoubleArray>,
            wayPoints: Array<DoubleArray>,
            typeParam: FormationTypeParam,
            pathParam: PathScheduleParam): Array<Path> {
            // The waypoint count is always wayPoints.size. No count is passed for startPoints.
            return JniSwarm.pathScheduleLla(
                startPoints,
                wayPoints,
                wayPoints.size,
                typeParam,
                pathParam
            )
        }

        /**
         * 复合型编队规划
         * @param startPoints 起点位置
         * @param wayPoints 终点目标航点
         * @param typeParams 编队参数数组
         * @param pathParam 规划参数
         * @return 规划的航线
         * */
        fun pathScheduleComplLla(
            startPoints: Array<DoubleArray>,
            wayPoints: Array<DoubleArray>,
            typeParams: Array<FormationTypeParam>,
            pathParam: PathScheduleParam): Array<Path>{
            // The count is taken from wayPoints the same way as in pathScheduleLla. typeParams is
            // passed as a whole array.
            return JniSwarm.pathScheduleComplLla(
                startPoints,
                wayPoints,
                wayPoints.size,
                typeParams,
                pathParam
            )
        }

        fun test(){
        }
    }
}
