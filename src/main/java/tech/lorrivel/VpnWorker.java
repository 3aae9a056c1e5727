package tech.lorrivel;

import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Asks the app's backend for the node list and for the node info of a country. serverRegion is
 * the country whose node info NodeCache.currentNode holds.
 */
public class VpnWorker {

    static final String NODES_PATH = "/nodes";

    static final String NODE_PATH = "/node";

    /**
     * Written on the worker thread and read elsewhere, hence volatile.
     */
    public static volatile String serverRegion;

    /**
     * The backend's node list, or null when it cannot be had.
     */
    static NodeResponse fetchNodes() {
        return get(AppContext.getServerUrl() + NODES_PATH);
    }

    /**
     * The backend's node info for a country, or null when it cannot be had.
     */
    static NodeResponse fetchNode(String country) {
        // Uri.encode escapes the name, e.g. "United States" becomes "United%20States".
        return get(AppContext.getServerUrl() + NODE_PATH + "?country=" + Uri.encode(country));
    }

    private static NodeResponse get(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            // Ten seconds each for connect and read, so a stalled backend ends in null rather than
            // blocking the single worker for long.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            // Any final status other than 200 yields null.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[4096];
                // read returns -1 at end of stream; with a non-empty buffer it never returns 0.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    body.write(buffer, 0, n);
                }
            }
            return JsonUtils.fromBytes(body.toByteArray(), NodeResponse.class);
        } catch (Exception e) {
            return null;
        } finally {
            // Runs on every path, the early non-200 return included.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
