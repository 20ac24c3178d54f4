package com.novell.zenworks.common.inventory.ifs.client;

/**
 * The reply of a request that got no answer in time (RequestObject); the XML-RPC clients throw it.
 */
public class TimeoutException extends Exception
{
	public TimeoutException()
	{
		super();
	} // public TimeoutException()				
} // public class TimeoutException extends Exception
