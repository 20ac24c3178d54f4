package com.novell.zenworks.desktop.inventory.servercommon;

/**
 * Told by MyTimer each time its interval has passed.
 */
public interface MyListener
{
	public void timerFired();
}
