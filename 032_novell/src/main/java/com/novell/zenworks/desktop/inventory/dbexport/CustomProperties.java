/*
 * Loads custom.properties from the classpath into itself on construction and answers whether a
 * given name is listed under the IgnoreAssocFilter property. A missing resource or a failed load
 * leaves the properties empty, traced only in debug mode.
 */
package com.novell.zenworks.desktop.inventory.dbexport;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class CustomProperties extends Properties implements DBExportConstants
{
	//constructor
	public CustomProperties()
	{
		InputStream input_s = null;
		try
		{
			input_s = this.getClass().getResourceAsStream("/com/novell/zenworks/desktop/inventory/dbexport/custom.properties");
			if(input_s != null)
				load(input_s);
			else if (Debug.print)
				DBExportUtility.trace("CustomProperties::CustomProperties(), Resource not found."); 
		}catch(IOException e)
		{
			if (Debug.print)
				DBExportUtility.trace("CustomProperties::CustomProperties(), Load failed" + e.getMessage()); 
		}finally
		{
			if(input_s != null)
			{
				try
				{
					input_s.close();
				}catch(IOException e)
				{
				}
			}
		}
		return;
	}
	/**
	 *
	 * this function checks whether the input value exists in the "IgnoreAssocFilter" property in custom.properties file.
	**/
	public boolean useAssocFilter(String str)
	{
		// Matching is a case-insensitive substring test on the whole property value. With
		// IgnoreAssocFilter set to 'Disk,Memory', both 'memory' and 'mem' return false. Without
		// the property, every name returns true.
		String assocfilter = getProperty("IgnoreAssocFilter");

		if (assocfilter == null)
			return true;
		else
		{
			String filter = assocfilter.trim().toLowerCase();

			if (filter.indexOf(str.toLowerCase()) != -1)
				return false;				
			else
				return true;
		}
	}
}
