/*
 * Holds German text for the inventory server's status and error keys. getContents hands it to
 * ResourceBundle, which builds its lookup from these key/value pairs on first use.
 */
package com.novell.zenworks.desktop.inventory.servercommon;

import java.util.ListResourceBundle;

public class ServerMessagesBundle_de extends ListResourceBundle
{
	/**
	 * When ERROR_CODE_MSG is formatted with MessageFormat, argument 0 fills the placeholder as an
	 * integer; for example, 7 gives "...Fehlercode 7".
	 */
	private static final Object[][] contents =
	{
             {"STARTING_INVENTORY_SERVER", "Inventarservices werden gestartet. Bitte warten..."},
             {"CHECKING_NEXT_LEVEL_SERVER", "Die Version des nächsthöheren Inventarsevers wird überprüft. Bitte warten..."},
             {"CHECKING_DB_VERSION", "Die Version der Datenbank-Engine wird überprüft. Bitte warten..."},
             {"DB_CONNECT_FAILED", "Verbindung zur Datenbank kann nicht hergestellt werden. Wiederholung..."},
             {"STATUS_UPDATE_FAILED", "Fehler beim Abrufen/Hinzufügen des Statusdatensatzes in ServerCommonStatusLogger."},
             {"ERROR_CODE_MSG", "Inventar-Service-Fehlercode {0, number, integer}"}

	};

	public Object[][] getContents()
	{
		return contents;
	}
}
