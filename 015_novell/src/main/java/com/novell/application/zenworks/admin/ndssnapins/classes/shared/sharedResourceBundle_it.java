/*
 * Supplies the Italian text for the shared administration pages, dialogs and error messages as
 * key/value pairs for java.util.ResourceBundle. For an Italian locale, ResourceBundle.getBundle
 * loads this class by its _it suffix, calls getContents to build a key-to-text map, and serves
 * getString from that map. A key missing here falls back to the parent bundle. The keys are the
 * same as in the Spanish, French and Portuguese bundles, so callers ask for the same names
 * whatever the locale.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.shared;

import java.util.ListResourceBundle;

/**
 * Keeps the exact name of the base bundle plus _it and a public no-argument constructor, since the
 * loader builds the class name from the locale and instantiates it by reflection.
 */
public class sharedResourceBundle_it extends ListResourceBundle
{
	/**
	 * Gives back the one static table, not a copy; the superclass turns it into its own lookup map
	 * on first use.
	 */
	public Object[][] getContents() { return contents; }

	/**
	 * Each row pairs a String key with its Italian text. In RELATIONS_NOT_CORRECT, the two
	 * literals are joined by a leading space rather than \n, so that message forms one line. In
	 * OPERATION_VETOED, the second piece begins with \n and appears on its own line.
	 */
	static private final Object[][] contents =
	{
		{"ADD", "&Aggiungi..."},
		{"DELETE", "&Cancella"},

		{"ERROR", "Errore"},
		{"WARNING", "Avvertenza"},
		{"INFORMATION", "Informazioni"},

		{"GROUP_MEMBERSHIP_PAGE_TAB", "Appartenenze"},
		{"GROUP_MEMBERSHIP_PAGE_MENU", "Appartenenza a gruppi"},
		{"GROUP_MEMBERSHIP_PAGE_NAME", "Appartenenza a gruppi"},
		{"GROUP_MEMBERSHIP_PAGE_DESCRIPTION", "Mostra i gruppi a cui appartiene un utente o un modello"},
		{"MEMBERSHIPS", "A&ppartenenze:"},

		{"MEMBER_PAGE_TAB", "Membri"},
		{"MEMBER_PAGE_MENU", "Membri"},
		{"MEMBER_PAGE_NAME", "Pagina Membri"},
		{"MEMBER_PAGE_DESCRIPTION", "Mostra i membri di un gruppo, di una lista o di un modello."},
		{"MEMBERS", "Mem&bri:"},

		{"SECURITY_EQUALS_PAGE_TAB", "Appartenenze"},
		{"SECURITY_EQUALS_PAGE_MENU", "Sicurezza uguale a"},
		{"SECURITY_EQUALS_PAGE_NAME", "Pagina Equivalenza di sicurezza"},
		{"SECURITY_EQUALS_PAGE_DESCRIPTION", "Mostra gli equivalenti di sicurezza per gli oggetti Utente, Server e Modello"},
		{"SECURITY_EQUAL_TO", "&Sicurezza uguale a:"},

		{"SECURITY_EQUAL_TO_ME_PAGE_TAB", "Sicurezza uguale a se stessi"},
		{"SECURITY_EQUAL_TO_ME_PAGE_MENU", "Sicurezza uguale a se stessi"},
		{"SECURITY_EQUAL_TO_ME_PAGE_NAME", "Pagina Sicurezza uguale a se stessi"},
		{"SECURITY_EQUAL_TO_ME_PAGE_DESCRIPTION", "Mostra tutti i DN con la stessa sicurezza dell'utente."},
		{"SECURITY_EQUAL_TO_ME", "&Sicurezza uguale a se stessi:"},

		{"NO_POLICY_FOUND", "Norme non trovate."},

		{"ERROR_CAPTION", "Errore"},
		{"INVALID_ENTRY_ERROR", "E' stata trovata un'immissione non valida. I dati visualizzati potrebbero essere incompleti."},
		{"CAN_ONLY_ADD_SELF", "Si hanno solo diritti per aggiungere il proprio oggetto Utente. Aggiungere alla lista il proprio oggetto Utente?"},
		{"SELF_EXISTS", "Si hanno solo i diritti di aggiungere il proprio oggetto Utente. Il proprio oggetto Utente esiste già nella lista."},
		{"ADD_FAILED", "Errore imprevisto.\nE' possibile che alcuni elementi non siano stati aggiunti."},
		{"SOME_NOT_ADDED", "E' possibile che alcuni elementi non siano stati aggiunti alla lista."},
		{"DATA_NOT_SAVED", "E' probabile che alcuni dati non siano stati salvati correttamente."},
		{"CAN_ONLY_DELETE_SELF", "Si hanno solo diritti di cancellazione del proprio oggetto Utente."},


		{"PROFILE_NOT_ADDED",
					"Il profilo non è stato aggiunto."},
		{"INVALID_PROFILE",
					"L'oggetto Profilo immesso non è valido.\nImmetterne uno valido."},
		{"INVALID_DATE_OR_TIME",
					"L'ora o la data immessa non è valida."},



		{"OPERATION_VETOED",
			"L'operazione è stata impedita da un altro snapin."+
			"\nAlcune relazioni potrebbero non essere state impostate correttamente."},

		{"RELATIONS_NOT_CORRECT",
			"Alcune relazioni tra gli oggetti cancellati o aggiunti e questo oggetto"+
			" potrebbero non essere state impostate correttamente e dovranno essere fatte manualmente."},
		};
}
