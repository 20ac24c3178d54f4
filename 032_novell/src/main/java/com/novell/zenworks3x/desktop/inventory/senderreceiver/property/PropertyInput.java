/*
 * Loads a Java properties file when constructed and pulls five settings out of it into typed
 * fields, which the getters then return. The constructor raises a SenderReceiverException for an
 * unreadable file or for bad or missing values. Because the class extends Properties, every other
 * key in the file stays reachable through the inherited lookups.
 */
package com.novell.zenworks3x.desktop.inventory.senderreceiver.property;

import com.novell.zenworks.desktop.inventory.senderreceiver.exception.SenderReceiverException;
import com.novell.zenworks3x.desktop.inventory.senderreceiver.global.SenderReceiverConstants;
import com.novell.zenworks3x.desktop.inventory.senderreceiver.global.SenderReceiverUtility;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;


public class PropertyInput extends Properties implements SenderReceiverConstants
{
	private String serviceDN = null;
	private long scheduleTime = 0;
	private long siteID = 0;
	private String siteName = null;
	private String signature = null;


	public PropertyInput (String fileName) throws SenderReceiverException
	{
		super();

		InputStream inStream = null;
		try
		{
			inStream = new FileInputStream (fileName);
			// Any IOException from opening or loading becomes error 252 with the file name, and
			// the finally block closes the stream on every path.
			load (inStream);
			inStream.close();
		}
		catch (IOException e)
		{
			throw new SenderReceiverException (SenderReceiverUtility.getModule(), 15, 252, fileName);
		}
		finally
		{
			if (inStream != null)
			{
				try
				{
					inStream.close();
				}
				catch (IOException ignored)
				{
				}
			}
		}
	
		try
		{
			serviceDN = getProperty ("ServiceDN");
			// Long.valueOf throws NumberFormatException for null as well as for non-numeric text.
			// A missing ScheduleTime or SiteID therefore also ends in error 302, just as
			// ScheduleTime=abc does.
			scheduleTime = Long.valueOf(getProperty ("ScheduleTime")).longValue();
			siteID = Long.valueOf(getProperty ("SiteID")).longValue();
			siteName = getProperty ("SiteName");
			signature = getProperty ("Signature");
		}
		catch (java.lang.NumberFormatException e)
		{
			throw new SenderReceiverException (SenderReceiverUtility.getModule(), 15, 302, fileName);
		}
		
		// ServiceDN is the only string key that must be present; SiteName and Signature may be
		// absent and then stay null.
		if (serviceDN == null)
		{
			throw new SenderReceiverException (SenderReceiverUtility.getModule(), 15, 302, fileName);
		}
	}
	
	
	public long getScheduleTime()
	{
		return scheduleTime;
	}
	

	public String getServiceDN()
	{
		return serviceDN;	
	}
	
	
	public String getSignature()
	{
		return signature;
	}
	
	
	public long getSiteID()
	{
		return siteID;
	}
	
	
	public String getSiteName()
	{
		return siteName;	
	}

	
	public static void main (String[] args)
	{
		try
		{
			PropertyInput input = new PropertyInput ("ZEN5_Cascading.prp");
			System.out.println("ServerDN = " + input.getServiceDN());
			System.out.println("SiteID = " + input.getSiteID());
			System.out.println("SiteName = " + input.getSiteName());
			System.out.println("ScheduleTime = " + input.getScheduleTime());
			System.out.println("HashedSignature = " + input.getSignature());
		}
		catch (SenderReceiverException e)
		{
			System.out.println (e.getErrorNumber() + " : " + e);
		}
	}	
}
