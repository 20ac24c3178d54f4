/*
 * Supplies the German text for the communication error and status messages as a
 * ListResourceBundle. Because the class name ends in _de, ResourceBundle.getBundle selects it for
 * German locales such as de_DE or de_AT when no more specific bundle exists. On the first lookup,
 * ListResourceBundle calls getContents and copies the rows into its own map, and that map answers
 * every later lookup. A key not in this table is passed to the parent bundle if one is set, and
 * getString throws MissingResourceException when no bundle in the chain has it. Every value is a
 * String, so getString never fails on a cast here.
 */
package com.novell.zenworks.desktop.communication;

import java.util.ListResourceBundle;

/**
 *<p>This class has messeges in German .</p>
 */
public class CommnapiResourceBundle_de extends ListResourceBundle
{
	/**
	 *Overrides ListResourceBundles getContents
	 *
	 */
	public Object[][] getContents()
	{
		// Returns the shared static array itself, not a copy. ListResourceBundle reads it into its
		// lookup map only once per bundle instance, so changing array elements after that first
		// lookup has no effect on that instance.
		return contents;
	}

	/**
	 * Each row is a {key, value} pair. A null key or value makes the first lookup throw
	 * NullPointerException, and a key listed twice keeps its last value. Keys are matched exactly,
	 * so they must stay spelled as they are, character for character the same as in the other
	 * locale bundles. Fragment values keep their leading or trailing spaces so they join around
	 * numbers: ActiveSessionSince + 7 + Ticks reads "Die verwaltete Station verfügt bereits seit 7
	 * Impulsen über eine aktive Sitzung.", and Length + 12 + Port + 3 reads "Länge: 12 Anschluss:
	 * 3". Umlauts and ß need the compiler's source encoding to match the file's.
	 */
	static final Object[][] contents = {
		// initialize and shutdown
		{ "Key_String_FailedCreateCommObj", "Fehler beim Erstellen des Kommunikationsobjekts" },
		{ "Key_String_CommAlreadyInitialized", "Kommunikation bereits initialisiert" },
		{ "Key_String_FailedIntializeComm", "Fehler beim Initialisieren der Kommunikation" },
		{ "Key_String_CommNotInitialized", "Kommunikation noch nicht initialisiert" },
		{ "Key_String_FailedToStopComm", "Fehler beim Stoppen der Kommunikation" },
		
		{"Key_String_FaliedToRequestAgent", "Fehler bei der Anforderung an den Fernverwaltungsagenten"},
		{"Key_String_FaliureinReceivingReply", "Fehler beim Empfang der Antwort des Fernverwaltungsagenten"},
		{"Key_String_ActiveSessionWith", "Fernverwaltungsagent befindet sich zurzeit in einer aktiven Sitzung mit "},
		{"Key_String_FailedToVerifyExist", "Fehler bei der Überprüfung, ob der Fernverwaltungsagent vorhanden ist - "},
		
		// getRemoteExecStatus
		{"Key_String_WaitInGetRemExecStatusInterrupted", "Wartestatus in getRemoteExecStatus unterbrochen"},

		{"Key_String_NoSession", "Sitzung nicht aufgebaut"  },
		{"Key_String_UserDenied", "Benutzer hat Berechtigung für angeforderten Vorgang nicht erteilt" },
		{"Key_String_UnknownErrorinGetStatus", "Unbekannter Fehler bei Statusabfrage " },
		{"Key_String_PermissionTimeout", "Benutzer hat innerhalb der Wartezeit keine Berechtigung erteilt" },
		{"Key_String_CommunicationStopped", "Kommunikation mit verwalteter Station gestoppt" },
		
		{"Key_String_TargetViewedAt", "Fernansicht für Zielstation bereits aktiviert von.." },
		{"Key_String_AgentNotVerifiedToBeRunning", "Es wurde nicht überprüft, ob der Fernverwaltungsagent auf der verwalteten Station ausgeführt wird" },
		{"Key_String_ActiveSessionSince", "Die verwaltete Station verfügt bereits seit " },
		{"Key_String_Ticks", " Impulsen über eine aktive Sitzung." },

		{"Key_String_TimeToDieSet", "Verfallszeit eingestellt" },
		{"Key_String_FailedES", "Fehler beim Aufbau der Sitzung mit dem Fernverwaltungsagenten" },
	
		{"Key_String_UnableToLocateNDSObject", "Fernverwaltungsagent konnte das Arbeitsstationsobjekt in NDS nicht finden" },
		{"Key_String_TargetUserNotAllowedToReadWS", "Der bei der Zielarbeitsstation angemeldete Benutzer ist nicht zum Lesen des Arbeitsstationsobjekts berechtigt" },
		{"Key_String_ConsoleUserNotAllowedToAccessTarget", "Der Konsolenbenutzer ist nicht berechtigt, für den angeforderten Vorgang auf den Computer zuzugreifen" },
		{"Key_String_FailedToAuthenticate", "Fernverwaltungsagent konnte Konsolenbenutzer nicht beglaubigen" },

		{"Key_String_FailedtoEstablishSecContext", "Fehler beim Aufbau des Sicherheitskontexts mit dem Fernverwaltungsagenten" },			
		
		{"Key_String_OperationDisabled", "Vorgang ist deaktiviert oder es ist keine Benutzer-/Arbeitsstationsrichtlinie für Fernvorgänge vorhanden " },			

		{"Key_String_FailureRemExec", "Fehler bei Fernausführung des Programms" },
		{"Key_String_CommandInvalid", "Befehl ist ungültig oder nicht in PATH" },			

		{"Key_String_CannotSetNameOfTarget", "Festlegen des Namens der verwalteten Station nicht möglich" },			

		{"Key_String_InvalidPort", "Ungültige Anschlussnummer des Fernverwaltungsagenten" },			
			
		{"Key_String_CommStateNotInitialized", "Kommunikationsstatus nicht initialisiert" },			
		{"Key_String_VENotYetReplied", "Noch keine ordnungsgemäße Antwort vom Fernverwaltungsagenten auf VERIFY_EXISTANCE" },			
		{"Key_String_CantExtractAttributes", "Fehler beim Extrahieren der Attribute" },			
		{"Key_String_FailedToExtractAttrFromreplyBuf", "Fehler beim Extrahieren der Attribute aus dem Antwortpuffer" },			

		{"Key_String_CannotGetCommand", "Abruf des Befehls nicht möglich" },			
		{"Key_String_CannotGetOpCode", "Abrufen von opCode nicht möglich" },			
		{"Key_String_CannotGetStatus", "Abrufen des Status nicht möglich" },			
		
		// Length Error
		{"Key_String_FailedToFillReqBuf", "Fehler beim Laden in Anforderungspuffer" },		
		{"Key_String_IllegalLength", "ungültige Länge" },		
		{"Key_String_PortOutOfRange", "Anschluss außerhalb des Bereichs:" },		
		{"Key_String_Length", "Länge: " },		
		{"Key_String_Port", " Anschluss: " },		
		{"Key_String_FirstByte", " Erstes Byte: " },		

		{"Key_String_CannotgetConsoleRight", "Abrufen der Konsolenrechte nicht möglich" },		
		{"Key_String_CannotGetUserSec", "Abrufen der Benutzersicherheit nicht möglich" },		
		{"Key_String_CannotGetSecurityType", "Abrufen des Sicherheitstyps nicht möglich" },		
		
		{"Key_String_FailToFillAttrIntoBuf", "Fehler beim Einlesen der Attribute in den Anforderungspuffer" },		
		
		{"Key_String_CannotGetVersionInfoLevl", "Abrufen von versionInfomationLevel nicht möglich" },		
		{"Key_String_CannotGetSignature", "Abrufen der Signatur nicht möglich" },		
		{"Key_String_CannotGetBuildVer", "Abrufen der Build-Version nicht möglich" },		
		{"Key_String_CannotGetOSType", "Abrufen des BS-Typs nicht möglich" },		
		{"Key_String_CannotGetOSVersion", "Abrufen der BS-Version nicht möglich" },		
		{"Key_String_CannotGetGUIType", "Abrufen des GUI-Typs nicht möglich" },		
		{"Key_String_CannotGetGUIVersion", "Abrufen der GUI-Version nicht möglich" },		
		{"Key_String_CannotGetMarketingVersion", "Abrufen der Marketing-Version nicht möglich" },		
		{"Key_String_NoMarketingVerOffset", "Abrufen des Marketing-Versions-Offset nicht möglich" },		
		{"Key_String_NoModelVerOffset", "Abrufen des Modles-Versions-Offset nicht möglich" },		
		{"Key_String_NoNOSType", "Abrufen des NOS-Typs nicht möglich" },		
		{"Key_String_NoNOSDataOffset", "Abrufen des NOS-Daten-Offset nicht möglich" },		
		{"Key_String_CannotGetDeltaTick", "Abrufen der Deltaimpulse nicht möglich" },		
		{"Key_String_CannotGetBitMap", "Abrufen des Bitmap nicht möglich" },		
		
		{"Key_String_CantGetUserKBFlag", "Abrufen der Benutzer-KeyBoard-Flaggen nicht möglich" },		
		{"Key_String_CantGetLoadedCodeType", "Abrufen des Typs für den geladenen Code nicht möglich" },		
		{"Key_String_CantGetCodePage", "Abrufen der Code-Seite nicht möglich" },		
		{"Key_String_CantGetLangID", "Abrufen der Sprachenkennung nicht möglich" },		
		{"Key_String_CantGetLangMode", "Abrufen des Sprachmodus nicht möglich" },		
		{"Key_String_CantGetKBSubType", "Abrufen des Keyb=Board-Untertyps nicht möglich" },		
		{"Key_String_CantGetKBType", "Abrufen des KeyBoard-Typs nicht möglich" },		
		{"Key_String_CantGetArchType", "Abrufen des Architekturtyps nicht möglich" },		

		{"Key_String_CannotGetCurrPalletteReg", "Abrufen des aktuellen Palettenregisters nicht möglich" },		
		{"Key_String_CannotGetCurrModeReg", "Abrufen des Registers für den aktuellen Modus nicht möglich" },		
		{"Key_String_CantGetCurrVideoMode", "Abrufen des aktuellen Videomodus nicht möglich" },		
		{"Key_String_CantGetInWin30", "Abrufen von InWin30 nicht möglich" },		
		{"Key_String_CantGetCodeSpace", "Abrufen des Code Space nicht möglich" },		
		{"Key_String_CantGetTSRSeg", "Abrufen des TSR-Segments nicht möglich" },		
		{"Key_String_CantGetLoadedCodeVer", "Abrufen der Version für den geladenen Code nicht möglich" }		
		}; 
}
