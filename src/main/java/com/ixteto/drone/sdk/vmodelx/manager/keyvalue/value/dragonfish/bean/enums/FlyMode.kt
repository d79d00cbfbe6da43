package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean.enums

enum class FlyMode(val value: Int) {
    DISARM(0),
    MOTOR_SPINNING(1),
    MANUAL(2),
    AUTO_TAKE_OFF(3),
    AUTO_LANDING(4),
    GO_HOME_FIRST(5),           //返航第1阶
    GO_HOME_SECOND(6),          //返航第2阶
    GO_HOME_THIRD(7),           //返航第3阶
    GO_HOME_FOUR(8),            //返航第4阶
    GO_HOME(9),                 //返航
    GO_HOME_COMPLETE(10),
    MISSION_CLIMB_ROTATE(11),   //航线爬升转向
    MISSION_ACCELERATE(12),     //航线转往航点
    TRAJECTORY_FOLLOW(13),
    GO_HOME_FIX_WING(14),       //失控返航 固定翼
    GO_HOME_ROTOR_CRAFT(15),    //失控悬停
    GO_HOME_MISSION_COMPLETE(16),
    URGENT_LANDING(17),
    QUICK_MISSION(18),         //快速航线
    DYNAMIC_TRACK(19),         //动态跟踪
    MISSION_NORMAL(20),        //航线模式
    HIGH_RECOVERY(21),         //高恢
    DIVERSION(22),             //航线挂起
    TEMPORARY_TASK(23),        //临时任务模式
    LOITER(24),                //航线悬停
    N0_GNSS_BACK(25),          //失控返航
    N0_GNSS_MANUAL(26),        //失控保持
    NO_GNSS_VISUAL_GO_HOME(27), //失控视觉返航
    NO_GNSS_TRACK(28),          //失控动态跟踪
    NO_GNSS_VISUAL_MAN(29),
    NO_GNSS_GUIDE(30),
    FORCED_LANDING(31),
    NO_GNSS_HOVER(32),
    UNKNOWN(-1);

    companion object {
        /**
         * Scans every constant and returns the first one whose code matches, so codes must stay
         * unique. Any undeclared code, such as 33 or -5, falls back to UNKNOWN (-1).
         */
        fun findEnum(value: Int): FlyMode {
            FlyMode.values().forEach {
                if (it.value == value) {
                    return it
                }
            }
            return UNKNOWN
        }
    }

    fun isDisarm(): Boolean {
        return DISARM.value == value
    }

    /**
     * This is a range test, not a list, so it covers every code from 1 upward, including modes
     * added later. UNKNOWN (-1) and DISARM (0) return false.
     */
    fun isMotorIsWorking(): Boolean {
        return value >= MOTOR_SPINNING.value
    }

    /**
     * The test is strictly above 1, so MANUAL (2) through NO_GNSS_HOVER (32) count as flying,
     * while MOTOR_SPINNING (1) does not.
     */
    fun isFlying(): Boolean {
        return value > MOTOR_SPINNING.value
    }

    fun isTempMissionFlying(): Boolean {
        return value == TEMPORARY_TASK.value
    }

    fun isNormalMissionFlying(): Boolean {
        // Climb/turn (11) and accelerate (12) count as normal mission flight together with
        // MISSION_NORMAL (20). QUICK_MISSION, LOITER and DIVERSION do not count.
        return value == MISSION_NORMAL.value || value == MISSION_CLIMB_ROTATE.value || value == MISSION_ACCELERATE.value
    }

    fun isMissionFlying(): Boolean {
        return isNormalMissionFlying() || isTempMissionFlying()
    }

    /**
     * Matches codes 25–30 and 32 only. FORCED_LANDING (31) lies between them but is not included.
     */
    fun inNoGnssFlyMode(): Boolean {
        return value == N0_GNSS_BACK.value ||
                value == N0_GNSS_MANUAL.value ||
                value == NO_GNSS_VISUAL_GO_HOME.value ||
                value == NO_GNSS_TRACK.value ||
                value == NO_GNSS_VISUAL_MAN.value ||
                value == NO_GNSS_GUIDE.value ||
                value == NO_GNSS_HOVER.value
    }

    /**
     * Matches codes 5–10 and 14–16, so GO_HOME_FIX_WING and GO_HOME_ROTOR_CRAFT also count as
     * going home.
     */
    fun inGoHomeFlyMode(): Boolean {
        return value == GO_HOME.value ||
                value == GO_HOME_FIRST.value ||
                value == GO_HOME_SECOND.value ||
                value == GO_HOME_THIRD.value ||
                value == GO_HOME_FOUR.value ||
                value == GO_HOME_COMPLETE.value ||
                value == GO_HOME_FIX_WING.value ||
                value == GO_HOME_ROTOR_CRAFT.value ||
                value == GO_HOME_MISSION_COMPLETE.value
    }
}
