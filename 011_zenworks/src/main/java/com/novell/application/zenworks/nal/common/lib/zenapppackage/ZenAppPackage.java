/*
 * Abstract base for software packages. It holds the metadata every package type shares, and
 * subclasses fill it in through the setters when they read a package. The static factory picks a
 * subclass by type constant. Only the MSI type is handled; every other value yields null.
 * Subclasses supply opening, closing, change detection and configuration reading.
 */
package com.novell.application.zenworks.nal.common.lib.zenapppackage;

import com.novell.application.zenworks.nal.common.lib.exceptions.ZenAppPackageException;

import java.util.Vector;

public abstract class ZenAppPackage 
{
	/**
	 * Type codes stored in m_PackageType; 0 means not yet set.
	 */
	public static final int PACKAGE_TYPE_AOT = 1;
	public static final int PACKAGE_TYPE_MSI = 2;
	public static final int PACKAGE_TYPE_RPM = 3;
	public static final int PACKAGE_TYPE_WEB = 4;
	public static final int PACKAGE_TYPE_TS = 5;
	
	protected int m_PackageType;
	protected String m_PackageName;
	protected String m_PackageDesc;
	protected long m_PackageSize;
	/**
	 * Starts as an empty Vector; setPackagePaths replaces the reference rather than copying
	 * elements.
	 */
	protected Vector m_PackagePaths = new Vector();
	protected String m_PackageVendor;
	protected String m_PackageIdentifier;
	protected String m_PackageVersion;
	protected String m_PackageLanguage;
	
	protected Vector m_PackageProperties = new Vector();
	protected Vector m_PackageInstallOptions = new Vector(); 

	
    public static ZenAppPackage getZenAppPackage (int type, Object dataSource, Object dataSetName) throws ZenAppPackageException	{
        ZenAppPackage softwarePackage = null;
        // Only PACKAGE_TYPE_MSI creates a package; AOT, RPM, WEB, TS and unknown codes all return
        // null.
        switch (type)
        {
        case PACKAGE_TYPE_MSI:
            // The MSI constructor also opens the package and reads its metadata, so failures can
            // surface here as ZenAppPackageException.
            softwarePackage = new MsiZenAppPackage(dataSource, dataSetName);
            break;
        default:
            break;
        }
        
        return softwarePackage;
    }
    
	public int getPackageType()
	{
	    return m_PackageType;
	}
	
	public String getPackageName()
	{
	    return m_PackageName;
	}
	
	public void setPackageName(String packageName)
	{
	    m_PackageName = packageName;
	}

	public String getPackageDesc()
	{
	    return m_PackageDesc;
	}
	
	public void setPackageDesc(String packageDesc)
	{
	    m_PackageDesc = packageDesc;
	}

	public long getPackageSize()
	{
	    return m_PackageSize;
	}
	
	public void setPackageSize(long packageSize)
	{
	    m_PackageSize = packageSize;
	}

	/**
	 * Returns the stored Vector itself, so callers' changes affect this package.
	 */
	public Vector getPackagePaths()
	{
	    return m_PackagePaths;
	}
	
	public void setPackagePaths(Vector packagePaths)
	{
	    m_PackagePaths = packagePaths;
	}

	public String getPackageVendor()
	{
	    return m_PackageVendor;
	}
	
	public void setPackageVendor(String packageVendor)
	{
	    m_PackageVendor = packageVendor;
	}

	public String getPackageLanguage()
	{
	    return m_PackageLanguage;
	}
	
	public void setPackageLanguage(String packageLanguage)
	{
	    m_PackageLanguage = packageLanguage;
	}

	public String getPackageIdentifier()
	{
	    return m_PackageIdentifier;
	}
	
	public void setPackageIdentifier(String packageIdentifier)
	{
	    m_PackageIdentifier = packageIdentifier;
	}
	
	public String getPackageVersion()
	{
	    return m_PackageVersion;
	}
	
	public void setPackageVersion(String version)
	{
	    m_PackageVersion = version;
	}	
	
	public void setPackageProperties(Vector packageProperties)
	{
	    m_PackageProperties = packageProperties;
	}
	
	/**
	 * Returns the stored Vector itself, not a copy.
	 */
	public Vector getPackageProperties()
	{
		return m_PackageProperties;
	}

	/**
	 * Subclasses must implement opening, closing, change detection and reading package metadata
	 * into these fields.
	 */
	public abstract boolean openPackage() throws ZenAppPackageException;

	public abstract boolean closePackage();
	
	public abstract boolean hasPackageChanged();
	
	public abstract void readConfigFromPackage() throws ZenAppPackageException;
}
