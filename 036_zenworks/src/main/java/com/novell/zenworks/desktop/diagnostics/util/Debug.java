/*
 * Prints trace lines to standard output, prefixed with a class name and, in the three-argument
 * form, a method name; e.g. ("Bundle","load","ok") prints "In file :::->Bundle under method ->
 * load->ok".
 */
package com.novell.zenworks.desktop.diagnostics.util;

public class Debug
{

    public Debug()
    {
    }

    public static void myPrint(String theClass, String msg)
    {
        System.out.println((new StringBuffer("In  ")).append(theClass).append("     ").append(msg).toString());
    }

    public static void myPrint(String theClass, String theMethod, String msg)
    {
        System.out.println((new StringBuffer("In file :::->")).append(theClass).append(" ").append("under method -> ").append(theMethod).append("->").append(msg).toString());
    }
}
