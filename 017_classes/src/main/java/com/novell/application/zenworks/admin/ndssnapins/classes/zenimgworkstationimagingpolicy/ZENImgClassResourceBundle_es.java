/*
 * Spanish variant of the class-name label bundle. ResourceBundle picks it by locale suffix and
 * uses the base bundle for missing keys.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimagingpolicy;

public class ZENImgClassResourceBundle_es extends java.util.ListResourceBundle
{
	public Object[][] getContents()
	{
		return contents;
	}
	
	/**
	 * Same four keys as the base bundle, with Spanish labels.
	 */
	private static final Object[][] contents =
	{
		{"zenimgWorkstationImage", "Imagen de ZENworks"},
		{"zenimgWorkstationPolicy", "Directiva Generación de imágenes para estaciones de trabajo"},
		{"zenimgServerPolicy", "Directiva Servidor generador de imágenes"},
		{"zenpxePrebootWork", "Tarea de prearranque de ZENworks"} 
	}; 
}
