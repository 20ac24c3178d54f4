/*
 * Prints tracing lines to standard output, tagged with the file and optionally the method name.
 */
package com.novell.zenworks.desktop.zfd3.ftp;

/**
 * Displays the text passed
 */
class Debug {
    public static void myPrint(String in, String str) {
        System.out.println("In " + " " + in + "     " + str);
    }

    public static void myPrint(String in, String method, String str) {
        System.out.println("In file ->" + in + " " + "under method -> " + method + "->" + str);
    }
}
