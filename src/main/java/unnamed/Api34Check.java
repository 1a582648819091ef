package unnamed;

import android.os.Build;

/** Whether the device runs Android API level 34 or newer. */
public abstract class Api34Check {
    /**
     * Evaluated once at class initialization, and the SDK level is fixed for the process.
     */
    public static final boolean isAtLeastApi34 = Build.VERSION.SDK_INT >= 34;
}
