// Stand-in for the ads SDK's browser tab intent: a view intent carrying the tab session.
package customtabs;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public final class TabsIntent {

    public static final String EXTRA_SESSION = "android.support.customtabs.extra.SESSION";

    public final Intent intent;

    private TabsIntent(Intent intent) {
        this.intent = intent;
    }

    /** Opens the address in a tab. */
    public void launchUrl(Context context, Uri url) {
        intent.setData(url);
        context.startActivity(intent);
    }

    public static final class Builder {
        private final TabsSession session;

        public Builder(TabsSession session) {
            this.session = session;
        }

        public TabsIntent build() {
            Bundle extras = new Bundle();
            extras.putBinder(EXTRA_SESSION, session);
            return new TabsIntent(new Intent(Intent.ACTION_VIEW).putExtras(extras));
        }
    }
}
