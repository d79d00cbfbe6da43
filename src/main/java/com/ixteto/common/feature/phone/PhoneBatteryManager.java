/*
 * Tracks the battery charge as a percentage and pushes it to registered listeners. The single
 * instance is built when the class is first used. Its constructor registers a receiver for
 * battery-changed broadcasts on the application context. Each broadcast rewrites current and total
 * and notifies listeners only when current is above zero. A listener added later gets the last
 * reading at once.
 */
package com.ixteto.common.feature.phone;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import com.ixteto.common.base.BaseApp;
import com.ixteto.log.IxtetoLog;

import java.util.ArrayList;
import java.util.List;

public class PhoneBatteryManager {
    private static final String TAG = "PhoneBatteryManager";
    public static final PhoneBatteryManager sPhoneBatteryManager = new PhoneBatteryManager();
    private int current;
    private int total;
    private final List<BatteryChangeListener> listeners = new ArrayList<>();
    private final Context mApplication;

    private PhoneBatteryManager() {
        // BaseApp.getContext() must already return a context when this class is first touched,
        // because the instance is created eagerly.
        mApplication = BaseApp.getContext();
        registerBatteryReceiver();
    }

    private void registerBatteryReceiver() {
        IntentFilter batteryFilter = new IntentFilter();
        batteryFilter.addAction(Intent.ACTION_BATTERY_CHANGED);
        mApplication.registerReceiver(batteryReceiver, batteryFilter);
    }

    private final BroadcastReceiver batteryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            total = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
            // Scaled to 0–100 whatever the reported scale: level 45 with scale 50 gives 45 * 100f
            // / 50 = 90.
            current = (int) (intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0) * 100f / total);
            IxtetoLog.i(TAG, "batteryReceiver ->  current=" + current + " total=" + total);
            if (current > 0) {
                for (BatteryChangeListener listener : listeners) {
                    listener.batteryChange(current, total);
                }
            }

        }
    };

    public int getCurrent() {
        return current;
    }

    public int getTotal() {
        return total;
    }

    public void addBatteryChangeListener(BatteryChangeListener listener) {

        if (null != listeners && !listeners.contains(listener)) {
            listeners.add(listener);
            if (current > 0) {
                listener.batteryChange(current, total);
            }
        }

    }

    public void removeBatteryChangeListener(BatteryChangeListener listener) {
        listeners.remove(listener);
    }

    public interface BatteryChangeListener {
        void batteryChange(int current, int total);
    }


}
