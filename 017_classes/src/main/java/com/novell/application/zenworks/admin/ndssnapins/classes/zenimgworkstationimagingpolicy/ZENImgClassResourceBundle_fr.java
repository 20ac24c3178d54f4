/*
 * French variant of the class-name label bundle, chosen by ResourceBundle through its locale
 * suffix; it holds the same four keys as the base bundle.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimagingpolicy;

public class ZENImgClassResourceBundle_fr extends java.util.ListResourceBundle { 
public Object[][] getContents() { return contents; } 
private static final Object[][] contents={ 
{"zenimgWorkstationImage", "Image ZENworks"}, 
{"zenimgWorkstationPolicy", "Règle de création d'image de poste de travail"},
{"zenimgServerPolicy", "Règle de serveur de création d'image"},
{"zenpxePrebootWork", "Travail de pré-lancement ZENworks"}
};
}
