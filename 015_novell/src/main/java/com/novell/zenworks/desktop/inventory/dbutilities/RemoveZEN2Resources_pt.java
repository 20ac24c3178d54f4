/*
 * Portuguese messages for the inventory-removal tool, exposed through java.util.ListResourceBundle
 * so that ResourceBundle.getBundle selects it for Portuguese locales.
 */
package com.novell.zenworks.desktop.inventory.dbutilities;

import java.util.ListResourceBundle;

public class RemoveZEN2Resources_pt
extends ListResourceBundle
{
	/**
	 * There are nine entries and none has a placeholder. STOPKEY starts with LF so the prompt
	 * appears below earlier output. A key missing here would be served from the parent bundle
	 * instead.
	 */
	static final Object[][] contents = {

		{ 
		"CONNECTING_ZEN2",  
		"Conectando-se ao banco de dados do ZENworks 2"
		},
		{ 
		"NO_DBLOCATION_POLICY",  
		"Impossível obter conexão com banco de dados. Verifique se a diretiva de localização do banco de dados está configurada corretamente."
		},
		{ 
		"NO_ZEN2_CONNECT",  
		"Impossível estabelecer conexão com o banco de dados de inventário do ZENworks 2. Verifique se o banco de dados ZENINV.DB do ZENworks 2 foi carregado."
		},		
		{ 
		"REMOVE_ZENReader",  
		"Removendo id do usuário do ZENReader" 
		},		
		{ 
		"DELETING",  
		"Apagando"
		},		
		{ 
		"COMPLETED",  
		"Concluída a remoção de todos os dados de inventário do banco de dados do ZENworks 2" 
		},
		{ 
		"OK",  
		"OK" 
		},
		{ 
		"ERROR",  
		"ERRO" 
		},		

		{ 
		"STOPKEY",  
		"\n"+"Pressione <RETURN> para retornar" 
		},		
					

	};


	public Object[][] getContents( )
	{
		return (contents);
	}


}
