/*
 * Java front end to native functions in the "zenlite" library that read a Windows Installer
 * database. The constructor loads the library once per JVM through the static loadLibrary. After
 * that, msiOpenDatabase must succeed before the query methods reach native code. Each instance
 * tracks that success in its own flag, and msiCloseHandle clears it. While the flag is false, the
 * query methods return null or do nothing instead of calling native code. msiGetProductLanguage,
 * msiInstallService and isMsiInstalled call native code without checking the flag.
 */
package com.novell.application.zenworks.nal.common.lib.msi;

import com.novell.application.zenworks.nal.common.lib.exceptions.ZenAppPackageException;

public class ZenMsiLib
{   
    /**
     * Flag to keep track of whether loading of the shared library under which
     * this class' native methods exist has already succeeded.
     */
    private static boolean	s_loaded;
    
    /**
     * Per-instance flag. It is set only when the native open returns 0 and is cleared by
     * msiCloseHandle.
     */
    private boolean g_bDatabaseOpened = false;

    /**
     * Creates a new ZenMsiLib instance
     */
    public ZenMsiLib()
    {
    	// If System.loadLibrary cannot find the library it throws UnsatisfiedLinkError, so
    	// construction fails and s_loaded stays false.
    	loadLibrary();
        g_bDatabaseOpened = false;   
    }
    
    public boolean isLibraryLoaded() 
    {
        return s_loaded;
    }

    public int msiInstallService(String sPath)
    {
    	return MsiInstallService(sPath);
    }
    
    public boolean isMsiInstalled()
    {
    	return IsMsiInstalled();
   
    }
    public boolean isDatabaseOpen() 
    {
    	return g_bDatabaseOpened;
    }
    
    public void msiOpenDatabase(String sDatabasePath, String sPersist) throws ZenAppPackageException
    {
        int		iRet;
        
        iRet = -1;
        // A return of 0 means success; any other value leaves the flag false.
        iRet = MsiOpenDatabase(sDatabasePath, sPersist);
        if ( iRet == 0 )	 
		{
        	g_bDatabaseOpened = true;
		}
    	//TODO, ZENLITETODO: Handle MsiOpenDatabase returned errors
    }
    
    public void msiCloseHandle()
    {
    	MsiCloseHandle();
    	// The flag is cleared whatever the native close did, so later queries return null until
    	// the database is reopened.
    	g_bDatabaseOpened = false;
    }
    
    public void msiDatabaseExport(String sTableName, String sFolderPath, String sFileName) throws ZenAppPackageException
    {
        int		iRet;
        
        iRet = -1;
        // When no database is open the export is skipped silently.
        if ( isDatabaseOpen() )
        {
	        iRet = MsiDatabaseExport(sTableName, sFolderPath, sFileName);
			//TODO, ZENLITETODO: Handle MsiDatabaseExport returned errors
        }
    }
    
    public String msiGetProperty(String sName) throws ZenAppPackageException
    {
        int		iRet;
        String	sValue;
        
        iRet = -1;
        sValue = null;
        
        // Returns null rather than throwing when no database is open.
        if ( isDatabaseOpen() )
        {
	        sValue = MsiGetProperty(sName);
			//TODO, ZENLITETODO: Handle MsiGetProperty returned errors
        }

        return sValue;
    }
    
    public String[] msiGetFields(String sTableName, String sColumnName) throws ZenAppPackageException
    {
        int			iRet;
        String[]	sFields;
        
        iRet = -1;
        sFields = null;
        
        if ( isDatabaseOpen() )
        {
        	// Yields one string per row of the named column; null when nothing is open.
        	sFields = MsiGetFields(sTableName, sColumnName);
        }
        
        return sFields;
    }
    
    public String msiGetField(String sTableName, String sColumnName, String sWhereClause) throws ZenAppPackageException
    {
        int		iRet;
        String	sField;
        
        iRet = -1;
        sField = null;
        
        if ( isDatabaseOpen() )
        {
        	sField = MsiGetField(sTableName, sColumnName, sWhereClause);
        }
        
        return sField;
    }
    
    public String[] msiDatabaseGetPrimaryKeys(String sTableName)
    {
    	String[]	sKeys;
    	
    	sKeys = null;
        
        if ( isDatabaseOpen() )
        {
        	sKeys = MsiDatabaseGetPrimaryKeys(sTableName);
        }
        
        return sKeys;
    }
     
    public String msiGetProductName() throws ZenAppPackageException
    {
    	return msiGetProperty(MsiConstants.IPROPNAME_PRODUCTNAME);
    }
    
    public String msiGetProductVersion() throws ZenAppPackageException
    {
    	return msiGetProperty(MsiConstants.IPROPNAME_PRODUCTVERSION);
    }
    
    public String msiGetProductManufacturer() throws ZenAppPackageException
    {
    	return msiGetProperty(MsiConstants.IPROPNAME_MANUFACTURER);
    }
    
    public String msiGetProductCode() throws ZenAppPackageException
    {
    	return msiGetProperty(MsiConstants.IPROPNAME_PRODUCTCODE);
    }
    
    public String msiGetProductLanguage() throws ZenAppPackageException
    {
    	// Unlike msiGetProperty, this goes straight to native code without checking that a
    	// database is open.
    	return MsiGetProductLanguage();
    }
    
    /**
     * These are bound through JNI to functions exported by the zenlite library loaded in
     * loadLibrary.
     */
    private native int MsiOpenDatabase(String sDatabasePath, String sPersist);
    private native void MsiCloseHandle();
    private native int MsiDatabaseExport(String sTableName, String sFolderPath, String sFileName);
    private native String MsiGetProperty(String sName);
    private native String MsiGetProductLanguage();
    private native String[] MsiGetFields(String sTableName, String sColumnName);
    private native String MsiGetField(String sTableName, String sColumnName, String sWhereClause);
    private native String[] MsiDatabaseGetPrimaryKeys(String sTableName);
    private native int MsiInstallService(String sPath);
    private native boolean IsMsiInstalled();
    
    /**
     * Static and synchronized, so instances constructed at the same time load the library only
     * once.
     */
    static synchronized void loadLibrary()
    {
    	String libPath = null;
    	if ( !s_loaded )
        {
            if (libPath == null)
                libPath = "zenlite";
            // The JVM maps the short name to the platform file name, for example zenlite.dll on
            // Windows or libzenlite.so on Linux.
            System.loadLibrary(libPath);
            // Set only after the load returns, so a failed load is retried by the next
            // constructor.
            s_loaded = true;
            
        }
    }
    
}
