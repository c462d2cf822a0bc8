/*
 * Tracks failed requests and decides when the next one may be sent; updateBackoff records each
 * HTTP status and sets the next allowed time, and isRequestAllowed checks that time.
 */
package com.walletconnect;

import java.util.concurrent.TimeUnit;
import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;

public final class RetryBackoff {
    public static final long LONG_DELAY_MILLIS = TimeUnit.HOURS.toMillis(24);
    public static final long MAX_BACKOFF_MILLIS = TimeUnit.MINUTES.toMillis(30);

    public int failureCount;
    public final Clock clock = DefaultClock.getInstance();

    public long nextAttemptTime;

    public synchronized boolean isRequestAllowed() {
        boolean allowed;
        // With no failures a request is allowed; after a failure, it is allowed only once the
        // current time passes nextAttemptTime.
        if (failureCount == 0 || System.currentTimeMillis() > nextAttemptTime) {
            allowed = true;
        } else {
            allowed = false;
        }
        return allowed;
    }

    public synchronized void updateBackoff(int statusCode) {
        // Codes 200 to 299, 401 and 404 reset the count; every other code counts as a failure and
        // waits 24 hours unless the branch below shortens it.
        if ((statusCode < 200 || statusCode >= 300) && statusCode != 401 && statusCode != 404) {
            failureCount++;
            long delay = LONG_DELAY_MILLIS;
            synchronized (this) {
                // Rate limiting and server errors back off exponentially, capped at the maximum
                if (statusCode == 429 || (statusCode >= 500 && statusCode < 600)) {
                    // A third failure with 503 waits 8 ms plus up to 999 ms of jitter; from the
                    // 21st failure on, 2^21 = 2,097,152 ms exceeds the 1,800,000 ms cap.
                    delay = (long) Math.min(Math.pow(2.0d, (double) failureCount) + ((long) (Math.random() * 1000.0d)), (double) MAX_BACKOFF_MILLIS);
                }
            }
            nextAttemptTime = System.currentTimeMillis() + delay;
            return;
        }
        synchronized (this) {
            failureCount = 0;
        }
    }
}
