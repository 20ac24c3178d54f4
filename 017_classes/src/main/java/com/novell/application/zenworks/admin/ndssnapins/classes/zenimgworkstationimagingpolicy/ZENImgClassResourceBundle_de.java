/*
 * German variant of the class-name label bundle. ResourceBundle picks it by locale suffix and uses
 * the base bundle for missing keys.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimagingpolicy;

import java.util.ListResourceBundle;

/**
 * RESOURCE FILE
 */
public class ZENImgClassResourceBundle_de extends ListResourceBundle
{
	public Object[][] getContents()
	{
		return contents;
	}
	
	/**
	 * Same four keys as the base bundle, with German labels.
	 */
	private static final Object[][] contents =
	{
		{"zenimgWorkstationImage", "ZENworks Image"},
		{"zenimgWorkstationPolicy", "Arbeitsstations-Imaging-Richtlinien"},
		{"zenimgServerPolicy", "Imaging-Server-Richtlinie"}, 
		{"zenpxePrebootWork","ZENworks Preboot-Auftrag"} 
	};
	
}
