/*
 * Holds the French text for the workstation inventory policy screens, which
 * ResourceBundle.getBundle selects for a French locale through the _fr suffix on the class name.
 * getContents passes the one static table to ListResourceBundle, and ListResourceBundle copies it
 * into a key map the first time any key is requested.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

public class WK_INV_PolicyResources_fr extends ListResourceBundle
{
	/**
	 * Each row pairs a key with its French text. The keys and the two help entries match the other
	 * languages, so only the second column is translated. A null in either column makes loading
	 * fail.
	 */
	private static final Object[][] m_contents =
	{
		{ "Key_Str_HelpSet", "novellzeninven" },
		{ "Key_Str_HelpFile", "workstation_inv_policy" },
		{ "INVSRVTXT",
			"Sélectionnez ou entrez le DN du service d'inventaire auquel le poste de travail est attaché. "
		},
		{ "INVSRVTITLE", "Service d'inventaire" },

		{ "SWSCANCHK", "Activer l'analyse de logiciel" },
		{ "SWSCANBT", "É&diteur d'analyse personnalisée..." },
		{ "SWSCANTITLE", "Analyse de logiciel" },

		{ "ERRTITLE", "Règle d'inventaire de poste de travail" },
		{ "ERROR1",
			"L'objet Service d'inventaire n'existe pas dans les NDS. " +
			"Choisissez un objet Service d'inventaire existant."
		},
		{ "ERROR2", "L'objet Service d'inventaire ne fournit pas de rôle inventaire." },
		{ "ERROR3",
			"L'objet Service d'inventaire n'est pas valide. " +
			"Le chemin du répertoire pour l'analyse n'a pas été configuré pour cet objet."
		},
		{ "ERROR4",
			"Type de règle non valide. " +
			"Par défaut, elle est considérée comme règle d'inventaire de poste de travail " +
			"Windows 95/Windows 98."
		},
		{ "WARNING1",
			"L'ensemble de règles de cette règle est introuvable. " +
			"Elle est considérée comme règle d'inventaire de poste de travail Windows 95/Windows 98."
		},
		{ "SWSCANTXT",
			"Personnalisez la liste des progiciels à analyser sur le poste de travail :" },


		{ "TAB_NAME", "Règle d'inventaire de poste de travail" },
		{ "MENU_NAME", "Règle d'inventaire de poste de travail" },
		{ "SNAPIN_NAME", "Snap-in Règle d'inventaire de poste de travail" },
		{ "SNAPIN_DESCR", "Description du snap-in Règle d'inventaire de poste de travail" } };

	/**
	 * Not meant for direct use; lookups go through getString or getObject, which read this table
	 * once.
	 */
	protected Object[][] getContents()
	{
		return m_contents;
	}
}
