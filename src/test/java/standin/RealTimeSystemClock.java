package standin;

import android.os.SystemClock;
import java.time.Duration;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowPausedSystemClock;
import org.robolectric.shadows.ShadowSystemClock;

/**
 * CLOCK STAND-IN for the tests and the start: on a device SystemClock.sleep waits in real time
 * while the clock moves on with it. Robolectric's paused clock instead jumps ahead by the sleep
 * without waiting, so a thread that sleeps in a loop (the video cache's reader) runs the clock
 * minutes ahead in seconds and every timeout (the link's 10 s heartbeat) fires at once. Here a
 * sleep waits, then moves the clock only as far as the sleep was meant to reach, so threads
 * sleeping side by side don't add up.
 */
@Implements(value = SystemClock.class, isInAndroidSdk = false)
public class RealTimeSystemClock extends ShadowPausedSystemClock {
    @Implementation
    protected static void sleep(long millis) {
        long target = SystemClock.uptimeMillis() + millis;
        long end = System.nanoTime() + millis * 1_000_000L;
        boolean interrupted = false;
        for (long left = millis; left > 0; left = (end - System.nanoTime()) / 1_000_000L) {
            try {
                Thread.sleep(left);
            } catch (InterruptedException e) {
                interrupted = true;
            }
        }
        long behind = target - SystemClock.uptimeMillis();
        if (behind > 0) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(behind));
        }
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
    }
}
