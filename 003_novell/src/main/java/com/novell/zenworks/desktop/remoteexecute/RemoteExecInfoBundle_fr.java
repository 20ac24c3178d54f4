/*
 * Holds the French text for the remote execute dialog in a ListResourceBundle.
 * ResourceBundle.getBundle loads it for French locales by the _fr suffix and takes its rows from
 * getContents.
 */
package com.novell.zenworks.desktop.remoteexecute;

import java.util.ListResourceBundle;

public class RemoteExecInfoBundle_fr extends ListResourceBundle
{

	/**
	 * Has the same fourteen keys as the de, es, ja and pt tables. French spacing puts a space
	 * before each colon, as in "État :" and "1681 :". The Execute label places its ampersand on
	 * the second letter ("E&xécuter").
	 */
	static final Object contents[][] = {
		
		{"Key_String_Title"									, "Exécution à distance " },
		{"Key_String_DisplayCommandLabel"					, "Entrez la ligne de commande en vue de l'exécution  "},
		{"Key_String_TryingToLauch"							, "État : appel de la cible pour lancer le programme..." },
		{"Key_String_SuccessLaunch"							, "État : lancement réussi du programme" },
		{"Key_String_FailedLaunch"							, "Impossible de lancer... " },
		{"Key_String_Button_OK"								, "OK" },
		{"Key_String_Button_Cancel"							, "Annuler" },
		{"Key_String_Button_Execute"						, "E&xécuter" },
		{"Key_String_Button_Close"							, "&Fermer" },
		{"Key_String_Button_Help"							, "&Aide" },
		{"Key_String_Error"									, "Erreur" },
		{"Key_String_FaliureinReceivingReply"				, "1681 : Aucune réponse de l'agent de gestion à distance n'a été reçue" },
		{"Key_String_FailureRemExec"						, "1682 : Le programme n'a pas pu être exécuté sur la machine distante" },
		{"Key_String_CommandInvalid"						, "La commande n'est pas valide ou ne se trouve pas dans le chemin système" }
		
	};
	
	/**
	 * Read by ListResourceBundle to build its lookup. A null key or value here would surface as a
	 * NullPointerException on the first lookup.
	 */
	public Object[][] getContents()
	{
		return contents;
	}
}
