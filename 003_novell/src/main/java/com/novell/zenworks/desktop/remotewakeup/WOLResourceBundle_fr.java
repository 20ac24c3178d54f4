/*
 * Supplies the French text for the Wake on LAN service's status and log messages as a
 * ListResourceBundle. ResourceBundle.getBundle selects it for French locales by the _fr suffix on
 * the class name, and any key missing here falls back to the parent bundle chain.
 */
package com.novell.zenworks.desktop.remotewakeup;

import java.util.ListResourceBundle;

public class WOLResourceBundle_fr extends ListResourceBundle {
	
	/**
	 * Each pair is key then text, and the keys must match the other locale bundles.
	 * ListResourceBundle copies the pairs into a map on first lookup, so a repeated key keeps its
	 * later text, and a null key or text throws. The trailing comma adds no entry.
	 */
	static final Object[][] contents = {
    		//REFRESH SCHEDULE STATUS
		{"REFRESH_SCHEDULE_STATUS_UP" , "En cours d'exécution"},
		{"REFRESH_SCHEDULE_STATUS_DOWN" , "Arrêté"},
		{"REFRESH_SCHEDULE_STATUS_DOWN_ABNORMAL" , "Arrêt anormal"},
		
		{"UNABLE_TO_CREATE_SCHEDULER" , "Impossible de créer le planificateur. Arrêt anormal du service Wake On LAN."},
		{"STARTING_WOL" , "Démarrage du service Wake on LAN..."},
		{"STARTED_WOL" , "Démarrage du service Wake on LAN réussi"},
		{"NULL_SERVER_DN" , "Le DN du serveur est nul. Arrêt anormal du service Wake On LAN."},
		{"NULL_SERVICE_DN" , "Le DN du service Wake On LAN est nul. Arrêt anormal du service Wake On LAN."},
		{"DAPCONFIG_ERROR" , "Arrêt anormal du service Wake On LAN. Consultez le fichier DAPConfig.properties."},
		
		{"PACKET_SENT" , "Paquet envoyé à la machine distante."},
		{"NOT_RESPONDING" , "La machine distante ne répond pas."},
		{"MACHINE_UP" , "La machine distante est activée."},
		{"FINALSTATUS" , "FinalStatus: "},
		
		{"STOPPING_WOL" , "Arrêt du service Wake on LAN en cours ..."},
		{"STOPPED_WOL" , "Arrêt du service Wake on LAN réussi"},
		{"SERVICE_ALREADY_RUNNING" , "Impossible de démarrer le service Wake on LAN. Ce dernier est déjà en cours d'exécution."},
		
	};

	public Object[][] getContents()
	{
		return contents;
	}	
}
