/*
 * Supplies the Portuguese values for the keys of the base XmlUrlPolicyResourceBundle;
 * ResourceBundle.getBundle picks it through the _pt suffix for Portuguese locales, and the base
 * bundle answers any key this class lacks.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.locpolicyxmlurl;

import java.awt.Font;
import java.util.ListResourceBundle;

public class XmlUrlPolicyResourceBundle_pt extends ListResourceBundle
{
    /**
     * Row order does not affect lookup, which is by key; a null key or value would make the first
     * lookup throw NullPointerException, and DIALOG_FONT must be fetched with getObject since it
     * is a Font.
     */
    static private final Object[][] contents = new Object[][] 
    {
		// Common buttons and dialog titles
		{"ADD", "A&dicionar..."},
		{"DELETE", "Apagar"},
		{"ERROR", "Erro"},
		{"WARNING", "Aviso"},
		{"INFORMATION", "Informações"},
		{"REMOVE", "&Remover"},

		{"CANCEL", "Cancelar"},
		{"CLOSE", "Fechar"},
		{"HELP", "Ajuda"},
		{"OK", "OK"},
		
		// Page headers and descriptions
		{"XML_URL_POLICY", "Destinos XML"},
			
		{"XML_URL_POLICY_PAGE_TAB", "Destinos XML"},
		{"XML_URL_POLICY_PAGE_MENU", "Destinos XML"},
		{"XML_URL_POLICY_PAGE_NAME", "Destinos XML"},
		{"XML_URL_POLICY_PAGE_DESCRIPTION", "Objeto Destinos XML"},
	
		{"XML_URL_POLICY_SCHEDULE_PAGE_TAB", "Programar"},
		{"XML_URL_POLICY_SCHEDULE_PAGE_MENU", "Programar"},
		{"XML_URL_POLICY_SCHEDULE_PAGE_NAME", "Programar"},
		{"XML_URL_POLICY_SCHEDULE_PAGE_DESCRIPTION", "Programação de Política de URL de XML"},
	
		// Labels
		{"XML_URL_LABEL", "Destinos &URL:"},	
		{"NEW_URL_LABEL", "&Novo URL:"},		
					
		// Other text
		{"ENTER_XML_URL_TITLE", "Digite o URL de XML"},
		{"ADD_XML_URL_TITLE", "Adicionar URL de XML"},
	
		// Other Variables
		{"DIALOG_FONT", new Font("Diálogo", Font.BOLD, 12)} //font for dialogs
    };

	/**
	 * Returns the static array, not a copy.
	 */
	public Object[][] getContents() 
	{
		return contents;
	}
}
