package com.novell.install.zenworks;

import java.text.MessageFormat;
import java.util.ResourceBundle;

/**
 * This class contains utility methods for the ZENworks Install.
 */
public class InvInstallUtils
{
	/** The error bundle. */
	private static ResourceBundle errorBundle = ResourceBundle.getBundle("com.novell.install.zenworks.InvErrorResourceBundle");
	
	/** The formatter. */
	private static MessageFormat formatter = new MessageFormat("");
	
	/** The result buf. */
	private static StringBuffer resultBuf = new StringBuffer();
	
	
	
	/** The error category map. */
	protected static InfoMapper errorCategoryMap;
	/**
	 * If ErrCategory.properties cannot be loaded, the map stays null and getErrorCategory returns
	 * 999 for every code.
	 */
	static
	{
		try
		{
			errorCategoryMap = new InfoMapper("/ErrCategory.properties");
		}
		catch (Exception e) { }
	}

    /**
     * Method getErrorMessage.
     * Returns the localized version of the error message corresponding to the
     * input key
     * 
     * @param key String containing the key
     * @param args array containing the list of arguments
     * @return String containing the localized error message
     */
    public static String getErrorMessage(String key, Object[] args) 
    {
    	// The formatter and buffer are static and shared by all calls; clearing the buffer keeps
    	// earlier text out of this result.
    	resultBuf.setLength(0);
    	
    	String errorMessage = errorBundle.getString(key);

        // A key missing from the bundle throws MissingResourceException. With null args the
        // pattern text comes back unformatted, with its braces and quotes as written.
        if(args == null)
        	return errorMessage;
            
        
    	formatter.applyPattern(errorMessage);
    	
    	return formatter.format(args, resultBuf, null).toString();
    }

    /**
     * Method getErrorCategory.
     * Returns the category corresponding to the error
     * 
     * @param errorCode the error code
     * @return int containing the error category
     */
    static int getErrorCategory(int errorCode)
	{
		// 999 covers both a missing map and a code the map does not know, which it reports as -1.
		int errorCategory = 999;
		
		if(errorCategoryMap != null)
		{
			errorCategory = errorCategoryMap.getInfo(errorCode);
			if(errorCategory == -1)
				errorCategory = 999;
		}
		
		return errorCategory;
	}

}
