/*
 * Polls the JVM's free heap once a minute, forever, and shows a modal error dialog when fewer than
 * 1000 bytes are free; the dialog holds up the loop until it is dismissed.
 */
package com.novell.zenworks.desktop.common;

import javax.swing.JOptionPane;

public class MemoryCheckThread extends Thread
{
	private static final long FREEMEMORY = 1000;	
	private static final long POLLTIME    = 60000;	
	public MemoryCheckThread()
	{
	}

	public void run()
	{
		while (true) // poll the free memory forever
		{
			System.out.println("running memory checker thread");
			long free    = Runtime.getRuntime().freeMemory();
			System.out.println("free: "+free);
			if(free < FREEMEMORY)
			{
				JOptionPane.showMessageDialog(null,
					"The system is running low in resources",
					"Remote Management",
					JOptionPane.ERROR_MESSAGE);
				System.out.println("The system is running low in resources");
			}
			try
			{
				// An interrupt is swallowed, so it only cuts the current wait short and the loop
				// carries on.
				Thread.sleep(POLLTIME);
			}
			catch(InterruptedException ie) {}
		}
	}
}
