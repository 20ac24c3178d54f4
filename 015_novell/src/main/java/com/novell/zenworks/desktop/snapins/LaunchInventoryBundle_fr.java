package com.novell.zenworks.desktop.snapins;

import java.util.ListResourceBundle;

/**
 * This is the French language bundle.
 */
public class LaunchInventoryBundle_fr extends ListResourceBundle
{

	/**
	 * Get the contents of the Bundle.
	 *
	 * @return An array of Objects representing the contents
	 *		of the Bundle.
	 */
	public Object[][] getContents()
	{
		// The "_fr" suffix is how ResourceBundle.getBundle selects this class for French locales.
		// The shared table is returned, not a copy. ListResourceBundle copies the pairs into its
		// own map on the first lookup, so any change to the array afterwards is not seen.
		return contents;
	}

	/**
	 * Each row is a key followed by its French text. The key set has to match the other inventory
	 * bundles, and a key that differs only in case is a different key. Missing keys fall back to
	 * the parent bundle, and if none has them the lookup throws MissingResourceException. The
	 * colons, including the space before them, are part of the values and are returned exactly as
	 * stored. A null anywhere in the table makes loading throw NullPointerException. A duplicate
	 * key keeps only its last value. The trailing comma after the last row is legal in a Java
	 * array initializer.
	 */
	static final Object[][] contents = {
		// LOCALIZE THE TRANSLATION OF THE STRINGS BELOW
		// format: { Key, translation },

		// French translation for the Inventory menu item
		{ "Key_String_MenuItem_Inventory", "&Inventaire" },

		// French translation for the Query menu item
		{ "Key_String_MenuItem_Query", "&Requête d'inventaire..." },

		// French translation for the SWLE menu item
		{ "Key_String_MenuItem_SWLE", "&Modifier la liste des inventaires de logiciels..." },

		// French translation for the More WS Info menu item
		{ "Key_String_MoreWSInformation", "&Plus d'informations sur le poste de travail..." },

		// French translation for the InventoryQuery snapin name
		{ "Key_String_LaunchQuery_SnapinName", "Snap-in de lancement de la requête" },

		// French translation for the InventoryQuery snapin description
		{ "Key_String_LaunchQuery_SnapinDescription", "Ce snap-in lance la requête d'inventaire" },

		// French translation for the SWLE snapin name
		{ "Key_String_LaunchSWLE_SnapinName", "Snap-in de lancement de l'Éditeur de listes de logiciels" },

		// French translation for the SWLE snapin description
		{ "Key_String_LaunchSWLE_SnapinDescription", "Ce snap-in lance l'Éditeur de listes de logiciels" },

		// French translation for the Inventory Page snapin name
		{ "Key_String_InventoryPageSnapinName", "Snap-in de la page Inventaire" },

		// French translation for the Inventory Page snapin description
		{ "Key_String_InventoryPageSnapinDescription", "Ce snap-in affiche les informations minimales d'un poste de travail" },

		// French translation for the Inventory Page tab name
		{ "Key_String_InventoryPageTabName", "Inventaire ZENworks" },

		// French translation for the Inventory Page menu name
		{ "Key_String_InventoryPageMenuName", "Informations minimales" },

		// French translation for LaunchINV snapin name
		{ "Key_String_LaunchINV_SnapinName", "Snap-in de lancement de l'inventaire" },

		// French translation for LaunchINV snapin description
		{ "Key_String_LaunchINV_SnapinDescription", "Ce snap-in lance le Résumé d'inventaire" },

		// French translation for the Asset Tag inventory field
		{ "Key_String_AssetTag", "Étiquette d'inventaire" },

		// French translation for the Computer Type inventory field
		{ "Key_String_CompType", "Type d'ordinateur" },

		// French translation for the Computer Model inventory field
		{ "Key_String_CompModel", "Modèle d'ordinateur" },

		// French translation for the Model Number inventory field
		{ "Key_String_ModelNumber", "Numéro de modèle" },

		// French translation for the Serial Number inventory field
		{ "Key_String_SerialNum", "Numéro de série" },

		// French translation for the NovellClient inventory field
		{ "Key_String_NovellClient", "Version du client Novell" },

		// French translation for the Processor inventory field
		{ "Key_String_Processor", "Type de processeur" },

		// French translation for the OS Type inventory field
		{ "Key_String_OS", "Type de SE :" },

		// French translation for the OS Version inventory field
		{ "Key_String_OSVersion", "Version SE" },

		// French translation for the Disk inventory field
		{ "Key_String_Disk", "Informations sur le disque" },

		// French translation for the Memory inventory field
		{ "Key_String_Memory", "Taille de la mémoire" },

		// French translation for the Video inventory field
		{ "Key_String_Video", "Type de vidéo" },

		// French translation for the IP Address inventory field
		{ "Key_String_IPAddress", "Adresse IP" },

		// French translation for the IPX Address inventory field
		{ "Key_String_IPXAddress", "Adresse IPX" },

		// French translation for the MAC Address inventory field
		{ "Key_String_MacAddress", "Adresse MAC" },

		// French translation for the Subnet Mask inventory field
		{ "Key_String_SubnetMask", "Masque de sous-réseau" },

		// French translation for the NIC Type inventory field
		{ "Key_String_NICType", "Type de carte d'interface de réseau (NIC)" },

		// French translation for the BIOS Type inventory field
		{ "Key_String_BIOS_Type", "Type de BIOS" },

		// French translation for the Last Scan Status field
		{ "Key_String_LastScanStatus", "Etat de la dernière analyse :" },

		// French translation for the "No Permission To Read" field
		{ "Key_String_NoPermissionToRead", "Aucun droit Lire pour l'utilisateur actuel" },

		// French translation for not launching Inventory
		{ "Key_String_InventoryNotLaunched", "Impossible de lancer l'inventaire" },

		// French translation for not launching Query
		{ "Key_String_QueryNotLaunched", "Impossible de lancer la requête de l'inventaire" },

		// French translation for not launching SWLE
		{ "Key_String_SWLENotLaunched", "Impossible de lancer l'Éditeur de listes de logiciels" },

	};
}
