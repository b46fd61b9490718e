// Stand-in for the Zendesk Support SDK's request list screen (zendesk.support.requestlist.RequestListActivity):
// builder().show opens the stand-in's plain screen.
package zendesk.support.requestlist;

import android.content.Context;
import zendesk.support.SupportScreenActivity;

public class RequestListActivity extends SupportScreenActivity {
    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        /**
         * Takes only a context, unlike the SDK's show, which also accepts configurations.
         */
        public void show(Context context) {
            open(context, RequestListActivity.class, null);
        }
    }
}
