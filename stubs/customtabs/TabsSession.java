// Stand-in for the ads SDK's browser tab session: the token a tab intent hands to the browser.
package customtabs;

import android.os.Binder;

public class TabsSession extends Binder {
}
