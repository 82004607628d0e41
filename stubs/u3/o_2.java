/* Stand-in for Google Mobile Ads (play-services-ads, not served here): no ad is fetched. */
package u3;

import com.google.android.gms.ads.internal.client.zzej;

/** The start-up status callback registered on the SDK client for one manager. */
public final class o_2 {
    public final zzej manager;

    public o_2(zzej manager) {
        this.manager = manager;
    }
}
