/*
 * Client that connects over TCP to port 18432 on a given host and sends length-prefixed packets.
 * Registration sends a header packet with code 202, and sendUserTable sends one data packet per
 * entry returned by NWConnectionTable. Host, socket and table are static, so the constructor must
 * run before register or sendUserTable, and a later construction replaces them for every caller.
 * If the connection cannot be opened the socket stays null and both sends do nothing.
 */
package com.novell.managewise.discovery.agentManager;

import com.novell.managewise.lego.LegoException;
import com.novell.utility.trace.Tracer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.util.Enumeration;
import java.util.Properties;
import java.util.Vector;

public class NxpUser
{

    public static final int SERVER_PORT = 18432;
    public static final short MESSAGE = 200;

    private static String m_remoteHostAddr;
    private static Socket m_socket = null;
    private static Tracer tracer = Tracer.getTracer("SN3Agent","SN3Agent",Tracer.BACKGROUND);

    private static NWConnectionTable nwConTable;


    public NxpUser(String remoteHostAddr)
    {
        m_remoteHostAddr = remoteHostAddr;
        m_socket = openConnection();
	nwConTable = new NWConnectionTable ();
    }

    /**
     * Unknown hosts or refused connections are traced, and null is returned instead of throwing.
     */
    private static Socket openConnection()
    {
        Socket s = null;

        try
        {
            InetAddress serverAddress = InetAddress.getByName(m_remoteHostAddr);
            s = new Socket(serverAddress, SERVER_PORT);
        }

        catch (Exception e)
        {
            tracer.out(tracer.DEBUG10, "Unable to create socket/get address... ", e);
        }

        return s;
    }
    
    /**
     * Register the server with the NXPDISPATCHER
     */
    public static void register()
    {
        OutputStream os = null;
	byte [] msg = null;

        // Register if the socket is valid
        if (m_socket != null)
        {
	    try
            {
                // Each message is framed by writing its length, converted with Util.toHostOrder,
                // and then the bytes, so the receiver knows how much to read.
                os = m_socket.getOutputStream();

                // Make header
                msg = Packet.makeHeader ((short) 202);

		// First write the size specifier
		os.write (Util.toHostOrder (msg.length));
                    
                // Send registration packet and exit
                os.write (msg);

		tracer.out(tracer.DEBUG10, "NXPUSER registered");
            }
            catch (IOException e)
            {    
                // Write failures are only traced, so callers cannot tell whether registration
                // succeeded.
                tracer.out(tracer.DEBUG10, "IOError... ", e);
            }                
        }
    }  

    /**
     * Sends data to the NXPDISPATCHER
    */
    public static void sendUserTable(NdsNameObject m_no)
    {
        OutputStream os = null;
        byte [] msg = null; 


        // Send a message only if the socket is valid
        if (m_socket != null)
        {
	    tracer.out(tracer.DEBUG10,"In sendUserTable");
            try 
            {
                os  = m_socket.getOutputStream();
		// Properties come from the name object; without them the method returns without writing
		// anything.
		Properties protocolProperties = m_no.getProtocolProperties();
		tracer.out(Tracer.DEBUG10,"Passing following protocol properties"+
							      "to the connection table" + protocolProperties);

		//Must Have Protocol Properties
		if ( protocolProperties == null )
			return;
	
		// Null here means no users, no matching connections query, or an error status, and the
		// method then sends nothing.
		Vector temp_list = nwConTable.getConnectionTable(protocolProperties);
		tracer.out(Tracer.DEBUG10,"Obtained the connection table");

		//Must have a non null connection table
        	if ( temp_list == null ) 
			return;

		Enumeration el = temp_list.elements ();

		//Make sure there is a non null Enumeration
		if ( el == null )
			return;
		
		while (el.hasMoreElements())
		{
			NWConnectionTableEntry e = (NWConnectionTableEntry)el.nextElement();
			tracer.out(Tracer.DEBUG10, "NXPUSER: IP Addr = "+
								    SNMPQueryModule.ipNetworkAddrToString( e.getTransportAddress() ));
			tracer.out(Tracer.DEBUG10, "NXPUSER: User Name = " + e.getLoginName() );
			tracer.out(Tracer.DEBUG10, "NXPUSER: Connection Status = " + e.getConnectionStatus() );
			tracer.out(Tracer.DEBUG10, "NXPUSER: Transport Type = " + e.getTransportDomain() );
			// Each entry is framed on its own: length first, then the packet bytes.
			byte[] data = Packet.dataPacket (e);
			os.write (Util.toHostOrder (data.length));
			tracer.out(Tracer.DEBUG10, "Written # of bytes"); 
			os.write (data);
			tracer.out(Tracer.DEBUG10, "Written actual data by NXPUSER");
		}

            }
            catch (LegoException e)
            {
		// Query failures are traced, not propagated; entries already written before an IOException
		// stay sent.
		tracer.out(Tracer.DEBUG10, "Exception in getting connection table using Lego" +
								e.getMessage() );
            }
	    catch (IOException e)
	    {
		tracer.out(Tracer.DEBUG10, "Exception In sendUserTable" +
							    e.getMessage() );
	    }
        }
    } 

    

    /**
     * Closes connection to NXPDISPATCHER
     */
    public static void closeConnection(Socket s)
    {
        // Closes the socket passed in, not the static m_socket. A null argument raises
        // NullPointerException, which is caught and traced.
        try
        {
            s.getOutputStream().close();
       
            s.close();
        }
        catch (Exception e)
        {
            tracer.out(tracer.DEBUG10, "Unable to close socket... ", e);
        }
    }
}
