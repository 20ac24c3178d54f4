package com.novell.zenworks3x.desktop.inventory.senderreceiver.zip;

/**
 * Extracts entries of a zip file received from a 3.x sender; the extraction is the current
 * receiver's UnZip.
 */
public class UnZip extends com.novell.zenworks.desktop.inventory.senderreceiver.zip.UnZip
{
	public UnZip(String zipFileName)
	{
		super(zipFileName);
	}
}
