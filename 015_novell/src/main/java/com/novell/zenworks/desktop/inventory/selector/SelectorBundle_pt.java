/*
 * Provides the Portuguese texts for the selector's numbered messages, used by
 * ResourceBundle.getBundle for Portuguese locales.
 */
package com.novell.zenworks.desktop.inventory.selector;

import java.util.ListResourceBundle;

public class SelectorBundle_pt extends ListResourceBundle
{

	public Object[][] getContents() 
	{ 
		return contents; 
	}

	/**
	 * Accented characters are written literally here, so the compiler must read this source in the
	 * encoding it was saved in; 401 and 402 hold both {0} and {1}.
	 */
	static final Object[][] contents = 
	{
		{"401", "Impossível acessar {0}. Arquivo está sendo usado por outro processo ou está corrompido. {1}"},
		{"402", "Arquivo {0} inválido ou corrompido. Apagando arquivo. {1}"},
		{"405", "Os diretórios necessários para que o seletor funcione não existem. Os serviços do seletor foram parados  "},
		{"407", "Impossível ler informações de configuração. Seletor saindo"},

	};
}
