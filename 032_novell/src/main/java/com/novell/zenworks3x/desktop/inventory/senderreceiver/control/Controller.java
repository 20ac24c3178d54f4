package com.novell.zenworks3x.desktop.inventory.senderreceiver.control;

import com.novell.zenworks.desktop.inventory.utility.CheckPoint;

public abstract class Controller implements Runnable
{
	/**
	 * controlHandle stays null until a subclass assigns it, and until then stop, pause and resume
	 * return without doing anything.
	 */
	protected CheckPoint controlHandle = null;
	
	/** This method Starts the Entire Process*/
	public abstract void start();	
    /** This method runs the Entire Process */
	public abstract void run();

    /** This method Stops the Entire Process, if it has a control handle */
    public void stop()
	{
		if (controlHandle == null)
		{
			return;
		}
		controlHandle.stop();
	}

    /** This method Pauses the Entire Process, if it has a control handle */
	public void pause()
	{
		if (controlHandle == null)
		{
			return;
		}
		controlHandle.pause();
	}

	/** This method Resumes the Entire Process, if it has a control handle */
    public void resume()
	{
		if (controlHandle == null)
		{
			return;
		}
		controlHandle.resume();
	}	
}
