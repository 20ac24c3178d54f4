/*
 * Fetches one repository file over a single server connection and can show it as UTF-8 text in a
 * text area. doWork opens a RepositoryFile on the socket from openSocket, reads the bytes for
 * m_repID into m_repData, and closes the file in a finally block even when the read throws.
 * finished then fills the area, or reports that no data came back, and moves the caret to the top
 * either way.
 */
package com.novell.application.zfh.ui;

import com.novell.application.zfh.util.HostInfo;
import com.novell.application.zfh.util.RepositoryFile;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

import javax.swing.JTextArea;
import javax.swing.JTextField;

public class RepositoryWorker extends AbstractSocketWorker
{
	private int				m_repID;
	private byte[]			m_repData;
	private JTextArea		m_fileViewArea;
	
	public RepositoryWorker( HostInfo hostInfo, JTextField statusBar,
				JTextArea fileViewArea )
	{
		super( hostInfo, statusBar );
		
		m_fileViewArea = fileViewArea;
	}
	
	/**
	 * Call before the work runs, since doWork reads m_repID; left unset it is 0.
	 */
	public void setRepID( int repID ) { m_repID = repID; }
	public byte[] getRepData() { return m_repData; }
	
	protected void doWork()
	{
	    RepositoryFile	repFile;

		try
		{   
			repFile = new RepositoryFile();
			repFile.open( openSocket() );
			try
			{
			
		    setStatus( UIRes.getString( "STATUS_READING_FILE_DATA" ) );
		    
			// Get the repository data from the server.
			m_repData = repFile.readFile( m_repID );
			 
			setStatus( UIRes.getString( "STATUS_FILE_DATA_READ" ) );
			}
			finally
			{
				repFile.close();
			}
		}
		catch ( IOException ex )
		{
			setStatus( ex.getMessage() );
			ex.printStackTrace();
		}
	}
	
	public void finished()
	{
		super.finished();
		
		try
		{   
			if ( m_fileViewArea != null )
			{
				if ( getRepData() == null )
				    setStatus( UIRes.getString( "STATUS_UNABLE_READ_FILE_DATA" ) );
				else
				    m_fileViewArea.setText( new String( getRepData(), "UTF-8" ) );
				
				m_fileViewArea.setCaretPosition( 0 );
			}
		}
		catch ( UnsupportedEncodingException ex )
		{
		}
	}
}
