/*
 * Holds one public constant, the name of a help directory.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimagingpolicy;

public class ZENImgWorkstationImagingPolicyConst
{
   public static final String HELP_DIR = "Novell_Zenworks";
   
}
