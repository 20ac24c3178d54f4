/*
 * Portuguese strings for the seven ping keys, used for a pt locale with or without a country,
 * because getBundle falls back from language_country to language alone.
 */
package com.novell.zenworks.desktop.utils;

import java.util.ListResourceBundle;

public class PingResourceBundle_pt extends ListResourceBundle{
	
	public Object[][] getContents(){return contents;}
	
	private Object []
	[] contents={
		{"helpKey","Ajuda"},
		{"closeKey","Fechar"},
		{"titleKey","Gerenciamento remoto"},
		{"tryKey","Tentando executar ping no agente de gerenciamento remoto.."},
		{"failKey","N\u00E3o foi poss\u00EDvel obter endere\u00E7o IP ou IPX. N\u00E3o foi poss\u00EDvel executar ping"},
		{"MESSAGE_STRING","Aguarde..."},
		{"notRunningKey","O agente de gerenciamento remoto n\u00E3o est\u00E1 sendo executado."}		
	};

}
