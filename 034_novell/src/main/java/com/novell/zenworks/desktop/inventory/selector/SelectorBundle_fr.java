/*
 * French text for the selector message numbers 401, 402, 405 and 407, served by ListResourceBundle
 * from the static table below.
 */
package com.novell.zenworks.desktop.inventory.selector;

import java.util.ListResourceBundle;

public class SelectorBundle_fr extends ListResourceBundle
{
     public Object[][] getContents()
     {
         return contents;
     }
    
     static final Object[][] contents =
     {
	{ "401", "Impossible d'acc\u00E9der au fichier {0}. Ce fichier est utilis\u00E9 par un autre processus ou est alt\u00E9r\u00E9"}, 
	{ "402", "Le fichier {0} est non valide ou alt\u00E9r\u00E9. Suppression du fichier. "}, 
	{ "405", "Les r\u00E9pertoires n\u00E9cessaires au fonctionnement du s\u00E9lecteur sont manquants. Les services du s\u00E9lecteur sont interrompus"}, 
	{ "407", "Impossible de lire les informations de configuration. Fermeture du s\u00E9lecteur"}, 

     };
}
