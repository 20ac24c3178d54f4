package com.novell.orb.service.naming;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.Properties;

import org.junit.Test;
import org.omg.CORBA.ORB;

/**
 * Starts the naming server as its user does (main with -host and -p), binds a servant of another ORB
 * through the socket-found naming service, resolves it and calls it over the ORB, then stops the server
 * with -exit.
 */
public class NamingServerTest
{
    @Test
    public void bindResolveAndExitOverTheOrb() throws Exception
    {
        ServerSocket free = new ServerSocket( 0 );
        int port = free.getLocalPort();
        free.close();
        String[] server = { "-host", "127.0.0.1", "-p", String.valueOf( port ) };
        NamingServer.main( server );

        ORB orb = ORB.init( new String[0], new Properties() );
        InetAddress local = InetAddress.getByName( "127.0.0.1" );
        NamingService ns = waitForServer( orb, local, port );
        assertEquals( "Nothing Registered", ns.status() );

        NamingServiceImpl other = new NamingServiceImpl();
        orb.connect( other );
        ns.bind( "IDL:test/Other:1.0", other );
        try
        {
            ns.bind( "idl:test/other:1.0", other );
            fail( "names are bound without regard to case" );
        }
        catch ( AlreadyBound expected )
        {
        }
        assertArrayEquals( new String[] { "IDL:TEST/OTHER:1.0" }, ns.find( "IDL:TEST" ));
        assertArrayEquals( new String[] { "IDL:TEST/OTHER:1.0" }, ns.find( "idl:test" ));
        assertTrue( ns.status().contains( "IDL:TEST/OTHER:1.0" ));

        NamingServiceInterface resolved = NamingServiceInterfaceHelper.narrow( ns.resolve( "IDL:test/Other:1.0" ));
        assertEquals( "Nothing Registered", resolved.status() );

        ns.unbind( "IDL:test/Other:1.0" );
        try
        {
            ns.resolve( "IDL:test/Other:1.0" );
            fail( "an unbound name is not found" );
        }
        catch ( NotFound expected )
        {
            assertEquals( "IDL:TEST/OTHER:1.0", expected.name );
        }

        NamingServer.main( new String[] { "-host", "127.0.0.1", "-p", String.valueOf( port ), "-exit" } );
        Thread.sleep( 1500 );
        try
        {
            new NamingService( orb, local, port );
            fail( "the server stopped listening after -exit" );
        }
        catch ( NamingServiceException expected )
        {
        }
    }

    private static NamingService waitForServer( ORB orb, InetAddress addr, int port ) throws Exception
    {
        for ( int i = 0; ; i++ )
        {
            try
            {
                return new NamingService( orb, addr, port );
            }
            catch ( NamingServiceException e )
            {
                if ( i == 50 )
                    throw e;
                Thread.sleep( 200 );
            }
        }
    }
}
