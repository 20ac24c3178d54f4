/*
 * Supplies Italian text for the help desk policy pages, plus a dialog font, as key/value pairs
 * that java.util.ResourceBundle can return for an Italian locale. The class is a
 * ListResourceBundle: the library calls getContents once per bundle instance and builds a
 * key-to-value map from the rows, so row order does not affect lookups. Keys missing here are
 * looked up in the parent bundle chosen by the usual base-name fallback. The key list matches the
 * Portuguese bundle, so a key added to one must be added to the other.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.helpdeskpolicy;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Found by ResourceBundle.getBundle through the "_it" suffix on the base name
 * HelpDeskPolicyResourceBundle, so renaming the class or its package stops Italian lookups from
 * finding it. The public no-argument constructor it gets by default is needed because the library
 * creates the bundle by reflection.
 */
public class HelpDeskPolicyResourceBundle_it
   extends ListResourceBundle
{
   /**
    * Overrides the one abstract method of ListResourceBundle; the inherited handleGetObject and
    * getKeys work from what this returns. Each row must hold a non-null String key at index 0 and
    * a non-null value at index 1, otherwise building the map fails with an exception.
    */
   public Object[][] getContents()
   {
      // Returns the shared static array itself rather than a copy, so a caller writing into it
      // would change what later bundle instances load.
      return contents;
   }

   private static final Object[][] contents =
	{
	{"ADD", "Aggiungi"},
	{"DELETE", "Cancella"},
	{"ERROR", "Errore"},
	{"WARNING", "Avvertenza"},
	{"INFORMATION", "Informazioni"},
/**
 * =========================================================================== Standard Snap-in
 * resource keys and resource bundles.
 * ===========================================================================
 */
	{"CANCEL", "Annulla"},
	{"CLOSE", "Chiudi"},
	{"HELP", "Guida"},
	{"OK", "OK"},

/**
 * =========================================================================== Help Desk Policy
 * Info Page Resources.
 * ===========================================================================
 */
	{"HELP_DESK_POLICY_INFO", "Informazioni"},
	{"HELP_DESK_POLICY_INFO_PAGE_TAB", "Informazioni"},
	{"HELP_DESK_POLICY_INFO_PAGE_MENU", "Informazioni"},
	{"HELP_DESK_POLICY_INFO_PAGE_NAME", "Informazioni"},
	{"HELP_DESK_POLICY_INFO_PAGE_DESCRIPTION", "Pagina di informazioni per le norme di assistenza"},
	{"LABEL_HELP_DESK_INFO_DES", "Immettere le informazioni sull'assistenza da visualizzare all'utente nell'applicazione Help Requester."},
	{"LABEL_HELP_DESK_INFO_CONTACT_NAME", "Nome del &contatto:"},
	{"LABEL_HELP_DESK_INFO_EMAIL_ADDRESS", "&Indirizzo di e-mail:"},
	{"LABEL_HELP_DESK_INFO_PHONE_NUMBER", "&Numero di telefono:"},

/**
 * =========================================================================== Help Desk Policy
 * Configuration Page Resources.
 * ===========================================================================
 */
	{"HELP_DESK_POLICY_CONFIG", "Configurazione"},
	{"HELP_DESK_POLICY_CONFIG_PAGE_TAB", "Configurazione"},
	{"HELP_DESK_POLICY_CONFIG_PAGE_MENU", "Configurazione"},
	{"HELP_DESK_POLICY_CONFIG_PAGE_NAME", "Configurazione"},
	{"HELP_DESK_POLICY_CONFIG_PAGE_DESCRIPTION", "Pagina di configurazione per le norme di assistenza"},
	{"LABEL_HELP_DESK_CONFIG_ALLOW_USER_LAUNCH", "&Consenti all'utente l'avvio di Help Requester"},
	{"LABEL_HELP_DESK_CONFIG_ALLOW_USER_SEND", "Consenti all'&utente l'invio delle richieste di assistenza"},
	{"LABEL_HELP_DESK_CONFIG_DELIVERY_MODE", "&Modalit\u00e0 di consegna scheda di richiesta di assistenza:"},
	{"LABEL_HELP_DESK_CONFIG_SUBJECT_LINES", "&Righe oggetto richiesta di assistenza:"},
	{"IDS_GROUPWISE", "GroupWise 5.0"},
	{"IDS_MAPI", "MAPI"},

/**
 * =========================================================================== Help Desk Ticket
 * Configuration Page Resources.
 * ===========================================================================
 */
	{"HELP_DESK_POLICY_TT_CONFIG", "Configura richiesta di assistenza"},
	{"HELP_DESK_POLICY_TT_CONFIG_PAGE_TAB", "Configura richiesta di assistenza"},
	{"HELP_DESK_POLICY_TT_CONFIG_PAGE_MENU", "Configura richiesta di assistenza"},
	{"HELP_DESK_POLICY_TT_CONFIG_PAGE_NAME", "Configura richiesta di assistenza"},
	{"HELP_DESK_POLICY_TT_CONFIG_PAGE_DESCRIPTION", "Configura la pagina della richiesta di assistenza per le norme di assistenza"},
	{"CHECK_ITEMS_LABEL", "Selezionare gli elementi da inviare insieme alla richiesta di assistenza."},
	{"USER_INFORMATION", "Informazioni utente"},
	{"USER_CONTEXT", "&Contesto utente"},
	{"USER_TREE", "A&lbero utente"},
	{"USER_LOCATION", "&Ubicazione utente"},
	{"USER_PHONE", "&Telefono utente"},
	{"WORKSTATION_INFORMATION", "Informazioni sulla workstation"},
	{"WORKSTATION_ID", "ID &workstation"},
	{"WORKSTATION_TREE", "&Albero workstation"},
	{"WORKSTATION_INVENTORY", "&Inventario workstation"},

/**
 * =========================================================================== Error, Warning and
 * Info messages.
 * ===========================================================================
 */
	{"DATA_ON_PAGE_MAY_NOT_BE_VALID",
	 "E' possibile che alcuni dati della pagina non siano validi."},
	{"INVALID_ENTRY_ERROR",
	 "E' stata trovata un'immissione non valida. I dati visualizzati potrebbero essere incompleti."},
	{"CAN_ONLY_ADD_SELF",
	 "Si hanno solo diritti per aggiungere il proprio oggetto Utente. Aggiungere alla lista il proprio oggetto Utente?"},
	{"SELF_EXISTS",
	 "Si hanno solo i diritti di aggiungere il proprio oggetto Utente. Il proprio oggetto Utente esiste gi\u00e0 nella lista."},
	{"ADD_FAILED", "Errore imprevisto.\nE' possibile che alcuni elementi non siano stati aggiunti."},
	{"SOME_NOT_ADDED", "E' possibile che alcuni elementi non siano stati aggiunti alla lista."},
	{"DATA_NOT_SAVED", "E' probabile che alcuni dati non siano stati salvati correttamente."},
	{"CAN_ONLY_DELETE_SELF", "Si hanno solo diritti di cancellazione del proprio oggetto Utente."},
	{"PROFILE_NOT_ADDED", "Il profilo non \u00e8 stato aggiunto."},
	{"INVALID_PROFILE",
	 "L'oggetto Profilo immesso non \u00e8 valido.\nImmetterne uno valido."},
	{"INVALID_DATE_OR_TIME", "L'ora o la data immessa non \u00e8 valida."},
	{"OPERATION_VETOED",
	 "L'operazione \u00e8 stata impedita da un altro snapin.\nAlcune relazioni potrebbero non essere state impostate correttamente."},
	{"RELATIONS_NOT_CORRECT",
	 "Alcune relazioni tra gli oggetti cancellati o aggiunti e questo oggetto potrebbero non essere state impostate correttamente e dovranno essere fatte manualmente."},
	{"IO_EXCEPTION_ERROR", "Errore di eccezione I/O"},
	{"DIALOG_FONT", new Font("Dialog", Font.BOLD, 12)},
};
}
