package com.novell.zenworks.desktop.inventory.senderreceiver.zipfileconverter;

import com.novell.zenworks.desktop.inventory.senderreceiver.exception.SenderReceiverException;
import com.novell.zenworks.desktop.inventory.statuslog.ZENStatusParameter;

/**
 * Carries an error code, a message type and status parameters for the status log. The nested
 * exception is kept in rootException and is not passed as the Throwable cause.
 */
public class ZipFileConversionException extends Exception 
{
	private Exception rootException;
	private int code;
	private int messageType;
	private ZENStatusParameter statusParameters[] = null;
	
	/**
	 * Leaves code and messageType at 0 and the status parameters null.
	 */
	public ZipFileConversionException() 
	{
	}

	/**
	 * 
	 *Construct exception
	 * @param code	-- error code to be interpreted
	 * @param msg 	-- message
	 */
	public ZipFileConversionException(int code, String msg)	
	{
		this(code, msg, null);
		this.messageType = 15;
	}

	/**
	 * Construct exception from another exception
	 * @param code						error code to be interpreted
	 * @param msg							message
	 * @param origException		nested exception that is cause for this exception 
	 */
	public ZipFileConversionException(int code, String msg, Exception origException) 
	{
		super(msg);
		rootException = origException;
		// Every constructor that takes a code uses message type 15.
		this.messageType = 15;
		this.code = code;
	}
	
	/**
	 * Construct exception with one status parameter
	 * @param code				error code to be interpreted
	 * @param msg					message
	 * @param origException		nested exception that is cause for this exception
	 * @param contxt			status parameter
	 */
	public ZipFileConversionException(int code, String msg, Exception origException, String contxt) 
	{
		super(msg);
		ZENStatusParameter statusParam[] = new ZENStatusParameter[]{new ZENStatusParameter(contxt)};
		this.statusParameters = statusParam;
		this.code = code;
		this.rootException = origException;
		this.messageType = 15;
	}
	
	/**
	 * Construct exception with two status parameters
	 * @param code				error code to be interpreted
	 * @param msg					message
	 * @param origException		nested exception that is cause for this exception
	 * @param contxt1			first status parameter
	 * @param contxt2			second status parameter
	 */
	public ZipFileConversionException(int code, String msg, Exception origException, String contxt1, String contxt2)
	{
		super(msg);
		ZENStatusParameter statusParam[] = new ZENStatusParameter[]{new ZENStatusParameter(contxt1),new ZENStatusParameter(contxt2)};
		this.statusParameters = statusParam;
		this.code = code;
		this.rootException = origException;
		this.messageType = 15;
	}
	
	public ZipFileConversionException(int code, String msg, Exception rootException,
			ZENStatusParameter[] statusParameters) 
	{
		super(msg);
		this.statusParameters = statusParameters;
		this.code = code;
		this.rootException = rootException;
		this.messageType = 15;
	}

	public ZipFileConversionException(SenderReceiverException srEx) 
	{
		// Takes the message, type, error number and status parameters from the
		// SenderReceiverException, so the code here is that exception's error number.
		super(srEx.getMessage());
		this.rootException = srEx;
		this.messageType = srEx.getMessageType();
		this.code = srEx.getErrorNumber();
		this.statusParameters = srEx.getParameterArray();
	}
	
	public int getErrorCode() 
	{
		return code;
	}

	public int getMessageType()
	{
		return this.messageType;
	}

	public ZENStatusParameter[] getParameterArray()
	{
		// Returns the stored array itself. It is null when no status parameters were given.
		return this.statusParameters;
	}
	
	public Exception getRootException() 
	{
		return rootException;
	}
}
