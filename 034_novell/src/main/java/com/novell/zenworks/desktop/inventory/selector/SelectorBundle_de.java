/*
 * German text for the selector's numbered messages, chosen by ResourceBundle lookup for German
 * locales; ListResourceBundle reads getContents once and caches the pairs.
 */
package com.novell.zenworks.desktop.inventory.selector;

import java.util.ListResourceBundle;

public class SelectorBundle_de extends ListResourceBundle
{
     public Object[][] getContents()
     {
         return contents;
     }
    
     /**
      * Each row is a key followed by its text; {0} is a MessageFormat slot, so formatting "402"
      * with "a.str" puts that file name into the sentence.
      */
     static final Object[][] contents =
     {
	{ "401", "Auf {0} kann nicht zugegriffen werden. Datei wird von einem anderen Prozess verwendet oder ist besch\u00e4digt."}, 
	{ "402", "Datei {0} ist ung\u00fcltig oder besch\u00e4digt. Datei wird gel\u00f6scht."}, 
	{ "405", "Die f\u00fcr den Betrieb des Selektors erforderlichen Verzeichnisse sind nicht vorhanden. Selektor-Services werden gestoppt."}, 
	{ "407", "Konfigurationsinformationen k\u00f6nnen nicht gelesen werden. W\u00E4hler wird beendet."}, 

     };
}
