/*
 * Runnable that reads the bundled default_list asset, parses it as a NodeResponse and hands its
 * items to NodeManager. Any failure is swallowed, and the node list stays as it was.
 */
package tech.lorrivel;

import com.norvetra.vpn.MyApp;

import java.io.BufferedReader;
import java.io.InputStreamReader;

public class DefaultListLoader implements Runnable {

    final MyApp app;

    public DefaultListLoader(MyApp app) {
        this.app = app;
    }

    @Override
    public void run() {
        try {
            StringBuilder builder = new StringBuilder();
            BufferedReader reader = new BufferedReader(new InputStreamReader(app.getAssets().open("default_list")));

            String line;
            // readLine drops line breaks, so the lines are joined with nothing between them.
            while ((line = reader.readLine()) != null)
                builder.append(line);
            reader.close();

            NodeResponse nodeList = JsonUtils.fromBytes(builder.toString().getBytes("UTF-8"), NodeResponse.class);
            // Nodes are replaced only for a parsed response with code 0 and a non-null detail.
            if (nodeList != null && nodeList.getCode() == 0 && nodeList.getDetail() != null)
                NodeManager.getInstance().setNodes(nodeList.getDetail().getItems());
        } catch (Throwable ignore) {
        }
    }
}
