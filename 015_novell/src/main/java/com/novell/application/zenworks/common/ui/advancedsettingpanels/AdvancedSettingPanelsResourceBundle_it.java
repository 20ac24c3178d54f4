/*
 * Supplies Italian text for the advanced scheduling-settings panels, plus one bold 12-point font.
 * The text covers labels, option names, longer descriptions and pane titles for completion, fault
 * handling, impersonation, persistence, priority and time limit. A lookup goes through
 * ListResourceBundle, which calls getContents to build its key table and then answers getString or
 * getObject by key. Any key this table lacks falls through to the bundle's parent, if one has been
 * set.
 */
package com.novell.application.zenworks.common.ui.advancedsettingpanels;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * The _it suffix is what ResourceBundle.getBundle matches against an Italian locale. The class
 * must keep a public no-argument constructor, here the implicit default, because getBundle creates
 * bundle classes reflectively.
 */
public class AdvancedSettingPanelsResourceBundle_it extends ListResourceBundle
{
	/**
	 * ListResourceBundle calls this to fill its lookup table, not on every key request. Each inner
	 * array is one pair of exactly two elements, with a String key first and the value second.
	 */
	public Object[][] getContents()
    {
        // Returns the shared static array itself, so every caller receives the same instance.
        return contents; 
    }

    /**
     * Keys stay identical across the language files and only the values change, so a key renamed
     * here must be renamed in the other locales too. Most values are Strings read with getString.
     * DIALOG_FONT is a java.awt.Font, so it has to be read with getObject, because getString casts
     * to String and would throw ClassCastException. Some labels carry an ampersand before one
     * letter, and it is returned unchanged. The Font is created once, when the class initializes.
     */
    private static final Object[][] contents = 
    {
    	{"ADD", "Aggiungi"},
        {"DELETE", "Cancella"}, 
        {"ERROR", "Errore"}, 
        {"WARNING", "Avvertenza"},
        {"INFORMATION", "Informazioni"}, 
        {"CANCEL","Annulla"}, 
        {"CLOSE","Chiudi"}, 
        {"HELP","Guida"},
        {"OK","OK"},         
        {"APPLY","Applica"},
        {"COMPLETION_LABEL_DES", "Disabilitare il meccanismo di pianificazione per questa azione dopo che è stata avviata?"}, 
        {"COMPLETION_LABEL_DISABLE_ACTION", "&Disabilita l'azione quando completata"}, 
        {"COMPLETION_LABEL_REBOOT_DES", "Riavviare la workstation dopo l'esecuzione dell'azione?"},
        {"COMPLETION_LABEL_REBOOT", "&Riavvia al termine"},
        {"COMPLETION_LABEL_PROMPT", "&Chiedi conferma prima di riavviare"},
        {"CHOICE_DES_TITLE", "Descrizione" },
        {"FAULT_LABEL_COMBOX", "Che cosa si desidera accada se l'azione non può essere eseguita:"},
        {"FAULT_SCHED_DISABLE_ACTION", "Disabilita l'azione"},
        {"FAULT_SCHED_RETRY", "Riprova ogni minuto"},
        {"FAULT_SCHED_IGNORE", "Ignora l'errore e ripianifica"},
        {"FAULT_SCHED_RETRY_DES", "Lo Scheduler cercherà di eseguire questa azione ogni 60 secondi."},
        {"FAULT_SCHED_IGNORE_DES", "Gli errori che avvengono durante l'esecuzione dell'azione sono ignorati e l'esecuzione dell'azione sarà ripianificata per la successiva data e ora pianificate."},                
        {"FAULT_SCHED_DISABLE_ACTION_DES", "Disabilitare l'azione per non farla eseguire in futuro (a meno che non sia riabilitata manualmente)."},
        {"IMPERSONATION_LABEL_COMBOX", "Quale entità far rappresentare dall'azione quando viene eseguita:"},
        {"IMPERSONATION_SCHED_INTERACTIVE_USER", "Utente interattivo"},
        {"IMPERSONATION_SCHED_SYSTEM", "Sistema"},
        {"IMPERSONATION_SCHED_UNSECURE_SYSTEM","Sistema non sicuro"},                
        {"IMPERSONATION_SCHED_INTERACTIVE_USER_DES", "L'azione sarà eseguita nel contesto dell'utente collegato alla workstation. L'azione riceverà gli stessi diritti dell'oggetto Utente della workstation che, generalmente, sono i diritti di accesso utente. Per Windows NT, se sono assegnati solo i diritti dell'utente di default, l'azione non potrà cambiare le impostazioni che richiedono diritti amministrativi."},
        {"IMPERSONATION_SCHED_SYSTEM_DES", "L'azione sarà eseguita in background come un servizio locale. Quando l'azione è inviata viene eseguita nel contesto del sistema locale. L'azione concede diritti amministrativi alla workstation, usare questa opzione solo se l'azione non richiede alcun intervento da parte dell'utente. In Windows 95/98 questa opzione specifica che l'azione utilizzerà i diritti della workstation."},
        {"IMPERSONATION_SCHED_UNSECURE_SYSTEM_DES", "Solo per Windows NT, questa impostazione esegue l'azione in background ma, allo stesso tempo, permette all'azione di interagire con l'utente. Questo metodo non è sicuro in quanto permette le mappature di indirizzo tra l'utente e il sistema, cosa che Windows NT normalmente non permette. E' possibile usare questa opzione quando le aree protette del registro e del sistema di file necessitano modifiche e richiedono un'interfaccia utente da eseguire. Qualora possibile, evitare questa opzione."},
        {"REMAIN_PERSISTENT_AFTER_REBOOT_DES", "Salvare l'azione sulla macchina locale se la si vuole mantenere dopo il riavvio. In questo modo l'azione viene riattivata all'orario indicato."},
        {"REMAIN_PERSISTENT_CHECKBOX_LABEL", "&Permani dopo il riavvio"}, 
        {"PRIORITY_LABEL_COMBOX", "Qual è la priorità dell'azione:"},
        {"PRIORITY_SCHED_NONE", "Azione di default"},
        {"PRIORITY_SCHED_ABOVE_NORMAL", "Superiore al normale"},
        {"PRIORITY_SCHED_NORMAL", "Normale"},
        {"PRIORITY_SCHED_BELOW_NORMAL", "Inferiore al normale"},
        {"PRIORITY_SCHED_DES", "Usare questa impostazione per determinare la priorità dell'azione pianificata in relazione alle altre azioni pianificate. Se l'azione viene eseguita durante l'orario di lavoro, si consiglia di assegnare la priorità Inferiore al normale affinché le prestazioni della workstation non vengano influenzate in modo percepibile dall'utente."},
        {"TERMINATE_ACTION_DES", "L'azione può essere terminata se è ancora in esecuzione dopo i minuti specificati. L'esecuzione dell'azione viene quindi ripianificata per il successivo orario pianificato."},
        {"TERMINATE_ACTION_CHECKBOX", "&Terminare l'azione dopo"}, 
        {"TERMINATE_ACTION_SPINNER_LABEL", "minuti."}, 
        {"COMPLETION_PANE_TITLE", "Completamento"}, 
        {"FAULT_PANE_TITLE", "Errore"},
        {"IMPERSONATION_PANE_TITLE", "Rappresentazione"},
        {"PERSISTENT_PANE_TITLE", "Persistenza"},
        {"PRIORITY_PANE_TITLE", "Priorità"},
        {"TIME_LIMIT_PANE_TITLE", "Limite di tempo"},        
        {"DIALOG_FONT",new Font("Dialog",Font.BOLD,12) }
    };
}
