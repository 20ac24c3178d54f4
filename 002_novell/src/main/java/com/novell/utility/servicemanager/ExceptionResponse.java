/*
 * Builds a three-field reply of request id, exception code and exception text, and writes it to
 * the given stream through an auto-flushing PrintWriter; any failure while writing is traced at
 * DEBUG1, not thrown.
 */
package com.novell.utility.servicemanager;

import com.novell.utility.trace.Tracer;

import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;

public class ExceptionResponse implements ServiceResponse {
	private int requestId;
	private int exceptionCode;
	private Exception exception;
	private OutputStream outputStream;

	private final static Tracer tracer = Tracer.getTracer(
			"ServiceManagerTCP", "Service Manager (TCP)",
			Tracer.BACKGROUND);

	/**
	 * Must equal the number of entries getDataAsStrings fills, indexes 0 to 2.
	 */
	public static final int EXCEPTION_RESPONSE_DATA_SIZE = 3;

	public ExceptionResponse(int requestId, int exceptionCode,
			Exception exception, OutputStream outputStream) {
		this.requestId = requestId;
		this.exceptionCode = exceptionCode;
		this.exception = exception;
		this.outputStream = outputStream;
	}

	public void writeData() {
		// Called outside the try, so a null exception fails here with NullPointerException instead
		// of being traced.
		String[] data = getDataAsStrings();
		PrintWriter writer = null;
		try {
			writer = new PrintWriter(new OutputStreamWriter(this.outputStream),
					true);
			ServiceManagerServerUtils.writeData(writer, data);
		} catch (Exception writerException) {
			tracer.out(Tracer.DEBUG1,
					"Could not send back response: " + this.exception,
					writerException);
		}
	}

	public String[] getDataAsStrings() {
		String[] data = new String[EXCEPTION_RESPONSE_DATA_SIZE];
		data[0] = String.valueOf(this.requestId);
		data[1] = String.valueOf(this.exceptionCode);
		// Sends the exception's toString, class name plus message, not its stack trace.
		data[2] = this.exception.toString();
		return data;
	}

	public String toString() {
		return "" + this.exception + "while executing operation: "
				+ this.requestId;
	}

}
