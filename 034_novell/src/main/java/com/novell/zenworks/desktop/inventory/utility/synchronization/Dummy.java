/*
 * Starts two threads that each hold the monitor of the object returned by
 * SenderSelectorSynchronization for ten seconds, printing when they enter and leave it.
 */
package com.novell.zenworks.desktop.inventory.utility.synchronization;

class Dummy extends Thread
{
	private SenderSelectorSynchronization senSelSynch = null;
	String role = null;
	public Dummy(String nam)
	{
		senSelSynch = SenderSelectorSynchronization.getSenderSelectorSynchObject();
		role = nam;
	}
	public static void main(String arg[])
	{
		(new Dummy("Selector")).start();
		(new Dummy("Sender")).start();
	}
	public void run()
	{
		// If both threads get the same object here, one thread's "Entered" line waits until the
		// other prints "Leaving".
		synchronized(senSelSynch)
		{
			System.out.println(role + " Entered monitor");

			try
			{
				Thread.sleep(10000);
			}
			catch(InterruptedException irx)
			{
				
			}
			System.out.println(role + " Leaving Monitor");
		}
	}
}
