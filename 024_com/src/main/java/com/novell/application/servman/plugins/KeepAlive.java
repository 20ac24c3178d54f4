package com.novell.application.servman.plugins;

public class KeepAlive extends Thread
{
	private int	seconds = 30;		// default seconds between wakeups
	private String name;
	
	// Initialize the seconds between wakeups.
	public KeepAlive(String aName, int sec)
	{
		seconds = sec;
		name = aName;
	}
	

	// Keep the thread alive by sleeping forever
	public void run()
	{
		// The outer loop resumes sleeping after any interruption, so this thread never ends.
		while (true)
		{
			try
			{
				while (true)
				{
					sleep(seconds * 1000);
				}
			}
			catch (Exception ex)
			{
			}
		}
	}
}
