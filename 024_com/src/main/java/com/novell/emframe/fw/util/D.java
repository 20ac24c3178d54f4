package com.novell.emframe.fw.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;

/**
 * Debug trace of the web admin framework. Off until debugOn; then every message goes to
 * standard error and, when a folder is given, to debug.log in that folder. A failed assertion
 * is always reported with the place it failed, and the call returns.
 */
public class D
{
    private static boolean enabled = false;
    private static int level = 0;
    private static PrintStream log = null;

    /**
     * Turns the trace on.
     *
     * @param traceLevel the trace level (0: all messages)
     * @param folder     folder of the trace file debug.log, or null for standard error only
     */
    public static synchronized void debugOn( int traceLevel, String folder )
    {
        level = traceLevel;
        enabled = true;
        if ( folder != null && log == null )
        {
            try
            {
                log = new PrintStream( new FileOutputStream( new File( folder, "debug.log" ), true ), true );
            }
            catch ( IOException e )
            {
                log = null;
            }
        }
    }

    public static synchronized void debugOff()
    {
        enabled = false;
        if ( log != null )
        {
            log.close();
            log = null;
        }
    }

    public static boolean isDebugEnabled()
    {
        return enabled;
    }

    public static void out( String message )
    {
        write( message, true );
    }

    public static void out( Throwable t )
    {
        if ( !enabled )
            return;
        write( String.valueOf( t ), true );
        synchronized ( D.class )
        {
            t.printStackTrace( System.err );
            if ( log != null )
                t.printStackTrace( log );
        }
    }

    /** Like out, without ending the line. */
    public static void outNR( String message )
    {
        write( message, false );
    }

    public static void assrt( boolean condition )
    {
        assrt( condition, "assertion failed" );
    }

    public static void assrt( boolean condition, String message )
    {
        if ( !condition )
            fail( message );
    }

    public static void assert_( boolean condition )
    {
        assrt( condition, "assertion failed" );
    }

    public static void assert__2( boolean condition, String message )
    {
        assrt( condition, message );
    }

    private static synchronized void fail( String message )
    {
        Throwable where = new Throwable( "assertion failed: " + message );
        where.printStackTrace( System.err );
        if ( log != null )
            where.printStackTrace( log );
    }

    private static synchronized void write( String message, boolean newLine )
    {
        if ( !enabled )
            return;
        if ( newLine )
        {
            System.err.println( message );
            if ( log != null )
                log.println( message );
        }
        else
        {
            System.err.print( message );
            if ( log != null )
                log.print( message );
        }
    }
}
