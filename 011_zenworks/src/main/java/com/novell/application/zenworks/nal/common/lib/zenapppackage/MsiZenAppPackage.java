/*
 * Builds a package from an MSI file. The constructor records one directory or URL and the file
 * name, marks the type as MSI if it is unset, then opens the database and reads its metadata.
 * openPackage builds the file path; for an http or ftp source it first downloads the file into the
 * user's home folder. readConfigFromPackage copies ProductName, ProductVersion, Manufacturer,
 * ProductLanguage and ProductCode into the base-class fields. It also collects every all-uppercase
 * property as a name/value pair. hasPackageChanged compares the database's current ProductVersion
 * with the stored one.
 */
package com.novell.application.zenworks.nal.common.lib.zenapppackage;

import com.novell.application.zenworks.nal.common.lib.data.PackagePropertyData;
import com.novell.application.zenworks.nal.common.lib.exceptions.ZenAppPackageException;
import com.novell.application.zenworks.nal.common.lib.msi.MsiConstants;
import com.novell.application.zenworks.nal.common.lib.msi.ZenMsiLib;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.Vector;

public class MsiZenAppPackage extends ZenAppPackage 
{
    protected ZenMsiLib zenMsiLib; 
    
    /**
     * dataSource and dataSetName are cast to String, so passing any other type throws
     * ClassCastException.
     */
    MsiZenAppPackage(Object dataSource, Object dataSetName) throws ZenAppPackageException
    {
    	super();
		zenMsiLib = new ZenMsiLib();
        
        Vector	paths = new Vector();
        
        paths.addElement((String) dataSource);
        this.setPackagePaths(paths);
        setPackageName((String) dataSetName);
                
        // m_PackageType is still the int default 0 at this point, so the type becomes MSI.
        if ( 0 == m_PackageType )
        {
            m_PackageType = ZenAppPackage.PACKAGE_TYPE_MSI;
        }
        // One element was just added, so this branch runs, even when that element is null.
        if ( !m_PackagePaths.isEmpty() )
        {
        	openPackage();
        	readConfigFromPackage();
        }
    }

	public boolean closePackage()
	{
		zenMsiLib.msiCloseHandle();
		return true;
	}

	public boolean openPackage() throws ZenAppPackageException
	{
	    boolean bRet = false;
	    
	    // Only the first stored path is used.
	    String sPackagePath = (String)m_PackagePaths.elementAt(0);
	    
	    if ( sPackagePath != null && ( sPackagePath.startsWith("http") || sPackagePath.startsWith("ftp") ))
	    {
	    	sPackagePath = sPackagePath + "/" + m_PackageName;
	    	//get the msi from a URL
	    	sPackagePath = getPackageFromURL(sPackagePath);
	    	if ( sPackagePath == null )
	    	{
	    		return bRet;
	    	}
	    }
	    else
	    {
	    	// Local sources are joined with a backslash, the Windows separator.
	    	sPackagePath = sPackagePath + "\\" + m_PackageName;	    	
	    }
	    
	    if ( zenMsiLib.isLibraryLoaded() )
	    {
			zenMsiLib.msiOpenDatabase(sPackagePath, "");
	    }
	    // Returns true once a path is built, whether or not the database opened; later steps check
	    // isDatabaseOpen instead.
	    bRet = true;
	    return bRet;	
	}

	/**
	 * Returns true only when a database is open and its ProductVersion differs, ignoring case,
	 * from the stored version; any exception is printed and yields false.
	 */
	public boolean hasPackageChanged()
	{
	    boolean bRet = false;
	    String packageVersion = "";
	    
	    try
	    {
		    if ( zenMsiLib.isDatabaseOpen() )
		    {
				packageVersion = zenMsiLib.msiGetProductVersion();
				if ( !packageVersion.equalsIgnoreCase(m_PackageVersion))
				{
					bRet = true;
				}
			}
	    } catch(Exception e)
	    {
	    	e.printStackTrace();
	    }
	    
		return bRet;
	}
	
	/**
	 * Downloads the URL to user.home plus the separator plus m_PackageName, overwriting any
	 * existing file. Returns that local path, or null on a malformed URL or any I/O failure.
	 */
	public String getPackageFromURL(String sPackagePath)
	{
		byte[] buffer = new byte[4096];
		
		int len = 0;
		
		String outputFile = System.getProperty("user.home");
		
		outputFile = outputFile + System.getProperty("file.separator");
		outputFile = outputFile + m_PackageName;
		
		try
		{
			// This check runs before any connection or file is opened. A name such as "../x.msi"
			// resolves outside the home folder and ends in the IOException, so the method returns
			// null.
			if ( !isInsideFolder(System.getProperty("user.home"), outputFile) )
			{
				throw new IOException("Package name resolves outside of the download folder");
			}
			
			URL url = new URL(sPackagePath);
			URLConnection uc = url.openConnection();
			
			FileOutputStream  fos ;
			fos = new FileOutputStream( outputFile );		
			try
			{
				DataInputStream  dis = new DataInputStream( uc.getInputStream() );
				try
				{
					// Copies in chunks of at most 4096 bytes until read returns -1 at end of
					// stream.
					while( (len = dis.read( buffer))!=(-1) )
						fos.write(buffer,0,len);
				}
				finally
				{
					dis.close();
				}
				fos.flush();
			}
			finally
			{
				fos.close();
			}
		}		
		catch (MalformedURLException e)
		{
			//TODO: Log error to ZENworks log
			return null;
		} 
		catch (IOException e)
		{
			//TODO: Log error to ZENworks log
			return null;
	    }								
		
		return outputFile;
	}
	
	/**
	 * Compares canonical paths, so ".." and symbolic links are resolved before the prefix test.
	 */
	private static boolean isInsideFolder(String folder, String path) throws IOException
	{
		String base = new File(folder).getCanonicalPath();
		String target = new File(path).getCanonicalPath();
		// The trailing separator stops "/home/u2/a" from counting as inside "/home/u".
		if ( !base.endsWith(File.separator) )
		{
			base = base + File.separator;
		}
		return target.startsWith(base);
	}
	
	/**
	 * Matches the five known names case-insensitively, reads each through its dedicated getter and
	 * stores the result in the matching base-class field. Any other name is read and returned
	 * without being stored. Returns null when no database is open.
	 */
	public String readConfigFromPackage(String propertyName) throws ZenAppPackageException
	{
		String	sProperty = null;

		if ( zenMsiLib.isDatabaseOpen() )
		{
			if ( propertyName.equalsIgnoreCase(MsiConstants.IPROPNAME_PRODUCTNAME) )
			{
				sProperty = zenMsiLib.msiGetProductName();
				this.setPackageDesc(sProperty);
			}
			else if ( propertyName.equalsIgnoreCase(MsiConstants.IPROPNAME_MANUFACTURER) )
			{
				sProperty = zenMsiLib.msiGetProductManufacturer();
				this.setPackageVendor(sProperty);
			}
			else if ( propertyName.equalsIgnoreCase(MsiConstants.IPROPNAME_INSTALLLANGUAGE) )
			{
				sProperty = zenMsiLib.msiGetProductLanguage();
				this.setPackageLanguage(sProperty);
			}
			else if ( propertyName.equalsIgnoreCase(MsiConstants.IPROPNAME_PRODUCTVERSION) )
			{
				sProperty = zenMsiLib.msiGetProductVersion();
				this.setPackageVersion(sProperty);
			}
			else if ( propertyName.equalsIgnoreCase(MsiConstants.IPROPNAME_PRODUCTCODE) )
			{
				sProperty = zenMsiLib.msiGetProductCode();
				this.setPackageIdentifier(sProperty);
			}
			else
			{
				sProperty = zenMsiLib.msiGetProperty(propertyName);
			}
		}
		
		return sProperty;
	}
	
	public void readConfigFromPackage() throws ZenAppPackageException
	{
		String	sProperty = null;

		if ( zenMsiLib.isDatabaseOpen() )
		{
			readConfigFromPackage(MsiConstants.IPROPNAME_PRODUCTNAME);
			readConfigFromPackage(MsiConstants.IPROPNAME_PRODUCTVERSION);
			readConfigFromPackage(MsiConstants.IPROPNAME_MANUFACTURER);
			readConfigFromPackage(MsiConstants.IPROPNAME_INSTALLLANGUAGE);
			readConfigFromPackage(MsiConstants.IPROPNAME_PRODUCTCODE);
			
			Vector props = new Vector();
			
			String	sProps[], sUpperCaseProperty;
			
			// Reads the Property column of the MSI Property table, giving one name per row.
			sProps = zenMsiLib.msiGetFields("Property", "Property");
			
			for ( int i=0; i < sProps.length; i++ )
			{
				//only public (all upper case) properties are collected
				sUpperCaseProperty = sProps[i].toUpperCase();
				// A name is kept only if uppercasing leaves it unchanged: "ALLUSERS" is kept,
				// "ProductName" is skipped.
				if ( sProps[i].equals(sUpperCaseProperty) )
				{
					String value = zenMsiLib.msiGetProperty(sProps[i]);
					
					PackagePropertyData pkgData = new PackagePropertyData(sProps[i], value);
					props.addElement(pkgData);
				}
			}
			
			// Replaces the previous property list entirely.
			setPackageProperties(props);
		}
	}
    
    private String getVersionHiString(String version)
    {
        int index = 0;
        String tempString = null;
        
        index = version.indexOf('.');
        index = version.indexOf('.', index+1);
        tempString = version.substring(0, index);
        
        return tempString;
    }

    private String getVersionLoString(String version)
    {
        int index = 0;
        String tempString = null;
        index = version.indexOf('.');
        index = version.indexOf('.', index+1);
        tempString = version.substring(index+1, version.length());       
        return tempString;
    }
}
