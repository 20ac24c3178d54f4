/*
 * Supplies Italian display text for the scheduled-policy pages, plus one bold 12-point dialog
 * Font, as a ListResourceBundle. ResourceBundle.getBundle picks this class when the requested
 * language is Italian, because the class name ends in _it. A lookup reads the key/value table
 * below, and a key not found here is passed up the parent bundle chain; if no bundle in the chain
 * has it, the lookup throws MissingResourceException. The table is static, so it is built once
 * when the class is initialized.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.scheduledpolicy;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle creates this bundle through reflection with the default public
 * no-argument constructor. Adding only constructors that take parameters would stop the bundle
 * from loading.
 */
public class ScheduledPolicyResourceBundle_it
extends ListResourceBundle
{
    /**
     * ListResourceBundle calls this once, on the first key lookup, and copies every pair into its
     * own hash map. Every later lookup reads that map, so changes made to the array after that
     * point are never seen.
     */
    public Object[][] getContents()
    {
        // Returns the shared static table itself, not a new array on each call.
        return contents;
    }
    
    /**
     * Each row is {key, value}, and keys are matched exactly and case-sensitively. Values are
     * Strings except DIALOG_FONT, which is a java.awt.Font and must be read with getObject,
     * because getString would throw ClassCastException. A null key or value makes the first lookup
     * fail with NullPointerException, and a repeated key keeps the later row. Split literals such
     * as "Pianificazione delle norme " + "utente e workstation" become one string at compile time,
     * so the trailing space in a fragment is what keeps two words apart.
     */
    private static final Object[][] contents =
    {
        {"ADD",     "Aggiungi"},
        {"DELETE",  "Cancella"},
        {"ERROR",   "Errore"},
        {"WARNING", "Avvertenza"},
        {"INFORMATION", "Informazioni"},
        {"REMOVE",      "Rimuovi"},
        {"REMOVEALL",   "Rimuovi tutto..."},
        {"CANCEL",      "Annulla"},
        {"CLOSE",       "Chiudi"},
        {"HELP",        "Guida"},
        {"OK",          "OK"},
        {"CONFIRM_DELETE",  "Rimuovere tutti gli elementi dalla lista?"},

        {"POLICY_SCHEDULE",                 "Pianificazione delle norme"},
        {"POLICY_SCHEDULE_PAGE_TAB",        "Pianificazione delle norme"},
        {"POLICY_SCHEDULE_PAGE_MENU",       "Pianificazione delle norme"},
        {"POLICY_SCHEDULE_PAGE_NAME",       "Pianificazione delle norme"},
        {"POLICY_SCHEDULE_PAGE_DESCRIPTION", "Pianificazione delle norme " +
                                            "utente e workstation"},
        {"POLICY_SERVER_SCHEDULE_PAGE_DESCRIPTION", "Pianificazione " +
                                            "delle norme di server NetWare"},
        {"LABEL_USE_DEFAULT_PACKAGE",       "Usa la pianificazione del " +
                                            "pacchetto di default:"},
        {"LABEL_USE_POLICY_PACKAGE",        "Usa questa pianificazione " +
                                            "delle norme:"},

        {"DATA_ON_PAGE_MAY_NOT_BE_VALID",   "E' possibile che alcuni dati " +
                                            "della pagina non siano validi."},
        {"INVALID_ENTRY_ERROR",             "E' stata trovata un'immissione " +
                                            "non valida. I dati visualizzati " +
                                            "potrebbero essere incompleti."},
        {"INVALID_ENTRY_ERROR_TITLE",       "Voce non valida"},
        {"CAN_ONLY_ADD_SELF",   "Si hanno solo diritti per aggiungere il " +
                                "proprio oggetto Utente. Aggiungere alla lista" +
                                " il proprio oggetto Utente?"},

        {"SELF_EXISTS", "Si hanno solo i diritti di aggiungere il proprio " +
                        "oggetto Utente. Il proprio oggetto Utente esiste " +
                        "già nella lista."},
        {"ADD_FAILED",  "Errore imprevisto.\nE' possibile che alcuni " +
                        "elementi non siano stati aggiunti."},
        {"SOME_NOT_ADDED", "E' possibile che alcuni elementi non siano stati " +
                            "aggiunti alla lista."},
        {"DATA_NOT_SAVED",          "E' probabile che alcuni dati non siano " +
                                    "stati salvati correttamente."},
        {"CAN_ONLY_DELETE_SELF",    "Si hanno solo diritti di cancellazione " +
                                    "del proprio oggetto Utente."},
        {"PROFILE_NOT_ADDED",       "Il profilo non è stato aggiunto."},
        {"INVALID_PROFILE",         "L'oggetto Profilo immesso non è valido." +
                                    "\nImmetterne uno valido."},
        {"INVALID_DATE_OR_TIME",    "L'ora o la data immessa non è valida."},
        {"OPERATION_VETOED",        "L'operazione è stata impedita da un " +
                                    "altro snapin.\nAlcune relazioni " +
                                    "potrebbero non essere state impostate " +
                                    "correttamente."},
        {"RELATIONS_NOT_CORRECT",   "Alcune relazioni tra gli oggetti " +
                                    "cancellati o aggiunti e questo oggetto " +
                                    "potrebbero non essere state impostate " +
                                    "correttamente e dovranno essere fatte " +
                                    "manualmente."},
        {"NO_RIGHTS",               "L'utente non possiede diritti " +
                                    "sufficienti per accedere a questo " +
                                    "oggetto"},
        {"NO_RIGHTS_TITLE",         "Nessun diritto"},

        {"MENU_NAME",  "Scheduler..."},
        {"TAB_NAME",    "Scheduler"},
        {"SNAPIN_DESC", "Scheduler"},
        {"SNAPIN_NAME", "Scheduler"},
        {"SCHEDULE_DESC", "Imposta scheduler dei comandi"},

        {"DIALOG_FONT",                 new Font("Dialog", Font.BOLD, 12)},
    };
}
