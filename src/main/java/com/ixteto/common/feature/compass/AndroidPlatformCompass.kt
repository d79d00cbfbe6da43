/*
 * Turns Android sensor readings into a compass heading and an IMU status for registered listeners.
 * startCompass picks one source: the accelerometer and magnetometer pair when both exist,
 * otherwise the rotation vector sensor. onSensorChanged repeats the same choice, so it ignores
 * events from the other source. Each reading becomes a rotation matrix and then an azimuth in
 * radians, which goes through the shared low-pass filter and is sent out in degrees. Accuracy
 * reports from the chosen sensors become one Boolean that serves as both the accuracy and the
 * calibration state.
 */
package com.ixteto.common.feature.compass

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import com.ixteto.log.IxtetoLog
import com.ixteto.map.util.AngleLowpassFilter
import kotlin.math.abs

/**
 * 使用手机内置传感器实现指南针
 */
internal class AndroidPlatformCompass(context: Context) : ICompass, SensorEventListener {

    private val listenerList = mutableListOf<CompassCallbackListener>()

    private val sensorManager: SensorManager =
        context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    private var vectorSensor: Sensor? = sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR)
    private var accelerometerSensor: Sensor? = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
    private var magneticFieldSensor: Sensor? = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)


    /**
     * Null until the first accuracy report from the rotation vector or magnetic sensor, and shared
     * by accuracyStatus and calibrationState, so both always read the same value.
     */
    private var accuracyStatusValue: Boolean? = null
    override val accuracyStatus: Boolean?
        get() = accuracyStatusValue

    override val calibrationState: Boolean?
        get() = accuracyStatusValue

    /**
     * Last azimuth sent on the accelerometer path, in degrees. A value of 0 means nothing has been
     * sent yet, so after a heading of exactly 0 the next reading always goes out.
     */
    private var oldDispatchValue = 0F

    /**
     * Both arrays start zeroed and are replaced by each event's value array as events arrive.
     */
    private var gravity: FloatArray = FloatArray(3)
    private var geomagnetic: FloatArray = FloatArray(3)
    private val orientation: FloatArray = FloatArray(3)
    private val rotationMatrix: FloatArray = FloatArray(9)
    private val filter: AngleLowpassFilter = AngleLowpassFilter()

    override fun startCompass() {
        // The also block returns the sensor, so the elvis fallback runs only when the pair is
        // missing. With none of the three sensors, nothing is registered and no callbacks come.
        accelerometerSensor?.takeIf { magneticFieldSensor != null }?.also {
            sensorManager.registerListener(this, it, SensorManager.SENSOR_DELAY_GAME)
            sensorManager.registerListener(this, magneticFieldSensor, SensorManager.SENSOR_DELAY_GAME)
        } ?: vectorSensor?.also {
            sensorManager.registerListener(
                this,
                it,
                SensorManager.SENSOR_DELAY_GAME
            )
        }
    }

    override fun stopCompass() {
        // Unregisters this listener from every sensor, whichever path startCompass took.
        sensorManager.unregisterListener(this)
    }

    override fun addCompassCallbackListener(listener: CompassCallbackListener) {
        listenerList.add(listener)
    }

    override fun removeCompassCallbackListener(listener: CompassCallbackListener) {
        listenerList.remove(listener)
    }

    override fun onSensorChanged(event: SensorEvent?) {
        event ?: return
        synchronized(this) {
            // Each accelerometer or magnetometer event updates only its own array, and the heading
            // is then recomputed from both stored arrays.
            accelerometerSensor?.takeIf { magneticFieldSensor != null }?.also {
                if (event.sensor.type == Sensor.TYPE_ACCELEROMETER) {
                    gravity = event.values
                }
                if (event.sensor.type == Sensor.TYPE_MAGNETIC_FIELD) {
                    geomagnetic = event.values
                }
                // getRotationMatrix returns false when it can't build a matrix, for instance in
                // free fall, and then nothing is sent.
                if (SensorManager.getRotationMatrix(rotationMatrix, null, gravity, geomagnetic)) {
                    SensorManager.getOrientation(rotationMatrix, orientation)
                    filter.add(orientation[0])
                    // orientation[0] is the azimuth in radians from -π to π, so the result ranges
                    // from -180 to 180 degrees.
                    val azimuth = Math.toDegrees(filter.average().toDouble()).toFloat()
                    // Only changes above 0.5 degrees go out: with a last value of 30.0, a new 30.4
                    // is dropped and 30.6 is sent.
                    if (oldDispatchValue == 0F || abs(azimuth - oldDispatchValue) > 0.5f) {
                        oldDispatchValue = azimuth
                        listenerList.forEach { it.onNewAzimuth(azimuth) }

                    }
                }
            } ?: vectorSensor?.takeIf {
                // The fallback path reacts only to rotation vector events and, unlike the pair
                // path, sends every filtered azimuth with no change threshold.
                event.sensor.type == Sensor.TYPE_ROTATION_VECTOR
            }?.also {
                SensorManager.getRotationMatrixFromVector(rotationMatrix, event.values)
                SensorManager.getOrientation(rotationMatrix, orientation)
                filter.add(orientation[0])
                val azimuth = Math.toDegrees(filter.average().toDouble()).toFloat()
                listenerList.forEach { listener -> listener.onNewAzimuth(azimuth) }
            }
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
        IxtetoLog.i(
            "AndroidPlatformCompass",
            "type--->" + sensor?.type + " accuracy---->" + accuracy
        )
        // Accelerometer accuracy is only logged. SENSOR_STATUS_UNRELIABLE is 0, so LOW, MEDIUM and
        // HIGH count as true, while UNRELIABLE or the negative no-contact status count as false.
        if (sensor == vectorSensor || sensor == magneticFieldSensor) {
            val accuracyChanged = accuracy > SensorManager.SENSOR_STATUS_UNRELIABLE
            // Listeners get both the accuracy and the calibration callback with the same value,
            // and only when it differs from the stored one, so repeated reports stay silent.
            if (accuracyChanged != accuracyStatusValue) {
                accuracyStatusValue = accuracyChanged
                listenerList.forEach {
                    it.onAccuracyChanged(accuracyChanged)
                    it.onCalibrationState(accuracyChanged)
                }
            }

            if (accuracyChanged != accuracyStatusValue) {
                accuracyStatusValue = accuracyChanged
                listenerList.forEach { it.onCalibrationState(accuracyChanged) }
            }
        }
    }

}
