package tech.lorrivel;

import java.util.ArrayList;
import java.util.List;

/**
 * The list of servers: the bundled one at start, then the backend's.
 */
public class NodeManager {

    /**
     * Created when the class loads. Every caller shares this one list.
     */
    private static final NodeManager instance = new NodeManager();

    private final ArrayList<NodeInfo> nodes = new ArrayList<>();

    public static NodeManager getInstance() {
        return instance;
    }

    /**
     * Replaces the list, and the first VIP-only and first free server that the main screen falls
     * back on.
     */
    public synchronized void setNodes(List nodes) {
        // The cache fields are cleared first, so a list lacking one kind leaves that field null.
        this.nodes.clear();
        NodeCache.vipNode = null;
        NodeCache.freeNode = null;
        for (Object item : nodes) {
            NodeInfo node = (NodeInfo) item;
            this.nodes.add(node);
            // Comparing from the constant side sends a null note to the free branch instead of
            // throwing.
            if (EncodedConstants.textValue091.equals(node.getNote())) {
                if (NodeCache.vipNode == null) {
                    NodeCache.vipNode = node;
                }
            } else if (NodeCache.freeNode == null) {
                NodeCache.freeNode = node;
            }
        }
    }

    public synchronized ArrayList<NodeInfo> getNodes() {
        // Returns the live list, not a copy. A caller that iterates it does so outside this lock.
        return nodes;
    }

    public ArrayList<NodeInfo> getServers() {
        return getNodes();
    }

    /**
     * The server of the country the user chose, or null when none is chosen or listed.
     */
    public synchronized NodeInfo getCurrentNode() {
        String region = AppSettings.getInstance().getNodeRegion();
        for (NodeInfo node : nodes) {
            // The first node whose email equals the region wins. A null region matches nothing.
            if (node.getEmail() != null && node.getEmail().equals(region)) {
                return node;
            }
        }
        return null;
    }
}
