/*
 * Italian strings for the roll-up policy snap-in, matching the other language versions of this
 * bundle key for key. Lookups go through ResourceBundle, which chooses this class by its _it
 * suffix and consults the parent bundle for any key not defined here.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

public class ROLL_UP_PolicyResources_it extends ListResourceBundle
{
	
	/**
	 * Key names are case-sensitive and must match what callers request. The ERROR1 value keeps its
	 * trailing space, and the comma after the last row is legal Java that adds no entry.
	 */
	private static final Object[][] m_contents =
	{
		{ "Key_Str_HelpSet", "novellzeninven" },
		{ "Key_Str_HelpFile", "rollup_policy" },

		{"STG_SRV_CONF_TITLE","Configurazione del server di destinazione"},
		{"STG_SRV_CONF_LBL","Oggetto Servizio destinazione:"},
		{"STG_SRV_CONF_TXT","Selezionare o digitare l'oggetto Servizio del server di destinazione di livello successivo."},
		{"DESCR_TITLE","Descrizione"},
		{"DESCR_TXT","Il server di destinazione è il server di livello successivo nella gerarchia. I dati di scansione verranno spostati sul server di destinazione."},
		{"ROLL_UP_SNAPIN_TITLE","Snap-in per le norme di roll up"},
		{"ERROR1","L'oggetto Servizio inventario non esiste. Specificare un oggetto Servizio inventario esistente. "},
		{"ERROR3","L'oggetto Servizio inventario non fornisce funzioni di roll up dei dati."},

		//policy tab
		{"POLICY_TAB_NAME","Norme di roll up"},
		{"POLICY_MENU_NAME","Norme di roll up"},
		{"POLICY_SNAPIN_NAME","Snap-in per le norme di roll up"},
		{"POLICY_SNAPIN_DESCR","Descrizione dello snap-in per le norme di roll up"},

		//schedule tab
		{"SCH_MENU_NAME","Pianificazione del roll up"},
		{"SCH_SNAPIN_NAME","Snap-in per la pianificazione delle norme di roll up"},
		{"SCH_SNAPIN_DESCR","Descrizione dello snap-in per la pianificazione delle norme di roll up"},


	};

	protected Object[][] getContents()
	{
		return m_contents;
	}
}
