/*
 * Runs a thread that sleeps for the set interval and then calls timerFired on each registered
 * MyListener, over and over. toStop(true) only suspends firing, since the loop never ends, and
 * setDelay takes effect from the next sleep.
 */
package com.novell.zenworks.desktop.inventory.servercommon;

import java.util.Vector;

/**
 * Timer thread which can inform the listener that an event has occurred after a 
 * certain period of time.
 */
public class MyTimer extends Thread 
{
	private Vector listeners;
	/**
	 * Volatile so the running loop sees toStop calls made from other threads.
	 */
	private volatile boolean stopped = false;
	private int millisecs;

	public MyTimer(int interval, MyListener listener) 
	{
		listeners = new Vector();
		listeners.addElement(listener);
		this.millisecs = interval;
	}

	public synchronized void addListener(MyListener listener) 
	{
		listeners.addElement(listener);
	}

	public synchronized void removeListener(MyListener listener) 
	{
		listeners.removeElement(listener);
	}

	public void run() 
	{
		for (;;) 
        {
	        if(!this.stopped)
	        {
		        try 
		        {
		            // An interrupt during the sleep skips this round's notifications, and the loop
		            // goes on.
		            Thread.sleep(millisecs);
		            //notify all listeners    
		            for (int i = 0; i < listeners.size(); i++) 
			            ((MyListener) listeners.elementAt(i)).timerFired();
		        } 
		        catch (InterruptedException ie) 
		        {
		        }        
	        }
		}
	}
	
	public void setDelay(int interval)
	{
		this.millisecs = interval;
	}
	
	public void toStop(boolean stopped)
	{
		this.stopped = stopped;
	}
}
