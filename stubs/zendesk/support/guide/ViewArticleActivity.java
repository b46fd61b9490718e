// Stand-in for the Zendesk Support SDK's article screen (zendesk.support.guide.ViewArticleActivity):
// builder(articleId).show opens the stand-in's plain screen for that article.
package zendesk.support.guide;

import android.content.Context;
import zendesk.support.SupportScreenActivity;

public class ViewArticleActivity extends SupportScreenActivity {
    public static Builder builder(long articleId) {
        return new Builder(articleId);
    }

    public static class Builder {
        private final long articleId;

        Builder(long articleId) {
            this.articleId = articleId;
        }

        /**
         * Accepts no configurations, unlike the SDK's show, which takes them after the context.
         */
        public void show(Context context) {
            open(context, ViewArticleActivity.class, String.valueOf(articleId));
        }
    }
}
