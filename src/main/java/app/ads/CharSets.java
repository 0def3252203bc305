/*
 * Downloads a JSON array over HTTP in one blocking call: the whole response body is buffered in
 * memory, decoded and parsed, and the connection is closed whether or not that succeeds.
 */
package app.ads;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONArray;
import org.json.JSONException;

public final class CharSets {
    /**
     * Fetches the URL and parses its body as a JSONArray; null when the fetch or the parse fails.
     */
    public static JSONArray loadJsonArray(String url) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                }
                // Decoding waits until the whole body is read, so a multi-byte UTF-8 character
                // split across two 8 KB chunks still decodes correctly.
                return new JSONArray(out.toString("UTF-8"));
            } finally {
                connection.disconnect();
            }
        } catch (IOException | JSONException e) {
            e.printStackTrace();
            return null;
        }
    }
}
