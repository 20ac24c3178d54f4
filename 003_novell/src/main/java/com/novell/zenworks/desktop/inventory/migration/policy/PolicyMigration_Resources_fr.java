/*
 * Holds the French translations of the inventory migration snap-in's user-visible strings, under
 * the same keys as the sibling locale classes so one lookup key yields the right language.
 * getBundle chooses this class for a French locale, builds it with the no-argument constructor and
 * reads its pairs through getContents. Later lookups then go through the inherited getString or
 * getObject. Spacing such as the blank before each colon in the labels is part of the values.
 */
package com.novell.zenworks.desktop.inventory.migration.policy;

import java.util.ListResourceBundle;

public class PolicyMigration_Resources_fr extends ListResourceBundle
{
	/**
	 * Required by getBundle, which loads locale classes by name and calls this constructor through
	 * reflection.
	 */
	public PolicyMigration_Resources_fr()
	{
	}
	
	/**
	 * The table is static, so every instance shares it. The Report_Msg14 value is two literals
	 * joined with +, which the compiler folds into a single constant string with an embedded line
	 * break. Report_Msg2, 3 and 7 start with a newline and an indent so that successive object
	 * names line up as a dashed list in the report. Report_Msg9 is a fixed separator line with no
	 * placeholder.
	 */
	private static final Object m_contents[][] = 
	{
		{"Key_Str_Title",							"Migration d'inventaire"},
		
		{"Key_Str_Label2",							"Contexte de la recherche :"},
		{"Key_Str_Label3",							"Rapport :"},
		
		{"Key_Str_Find_Button",						"Re&chercher"},
		{"Key_Str_Find_Migrate",					"&Migrer"},
		{"SEARCH_SUB",								"Rechercher dans les &sous-conteneurs"},
		{"CTX_BUTTON_LABEL",						"Pa&rcourir"},
		{"MIGRATE_DB",								"Rechercher les objets &Base de données"},
		{"MIGRATE_POL",								"R&echercher les règles"},	
		{"Key_Str_Find_Cancel",						"&Fermer"},
		{"Key_Str_Find_Help",						"&Aide"},
		
		{"Key_Str_Error_Msg1",						"L'objet Service d'inventaire {0} ne fournit pas de rôle d'inventaire. La migration de cet objet ne va pas se poursuivre.\n\n"},
		{"Key_Str_Error_Msg2",						"\nL'objet Service d'inventaire {0} ne contient pas le DN du serveur d'inventaire. Impossible de poursuivre la migration de {1}.\n"},
		{"Key_Str_Error_Msg3",						"{0} a été migré précédemment."},
		{"Key_Str_Error_Msg4",						"L'objet Règle d'inventaire {0} contient des paramètres non valides {1}."},
		{"Key_Str_Error_Msg5",						"{0} contient un attribut NDS non valide. {1}"},
		{"Key_Str_Error_Msg6",						"\nLes propriétés de l'objet Base de données {0} ne sont pas correctement définies. La migration de cet objet ne va pas se poursuivre.\n"},
		{"Key_Str_Error_Msg7",						"\nLe fichier {0} est altéré. La migration de {1} ne va pas se poursuivre\n"},
		
		{"Key_Str_Report_Msg1",						"\n Lancement de la migration des règles..."},
		{"Key_Str_Report_Msg2",						"\n   - {0} migré"},
		{"Key_Str_Report_Msg3",						"\n   - {0} ne nécessite pas de migration"},
		{"Key_Str_Report_Msg4",						"\n Migration des règles terminée ----\n"},
		{"Key_Str_Report_Msg5",						"\n DN du serveur d'inventaire = {0}"},
		{"Key_Str_Report_Msg6",						"\n Règles d'inventaire trouvées :" },
		{"Key_Str_Report_Msg7",						"\n   - {0}" },
		{"Key_Str_Report_Msg8",						"\n Aucune règle détectée pour la migration" },
		{"Key_Str_Report_Msg9",						"\n -------------------------------------------\n" },
		{"Key_Str_Report_Msg10",					"\n Objets Base de données trouvés :" },
		{"Key_Str_Report_Msg11",					"\n Aucun objet Base de données trouvé pour la migration" },
		{"Key_Str_Report_Msg12",					"\n Lancement de la migration des objets Base de données ..." },
		{"Key_Str_Report_Msg13",					"\n Migration des objets Base de données terminée ----\n" },
		{"Key_Str_Report_Msg14",					"\nLes règles d'inventaire ZFS doivent être rafraîchies via le distributeur \n" +
														"pour que les nouvelles règles soient appliquées sur les serveurs inventoriés" },
		{"Key_Str_Report_Msg15",					"\n La migration de règles a rencontré une erreur lors de la migration de la règle {0} \n Vérifiez que l'arborescence NDS a été développée avec le schéma Zenworks 6.5" },
		{"Key_Str_Report_Msg16",					"\n La règle {0} ne nécessite pas de migration" },
	
		{"Key_String_MenuItem_Migration",			"&Migration d'inventaire..."},
		{"Key_String_PolicyMigration_SnapinName",	"Migration d'inventaire " },
		{"Key_String_PolicyMigration_SnapinDescription",	"Description du snap-in Migration d'inventaire" },
	};

	/**
	 * Returns the shared static array itself. ListResourceBundle copies its pairs into its own
	 * lookup map the first time any key is requested, so later calls do not come back here for
	 * each string.
	 */
	protected Object[][] getContents()
	{
		return m_contents;
	}	
}
