/*
 * French strings for the eleven remote-execution keys shared with the sibling bundles, picked for
 * French locales through the _fr suffix.
 */
package com.novell.zenworks.desktop.remoteexecute;

import java.util.ListResourceBundle;

/***********************************************************************************************
 *   <P>Title: RemoteExecInfoBundle_fr.java</P>
 * 				 <P>Description:
 * This bundle is used for displaying strings used in Remote Execute Snapin.
 *     </P>
 ********************************************************************************************/
public class RemoteExecInfoBundle_fr extends ListResourceBundle
{
	/**
	 * Some values end in a space, such as the failed-launch text after its ellipsis. That space is
	 * part of the returned string, so any caller that concatenates it gets the space too.
	 */
	static final Object[][] contents =
	{
		{"Key_String_Title"							, "Exécution à distance"},
		{"Key_String_DisplayCommandLabel"			, "Entrez la ligne de commande en vue de l'exécution"},
		{"Key_String_TryingToLauch"					, "État : appel de la cible pour lancer le programme..."},
		{"Key_String_SuccessLaunch"					, "État : lancement réussi du programme"},
		{"Key_String_FailedLaunch"					, "Impossible de lancer... "},
		{"Key_String_Button_OK"						, "OK"},
		{"Key_String_Button_Cancel"					, "Annuler"},
		{"Key_String_Button_Execute"				, "Exécuter"},
		{"Key_String_Button_Close"					, "Fermer"},
		{"Key_String_Button_Help"					, "Aide"},
		{"Key_String_Error"							, "Erreur"},

	};

	/**
	 * Passes the array to ListResourceBundle, which reads each two-element row as key, then value.
	 */
	public Object[][] getContents()
	{
		return contents;
	}
}
