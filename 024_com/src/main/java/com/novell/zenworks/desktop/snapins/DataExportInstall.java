/*
 * Reads an installation type from query.properties in the working directory and keeps it in a
 * static field shared by all callers. readInstallType loads the file and stores the lowercased
 * value through setInstallType. getInstallType and getInstallTypeNumeric then report it, giving
 * null or -1 until a read or a set has happened.
 */
package com.novell.zenworks.desktop.snapins;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Properties;

/**
 * This class provides the logic to read the installation type from the query.properties file
 * in the current directory.
 * It reads the insver (or INSVER) property and determines if the 
 * current installation is of ZFD, or of ZFS, or of both.
 */

public class DataExportInstall {    

    static private String propFile = "query.properties";
    static private String installType = null;

    public static String getInstallType() {
	return installType;
    }

    /**
     * Maps the stored type, ignoring case, to zfd 1, zfs 2 and both 0, and null or anything else
     * to -1; for example "ZFS" gives 2.
     */
    public static int getInstallTypeNumeric()
    {
	if (installType == null)
	    return (-1);

	if (installType.equalsIgnoreCase("zfd"))
	    return (1);    

	if (installType.equalsIgnoreCase("zfs"))
	    return (2);    

	if (installType.equalsIgnoreCase("both"))
	    return (0);    

	return(-1);
    }

    /**
     * Applies the same mapping to the given string without storing it.
     */
    public static int getInstallTypeNumeric(String type) 
    {
	if (type == null)
	    return (-1);

	if (type.equalsIgnoreCase("zfd"))
	    return (1);    

	if (type.equalsIgnoreCase("zfs"))
	    return (2);    

	if (type.equalsIgnoreCase("both"))
	    return (0);    

	return(-1);
    }

    public static String getPathSeparator() {
	// Backslash is the fallback, kept whenever reading the property throws a SecurityException or
	// any other exception.
	String pathSeparator = "\\";
	try {
	    pathSeparator = new String(System.getProperty("file.separator"));
	}
	catch (SecurityException se)
	    {
	    }
	catch (Exception e)
	    {
	    }
	
	return pathSeparator;	
    }

    public static boolean readInstallType() {

	String fileNameWithPath = "";
	String fileSep = getPathSeparator();
	// Properties keys are case-sensitive, so the lowercase key is tried first and this form only
	// when it is absent.
	String token = "INSVER";
	String inst1 = "insver";
	boolean ret = false;
	File pFile = null;	
	boolean exists = false;
	FileInputStream fis = null;
	BufferedInputStream bis = null;
	Properties props = null;

	try {
	    String curDir = new String(System.getProperty("user.dir"));
	    if (curDir == null)
		return false;
	    fileNameWithPath = curDir + fileSep + propFile;
	}
	catch (SecurityException se) {
	    return false;
	}
	try {
	    pFile = new File(fileNameWithPath);	    

	    if (pFile != null) {
		if (pFile.exists())
		    exists = true;
	    }
	}
	catch (SecurityException se)
	    {
		return false;
	    }
	catch (Exception e)
	    {
		return false;
	    }

	// A missing file is not an error: ret stays false and the stored type is left unchanged.
	if (exists == true) {

	    try {		

		fis = new FileInputStream(pFile);
	    }
	    catch (FileNotFoundException fnfe) {
		return false;
	    }
	    catch (IOException ioe) {
		return false;
	    }

	    try {		 
		bis = new BufferedInputStream(fis);
	    }
	    catch (Exception e) {
		return false;
	    }

	    try {		
		props = new Properties();
		props.load(bis);
		
		String value= props.getProperty(inst1);
		if (value == null) {
		    value = props.getProperty(token);}
		if (value != null) {	    
		    value = value.toLowerCase();
		    // An empty value is still stored, but only a non-empty one makes the method return
		    // true; for example "insver=Both" stores "both" and returns true.
		    DataExportInstall.setInstallType(value);
		    if (value.length() > 0)
			ret = true;
		}
		else
		    ret = false;

		bis.close();
	    }	    	
	    catch (IOException ioe2) {
		return false;
	    }
	    catch (Exception ex) {
		return false;
	    }
	    finally {
		try {
		    // Runs on success and failure alike, and a close failure is ignored so it can't change
		    // the result.
		    fis.close();
		}
		catch (IOException ioe3) {
		}
	    }
	}
	return ret;
    }

    public static void setInstallType(String type) {

      installType = new String(type);
    }
    
}
