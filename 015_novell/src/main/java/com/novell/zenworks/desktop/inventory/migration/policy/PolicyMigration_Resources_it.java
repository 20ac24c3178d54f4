/*
 * Gives the Italian strings for the policy migration form, its error and report messages, and its
 * menu and snap-in names, chosen by getBundle for an Italian locale.
 */
package com.novell.zenworks.desktop.inventory.migration.policy;

import java.util.ListResourceBundle;

/**
 * The class name is the base name plus _it, and getBundle finds this variant by that suffix.
 */
public class PolicyMigration_Resources_it extends ListResourceBundle
{
	/**
	 * Error_Msg4 and Report_Msg5 double their apostrophe because they also carry placeholders, so
	 * under MessageFormat '' prints as one apostrophe and {0} is still replaced; Report_Msg2 and
	 * Report_Msg7 begin with a newline, three spaces and a dash, so each name they format starts
	 * its own indented line.
	 */
	private static final Object[][] m_contents =
		{
			//Help
			{"Key_Str_HelpSet","novellzeninven"},
			{"Key_Str_HelpFile","dbmigratepolicy"},

			//Setting Form
			{"Key_Str_Title","Migrazione delle norme"},
			{"Key_Str_Label1","Indirizzo IP/DNS del server"},
			{"Key_Str_Label2","Contesto di ricerca NDS"},
			{"Key_Str_Label3","Rapporto:"},

			{"Key_Str_Input_TitleBroder","Input per la migrazione"},
			{"Key_Str_Find_Button","&Trova"},
			{"Key_Str_Find_Migrate","&Migra"},
			{"Key_Str_Find_Cancel","&Chiudi"},
			{"Key_Str_Find_Help","&Guida"},
			{"Key_Str_Error_Msg1","L'oggetto Servizio inventario non fornisce il ruolo di inventario. La migrazione verrà interrotta."},
            {"Key_Str_Error_Msg2","L'oggetto Servizio inventario non contiene il DN del server dell'inventario. La migrazione verrà interrotta."},
            {"Key_Str_Error_Msg3","La migrazione di {0} è già stata eseguita."},
            {"Key_Str_Error_Msg4","L''oggetto Norme di inventario {0} ha le impostazioni {1} non valide."},
            {"Key_Str_Error_Msg5","{0} ha un attributo NDS non valido. {1}"},

            {"Key_Str_Report_Msg1","\n Avvio migrazione delle norme in corso..."},
            {"Key_Str_Report_Msg2","\n   - {0} migrate"},
            {"Key_Str_Report_Msg3","\n migrazione terminata -"},
            {"Key_Str_Report_Msg4","Ricerca nel contesto"},
            {"Key_Str_Report_Msg5","\n DN del server dell''inventario = {0}"},
            {"Key_Str_Report_Msg6","\n Norme di inventario che devono migrare:"},
            {"Key_Str_Report_Msg7","\n   - {0}"},
            {"Key_Str_Report_Msg8","\n Impossibile trovare norme per la migrazione"},
            {"Key_Str_Report_Msg9","\n -------------------------------------------\n"},

			//Other
			{"Key_String_MenuItem_Migration","Migrazione delle norme di inventario"},
			{"Key_String_PolicyMigration_SnapinName","Migrazione delle norme di inventario della workstation"},
			{"Key_String_PolicyMigration_SnapinDescription","Descrizione dello snap-in per la migrazione delle norme di inventario della workstation"}
		};


	/**
	 * ListResourceBundle calls this on the first lookup and caches the pairs, so callers go
	 * through getString rather than this method.
	 */
	protected Object[][] getContents()
	{
		return m_contents;
	}
}
