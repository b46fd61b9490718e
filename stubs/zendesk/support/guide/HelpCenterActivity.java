// Stand-in for the Zendesk Support SDK's help center screen (zendesk.support.guide.HelpCenterActivity): builder().show
// opens the stand-in's plain screen.
package zendesk.support.guide;

import android.content.Context;
import zendesk.support.SupportScreenActivity;

public class HelpCenterActivity extends SupportScreenActivity {
    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        /**
         * Takes only a context, unlike the SDK's show, which also accepts configurations.
         */
        public void show(Context context) {
            open(context, HelpCenterActivity.class, null);
        }
    }
}
