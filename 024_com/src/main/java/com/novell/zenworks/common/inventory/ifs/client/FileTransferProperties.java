package com.novell.zenworks.common.inventory.ifs.client;

import com.novell.zenworks.common.inventory.ifs.common.FileServiceUtils;

import java.util.Hashtable;
import java.util.Properties;

/**
 * This is the container for the properties that are used for transferring the
 * file from the client to the server.
 */
public class FileTransferProperties extends Hashtable 
{
	/**
	 * The number of retries.
	 * <p>
	 * The default value for this is 3.
	 */
	public final static String RETRY_COUNT = "retries";

	/**
	 * The timeout to use for the client when talking to the remote end.
	 * <p>
	 * The default value for this is 2 minutes.
	 */
	public final static String TRANSFER_TIMEOUT = "clientTimeout";

	/**
	 * This default constructor sets properties to their defaults.
	 */
	protected FileTransferProperties()
	{
		// Passing null applies only the defaults.
		this(null);
	}

	/**
	 * This constructor initializes the values to the defaults, then applies
	 * the values given in the Properties if it is not null.
	 *
	 * @param properties is the Properties passed to the FileTransferClient
	 *									 instance, may be null.
	 */
	protected FileTransferProperties(Properties properties)
	{
		setProperties(properties);
	}

	/**
	 * Parses the passed Properties, clamping each value to its allowed range
	 * and overwriting the defaults.
	 */
	protected void parseProperties(Properties props)
	{
		// Max and min allowed.
		int retryCount = FileServiceUtils.getIntegerPropertyValue(props.getProperty(RETRY_COUNT), FileClientConstants.MIN_RETRY_COUNT, FileClientConstants.MAX_RETRY_COUNT, FileClientConstants.DEFAULT_RETRY_COUNT);
		// The value is stored as an Integer because FileTransferClientImpl casts TRANSFER_TIMEOUT
		// back to Integer. props must be non-null, which setProperties ensures.
		put(RETRY_COUNT, new Integer(retryCount));

		// Max and min allowed
		int timeout = FileServiceUtils.getIntegerPropertyValue(props.getProperty(TRANSFER_TIMEOUT), FileClientConstants.MIN_TRANSFER_TIMEOUT, FileClientConstants.MAX_TRANSFER_TIMEOUT, FileClientConstants.DEFAULT_TRANSFER_TIMEOUT);
		put(TRANSFER_TIMEOUT, new Integer(timeout));
	}

	/**
	 * Removes all entries, then sets the defaults for the properties.
	 */
	protected void setDefaultProperties()
	{
		// We should call clear because we are possibly overwriting values
		clear();

		// After this both keys are always present, so readers may cast without checking for null.
		put(RETRY_COUNT, new Integer(FileClientConstants.DEFAULT_RETRY_COUNT));
		put(TRANSFER_TIMEOUT, new Integer(FileClientConstants.DEFAULT_TRANSFER_TIMEOUT));
	}

	/**
	 * Resets the properties to their defaults and then applies the given
	 * properties, if any.
	 *
	 * @param properties are the properties to apply, may be null.
	 */
	protected void setProperties(Properties properties)
	{
		// Start from the defaults.
		setDefaultProperties();

		// A null argument leaves the defaults in place.
		if (properties != null)
		{
			parseProperties(properties);
		}
	}
}
