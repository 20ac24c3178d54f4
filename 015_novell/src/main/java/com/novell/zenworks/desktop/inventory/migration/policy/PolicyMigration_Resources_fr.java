/*
 * Holds the French strings for the policy migration form and its report, which getBundle returns
 * when a French locale is requested.
 */
package com.novell.zenworks.desktop.inventory.migration.policy;

import java.util.ListResourceBundle;

/**
 * Only getContents is written here; lookup, key listing and parent fallback come from
 * ListResourceBundle.
 */
public class PolicyMigration_Resources_fr extends ListResourceBundle
{
	/**
	 * In Report_Msg5 the apostrophe is doubled because the value also holds {0}; under
	 * java.text.MessageFormat two apostrophes print as one, while a single apostrophe would open a
	 * quoted span and stop {0} from being replaced.
	 */
	private static final Object[][] m_contents =
		{
			//Help
			{"Key_Str_HelpSet","novellzeninven"},
			{"Key_Str_HelpFile","dbmigratepolicy"},

			//Setting Form
			{"Key_Str_Title","Migration de la règle"},
			{"Key_Str_Label1","Adresse IP/DNS du serveur"},
			{"Key_Str_Label2","Contexte de recherche dans les NDS"},
			{"Key_Str_Label3","Rapport :"},

			{"Key_Str_Input_TitleBroder","Entrée de la migration"},
			{"Key_Str_Find_Button","&Rechercher"},
			{"Key_Str_Find_Migrate","&Migrer"},
			{"Key_Str_Find_Cancel","&Fermer"},
			{"Key_Str_Find_Help","&Aide"},
			{"Key_Str_Error_Msg1","L'objet Service d'inventaire ne fournit pas de rôle inventaire. La migration va être interrompue."},
			{"Key_Str_Error_Msg2","L'objet Service d'inventaire ne contient pas le DN du serveur d'inventaire. La migration va être interrompue."},
			{"Key_Str_Error_Msg3","{0} a été migré précédemment."},
			{"Key_Str_Error_Msg4","L'objet Règle d'inventaire {0} contient des paramètres non valides {1}."},
			{"Key_Str_Error_Msg5","{0} contient un attribut NDS non valide. {1}"},

			{"Key_Str_Report_Msg1","\n Lancement de la migration des règles..."},
			{"Key_Str_Report_Msg2","\n   - {0} migré"},
			{"Key_Str_Report_Msg3","\n migration terminée ----"},
			{"Key_Str_Report_Msg4","Contexte de la recherche"},
			{"Key_Str_Report_Msg5","\n DN du serveur d''inventaire = {0}"},
			{"Key_Str_Report_Msg6","\n Règles d'inventaire à migrer :"},
			{"Key_Str_Report_Msg7","\n   - {0}"},
			{"Key_Str_Report_Msg8","\n Aucune règle détectée pour la migration"},
			{"Key_Str_Report_Msg9","\n -------------------------------------------\n"},

			//Other
			{"Key_String_MenuItem_Migration","Migration de la règle d'inventaire"},
			{"Key_String_PolicyMigration_SnapinName","Migration de la règle d'inventaire de poste de travail"},
			{"Key_String_PolicyMigration_SnapinDescription","Description du snap-in de migration de la règle d'inventaire de poste de travail"}
		};


	/**
	 * The base class calls this on the first lookup and then keeps the rows in its own map, so the
	 * array is not read again.
	 */
	protected Object[][] getContents()
	{
		return m_contents;
	}
}
