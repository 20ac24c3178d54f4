/*
 * Holds French strings under the seven ping keys; a key missing here would be taken from a less
 * specific bundle, or would raise MissingResourceException on lookup.
 */
package com.novell.zenworks.desktop.utils;

import java.util.ListResourceBundle;

public class PingResourceBundle_fr extends ListResourceBundle{
	
	public Object[][] getContents(){return contents;}
	
	private Object []
	[] contents={
		{"helpKey","Aide"},
		{"closeKey","Fermer"},
		{"titleKey","Gestion \u00E0 distance"},
		{"tryKey","Tentative de ping de l'agent de gestion \u00E0 distance..."},
		{"failKey","Impossible d'obtenir l'adresse IP ou IPX. Ping impossible"},
		{"MESSAGE_STRING","Veuillez patienter..."},
		{"notRunningKey","L'agent de gestion \u00E0 distance n'est pas en cours d'ex\u00E9cution."}						
	};

}
