package com.novell.application.zfh.ui;

import com.novell.application.zfh.sql.NetDatabase;
import com.novell.application.zfh.util.HostInfo;

import java.sql.SQLException;

import javax.swing.JTextField;

public abstract class DBWorker extends AbstractSocketWorker
{

public DBWorker( HostInfo hostInfo, JTextField statusField )
{
	super( hostInfo, statusField );
}

/**
 * Any exception, including a failed connect, becomes the status text. In that case netDB is
 * closed in the catch block.
 */
protected void doWork()
{
	NetDatabase netDB = null;
	try
	{
		// open a socket connection to the ZfH Service
		netDB = new NetDatabase();
		netDB.open( openSocket() );

		// perform the ZfH work
		doDBWork( netDB );
		// Set before close, so an exception from close() replaces this message.
		setStatus( UIRes.getString( "STATUS_WORK_COMPLETED" ) );

		// close the socket connection
		netDB.close();
	}
	catch ( Exception e )
	{
		setStatus( e.getMessage() );
		e.printStackTrace();
		if ( netDB != null )
		{
			try
			{
				netDB.close();
			}
			catch ( Exception closeException )
			{
			}
		}
	}
}

protected abstract void doDBWork( NetDatabase netDb ) throws SQLException;

}
