/*
 * Windows Installer property names that ZenMsiLib and MsiZenAppPackage pass to the native property
 * lookup to read product metadata from an MSI database.
 */
package com.novell.application.zenworks.nal.common.lib.msi;

public class MsiConstants 
{
	public final static String	IPROPNAME_PRODUCTNAME = "ProductName";
	public final static String	IPROPNAME_PRODUCTCODE = "ProductCode";
	public final static String	IPROPNAME_PRODUCTVERSION = "ProductVersion";
	/**
	 * The constant is named INSTALLLANGUAGE, but its value is the ProductLanguage property.
	 */
	public final static String	IPROPNAME_INSTALLLANGUAGE = "ProductLanguage";
	public final static String	IPROPNAME_MANUFACTURER = "Manufacturer";
	public final static String	IPROPNAME_HELPLINK = "ARPHELPLINK";
}
