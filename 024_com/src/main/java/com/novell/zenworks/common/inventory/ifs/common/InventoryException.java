package com.novell.zenworks.common.inventory.ifs.common;

import org.apache.xmlrpc.XmlRpcException;

/**
 * Base exception of the inventory file service: an error code (23xx, as listed in
 * ErrorConstants) with its message and the exception that caused it. It is an XML-RPC fault, so a
 * code raised by the service reaches the client stub as the fault code.
 */
public class InventoryException extends XmlRpcException
{
	private Exception rootException;

	public InventoryException(int errorCode, String message)
	{
		this(errorCode, message, null);
	}

	public InventoryException(int errorCode, String message, Exception rootException)
	{
		super(errorCode, message);
		this.rootException = rootException;
		if (rootException != null)
		{
			initCause(rootException);
		}
	}

	public int getErrorCode()
	{
		return code;
	}

	public Exception getRootException()
	{
		return rootException;
	}

	public String toString()
	{
		return new StringBuffer(getClass().getName()).append(" (").append(code).append("): ").append(getMessage()).toString();
	}
}
