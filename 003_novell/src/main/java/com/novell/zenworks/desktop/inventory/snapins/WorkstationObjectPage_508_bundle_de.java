/*
 * Supplies German text for the WorkstationObjectPage_508_bundle family; ResourceBundle.getBundle
 * selects it for German locales because the class name ends in _de. Keys missing here resolve
 * through the parent bundle.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

public class WorkstationObjectPage_508_bundle_de extends ListResourceBundle
{
    /**
     * Holds 14 {key, text} pairs for scan-file and full-scan controls. The English keys must match
     * the callers' lookup strings exactly.
     */
    private static final Object contents[][] = { 
		// Translated strings
         { "WO_SCAN_FILE_NAME_LABEL", "Name der Absuchedatei" },	
		 { "WO_SCAN_FILE_NAME_LABEL_DESCRIPTION", "Name der Absuchedatei der Arbeitsstation" },
         { "WO_SCAN_FILE_PANEL_NAME", "Feld 'Absuchekonfiguration'" },
         { "WO_SCAN_FILE_PANEL_DESCRIPTION", "Bei Durchführung einer vollständigen Absuche werden die gesamten Inventarinformationen der Arbeitsstationen übertragen. Andernfalls werden Absuchedaten von Arbeitsstationen gesendet, die modifiziert wurden." },
         { "WO_SCAN_FILE_TF_NAME", "Name der Absuchedatei" },
         { "WO_SCAN_FILE_TF_DESCRIPTION", "Die .STR-Datei enthält die Inventarinformationen der Arbeitsstation." },
         { "WO_FULL_SCAN_CHK_NAME", "Komplettabsuche starten" },
         { "WO_FULL_SCAN_CHK_DESCRIPTION", "Bei der Komplettabsuche wird die Arbeitsstation einer umfassenden Absuche unterzogen." },
		 { "WO_FULL_PANEL_NAME", "Fenster 'Komplettabsuche'" },
         { "WO_FULL_PANEL_DESCRIPTION", "Komplettabsuche konfigurieren" },
		 { "WO_FULL_SCAN_TA_NAME", "Komplettabsuche" },
		 { "WO_FULL_SCAN_TA_DESCRIPTION", "Komplettabsuche hier erzwingen." },
         { "WO_FULL_SCAN_MAIN_PANEL_NAME", "Hauptfenster zur Konfiguration der Arbeitsstationsabsuche" },
		 { "WO_FULL_SCAN_MAIN_PANEL_DESCRIPTION", "Komplettabsuche für Arbeitsstation konfigurieren." },
         
	};
    
	

	protected Object[][] getContents() 
	{
		// Hands back the shared array, from which ListResourceBundle builds its key map on first
		// lookup.
		return contents;
	}
}
