/*
 * Turns error codes into text and categories. Messages come from InvErrorResourceBundle and are
 * formatted with MessageFormat when arguments are given. Categories come from
 * /ErrCategory.properties through InfoMapper, and a category file that fails to load, or an
 * unmapped code, yields category 999.
 */
package com.novell.install.zenworks;

import java.text.MessageFormat;
import java.util.ResourceBundle;

public class InvInstallUtils
{
	private static ResourceBundle errorBundle = ResourceBundle.getBundle("com.novell.install.zenworks.InvErrorResourceBundle");
	protected static InfoMapper errorCategoryMap;
    private static MessageFormat formatter = new MessageFormat("");
	private static StringBuffer resultBuf = new StringBuffer();
	static
	{
		try
		{
			errorCategoryMap = new InfoMapper("/ErrCategory.properties");
		}
		catch(Exception e)
		{
		}
	}
	
	static int getErrorCategory(int errorID)
	{
		int category = 999; //Indicates unknown error category
		
		if(errorCategoryMap != null)
		{
			category = errorCategoryMap.getInfo(errorID);
			if(category == -1)
			{
				category = 999; //Indicates unknown error category
			}
		}
			
		return category;
	}
	
	static String getErrorMessage( String key, Object[] args)
	{
		String result = null;
		
		// formatter and resultBuf are static and shared by every call. An unknown key makes
		// getString throw MissingResourceException, and null args return the raw pattern with its
		// placeholders.
		resultBuf.setLength( 0);
		result = errorBundle.getString( key);
		
		if( args == null)
		{
			return result;
		}
		else
		{
			formatter.applyPattern( result);
			return formatter.format( args, resultBuf, null).toString();
		}
	}
}
