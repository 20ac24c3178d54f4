package com.novell.zenworks.desktop.inventory.senderreceiver.move;

import com.novell.zenworks.desktop.inventory.utility.synchronization.SenderSelectorSynchronization;

/**
 * Plays the selector for a MoveAndCompress run by hand: holds the sender/selector lock for ten
 * seconds, as the selector does while it writes STR files into the merge directory, so the move
 * waits for it.
 */
class DummySelector extends Thread
{
	public DummySelector()
	{
		super("DummySelector");
	}

	public void run()
	{
		synchronized (SenderSelectorSynchronization.getSenderSelectorSynchObject())
		{
			System.out.println("Selector Entered monitor");
			try
			{
				Thread.sleep(10000);
			}
			catch (InterruptedException ie)
			{
			}
			System.out.println("Selector Leaving Monitor");
		}
	}
}
