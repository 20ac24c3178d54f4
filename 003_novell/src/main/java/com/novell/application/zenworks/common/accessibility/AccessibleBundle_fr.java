/*
 * French accessible names for menus, dialog buttons and window state changes, listed as key/value
 * rows that ListResourceBundle serves through getContents.
 */
package com.novell.application.zenworks.common.accessibility;

import java.util.ListResourceBundle;

/**
 * The French StringBundle for all the AccessibleName strings used in 
 * the ZEN management applications. 
 */
public class AccessibleBundle_fr extends ListResourceBundle 
{
   // --------------------------------------
   // Public Methods
   // --------------------------------------
	
	public Object[][] getContents()
   {
      // Returns the static array unchanged; lookups after the first go through the map the
      // superclass builds from it.
      return contents;
   }
   
   /**
    * Window texts hold a {0} slot for the window name, so ABOUTWINDOW formatted with Rapport reads
    * À propos de la fenêtre Rapport. A key missing here falls through to a parent bundle, if one
    * is set, before MissingResourceException is thrown.
    */
   static final Object[][] contents = {
      { "FILEMENU", "Menu Fichier" },
      { "EDITMENU", "Menu Éditer" },
      { "VIEWMENU", "Menu Afficher" },
      { "HELPMENU", "Menu Aide" },
     
      { "OKBUTTON",  "Bouton OK" },
      { "CANCELBUTTON",  "Bouton Annuler" },
      { "APPLYBUTTON",  "Bouton Appliquer" },
      { "HELPBUTTON",  "Bouton Aide" },
      
      { "OPENWINDOW", "Ouverture de la fenêtre {0}" },
      { "ACTIVATEWINDOW", "Activation de la fenêtre {0}" },
      { "ICONIFYWINDOW", "Réduction de la fenêtre {0} de la taille normale à la taille d'icône." },
      { "DEICONIFYWINDOW", "Agrandissement de la fenêtre {0} de la taille d'icône à la taille normale." },
      { "EXITWINDOW", "Fermeture de la fenêtre {0}" },
      { "ABOUTWINDOW", "À propos de la fenêtre {0}" },
      { "OpenKey", "ouvrir" },
      { "CloseKey", "fermer" },
   };
}
