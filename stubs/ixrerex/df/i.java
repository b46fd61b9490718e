// Stand-in for the ID-scan SDK's document finder overlay (ixrerex.df.i), which no registry serves: it
// draws nothing here.
package ixrerex.df;

import com.ixrerex.core.MobileContext;
import com.ixrerex.core.overlay.Overlay;

public final class i implements Overlay {
    private final MobileContext mobileContext;

    public i(MobileContext mobileContext) {
        this.mobileContext = mobileContext;
    }
}
