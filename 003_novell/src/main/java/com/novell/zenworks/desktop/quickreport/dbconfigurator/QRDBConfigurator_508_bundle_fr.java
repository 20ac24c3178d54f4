/*
 * Supplies French text for twenty keys that name, describe or label the panels and buttons used to
 * select and configure a database object. ResourceBundle.getBundle picks this class by its _fr
 * suffix when a French locale is requested and creates it through the no-argument constructor.
 * ListResourceBundle then calls getContents once to fill its own lookup map, which answers every
 * later getString. A key absent here is looked up in the parent bundle instead.
 */
package com.novell.zenworks.desktop.quickreport.dbconfigurator;

import java.util.ListResourceBundle;

public class QRDBConfigurator_508_bundle_fr extends ListResourceBundle
{

   /**
    * Must stay public and take no arguments, since getBundle creates the bundle by reflection.
    */
   public QRDBConfigurator_508_bundle_fr()
   {
   }

   /**
    * Hands back the shared static array, not a copy; ListResourceBundle reads it into its map on
    * the first lookup.
    */
   public Object[][] getContents()
   {
      return contents;
   }

   /**
    * Each row is a key followed by its text, and keys must match those used by callers and the
    * sibling locale bundles. A null key or value makes the first lookup throw
    * NullPointerException, and a repeated key keeps its last row. The NON-NLS markers tell
    * externalization tooling to skip both literals on each line.
    */
   private static final Object contents[][] = {
	      {"CDB_CB_NAME","Sélectionnez un objet Base de données ZENworks."},//$NON-NLS-1$//$NON-NLS-2$
              {"CDB_CB_DESC", "Sélectionnez l'objet Base de données."},//$NON-NLS-1$//$NON-NLS-2$
              {"CDB_PANEL_NAME", "Panneau principal de configuration de la base de données."},//$NON-NLS-1$//$NON-NLS-2$
              {"CDB_PANEL_DESC", "Configuration de l'objet Base de données."},//$NON-NLS-1$//$NON-NLS-2$
              {"CDB_DB_PANEL_NAME", "Panneau de la base de données."},//$NON-NLS-1$//$NON-NLS-2$	
              {"CDB_DB_PANEL_DESC", "Configurer l'objet Base de données."},//$NON-NLS-1$//$NON-NLS-2$	
              {"CDB_BROWSE_ICON_DESCRIPTION", "Sélectionnez l'objet Base de données."},//$NON-NLS-1$//$NON-NLS-2$
              {"CDB_BROWSE_BUTTON_LABEL","Parcourir"},//$NON-NLS-1$//$NON-NLS-2$
              {"CDB_BROWSE_BUTTON_NAME","Parcourir."},//$NON-NLS-1$//$NON-NLS-2$
              {"CDB_BROWSE_BUTTON_DESC","Rechercher et sélectionner l'objet Base de données."},//$NON-NLS-1$//$NON-NLS-2$
              {"CDB_OK_BUTTON_NAME","OK."},//$NON-NLS-1$//$NON-NLS-2$
              {"CDB_OK_BUTTON_DESC","Bouton OK."},//$NON-NLS-1$//$NON-NLS-2$
              {"CDB_CANCEL_BUTTON_NAME","Annuler."},//$NON-NLS-1$//$NON-NLS-2$
              {"CDB_CANCEL_BUTTON_DESC","Bouton Annuler."},//$NON-NLS-1$//$NON-NLS-2$
              {"CDB_HELP_BUTTON_NAME","Aide."},//$NON-NLS-1$//$NON-NLS-2$
              {"CDB_HELP_BUTTON_DESC","Bouton Aide."},//$NON-NLS-1$//$NON-NLS-2$
              {"CDB_BUTTON_PANEL_NAME","Panneau des boutons."},//$NON-NLS-1$//$NON-NLS-2$
              {"CDB_BUTTON_PANEL_DESC","Boutons OK, Annuler et Aide."},//$NON-NLS-1$//$NON-NLS-2$
              {"CDB_MAIN_PANEL_NAME","Panneau principal."},//$NON-NLS-1$//$NON-NLS-2$
              {"CDB_MAIN_PANEL_DESC","Configurer l'objet Base de données."}//$NON-NLS-1$//$NON-NLS-2$	
   };
}
