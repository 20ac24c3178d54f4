/*
 * Portuguese text and a bold 12-point font for the email panel, read by key through
 * ResourceBundle.
 */
package com.novell.application.zenworks.common.ui.emailpanel;

import java.awt.Font;
import java.util.ListResourceBundle;

public class EmailPanelResourceBundle_pt extends ListResourceBundle {
    public Object[][] getContents() {return contents;}

    /**
     * If two rows shared a key, the later row would replace the earlier one without error when
     * ListResourceBundle builds its map. Keys absent here fall through to the parent bundle, if
     * ResourceBundle.getBundle found one.
     */
    private static final Object contents[][] = {
        { "ADD", "&Adicionar" },
	    { "REMOVE", "&Remover" },
	    { "REMOVEALL", "Re&mover Todos"},    
	    { "USER", "Usuário" },    
		{ "GROUP","Grupo" },
		{ "EMAIL_ADDRESS", "Endereço de E-mail" },
		{ "NOTIFICATION_RO_MESSAGE_1", "Servidor 'x' configurado para ser desativado à(s) 'x'" },   
		{ "NOTIFICATION_RO_MESSAGE_2","Diretiva de Desativação Programada: 'x'"},    
		{ "NOTIFICATION_RO_MESSAGE_3", "Diretiva de Desativação de Servidor: 'x'"},		
		{ "NOT_APPLICABLE", "N\\A" }, 
        { "EMAILLABEL",  "Endereço de E-mail"}, 
        { "EMAIL_DIALOG_TITLE", "Nome de E-mail"},    
        { "OK", "OK" },
        { "CANCEL", "Cancelar"},
        { "DIALOG_FONT", new java.awt.Font("Diálogo",Font.BOLD,12)} //Dialog Font

    };
}
