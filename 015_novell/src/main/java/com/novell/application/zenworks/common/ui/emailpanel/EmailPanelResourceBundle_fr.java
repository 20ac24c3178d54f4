/*
 * French text and a bold 12-point font for the email panel, looked up by key through
 * ResourceBundle.
 */
package com.novell.application.zenworks.common.ui.emailpanel;

import java.awt.Font;
import java.util.ListResourceBundle;

public class EmailPanelResourceBundle_fr extends ListResourceBundle {
    public Object[][] getContents() {return contents;}

    /**
     * A doubled backslash in a Java literal yields one character, so the NOT_APPLICABLE value
     * holds a single backslash. Every key and value must be non-null, or ListResourceBundle throws
     * NullPointerException when it loads the table.
     */
    private static final Object contents[][] = {
		{ "ADD", "&Ajouter" },
		{ "REMOVE", "&Retirer" },
		{ "REMOVEALL", "Tout s&upprimer"}, 
		{ "USER", "Utilisateur" },
		{ "GROUP","Groupe" },
		{ "EMAIL_ADDRESS", "Adresse électronique" },
		{ "NOTIFICATION_RO_MESSAGE_1", "Le serveur 'x' a été paramétré afin de s'arrêter à 'x'" },
		{ "NOTIFICATION_RO_MESSAGE_2","Règle d'arrêt planifié : 'x'"},
		{ "NOTIFICATION_RO_MESSAGE_3", "Règle d'arrêt du serveur : 'x'"},
		{ "NOT_APPLICABLE", "S\\O" }, 
        { "EMAILLABEL", "Adresse électronique :"}, 
        { "EMAIL_DIALOG_TITLE", "Nom de messagerie"},
        { "OK", "OK" },
        { "CANCEL", "Annuler"},
        { "DIALOG_FONT", new java.awt.Font("Dialogue",Font.BOLD,12)} //Dialog Font
    };
}
