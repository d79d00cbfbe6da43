package com.ixteto.common.utils

/**
 * A removable storage volume (USB drive) as USBStorageUtils lists it: its label and mount path.
 */
data class USBStorage(val description: String, val path: String)
