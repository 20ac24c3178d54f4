/*
 * Supplies the Italian labels, messages and one bold 12-point Font for the associated and
 * logged-in workstation pages of a user or template. getBundle chooses this class for Italian
 * locales because of the _it suffix. ListResourceBundle asks getContents for the rows on the first
 * lookup and turns them into a key map. All later getString or getObject calls read that map, and
 * missing keys go to the parent bundles until MissingResourceException is raised.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.user;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * This class is reached only through reflective creation by getBundle, which needs it public with
 * a no-argument constructor.
 */
public class UserResourceBundle_it extends ListResourceBundle
{
	/**
	 * Every row is a key followed by its value, and neither may be null or ListResourceBundle
	 * throws NullPointerException. The "\n" escapes in messages such as ADD_FAILED split the text
	 * over lines. The '&' in "&Aggiungi..." and similar labels is part of the string handed back.
	 * The Font under DIALOG_FONT needs getObject and a cast, because getString on a non-String
	 * value throws ClassCastException.
	 */
	static private final Object[][] contents =
    {
		{ "DETAILS",		"&Dettagli..." },
		{ "ADD",			"&Aggiungi..." },
		{ "REMOVE",			"&Rimuovi" },
		{ "REMOVEALL",		"Ri&muovi tutto..." },
		{ "DELETE",			"Cancella" },
		{ "ERROR",			"Errore" },
		{ "WARNING",		"Avvertenza" },
		{ "INFORMATION",	"Informazioni" },
		{ "CANCEL",			"Annulla" },
		{ "CLOSE",			"Chiudi" },
		{ "HELP",			"&Guida" },
		{ "OK",				"OK" },
		{ "REMOVE_ITEMS", "Rimuovi elementi" },
		{ "CONFIRM_DELETE", "Rimuovere tutti gli elementi dalla lista?"},
		{ "ASSOCIATED_WORKSTATIONS", "Workstation associate" },
		{ "ASSOCIATED_WORKSTATIONS_PAGE_TAB", "Workstation associate" },
		{ "ASSOCIATED_WORKSTATIONS_PAGE_MENU", "Workstation associate" },
		{ "ASSOCIATED_WORKSTATIONS_PAGE_NAME", "Workstation associate" },
		{ "ASSOCIATED_WORKSTATIONS_PAGE_DESCRIPTION", "Pagina Workstation associate per utente/modello" },
		{ "ASSOCIATED_WORKSTATIONS_LIST_LABEL", "&Workstation associate:" },
		{ "LOGGED_IN_WORKSTATIONS", "Workstation accedute" },
		{ "LOGGED_IN_WORKSTATIONS_PAGE_TAB", "Workstation accedute" },
		{ "LOGGED_IN_WORKSTATIONS_PAGE_MENU", "Workstation accedute" },
		{ "LOGGED_IN_WORKSTATIONS_PAGE_NAME", "Workstation accedute" },
		{ "LOGGED_IN_WORKSTATIONS_PAGE_DESCRIPTION", "Pagina Workstation accedute per utente/modello" },
		{ "LOGGED_IN_WORKSTATIONS_LIST_LABEL", "&Workstation accedute:" },
		{ "DATA_ON_PAGE_MAY_NOT_BE_VALID", "E' possibile che alcuni dati della pagina non siano validi." },
		{ "INVALID_ENTRY_ERROR", "E' stata trovata un'immissione non valida. I dati visualizzati potrebbero essere incompleti." },
		{ "CAN_ONLY_ADD_SELF", "Si hanno solo diritti per aggiungere il prorio oggetto Utente. Aggiungere alla lista il proprio oggetto Utente?" },
		{ "SELF_EXISTS", "Si hanno solo i diritti di aggiungere il proprio oggetto Utente. Il proprio oggetto Utente esiste già nella lista." },
		{ "ADD_FAILED", "Errore imprevisto.\nE' possibile che alcuni elementi non siano stati aggiunti." },
		{ "SOME_NOT_ADDED", "E' possibile che alcuni elementi non siano stati aggiunti alla lista." },
		{ "DATA_NOT_SAVED", "E' probabile che alcuni dati non siano stati salvati correttamente." },
		{ "CAN_ONLY_DELETE_SELF", "Si hanno solo diritti di cancellazione del proprio oggetto Utente." },
		{ "PROFILE_NOT_ADDED", "Il profilo non è stato aggiunto." },
		{ "INVALID_PROFILE", "L'oggetto Profilo immesso non è valido.\nImmetterne uno valido." },
		{ "INVALID_DATE_OR_TIME", "L'ora o la data immessa non è valida." },
		{ "OPERATION_VETOED", "L'operazione è stata impedita da un altro snapin.\nAlcune relazioni potrebbero non essere state impostate correttamente." },
		{ "RELATIONS_NOT_CORRECT", "Alcune relazioni tra gli oggetti cancellati o aggiunti e questo oggetto potrebbero non essere state impostate correttamente e dovranno essere fatte manualmente." },
		{ "DIALOG_FONT", new Font("Dialog", Font.BOLD, 12)}
    };

    /**
     * ListResourceBundle calls this when it first needs its lookup map, and serves lookups from
     * that map afterwards.
     */
    public Object[][] getContents()
    {
	// Returns the shared static array instead of allocating one, so the Font is made only once per
	// class load.
	return contents;
    }

}
