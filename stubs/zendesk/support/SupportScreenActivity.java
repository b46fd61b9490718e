// Stand-in for the Zendesk Support SDK's screens (zendesk.support): the help center, an article and the request list
// are a host's pages that can't be had here, so each opens this plain screen, showing the screen's label from the
// manifest and what it was opened for.
package zendesk.support;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

public abstract class SupportScreenActivity extends Activity {
    protected static final String EXTRA_DETAIL = "zendesk.support.DETAIL";

    protected static void open(Context context, Class<? extends SupportScreenActivity> screen, String detail) {
        Intent intent = new Intent(context, screen).putExtra(EXTRA_DETAIL, detail);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        String detail = getIntent().getStringExtra(EXTRA_DETAIL);
        text.setText(detail == null ? getTitle() : getTitle() + "\n" + detail);
        setContentView(text);
    }
}
