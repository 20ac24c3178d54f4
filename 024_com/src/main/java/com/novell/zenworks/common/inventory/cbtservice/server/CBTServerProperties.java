/*
 * Holds the CBT server's validated settings in a table. The constructor rejects a null Properties,
 * stores a default port, and then parses the input. Parsing stores the service name, a Date built
 * from the base-time value, and a port number clamped to 0–65535. A missing or blank name, or a
 * missing, blank or non-numeric base time, raises CBTServiceException 2432.
 */
package com.novell.zenworks.common.inventory.cbtservice.server;

import com.novell.zenworks.common.inventory.cbtservice.common.CBTErrorConstants;
import com.novell.zenworks.common.inventory.cbtservice.common.CBTServiceException;

import java.text.MessageFormat;
import java.util.Date;
import java.util.Hashtable;
import java.util.Properties;

public class CBTServerProperties extends Hashtable
{
	// Configuration file property names.
	public static final String SERVICE_NAME = "servicename";
	public static final String CASCADED_BASE_TIME = "basetime";
	public static final String PORT_NUMBER = "portnumber";
	
	protected CBTServerProperties(Properties p) throws CBTServiceException
	{
		if (p == null)
		{
			throw new CBTServiceException(2442, CBTErrorConstants.ERROR_RESOURCE.getString("ERROR_2442"));
		}

		// Defaults go in before parsing so that parseProperties can overwrite them.
		setDefaultProperties();

		parseProperties(p);
	}
	
	/**
	 * Returns defaultVal for null or non-integer text, otherwise clamps the value: with [0,
	 * 65535], "70000" gives 65535 and "-5" gives 0.
	 */
	protected int getIntegerPropertyValue(String propVal, int min, int max, int defaultVal)
	{
		if (propVal != null)
		{
			try
			{
				// Clamp the parsed value into [min, max].
				int retryCount = Integer.parseInt(propVal);
				if (retryCount > max)
				{
					retryCount = max;
				}
				else if (retryCount < min)
				{
					retryCount = min;
				}
				return retryCount;
			}
			catch (NumberFormatException e) { }
		}
		return defaultVal;
	}
	
	protected void parseProperties(Properties p) throws CBTServiceException
	{
		// The two tokens are the offending value (possibly null) and the localized parameter name,
		// both formatted into ERROR_2432.
		String msgTokens[] = new String[2];
		
		// Service Name
		String tmpVal = p.getProperty(SERVICE_NAME);
		// Trimming makes a whitespace-only name count as missing, but the untrimmed value is what
		// gets stored.
		if (tmpVal == null || tmpVal.trim().length() <= 0)
		{
			msgTokens[0] = tmpVal;
			msgTokens[1] = CBTErrorConstants.ERROR_RESOURCE.getString("SERVICE_NAME_PARAM");
			throw new CBTServiceException(2432, MessageFormat.format(CBTErrorConstants.ERROR_RESOURCE.getString("ERROR_2432"), msgTokens));
		}
		put(SERVICE_NAME, tmpVal);

		// Base Time
		tmpVal = p.getProperty(CASCADED_BASE_TIME);
		long baseTime = 0;
		if (tmpVal == null || tmpVal.trim().length() <= 0)
		{
			msgTokens[0] = tmpVal;
			msgTokens[1] = CBTErrorConstants.ERROR_RESOURCE.getString("CASCADED_BASE_TIME_PARAM");
			throw new CBTServiceException(2432, MessageFormat.format(CBTErrorConstants.ERROR_RESOURCE.getString("ERROR_2432"), msgTokens));
		}
		else
		{
			try
			{
				baseTime = Long.parseLong(tmpVal);
			}
			catch (NumberFormatException e)
			{
				msgTokens[0] = tmpVal;
				msgTokens[1] = CBTErrorConstants.ERROR_RESOURCE.getString("CASCADED_BASE_TIME_PARAM");
				throw new CBTServiceException(2432, MessageFormat.format(CBTErrorConstants.ERROR_RESOURCE.getString("ERROR_2432"), msgTokens));
			}
		}
		// Date(long) reads the number as milliseconds since the epoch, so "0" gives the epoch
		// itself.
		put(CASCADED_BASE_TIME, new Date(baseTime));

		// Port number
		tmpVal = p.getProperty(PORT_NUMBER);
		// A missing or unparsable port becomes 0.
		int portNumber = getIntegerPropertyValue(tmpVal, 0, 65535, 0);
		put(PORT_NUMBER, new Integer(portNumber));
	}
	
	protected void setDefaultProperties()
	{
		put(PORT_NUMBER, new Integer(0));
	}
}
