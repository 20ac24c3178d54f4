/*
 * German text and a bold 12-point font for the email panel, served by string key through
 * ResourceBundle. getContents hands back one static table, and ListResourceBundle loads its
 * key-value pairs into a map on first lookup, so the order of the rows does not matter.
 */
package com.novell.application.zenworks.common.ui.emailpanel;

import java.awt.Font;
import java.util.ListResourceBundle;

public class EmailPanelResourceBundle_de extends ListResourceBundle {
    public Object[][] getContents() {return contents;}

    /**
     * Built once when the class loads, so the Font object in the last row is one instance shared
     * by every caller.
     */
    private static final Object contents[][] = {
        { "ADD", "&Hinzufügen" },
	    { "REMOVE", "&Entfernen" },
	    { "REMOVEALL", "&Alle entfernen"},    
        { "USER", "Benutzer" },    
		{ "GROUP","Gruppe" },
		{ "EMAIL_ADDRESS", "Email-Adresse" },
		{ "NOTIFICATION_RO_MESSAGE_1","Server  'x' wird um 'x' heruntergefahren"},
		{ "NOTIFICATION_RO_MESSAGE_2","Richtlinie für geplantes Herunterfahren: 'x'" },    
		{ "NOTIFICATION_RO_MESSAGE_3","Richtlinie für das Herunterfahren des Servers: 'x'"},	
		{ "NOT_APPLICABLE", "N\\Z" }, 
        { "EMAILLABEL",  "E-Mail-Adresse:"}, 
        { "EMAIL_DIALOG_TITLE", "E-Mail-Name"},    
        { "OK", "OK" },
        { "CANCEL", "Abbrechen" },    
    	{"DIALOG_FONT", new java.awt.Font("Dialogfeld",Font.BOLD,12)} //Dialog Font
    };
}
