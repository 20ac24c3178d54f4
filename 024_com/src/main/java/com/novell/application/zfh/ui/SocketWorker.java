/*
 * Base for workers that run one exchange with the server over a SocketConversation. doWork opens
 * the socket, wraps it, calls openServer and hands the conversation to the subclass's
 * doSocketWork, reporting success or failure on the status bar. The conversation and then the
 * socket are closed in every case, with socket output shut down before the close.
 */
package com.novell.application.zfh.ui;

import com.novell.application.zfh.util.HostInfo;
import com.novell.application.zfh.util.SocketConversation;

import java.io.IOException;
import java.net.Socket;
import java.net.UnknownHostException;
import java.text.MessageFormat;

import javax.swing.JTextField;

public abstract class SocketWorker extends AbstractSocketWorker
{    
    public SocketWorker( HostInfo hostInfo, JTextField statusBar )
    {
        super( hostInfo, statusBar );
    }
    
	protected void doWork()
	{
	    SocketConversation	conversation = null;
		Socket				socket = null;

		try
		{
			// Open a socket to the server.
			socket = openSocket();   
			conversation = new SocketConversation( socket );

			// Open the server socket.
			conversation.openServer();
			
			// Let the subclass do its work with the connection
			// opened.
			doSocketWork( conversation );
	
			setStatus( UIRes.getString( "STATUS_WORK_COMPLETED" ) );
		}
		catch ( UnknownHostException ex )
		{
			// The host name from the shared HostInfo fills the placeholder in the unknown-host
			// message.
			Object[] args = { m_hostInfo.m_hostName };
			setStatus( MessageFormat.format( UIRes.getString( "STATUS_UNKNOWN_HOST" ),
											args ) );
		}
		catch ( IOException ex )
		{
			setStatus( ex.getMessage() );
			ex.printStackTrace();
		}
		finally
		{
			// Close the connection.
		    if ( conversation != null )
		        conversation.close();
			
			try
			{
			    if ( socket != null )
				{
					// The inner finally closes the socket even if shutdownOutput throws; either
					// IOException is only printed.
					try
					{
						socket.shutdownOutput();
					}
					finally
					{
						socket.close();
					}
				}
			}
			catch ( IOException ex )
			{
				ex.printStackTrace();
			}
		}
	}

	protected abstract void doSocketWork( SocketConversation conversation )
		throws IOException;

	/**
	 * Every path throws: code 4 gives the session-closed message, and any other code, such as 7,
	 * is formatted into the unknown-result message.
	 */
	protected void handleResultCode( byte resultCode ) throws IOException
	{
	    String		message;
	    
	    // React to the result returned from the server.
		switch ( resultCode )
		{
			// The socket conversation has been closed.
			case 4:
				message = UIRes.getString( "ERR_SESSION_CLOSED" );
        		throw new IOException( message );
        		
        	// Unknown result code.
        	default:
        		Object[] args2 = { new Integer( resultCode ) };
        		message = MessageFormat.format( UIRes.getString(
        							"ERR_UNKNOWN_RESULT" ), args2 );
        		throw new IOException( message );
		}
	}
}
