/*
 * French strings for the selector's error and service-state keys, picked by
 * ResourceBundle.getBundle when the locale's language is French. ListResourceBundle loads the
 * table through getContents once and then serves getString or getObject from its own map.
 */
package com.novell.zenworks.desktop.inventory.selector;

import java.util.ListResourceBundle;

public class SelectorLocalErrorMessages_fr extends ListResourceBundle
{
     public Object[][] getContents()
     {
          return contents;
     }
    
     static final Object[][] contents =
     {
	 { "ERROR_INVALID_CIM", "La section CIM et le bitmap ne concordent pas"},
	 { "ERROR_INVALID_NUMBER_FORMAT", "Format num\u00E9rique non valide dans"},
	 { "ERROR_INVALID_MAGIC_NUMBER", "Discordance des nombres magiques"},
	 { "ERROR_INVALID_EOF", "EOF introuvable"},
	 { "ERROR_INVALID_IDENTIFICATION", "Section d'identification non valide"},
	 { "ERROR_INVALID_SEQUENCE_NUMBER", "Num\u00E9ro de s\u00E9quence incorrect"},
	 { "ERROR_SCANDIR_NOT_FOUND", "R\u00E9pertoire d'analyse introuvable"},
	 { "ERROR_DBDIR_NOT_FOUND", "R\u00E9pertoire de la base de donn\u00E9es introuvable"},
	 { "ERROR_ENT_MERGE_NOT_FOUND", "R\u00E9pertoire ENT_MERGE introuvable"},
	 { "ERROR_INVALID_STRFILENAME", "Nom de fichier STR non valide"},
	 { "STARTING_SELECTOR_SERVICE", "D\u00E9marrage du service S\u00E9lecteur"},
	 { "STOPPING_SELECTOR_SERVICE", "Tentative d'arr\u00EAt du service S\u00E9lecteur"},
	 { "PAUSING_SELECTOR_SERVICE", "Tentative d'interruption du service S\u00E9lecteur"},
	 { "STOPPED_SELECTOR_SERVICE", "Service S\u00E9lecteur arr\u00EAt\u00E9"},
	 { "PAUSED_SELECTOR_SERVICE", "Service S\u00E9lecteur interrompu"},
	 { "RESUME_SELECTOR_SERVICE", "Reprise du service S\u00E9lecteur"},
     };
}
