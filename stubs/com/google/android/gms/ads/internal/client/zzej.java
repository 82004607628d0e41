/* Stand-in for Google Mobile Ads (play-services-ads, not served here): no ad is fetched. */
package com.google.android.gms.ads.internal.client;

import android.content.Context;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import java.util.ArrayList;
import java.util.List;

/**
 * The SDK's start-up state, one per process: a = start-up lock, b = listeners waiting for the end
 * of start-up, c = start-up running, d = start-up done, e = settings lock, f = the SDK client,
 * g = the request configuration.
 */
public final class zzej {
    private static zzej instance;
    private final InitializationStatus status = new InitializationStatus() {};
    public final Object a = new Object();
    public final List<OnInitializationCompleteListener> b = new ArrayList<>();
    public boolean c;
    public boolean d;
    public final Object e = new Object();
    public zzco f;
    public final RequestConfiguration g = new RequestConfiguration();

    public static synchronized zzej c() {
        if (instance == null) instance = new zzej();
        return instance;
    }

    public InitializationStatus b() {
        return status;
    }

    /** Connects the SDK client. */
    public void a(Context context) {
        if (f == null) f = new zzco();
    }

    /** Ends start-up: marks it done and calls every waiting listener once. */
    public void e(Context context) {
        List<OnInitializationCompleteListener> waiting;
        synchronized (a) {
            c = false;
            d = true;
            waiting = new ArrayList<>(b);
            b.clear();
        }
        for (OnInitializationCompleteListener listener : waiting) listener.onInitializationComplete(status);
    }
}
