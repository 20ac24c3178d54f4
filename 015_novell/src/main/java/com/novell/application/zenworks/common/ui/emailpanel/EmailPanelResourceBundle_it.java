/*
 * Italian text and a bold 12-point font for the email panel, looked up by key through
 * ResourceBundle from one static table.
 */
package com.novell.application.zenworks.common.ui.emailpanel;

import java.awt.Font;
import java.util.ListResourceBundle;

public class EmailPanelResourceBundle_it extends ListResourceBundle {
    public Object[][] getContents() {return contents;}

    /**
     * The font family here is Dialog, one of AWT's logical font names, which every Java platform
     * maps to a real font. The other locales name the family with their own translated words.
     */
    private static final Object contents[][] = {
	    { "ADD", "&Aggiungi" },
	    { "REMOVE", "&Rimuovi" },
	    { "REMOVEALL", "Ri&muovi tutto"},    
	    { "USER", "Utente" },    
	    { "GROUP","Gruppo" },
	    { "EMAIL_ADDRESS", "Indirizzo di e-mail" },
	    { "NOTIFICATION_RO_MESSAGE_1","Server 'x' impostato per disattivarsi alle 'x'" },    
	    { "NOTIFICATION_RO_MESSAGE_2","Norme di disattivazione pianificata: 'x'"},    
	    { "NOTIFICATION_RO_MESSAGE_3", "Norme di disattivazione del server: 'x'"},
	    { "NOT_APPLICABLE", "N\\A" }, 
        { "EMAILLABEL", "Indirizzo di e-mail:"},
        { "EMAIL_DIALOG_TITLE", "Nome e-mail"},    
        { "OK", "OK" },
        { "CANCEL", "Annulla" },
        { "DIALOG_FONT", new java.awt.Font("Dialog",Font.BOLD,12)} //Dialog Font

    };
}
