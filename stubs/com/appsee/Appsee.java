/*
 * Stand-in for the Appsee session recording SDK (a recording service, not served here): it
 * records nothing.
 */
package com.appsee;

public class Appsee {

    public static void start() {
    }

    public static void setUserId(String userId) {
    }
}
