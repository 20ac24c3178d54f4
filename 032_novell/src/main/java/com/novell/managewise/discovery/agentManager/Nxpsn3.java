/*
 * Client that connects over TCP to port 18432 on a given host and writes length-prefixed packets.
 * It sends a registration packet from Packet.registerPacket and one data packet per NdsNameObject.
 * Host and socket are static, so the constructor must run before register or sendDataToNxp. If the
 * connection fails the socket stays null and every send is skipped.
 */
package com.novell.managewise.discovery.agentManager;

import com.novell.utility.trace.Tracer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.Socket;

/**
*
* Sends data to a specified host
*
*/
public class Nxpsn3
{

    public static final int SERVER_PORT = 18432;
    public static final short MESSAGE = 200;

    private static String m_remoteHostAddr;
    private static Socket m_socket = null;
    private static Tracer tracer = Tracer.getTracer("SN3Agent", "SN3Agent", Tracer.BACKGROUND);

    public Nxpsn3(String remoteHostAddr)
    {
        m_remoteHostAddr = remoteHostAddr;
        m_socket = openConnection();
    }

    /**
     * Lookup or connect failures are traced at BRIEF level, and null is returned.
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
            tracer.out(Tracer.BRIEF, "Unable to create socket/get address... ", e);
        }

        return s;
    }
    
    /**
     * Register the server with the NXPDISPATCHER
     */
    public static void register()
    {
        OutputStream os = null;

        // Register if the socket is valid
        if (m_socket != null)
        {
            try
            {
                // The packet length goes first through Util.toHostOrder, then the packet bytes,
                // framing each message for the receiver.
                os = m_socket.getOutputStream();

                byte[] msg = Packet.registerPacket();
                    
                // Send registration packet and exit
                os.write (Util.toHostOrder (msg.length));
                os.write (msg);
            }
            catch (IOException e)
            {    
                tracer.out(Tracer.BRIEF, "IOError... ", e);
            }                
        }

    }  

    /**
     * Sends data to the NXPDISPATCHER
     */
    public static void sendDataToNxp(NdsNameObject m_no)
    {
        OutputStream os = null;

        // Send a message only if the socket is valid
        if (m_socket != null)
        {
	    tracer.out(Tracer.DEBUG10,"In sendDataToNxp");
            try
            {
                os  = m_socket.getOutputStream();

                // Each call sends exactly one framed packet; an IOException is traced and not
                // rethrown.
                byte[] data = Packet.dataPacket(m_no);
		os.write (Util.toHostOrder (data.length));
                os.write (data);
            }
            catch (IOException e)
            {
                tracer.out(tracer.DEBUG10,"Exception In sendDataToNxp" +
							    e.getMessage() );
            }
        }
    }

   

    /**
     * Closes connection to NXPDISPATCHER
     */
    public static void closeConnection(Socket s)
    {
        // Closes the socket argument rather than m_socket; any failure, including a null argument,
        // is only traced.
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
