package com.novell.orb.service.naming;

import java.io.DataInputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.Socket;
import java.net.SocketException;
import java.net.UnknownHostException;

import org.omg.CORBA.ORB;

/**
 * The socket interface class to the com.novell.orb.service.naming.NamingServer.
 * <P>This class can be used by clients of this service.
 * For instance in a server application,
 * first you must construct an instance of this class and then you must
 * bind your own instance:<BR>
 * <PRE>
 *    // Start the ServerImpl.
 *    ServerImpl sImpl = new ServerImpl();
 *    ...
 *
 *    NamingService ns = new NamingService(orb);
 *    //get an instance to the Naming Service.
 *    ...
 *    try
 *    {
 *        ns.bind( "IDL:yourdomain.com/YourPackage/ServerInterface:1.0", sImpl );
 *    }
 *
 *    catch( AlreadyBound ab )
 *    {
 *        debug( "Error - there has already been an object " +
 *               "bound using this name." );
 *        return;
 *    }
 *
 *    catch( NamingServiceException nse )
 *    {
 *        debug( "Could not connect to Name Service: " + nse );
 *        return;
 *    }
 * </PRE>
 *
 * <P>In the <code>main()</code> method on the client, you would then do the
 * following:<BR>
 * <PRE>
 *   NamingService ns = new NamingService( orb );
 *   try
 *   {
 *       S = ServerInterfaceHelper.narrow( ns.resolve( "IDL:yourdomain.com/YourPackage/ServerInterface:1.0" ));
 *   }
 *   catch( NotFound nf )
 *   {
 *       debug( "Could not get instance to object interface bound with " +
 *              "id: " + ObjectToResolve + "." );
 *       return ;
 *   }
 * </PRE>
 */

public class NamingService
{

    /**
     * Get an instance of this class for the local machine.
     *
     * @param orb The ORB is needed to resolve the IOR of the
     * Naming Service.
     */

    public NamingService( ORB orb ) throws NamingServiceException
    {
        InetAddress addr = null;

        try
        {
            addr = InetAddress.getLocalHost();

            // It is a local machine.
            _remoteMachine = false;
        }

        catch( UnknownHostException uhe )
        {
            throw new NamingServiceException( "Could not obtain IP address " +
                                              "for local host: " + uhe );
        }

        initializeNamingServiceInterface( addr,
                                          NamingServer.DEFAULT_SERVER_SOCKET_PORT,
                                          orb );
    }

    /**
     * Get an instance of this class for the provided address.
     *
     * @param orb The ORB is needed to resolve the IOR of the
     * Naming Service.
     * @param addr The InetAddress of the Naming Service.
     */

    public NamingService( ORB orb, InetAddress addr )
        throws NamingServiceException
    {
        // Remote unless the address belongs to this machine.
        _remoteMachine = !isLocalAddress( addr );

        initializeNamingServiceInterface( addr,
                                          NamingServer.DEFAULT_SERVER_SOCKET_PORT,
                                          orb );
    }

    /**
     * Get an instance of this class for the provided address and port.
     *
     * @param orb The ORB is needed to resolve the IOR of the
     * Naming Service.
     * @param addr The InetAddress of the Naming Service.
     * @param port The port of the Naming Service.
     */

    public NamingService( ORB orb, InetAddress addr, int port )
        throws NamingServiceException
    {
        try
        {
            if ( addr == null )
            {
                addr = InetAddress.getLocalHost();
            }

            // Remote unless the address belongs to this machine.
            _remoteMachine = !isLocalAddress( addr );
        }

        catch( UnknownHostException uhe )
        {
            // Connecting below reports the failure.
        }

        initializeNamingServiceInterface( addr, port, orb );
    }

    private static boolean isLocalAddress( InetAddress addr )
    {
        try
        {
            return addr == null || addr.isLoopbackAddress()
                || addr.isAnyLocalAddress()
                || NetworkInterface.getByInetAddress( addr ) != null;
        }

        catch( SocketException se )
        {
            return false;
        }
    }

    private void initializeNamingServiceInterface( InetAddress addr,
                                                   int port, ORB orb )
        throws NamingServiceException
    {
        Socket sock          = null;
        DataInputStream dis  = null;

        try
        {
            // Try and connect to the Naming Service.
            sock = new Socket( addr, port );
            dis = new DataInputStream( sock.getInputStream() );

            // get the stringified representation of the Naming Service
            // from it.
            String ior = dis.readUTF();

            dis.close();

            // Narrow to a more useful type and store it.
            _namingService = NamingServiceInterfaceHelper.narrow(
                orb.string_to_object( ior ));
        }

        catch( IOException ioe )
        {
            throw new NamingServiceException(
                "Could not connect to naming service at address " +
                addr + " and port " + port + "--" + ioe );
        }

        finally
        {
            if ( sock != null )
            {
                try
                {
                    sock.close();
                }

                catch( IOException ioe )
                {
                    // Nothing more to do.
                }
            }
        }
    }

    /**
     * Bind an object to a String.  Binding a String to an object means
     * that you can resolve the String to the object.
     *
     * @param name A String representation of the object.  This usually
     * would be an IDL format String - for example:<BR>
     * "IDL:yourdomain.com/yourpackage/yourclass.yourinterface:1.0"
     *
     * @param obj An instance of the object represented by the
     * <code>name</code> String.  This object needs to be a remote object.
     *
     * @exception AlreadyBound If there is already an object bound against
     * <code>name</code>, then this exception is thrown.
     *
     * @exception NamingServiceException If the Naming Service is
     * considered remote.
     */

    public void bind( String name, org.omg.CORBA.Object obj )
        throws NamingServiceException, AlreadyBound, InvalidObject
    {
        if ( _remoteMachine )
        {
            // Can not bind on remote machines.
            throw new NamingServiceException( "Cannot bind on remote machine" );
        }

        _namingService.bind( name, obj );
    }

    /**
     * Bind the specified object to the specified String. This is similar to 
     * <code>bind</code> except this will always succeed 
     * (assuming the passed-in parameters are available), whether an object 
     * is already bound to the specified String or not. 
     *
     * @param name A String representation of the object.  This usually
     * would be an IDL format String - for example:<BR>
     * "IDL:yourdomain.com/yourpackage/yourclass.yourinterface:1.0"
     *
     * @param obj An instance of the object represented by the
     * <code>name</code> String.  This object needs to be a remote object.
     *
     * @exception NamingServiceException If the Naming Service is
     * considered remote.
     */

    public void rebind( String name, org.omg.CORBA.Object obj )
        throws NamingServiceException, InvalidObject
    {
        if ( _remoteMachine )
        {
            // Can not bind on remote machines.
            throw new NamingServiceException
                ( "Cannot bind on remote machine" );
        }

        _namingService.rebind( name, obj );
    }

    /**
     * Unbind the name from its current object, effectively removing it
     * from the clutches of the Naming Service.
     *
     * @param name A String representation of the object.  This usually
     * would be an IDL format String - for example:<BR>
     * "IDL:yourdomain.com/yourpackage/yourclass.yourinterface:1.0"
     *
     * @exception NotFound If there is no object bound to the <code>name</code>
     * when this method is called, then this exception is thrown.
     *
     * @exception NamingServiceException If the Naming Service is
     * considered remote.
     */

    public void unbind( String name ) throws NamingServiceException, NotFound
    {
        if ( _remoteMachine )
        {
            // Can not unbind on remote machines.
            throw new NamingServiceException
                ( "Cannot unbind on remote machine" );
        }

        _namingService.unbind( name );
    }

    /**
     * Using the name, get a hold of the object that has this name
     * bound against it.
     *
     * @param name A String representation of the object.  This usually
     * would be an IDL format String - for example:<BR>
     * "IDL:yourdomain.com/yourpackage/yourclass.yourinterface:1.0"
     *
     * @return An <code>org.omg.CORBA.Object</code> type that represents
     * the object bound against this name.
     *
     * @exception NotFound If there is no object bound to the <code>name</code>
     * when this method is called, then this exception is thrown.
     */

    public org.omg.CORBA.Object resolve( String name ) throws NotFound
    {
        return ( _namingService.resolve( name ));
    }

    /**
     * Find the bound names that start with the given text.
     *
     * @param matchName an inexact name used for matching.
     *
     * @return A String array that contains all the keys whose names
     * match <code>matchName</code>. If no match is found, this array
     * will have zero elements.
     */

    public String[] find( String matchName )
    {
        return ( _namingService.find( matchName ));
    }




    /**
     * Gets the status of the Naming Service. The method returns all
     * the Names registered into the service.
     */

    public String status()
    {
        return ( _namingService.status() );
    }

    /**
     * Exits the naming service.
     */
    public void exit() throws NamingServiceException
    {
        if ( _remoteMachine )
        {
            // Can not exit on remote machines.
            throw new NamingServiceException
                ( "Cannot exit naming service on remote machine" );
        }

        _namingService.exit();
    }

    // Impl of the Naming Service available to the world.
    private NamingServiceInterface _namingService;

    // The address passed in was considered to be remote.
    private boolean      _remoteMachine = true;
}
