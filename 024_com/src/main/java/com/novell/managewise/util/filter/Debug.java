/*
 * Prints messages to standard output only while the package-wide DEBUG flag is set.
 */
package com.novell.managewise.util.filter;

public class Debug {

    static boolean DEBUG = false;

    public static void println(String msg) {
        if (DEBUG) System.out.println(msg);
    }
}
