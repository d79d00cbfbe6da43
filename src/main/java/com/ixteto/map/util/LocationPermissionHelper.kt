package com.ixteto.map.util

import android.app.Activity
import org.maplibre.android.location.permissions.PermissionsListener
import org.maplibre.android.location.permissions.PermissionsManager

/**
 * location permission helper class
 *
 */
public class LocationPermissionHelper {

    /**
     * This is assigned only when checkPermissions finds the permissions missing. Until then,
     * onRequestPermissionsResult throws UninitializedPropertyAccessException.
     */
    private lateinit var permissionsManager: PermissionsManager

    /**
     * check permissions callback
     *
     * @param context Activity
     * @param onMapReady call map back
     */
    fun checkPermissions(context: Activity, onMapReady: () -> Unit) {
        if (PermissionsManager.areLocationPermissionsGranted(context)) {
            onMapReady()
        } else {
            permissionsManager = PermissionsManager(object : PermissionsListener {
                override fun onExplanationNeeded(permissionsToExplain: MutableList<String>) {
                    // do nothing
                }

                override fun onPermissionResult(granted: Boolean) {
                    when (granted) {
                        // onMapReady runs only after a grant. On denial no callback fires at all.
                        true -> onMapReady()
                        else -> {
                            // do nothing
                        }
                    }
                }
            })
            permissionsManager.requestLocationPermissions(context)
        }
    }

    /**
     * request permissions result callback
     *
     * @param requestCode requestCode
     * @param permissions request permission list
     * @param grantResults permission grant results
     */
    fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // The Activity must forward its permission result here, or the listener above is never
        // told the outcome.
        permissionsManager.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}
