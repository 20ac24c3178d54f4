/*
 * Starts every thread in a vector as a daemon, waits for all of them to finish, then starts an
 * optional last thread. Because run() blocks in join, it is meant to run on a thread of its own.
 */
package com.novell.application.servman.facilitator;

import java.util.Enumeration;
import java.util.Vector;

public class ThreadHandler implements Runnable
{

	// ***************************************************************************
	//
	//  METHOD: ThreadHandler
	//
	// ***************************************************************************


	public ThreadHandler(Vector vThreads, Thread lastThread) throws Exception
	{
		m_vThreads = vThreads;
		m_LastThread = lastThread;
	}	

	// ***************************************************************************
	//
	//  METHOD: run
	//
	// ***************************************************************************


	public void run()
	{
		Thread t = null;
		
		// With a null vector the last thread is not started either.
		if (m_vThreads == null)
			return;
			
		for(Enumeration e = m_vThreads.elements(); e.hasMoreElements();)
		{
			// Elements must be unstarted Thread objects; otherwise the cast or start() throws and
			// the remaining threads are skipped.
			t = (Thread)e.nextElement();
			t.setDaemon(true);
			t.start();
		}

		for(Enumeration e = m_vThreads.elements(); e.hasMoreElements();)
		{
			t = (Thread)e.nextElement();
			try{
				// An interrupt stops the wait for this thread only, and the loop moves on to the
				// next thread.
				t.join();
			}
			catch (InterruptedException ie)
			{}
		}
		
		if (m_LastThread != null)
		{
			// Runs only after every joined thread has ended or its join was interrupted.
			m_LastThread.setDaemon(true);
			m_LastThread.start();
		}
	}
	
	Vector 		m_vThreads;	
	Thread		m_LastThread;
}
