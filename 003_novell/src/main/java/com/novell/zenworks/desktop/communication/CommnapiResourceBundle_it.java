/*
 * Supplies the Italian wording of the communication layer's status and error messages as a
 * ListResourceBundle. ResourceBundle.getBundle selects it for an Italian locale through the _it
 * suffix on the class name. All messages sit in one static key/message table, which getContents
 * hands to ListResourceBundle to build its lookup index on first use. A getString call for a key
 * missing from this table moves on to the parent bundles of the locale chain. If no bundle has the
 * key, it ends in MissingResourceException.
 */
package com.novell.zenworks.desktop.communication;

import java.util.ListResourceBundle;

/**
 * The class name must be the base bundle name plus _it, and the class must remain public with its
 * implicit no-argument constructor. getBundle loads and instantiates it reflectively, so a rename
 * or a narrower access level silently sends Italian lookups to a more general bundle.
 */
public class CommnapiResourceBundle_it extends ListResourceBundle
{
	/**
	 * Every row holds the key first and the message second. The messages are Strings, so getString
	 * can return them without a ClassCastException. Null in either slot breaks index building with
	 * NullPointerException, and a repeated key keeps only the value from its last row. Some
	 * messages are fragments meant to be joined with other text, so their leading or trailing
	 * spaces and colons are significant. For instance, Key_String_Port followed by 1761 reads "
	 * porta:1761". Key_String_FailedToVerifyExist ends in " - " so that a reason can follow it.
	 */
	static final Object[][] contents={ 	{"Key_String_FailedCreateCommObj","Creazione dell'oggetto Comunicazione non riuscita"},
			{"Key_String_CommAlreadyInitialized","Comunicazione già inizializzata"},
			{"Key_String_FailedIntializeComm","Inizializzazione della comunicazione non riuscita"},
			{"Key_String_CommNotInitialized","Comunicazione non ancora inizializzata"},
			{"Key_String_FailedToStopComm","Interruzione della comunicazione non riuscita"},
			{"Key_String_FaliedToRequestAgent","Richiesta all'agente di Gestione remota non riuscita"},
			{"Key_String_FaliureinReceivingReply","Risposta dall'agente di Gestione remota non ricevuta"},
			{"Key_String_ActiveSessionWith","E' attiva una sessione tra l'agente di Gestione remota e "},
			{"Key_String_FailedToVerifyExist","Verifica dell'esistenza dell'agente di Gestione remota non riuscita - "},
			{"Key_String_WaitInGetRemExecStatusInterrupted","Attesa interrotta durante l'esecuzione di getRemoteExecStatus"},
			{"Key_String_NoSession","Sessione non aperta"},
			{"Key_String_UserDenied","Permesso negato all'utente per l'operazione richiesta"},
			{"Key_String_UnknownErrorinGetStatus","Errore sconosciuto durante il rilevamento dello stato"} ,
			{"Key_String_PermissionTimeout","L'utente non ha concesso il permesso prima del periodo di timeout"} ,
			{"Key_String_CommunicationStopped","Comunicazione con la stazione gestita interrotta"},
			{"Key_String_TargetViewedAt","La stazione di destinazione è già visualizzata su..."},
			{"Key_String_AgentNotVerifiedToBeRunning","Non è stata verificata l'esecuzione dell'agente di Gestione remota sulla stazione gestita"},
			{"Key_String_ActiveSessionSince","La stazione gestita ha già una sessione attiva da"},
			{"Key_String_Ticks"," tick."},
			{"Key_String_TimeToDieSet","Scadenza impostata"},
			{"Key_String_FailedES","Apertura della sessione con l'agente di Gestione remota non riuscita"},
			{"Key_String_UnableToLocateNDSObject","L'agente di Gestione remota non è riuscito a trovare l'oggetto Workstation in NDS"},
			{"Key_String_TargetUserNotAllowedToReadWS","L'utente connesso alla workstation di destinazione non ha il premesso di lettura sull'oggetto Workstation"},
			{"Key_String_ConsoleUserNotAllowedToAccessTarget","L'utente della console non ha il permesso di accedere al computer per eseguire l'operazione richiesta"},
			{"Key_String_FailedToAuthenticate","L'agente di Gestione remota non è riuscito ad autenticare l'utente della console"},
			{"Key_String_FailedtoEstablishSecContext","Impossibile stabilire un contesto di sicurezza con l'agente di Gestione remota"},
            {"Key_String_OperationDisabled","L'operazione è disabilitata oppure non esistono norme per le operazioni remote relative all'utente o alla workstation"},
			{"Key_String_FailureRemExec","Esecuzione remota del programma non riuscita"},
			{"Key_String_CommandInvalid","Comando non valido o non incluso nella variabile di ambiente PATH"},
			{"Key_String_CannotSetNameOfTarget","Impossibile impostare il nome della stazione gestita"},
        	{"Key_String_InvalidPort","Numero della porta dell'agente di Gestione remota non valido"},
        	{"Key_String_CommStateNotInitialized","Stato della comunicazione non inizializzato"},
        	{"Key_String_VENotYetReplied","L'agente di Gestione remota non ha ancora fornito una risposta positiva a VERIFY_EXISTANCE"},
        	{"Key_String_CantExtractAttributes","Estrazione degli attributi non riuscita"},
        	{"Key_String_FailedToExtractAttrFromreplyBuf","Estrazione degli attributi dal buffer di risposta non riuscita"},
        	{"Key_String_CannotGetCommand","Impossibile ottenere il comando"},
        	{"Key_String_CannotGetOpCode","Impossibile ottenere il codice operazioni"},
        	{"Key_String_CannotGetStatus","Impossibile ottenere lo stato"},
        	{"Key_String_FailedToFillReqBuf","Preparazione del buffer delle richieste non riuscita"},
        	{"Key_String_IllegalLength","lunghezza non consentita"},
        	{"Key_String_PortOutOfRange","Porta esterna all'intervallo:"},
        	{"Key_String_Length","lunghezza:"},
        	{"Key_String_Port"," porta:"},
        	{"Key_String_FirstByte"," FirstByte:"},
        	{"Key_String_CannotgetConsoleRight","Impossibile ottenere i diritti sulla console"},
        	{"Key_String_CannotGetUserSec","Impossibile ottenere la sicurezza dell'utente"},
        	{"Key_String_CannotGetSecurityType","Impossibile ottenere il tipo di sicurezza"},
        	{"Key_String_FailToFillAttrIntoBuf","Preparazione del buffer delle richieste con gli attributi non riuscito"},
        	{"Key_String_CannotGetVersionInfoLevl","Impossibile ottenere il livello di informazioni della versione"},
        	{"Key_String_CannotGetSignature","Impossibile ottenere la firma"},
        	{"Key_String_CannotGetBuildVer","Impossibile ottenere la versione della build"},
        	{"Key_String_CannotGetOSType","Impossibile ottenere il tipo di sistema operativo"},
        	{"Key_String_CannotGetOSVersion","Impossibile ottenere la versione del sistema operativo"},
        	{"Key_String_CannotGetGUIType","Impossibile ottenere il tipo di GUI"},
        	{"Key_String_CannotGetGUIVersion","Impossibile ottenere la versione della GUI"},
			{"Key_String_CannotGetMarketingVersion","Impossibile ottenere la versione commerciale"},
			{"Key_String_NoMarketingVerOffset","Impossibile ottenere lo scarto della versione commerciale"},
			{"Key_String_NoModelVerOffset","Impossibile ottenere lo scarto della versione generale"},
			{"Key_String_NoNOSType","Impossibile ottenere il tipo di NOS"},
			{"Key_String_NoNOSDataOffset","Impossibile ottenere lo scarto dei dati NOS"},
			{"Key_String_CannotGetDeltaTick","Impossibile ottenere il cambio tempo in tick"},
			{"Key_String_CannotGetBitMap","Impossibile ottenere la bitmap"},
			{"Key_String_CantGetUserKBFlag","Impossibile ottenere i flag di tastiera dell'utente"},
			{"Key_String_CantGetLoadedCodeType","Impossibile ottenere il tipo di codice caricato"},
			{"Key_String_CantGetCodePage","Impossibile ottenere la tabella codici"},
			{"Key_String_CantGetLangID","Impossibile ottenere l'ID della lingua"},
			{"Key_String_CantGetLangMode","Impossibile ottenere la modalità della lingua"},
			{"Key_String_CantGetKBSubType","Impossibile ottenere il sottotipo di tastiera"},
			{"Key_String_CantGetKBType","Impossibile ottenere il tipo di tastiera"},
			{"Key_String_CantGetArchType","Impossibile ottenere il tipo di architettura"},
			{"Key_String_CannotGetCurrPalletteReg","Impossibile ottenere il registro del pannello attuale"},
			{"Key_String_CannotGetCurrModeReg","Impossibile ottenere il registro della modalità attuale"},
			{"Key_String_CantGetCurrVideoMode","Impossibile ottenere la modalità video attuale"},
			{"Key_String_CantGetInWin30","Impossibile ottenere InWin30"},
			{"Key_String_CantGetCodeSpace","Impossibile ottenere lo spazio di codice"},
			{"Key_String_CantGetTSRSeg","Impossibile ottenere il segmento TSR"},
			{"Key_String_CantGetLoadedCodeVer","Impossibile ottenere la versione del codice caricato"} };

	/**
	 * Called by ListResourceBundle rather than by application code. Its result is read once to
	 * fill a cached key index, so the table has to be complete before the first lookup on this
	 * instance.
	 */
	public Object[][] getContents()
	{
		// Hands out the static array directly instead of a copy, so this table is shared by every
		// instance of the bundle.
		return contents;
	}
}
