/*
 * Supplies German user-interface text for the inventory and remote-management parts of an install
 * wizard, as a Java ListResourceBundle. The static contents table pairs each string key with its
 * German text. getContents hands that table to the ListResourceBundle machinery, which reads it on
 * the first lookup and answers getString or getObject calls from then on. Keys cover column
 * headers, tooltips, page titles, path and option labels, validation messages, warnings and
 * summary lines. Nothing changes after class initialization, so lookups need no particular call
 * order.
 */
package com.novell.application.installwizard.inventory;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle matches the _de suffix against a German locale when it resolves the
 * base name. Keys not present here are looked up in the parent bundle chain that getBundle links
 * in. A key missing from the whole chain makes getString throw MissingResourceException. Every
 * value in the table is a String, including those built by concatenation, so callers can use
 * getString without a ClassCastException.
 */
public class InstallWizardInvRCResourceBundle_de
  extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this once per bundle instance, on the first lookup, and copies the
   * rows into its own key map. Editing the returned array after that point does not change what
   * lookups answer. Each row is read as a String key at index 0 and its value at index 1. A null
   * key or null value makes that loading step throw NullPointerException. If a key appeared twice,
   * the later row would replace the earlier one in the map, so new keys must be checked against
   * the whole table.
   */
  public Object[][] getContents()
  {
    return contents;
  }
  /**
   * Rows are grouped by wizard screen only through the comments; row order does not affect
   * lookups. Several values carry MessageFormat-style placeholders that only get values if the
   * caller formats them with arguments. For example, INSUFFICIENT_DISKSPACE uses {0}, {1} and {2};
   * with the arguments X, 40 and 120 it reads "Nicht genug Speicherplatz auf X.", then 40 MB
   * available and 120 MB required. Values that begin with a space or a colon, such as
   * INSTALLATION_PATH_NEED or INVALID_PROXY_PORT, read as the continuation of text placed before
   * them. Their leading characters must be kept, or the joined words run together.
   */
  static private final Object[][] contents = {
    { "LOCAL_MACHINE", "Lokaler Computer" },
    { "SERVER_NAME_COL_NAME", "Servername" },
    { "CONSOLEONE_COL_NAME", "ConsoleOne-Snapins" },
    { "DATABASE_COL_NAME", "Datenbank" },
    { "INVSERVER_COL_NAME", "Inventarserver" },
    { "INVAGENT_COL_NAME", "Inventaragent" },
    { "PROXYSERVICE_COL_NAME", "Inventar-Proxyservice" },
    { "REMOTEAGENT_COL_NAME", "Fernverwaltungsagent" },

    { "TOOL_TIP_INVSERVER", "Inventarserver installieren" },
    { "TOOL_TIP_INVAGENT", "Inventaragent installieren" },
    { "TOOL_TIP_RCAGENT", "Fernverwaltungsagent installieren" },
    { "TOOL_TIP_PROXYSERVICE", "Inventar-Proxyservice installieren" },

    { "INVCOMP_PAGE_TITLE",
      "Novell\u00AE ZENworks\u00AE Server Management-Inventarservices installieren" },
    { "RCCOMP_PAGE_TITLE",
      "Novell\u00AE ZENworks\u00AE Server Management-Fernverwaltungsservices installieren" },

    // Inventory Components detail

        // Proxy Service
    { "PROXYSERVICE_PATH", "Proxy&pfad:"},
    { "PROXYSERVICE_PORT", "Proxy&anschluss:"},
    { "PROXYSERVICE_DESCRIPTION", "Konfiguration des Inventar-Proxyservice"},
    { "INVPATH_DESCRIPTION", "Konfiguration des Inventarpfads"},
    { "DBPATH_DESCRIPTION", "Konfiguration des Inventardatenbankpfads"},

        // Database
    { "DATABASE_PATH", "&Datenbankpfad:"},
    { "LAUNCH_DATABASE", "Datenbank beim Start &\u00F6ffnen"},

	// Inventory Server
    { "INV_SERVER_DESCRIPTION", "Konfiguration des Inventarservers"},
    { "INV_SERVER_BORDER", "Inventarserveroptionen"},
    { "INV_SRV_ROLE_LABEL", "Funktion:"},
    { "INV_STANDALONE", "Einzelserver"},
    { "INV_LEAF", "Blatt"},
    { "INV_ROOT", "Stamm"},
    { "INV_INTERMEDIATE", "Zwischenserver"},
    { "INV_SCANDIR", "&Absucheverzeichnispfad:"},
    { "INV_INSPATH", "Installationspfad des &Inventarservers:"},
    { "INV_SERVER_INSPATH", "Installationspfad des &Inventarservers:      "},
    { "INV_DB_INSPATH", "Inventard&atenbank-Installationspfad:"},
    { "INV_AGENT_INSPATH", "Installationspfad des Inventar&agenten:       "},
    { "XML_PROXY_INSPATH", "&Installationspfad des Inventar-Proxyservice:       "},
    { "INV_ATTACHED_SRV", "Angeschlossene &Server"},
    { "INV_ATTACHED_DB", "&Datenbank"},
    { "SSL_CERTIFICATION", "&SSL-Zertifikatsdatei:"},
    { "CONFIGURE_SSL", "SSL &konfigurieren"},

    { "CONFIGURE_STANDALONE", "&Einzelserver konfigurieren"},
    { "STANDALONE_WARNING", "Hinweis: Wenn Sie Ihre Richtlinien konfiguriert haben, wird von der Einzelserver-Konfiguration abgeraten. Sie k\u00F6nnen die Richtlinie manuell dahingehend konfigurieren, dass sie im Bedarfsfall als Einzelserver fungiert."},
    { "STANDALONE_CONTAINER", "&Container"},
        // Proxy Service
    { "INV_PROXYPORT", "Anschluss:"},

	// Remote Agent
    { "REMOTE_AGENT_DESCRIPTION", "Konfiguration des Fernverwaltungsagenten"},
    { "REMOTE_AGENT_OPTIONS", "Optionen des Fernverwaltungsagenten"},
    { "REMOTE_AGENT_PATH", "Pfad d. &Fernverwaltungsagenten:"},
    { "REMOTE_AGENT_PWD", "&Passwort:"},
    { "REMOTE_AGENT_DEF_PWD", "&Standardpasswort verwenden"},

	// Remote Server Screen-Mirror Driver section
    { "INSTALL_MIRROR_DRIVER", "Mirror Driver &installieren"},
    { "MIRROR_DRIVER_LEGAL_NOTE", "Mirror Driver (empfohlen) schafft Unabh\u00E4ngigkeit vom Videotreiber und Vertr\u00E4glichkeit mit anderen Fernsteuerungsl\u00F6sungen. Die Best\u00E4tigung durch Microsoft* steht noch aus. Bei Installation werden diesbez\u00FCgliche Pr\u00FCfungen ignoriert und Windows*-Meldungen unterdr\u00FCckt. Falls dies nicht gew\u00FCnscht wird, deaktivieren Sie Mirror Driver."},
    { "REMOTE_SERVER_DESCRIPTION", "Konfiguration der Fernverwaltung"},
    { "REMOTE_SERVER_OPTIONS", "Fernverwaltungsoptionen"},
    { "REMOTE_SERVER_PATH", "&Fernverwaltungspfad:"},

	// Admin Screen
	{"PSSWD_FILE_DETECTED", "Auf dem Server wurde ein Passwort festgelegt. \n"},

    // Inventory Server Component Custom Screen
    { "INSTALL_ZFS_INVENTORY_TITLE", "Serverauswahl f\u00FCr Inventarservices"},
    { "INSTALL_ZFS_INVENTORY_DESCRIPTION", "F\u00FCgen Sie die Server hinzu, auf denen ConsoleOne-Snapins, Inventardatenbank, Inventarserver, Inventaragent und \nInventar-Proxyservice installiert werden sollen. W\u00E4hlen Sie die Optionen aus, die auf den einzelnen Servern installiert werden sollen."},
    { "INSTALL_ZFS_REMOTE_TITLE", "Serverauswahl f\u00FCr Fernverwaltungsservices"},
    { "INSTALL_ZFS_REMOTE_DESCRIPTION", "F\u00FCgen Sie die Server hinzu, auf denen Sie ConsoleOne-Snapins und den Fernverwaltungsagenten installieren m\u00F6chten.\nW\u00E4hlen Sie die Installationsoptionen f\u00FCr den jeweiligen Zielserver."},

    // ZFD AAR Screens
    { "INV_PATH_MAIN_LABEL", "Installationspfade f\u00FCr Inventardateien"},
    { "DB_PATH_MAIN_LABEL", "Installationspfade f\u00FCr Datenbankdateien"},
    { "INVDB_PATH_MAIN_LABEL", "Installationspfade f\u00FCr Inventar-/Datenbankdateien"},
    { "INV_STANDALONE_MAIN_LABEL", "Inventar-Einzelserverkonfiguration"},
    { "RM_PATH_MAIN_LABEL", "Installationspfade f\u00FCr Fernverwaltungsdateien"},
    { "PROXY_PATH_MAIN_LABEL", "Installationspfade und Anschlusskonfiguration des Inventar-Proxyservice"},
    { "INV_PATH_DESCRIPTION", "Geben Sie den Pfad f\u00FCr die Installation der Inventarsoftware ein."},
    { "DB_PATH_DESCRIPTION", "Geben Sie den Pfad f\u00FCr die Installation der Datenbanksoftware ein."},
    { "INVDB_PATH_DESCRIPTION", "Geben Sie den Pfad f\u00FCr die Installation der Inventar- und der \nDatenbanksoftware ein."},
    { "INV_STANDALONE_DESCRIPTION", "Geben Sie den Container an, in dem das Serverpaket installiert werden soll."},
    { "PROXY_PATH_DESCRIPTION", "Geben Sie den Pfad ein, in dem die Inventar-Proxyservice-Software installiert werden soll."},
    { "RM_PATH_DESCRIPTION", "Geben Sie den Pfad f\u00FCr die Installation der Fernverwaltungssoftware ein."},
    { "PATH_PANEL_HEADING", " Installationspfad"},
    { "INVENTORY_SERVER_HEADING", "Inventarserver" },
    { "PROXY_SERVER_HEADING","XML-Proxyserver" },
    { "RM_SERVER_HEADING", "Fernverwaltungsserver" },
    { "INSTALLATION_PATH_NEED", " erfordert einen Installationspfad." },

    // AAR Screen
    { "SSL_CERTIFICATE_PATH_NEED", " erfordert eine SSL-Zertifikatsdatei" },
    { "SSL_CERTIFICATE_PATH_INCORRECT", " falsche Datei f\u00FCr SSL-Zertifikat angegeben"},
	// Inventory Server Component Custom Validators
    { "SSL_NOTCONFIGURED_WARNING", "Achtung!   Die Deaktivierung der folgenden Option stellt ein Sicherheitsrisiko dar, weil damit\n" +
                                   "LDAP-Clients erm\u00F6glicht wird, \u00FCber unverschl\u00FCsselte Verbindungen " +
								   "Daten (einschlie\u00DFlich\nPassw\u00F6rter) in unverschl\u00FCsselter Form zum LDAP-Server zu senden."
	},

    // Invalid Path
    { "MISSING_OR_INCORRECT_PATH", ": Es wurde kein Installationspfad angegeben oder der angegebene Pfad ist falsch." },

    { "MISSING_OR_INCORRECT_PASSWORD", ": enth\u00E4lt ein falsches Passwort.\nVerwenden Sie ein Passwort mit h\u00F6chstens zehn alphanumerischen Zeichen." },
    { "INVALID_INSTALL_PATH", ": Der Installationspfad darf keines der folgenden Zeichen enthalten: \n                               * ? \" < > | : (Leerzeichen) " },
    { "INSTALL_PATH_TOOLONG", ": Der Installationspfad ist zu lang." },
    { "READ_ZENWORKSPATH", "Der ZENworks-Pfad wird von {0} gelesen. Dies kann einige Minuten in Anspruch nehmen. Bitte warten..." },
    { "READ_REGISTRY", "Die Registrierung wird von {0} gelesen. Dieser Vorgang nimmt m\u00F6glicherweise mehrere Minuten in Anspruch. Bitte warten..." },
    { "INVALID_PROXY_PORT", ": enth\u00E4lt einen falschen XML-Proxyanschluss.\nG\u00FCltige Proxyanschl\u00FCsse liegen zwischen 1 und 65535." },
    { "INCORRECT_FILE", "Datei nicht gefunden.\n\u00DCberpr\u00FCfen Sie, ob der angegebene Dateiname richtig ist." },
    { "ZFD_INVENTORY_WARNING", "Stellen Sie sicher, dass auf den ausgew\u00E4hlten Servern die Inventarkomponenten von\n" +
							   "ZENworks for Desktops 3.x (oder einer fr\u00FCheren Version) nicht installiert sind. Weitere\n Informationen " +
							   "finden Sie in der Online-Dokumentation zu Novell\u00AE ZENworks\u00AE " +
							   "Servers Management unter http://www.docs.example/documentation.\n\n" +
							   "Zum Fortfahren auf 'Ja' klicken."},
    { "ZFD_RM_WARNING", "Stellen Sie sicher, dass auf den ausgew\u00E4hlten Servern die Fernverwaltungskomponenten von\n" +
							   "ZENworks for Desktops 3.x (oder einer fr\u00FCheren Version) nicht installiert sind. Weitere\n Informationen " +
							   "finden Sie in der Online-Dokumentation zu Novell\u00AE ZENworks\u00AE " +
							   "Servers Management unter http://www.docs.example/documentation.\n\n" +
							   "Zum Fortfahren auf 'Ja' klicken."},
    { "INVALID_VOLUME", "{0}: Ung\u00FCltiges Volume im Installationspfad" },
    { "INVALID_DRIVE", "{0}: Ung\u00FCltiges Laufwerk im Installationspfad" },
    { "INVALID_SHARE", "Die Freigabe {0} auf {1} bei {2} konnte nicht erstellt werden" },
    { "WARNING", "Achtung"},
    { "INFORMATION", "Informationen"},
    { "DBVOLUME_WARNING", ": Volume \"SYS\" wurde als Datenbank-Volume ausgew\u00E4hlt.\n" +
						  "Da die" +
                          "Datenbankdatei sehr umfangreich werden kann, wird empfohlen, die \n" +
						  "Datenbank auf einem anderen Volume als \"SYS\" anzulegen." },

    { "INSUFFICIENT_DISKSPACE", "Nicht genug Speicherplatz auf {0}.\n" +
                                "Verf\u00FCgbarer Speicherplatz: {1} MB.\n" +
                                "Erforderlicher Speicherplatz: {2} MB.\n\n" +
                                "Durch L\u00F6schen nicht ben\u00F6tigter Dateien Speicherplatz schaffen und 'OK' w\u00E4hlen."
    },

    // Summary Screens
    { "INV_C1_SUMMARY", "Inventar-ConsoleOne-Snapins werden auf folgenden Computern installiert:"},

    { "INVENTORY_SUMMARY", "Der Inventarserver wird auf folgenden Computern installiert:"},
    { "NO_INVENTORY_SUMMARY", "Der Inventarserver wird auf folgenden Computern NICHT installiert:"},

    { "INVENTORY_AGENT_SUMMARY", "Der Inventaragent wird auf folgenden Computern installiert:"},
    { "NO_INVENTORY_AGENT_SUMMARY", "Der Inventaragent wird auf folgenden Computern NICHT installiert:"},

    { "DATABASE_SUMMARY", "Datenbankservices werden auf den folgenden Computern installiert:"},
    { "NO_DATABASE_SUMMARY", "Die Datenbankservices werden auf folgenden Computern NICHT installiert:"},

    { "PROXY_SUMMARY", "Inventar-Proxyservices werden auf dem/den folgenden Computer(n) installiert:"},
    { "NO_PROXY_SUMMARY", "Inventar-Proxyservices werden auf dem/den folgenden Computer(n) NICHT installiert:"},

    { "RM_C1_SUMMARY", "Die ConsoleOne-Snapins f\u00FCr die Fernverwaltung werden auf folgenden Computern installiert:"},

    { "RM_SUMMARY", "Fernverwaltungsservices werden auf den folgenden Computern installiert:"},
    { "NO_RM_SUMMARY", "Fernverwaltungsservices werden auf folgenden Computern NICHT installiert:"},
    { "REASON_HERCULES_DETECTED", " (Grund: Es wurde eine Installation von Novell\u00AE ZENworks\u00AE for Desktops " +
								   "4.0.1 entdeckt)"},
    { "REASON_NOT_DETECTED", " (Grund: Keine vorherige Installation erkannt)"},
    { "INSTALL_PATH", " Installationspfad: "}
    
  };
}
