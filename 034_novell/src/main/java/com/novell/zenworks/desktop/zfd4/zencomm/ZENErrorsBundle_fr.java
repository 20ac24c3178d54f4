/*
 * Supplies French display text for the same error keys as the Spanish bundle, chosen by
 * ResourceBundle.getBundle when a French locale is requested. Its static table pairs each
 * Key_String_ key with a message, and getContents passes that table to the ListResourceBundle
 * base, which builds its lookup from it once. Callers fetch a message by key with getString. A key
 * not found here goes to the parent bundle chain and, failing that, raises
 * MissingResourceException. The key set matches the Spanish table exactly, which keeps a message
 * available for every key in both locales.
 */
package com.novell.zenworks.desktop.zfd4.zencomm;

import java.util.ListResourceBundle;

/**
 * The _fr suffix is what the standard ResourceBundle naming lookup matches for French locales.
 * Renaming the class would make getBundle pass over it and fall back to a less specific bundle.
 */
public class ZENErrorsBundle_fr extends ListResourceBundle
{
	/**
	 * Invoked by the ListResourceBundle base to fill its key lookup. Each row must be a
	 * two-element {String key, value} array, and a null key or value makes the base throw
	 * NullPointerException.
	 */
	public Object[][] getContents()
	{
		// Hands back the static array itself, not a copy, so all instances share one table.
		return contents;
	}

	/**
	 * Each row pairs a key with its French message, and most messages keep the numeric code of the
	 * matching Spanish text. For example, Key_String_INSUFFICIENT_MEMORY gives "Erreur 1892 :
	 * mémoire insuffisante" here and "Error 1892: memoria insuficiente" in Spanish. Line breaks do
	 * not always fall in the same place: the 1461 and 1463 messages continue on a second line here
	 * but not in Spanish. The 1900 message joins three literals, and only the first ends in "\n",
	 * so it still displays as two lines. Keys 1803, 1804, 1453, 1454 and 1500 all map to the same
	 * internal-error text.
	 */
	static final Object[][] contents = {
	{"Key_String_NO_ZEN_ERROR", "Aucune erreur."},
	{"Key_String_NO_SECURITY_ERROR", "Aucune erreur."}, 
	{"Key_String_INTERNAL_ERROR", "Erreur 1891 : erreur interne."},
	{"Key_String_INSUFFICIENT_MEMORY", "Erreur 1892 : mémoire insuffisante. Libérez des ressources et réessayez."},
	{"Key_String_ADDRESS_RESOLUTION_ERROR", "Erreur 1897 : impossible de résoudre l'adresse du poste de travail. Vérifiez que l'adresse est correcte et réessayez."},
	{"Key_String_STREAM_SOCKET_ERROR", "Erreur 1898 : impossible d'établir une connexion avec l'agent."},
	{"Key_String_SOCKET_ERROR", "Erreur 1899 : connexion interrompue."},
	{"Key_String_ESTABLISH_CONNECTION_ERROR",
	"Erreur 1900 : impossible de contacter l'agent de gestion à distance.\n" + 
	"Vérifiez que l'agent est en cours d'exécution sur le poste de travail géré et qu'il est " + 
	"compatible avec cette console."}, 
	{"Key_String_UNSATISFIED_LINK_ERROR", "Erreur 1881 : une DLL de ressource est introuvable dans le chemin."}, 
	{"Key_String_UNSATISFIED_LINK_ZENCUTIL_ERROR", "Erreur 1882 : une DLL de ressource (ZENCUtil.dll) est introuvable dans le chemin."}, 
	{"Key_String_UNSATISFIED_LINK_NDSACCESS_ERROR", "Erreur 1883 : une DLL de ressource (ndsaccess.dll) est introuvable dans le chemin."},
	{"Key_String_AUTHENTICATION_MODE_UNAVAILABLE_ERROR", "Erreur 1801 : ce mode d'authentification n'est pas disponible actuellement sur la machine cible."},
	{"Key_String_RM_OPERATION_UNAVAILABLE_ERROR", "Erreur 1802 : cette opération n'est pas disponible actuellement sur la machine cible."},
	{"Key_String_INVALID_AUTHENTICATION_TYPE_ERROR", "Erreur 1803 : erreur interne."},
	{"Key_String_UNICODE_CONVERSION_ERROR", "Erreur 1804 : erreur interne."},
	{"Key_String_RM_OPERATION_BUSY", 
	"Erreur 1805 : cette opération est en cours d'exécution sur la machine cible et n'est donc pas disponible."},
	{"Key_String_INCOMPATIBLE_AGENT_ERROR", 
	"Erreur 1806 : cette opération n'est pas prise en charge par l'agent qui est en cours d'exécution sur la machine cible."},
	{"Key_String_ERR_PASSWORD_NOT_SET", 
	"Erreur 1451 : cette opération a été refusée car aucun mot de passe n'a été défini sur la machine cible."},
	{"Key_String_ERR_PASSWORD_SALT_VALUE_NOT_SET", "Erreur 1452 : le mot de passe a été altéré sur la machine cible. Définissez le mot de passe et réessayez."},
	{"Key_String_SESSION_INITIATION_PACKET_ERROR", "Erreur 1453 : erreur interne."},
	{"Key_String_MATCH_PASSWORD_PACKET_ERROR", "Erreur 1454 : erreur interne."},
	{"Key_String_PASSWORD_MISMATCH", "Erreur 1455 : mot de passe incorrect. Tapez le mot de passe approprié et réessayez."},
	{"Key_String_ERR_NDS_SERVER_UNREACHABLE",
	"Erreur 1456 : l'agent n'a pas réussi à lire les informations du serveur eDirectory.\n" + 
	"Vérifiez que l'objet Poste de travail est valide et que le serveur Middle Tier " + 
	"est actif et qu'il fonctionne."},
	{"Key_String_WS_UNREGISTERED_ERROR", "Erreur 1457 : poste de travail cible non enregistré."},
	{"Key_String_NOT_WS_OBJECT", 
	"Erreur 1458 : l'agent n'a pas pu trouver l'objet Poste de travail correspondant à son nom distinctif dans eDirectory."},
	{"Key_String_NOT_NDS_OBJECT", "Erreur 1459 : l'agent n'a pas pu trouver l'objet correspondant à son nom distinctif dans eDirectory."},
	{"Key_String_ERR_NO_PERMISSION_GRANT", "L'utilisateur n'a pas accordé l'autorisation pour démarrer l'opération."}, 
	{"Key_String_ERR_NDS_VERIFY_ADDRESSINFO", "Erreur 1461 : l'agent n'a pas pu vérifier les informations d'adresse.\n" + 
	"Si vous utilisez NAT, vous devez activer l'option relative aux connexions NAT dans la ou les pages de propriétés."},
	{"Key_String_ERR_NDS_VERIFY_DNINFO", "Erreur 1462 : l'agent n'a pas pu vérifier les informations de DN écrites dans eDirectory."}, 
	{"Key_String_ERR_NDS_VERIFY_PORTINFO", "Erreur 1463 : l'agent n'a pas pu vérifier les informations d'adresse.\n" + 
	"Si vous utilisez NAT, vous devez activer l'option relative aux connexions NAT dans la ou les pages de propriétés."}, 
	{"Key_String_WRITE_PERMISSION_DENIED", "Erreur 1476 : l'opérateur à distance ne dispose pas des droits requis pour effectuer l'opération."}, 
	{"Key_String_NDS_WRITE_FAILED", 
	"Erreur 1477 : impossible d'écrire les informations dans eDirectory. Vérifiez que l'opérateur à distance dispose des droits requis pour effectuer l'opération."},
	{"Key_String_NO_SERVER_ADDRESS_ERROR",
	"Erreur 1478 : impossible de lire l'adresse IP du serveur eDirectory.\n" + 
	"Vérifiez que l'adresse IP du serveur est valide."},
	{"Key_String_CONTACT_NDS_FAILED", "Erreur 1479 : impossible de contacter le serveur eDirectory. Vérifiez que le serveur fonctionne."},
	{"Key_String_TREENAME_NULL_ERROR", "Erreur 1480 : impossible d'obtenir le nom d'arborescence du poste de travail."},
	{"Key_String_WHOAMI_ERROR", "Erreur 1481 : impossible de trouver le nom distinctif de l'opérateur à distance."}, 
	{"Key_String_WS_NOT_FOUND", "Erreur 1482 : impossible de trouver l'objet Poste de travail dans eDirectory."}, 
	{"Key_String_WS_ADDRESS_READ_FAILED",
	"Erreur 1483 : impossible de lire l'adresse à partir de l'objet Poste de travail. \n" + 
	"Vérifiez si l'utilisateur de la console dispose de droits de gestion à distance sur le poste de travail cible."},
	{"Key_String_IP_ADDRESS_READ_FAILED",
	"Erreur 1484 : impossible de lire l'adresse IP à partir de l'objet Poste de travail. \n" + 
	"Vérifiez si le poste de travail a été analysé."},
	{"Key_String_MAC_ADDRESS_READ_FAILED",
	"Erreur 1485 : impossible de lire l'adresse Mac à partir de l'objet Poste de travail. \n" + 
	"Vérifiez si le poste de travail a été analysé et si l'utilisateur de la console dispose de droits de gestion à distance."},
	{"Key_String_SUBNET_ADDRESS_READ_FAILED",
	"Erreur 1486 : impossible de lire le masque de  sous-réseau à partir de l'objet Poste de travail. \n" + 
	"Vérifiez si le poste de travail a été analysé et si l'utilisateur de la console dispose de droits de gestion à distance."},
	{"Key_String_INVALID_ERROR_CODE", "Erreur 1500 : erreur interne."},
};
}
