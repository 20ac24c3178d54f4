/*
 * German texts for removing inventory data from a ZENworks 2 database, delivered as a
 * ListResourceBundle under keys shared with the other language versions. None of these messages
 * take placeholders. DELETING ends with a space, so any text appended after it stays separated.
 */
package com.novell.zenworks.desktop.inventory.dbutilities;

import java.util.ListResourceBundle;

public class RemoveZEN2Resources_de extends ListResourceBundle
{
    /**
     * STOPKEY starts with \n, so the prompt sits below the preceding output.
     */
    static final Object contents[][] =
    {
        /* LOCALIZE THIS */
        {"CONNECTING_ZEN2","Verbindung zur ZENworks 2-Datenbank wird hergestellt."},
        {"NO_DBLOCATION_POLICY","Datenbankverbindung kann nicht hergestellt werden. Vergewissern Sie sich, dass die Datenbankstandort-Richtlinie ordnungsgemäß konfiguriert ist."},
        {"NO_ZEN2_CONNECT","Verbindung zur ZENworks 2-Inventardatenbank kann nicht hergestellt werden. Überprüfen Sie, ob die ZENworks 2-Datenbank ZENINV.DB geladen ist."},
        {"REMOVE_ZENReader","Die Benutzer-ID ZENReader wird entfernt."},
        {"DELETING","System löscht "},
        {"COMPLETED","Entfernen aller Inventardaten aus der ZENworks 2-Datenbank beendet."},
		{"OK", "OK"},
		{"ERROR", "FEHLER"},
		{"STOPKEY", "\nDrücken Sie die <EINGABETASTE>, um zurückzukehren."}
    };
	/* (non-Javadoc)
	 * @see java.util.ListResourceBundle#getContents()
	 */
	public Object[][] getContents()
	{
		return contents;
	}
}
