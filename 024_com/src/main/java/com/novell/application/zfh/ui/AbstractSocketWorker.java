package com.novell.application.zfh.ui;

import com.novell.application.zfh.util.HostInfo;
import com.novell.application.zfh.util.ServiceObject;
import com.novell.application.zfh.util.SocketConversation;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.text.MessageFormat;

import javax.swing.JTextField;

/**
 * Opens this worker's socket to the host in m_hostInfo. It tries the stored host address first and
 * falls back to resolving the host name.
 */
public abstract class AbstractSocketWorker extends AbstractWorker
{

public AbstractSocketWorker( HostInfo hostInfo, JTextField statusField )
{
	super( statusField );
	m_hostInfo = hostInfo;
}

protected Socket openSocket()
	 throws UnknownHostException, IOException
{
	Socket socket = null;

	Object[] msgArgs = new Object[2];
    msgArgs[0] = m_hostInfo.m_hostName;
    msgArgs[1] = Integer.toString( m_hostInfo.m_hostPort );

	// stays set until a connection through the stored host address succeeds
	boolean bErrorGettingHostAddress = true;
	// A null or empty stored address skips straight to name resolution.
	if ( m_hostInfo.m_hostAddress != null
			 && m_hostInfo.m_hostAddress.length() > 0 )
	{
		// try using the stored host address first
		try
		{
			// Note: setStatus() may be called in this
			// method multiple times.
			msgArgs[0] = m_hostInfo.m_hostAddress;
		    setStatus( MessageFormat.format( UIRes.getString( "STATUS_CONNECTING" ), msgArgs ) );
		    socket = SocketConversation.openSocket(
				   m_hostInfo.m_hostAddress, m_hostInfo.m_hostPort );
		    bErrorGettingHostAddress = false;
		}
		catch ( Exception e )
		{
			System.out.println( "Exception while getting information from the service" );
			System.out.println( "(Error -601) The object name entered could not be found in the context specified." );
			System.out.println( "Refer to Help for all listings of possible causes and solutions." );
	    	// The connection could not be made, so flag an error.
	    	bErrorGettingHostAddress = true;
		}
	}

	// Also reached when the stored-address attempt throws. Failures of the name lookup or this
	// second open propagate to the caller.
	if ( bErrorGettingHostAddress )
	{
		// resolve the host's name to an IP address and use it
		// to open the socket
	    msgArgs[0] = m_hostInfo.m_hostName;
		setStatus( MessageFormat.format( UIRes.getString( "STATUS_CONNECTING" ), msgArgs ) );
		InetAddress hostInetAddress =
			InetAddress.getByName( m_hostInfo.m_hostName );
		String hostAddress = hostInetAddress.getHostAddress();
	    socket = SocketConversation.openSocket( hostAddress, m_hostInfo.m_hostPort );

	    // The address is rewritten and stored on the service object only when the resolved address
	    // differs, so an unchanged address leaves the service object alone.
	    if ( ! hostAddress.equals( m_hostInfo.m_hostAddress ) )
	    {
		    m_hostInfo.m_hostAddress = hostAddress;

		    // update the host address attribute for the service object
		    try
		    {
			    // A failure to store the new address is ignored; the socket is already open and is
			    // still returned.
			    ServiceObject serviceObject = new ServiceObject( m_hostInfo.m_hostOE );
			    serviceObject.setServerHostAddress( hostAddress, m_hostInfo.m_hostPort );
			    serviceObject.update();
		    }
		    catch ( Exception e )
		    {
		    	// ignore the error here
		    }
	    }
	}
	// Reached only after one of the opens succeeded, since any failure has already thrown.
	setStatus( UIRes.getString( "STATUS_CONNECTED" ) );
    return socket;
}

protected HostInfo	m_hostInfo;

}
