/*
 * Static helpers that store a string in the app's default shared preferences, turn a JSON config
 * into a map from preferences name to watched keys, and resolve an address to where its HTTP
 * redirects end. They share no state.
 */
package app.ads;

import android.content.Context;
import android.net.Uri;
import android.preference.PreferenceManager;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import util.AdLog;

final class AdsServiceBridge {

    static void processValue(Context context, String key, String value) {
        // apply() updates the in-memory preferences at once and writes to disk in the background.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, value).apply();
    }

    /**
     * Example: {"ad_prefs":["consent","consent"]} maps ad_prefs to the one-element set {consent}.
     */
    static Map<String, Set<String>> parsePrefsConfig(String json) {
        Map<String, Set<String>> keysByPrefs = new HashMap<>();
        try {
            JSONObject config = new JSONObject(json);
            for (Iterator<String> names = config.keys(); names.hasNext(); ) {
                String name = names.next();
                // A value that is not an array throws here, and everything parsed so far is
                // discarded.
                JSONArray keys = config.getJSONArray(name);
                Set<String> keySet = new HashSet<>();
                for (int i = 0; i < keys.length(); i++) {
                    keySet.add(keys.getString(i));
                }
                keysByPrefs.put(name, keySet);
            }
        } catch (JSONException e) {
            // A config that cannot be read watches nothing.
            return new HashMap<>();
        }
        return keysByPrefs;
    }

    static Uri resolveUri(Uri uri) {
        HttpURLConnection connection = null;
        try {
            // The address needs an http or https scheme for this cast to hold; HttpURLConnection
            // also does not follow a redirect that switches between the two.
            connection = (HttpURLConnection) new URL(uri.toString()).openConnection();
            connection.setInstanceFollowRedirects(true);
            connection.getResponseCode();
            // After the response, the connection's URL is where the redirects ended.
            return Uri.parse(connection.getURL().toString());
        } catch (IOException e) {
            // Where the address cannot be opened, it is kept as it was.
            AdLog.error("Failed to resolve " + uri, e);
            return uri;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
