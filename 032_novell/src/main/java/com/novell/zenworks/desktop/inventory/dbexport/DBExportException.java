package com.novell.zenworks.desktop.inventory.dbexport;

/**
 * <p>Title: DBExportException class</p>
 * <p>Description: This class contains all the information we need to specify for any
 * particular exception that is thrown by the DBExport module.</p>
 * <p>It also contains a toString method that formats all of the information so that
 * it can be easily read.</p>
 */

public class DBExportException extends Exception implements DBExportConstants{

	/**
	 * The DBExportException implements the default constructor that takes no parameters
	 * and calls the Exception constructor.
	 * @see java.lang.Exception#Exception()
	 */

	public DBExportException()
	 {
	   // Leaves the message null and the number and type at 0, so toString gives the unknown
	   // label, then " - 0 : null".
	   super();
	 }
   /**
     * This constructor creates a DBExportException and sets the value of the detailed message.
     */
	public DBExportException(String exceptionMessage,
							 int exceptionNumber,
							 byte exceptionType) {
		// The message is stored both in the superclass and in this class. toString uses this
		// class's copy.
		super(exceptionMessage);

		this.exceptionNumber = exceptionNumber;

		this.exceptionMessage = exceptionMessage;

		this.exceptionType = exceptionType;
	}


	/**
     * This method returns the exception string that is formatted with exception type, exception number and
     * exception message.
     *
     * @return  a formatted exception string of this exception object.
     */
	public String toString() {
		StringBuffer buffer = new StringBuffer();

		// ERROR (1) and INFO (2) have their own labels. Every other type, including 0, falls to
		// the default.
		switch (exceptionType) {
		case ERROR: {
			buffer.append(DB_EXPORT_RESOURCE.getString("Error"));
			break;
		}
		case INFO: {
			buffer.append(DB_EXPORT_RESOURCE.getString("Info"));
			break;
		}
		default: {
			buffer.append(DB_EXPORT_RESOURCE.getString("UnKnown"));
		}

		}

		// The result reads as "<label> - <number> : <message>", for example "<Error label> - 1125
		// : <message>".
		buffer.append(" - ");

		buffer.append(this.exceptionNumber);

		buffer.append(" : ");

		buffer.append(this.exceptionMessage);

		return buffer.toString();
	}

	/**
     * This method returns the exception message that is set to this  exception object, if set previously.
     * Else, it will return null.
     *
     * @return  the detailed exception message set to this  exception object or null value is returned.
     */
	public String getExceptionMessage() {
		return this.exceptionMessage;
	}


	 /**
      * This method returns the exception number that is set to this exception object, or 0 if none was set.
      *
      * @return  the exception number set to this exception object.
      */
	public int getExceptionNumber() {
		return this.exceptionNumber;
	}


	/**
     * This method returns the exception type that is set to this exception object, or 0 if none was set.
     *
     * @return  the exception type set to this exception object.
     */
	public byte getExceptionType() {
		return this.exceptionType;
	}

	/**
	 * These defaults are returned by the getters when the no-argument constructor is used.
	 */
	private String exceptionMessage = null;
	private int exceptionNumber = 0;
	private byte exceptionType = 0;
}
