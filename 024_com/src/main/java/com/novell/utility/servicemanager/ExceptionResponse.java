package com.novell.utility.servicemanager;

import com.novell.utility.trace.Tracer;

import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;

/**
 * Reports a failed request to the client as three lines: request id, exception code, exception
 * text.
 */
public class ExceptionResponse implements ServiceResponse 
{
	private int requestId;
	private int exceptionCode;
	private Exception exception;

	// the place where the data is written if writeData is called
	private OutputStream outputStream;

	private static final Tracer tracer = Tracer.getTracer("ServiceManagerTCP",
															"Service Manager (TCP)", 
															Tracer.BACKGROUND);
	
	public static final int EXCEPTION_RESPONSE_DATA_SIZE = 3;
	
	/**
	 * if you want to have this object to writeData, you must gives it an outputstream.
	 */
	public ExceptionResponse(int requestId, int exceptionCode, Exception exception, OutputStream outputStream)
	{
		this.requestId = requestId;
		this.exceptionCode = exceptionCode;
		this.exception = exception;
		this.outputStream = outputStream;
	}

	/**
	 * Get the exception response as strings.
	 * Get the data as strings
	 */
	public String[] getDataAsStrings()
	{
		// The order is fixed and the array length must match EXCEPTION_RESPONSE_DATA_SIZE.
		// exception must not be null.
		String[] exceptionData = new String[EXCEPTION_RESPONSE_DATA_SIZE];
		exceptionData[0] = String.valueOf(requestId);
		exceptionData[1] = String.valueOf(exceptionCode);
		exceptionData[2] = exception.toString();
		return exceptionData;
	}

	public String toString()
	{
		return exception + "while executing operation: " + requestId;
	}
	public void writeData()
	{
		String data[] = getDataAsStrings();
		try{			
			// Failures are only traced and never thrown, including a null output stream, so the
			// caller cannot tell the response was lost.
			ServiceManagerServerUtils.writeData(new PrintWriter(new OutputStreamWriter(outputStream), true), data);
			}
		catch (Exception ioe)
		{
			tracer.out(Tracer.DEBUG1, "Could not send back response: " + exception, ioe);
		}					
	}
}
