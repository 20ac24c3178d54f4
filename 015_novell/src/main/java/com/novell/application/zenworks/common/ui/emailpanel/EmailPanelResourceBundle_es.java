/*
 * Spanish text and a bold 12-point dialog font for the email panel, looked up by key through
 * ResourceBundle from the static table below.
 */
package com.novell.application.zenworks.common.ui.emailpanel;

import java.awt.Font;
import java.util.ListResourceBundle;

public class EmailPanelResourceBundle_es extends ListResourceBundle {
    /**
     * Returns the shared array itself. ListResourceBundle reads it once and caches the pairs, so
     * later writes into the array would not change lookups.
     */
    public Object[][] getContents() {return contents;}

    /**
     * The 'x' marks are literal text, because ListResourceBundle does no substitution. Filling
     * them in is left to whoever reads the string.
     */
    private static final Object contents[][] = {
	    { "ADD", "&Añadir" },
	    { "REMOVE", "&Eliminar" },
	    { "REMOVEALL", "Eli&minar todos"}, 
	    { "USER", "Usuario" },   
	    { "GROUP","Grupo" },
	    { "EMAIL_ADDRESS", "Dirección de correo electrónico" },
	    { "NOTIFICATION_RO_MESSAGE_1", "El servidor 'x' se ha definido para que se apague a las 'x'" },   
	    { "NOTIFICATION_RO_MESSAGE_2","Directiva de apagado programado: 'x'"},    
	    { "NOTIFICATION_RO_MESSAGE_3","Directiva de apagado de servidor: 'x'"},	
	    { "NOT_APPLICABLE", "N\\A" }, 
        { "EMAILLABEL", "Dirección de correo electrónico:"}, 
        { "EMAIL_DIALOG_TITLE", "Nombre de correo electrónico"},    
        { "OK", "Aceptar" },        
        { "CANCEL", "Cancelar" },
        { "DIALOG_FONT", new java.awt.Font("Diálogo",Font.BOLD,12)} //Dialog Font
    };
}
