/*
 * Waits for the remote user to accept or refuse a console request while a watcher thread enforces
 * a 115-second limit and notices cancellation. doAuthorization starts run() on a new thread and
 * then blocks reading one short from the Agent. The two threads share the volatile
 * receivedResponse and timeout flags and use the same ZENComm. A reply of 1 gives 0 and any other
 * reply gives -205. A failed read gives -1, -55 or -210, depending on the link state and the
 * timeout flag.
 */
package com.novell.zenworks.desktop.zfd4.zencomm;

import java.io.IOException;

class ConsoleAuthorizationHandler implements Runnable
{
	private final short PERMISSION_YES = 1;
	private final short PERMISSION_NO = 2;
	private final short PERMISSION_TIMEOUT = 3;
	private final short PERMISSION_CANCEL = 4;

	private volatile boolean receivedResponse = false;
	private volatile boolean timeout = false;

	ZENComm zc;
	ZENCommStatusHandler zcsh;

	public int doAuthorization( ZENSecurity zs, ZENComm zc,
															ZENCommStatusHandler zcsh )
									throws ZENSecurityException
	{
		short status;
		this.zc = zc;
		this.zcsh = zcsh;
		new Thread( this ).start(); // wait for user's permission

		try
		{
			status = zc.readShort(); // blocking read
			receivedResponse = true;
			if ( status == PERMISSION_YES )
				return 0;
			else
				return -205;
		}
		catch ( IOException ioe )
		{
			if ( zcsh.isCommunicationValid() == true )
				return -1;
			else
				if ( timeout == false )
					return -55;
				else
					return -210;
		}
	}

	public void run()
	{
		long allowedTime = System.currentTimeMillis() + 115000; // allowedTime in milliseconds
		while ( System.currentTimeMillis() < allowedTime &&
					zcsh.isCommunicationValid() == true && receivedResponse == false )
			try
			{
				Thread.sleep( 1000 );
			}
			catch ( InterruptedException ie )
			{
			}

		if ( zcsh.isCommunicationValid() == false )
			// The user canceled operation.
			// Notify the Agent to close the Server socket
		{
			try
			{
				zc.writeShort( PERMISSION_CANCEL );
				zc.flush();
			}
			catch ( IOException ioe )
			{
			}
		}
		else
			if ( receivedResponse == false && System.currentTimeMillis() >= allowedTime ) // The user did not respond within stipulated period of time
			{
				// Set before terminate() so that a read failing after this point reports -210
				// rather than -55.
				timeout = true;
				zcsh.terminate();
				try
				{
					zc.writeShort( PERMISSION_TIMEOUT );
					zc.flush();
				}
				catch ( IOException ioe2 )
				{
				}
			}
	}
}
