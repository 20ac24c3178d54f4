/*
 * Reads the AttributeDataType.ini resource stored next to this class and builds a map from
 * "Class.attribute" to the data type text, keeping only the sections whose class name is in the
 * set given to the constructor. The constructor opens the stream, runs parseFile once and closes
 * the stream, so the map is complete when the constructor returns, and getDataTypeMap hands out
 * that same map. parseFile walks the lines in order: a bracketed line switches the current section
 * and its selected flag, and each later key=value line is stored under the current class name.
 */
package com.novell.zenworks.desktop.quickreport.viewer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.HashSet;
import java.util.logging.Level;

/**
 * QRViewerIniFileReader parses the AttributeDataType.ini file under jar
 * (com.novell.ZENworks.desktop.quickreport.viewer/) and
 * gets the data type info for the relavent attributes.
 * 
 */
public class QRViewerIniFileReader implements QRViewerConstants 
{
	
	/**
	 * Class names without brackets; matching is an exact, case-sensitive set lookup.
	 */
	private HashSet selectedClassesSet = null; 
	private HashMap dataTypeMap = null;
	private BufferedReader bReader = null;
	
	/**
	 * Set only when a selected section header is read; an unselected header leaves it unchanged,
	 * and the flag in parseFile keeps that section's lines out of the map.
	 */
	String currentClassName = null;
	
	
	/*=================================================================
	 * Constructor of QRViewerIniFileReader
	 ================================================================*/
	public QRViewerIniFileReader(HashSet set)
	{
		selectedClassesSet = set;
		dataTypeMap = new HashMap();
		
		bReader = new BufferedReader(new InputStreamReader(QRViewerIniFileReader.class.getResourceAsStream("AttributeDataType.ini")));
		
		parseFile();
		
		QRViewerProperties.getLogger().fine("dataTypeMap =\n" + dataTypeMap);
		
	}
	
	
	
	/*=================================================================
	 * Returns the dataTypeMap
	 ================================================================*/
	public HashMap getDataTypeMap()
	{
		return dataTypeMap;
	}
	
	
	/*=================================================================
	 * Parses the AttributeDataType.ini file
	 ================================================================*/
	private boolean parseFile()
	{
		try 
		{
			String currentLine = null;
			boolean notUserSelectedClass = false;
			
			while((currentLine = bReader.readLine()) != null)
			{
				QRViewerProperties.getLogger().finest("currentLine =" + currentLine);
				
				// Only the blank test trims the line; the ';' test and isClass look at the raw
				// line, so "  ;x" or "  [A]" are handled as attribute lines.
				if( (currentLine.trim().length() > 0) && ( ! currentLine.startsWith(";")) ) 
				{
					if(isClass(currentLine))
					{
						if( ! isUserSelectedClass(currentLine) )
						{
							QRViewerProperties.getLogger().finest(currentLine + " is not a user selected class");
							notUserSelectedClass = true;
							continue;
						}
						else
						{
							QRViewerProperties.getLogger().finest(currentLine + " is a user selected class");
							notUserSelectedClass = false;
							// Strips the brackets, e.g. "[Disk]" becomes "Disk".
							currentClassName = currentLine.substring(1,currentLine.length() - 1);
							QRViewerProperties.getLogger().finest("currentClassName ="+currentClassName);
							continue;
						}
					}
					else
					{
						QRViewerProperties.getLogger().finest(currentLine + " is an attribute name");
						if(notUserSelectedClass == false)
						{
							QRViewerProperties.getLogger().finest("Adding " + currentLine +" to the dataTypeMap");
							addAttributeTypeInfo(currentLine);
						}
					}
				}
				else
				{
					QRViewerProperties.getLogger().finest("Ignoring currentLine");
				}
			}
			
		}catch(IOException ioe)
		{
			QRViewerProperties.getLogger().log(Level.SEVERE, 
											   "Unable to read from the AttributeDataType.ini file", ioe);
			return false;
		}
		finally
		{
			// The reader is closed on success and on failure, so parseFile can run only once per
			// instance.
			try
			{
				bReader.close();
			}
			catch(IOException closeException)
			{
				QRViewerProperties.getLogger().log(Level.FINE, 
												   "Unable to close the AttributeDataType.ini file", closeException);
			}
		}
		return true;
	}
	
	
	/*=================================================================
	 * Returns true if the input string represents a class name
	 ================================================================*/
	private boolean isClass(String currentLine)
	{
		// A line of just "[]" also counts as a class, with an empty name.
		if( ( currentLine.startsWith("[")) && ( currentLine.endsWith("]")) )
		{	
			return true;
		}
		else
		{
			return false;
		}
	}
	
	/*=================================================================
	 * Returns true if the input string represent a class name that is
	 * selected by the user.
	 ================================================================*/
	private boolean isUserSelectedClass(String currentLine)
	{
		String classWithoutBraces = currentLine.substring(1, currentLine.length() - 1);
		
		return selectedClassesSet.contains(classWithoutBraces);
	}
	
	
	/*=================================================================
	 * Associates the attributes data type information to the currently
	 * being processed class.
	 ================================================================*/
	private void addAttributeTypeInfo(String currentLine)
	{
		
		// Splits at the first '='; under class Disk, "Size=integer" gives key "Disk.Size" and
		// value "integer", and "A=b=c" gives value "b=c". A repeated key replaces the earlier
		// value.
		int index = currentLine.indexOf("=");
		String attributeName = currentLine.substring(0, index);
		String attributeDataType = currentLine.substring(index + 1, currentLine.length());
		QRViewerProperties.getLogger().finest("Putting " + currentClassName + "." + attributeName + " , " + attributeDataType+" to the dataTypeMap");
		dataTypeMap.put(currentClassName + "." + attributeName, attributeDataType);
	}
	

}
