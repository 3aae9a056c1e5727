package tech.lorrivel;

/**
 * The nodes the main screen falls back on: the node info of the country to connect to
 * (currentNode, from the backend), a chosen node, and the first VIP and free servers of the list.
 */
public class NodeCache {

    /**
     * Only this field is volatile, so only its writes are sure to be seen across threads.
     */
    public static volatile NodeInfo currentNode;

    public static NodeInfo selectedNode;

    public static NodeInfo vipNode;

    public static NodeInfo freeNode;
}
