/*
 * Supplies the German texts for a workstation image snap-in through Java's ListResourceBundle
 * mechanism. ResourceBundle.getBundle selects this class for a German locale by its _de suffix and
 * asks getContents for the key/value table. Later lookups are answered from that table, and a key
 * missing here falls back to the parent bundle in the chain. Most values are strings for labels,
 * buttons, captions and error messages. One value is a Font object, so each key must be read with
 * the lookup that matches its value's type.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimage;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 *
 * The resource bundle of ZENworks Workstation Computer Image Snapin.
 */

public class ZENImgWorkstationImageResourceBundle_de extends ListResourceBundle
{
	/**
	 * ListResourceBundle calls this lazily, on the first key lookup, and copies the pairs into its
	 * own map. The rows are therefore read once per bundle instance, and each call hands back the
	 * same static array rather than a copy.
	 */
	public Object[][] getContents() {
		// The returned array is the single class-wide table, which every instance of this bundle
		// shares.
		return contents;
	}


	/**
	 * Each row is a two-element array, key first and value second. A null key or value makes the
	 * bundle throw NullPointerException while loading, and a repeated key keeps only the later
	 * value. Keys must match the names the other locale classes use, or a lookup skips this
	 * translation. A {0} in a message marks a slot the caller fills, for example with a file or
	 * share name, and \n breaks a message into lines. The RES_DIALOG_FONT row holds a bold
	 * 12-point Font, so getString on that key would throw ClassCastException and getObject is
	 * needed.
	 */
	private static final Object[][] contents =
	{
		{ "RES_INVALID_ENTRY_ERROR", "Ungültiger Eintrag. Die Daten sind eventuell unvollständig." },
		{ "RES_DATA_NOT_SAVED", "Einige Daten wurden evtl. nicht ordnungsgemäß gespeichert." },

		{ "RES_IMAGE_FILES_PAGE_TAB", "Allgemein" },

		{ "RES_BASE_FILE_PAGE_MENU", "Einstellungen" },
		{ "RES_BASE_FILE_PAGE_NAME", "Einstellungen" },
		{ "RES_BASE_FILE_PAGE_DESCRIPTION", "Image-Einstellungen für dieses Image konfigurieren" },

		{ "RES_BASE_FILE_LABEL", "B&asisimagedatei:" },
		{ "RES_FILE_SET_LABEL", "&Dateisatz verwenden:" },

		{ "RES_ADD_ONS_FILES_LABEL", "Zusatz-&Imagedateien:" },
		{ "RES_ADD_ONS_ADD_BUTTON", "Hin&zufügen..." },
		{ "RES_ADD_ONS_MODIFY_BUTTON", "&Bearbeiten..." },
		{ "RES_ADD_ONS_REMOVE_BUTTON", "Entfe&rnen" },
		{ "RES_ADD_ONS_MOVEUP_BUTTON", "Nach &oben" },
		{ "RES_ADD_ONS_MOVEDOWN_BUTTON", "&Nach unten"  },	
		 

		{ "RES_IMAGE_UTILS_SNAPIN_LABEL", "&Imaging" },
		{ "RES_IMAGE_UTILS_SNAPIN_NAME", "Imaging" },
		{ "RES_IMAGE_UTILS_SNAPIN_DESCRIPTION", "Imaging-Dienstprogramme" },
	
		{ "RES_IMAGE_EXPLORER_SNAPIN_LABEL", "&Image Explorer" },
		{ "RES_IMAGE_EXPLORER_SNAPIN_NAME", "Image Explorer" },
		{ "RES_IMAGE_EXPLORER_SNAPIN_DESCRIPTION", "Image Explorer starten" },
	
		{ "RES_BOOT_SETTINGS_SNAPIN_LABEL", "Start&diskette erstellen oder bearbeiten" },
		{ "RES_BOOT_SETTINGS_SNAPIN_NAME", "Startdiskette erstellen oder bearbeiten" },
		{ "RES_BOOT_SETTINGS_SNAPIN_DESCRIPTION", "Startdiskette erstellen oder bearbeiten" },

		{ "RES_IMAGE_PATH_MAIN_LABEL", "Suchen Sie den ZENworks Imaging-Server, den Sie verwenden möchten, und geben Sie den vollständigen Pfad der Imagedatei auf dem Server an:" },
		{ "RES_IMAGE_PATH_SERVER_LABEL", "&Server:" },
		{ "RES_IMAGE_PATH_PATH_LABEL", "&Pfad:" },
		{ "RES_IMAGE_PATH_CAPTION", "Standort der Imagedatei" },

		{ "RES_NOT_AN_NT_SERVER_MSG", "Der ausgewählte Server ist kein Windows NDS für NT-Server. Wählen Sie einen NDS für NT-Server." },
		{ "RES_NOT_AN_NT_SERVER_CAPTION", "Imagedatei-Server" },
		
		{ "RES_OK", "OK" },
		{ "RES_CANCEL", "Abbrechen" },
		{ "RES_HELP", "&Hilfe" },

		{ "RES_ERROR_LAUNCHING_ZIMGBOOT", "Fehler beim Starten des Dienstprogramms zur Startdisketten-Erstellung (zimgboot.exe).\nMöglicherweise konnte die Datei mit dem angegebenen Pfad nicht gefunden werden." },
		{ "RES_ERROR_LAUNCHING_ZIMGBOOT_CAPTION", "Dienstprogramm zur Startdisketten-Erstellung" },

		{ "RES_ERROR_LAUNCHING_IMGEXP", "Fehler beim Starten des Image Explorer (imgexp.exe). Möglicherweise konnte die Datei mit \ndem angegebenen Pfad nicht gefunden werden." },
		{ "RES_ERROR_LAUNCHING_IMGEXP_CAPTION", "Image Explorer" },

		{ "RES_IMAGE_PATH_EXTENSION_ERROR", "Der Imagedateiname muss mit der Erweiterung \".zmg\" für ZENworks Imaging-Dateinamen versehen sein." },
		{ "RES_USE_STANDARD_IMAGING", "S&tandard-Imaging verwenden" },
		{ "RES_USE_SCRIPTED_IMAGING", "S&kript-Imaging verwenden" },
		{ "RES_DELETE_PARTITION", "Z&ENworks Imaging-Partition löschen (falls vorhanden), wenn Basisimage heruntergefahren wird" },
		{ "RES_IMAGE_FILE_NOT_FOUND", "Die von Ihnen angegebene Imagedatei ({0}) existiert anscheinend nicht. Trotzdem fortfahren?" },
		{ "RES_SHARE_NOT_FOUND", "Die von Ihnen angegebene Netzwerkfreigabe ({0}) existiert anscheinend nicht. Trotzdem fortfahren?" },
		{ "RES_NOT_A_SHARE", "Bei dem von Ihnen ausgewählten Ordner ({0}) handelt es sich anscheinend nicht um eine gültige Netzwerkfreigabe." },
		{ "RES_INVALID_SHARE_CAPTION", "Ungültige Netzwerkfreigabe" },
		{ "RES_INVALID_FILE_CAPTION", "Ungültige Datei" },
		{ "RES_SCRIPT", "&Skripttext:" },

		// Needed for Dialogs
		{ "RES_DIALOG_FONT", new Font("Dialogfeld", Font.BOLD, 12) }
	};
}
