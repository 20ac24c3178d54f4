/*
 * Supplies German display text for a dynamic local user configuration snap-in through the standard
 * ListResourceBundle lookup. The text covers labels, dialog titles, group and privilege names,
 * validation and confirmation messages, and snap-in collection details, plus two Integer entries.
 * ResourceBundle.getBundle picks this class by its _de suffix when a German locale is requested,
 * and the superclass calls getContents on the first key lookup to fill its own table. A key not
 * found here is looked up in the parent bundle of the same family, and MissingResourceException
 * follows when no bundle has it. All data sits in one static array with no per-instance state.
 */
package com.novell.admin.snapins.Dlu;

import java.util.ListResourceBundle;


/**
 * ListResourceBundle supplies handleGetObject and getKeys, which answer from the array getContents
 * returns. The rows ending in _NO_MNEMONIC repeat the OK and Abbrechen text without the & that the
 * OK and CANCEL rows carry, so a caller can choose either form by key.
 */
public class DluResourceBundle_de extends ListResourceBundle
{
	static private final Object[][] contents =
	{

	{ "ENABLE_DLU", "D&ynamischen lokalen Benutzer aktivieren" },

	{ "RESTRICT_LOGIN", "Anmeldung &beschr\u00E4nken..." },

	{ "CONFIGURE_USER_TEXT", 
		 "Konfiguriert den Benutzer auf einer Windows-Arbeitsstation nach erfolgter "
				 + "Anmeldung bei der Arbeitstation" }, 
	
	{ "MANAGE_EXISTING_NT_ACCOUNTS", "Event&uell vorhandenes Benutzerkonto verwalten" }, 
	
	{ "USE_NW_CREDENTIALS", "eDirectory-Berechtigungsnachweis &verwenden" },

	{ "VOLATILE_USER", "&Tempor\u00E4rer Benutzer (nach der Abmeldung entfernen)" },

	{ "NT_USER_NAME", "&Benutzername:" },

	{ "FULL_NAME", "V&ollst. Name:" }, 
	
	{ "DESCRIPTION", "Bes&chreibung:" },

	{ "MEMBER_OF", "&Mitglied von:" },

	{ "ADD", "<< Hin&zuf\u00FCgen" },

	{ "REMOVE", "&Entfernen >>" },

	{ "NOT_MEMBER_OF", "&Kein Mitglied von:" },

	{ "CUSTOM", "Benutzerde&finiert..." },

	{ "DLU_MENU", "Dynamischer lokaler Benutzer" },

	{ "DLU_DESCRIPTION", 
		 "Snapin zur Konfiguration der dynamischen lokalen Benutzereinstellungen" },

	{ "DLU_RESTRICT_LOGIN_MENU", "Anmeldebeschr\u00E4nkungen" },

	{ "DLU_RESTRICT_LOGIN_DESCRIPTION", 
		 "Snapin zur Konfiguration der Anmeldebeschr\u00E4nkungen f\u00FCr dynamische lokale"
				 + " Benutzer" }, 
	{ "DLU_PAGE", "Dynamischer lokaler Benutzer" },

	{ "NEW", "&Neu..." },

	{ "PROPERTIES", "&Eigenschaften..." }, 
	
	{ "DELETE", "&L\u00F6schen" },

	{ "CUSTOM_GROUPS", "&Benutzerdefinierte Gruppen" },

	{ "NAME", "&Name:" },

	{ "OK", "&OK" },

	{ "CANCEL", "&Abbrechen" },

	{ "HELP", "&Hilfe" },

	{ "PRIVILEDGE_OF", "&Privileg von:" },

	{ "NOT_PRIVILEDGE_OF", "&Kein Privileg von:" },

	{ "INVALID_NAME", "Ung\u00FCltiger Name" },

	{ "INCORRECT_NAME_SYNTAX", 
		"Das Namensfeld darf keines der folgenden Zeichen enthalten:\n\t\"\\/[]:;|=,+*?<>" }, 
	
    { "LOCAL_NAME_OVERFLOW", 
		"Die maximal zul\u00E4ssige L\u00E4nge des Namens f\u00FCr den lokalen Benutzers betr\u00E4gt " },
	
    { "FULL_NAME_OVERFLOW", 
		"Die maximal zul\u00E4ssige L\u00E4nge des vollst\u00E4ndigen Namens betr\u00E4gt " },
	
    { "DESCRIPTION_OVERFLOW", 
		"Die maximal zul\u00E4ssige L\u00E4nge der Beschreibung betr\u00E4gt " },

	{ "TEXT_WIDTH", new Integer(350) }, { "TEXT_HEIGHT", new Integer(20) },
				
	{ "ADMINISTRATOR", "Administratoren" }, 
				
	{ "BACKUP_OPERATORS", "Sicherungs-Operatoren" }, 
				
	{ "GUESTS", "G\u00E4ste" }, 
				
	{ "POWER_USER", "Hauptbenutzer" }, 
				
	{ "REPLICATOR", "Replikations-Operator" }, 
				
	{ "USERS", "Benutzer" }, 
				
	{ "REMOTE_DESKTOP_USERS", "Fern-Desktop-Benutzer" }, 
				
	{ "NETWORK_CONFIG_OP", "Netzwerkkonfigurations-Operatoren" },
				
	{ "ACCESS_FROM_NETOWRK", 
		"Auf diesen Computer vom Netzwerk aus zugreifen" }, 
		
	{ "ACT_AS_OS", "Als Teil des Betriebssystems einsetzen" },
		
	{ "ADD_WKSTN_TO_DOMAIN", "Arbeitsstationen zur Dom\u00E4ne hinzuf\u00FCgen" },
		
	{ "BACKUP_FILES_DIRS", "Dateien und Verzeichnisse sichern" }, 
		
	{ "BYPASS_TRAVERSE_CHECK", "Kreuz\u00FCberpr\u00FCfung umgehen" }, 
		
	{ "CHANGE_SYSTEM_TIME", "Systemzeit \u00E4ndern" }, 
		
	{ "CREATE_PAGEFILE", "Auslagerungsdatei erstellen" }, 
		
	{ "CREATE_TOKEN_OBJECT", "Token-Objekt erstellen" }, 
		
	{ "CREATE_PERM_SHARED_OBJ", "Permanent freigegebene Objekte erstellen" },
		
	{ "DEBUG_PROGRAM", "Programme debuggen" }, 
		
	{ "FORCE_SHUTDOWN_REMOTE", 
		"Herunterfahren von einem Remote-System aus erzwingen" }, 
		
	{ "GENERATE_SECURITY_AUDIT", "Sicherheits\u00FCberwachungen erstellen" },
		
	{ "INCREASE_QUOTAS", "Quoten erh\u00F6hen" },
		
	{ "INCREASE_SCHED_PRIORITY", "Planungspriorit\u00E4t erh\u00F6hen" },
		
	{ "LOAD_UNLOAD_DEVICE_DRIVERS", 
		"Ger\u00E4tetreiber laden und entladen" }, 
			
	{ "LOCK_PAGES_IN_MEM", "Arbeitsspeicherseiten sperren" }, 
			
	{ "LOG_ON_BATCH_JOB", "Als Stapelauftrag anmelden" }, 
			
	{ "LOG_ON_SERVICE", "Als Service anmelden" },
			
	{ "LOG_ON_LOCALLY", "Lokal anmelden" }, 
			
	{ "MANAGE_AUDIT_SECURITY_LOG", 
		"\u00DCberwachungs- und Sicherheitsprotokoll verwalten" }, 
			
	{ "MODIFY_FIRMWARE", "Firmware-Umgebungsvariablen bearbeiten" },
			
	{ "PROFILE_SINGLE_PROCESS", "Einzelprozessprofil anfertigen" },
			
	{ "PROFILE_SYSTEM_PERF", "Systemleistungsprofil anfertigen" },
			
	{ "REPLACE_PROCESS_TOKEN", "Prozessebenen-Token ersetzen" },
			
	{ "RESTORE_FILES_DIRECTORIES", "Dateien und Verzeichnisse wiederherstellen" },
			
	{ "SHUT_DOWN_SYSTEM", "System herunterfahren" }, 
			
	{ "TAKE_OWNERSHIP_OF_OBJECTS", 
		"Eigentum \u00FCber Dateien oder andere Objekte \u00FCbernehmen" }, 
		
	{ "CUSTOM_GROUPS_TITLE", "Benutzerdefinierte Gruppen" },
		
	{ "CUSTOM_GROUP_PROPERTIES_TITLE", "Eigenschaften der benutzerdefinierten Gruppe" },
		
	{ "RESTRICT_LOGIN_TITLE", "Anmeldung beschr\u00E4nken" }, 
		
	{ "ENABLE_LOGIN_RESTRICTIONS", "Anmeldebeschr\u00E4nkungen a&ktivieren" },
		
	{ "RESTRICT_UNREGISTERED", 
		"&Nicht registrierte Arbeitsstationen beschr\u00E4nken" }, 

	{ "EXCLUDE_LIST_TITLE", "Nicht angeschlossene Arbeitsstationen" }, 
		
	{ "INCLUDE_LIST_TITLE", "Angeschlossene Arbeitsstationen" }, 
		
	{ "INCLUDE_ADD", "Hinzu&f\u00FCgen..." }, 
		
	{ "INCLUDE_DELETE", "L\u00F6s&chen" }, 
	
	{ "EXCLUDE_ADD", "Hin&zuf\u00FCgen..." }, 
		
	{ "EXCLUDE_DELETE", "&L\u00F6schen" }, 
	
	{ "DLU_WIN_FILE_RIGHTS_MENU", "Dateirechte" }, 
		
	{ "DLU_WIN_FILE_RIGHTS_DESC", 
		"Systemdateirechte des dynamischen Benutzers \u00E4ndern" }, 
		
	{ "FILE_RIGHTS", "Datei&rechte" }, 
		
	{ "FILE_RIGHTS_ADD", "&Hinzuf\u00FCgen" }, 
		
	{ "FILE_RIGHTS_MOD", "&Bearbeiten" }, 
		
	{ "FILE_RIGHTS_DEL", "L\u00F6s&chen" }, 
		
	{ "FILE_RIGHTS_FULL", "&Vollst\u00E4ndige Kontrolle" }, 
		
	{ "FILE_RIGHTS_EXE", "&Ausf\u00FChren" }, 
		
	{ "FILE_RIGHTS_WRITE", "&Schreiben" }, 
		
	{ "FILE_RIGHTS_READ", "&Lesen" }, 
		
	{ "FILE_RIGHTS_PER", "&Berechtigungen erteilen" }, 
		
	{ "FILE_RIGHTS_OWN", "&Eigentum \u00FCbernehmen" }, 
		
	{ "ADD_NEW_FILE", "Hinzuf\u00FCgen" }, 
		
	{ "MODIFY_FILE", "Bearbeiten" }, 
		
	{ "FILE_PATH", "&Pfad:" }, 
		
	{ "CONFIRM_DELETE", "L\u00F6schvorgang best\u00E4tigen" }, 
		
	{ "DEL_PERMISSION_MSG", 
		 "Sind Sie sicher, dass die ausgew\u00E4hlten\nDateizugriffsrechte entfernt werden "
				 + "sollen?" }, 
	
	{ "BROWSE_TOOL_TIP", "Durchsuchen" }, 
	
	{ "NO_PER_SET_ERROR", 
		 "F\u00FCr einen oder mehrere Pfade sind keine Berechtigungen definiert.\n\nBitte l\u00F6schen"
				 + " Sie die Pfade oder f\u00FCgen Sie die erforderlichen Dateirechte hinzu." }, 
	
	{ "ERROR", "Fehler" }, 
	
	{ "OK_NO_MNEMONIC", "OK" }, 
	
	{ "CANCEL_NO_MNEMONIC", "Abbrechen" }, 
	{ "Snapin-Collection-Name", "Examplesoft-Richtlinien-Snapin f\u00FCr dynamische lokale Benutzer" },
	
	{ "Snapin-Collection-Description", 
		 "Snapin zur Konfiguration der dynamischen lokalen Benutzereinstellungen" },
				
	{ "Snapin-Collection-Copyright", 
			"Copyright (c) 1997-2004 Examplesoft. Alle Rechte vorbehalten." },
			
	{ "Snapin-Collection-Vendor-Name", "Examplesoft" },
	
	{ "Snapin-Collection-Vendor-Address", "100 Example Street, Exampletown, 00000, USA" },
		
	{ "Snapin-Collection-Vendor-Support-URL", "www.vendor.example/support" },
		
	{ "Snapin-Collection-Vendor-Support-Phone", "1-800-555-0100" }

	};

	/**
	 * Empty body, so calling it changes nothing. Lookups do not depend on it, because
	 * ListResourceBundle reads its data only through getContents.
	 */
	public void vcInit()
	{
	}

	/**
	 * The array type is Object[][] rather than String[][] so that TEXT_WIDTH and TEXT_HEIGHT can
	 * hold Integer values. Calling getString on those keys throws ClassCastException, so callers
	 * must read them with getObject and cast to Integer.
	 */
	public Object[][] getContents()
	{
		// Returns the static array itself, so every instance hands back the same rows. The
		// superclass copies them into its lookup table on the first lookup and does not call this
		// again for that bundle instance.
		return contents;
	}
}
