/*
 * Holds the French text of the remote execution screens, picked by ResourceBundle.getBundle for
 * French locales through the _fr suffix; ListResourceBundle calls getContents and indexes the rows
 * by their first column on first lookup.
 */
package com.novell.zenworks.desktop.remoteexecute;

import java.util.ListResourceBundle;

public class RemoteExecInfoBundle_fr extends ListResourceBundle
{
	/**
	 * The ampersand inside button labels is kept as part of the stored text, and nothing in this
	 * class interprets it; the trailing comma after the last row is legal Java and adds no row.
	 */
	static final Object[][] contents =
		{
			{ "Key_String_Title", "Exécution à distance" },
			{ "Key_String_DisplayCommandLabel", "Entrez la ligne de commande en vue de l'exécution" },
			{ "Key_String_TryingToLauch", "État : appel de la cible pour lancer le programme..." },
			{ "Key_String_SuccessLaunch", "État : lancement réussi du programme" },
			{ "Key_String_FailedLaunch", "Impossible de lancer... " },
			{ "Key_String_Button_OK", "OK" },
			{ "Key_String_Button_Cancel", "Annuler" },
			{ "Key_String_Button_Execute", "E&xécuter" },
			{ "Key_String_Button_Close", "&Fermer" },
			{ "Key_String_Button_Help", "&Aide" },
			{ "Key_String_Error", "Erreur" },
			{ "Key_String_FaliureinReceivingReply", "Erreur 1681 : impossible de recevoir une réponse de l'agent de gestion à distance" },
			{ "Key_String_FailureRemExec", "Erreur 1682 : impossible d'exécuter le programme sur la machine distante" },
			{ "Key_String_CommandInvalid", "La commande n'est pas valide ou ne se trouve pas dans le chemin système" },
		};

	public Object[][] getContents()
	{
		return contents;
	}
}
