package com.novell.application.zfh.ui;

import javax.swing.SwingUtilities;

/**
 * Runs construct() on a worker thread of its own once start() is called, then finished() on the
 * event dispatch thread; get() waits for and returns the value construct() gave.
 */
public abstract class SwingWorker
{
	private Object m_value;
	private Thread m_thread;
	private boolean m_done;

	public abstract Object construct();

	/**
	 * Called on the event dispatch thread after construct() has returned.
	 */
	public void finished()
	{
	}

	public SwingWorker()
	{
		m_thread = new Thread( new Runnable()
		{
			public void run()
			{
				Object value = null;
				try
				{
					value = construct();
				}
				finally
				{
					synchronized ( SwingWorker.this )
					{
						m_value = value;
						m_done = true;
						SwingWorker.this.notifyAll();
					}
					SwingUtilities.invokeLater( new Runnable()
					{
						public void run()
						{
							finished();
						}
					} );
				}
			}
		} );
	}

	public void start()
	{
		m_thread.start();
	}

	public void interrupt()
	{
		m_thread.interrupt();
	}

	/**
	 * Waits until construct() has returned and gives its value; null when the wait is interrupted.
	 */
	public synchronized Object get()
	{
		while ( !m_done )
		{
			try
			{
				wait();
			}
			catch ( InterruptedException e )
			{
				Thread.currentThread().interrupt();
				return null;
			}
		}
		return m_value;
	}
}
