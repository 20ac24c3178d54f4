/*
 * Prints trace messages to standard output, tagged with a file name and optionally a method name.
 */
package com.novell.zenworks.desktop.ftp;

class Debug
{
    public static void myPrint( String filename,String mesg )
    {
        System.out.println( "In  "+filename+"     "+mesg );
    }

    public static void myPrint( String strFileName, String methodString, String mesg )
    {
        System.out.println("In file ->"+strFileName+" "+"under method -> "+methodString+"->"+mesg );
    }
}
