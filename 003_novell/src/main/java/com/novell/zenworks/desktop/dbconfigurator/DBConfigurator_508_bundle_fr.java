/*
 * Provides the French texts for the database configuration dialog's selector, panels and OK,
 * Cancel, Help and browse buttons, as CDB_ keyed name and description pairs.
 * ResourceBundle.getBundle loads it for the DBConfigurator_508_bundle base name when the language
 * is fr.
 */
package com.novell.zenworks.desktop.dbconfigurator;

import java.util.ListResourceBundle;

public class DBConfigurator_508_bundle_fr extends ListResourceBundle
{

    /**
     * A public no-argument constructor is required because getBundle instantiates the class
     * through reflection.
     */
    public DBConfigurator_508_bundle_fr()
    {
    }

    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * The same twenty keys appear as in the other language classes of this base name. The \351
     * octal escapes are single characters that keep the file ASCII. CDB_BROWSE_BUTTON_LABEL and
     * CDB_BROWSE_BUTTON_NAME differ only by a trailing period. Locale.CANADA_FRENCH, fr_CA, falls
     * back to this class.
     */
    private static final Object contents[][] = {
        {
            "CDB_CB_NAME", "S\351lectionnez un objet Base de donn\351es ZENworks."
        }, {
            "CDB_CB_DESC", "S\351lectionnez l'objet Base de donn\351es."
        }, {
            "CDB_PANEL_NAME", "Panneau principal de configuration de la base de donn\351es."
        }, {
            "CDB_PANEL_DESC", "Configuration de l'objet Base de donn\351es."
        }, {
            "CDB_DB_PANEL_NAME", "Panneau de la base de donn\351es."
        }, {
            "CDB_DB_PANEL_DESC", "Configurer l'objet Base de donn\351es."
        }, {
            "CDB_BROWSE_ICON_DESCRIPTION", "S\351lectionnez l'objet Base de donn\351es."
        }, {
            "CDB_BROWSE_BUTTON_LABEL", "Parcourir"
        }, {
            "CDB_BROWSE_BUTTON_NAME", "Parcourir."
        }, {
            "CDB_BROWSE_BUTTON_DESC", "Rechercher et s\351lectionner l'objet Base de donn\351es."
        }, {
            "CDB_OK_BUTTON_NAME", "OK."
        }, {
            "CDB_OK_BUTTON_DESC", "Bouton OK."
        }, {
            "CDB_CANCEL_BUTTON_NAME", "Annuler."
        }, {
            "CDB_CANCEL_BUTTON_DESC", "Bouton Annuler."
        }, {
            "CDB_HELP_BUTTON_NAME", "Aide."
        }, {
            "CDB_HELP_BUTTON_DESC", "Bouton Aide."
        }, {
            "CDB_BUTTON_PANEL_NAME", "Panneau des boutons."
        }, {
            "CDB_BUTTON_PANEL_DESC", "Boutons OK, Annuler et Aide."
        }, {
            "CDB_MAIN_PANEL_NAME", "Panneau principal."
        }, {
            "CDB_MAIN_PANEL_DESC", "Configurer l'objet Base de donn\351es."
        }
    };

}
