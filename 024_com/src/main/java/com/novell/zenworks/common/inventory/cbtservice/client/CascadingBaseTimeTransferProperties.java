/*
 * Holds the client transfer settings, at present only the timeout in milliseconds, as a Hashtable
 * keyed by TRANSFER_TIMEOUT. Every setProperties call first resets to the 120-second default and
 * then overlays any value parsed from the given Properties.
 */
package com.novell.zenworks.common.inventory.cbtservice.client;

import com.novell.zenworks.common.inventory.ifs.common.FileServiceUtils;

import java.util.Hashtable;
import java.util.Properties;

public class CascadingBaseTimeTransferProperties extends Hashtable
{
	public static final String TRANSFER_TIMEOUT = 	"clientTimeout";

	protected CascadingBaseTimeTransferProperties()
	{
		this(null);
	}

	protected CascadingBaseTimeTransferProperties(Properties props)
	{
		super();
		setProperties(props);
	}
	
	protected void parseProperties(Properties props)
	{
		int value;
		// The raw string, the bounds 1 and Integer.MAX_VALUE, and the 120000 fallback are passed
		// to FileServiceUtils to produce the stored value.
		value = FileServiceUtils.getIntegerPropertyValue(props.getProperty(TRANSFER_TIMEOUT),
				1, Integer.MAX_VALUE, 120 * 1000);	/* 120 secs default */
		put(TRANSFER_TIMEOUT, new Integer(value));
	}

	protected void setDefaultProperties()
	{
		this.clear();
		put(TRANSFER_TIMEOUT, new Integer(120 * 1000));		/* 120 secs */
	}

	protected void setProperties(Properties props)
	{
		setDefaultProperties();
		if (props != null)
		{
			parseProperties(props);
		}
	}
}
