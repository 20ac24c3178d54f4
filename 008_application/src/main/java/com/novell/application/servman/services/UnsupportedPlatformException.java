/*
 * Checked exception that carries an integer platform identifier. The one-argument constructor also
 * uses that identifier, written in decimal, as the message text.
 */
package com.novell.application.servman.services;

public class UnsupportedPlatformException extends Exception
{
	private int platformID;

	public UnsupportedPlatformException(int platformid)
	{
		super(new Integer(platformid).toString());
		this.platformID = platformid;
	}

	public UnsupportedPlatformException(String s, int platformid)
	{
		super(s);
		this.platformID = platformid;
	}
	
	public int getPlatformID()
	{
		return this.platformID;
	}	
}
