/*
 * Provides the Italian strings of the remote operators snap-in as a ListResourceBundle subclass.
 * When ResourceBundle.getBundle is asked for an Italian locale it loads this class, and key
 * lookups are served from the map ListResourceBundle builds out of the contents table.
 */
package com.novell.zenworks.desktop.snapins.remoteoperators;

import java.util.ListResourceBundle;

/**
 * Values are matched by exact key, and getString casts the found value to String, which holds for
 * every row here since all values are String literals.
 */
public class RemoteOperatorsBundle_it extends ListResourceBundle 
{

	public Object[][] getContents()
	{
		// No copy is made; the same array is handed back each time.
		return contents;
	}

	/**
	 * Row order has no effect on lookups because the rows are loaded into a hash map. TAB_NAME is
	 * listed three times with the same value, so lookups give "Operatori remoti". ERR_MSG1 holds
	 * %s for a formatting call such as String.format to fill, for example with an object name.
	 * Unicode escapes such as the one for è in TITLE_MSG1 are decoded by the compiler.
	 */
	static final Object[][] contents =
	{		
		{ "Key_String_RMRightsView_SnapinName",       		
			"Vista diritti operatori remoti" },					
		{ "Key_String_RMRightsView_SnapinDescription",       		
			"Descrizione della vista diritti operatori remoti" },					
		{ "Key_String_MenuItem_RMRightsView",                   	
			"Diritti operatori remoti" },					
		{ "Key_String_No_Rights",                  		
			"Non si possiedono i diritti per leggere i trustee di questo oggetto" },					
		{ "TAB_NAME",       		
				"Operatori remoti" },					
		{ "TAB_NAME",	"Operatori remoti" },					
		{ "TAB_NAME",	"Operatori remoti" },					
		{ "SNAPIN_NAME",
				"Snap-in per operatori remoti" },					
		{ "SNAPIN_DESC",
				"Uno snap-in per operatori remoti" },					
		{ "ERR_MSG1",
				"Non si possiedono i diritti per leggere i trustee di %s." },					
		{ "TITLE_MSG1",
				"A questi oggetti \u00e8 stato esplicitamente assegnato il set di diritti minimo necessario per eseguire le operazioni di gestione remota sulla workstation:" },					
		{ "TITLE_MSG2",
				"operazioni sulla workstation." },					
		{ "ADD_BUT",
				"Aggiungi..." },					
		{ "REM_BUT",
				"Rimuovi" },					
		{ "DISP_BUT",
				"Visualizzazione..." },					
		{ "CLOSE_BUT",
				"Chiudi" },					
		{ "RC_TITLE",
				" = Controllo remoto" },					
		{ "RV_TITLE",
				" = Visualizzazione remota" },					
		{ "FT_TITLE",
				" = Trasferimento file" },					
		{ "RE_TITLE",
				" = Esecuzione remota" },					
		{ "RW_TITLE",
				" = Attivazione remota" },					
		{ "RT_TITLE",
				" = Chat" },					
		{ "RD_TITLE",
				" = Diagnostici" },					
		{ "RP_TITLE",
				" = Ping" },					
		{ "DISP_MSG",
				"Premere Visualizza per visualizzare una lista di tutti gli oggetti che possiedono i diritti per eseguire operazioni di gestione remota sulla workstation." },					
		{ "RC_MGMT_RIGHTS",
				"Diritti di gestione remota" },					
		{ "WORKSTATION",
				"Workstation" },					
		{ "ALL_OPRS_MSG1",
				"Oggetti che possiedono diritti per eseguire le operazioni di gestione remota sulla workstation:" },					
		{ "OBJECT",
				"Oggetto" },					
		{ "NRST_ASSIGN_TYPE",
				"Tipo di assegnazione pi\u00f9 vicino" },					
		{ "NRST_ASSIGN_AT",
				"Diritti pi\u00f9 vicini assegnati a" },
		{ "ALL_ZEN_RC_OPERATIONS",
		        "Tutte le operazioni." },	
		{ "TRUSTEE_ASSIGNMT",
				"Assegnazioni di trustee" },
		{ "RC_INDEX",
				"R" },					
		{ "RV_INDEX",
				"V" },					
		{ "FT_INDEX",
				"F" },						
		{ "RE_INDEX",
				"E" },					
		{ "RW_INDEX",
				"W" },					
		{ "CDP_INDEX",
				"CDP" },					
		{ "RT_INDEX",
				"C" },						
		{ "RD_INDEX",
				"D" },						
		{ "RP_INDEX",
		         "P" },
		{ "MEMBER_OF_GROUP",
				"Membro del gruppo: " },		
		{ "OCCUPANT_OF_ROLE",
				"Occupante del ruolo :" },		
		{ "INHERITED_FROM",
				"Ereditato da :" },		
		{ "SECURITY_EQUIVALENT_TO",
				"Sicurezza equivalente a :" },		
	};
}
