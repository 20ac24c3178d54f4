/*
 * Italian-language table of the search policy snap-in's labels, page titles, error messages and
 * dialog font, read through Java's ListResourceBundle mechanism. ResourceBundle.getBundle chooses
 * this class from its _it suffix for an Italian locale. It loads the pairs from getContents on
 * first use and then resolves getString and getObject calls by key. Any key missing here falls
 * through to the parent bundle, and any key absent from all of them raises
 * MissingResourceException.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.searchpolicy;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Locale lookup depends on the name being the base bundle name followed by "_it".
 */
public class SearchPolicyResourceBundle_it extends ListResourceBundle {


  /**
   * Read once by ListResourceBundle to fill its internal key map. A null entry throws
   * NullPointerException at that point, and a duplicated key keeps only its last value.
   */
  public Object[][] getContents()
  {
    // Hands back the shared static array, not a copy.
    return contents;
  }

  /**
   * Rows are {key, value} pairs in no required order. The key strings must equal those used by the
   * calling pages. "\n" in a message produces a line break when it is displayed. The DIALOG_FONT
   * value is an AWT Font, not a String, so getString on that key throws ClassCastException and
   * getObject must be used. The Font is created once, when the class is initialized, and the same
   * instance is returned to every caller.
   */
  private static final Object[][] contents =
  {
    { "ADD", "&Aggiungi" },
    { "DELETE", "Cancella" },
    { "ERROR", "Errore" },
    { "WARNING", "Avvertenza" },
    { "INFORMATION", "Informazioni" },
    { "REMOVE", "&Rimuovi" },
    { "CANCEL", "Annulla" },
    { "CLOSE", "Chiudi" },
    { "HELP", "&Guida" },
    { "OK", "OK" },

    /* Required for Search order Page */
    { "SEARCH_ORDER", "Criteri di ricerca" },
    { "SEARCH_ORDER_PAGE_TAB", "Criteri di ricerca" },
    { "SEARCH_ORDER_PAGE_MENU", "Criteri di ricerca" },
    { "SEARCH_ORDER_PAGE_NAME", "Criteri di ricerca" },
    { "SEARCH_ORDER_PAGE_DESCRIPTION", "Criteri di ricerca per l'oggetto Norme di ricerca" },
    { "POLICY_SEARCH_ORDER", "&Criteri di ricerca delle norme:" },
    { "OBJECT", "Oggetto" },
    { "GROUP", "Gruppo" },
    { "CONTAINER", "Container" },
    { "SEARCH_FIELD_LABEL", "&Campi di ricerca:" },
    { "ADD_SEARCH_FIELD_TITLE", "Aggiungi campo di ricerca" },

    /* Required for Search level Page */
    { "SEARCH_LEVEL_PAGE_TAB", "Livello di ricerca" },
    { "SEARCH_LEVEL_PAGE_MENU", "Livello di ricerca" },
    { "SEARCH_LEVEL_PAGE_NAME", "Livello di ricerca" },
    { "SEARCH_LEVEL_PAGE_DESCRIPTION", "Livello di ricerca per l'oggetto Norme di ricerca" },
    { "ROOT", "[Root]" },
    { "OBJECTCONTAINER", "Container dell'oggetto" },
    { "PARTITION", "Partizione" },
    { "SELECTEDCONTAINER", "Container selezionato" },
    { "SEARCH_UP_TO_LABEL", "&Ricerca norme fino a:" },
    { "SELECTED_CONTAINER_LABEL", "Container selezionato:" },
    { "SEARCH_LEVEL_LABEL", "&Livello di ricerca:" },
    { "SEARCH_LEVEL_DESCRIPTION_LABEL", "(0 indica il livello attuale, 1 indica il livello superiore, -1 indica il livello inferiore. Il livello può essere impostato tra -25 e 25)" },

    /* Required for Refresh page */
    { "REFRESH_SECONDS_PAGE_TAB", "Intervallo di aggiornamento schermo" },
    { "REFRESH_SECONDS_PAGE_MENU", "Intervallo di aggiornamento schermo" },
    { "REFRESH_SECONDS_PAGE_NAME", "Intervallo di aggiornamento schermo" },
    { "REFRESH_SECONDS_PAGE_DESCRIPTION", "Intervallo di aggiornamento per l'oggetto Norme di ricerca" },
    { "REFRESH_CHECKBOX_LABEL", "Il gestore di norme &aggiornerà le norme dagli NDS" },
    { "STRING_DAYS", "&giorni" },
    { "STRING_HOURS", "&ore" },
    { "STRING_MINUTES", "&minuti" },
    { "STRING_SECONDS", "&secondi" },
    { "DESCRIPTION", "Descrizione" },
    { "REFRESH_DES_LABEL", "Le impostazioni dell'intervallo di aggiornamento indicano ai gestori di norme la frequenza di aggiornamento delle norme dagli NDS (se tutte le impostazioni sono uguali a 0, i gestori di norme non aggiorneranno le norme dagli NDS)." },


    /* General Error messages*/
    { "DATA_ON_PAGE_MAY_NOT_BE_VALID", "E' possibile che alcuni dati della pagina non siano validi." },
    { "INVALID_ENTRY_ERROR", "E' stata trovata un'immissione non valida. I dati visualizzati potrebbero essere incompleti." },
    { "CAN_ONLY_ADD_SELF", "Si hanno solo diritti per aggiungere il proprio oggetto Utente. Aggiungere alla lista il proprio oggetto Utente?" },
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
    
    /* Miscellaneous*/
    { "DIALOG_FONT", new Font("Dialog", Font.BOLD, 12) }
  };
}
