package tech.lorrivel;

import com.norvetra.vpn.MyApp;

import java.io.BufferedReader;
import java.io.InputStreamReader;

/**
 * Loads the bundled "default_list" asset and hands its nodes to the NodeManager.
 */
public class DefaultListLoader implements Runnable {

    final MyApp app;

    public DefaultListLoader(MyApp app) {
        this.app = app;
    }

    @Override
    public void run() {
        try {
            StringBuilder builder = new StringBuilder();
            BufferedReader stream = new BufferedReader(new InputStreamReader(app.getAssets().open("default_list")));

            String line;
            // readLine drops line breaks, so the lines are joined with no separator.
            while ((line = stream.readLine()) != null)
                builder.append(line);
            stream.close();

            ErrorInfo defaultInfo = JsonUtils.fromBytes(builder.toString().getBytes("UTF-8"), ErrorInfo.class);
            // Nodes are set only for a parsed result with code 0 and a detail. Any failure is
            // swallowed and leaves the nodes unchanged.
            if (defaultInfo != null && defaultInfo.getCode() == 0 && defaultInfo.getDetail() != null)
                NodeManager.getInstance().setNodes(defaultInfo.getDetail().getItems());
        } catch (Throwable ignore) {
        }
    }
}
