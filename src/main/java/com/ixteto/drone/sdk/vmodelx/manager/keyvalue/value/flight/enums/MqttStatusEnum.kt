package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums

/** The MQTT status is the one declared with the cloud API protocol. */
typealias MqttStatusEnum = com.ixteto.drone.sdk.pbprotocol.cloudapi.MqttStatusEnum
