/*
 * Supplies the German text for the policy migration settings form, covering its title, field
 * labels, button captions, error and report messages, two help identifiers and the menu and
 * snap-in names, all looked up by key through ResourceBundle.getBundle for a German locale.
 */
package com.novell.zenworks.desktop.inventory.migration.policy;

import java.util.ListResourceBundle;

public class PolicyMigration_Resources_de extends ListResourceBundle
{
	/**
	 * Report_Msg entries begin with \n, so each one starts a new line in the report text, and
	 * Report_Msg9 is a dashed separator that also ends with one; Report_Msg4 puts three arguments
	 * {0}{1}{2} directly side by side with nothing between them.
	 */
	private static final Object[][] m_contents =
		{
			//Help
			{"Key_Str_HelpSet","novellzeninven"},
			{"Key_Str_HelpFile","dbmigratepolicy"},

			//Setting Form
			{"Key_Str_Title","Richtlinienmigration"},
			{"Key_Str_Label1","IP-/DNS-Serveradresse"},
			{"Key_Str_Label2","NDS-Suchkontext"},
			{"Key_Str_Label3","Bericht:"},

			{"Key_Str_Input_TitleBroder","Migrationseingabe"},
			{"Key_Str_Find_Button","&Suchen"},
			{"Key_Str_Find_Migrate","&Migrieren"},
			{"Key_Str_Find_Cancel","&Schließen"},
			{"Key_Str_Find_Help","&Hilfe"},
			{"Key_Str_Error_Msg1","Das Inventar-Service-Objekt stellt keine Inventarfunktion bereit. Die Migration wird nicht fortgesetzt."},
			{"Key_Str_Error_Msg2","Das Inventar-Service-Objekt enthält nicht den DN des Inventarservers. Die Migration wird nicht fortgesetzt."},
			{"Key_Str_Error_Msg3","{0} wurde bereist migriert."},
			{"Key_Str_Error_Msg4","Inventar-Richtlinienobjekt {0} hat ungültige Einstellungen {1}."},
			{"Key_Str_Error_Msg5","{0} hat ungültiges NDS-Attribut. {1}"},

			{"Key_Str_Report_Msg1","\n Richtlinienmigration wird gestartet ..."},
			{"Key_Str_Report_Msg2","\n   - {0} migriert"},
			{"Key_Str_Report_Msg3","\n Migration beendet ----"},
			{"Key_Str_Report_Msg4","\n Suchkcontext = {0}{1}{2}"},
			{"Key_Str_Report_Msg5","\n Inventarserver DN = {0}"},
			{"Key_Str_Report_Msg6","\n Zu migrierende Inventarrichtlinien: "},
			{"Key_Str_Report_Msg7","\n   - {0}"},
			{"Key_Str_Report_Msg8","\n Keine Richtlinie zur Migration gefunden"},
			{"Key_Str_Report_Msg9","\n -------------------------------------------\n"},

			//Other
			{"Key_String_MenuItem_Migration","Inventar&richtlinienmigration"},
			{"Key_String_PolicyMigration_SnapinName","Arbeitsstationsinventarrichtlinenmigration"},
			{"Key_String_PolicyMigration_SnapinDescription","Snapin-Beschreibung für Arbeitsstationsinventarrichtlinenmigration"}
		};

	/**
	 * Callers read the text through getString, and the base class calls this once to fill its
	 * lookup map.
	 */
	protected Object[][] getContents()
	{
		return m_contents;
	}
}
