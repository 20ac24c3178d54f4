/*
 * German text for the workstation inventory policy snap-in. It covers the inventory service
 * selection, the software scan option and its custom scan editor button, and the error and warning
 * messages for an invalid inventory service object or unknown policy type. The help file key holds
 * a different value from the roll-up policy bundles, and like the help set it is left
 * untranslated.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

public class WK_INV_PolicyResources_de extends ListResourceBundle
{
	/**
	 * Strings are returned verbatim, so the "&" and the trailing "..." in SWSCANBT reach the
	 * caller unchanged; any key missing here is looked up in the parent bundle.
	 */
	private static final Object[][] m_contents =
	{
		{ "Key_Str_HelpSet", "novellzeninven" },
		{ "Key_Str_HelpFile", "workstation_inv_policy" },
		// General
		{"INVSRVTXT","Bestimmen Sie den mit der Arbeitsstation verbundenen Inventar-Service-DN durch Auswählen oder Eingabe."},
		{"INVSRVTITLE","Inventar-Service"},
		{"SWSCANCHK","Software-Absuche aktivieren"},
		{"SWSCANBT","Benutzerdefinierter Absuche-&Editor..."},
		{"SWSCANTITLE","Software-Absuche"},

		{"ERRTITLE","Arbeitsstationsinventar-Richtlinie"},
		{"ERROR1","Kein Inventar-Service-Objekt in NDS vorhanden. Wählen Sie ein bestehendes Inventar-Service-Objekt."},
		{"ERROR2","Das Inventar-Service-Objekt stellt keine Inventarfunktion bereit."},
		{"ERROR3","Das Inventar-Service-Objekt ist ungültig. Der Pfad des Absuchverzeichnisses ist nicht für dieses Inventar-Service-Objekt konfiguriert."},
		{"ERROR4","Ungültiger Richtlinientyp. Standardmäßig wird die Arbeitsstationsinventar-Richtline für Windows 95/98 verwendet."},
		{"WARNING1","Richtlinienpaket für diese Richtlinie nicht gefunden. Standardmäßig wird die Arbeitsstationsinventar-Richtline für Windows 95/98 verwendet."},
		{"SWSCANTXT","Bearbeiten Sie die Liste der auf der Arbeitsstation abzufragenden Softwarepakete:"},
		{"TAB_NAME","Arbeitsstationsinventar-Richtlinie"},
		{"MENU_NAME","Arbeitsstationsinventar-Richtlinie"},
		{"SNAPIN_NAME","Snapin für Arbeitsstationsinventar-Richtlinie"},
		{"SNAPIN_DESCR","Beschreibung des Snapin für Arbeitsstationsinventar-Richtlinie"},
	};

	protected Object[][] getContents()
	{
		return m_contents;
	}
}
