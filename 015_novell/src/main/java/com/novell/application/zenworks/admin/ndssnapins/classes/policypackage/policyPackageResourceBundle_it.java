/*
 * Supplies the Italian texts for a policy-package administration interface as key/value pairs:
 * button and menu labels, dialog and wizard titles, property-page names and descriptions, rights
 * and error messages, confirmation prompts, and one bold dialog Font. The class extends
 * ListResourceBundle, so ResourceBundle.getBundle can choose it for an Italian locale because of
 * its _it suffix. The parent class then calls getContents once and answers every getString or
 * getObject lookup from a table built out of that array. All the data sits in one static array
 * that is filled when the class initializes and shared by every instance of the bundle.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.policypackage;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * getBundle finds this class by name, appending the locale suffix to the base name
 * policyPackageResourceBundle in this package. Renaming or moving the class stops it from being
 * found, and getBundle then falls back to another candidate bundle or throws
 * MissingResourceException. A key that is missing from this table is looked up in the parent
 * bundle that getBundle links in. MissingResourceException is thrown only when no bundle in that
 * chain has the key. Keys here must therefore be spelled exactly as the calling code spells them.
 */
public class policyPackageResourceBundle_it extends ListResourceBundle
{
	/**
	 * ListResourceBundle calls this itself on the first lookup and copies each row into a hash
	 * table keyed by the first element. Later lookups read that table and never read the array
	 * again, so changes made to the array after that first lookup are not seen by that bundle. A
	 * row with a null key or a null value makes that first load throw NullPointerException.
	 */
	public Object [][] getContents()
	{
		// The static field is returned directly, not copied, so every call hands out the same
		// array object. Code that edits it changes the data for any bundle instance that has not
		// yet built its table.
		return(contents);
	}   //  getContents

	/**
	 * Each row is a pair made of a String key and its value. All values are Strings except
	 * DIALOG_FONT, which holds a java.awt.Font. That key must be read with getObject and cast,
	 * because getString on it throws ClassCastException. The Font is created once when the class
	 * initializes, and the same instance goes to every caller. PACKAGE_CREATE_TEXT contains the
	 * placeholders {0}, {1} and {2} ("create a {0} named {1} in {2}"). They stay literal unless
	 * the caller formats the text, for example with MessageFormat, passing three arguments. If a
	 * key appeared twice, the later row would replace the earlier one when the table is built.
	 * Multi-line messages use \n for their breaks.
	 */
	private final static Object contents[][] = 
	{	
		// Button labels
		{"ADD", "&Aggiungi..."},
		{"REMOVE", "&Rimuovi..."},
		{"RESET", "R&eimposta..."},
		{"DELETE", "Cancella"},
		{"DETAILS", "&Proprietà..."},
		{"PACKAGE_DETAILS", "&Proprietà pacchetto..."},
		{"EFFECTIVE_BUTTON", "&Norme effettive"},
		{"ERROR", "Errore"},
		{"WARNING", "Avvertenza"},
		{"INFORMATION", "Informazioni"},


		{"CANCEL", "Annulla"},
		{"CLOSE", "Chiudi"},
		{"CREATE", "Crea"},
		{"DEFINE_ADDITIONAL_P", "Definisci proprietà aggiuntive"},
		{"HELP", "Guida"},
		{"OK", "OK"},

		{"CRT_SNAPIN_LABEL", "&Pacchetto di norme"},
		{"CRT_SNAPIN_TOOLTIP", "Crea pacchetto di norme"},
		{"CRT_SNAPIN_NAME", "Crea pacchetto di norme"},
		{"CRT_SNAPIN_DESC", "Crea il pacchetto di norme"},
		{"CRT_SNAPIN_RIGHTS", "Impossibile creare l'oggetto. Per creare l'oggetto occorre " +
								"avere i diritti di aggiunta."},
		{"SNAPIN_POPUP_NAME", "Menu popup del pacchetto di norme"},
		{"SNAPIN_POPUP_DESCRIPTION", "Crea pacchetto di norme"},
		{"POPUP_NAME", "&Pacchetto di norme"},

		
		{"CREATE_PACKAGE_MAIN_TITLE", "Scegliere un pacchetto di norme da creare o modificare. Le norme contenute nel pacchetto selezionato vengono visualizzate nell'elenco delle norme."},
		{"CREATE_TITLE", "Nuovo pacchetto di norme"},
		{"NAME_TEXT", "Nome del pacchetto di norme:"},
		{"CONTAINER_TEXT", "Container:"},
		{"PACKAGE_TEXT", "&Pacchetti di norme:"},
		{"POLICY_TEXT", "Norme:"},
		{"DESCRIPTION_TEXT", "Descrizione"},
		{"SUMMARY_TEXT", "Sommario:"},
		{"CREATE_ANOTHER", "Crea un altro pacchetto di norme"},

		{"INVALID_CON", "Impossibile creare l'oggetto. E' possibile creare un pacchetto di norme solo in un container Organizzazione o Unità organizzativa."},
		{"CRT_FAIL", "Creazione del pacchetto di norme non riuscita."},
		{"CRT_DLG_FAIL", "L'applicazione non può aprire la finestra di dialogo Nuovo pacchetto di norme."},
		{"OBJ_ALREADY_EXISTS", "Un oggetto con quel nome esiste già. Provare un nome differente."},
		{"PACKAGE_WIZARD_TITLE", "Procedura guidata del pacchetto di norme"},
		{"PACKAGE_CREATE_TEXT", "Crea un {0} denominato {1} in {2}."},
		{"CONTAINER_PACKAGE_DESCRIPTION", " - è un oggetto NDS che contiene una collezione di norme relative ai container. Questo pacchetto di norme può essere associato solo a oggetti container."},
		{"SERVER_PACKAGE_DESCRIPTION", " - è un oggetto NDS che contiene una collezione di norme relative ai server. Questo pacchetto di norme può essere associato solo a server, gruppi di server e oggetti container."},
		{"SERVICE_LOCATION_PACKAGE_DESCRIPTION", " - è un oggetto NDS che contiene una collezione di norme relative ai servizi. Questo pacchetto di norme può essere associato solo a oggetti container."},
		{"USER_PACKAGE_DESCRIPTION", " - è un oggetto NDS che contiene una collezione di norme relative agli utenti. Questo pacchetto di norme può essere associato solo a utenti, gruppi di utenti e oggetti container."},
		{"WORKSTATION_PACKAGE_DESCRIPTION", " - è un oggetto NDS che contiene una collezione di norme relative alle workstation. Questo pacchetto di norme può essere associato solo a workstation, gruppi di workstation e oggetti container."},
		{"EMPTY_PACKAGE_DESCRIPTION", " - è un oggetto NDS che contiene una collezione di norme."},


		{"ASSOCIATION_PAGE_TAB", "Associazioni"},
		{"ASSOCIATION_PAGE_MENU", "Associazioni"},
		{"ASSOCIATION_PAGE_NAME", "Pagina Associazioni"},
		{"ASSOCIATION_PAGE_DESCRIPTION", "Mostra le associazioni di un pacchetto di norme."},
		{"ASSOCIATIONS", "Associazioni:"},

		{"ZENWORKS_PAGE_TAB", "ZENworks"},

		{"ASSOCIATED_PACKAGES_PAGE_TAB", "Associazioni"},
		{"ASSOCIATED_PACKAGES_PAGE_MENU", "Pacchetti di norme associate"},
		{"ASSOCIATED_PACKAGES_PAGE_NAME", "Pagina Pacchetti di norme associati"},
		{"ASSOCIATED_PACKAGES_PAGE_DESCRIPTION", "Mostra i pacchetti di norme associati all'oggetto."},
		{"ASSOCIATED_PACKAGES", "Pacchetti di norme associate:"},
		
		{"REPLACE_PACKAGE_PROMPT", "Esiste già un pacchetto di norme di questo tipo associato. Sostituire il pacchetto di norme attuale?"},
		{"NO_ASSOCIATION_RIGHTS", "Non si possiedono diritti sufficienti per aggiungere una voce all'elenco. Sono richiesti i diritti di scrittura sull'oggetto."},





		{"POLICY_PAGE_TAB", "Norme"},
		{"POLICY_PAGE_MENU", "Norme"},
		{"POLICY_PAGE_NAME", "Pagina Norme"},
		{"POLICY_PAGE_DESCRIPTION", "Mostra le norme di un pacchetto di norme."},
		{"POLICIES", "Norme:"},

		{"GENERAL_PAGE_MENU", "Generale"},

		{"CONTAINER_POLICY_PAGE_TAB", "Norme container"},
		{"CONTAINER_POLICY_PAGE_MENU", "Container"},
		{"CONTAINER_POLICY_PAGE_NAME", "Pagina Norme container"},
		{"CONTAINER_POLICY_PAGE_DESCRIPTION", "Mostra le norme container di un pacchetto di norme."},
		{"CONTAINER_POLICIES", "Norme container:"},


		{"SERVER_POLICY_PAGE_TAB", "Norme di server"},
		{"SERVER_POLICY_PAGE_MENU", "Server"},
		{"SERVER_POLICY_PAGE_NAME", "Pagina Norme di server"},
		{"SERVER_POLICY_PAGE_DESCRIPTION", "Mostra le norme di server di un pacchetto di norme."},
		{"SERVER_POLICIES", "Norme di server:"},

		{"NETWARE_SERVER_POLICY_PAGE_TAB", "Norme di server NetWare"},
		{"NETWARE_SERVER_POLICY_PAGE_MENU", "NetWare"},
		{"NETWARE_SERVER_POLICY_PAGE_NAME", "Pagina Norme di server NetWare"},
		{"NETWARE_SERVER_POLICY_PAGE_DESCRIPTION", "Mostra le norme di server NetWare di un pacchetto di norme."},
		{"NETWARE_SERVER_POLICIES", "Norme di server NetWare:"},


		{"SERVICE_LOCATION_POLICY_PAGE_TAB", "Norme di ubicazione del servizio"},
		{"SERVICE_LOCATION_POLICY_PAGE_MENU", "Ubicazione del servizio"},
		{"SERVICE_LOCATION_POLICY_PAGE_NAME", "Pagina Norme di ubicazione del servizio"},
		{"SERVICE_LOCATION_POLICY_PAGE_DESCRIPTION", "Mostra le norme di ubicazione del servizio di un pacchetto di norme."},
		{"SERVICE_LOCATION_POLICIES", "Norme di ubicazione del servizio:"},


		{"USER_POLICY_PAGE_TAB", "Norme utente"},
		{"USER_POLICY_PAGE_MENU", "Utente"},
		{"USER_POLICY_PAGE_NAME", "Pagina Norme utente"},
		{"USER_POLICY_PAGE_DESCRIPTION", "Mostra le norme utente di un pacchetto di norme."},
		{"USER_POLICIES", "Norme utente"},

		{"WINNT_USER_POLICY_PAGE_TAB", "Norme utente WinNT-2000"},
		{"WINNT_USER_POLICY_PAGE_MENU", "WinNT-2000"},
		{"WINNT_USER_POLICY_PAGE_NAME", "Pagina Norme utente WinNT-2000"},
		{"WINNT_USER_POLICY_PAGE_DESCRIPTION", "Mostra le norme utente WinNT-2000 di un pacchetto di norme."},
		{"WINNT_USER_POLICIES", "Norme utente WinNT-2000:"},


		{"WIN95_USER_POLICY_PAGE_TAB", "Norme utente Win95-98"},
		{"WIN95_USER_POLICY_PAGE_MENU", "Win95-98"},
		{"WIN95_USER_POLICY_PAGE_NAME", "Pagina Norme utente Win95-98"},
		{"WIN95_USER_POLICY_PAGE_DESCRIPTION", "Mostra le norme utente Win95-98 di un pacchetto di norme."},
		{"WIN95_USER_POLICIES", "Norme utente Win95-98:"},

		{"WIN31_USER_POLICY_PAGE_TAB", "Norme utente Win3x"},
		{"WIN31_USER_POLICY_PAGE_MENU", "Win3x"},
		{"WIN31_USER_POLICY_PAGE_NAME", "Pagina Norme utente Win3x"},
		{"WIN31_USER_POLICY_PAGE_DESCRIPTION", "Mostra le norme utente Win3x di un pacchetto di norme."},
		{"WIN31_USER_POLICIES", "Norme utente Win3x:"},

		{"WORKSTATION_POLICY_PAGE_TAB", "Norme di workstation"},
		{"WORKSTATION_POLICY_PAGE_MENU", "Workstation"},
		{"WORKSTATION_POLICY_PAGE_NAME", "Pagina Norme di workstation"},
		{"WORKSTATION_POLICY_PAGE_DESCRIPTION", "Mostra le norme di workstation di un pacchetto di norme."},
		{"WORKSTATION_POLICIES", "Norme di workstation:"},


		{"WINNT_WORKSTATION_POLICY_PAGE_TAB", "Norme di workstation WinNT-2000"},
		{"WINNT_WORKSTATION_POLICY_PAGE_MENU", "WinNT-2000"},
		{"WINNT_WORKSTATION_POLICY_PAGE_NAME", "Pagina Norme di workstation WinNT-2000"},
		{"WINNT_WORKSTATION_POLICY_PAGE_DESCRIPTION", "Mostra le norme di workstation WinNT-2000 di un pacchetto di norme."},
		{"WINNT_WORKSTATION_POLICIES", "Norme di workstation WinNT-2000:"},

		{"WIN95_WORKSTATION_POLICY_PAGE_TAB", "Norme di workstation Win95-98"},
		{"WIN95_WORKSTATION_POLICY_PAGE_MENU", "Win95-98"},
		{"WIN95_WORKSTATION_POLICY_PAGE_NAME", "Pagina Norme di workstation Win95-98"},
		{"WIN95_WORKSTATION_POLICY_PAGE_DESCRIPTION", "Mostra le norme di workstation Win95-98 di un pacchetto di norme."},
		{"WIN95_WORKSTATION_POLICIES", "Norme di workstation Win95-98:"},

		{"WIN31_WORKSTATION_POLICY_PAGE_TAB", "Norme di workstation Win3x"},
		{"WIN31_WORKSTATION_POLICY_PAGE_MENU", "Win3x"},
		{"WIN31_WORKSTATION_POLICY_PAGE_NAME", "Pagina Norme di workstation Win3x"},
		{"WIN31_WORKSTATION_POLICY_PAGE_DESCRIPTION", "Mostra le norme di workstation Win3x di un pacchetto di norme."},
		{"WIN31_WORKSTATION_POLICIES", "Norme di workstation Win3x:"},

		{"WINNT_SERVER_POLICY_PAGE_TAB", "Norme di server WinNT-2000"},
		{"WINNT_SERVER_POLICY_PAGE_MENU", "WinNT-2000"},
		{"WINNT_SERVER_POLICY_PAGE_NAME", "Pagina Norme di server WinNT-2000"},
		{"WINNT_SERVER_POLICY_PAGE_DESCRIPTION", "Mostra le norme di server WinNT-2000 di un pacchetto di norme."},
		{"WINNT_SERVER_POLICIES", "Norme di server WinNT-2000:"},

		{"ENABLED_TITLE", "Abilitato"},
		{"IMAGE_TITLE", ""},
		{"POLICY_TITLE", "Norme"},
		{"SCHEDULE_TITLE", "Pianificazione"},

		{"ADD_POLICY_TITLE", "Aggiungi norme"},
		{"ADD_POLICY_LABEL", "Tipo di norme:"},
		{"ADD_POLICY_NAME", "Nome norme"},
		{"RESET_POLICY", "Ripristinare i valori di default delle norme selezionate?"},
		{"REMOVE_POLICY", "Rimuovere le norme selezionate?"},

		{"SCHED_NOT_APPLICABLE", "N/D"},
		{"SCHED_NOT_ENABLED", "Norme non abilitate."},
		{"SCHED_DEFAULT_SCHEDULE", "Pianificazione di default"},
		{"SCHED_POLICY_SCHEDULE", "Pianificazione delle norme"},

		{"ADD_ASSOCIATION", "Questo pacchetto di norme non è associato a nessun oggetto nell'albero. Associarlo adesso?"},
		{"POPUP_ENABLE", "&Abilita"},
		{"POPUP_DISABLE", "&Disabilita"},
		{"POPUP_USE_POLICY_SCHEDULE", "&Usa pianificazione norme"},
		{"POPUP_USE_PACKAGE_SCHEDULE", "&Usa pianificazione di default"},
		{"POPUP_EDIT_SCHEDULE", "&Modifica pianificazione"},
		{"PACKAGE_SCHEDULE_TITLE", "Pianificazione del pacchetto di default"},
		{"PACKAGE_EDIT_SCHEDULE", "&Modifica..."},

		{"EDIT_PACKAGE_SCHEDULE_DIALOG", "Modifica pianificazione del pacchetto di norme"},
		{"EDIT_POLICY_SCHEDULE_DIALOG", "Modifica pianificazione delle norme"},

		
		{"EFFECTIVE_POLICY_PAGE_MENU", "Norme effettive"},
		{"EFFECTIVE_POLICY_PAGE_NAME", "Pagina Norme effettive"},
		{"EFFECTIVE_POLICY_PAGE_DESCRIPTION", "Mostra le norme effettive dell'oggetto."},
		{"EFFECTIVE_POLICY", "Norme effettive:"},

		{"POLICY_PACKAGE_TITLE", "Pacchetto di norme"},
		{"ASSOCIATION_TITLE", "Associazione"},
		{"PLATFORM_TITLE", "Piattaforma"},
		{"PLATFORM_TEXT", "Piattaforme"},



		{"DELETE_PACKAGE_SNAPIN_DESCRIPTION", "Snap-in di cancellazione dei pacchetti di norme"},
		{"DELETE_PACKAGE_SNAPIN_NAME", "Cancellazione di un pacchetto di norme e delle norme in esso contenute"},
		{"DELETE_FAILED", "Errore imprevisto.\nE' possibile che alcuni elementi non siano stati cancellati."},


		{"DATA_ON_PAGE_MAY_NOT_BE_VALID", "E' possibile che alcuni dati della pagina non siano validi."},
		{"INVALID_ENTRY_ERROR", "E' stata trovata un'immissione non valida. I dati visualizzati potrebbero essere incompleti."},
		{"CAN_ONLY_ADD_SELF", "Si hanno solo diritti per aggiungere il proprio oggetto Utente. Aggiungere alla lista il proprio oggetto Utente?"},
		{"SELF_EXISTS", "Si hanno solo i diritti di aggiungere il proprio oggetto Utente. Il proprio oggetto Utente esiste già nella lista."},
		{"ADD_FAILED", "Errore imprevisto.\nE' possibile che alcuni elementi non siano stati aggiunti."},
		{"SOME_NOT_ADDED", "E' possibile che alcuni elementi non siano stati aggiunti alla lista."},
		{"DATA_NOT_SAVED", "E' probabile che alcuni dati non siano stati salvati correttamente."},
		{"CAN_ONLY_DELETE_SELF", "Si hanno solo diritti di cancellazione del proprio oggetto Utente."},
		{"PROFILE_NOT_ADDED", "Il profilo non è stato aggiunto."},
		{"INVALID_PROFILE", "L'oggetto Profilo immesso non è valido.\nImmetterne uno valido."},
		{"INVALID_DATE_OR_TIME", "L'ora o la data immessa non è valida."},
		{"OPERATION_VETOED", "L'operazione è stata impedita da un altro snapin.\nAlcune relazioni potrebbero non essere state impostate correttamente."},
		{"RELATIONS_NOT_CORRECT", "Alcune relazioni tra gli oggetti cancellati o aggiunti e questo oggetto potrebbero non essere state impostate correttamente e dovranno essere fatte manualmente."},

		// DIALOG FONT
		{"DIALOG_FONT", new Font("Dialog", Font.BOLD, 12) },


		{"ZENUTILS_SNAPIN_LABEL", "Utility di &ZENworks"},
		{"ZENUTILS_SNAPIN_NAME", "Utility di ZENworks"},
		{"ZENUTILS_SNAPIN_DESCRIPTION", "Utility di ZENworks"},

		{"MIGRATION_SNAPIN_LABEL", "Migrazione dei pacchetti di norme e pre-esistenti"},
		{"MIGRATION_SNAPIN_NAME", "Esegui migrazione dei pacchetti di norme"},
		{"MIGRATION_SNAPIN_DESCRIPTION", "Esegui migrazione dei pacchetti di norme"},

		{"MIGRATION_DLG_TITLE", "Esegui migrazione dei pacchetti di norme"},
		{"MIGRATION_CONTAINER_TEXT", "Esegui migrazione da:"},
		{"MIGRATION_SUBCONTAINER_LABEL", "Includi sottocontainer"},
		{"MIGRATION_PREVIEW_LABEL", "Solo anteprima"},

		{"REPORTPOL_SNAPIN_LABEL", "Esegui &rapporto sulle norme e i pacchetti"},
		{"REPORTPOL_SNAPIN_NAME", "Esegui rapporto sulle norme e i pacchetti"},
		{"REPORTPOL_SNAPIN_DESCRIPTION", "Esegui rapporto sulle norme e i pacchetti"},
		{"REPORTPOL_DLG_TITLE", "Esegui rapporto sulle norme e i pacchetti"},
		{"REPORTPOL_CONTAINER_TEXT", "Rapporto da"},
		{"REPORTPOL_SUBCONTAINER_LABEL", "Includi sottocontainer"},
		{"REPORTPOL_EFFECTIVE_POLICIES", "Rapporto sulle norme effettive"},
		{"REPORTPOL_PACKAGE_ASSOCIATION", "Rapporto sulle associazioni di pacchetti"},
	};

}
