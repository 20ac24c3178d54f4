/*
 * German strings for the selector's local parse errors and service state notices, keyed by
 * symbolic names rather than numbers. ListResourceBundle calls getContents on first lookup, builds
 * a map from the rows, and answers getString for German locales; keys missing here resolve through
 * the parent bundle chain.
 */
package com.novell.zenworks.desktop.inventory.selector;

import java.util.ListResourceBundle;

public class SelectorLocalErrorMessages_de extends ListResourceBundle
{
     public Object[][] getContents()
     {
          return contents;
     }
    
     /**
      * Row order does not matter because the rows go into a map; a repeated key would keep only
      * one text, and a null key or text makes loading throw NullPointerException.
      */
     static final Object[][] contents =
     {
	 { "ERROR_INVALID_CIM", "Bitmap und CIM-Abschnitt stimmen nicht \u00FCberein"},
	 { "ERROR_INVALID_NUMBER_FORMAT", "Ung\u00FCltiges Zahlenformat in"},
	 { "ERROR_INVALID_MAGIC_NUMBER", "Falsche Magic-Number"},
	 { "ERROR_INVALID_EOF", "EOF nicht gefunden"},
	 { "ERROR_INVALID_IDENTIFICATION", "Ung\u00FCltiger Identifikationsabschnitt"},
	 { "ERROR_INVALID_SEQUENCE_NUMBER", "Ung\u00FCltige Sequenznummer"},
	 { "ERROR_SCANDIR_NOT_FOUND", "Suchverzeichnis nicht gefunden"},
	 { "ERROR_DBDIR_NOT_FOUND", "Datenbankverzeichnis nicht gefunden"},
	 { "ERROR_ENT_MERGE_NOT_FOUND", "ENT_MERGE  Verzeichnis nicht gefunden"},
	 { "ERROR_INVALID_STRFILENAME", "Ung\u00FCltiger STR-Dateiname"},
	 { "STARTING_SELECTOR_SERVICE", "W\u00E4hler wird gestartet"},
	 { "STOPPING_SELECTOR_SERVICE", "System versucht, den W\u00E4hler zu stoppen"},
	 { "PAUSING_SELECTOR_SERVICE", "System versucht, den W\u00E4hler anzuhalten"},
	 { "STOPPED_SELECTOR_SERVICE", "W\u00E4hler gestoppt "},
	 { "PAUSED_SELECTOR_SERVICE", "W\u00E4hler angehalten"},
	 { "RESUME_SELECTOR_SERVICE", "W\u00E4hler wird fortgesetzt"},
     };
}
