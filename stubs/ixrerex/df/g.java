// Stand-in for the ID-scan SDK's document finder extraction client (ixrerex.df.g), which no registry
// serves: it films and finds nothing here.
package ixrerex.df;

import com.ixrerex.core.MobileContext;
import com.ixrerex.core.extraction.ExtractionClient;

public final class g implements ExtractionClient {
    private final MobileContext mobileContext;

    public g(MobileContext mobileContext) {
        this.mobileContext = mobileContext;
    }
}
