/*
 * Provides the Italian texts for the selector's numbered messages, found by
 * ResourceBundle.getBundle through the _it suffix for Italian locales.
 */
package com.novell.zenworks.desktop.inventory.selector;

import java.util.ListResourceBundle;

public class SelectorBundle_it extends ListResourceBundle
{

	public Object[][] getContents() 
	{ 
		return contents; 
	}

	/**
	 * Keys are String codes; 401 and 402 take one argument in {0}, substituted only when the
	 * caller formats them.
	 */
	static final Object[][] contents = 
	{
		{"401", "Impossibile accedere a {0}. Il file \u00E8 utilizzato da un altro processo o danneggiato."},
		{"402", "Il file {0} non \u00E8 valido o danneggiato. Cancellazione del file in corso."},
		{"405", "Le directory necessarie per il funzionamento del selettore non sono presenti. I servizi del selettore sono stati interrotti."},
		{"407","Impossibile leggere le informazioni di configurazione. Uscita del selettore in corso."},

	};
}
