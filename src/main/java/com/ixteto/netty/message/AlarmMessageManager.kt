/*
 * Keeps one process-wide set of alarm records for the nest, drone and remote-controller modules,
 * reached through instance. Callers first create the top-level items with the init methods and
 * then report warnings. Each private getter lazily builds a per-subsystem ModuleAlarm, stamps its
 * module code and attaches it to its parent item's list if it is not already there. Integer
 * warning ids become padded hex strings added to that module's errorcode list, and
 * removeEmptyAlarmList detaches modules that have no codes. Release methods drop references, so
 * the next init call builds fresh items.
 */
package com.ixteto.netty.message

import com.ixteto.netty.bean.AlarmMessageData
import com.ixteto.netty.bean.ModuleAlarm
import com.ixteto.netty.bean.ModuleAlarmItem
import com.ixteto.netty.emum.ModuleAlarmTypeEmum

class AlarmMessageManager {

    /**
     * Created only by the init methods; while one of these is null, the getters build their
     * modules but attach them nowhere.
     */
    var nestAlarm : ModuleAlarmItem?=null
    var droneAlarm :ModuleAlarmItem?=null
    var rcAlarm : ModuleAlarmItem?=null
    var alarmMessageData : AlarmMessageData?=null

    // Guards against a second instance being created besides the holder's one
    init {
        // initFlag is set only here and never reset, so once the holder has built its instance,
        // any further constructor call throws.
        if (initFlag) {
            throw Throwable("SingleTon is being attacked.")
        }
        initFlag = true
    }

    fun initAlarmMessageData(){
        if (alarmMessageData == null)
            alarmMessageData = AlarmMessageData()
    }

    fun initDroneAlarm(){
        if (droneAlarm == null)
            droneAlarm = ModuleAlarmItem(ModuleAlarmTypeEmum.DRONE.type)
    }

    fun initRcAlarm(){
        if (rcAlarm == null)
            rcAlarm = ModuleAlarmItem(ModuleAlarmTypeEmum.RC.type)

    }

    fun initNestAlarm(){
        if (nestAlarm == null)
            nestAlarm = ModuleAlarmItem(ModuleAlarmTypeEmum.NEST.type)
    }

    /**
     * Each subsystem's ModuleAlarm is cached here, so repeated reports add to the same errorcode
     * list.
     */
    var componentAlarm : ModuleAlarm?=null
    var powerAlarm : ModuleAlarm?=null
    var chargeAlarm :ModuleAlarm ?=null
    var corePlateAlarm :ModuleAlarm?=null
    var motorAlarm :ModuleAlarm ?=null
    private var gimbalAlarm :ModuleAlarm? = null

    /**
     * Creates the module on first use, rewrites moduleCode on every call, and adds the module to
     * nestAlarm's item list only when nestAlarm and its list exist and the list does not yet
     * contain it. A module built before initNestAlarm is therefore attached on the first getter
     * call after it.
     */
    private fun getPowerAlarmItem(): ModuleAlarm? {
        if (powerAlarm == null) {
            powerAlarm = ModuleAlarm()
        }
        powerAlarm?.moduleCode = "1201"
        nestAlarm?.let {
            it.item?.let {
                if (!it.contains(powerAlarm)) {
                    // The !! holds because powerAlarm was assigned above when it was null.
                    nestAlarm?.item?.add(powerAlarm!!)
                }
            }
        }
        return powerAlarm
    }

    private fun  getComponentAlarmItem(): ModuleAlarm? {
        if (componentAlarm == null) {
            componentAlarm = ModuleAlarm()
        }
        componentAlarm?.moduleCode = "1202"

        nestAlarm?.let {
            it.item?.let {
                if (!it.contains(componentAlarm)) {
                    nestAlarm?.item?.add(componentAlarm!!)
                }
            }
        }
        return componentAlarm
    }

    private fun  getChargeAlarmItem(): ModuleAlarm? {
        if (chargeAlarm == null) {
            chargeAlarm = ModuleAlarm()
        }
        chargeAlarm?.moduleCode = "1204"
        nestAlarm?.let {
            it.item?.let {
                if (!it.contains(chargeAlarm)){
                    nestAlarm?.item?.add(chargeAlarm!!)
                }
            }
        }
        return chargeAlarm
    }

    private fun  getCorePlateAlarmItem(): ModuleAlarm? {
        if (corePlateAlarm == null) {
            corePlateAlarm = ModuleAlarm()
        }
        corePlateAlarm?.moduleCode = "1205"
        nestAlarm?.let {
            it.item?.let {
                if (!it.contains(corePlateAlarm)) {
                    nestAlarm?.item?.add(corePlateAlarm!!)
                }
            }
        }
        return corePlateAlarm
    }

    private fun  getMotorAlarmItem(): ModuleAlarm? {
        if (motorAlarm == null) {
            motorAlarm = ModuleAlarm()
        }
        motorAlarm?.moduleCode = "1203"
        nestAlarm?.let {
            it.item?.let {
                if (!it.contains(motorAlarm)) {
                    nestAlarm?.item?.add(motorAlarm!!)
                }
            }
        }
        return motorAlarm
    }

    /**
     * Same pattern as the nest getters, but the module is attached to droneAlarm.
     */
    private fun getGimbalAlarmItem() : ModuleAlarm? {
        if (gimbalAlarm == null) {
            gimbalAlarm = ModuleAlarm()
        }
        gimbalAlarm?.moduleCode = "0X01"
        droneAlarm?.let {
            it.item?.let {
                if (!it.contains(gimbalAlarm)) {
                    droneAlarm?.item?.add(gimbalAlarm!!)
                }
            }
        }
        return gimbalAlarm
    }

    /**
     * A true error adds the code once and a false one removes it. When the list ends up empty, the
     * gimbal module is detached from the drone item until the next getter call re-attaches it. For
     * example, (true, "A") followed by (false, "A") leaves an empty list and a detached module.
     */
    fun updateGimbalWarning(error : Boolean , errorCode: String){
        getGimbalAlarmItem()?.let {
            it.errorcode?.let { list ->
                if (error) {
                    if (!list.contains(errorCode)) {
                        list.add(errorCode)
                    }
                }else {
                    if (list.contains(errorCode)) {
                        list.remove(errorCode)
                    }
                }
                if (list.isEmpty()) {
                    droneAlarm?.item?.remove(gimbalAlarm)
                }
            }
        }
    }



    /**
     * Unlike the gimbal path, there is no duplicate check here, so reporting the same id twice
     * adds it twice.
     */
    fun updateComponent(warningId : Int){
        val decode = decodeHex(warningId)

        getComponentAlarmItem()?.errorcode?.add(decode)
    }

    fun updatePowerWarning(warningId : Int){
        val decode = decodeHex(warningId)

        getPowerAlarmItem()?.errorcode?.add(decode)
    }

    /**
     * Each getter call re-attaches its module before the emptiness check, so every module whose
     * list is empty ends detached. These calls also create all six modules if they are missing.
     */
    fun removeEmptyAlarmList(){
        if(getPowerAlarmItem()?.errorcode?.isEmpty() == true ) {
            nestAlarm?.item?.remove(powerAlarm)
        }
        if(getComponentAlarmItem()?.errorcode?.isEmpty()== true) {
            nestAlarm?.item?.remove(componentAlarm)
        }
        if( getMotorAlarmItem()?.errorcode?.isEmpty()== true) {
            nestAlarm?.item?.remove(motorAlarm)
        }
        if(getChargeAlarmItem()?.errorcode?.isEmpty()== true) {
            nestAlarm?.item?.remove(chargeAlarm)
        }
        if(getCorePlateAlarmItem()?.errorcode?.isEmpty()== true) {
            nestAlarm?.item?.remove(corePlateAlarm)
        }
        if(getGimbalAlarmItem()?.errorcode?.isEmpty() == true) {
            droneAlarm?.item?.remove(gimbalAlarm)
        }
    }

    /**
     * Empties the lists but leaves the modules attached; call removeEmptyAlarmList afterwards to
     * detach them.
     */
    fun clearAlarm() {
        getPowerAlarmItem()?.errorcode?.clear()
        getComponentAlarmItem()?.errorcode?.clear()
        getChargeAlarmItem()?.errorcode?.clear()
        getMotorAlarmItem()?.errorcode?.clear()
        getCorePlateAlarmItem()?.errorcode?.clear()
        getGimbalAlarmItem()?.errorcode?.clear()
    }

    fun updateChargeWarning(warningId : Int){
        val decode = decodeHex(warningId)

        getChargeAlarmItem()?.errorcode?.add(decode)
    }

    fun updateMotorWarning(warningId : Int){
        val decode = decodeHex(warningId)

        getMotorAlarmItem()?.errorcode?.add(decode)
    }

    fun updateCorePlateWarning(warningId : Int){
        val decode = decodeHex(warningId)

        getCorePlateAlarmItem()?.errorcode?.add(decode)
    }

    /**
     * Adds the string exactly as given, with no hex formatting.
     */
    fun updateMotorWarning(warningId : String){
        getMotorAlarmItem()?.errorcode?.add(warningId)
    }

    fun releaseRcAlarm(){
        rcAlarm= null
    }

    fun releaseDroneAlarm(){
        droneAlarm =null
    }

    fun releaseNestAlarm(){
        nestAlarm = null
    }

    /**
     * After this, the getters recreate the five nest modules, but they stay unattached until
     * initNestAlarm runs again.
     */
    fun releaseAllAlarm(){
        releaseNestAlarm()
        releaseRcAlarm()
        alarmMessageData= null
        powerAlarm = null
        chargeAlarm = null
        corePlateAlarm = null
        componentAlarm = null
        motorAlarm = null
        rcAlarm = null
    }


    // Formats the code as a "0x"-prefixed hex string padded to at least four digits
    private fun  decodeHex(errorcode: Int): String {
        // toHexString gives lowercase digits with no sign. For example, 26 gives "1a", which
        // becomes "0x001a"; 74565 gives "12345", which stays "0x12345"; and -1 gives "0xffffffff".
        val errHex = Integer.toHexString(errorcode)
        var errorcode = "0x"
        if (errHex.length == 3){
            errorcode += "0$errHex"
        }else if (errHex.length == 2){
            errorcode += "00$errHex"
        }else if (errHex.length == 1){
            errorcode += "000$errHex"
        }else{
            errorcode += errHex
        }
        return errorcode
    }


    /**
     * The JVM initialises this object on first access to instance, so the constructor runs only
     * once.
     */
    private object CommonSingletonHolder {
        val holder = AlarmMessageManager()
    }

    companion object {

        private var initFlag = false

        val instance: AlarmMessageManager
            @JvmStatic
            get() = CommonSingletonHolder.holder
    }

}
