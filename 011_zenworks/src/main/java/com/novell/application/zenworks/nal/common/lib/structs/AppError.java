package com.novell.application.zenworks.nal.common.lib.structs;

import com.novell.application.zenworks.nal.common.lib.TranslateError;

/**
 * Represents an error from an application and a method to retrieve it
 */
public class AppError
{
	/** name of the application that this error applies to */
	protected String	appName;
	
	/** error code */
	protected int	errorCode;
	
	/**
	 * Constructs an empty instance of an application error structure
	 */
	public AppError()
	{
		this(new String(""), 0);
	}
	
	/**
	 * Constructs an instance of an application error structure
	 * 
	 * @param	name	name of the application that this error applies to
	 * @param	code	error code
	 */
	public AppError(String name, int code)
	{
		appName = name;
        errorCode = code;
	}
	
	/**
	 * Sets the name of the application that this error applies to.
	 * 
	 * @param  name	The name of the application that this error applies to.
	 */
	public void setAppName(String name)
	{
		appName = name;
	}
	
	/**
	 * Returns the name of the application that this error applies to.
	 * 
	 * @return The name of the application that this error applies to.
	 */
	public String getAppName()
	{
		return appName;
	}
	
	/**
	 * Sets the error code from the application.
	 * 
	 * @param  code	the error code
	 */
	public void setErrorCode(int code)
	{
		errorCode = code;
	}
	
	/**
	 * Returns the error code from the application.
	 * 
	 * @return The error code from the application
	 */
	public int getErrorCode()
	{
		return errorCode;
	}
	
	/**
	 * Returns the textual representation of the error code (i.e. the text that
	 * describes the error code).
	 * 
	 * @return The textual representation of the error code.
	 */
	public String getErrorMessage()
	{
		return TranslateError.TranslateErrorCode(appName, errorCode, 0);
	}
	
	/**
	 * Equality of two objects is based on equality of the combination of the
	 * application name and the error code.  If the application names are equal
	 * and the error codes are equal, then these objects are considered equivalent.
	 * 
	 * @return True if the two objects are equivalent.  Otherwise false.
	 */
	public boolean equals(Object obj)
	{
		if (this == obj)
			return true;

		if (obj == null || !(obj instanceof AppError))
			return false;

		AppError ae = (AppError)obj;
		
        // Two AppErrors are equivalent if they have the same application name (ignoring case)
        // and they have the same error code.
		return ((ae.getAppName()).equalsIgnoreCase(appName) && (ae.getErrorCode() == errorCode));
	}
	
	/**
	 * Returns a hashcode for the object.  Since the equals method basically
	 * compares the error code and the application name, items that would be
	 * equivalent using equals will also have the same hashcode.
	 * 
	 * @return An integer representing the hashcode for this object.
	 */
	public int hashCode()
	{
		int h = errorCode;
		for (int i = 0; i < appName.length(); i++)
			h = 31 * h + Character.toLowerCase(Character.toUpperCase(appName.charAt(i)));
		return h;
	}
	
	/**
	 * Returns a string representation of this object.  Takes the application
	 * name and the error code and creates a string representation of this
	 * table.
	 * 
	 * @return String representation of this object.
	 */
	public String toString()
	{
		StringBuffer 	sb;
		
		sb = new StringBuffer();
		sb.append("Application: " + appName + "\n");
		sb.append("Error Code: " + errorCode + "\n");

		return sb.toString();
	}
}
