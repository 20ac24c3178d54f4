/*
 * Carries the Italian texts for the desktop security messages. ResourceBundle.getBundle loads it
 * when the locale's language is Italian, matching on the _it class suffix. A caller asks for a
 * message by key through getString, and the bundle answers from the pairs returned by getContents.
 * Keys absent from this table are resolved through the parent bundle.
 */
package com.novell.zenworks.desktop.dtsecurity;

import java.util.ListResourceBundle;

/**
 * Extends ListResourceBundle, so the whole class only has to provide its pairs. Lookup, key
 * enumeration and parent fallback come from the superclass.
 */
public class DTSecurityExceptionBundle_it extends ListResourceBundle
{
	/**
	 * Invoked by the superclass when it first needs a value. Each row is read as a String key
	 * followed by its Italian text.
	 */
	public Object[][] getContents()
	{
		// Returns the static array directly, so repeated calls share one table. The _STATE entries
		// are in-progress notices ending in an ellipsis, while the rest report a failure, some
		// with a second line of advice after \n.
		return exceptionMsg;
	}

	/**
	 * The data
	 */
	static final Object[][] exceptionMsg =
	{
		{"WS_NOT_FOUND", "Impossibile trovare l'oggetto Workstation"},
		{"SERVER_NOT_FOUND", "Impossibile trovare l'oggetto Server"},
		{"WS_ADDRESS_READ_FAILED", "Impossibile leggere l'indirizzo dall'oggetto Workstation.\n"
		+ "Controllare se l'utente della console possiede diritti di gestione remota sulla workstation di destinazione."},
		{"MAC_ADDRESS_READ_FAILED", "Impossibile leggere indirizzo Mac dall'oggetto workstation. \n"
		+ "Verificare che sia stata eseguita la scansione della workstation e che l'utente della console disponga dei diritti di gestione remota."},
		{"SUBNET_ADDRESS_READ_FAILED", "Impossibile leggere la maschera Subnet dall'oggetto workstation. \n"
		+ "Verificare che sia stata eseguita la scansione della workstation e che l'utente della console disponga dei diritti di gestione remota."},
		{"IP_ADDRESS_READ_FAILED", "Impossibile leggere indirizzo IP dall'oggetto workstation. \n"
		+ "Verificare che sia stata eseguita la scansione della workstation e che l'utente della console disponga dei diritti di gestione remota."},
		{"SERVER_ADDRESS_READ_FAILED", "Impossibile leggere l'indirizzo dall'oggetto Server.\n"
		+ "Controllare se l'utente della console possiede diritti sul server specificato."},
		{"SERVER_DNS_READ_FAILED", "Impossibile leggere l'indirizzo IP del server. \n"
		+ "Controllare se il server possiede la voce DNS corretta."},
		{"WS_PING_FAILED", "Impossibile contattare l'agente di Gestione remota"},
		{"WHOAMI_FAILED", "Impossibile determinare quale utente \u00e8 attualmente connesso"},
		{"TREENAME_NULL", "Nome dell'albero non specificato"},
		{"WS_OS_FAILED", "Impossibile determinare il sistema operativo sulla workstation"},
		{"COMPLETE_AUTHENTICATE", "Effettuare una chiamata al metodo di autenticazione per ottenere informazioni dall'agente dell'utente"},
		{"UNABLE_EXEC_PROGRAM",	"Avvio del server sulla workstation di destinazione non riuscito"},
		{"NULL_ADDRESS", "Indirizzo non specificato"},
		{"NULL_SECURITY_OBJECT", "Oggetto Sicurezza con valore NULL"},
		{"VERIFY_FAILED", "Impossibile contattare l'agente di Gestione remota"},
		{"WRITE_NDS_FAILED", "Scrittura delle informazioni di autenticazione non riuscita"},
		{"PERMISSION_DENIED",  "L'utente non ha il permesso di gestire la workstation in modalit\u00e0 remota"},
		{"TERMINATE_SESSION_FAILED", "Chiusura della sessione non riuscita"},
		{"STOP_FAILED", "Impossibile interrompere la comunicazione"},
		{"INTERRUPTED_EXCEPTION", "Errore - Thread di sicurezza interrotto"},
		{"VERIFY_STATE", "Apertura della comunicazione con l'agente di Gestione remota in corso..."},
		{"SECURITY_STATE", "Autenticazione dell'utente della console in corso..."},
		{"PERMISSION_STATE", "Richiesta permesso dell'utente..."},
		{"LAUNCH_SERVER_STATE", "Avvio del server sulla workstation di destinazione in corso..."},
		{"READING_ADDRESS_STATE", "Lettura dagli NDS dell'indirizzo di rete della workstation di destinazione in corso..."},
		{"GETTING_CONSOLEDN_STATE", "Ricerca DN della console in corso..."},
		{"AGENT_OLD_VERSION", "Operazione non supportata dall'Agente di gestione remota. "
		+ "\nAggiornare l'Agente di gestione remota sulla workstation alla versione ZENworks 2.0 o successiva"}
	};

}
