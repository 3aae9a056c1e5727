package tech.lorrivel;

import java.util.List;
import java.util.Vector;

/**
 * The speeds, in bytes per second, sampled while connected.
 */
public class TrafficSamples {

    /**
     * Vector synchronizes each single call; iterating still needs a lock on the list.
     */
    public static final List<Long> samples = new Vector<>();
}
