// Stand-in for the support library's ActivityCompat (com.android.support:support-compat, not served
// here), whose two start calls ARouter 1.5.2 makes to open an activity route. The app is on AndroidX,
// where Jetifier points those calls at androidx.core.app.ActivityCompat; this class hands them there.
package android.support.v4.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class ActivityCompat {

    public static void startActivity(Context context, Intent intent, Bundle options) {
        androidx.core.app.ActivityCompat.startActivity(context, intent, options);
    }

    public static void startActivityForResult(Activity activity, Intent intent, int requestCode, Bundle options) {
        androidx.core.app.ActivityCompat.startActivityForResult(activity, intent, requestCode, options);
    }
}
