package tech.lorrivel;

import android.content.Context;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Uploads one body to one of the collector's endpoints. The collector's address is
 * AppContext.getServerUrl().
 */
public class CollectorRequest {

    private final String apiKey;

    private final String path;

    /**
     * context is not kept; only the api key and path are.
     */
    public CollectorRequest(Context context, String apiKey, String path) {
        this.apiKey = apiKey;
        this.path = path;
    }

    /**
     * POSTs the body with the api key and reads the answer; a failed call answers null.
     */
    public ServerSettings send(byte[] body) {
        HttpURLConnection connection = null;
        try {
            // The path is appended as it stands, so it must begin with "/" unless the server URL
            // ends with one.
            connection = (HttpURLConnection) new URL(AppContext.getServerUrl() + path).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=" + EncodedStrings.CHARSET_NAME);
            connection.setRequestProperty("Api-Key", apiKey);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }
            // Any answer other than 200, including other 2xx codes, counts as failure.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            try (InputStream in = connection.getInputStream()) {
                return JsonUtils.fromBytes(in.readAllBytes(), ServerSettings.class);
            }
        } catch (Exception e) {
            // Network, write and parse failures all return null, so a caller cannot tell them
            // apart.
            return null;
        } finally {
            // Runs on every path, including the early returns.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
