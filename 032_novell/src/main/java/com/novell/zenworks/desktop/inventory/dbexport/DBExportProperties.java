package com.novell.zenworks.desktop.inventory.dbexport;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

//This class is used to contain the constants for Tables and Views as well the string resource
public class DBExportProperties extends Properties implements DBExportConstants {
	/**
	 * @param	String	resource	identifies the resource from which the properties are loaded
	 */
	public DBExportProperties(String resource) {
		// A missing resource or a failed load is only traced, so the object is left empty and
		// every lookup returns null.
		try {
			InputStream is = this.getClass().getResourceAsStream(resource);
			if (is != null) {
				try {
					this.load(is);
				}
				finally {
					is.close();
				}
			}
			else {
				if (Debug.print) {
					DBExportUtility.trace("DBExportProperties::DBExportProperties(), Resource not found.");
				}
			}
		}
		catch(IOException e) {
			if (Debug.print) {
				DBExportUtility.trace("DBExportProperties::DBExportProperties(), Load failed" + e.getMessage());
			}
		}
	}
	
	//This method checks for the present of a specified value in the Properties file
	//It returns true if it finds 'value' and false if it doesn't
	public boolean IsValuePresent(String value, String propertyID) {
		String strValue = this.getProperty(propertyID);
		if (strValue == null) {
			return false;
		}
		// The match is a case-insensitive substring test: a value of "abc" is found in a property
		// reading "X, ABCD".
		strValue = strValue.trim().toLowerCase();
		if (strValue.indexOf(value.toLowerCase()) != -1) {
			return true;
		}
		
		return false;
	}
}
