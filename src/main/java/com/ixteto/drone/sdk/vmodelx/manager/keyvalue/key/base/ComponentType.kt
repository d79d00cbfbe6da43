package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base

/**
 * Component a key belongs to. The value travels in the message header as the component id and
 * picks the key manager (drone, remote controller, RC hidden, AT service, base station) that
 * sends it. LocalDrone and LocalRemoter keys never leave the app: they are answered from cache.
 */
enum class ComponentType(val value: Int) {
    COMMON(0),
    FLIGHT_CONTROLLER(1),
    GIMBAL(2),
    CAMERA(3),
    REMOTE_CONTROLLER(4),
    Payload(5),
    FLIGHT_PARAMS(6),
    MISSION(7),
    MISSION_MANAGER(8),
    ALINK(9),
    VISION(10),
    SYSTEM_MANAGER(11),
    UPGRADE_SERVICE(12),
    AI_SERVICE(13),
    REMOTEID(14),
    RTC(15),
    BASE_STATION(16),
    CloudApi(17),
    RcATService(18),
    RcHidden(19),
    WifiProxy(20),
    UtmissProperty(21),
    SecurityData(22),
    RtkProxy(23),
    RadarProxy(24),
    NtripProxy(25),
    Mqtt(26),
    Lte_Module(27),
    CommandCenterProxy(28),
    AccessoriesProxy(29),
    LocalDrone(100),
    LocalRemoter(101);
}
