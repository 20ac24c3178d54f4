package com.novell.application.zfh.ui;

import com.novell.application.zfh.util.HostInfo;
import com.novell.application.zfh.util.RepositoryFile;

import java.io.IOException;
import java.util.LinkedList;

import javax.swing.JTextField;

/**
 * Background thread that keeps one RepositoryFile connection open. It reads the queued repository
 * IDs and hands the decoded text to the view area.
 */
final class RepositoryViewWorker extends AbstractSocketWorker
{
    private RepositoryViewArea          m_fileViewArea;
    private boolean                     m_bShutdownRequested;
    private LinkedList                  m_repIDList;
    
    public RepositoryViewWorker( HostInfo hostInfo, JTextField statusBar,
				    RepositoryViewArea fileViewArea )
    {
        super( hostInfo, statusBar );
        
        m_fileViewArea = fileViewArea;
        m_bShutdownRequested = false;
        m_repIDList = new LinkedList();
    }
    
    public void requestShutdown()
    {
        synchronized ( this )
        {
            m_bShutdownRequested = true;
            notifyAll();
        }
    }
    
    private boolean shutdownRequested()
    {
        boolean bShutdown;
        synchronized ( this )
        {
            bShutdown = m_bShutdownRequested;
        }
        
        return bShutdown;
    }
    
	public void requestFile( int repID )
	{
		synchronized ( this )
		{
		    // Place the repository ID in the list even if this
		    // repository file has been requested before.
		    m_repIDList.addFirst( new Integer( repID ) );
		    notifyAll();
		}
	}
	
	private int popRepID()
	{
	    // -1 means the queue is empty; requestRepFile never queues -1.
	    int repID = -1;
	    
	    synchronized ( this )
	    {
	        if ( !m_repIDList.isEmpty() )
	        {
		        // requestFile adds at the front and this removes from the back, so requests are
		        // served oldest first. A repeated ID is read again each time.
		        repID = ( (Integer) m_repIDList.removeLast() ).intValue();
	        }
	    }
	    
	    return repID;
	}
	
    protected void doWork()
    {
	    RepositoryFile	repFile;
	    
		try
		{   
			// Open a socket to the server.
			repFile = new RepositoryFile();
			repFile.open( openSocket() );
			
			while ( !shutdownRequested() )
			{   
				// Wait for more repositories to open and then request their
				// file data.
				try
				{
					synchronized ( this )
					{
						// requestFile and requestShutdown wake this wait. IDs queued while a read
						// was running are taken at once, without waiting. Only one ID is taken
						// per pass.
						if ( m_repIDList.isEmpty() && !m_bShutdownRequested )
						    wait( 5000 );
					}
					
					// Only retrieve the repository file data if
					// a timeout occurred not if the server is 
					// shutting down.
					if ( !shutdownRequested() )
					{
						int	repID;
				
						try
						{
							repID = popRepID();
							if ( repID != -1 )
							{
							    // Data is decoded as UTF-8 before it is cached. A null read caches
							    // nothing, so selecting the node again queues it again.
							    byte[] repData;
							    
							    setStatus( UIRes.getString(
							    					"STATUS_READING_FILE_DATA" ) );
							    
								// Read the repository data from the server.
								repData = repFile.readFile( repID );
								 
								setStatus( UIRes.getString(
							    					"STATUS_FILE_DATA_READ" ) );
							    
							    // Add the repository data to the cache.
							    if ( repData == null )
							    {
									setStatus( UIRes.getString(
							    				"STATUS_UNABLE_READ_FILE_DATA" ) );
								}
								else
								    m_fileViewArea.addRepData( repID,
							    					new String( repData, "UTF-8" ) );
							}
						}
						catch ( IOException ex )
						{
							// A failed read only reports status; the loop goes on with the same
							// connection.
							setStatus( ex.getMessage() );
							ex.printStackTrace();
						}
					}
				}
				catch ( InterruptedException ex )
				{
				}
			}
			
			// Reached only after shutdown is requested; if opening the connection throws, close is
			// never called.
			setStatus( UIRes.getString( "STATUS_WORK_COMPLETED" ) );
			repFile.close();
		}
		catch ( IOException ex )
		{
			setStatus( ex.getMessage() );
			ex.printStackTrace();
		}
    }
}
