package com.novell.application.zfh.ui;

import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * Base for SwingWorker jobs. doWork() runs in construct(); finished() shows m_resultMsg and
 * releases the locks from lockResources().
 */
public abstract class AbstractWorker extends SwingWorker
{

public AbstractWorker( JTextField statusField )
{
	m_statusField = statusField;
	m_resultMsg = null;
	m_locks = null;
}

public void lockResources( ComponentLock[] locks )
{
	// the locks are kept and released again in finished()
	m_locks = locks;
	// Only the last array passed is remembered, so locks from an earlier call are not released by
	// finished().
	for ( int i = 0; i < locks.length; i++ )
	{
		locks[i].lock();
	}
}

public void lockResource( ComponentLock lock )
{
	ComponentLock[] locks = new ComponentLock[] { lock };
	lockResources( locks );
}

/**
 * Can be called from the worker thread. The field update is queued on the event thread, while the
 * console print happens at once.
 */
public void setStatus( final String statusMsg )
{
	if ( m_statusField != null )
	{
		Runnable updateText = new Runnable()
		{
		    public void run()
			{
            	m_statusField.setText( statusMsg );
			}
		};

		// Invoke the update function from the AWT event thread.
		// Use the "invokeLater()" so the caller does not have to wait.
		SwingUtilities.invokeLater( updateText );
	}

	// have the message be written to the console window
	System.out.println( statusMsg );
}

public Object construct()
{
	// execute the abstract method
	doWork();
	// There is no result object; subclasses report through m_resultMsg.
	return null;
}

public void finished()
{
    // by default, update the status display
    if ( m_statusField != null
    		&& m_resultMsg != null )
	{
    	setStatus( m_resultMsg );
	}

	if ( m_locks != null )
	{
		for ( int i = 0; i < m_locks.length; i++ )
		{
			m_locks[i].unlock();
		}
	}
}

protected abstract void doWork();

private JTextField	m_statusField;
protected String		m_resultMsg;

private ComponentLock[]	m_locks;

}
