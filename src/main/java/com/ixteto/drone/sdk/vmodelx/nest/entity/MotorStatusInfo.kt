/*
 * Carries one snapshot of nest motor state: door status, pause and angle; overall and per-axis
 * stall and emergency-stop flags; per-axis pause flags, rod position states and encoder
 * coordinates. All fields are private and reached only through hand-written Java-style getters and
 * setters, so callers use names such as isxStall or getDoor_angle exactly as spelled rather than
 * Kotlin property syntax. Booleans start false, Int values 0 and enum fields null until a setter
 * runs.
 */
package com.ixteto.drone.sdk.vmodelx.nest.entity

//Nest控制状态信息说明
class MotorStatusInfo {
    //仓门状态
    private var doorSta: DoorStatusEnum? = null

    //仓门运动暂停信号
    private var doorPause = false

    //仓门当前角度
    private var door_angle = 0

    //电机噶死
    private var stall = false
    /**
     * The per-axis stall flags are separate fields from stall, and nothing in this class keeps the
     * overall flag in step with them.
     */
    private var xStall = false
    private var yStall = false
    private var zStall = false

    //急停
    private var scram = false
    /**
     * Likewise, the per-axis scram flags are set one by one and are not derived from scram.
     */
    private var xScram = false
    private var yScram = false
    private var zScram = false

    //暂停信号
    private var XRodPause = false
    /**
     * XRodPause and YRodPause begin with a capital letter while zRodPause does not, so the
     * accessors are isXRodPause and isYRodPause but iszRodPause.
     */
    private var YRodPause = false
    private var zRodPause = false


    //xyz轴位置情况
    private var positionXBar: RodStatusEnum? = null
    /**
     * Position states stay null until set, so getPositionXBar, getPositionYBar and getPositionZBar
     * may return null.
     */
    private var positionYBar: RodStatusEnum? = null
    private var positionZBar: RodStatusEnum? = null

    //xyz轴电机编码坐标
    private var xRodCoor = 0
    /**
     * Coordinates default to 0, so a real reading of 0 cannot be told apart from a value that was
     * never set.
     */
    private var yRodCoor = 0
    private var zRodCoor = 0

    fun isxStall(): Boolean {
        return xStall
    }

    fun setxStall(xStall: Boolean) {
        this.xStall = xStall
    }

    fun isyStall(): Boolean {
        return yStall
    }

    fun setyStall(yStall: Boolean) {
        this.yStall = yStall
    }

    fun iszStall(): Boolean {
        return zStall
    }

    fun setzStall(zStall: Boolean) {
        this.zStall = zStall
    }

    fun isxScram(): Boolean {
        return xScram
    }

    fun setxScram(xScram: Boolean) {
        this.xScram = xScram
    }

    fun isyScram(): Boolean {
        return yScram
    }

    fun setyScram(yScram: Boolean) {
        this.yScram = yScram
    }

    fun iszScram(): Boolean {
        return zScram
    }

    fun setzScram(zScram: Boolean) {
        this.zScram = zScram
    }

    fun iszRodPause(): Boolean {
        return zRodPause
    }

    fun setzRodPause(zRodPause: Boolean) {
        this.zRodPause = zRodPause
    }

    fun isStall(): Boolean {
        return stall
    }

    fun setStall(stall: Boolean) {
        this.stall = stall
    }

    fun isScram(): Boolean {
        return scram
    }

    fun setScram(scram: Boolean) {
        this.scram = scram
    }

    fun getzRodCoor(): Int {
        return zRodCoor
    }

    fun setzRodCoor(zRodCoor: Int) {
        this.zRodCoor = zRodCoor
    }

    fun getDoorSta(): DoorStatusEnum? {
        return doorSta
    }

    fun setDoorSta(doorSta: DoorStatusEnum?) {
        this.doorSta = doorSta
    }

    fun isDoorPause(): Boolean {
        return doorPause
    }

    fun setDoorPause(doorPaus: Boolean) {
        doorPause = doorPaus
    }

    fun isXRodPause(): Boolean {
        return XRodPause
    }

    fun setXRodPause(xRodPause: Boolean) {
        XRodPause = xRodPause
    }

    fun isYRodPause(): Boolean {
        return YRodPause
    }

    fun setYRodPause(yRodPause: Boolean) {
        YRodPause = yRodPause
    }

    /**
     * The angle is a raw Int with no range check here, and any value passed to setDoor_angle is
     * stored as given.
     */
    fun getDoor_angle(): Int {
        return door_angle
    }

    fun setDoor_angle(door_angle: Int) {
        this.door_angle = door_angle
    }

    fun getxRodCoor(): Int {
        return xRodCoor
    }

    fun setxRodCoor(xRodCoor: Int) {
        this.xRodCoor = xRodCoor
    }

    fun getyRodCoor(): Int {
        return yRodCoor
    }

    /**
     * Prints all twenty fields, with unset enum fields shown as null.
     */
    override fun toString(): String {
        return "MotorStatusInfo{" +
                "doorSta=" + doorSta +
                ", doorPause=" + doorPause +
                ", door_angle=" + door_angle +
                ", stall=" + stall +
                ", xStall=" + xStall +
                ", yStall=" + yStall +
                ", zStall=" + zStall +
                ", scram=" + scram +
                ", xScram=" + xScram +
                ", yScram=" + yScram +
                ", zScram=" + zScram +
                ", XRodPause=" + XRodPause +
                ", YRodPause=" + YRodPause +
                ", zRodPause=" + zRodPause +
                ", positionXBar=" + positionXBar +
                ", positionYBar=" + positionYBar +
                ", positionZBar=" + positionZBar +
                ", xRodCoor=" + xRodCoor +
                ", yRodCoor=" + yRodCoor +
                ", zRodCoor=" + zRodCoor +
                '}'
    }

    /**
     * This setter pairs with getyRodCoor above; the toString method merely sits between them.
     */
    fun setyRodCoor(yRodCoor: Int) {
        this.yRodCoor = yRodCoor
    }

    fun getPositionXBar(): RodStatusEnum? {
        return positionXBar
    }

    fun setPositionXBar(positionXBar: RodStatusEnum?) {
        this.positionXBar = positionXBar
    }

    fun getPositionYBar(): RodStatusEnum? {
        return positionYBar
    }

    /**
     * Unlike the X and Z setters, this one takes a non-null RodStatusEnum, so positionYBar cannot
     * be cleared back to null through it.
     */
    fun setPositionYBar(positionYBar: RodStatusEnum) {
        this.positionYBar = positionYBar
    }

    fun getPositionZBar(): RodStatusEnum? {
        return positionZBar
    }

    fun setPositionZBar(positionZBar: RodStatusEnum?) {
        this.positionZBar = positionZBar
    }
}
