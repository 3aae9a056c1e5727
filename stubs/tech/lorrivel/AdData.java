// Stand-in for the ad service's SDK type AdData (the shown ad).
package tech.lorrivel;

public class AdData {

    boolean closed;

    public void close() {
        closed = true;
    }
}
