package com.novell.zenworks.desktop.snapins;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;

/**
 * Keeps the result of the data export's last licence evaluation (the export scope it allowed:
 * 0 both, 1 workstations, 2 servers, -10 failed) between console sessions, in
 * dataexport.properties in the current directory (beside DataExportInstall's query.properties),
 * under DEInstallTypeLastStatus.
 */
public class DataExportActivation {

    static private String propFile = "dataexport.properties";
    static private String lastStatusKey = "DEInstallTypeLastStatus";
    static private String installTypeLastStatus = null;

    public static String getInstallTypeLastStatus() {
	return installTypeLastStatus;
    }

    public static void setInstallTypeLastStatus(int status) {
	installTypeLastStatus = String.valueOf(status);
    }

    /**
     * The last status as a number; -1 when none was read or set, or when it is not a number.
     */
    public static int getInstallTypeNumeric() {
	if (installTypeLastStatus == null)
	    return (-1);
	try {
	    return Integer.parseInt(installTypeLastStatus.trim());
	}
	catch (NumberFormatException nfe) {
	    return (-1);
	}
    }

    private static File getPropertiesFile() {
	return new File(System.getProperty("user.dir") + DataExportInstall.getPathSeparator() + propFile);
    }

    /**
     * Returns true when the file exists and holds a non-empty last status, which is then kept.
     */
    public static boolean readInstallTypeLastStatus() {
	File pFile = getPropertiesFile();
	if (!pFile.exists())
	    return false;
	Properties props = new Properties();
	try {
	    FileInputStream fis = new FileInputStream(pFile);
	    try {
		props.load(fis);
	    }
	    finally {
		fis.close();
	    }
	}
	catch (IOException ioe) {
	    return false;
	}
	String value = props.getProperty(lastStatusKey);
	if (value == null || value.length() == 0)
	    return false;
	installTypeLastStatus = value;
	return true;
    }

    /**
     * Replaces the file's contents with the given properties.
     */
    public static void writeResults(Properties props) throws IOException {
	FileOutputStream fos = new FileOutputStream(getPropertiesFile());
	try {
	    props.store(fos, "Data Export");
	}
	finally {
	    fos.close();
	}
    }
}
