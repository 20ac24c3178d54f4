/*
 * Supplies the French text for an inventory snap-in, each value looked up by a string key: menu
 * labels, snap-in names and descriptions, table column and field captions, and database and launch
 * error messages. ResourceBundle.getBundle selects this class for a French locale by appending the
 * language suffix to the shared base name. ListResourceBundle then calls getContents to build its
 * key-to-value map. Keys missing here are sought in the parent bundle that getBundle chains behind
 * this one.
 */
package com.novell.zenworks.desktop.snapins;

import java.util.ListResourceBundle;

/**
 * The class must stay public with a public no-argument constructor, here the implicit default one,
 * because getBundle creates it by reflection.
 */
public class LaunchInventoryBundle_fr extends ListResourceBundle
{
	/**
	 * Returns the same static table on every call. ListResourceBundle reads it on the first lookup
	 * and caches the pairs, so changes made to the array after that first lookup are not seen.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * Each row is a key/value pair whose key must be a String; neither half may be null, or
	 * ListResourceBundle throws when it loads the table. The keys match those of the Japanese and
	 * Portuguese bundles, so one lookup key works in every locale. An ampersand inside a label is
	 * stored as literal text for the consuming interface to interpret. The \n escapes in the error
	 * messages put a real line break inside the string.
	 */
	static final Object[][] contents = { { "Key_String_MenuItem_Inventory", "&Inventaire"},

										{ "Key_String_MenuItem_Query", "&Requête d'inventaire..."},

										{ "Key_String_MenuItem_SWLE", "&Modifier la liste des inventaires de logiciels"},

										{ "Key_String_MoreWSInformation", "Plus d'informations sur le poste de travail..."},

										{ "Key_String_LaunchQuery_SnapinName", "Snap-in de lancement de la requête"},

										{ "Key_String_LaunchQuery_SnapinDescription", "Ce snap-in lance la requête d'inventaire"},

										{ "Key_String_LaunchSWLE_SnapinName", "Snap-in de lancement de l'Éditeur de listes de logiciels"},

										{ "Key_String_LaunchSWLE_SnapinDescription", "Ce snap-in lance l'Éditeur de listes de logiciels"},

										{ "Key_String_InventoryPageSnapinName", "Snap-in de la page Inventaire"},

										{ "Key_String_InventoryPageSnapinDescription", "Ce snap-in affiche les informations minimales d'un poste de travail"},

										{ "Key_String_InventoryPageTabName", "Inventaire ZENworks"},

										{ "Key_String_InventoryPageMenuName", "Informations minimales"},

										{ "Key_String_LaunchINV_SnapinName", "Snap-in de lancement de l'inventaire"},

										{ "Key_String_LaunchINV_SnapinDescription", "Ce snap-in lance le Résumé d'inventaire"},

										{ "Key_String_MinTable_Column_Type", "Élément d'inventaire"},

										{ "Key_String_MinTable_Column_Value", "Informations d'inventaire"},

										{ "Key_String_AssetTag", "Étiquette d'inventaire"},

										{ "Key_String_CompManufacturer", "Fabricant d'ordinateurs"},

										{ "Key_String_CompModel", "Modèle d'ordinateur"},

										{ "Key_String_ModelNumber", "Numéro de modèle"},

										{ "Key_String_SerialNum", "Numéro de série"},

										{ "Key_String_NovellClient", "Version du client Novell"},

										{ "Key_String_Processor", "Type de processeur"},

										{ "Key_String_OS", "Type de SE"},

										{ "Key_String_OSVersion", "Version SE"},

										{ "Key_String_Disk", "Informations sur le disque"},

										{ "Key_String_Memory", "Taille de la mémoire"},

										{ "Key_String_Video", "Type de vidéo"},

										{ "Key_String_IPAddress", "Adresse IP"},

										{ "Key_String_IPXAddress", "Adresse IPX"},

										{ "Key_String_MacAddress", "Adresse MAC"},

										{ "Key_String_SubnetMask", "Masque de sous-réseau"},

										{ "Key_String_NICType", "Type de carte d'interface de réseau (NIC)"},

										{ "Key_String_BIOS_Type", "Type de BIOS"},

										{ "Key_String_LastScanStatus", "É&tat de la dernière analyse :"},

										{ "Key_String_Mininfo", "Informations &minimales du poste de travail :"},

										{ "Key_String_MoreWSInformation", "Pl&us d'informations sur le poste de travail..."},

										{ "Key_String_NoPermissionToRead", "Aucun droit Lire pour l'utilisateur actuel"},

										{ "ERROR_IN_DB", "Impossible de se connecter à la base de données d'inventaire.\nVérifiez que les propriétés de l'objet Base de données ont été correctement définies."},

										{ "ERROR_DB_NOTUP", "Impossible de se connecter à la base de données d'inventaire. Vérifiez les connexions réseau et assurez-vous que la base de données est en cours d'exécution."},

										{ "ERRTITLE", "Erreur"},

										{ "Key_String_InventoryNotLaunched", "Impossible de lancer l'inventaire"},

										{ "Key_String_QueryNotLaunched", "Impossible de lancer la requête d'inventaire.\nVérifiez que vous disposez de droits suffisants pour cette opération"},

										{ "Key_String_OperationNotPerformed", "Impossible d'effectuer cette opération.\nVérifiez que vous disposez de droits suffisants pour cela"},

										{ "Key_String_SWLENotLaunched", "Impossible de lancer l'Éditeur de listes de logiciels"}};

}
