package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.aiservice.enums

/**
 * Import file status: the value is the number sent on the link; IMPORT_SUCCESS stands for any number not listed.
 */
enum class ImportFileStatus(val value: Int) {
    IMPORT_SUCCESS(0),
    IMPORT_FAIL(1);
}
