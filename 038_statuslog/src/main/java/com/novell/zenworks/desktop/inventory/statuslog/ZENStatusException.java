package com.novell.zenworks.desktop.inventory.statuslog;

/**
 * Exception class for status API. This is just a real exception class which is used to indicate
 * the errors for status. This class can be extended for more errors.
 * 
 * @exclude
 */
public class ZENStatusException extends Exception
{
	/**
	 * Constant string that is given to the ZENStatusException when status parameter is not present
	 */
	public static final String INVALID_STATUS_PARAMETER = "status parameter is not present in the defined format";

	/**
	 * Constant string that is given to the ZENStatusException when status message is not present
	 */
	public static final String INVALID_STATUS_MESSAGE = "status message is not present in the defined format";

	/**
	 * Constant string that is given to the ZENStatusException when status record is not present
	 */
	public static final String INVALID_STATUS_RECORD = "status record is not present in the defined format";

	/**
	 * Constant string that is given to the ZENStatusException if record exists already.
	 */
	public static final String RECORD_EXISTS = "Record exists already";

	/**
	 * Constant string that is given to the ZENStatusException if NDS initialisation fails.
	 */
	public static final String NDS_INIT_ERROR = "Error in initializing the NDS";

	/**
	 * Constant string that is given to the ZENStatusException if Login authentication fails.
	 */
	public static final String NDS_AUTHENTICATION_ERROR = "Error in authentication";

	/**
	 * Constant string that is given to the ZENStatusException if attribute read fails.
	 */
	public static final String NDS_READ_ERROR = "Error in reading the NDS";

	/**
	 * Constant string that is given to the ZENStatusException if NDS is in fatal state.
	 */
	public static final String NDS_GENERAL_ERROR = "General error in reading from the NDS";

	/**
	 * Constant string that is given to the ZENStatusException if NDS update fails.
	 */
	public static final String NDS_WRITE_ERROR = "Error in updating the NDS";

	/**
	 * Constant string that is given to the ZENStatusException if status record does not exist.
	 */
	public static final String RECORD_NOT_FOUND = "Record does not exists";

	/**
	 * Constant string that is given to the ZENStatusException if file creation failed
	 */
	public static final String FILE_CREATION_ERROR = "Error in creating file";

	/**
	 * Constant string that is given to the ZENStatusException if not a valid object.
	 */
	public static final String INVALID_NDS_OBJECT = "Not a valid object";

	/**
	 * Constant string that is given to the ZENStatusException if not a valid attribute.
	 */
	public static final String INVALID_ATTRIBUTE = "Not a valid attribute";

	/**
	 * Constructor to create the custom error constructor.
	 */
	public ZENStatusException(String message)
	{
		// The message is normally one of the constant strings above.
		super(message);
	}
}
