/*
 * Japanese variant of the class-name label bundle. ResourceBundle picks it by locale suffix and
 * falls back to the base bundle.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimagingpolicy;

import java.util.ListResourceBundle;

/**
 * RESOURCE FILE
 */
public class ZENImgClassResourceBundle_ja extends ListResourceBundle
{
	public Object[][] getContents()
	{
		return contents;
	}
	
	/**
	 * Same four keys as the base bundle.
	 */
	private static final Object[][] contents =
	{
		{"zenimgWorkstationImage", "ZENworksイメージ"},
		{"zenimgWorkstationPolicy", "ワークステーションイメージングポリシー"},
		{"zenimgServerPolicy", "イメージングサーバポリシー"}, 
		{"zenpxePrebootWork","ZENworks起動前ジョブ"} 
	};
	
}
