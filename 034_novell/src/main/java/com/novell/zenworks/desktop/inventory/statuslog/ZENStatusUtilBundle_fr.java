/*
 * Supplies French text for status keys and inventory service names as a ListResourceBundle, picked
 * by ResourceBundle.getBundle for French locales through the _fr suffix.
 */
package com.novell.zenworks.desktop.inventory.statuslog;

import java.util.ListResourceBundle;

public class ZENStatusUtilBundle_fr extends ListResourceBundle
{
	/* (non-Javadoc)
	 * @see java.util.ListResourceBundle#getContents()
	 */
	public Object[][] getContents() {
		// Public rather than protected, so any caller can reach the same static array that
		// ListResourceBundle uses to build its lookup.
		return contents;
	}

	/**
	 * Seventeen key/value rows; keys must match those of the other status bundles exactly,
	 * including the spelling of Key_string_Strorer, or lookups fall through to the parent bundle.
	 */
	static final Object[][] contents = {
		{ "Key_string_Information", "Informations" },
		{ "Key_string_Warning", "Avertissement" },
		{ "Key_string_Error", "Erreur" },
		{ "Key_string_Scanner", "Scanner" },
		{ "Key_string_Strorer", "Dispositif de stockage" },
		{ "Key_string_Publisher", "Expéditeur" },
		{ "Key_string_Subscriber", "Récepteur" },
		{ "Key_string_Selector", "Sélecteur" },
		{ "Key_string_NDS_Accessor", "Planificateur de règle de transfert en amont" },
		{ "Key_string_ServiceLoader", "Gestionnaire de services" },
		{ "Key_string_ScanCollector", "Collecteur d'analyses" },
		{ "Key_string_InventorySyncScheduler", "Planificateur de synchronisation de l'inventaire" },
		{ "Key_string_InventorySyncService", "Service de synchronisation de l'inventaire" },
		{ "Key_string_InventoryRemovalService", "Service de retrait d'inventaire" },
		{ "Key_string_TCPReceiver", "Récepteur TCP" },
		{ "Key_string_UpgradeService", "Service de mise à niveau" },
		{ "UnKnown", "Inconnu" },
		};
    
}
