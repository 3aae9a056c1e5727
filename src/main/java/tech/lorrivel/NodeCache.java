package tech.lorrivel;

/**
 * The nodes the main screen falls back on: the node info of the country to connect to
 * (currentNode, from the backend), a chosen node, and the first VIP and free servers of the list.
 */
public class NodeCache {

    public static volatile AccountInfo currentNode;

    public static AccountInfo selectedNode;

    public static AccountInfo vipNode;

    public static AccountInfo freeNode;
}
