/*
 * Command-line entry point that either starts the naming server or, with -exit or -status, talks
 * to one that is already running. main parses port, host and flags, configures the ORB, and builds
 * a NamingServer. Its constructor first probes the port through NamingService and refuses to start
 * if something answers. The server then runs on its own thread: it registers the NamingServiceImpl
 * servant, stringifies its reference, and hands that string with each accepted socket to a
 * SocketWriterThread until the servant's exit flag is cleared.
 */
package com.novell.orb.service.naming;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.UnknownHostException;
import java.util.Locale;
import java.util.Properties;
import java.util.ResourceBundle;

import org.omg.CORBA.BindOptions;
import org.omg.CORBA.ORB;

public class NamingServer
    implements Runnable
{

    /**
     * Port used when no valid -p argument is given; the NamingService constructors that take no
     * port use it as well.
     */
    public static final int DEFAULT_SERVER_SOCKET_PORT = 2544;

    /**
     * Pending-connection queue length passed to the ServerSocket.
     */
    private static final int    DEFAULT_BACKLOG_VALUE = 50;

    private ORB _orb;
    private NamingServiceImpl _namingServiceImpl;
    private ServerSocket _serverSocket;
    private boolean      _debug;

    private Boolean m_bShouldRun = new Boolean( true );

    /**
     * Localized messages; null when the bundle cannot be loaded, and then every message falls back
     * to built-in English text.
     */
    protected static ResourceBundle resources = null;

    private static final String RES_BUNDLE =
        "com.novell.orb.service.naming.resources.NamingServerResources";

    /**
     * Any failure loading the bundle is swallowed so that the class still initializes.
     */
    static
    {
        try
        {
            resources = ResourceBundle.getBundle (RES_BUNDLE,
                                                  Locale.getDefault ());
        }

        catch (Exception e)
        {
            resources = null;
        }
    }

    /**
     * Matched case-sensitively, unlike the other flags, which use equalsIgnoreCase.
     */
    private static final String HOST_ADDR_OPTION = "-host";

    /**
     * The shorter constructors fill in defaults: checkexist false, then a null host, which the
     * full constructor turns into the local host address.
     */
    private NamingServer( ORB orb, int port, boolean debug )
        throws IOException
    {
        this( orb, port, debug, false );
    }

    private NamingServer( ORB orb, int port, boolean debug, boolean checkexist )
        throws IOException
    {
        this( orb, null, port, debug, checkexist );
    }

    /**
     * Probes before binding: if a NamingService can connect on addr and port, an IOException
     * reports that one is already running. Only a NamingServiceException, meaning nothing could be
     * reached there, lets setup go ahead.
     */
    private NamingServer( ORB orb, String host, int port, boolean debug,
                          boolean checkexist )
        throws IOException
    {
        // Make sure the NamingServer is not already running.

        InetAddress addr = null;

        try
        {
            if ( host == null )
                addr = InetAddress.getLocalHost();
            else
                addr = InetAddress.getByName( host );

            // Try and get an interface to the Naming Service.
            NamingService ns = new NamingService( orb, addr,port );

            // Reaching this line means the probe succeeded, so startup is refused.
            if ( resources == null )
                throw new IOException( "Naming Service already running on port "
                                       + port );
            else
                throw new IOException
                    ( resources.getString( "NAMING_SERVER_RUNNING_MSG" ) +
                      port );
        }

        catch( NamingServiceException nsoe )
        {
            // It's not running.
            _orb                  = orb;
            _debug                = debug;

            // get the Naming Service ready.
            _namingServiceImpl        = new NamingServiceImpl( debug,
                                                               checkexist);
            // Binds the listening socket only to the resolved address, with the backlog above; a
            // port already held elsewhere surfaces as an IOException to the caller.
            _serverSocket  = new ServerSocket( port, DEFAULT_BACKLOG_VALUE,
                                               addr );
        }

        catch ( UnknownHostException e )
        {
            // getByName failed for an explicitly given host name.
            throw new IOException
                ( "Cannot bind NamingServer to the address " + addr );
        }
    }

    /**
     * Runs on the thread from createNamingServiceThread; the servant is registered with the BOA
     * before its reference is stringified and handed out.
     */
    public void run()
    {
        _orb.BOA_init().obj_is_ready( _namingServiceImpl );

        // get a string representation of the Naming Service.
        String naming_ior = _orb.object_to_string( _namingServiceImpl );

        if ( resources == null )
            System.out.println( "Naming service ready on port "
                                + _serverSocket.getLocalPort() );
        else
            System.out.println( resources.getString( "NAMING_SERVER_READY_MSG" )
                                + _serverSocket.getLocalPort() );

        try
        {
            // Continually accept requests for the Naming Service.
            while( _namingServiceImpl.shouldRun() )
            {
                // The half-second accept timeout makes the loop wake regularly to re-check
                // shouldRun, so an exit request is noticed even when no client connects.
                _serverSocket.setSoTimeout( 500 );

                try
                {
                    // Each connection gets its own thread together with the stringified reference;
                    // accept timeouts and failures land in the inner catch and simply loop.
                    SocketWriterThread swt = new SocketWriterThread( _serverSocket.accept(),
                                                                     naming_ior );
                    // Give this to a new thread.
                    swt.start();
                }
                catch( IOException iioe )
                {
                    // Timed out or failed accept; check shouldRun again.
                    continue;
                }
            }
        }

        catch( IOException ioe )
        {
            // Only errors outside accept, such as from setSoTimeout, reach here and end the
            // thread.
            throw new RuntimeException( "IOException on listening socket: "
                                        + ioe );
        }

        finally
        {
            // The listening socket is closed however the loop ends, which frees the port.
            try
                {
                    _serverSocket.close();
                }
            catch( IOException ioe )
                {
                    // do nothing.
                }

        }
    }

    private static Thread createNamingServiceThread( ORB orb, int port,
                                                     boolean debug,
                                                     boolean checkexist )
        throws IOException
    {
        return createNamingServiceThread( orb, null, port, debug, checkexist );
    }

    /**
     * Uses the four-argument constructor for a null host, which falls back to the local host; the
     * returned thread is not yet started.
     */
    private static Thread createNamingServiceThread( ORB orb, String host,
                                                     int port, boolean debug,
                                                     boolean checkexist )
        throws IOException
    {
        NamingServer namingServer = null;

        if ( host == null )
            namingServer = new NamingServer( orb, port, debug, checkexist );
        else
            namingServer = new NamingServer( orb, host, port, debug, checkexist );

        return new Thread( namingServer );
    }

    /**
     * For example, -p 3000 -status prints the names bound on a server at port 3000, and -exit asks
     * it to stop. Otherwise a server is started, with -d for tracing and -check to verify objects
     * on resolve.
     */
    public static void main( String[] args )
    {
        Thread.currentThread().setName( "Main entry thread for NamingServer" );

        int port = ParseStringForPort( args );

        // Usually a dotted address string, defaulting to this machine's own address.
        String host     = parseStringForAddress(args);
        boolean debug   = false;

        // This feature is not turned on by default
        boolean checkexist = false;
        InetAddress addr = null;

        // This address is used only by -exit and -status; an unknown host leaves it null, and
        // NamingService then replaces it with the local host.
        try
        {
            if ( host != null)
                addr = InetAddress.getByName( host );
            else
                addr = InetAddress.getLocalHost();
        }

        catch ( UnknownHostException e )
        {
            addr = null;
        }
        

        Properties props = new Properties();

        // Turn off the locator service.
        props.put ("ORBdisableLocator", "true");

        ORB orb = ORB.init( args, props );

        // Bind immediately and never rebind.
        BindOptions options = new BindOptions();

        options.defer_bind = false;
        options.enable_rebind = false;

        // Set the bind options on ORB level.
        orb.default_bind_options( options );

        // Flags are scanned in order; -exit and -status return as soon as they are reached, so any
        // flag after them is never looked at.
        if ( args != null )
        {
            for ( int i = 0; i < args.length; i++ )
            {
                if ( args[i].equalsIgnoreCase( "-d" ) )
                {
                    debug = true;
                }
                else if ( args[i].equalsIgnoreCase( "-exit" ) )
                {
                    try
                    {
                        if ( resources == null )
                            System.out.println( "Attempting to exit naming service..." );
                        else
                            System.out.println( resources.getString
                                                ( "NAMING_SERVER_EXIT_ATTEMPT_MSG" ) );

                        // A NamingServiceException here means no server answered, or that exit
                        // refused because the address counts as remote; either way nothing more is
                        // done.
                        NamingService ns = new NamingService( orb, addr, port );
                        ns.exit();
                    }

                    catch( NamingServiceException nsoe )
                    {
                        // Fine.
                    }

                    // Returns without starting a server, whether or not the exit request was
                    // delivered.
                    return;
                }

                else if ( args[i].equalsIgnoreCase( "-status" ) )
                {
                    try
                    {
                        NamingService ns = new NamingService( orb, addr, port );
                        System.out.println( ns.status() );
                    }

                    catch( NamingServiceException nsoe )
                    {
                        // Fine.
                    }

                    return;
                }

                else if ( args[i].equalsIgnoreCase( "-check" ) )
                {
                    checkexist = true;
                }
            }
        }

        // host prints as null if the local address could not be found.
        if ( debug )
            System.out.println
                ( "Trying to start the NamingServer on : " + host + ":" + port );

        // Create the Naming Service.
        try
        {
            // A failed probe or bind, including a server already running, is reported below and
            // main returns. Otherwise main returns while the non-daemon server thread keeps the
            // JVM alive.
            Thread nam = createNamingServiceThread( orb, host, port, debug, checkexist );
            nam.start();
        }

        catch( IOException ioe )
        {
            if ( resources == null )
                System.out.println( "Error starting naming service. " +
                                    ioe.getMessage() );
            else
                System.out.println( resources.getString
                                    ( "NAMING_SERVER_START_ERROR_MSG" ) +
                                    ioe.getMessage() );
            // bail out.
            return;
        }
    }

    /**
     * Returns the value after the last -p; a non-numeric value resets to the default even if an
     * earlier -p was valid, e.g. -p 3000 -p x gives 2544.
     */
    private static int ParseStringForPort( String[] args )
    {
        int port = DEFAULT_SERVER_SOCKET_PORT;

        if (args != null)
        {
            // Stopping one short of the end means a trailing -p with no value is ignored.
            for ( int ii = 0; ii < args.length - 1; ii++ )
            {
                if ( args[ii].equalsIgnoreCase( "-p" ) )
                {
                    try
                    {
                        port = Integer.parseInt( args[ii + 1] );
                    }

                    catch ( NumberFormatException e )
                    {
                        port = DEFAULT_SERVER_SOCKET_PORT; //syntax error
                    }
                }
            }
        }

        return port;
    }

    /**
     * Returns the argument after the first -host, or else this machine's address string; null only
     * when neither is available.
     */
    private static String parseStringForAddress( String[] args )
    {
        String address = null;

        if (args != null)
        {
            for ( int ii = 0; ii < args.length; ii++ )
            {
                if ( HOST_ADDR_OPTION.equals( args[ii] ) )
                {
                    if (ii+1 < args.length)
                    {
                        address = args[ii+1];
                    }
                    // Stops at the first -host even when no value follows it.
                    break;
                }
            }
        }

        // if the address is not provided get the IP address of the
        // local machine.

        if ( address == null )
        {
            try
            {
                address = InetAddress.getLocalHost().getHostAddress();
            }

            catch ( UnknownHostException e )
            {
                address = null;
            }
        }

        return address;
    }
}
