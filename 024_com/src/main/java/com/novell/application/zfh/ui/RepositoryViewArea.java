package com.novell.application.zfh.ui;

import com.novell.application.console.widgets.NTextArea;
import com.novell.application.zfh.util.HostInfo;

import java.util.Hashtable;

import javax.swing.JTextField;

/**
 * Read-only text view for repository files. Each file's text is cached by repository ID, so
 * selecting a node again shows it without going back to the server.
 */
public final class RepositoryViewArea extends NTextArea
{
    private Hashtable                       m_repDataTable;
    private int                             m_currentRepID;
    private RepositoryViewWorker            m_worker;
    
    public RepositoryViewArea()
    {
        setEditable( false );
        setLineWrap( false );
        
        m_repDataTable = new Hashtable();
    }
    
    public void initialize( HostInfo hostInfo, JTextField statusBar )
    {
        // shutdown() relies on this having run, since m_worker is null until then.
        m_worker = new RepositoryViewWorker( hostInfo, statusBar, this );
        m_worker.start();
    }
    
    public void shutdown()
    {
        m_worker.requestShutdown();
    }
    
    public void requestRepFile( int repID )
    {
    	String repData;
    	
        // Retrieve the repository data from the cache.
        synchronized ( m_repDataTable )
        {
            // Set under the cache lock so that addRepData, called from the worker thread, compares
            // against the latest selection.
            m_currentRepID = repID;
            
            repData = (String) m_repDataTable.get( new Integer( repID ) );
            if ( repData != null )
                setRepData( repData );
        }
        
        // Retrieve the repository data from the server if it's
        // not already in the cache.  If the user didn't select
        // any node (i.e. the repID is -1) then don't try to
        // retrieve the repository data from the server.
        if ( repData == null  && repID != -1 )
            m_worker.requestFile( repID );
    }
    
    public void addRepData( int repID, String repData )
	{
		// Add the file to the cache.
		synchronized ( m_repDataTable )
		{
		    m_repDataTable.put( new Integer( repID ), repData );
		    
		    // If the file matches what is currently displayed then
		    // update the display area.
			if ( m_currentRepID == repID )
			    setRepData( repData );
		}
	}
    
    private void setRepData( String repData )
    {
        setText( repData );
        // Put the caret at the start so the view shows the top of the file.
        setCaretPosition( 0 );
    }
}
