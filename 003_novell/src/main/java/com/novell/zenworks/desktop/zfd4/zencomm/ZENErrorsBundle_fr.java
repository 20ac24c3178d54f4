/*
 * Supplies French text for remote-management error and status keys through the standard
 * ResourceBundle mechanism. The static contents table holds the key/message pairs, and getContents
 * hands that table to ListResourceBundle, which builds its lookup map from it on first access.
 * Code that loads this bundle with ResourceBundle.getBundle for a French locale and then calls
 * getString with one of the keys gets back the matching French message. Most messages begin with a
 * numeric code that the user can quote. Four entries carry no code: both "no error" keys and the
 * two permission keys. The keys are the same strings used by the other language bundle shown, and
 * only the values differ.
 */
package com.novell.zenworks.desktop.zfd4.zencomm;

import java.util.ListResourceBundle;

/**
 * This class defines a ResourceBundle that contains ZENworks Remote 
 * Management French error strings. 
 * It extends java.util.ListResourceBundle and overrides the getContents() 
 * method to provide the error strings and errors codes. 
 */
public class ZENErrorsBundle_fr extends ListResourceBundle
{
    /**
     * ListResourceBundle calls this method, and application code normally does not. The first time
     * a key is looked up on an instance, the base class calls it and copies each two-element row
     * into its internal map. Element 0 becomes the String key and element 1 becomes the value. An
     * instance that has already loaded its map does not see later changes to the array. A null key
     * or value in a row makes that loading throw NullPointerException. A key repeated in the table
     * replaces the value of the earlier row with the same key.
     */
    public Object[][] getContents()
    {
        // Returns the single static array itself, not a copy, so every instance of this bundle is
        // built from the same rows. Writing into an element of the returned array would change the
        // text that any instance loading afterwards picks up.
        return contents;
    }
    
    /**
     * The table is a static final field, so it is filled during class initialization, before any
     * instance can call getContents. Each row pairs a key with its French message. A key spelled
     * differently from the other bundles would not be found here, and the lookup would go to any
     * parent bundle or end in MissingResourceException. The + pieces are compile-time constants
     * joined into one string per message, so the spaces at each join are part of the text. For
     * example, "géré et" + " qu'il" yields "géré et qu'il". A \n gives a line break in the
     * displayed text, as in the 1900 message. Several keys share one body text and differ only in
     * their numeric prefix, such as INTERNAL_ERROR, INVALID_AUTHENTICATION_TYPE_ERROR and
     * SESSION_INITIATION_PACKET_ERROR. That is allowed, since lookups go by key. The comma after
     * the last row is legal in a Java array initializer.
     */
    static final Object[][] contents =
    {
        //LOCALIZE THE BELOW STRINGS
        {"Key_String_NO_ZEN_ERROR", "Aucune erreur."},
        {"Key_String_NO_SECURITY_ERROR", "Aucune erreur."},
        {"Key_String_INTERNAL_ERROR", 
         "1891 : Si l'erreur se reproduit, contactez Novell Technical Services " +
		 "(Support technique de Novell) et spécifiez le code d'erreur."},
        {"Key_String_INSUFFICIENT_MEMORY", 
		 "1892: Mémoire insuffisante. Libérez des ressources et réessayez."},
        {"Key_String_ADDRESS_RESOLUTION_ERROR", 
		 "1897 : Impossible de résoudre l'adresse du poste de travail. " +
		 "Vérifiez l'adresse et réessayez."},
        {"Key_String_STREAM_SOCKET_ERROR", 
         "1898 : Impossible d'établir la connexion avec l'agent de gestion à distance."},
        {"Key_String_SOCKET_ERROR", 
         "1899 : La connexion avec l'agent de gestion à distance a pris fin."},
        {"Key_String_ESTABLISH_CONNECTION_ERROR", 
		 "1900 : Impossible d'établir une connexion avec l'agent de gestion à distance.\n" +
		 "Assurez-vous que l'agent est en cours d'exécution sur le poste de travail géré et" +
		 " qu'il est compatible avec cette console de gestion à distance."},
        {"Key_String_UNSATISFIED_LINK_ERROR", 
		 "1881 : Une version incohérente du fichier zencutil.dll a été détectée. " +
		 "Réinstallez les snap-ins de gestion à distance ZENworks."},
		{"Key_String_UNSATISFIED_LINK_ZENCUTIL_ERROR", 
		 "1882 : Impossible de trouver le fichier zencutil.dll dans le chemin."},
		{"Key_String_UNSATISFIED_LINK_NDSACCESS_ERROR", 
		 "1883 : Impossible de trouver le fichier ndsaccess.dll dans le chemin."},
		{"Key_String_AUTHENTICATION_MODE_UNAVAILABLE_ERROR", 
		 "1801 : Ce mode d'authentification n'est pas disponible actuellement sur la machine cible."},
		{"Key_String_RM_OPERATION_UNAVAILABLE_ERROR", 
		 "1802 : Cette opération n'est pas disponible actuellement sur la machine cible."},
		{"Key_String_INVALID_AUTHENTICATION_TYPE_ERROR", 
		 "1803 : Si l'erreur se reproduit, contactez Novell Technical Services " +
		 "(Support technique de Novell) et spécifiez le code d'erreur."},
		{"Key_String_UNICODE_CONVERSION_ERROR", 
		 "1804 : Si l'erreur se reproduit, contactez Novell Technical Services " +
		 "(Support technique de Novell) et spécifiez le code d'erreur."},
		{"Key_String_RM_OPERATION_BUSY", 
		 "1805 : Cette opération est actuellement en cours d'exécution sur la machine cible qui n'est donc pas disponible."},
		{"Key_String_INCOMPATIBLE_AGENT_ERROR", 
		 "1806 : Cette opération n'est pas prise en charge par l'agent de gestion à distance" +
		 " exécuté sur la machine cible."},
        {"Key_String_ERR_PASSWORD_NOT_SET", 
         "1451 : Cette opération a été refusée parce qu'aucun mot de passe n'est défini sur la machine cible."},        
        {"Key_String_ERR_PASSWORD_SALT_VALUE_NOT_SET", 
         "1452 : Le mot de passe est altéré sur la machine cible. " +
         "Réinitialisez le mot de passe et réessayez."},
        {"Key_String_SESSION_INITIATION_PACKET_ERROR", 
         "1453 : Si l'erreur se reproduit, contactez Novell Technical Services " +
         "(Support technique de Novell) et spécifiez le code d'erreur."},
        {"Key_String_MATCH_PASSWORD_PACKET_ERROR", 
		 "1454 : Si l'erreur se reproduit, contactez Novell Technical Services " +
		 "(Support technique de Novell) et spécifiez le code d'erreur."},
        {"Key_String_PASSWORD_MISMATCH", 
		 "1455 : Le mot de passe spécifié est incorrect. Entrez le mot de passe correct et réessayez."},
        {"Key_String_ERR_NDS_SERVER_UNREACHABLE",
         "1456 : L'agent de gestion à distance ne parvient pas à lire des informations depuis " +
         "le serveur eDirectory.\nAssurez-vous que l'objet Poste de travail est valide et" +
         " que le serveur Middle Tier est actif et qu'il fonctionne."},
        {"Key_String_WS_UNREGISTERED_ERROR", 
		 "1457 : Le poste de travail cible n'est pas enregistré."},
		{"Key_String_NOT_WS_OBJECT",
		 "1458 : L'agent de gestion à distance ne parvient pas à trouver l'objet Poste de travail\n" +
		 "correspondant à son DN dans eDirectory."},
		{"Key_String_NOT_NDS_OBJECT",
		 "1459 : L'agent de gestion à distance ne parvient pas à trouver l'objet Poste de travail\n" +
		 "correspondant à son DN dans eDirectory."},
		{"Key_String_ERR_NO_PERMISSION_GRANT",
		 "L'utilisateur a refusé de donner son autorisation au démarrage de l'opération."},
		{"Key_String_ERR_PERMISSION_TIMEOUT",
		 "Timeout de la demande d'autorisation. Réessayez ultérieurement."},
		{"Key_String_ERR_NDS_VERIFY_ADDRESSINFO",
		 "1461 : L'agent de gestion à distance ne parvient pas à vérifier les informations d'" +
		 "adresse.\nL'option relative aux connexions via NAT doit être activée dans la ou " +
		 "les pages de propriétés."},
		{"Key_String_ERR_NDS_VERIFY_DNINFO",
		 "1462 : L'agent de gestion à distance ne parvient pas à vérifier les informations écrites " +
		 "dans eDirectory."},
		{"Key_String_ERR_NDS_VERIFY_PORTINFO",
		 "1463 : L'agent de gestion à distance ne parvient pas à vérifier les informations d'adresse.\n" +
		 "L'option relative aux connexions via NAT doit être activée dans la ou les pages de propriétés."},
        {"Key_String_WRITE_PERMISSION_DENIED", 
		 "1476 : Vous ne possédez pas les droits nécessaires à cette opération."},
        {"Key_String_NDS_WRITE_FAILED", 
		 "1477 : Impossible d'écrire dans eDirectory.\nVérifiez que vous possédez les droits nécessaires"+
         " à cette opération."},
        {"Key_String_NO_SERVER_ADDRESS_ERROR", 
		 "1478 : Impossible de lire l'adresse IP du serveur qui exécute eDirectory.\nAssurez-vous que" +
		 " le serveur a une adresse IP valide."},
        {"Key_String_CONTACT_NDS_FAILED", 
		 "1479 : Impossible de contacter le serveur qui exécute eDirectory. Assurez-vous que le serveur est actif.\n" +
		 "Si l'erreur se reproduit, contactez Novell Technical Services (Support technique de Novell) et spécifiez le" +
		 " code d'erreur."},
        {"Key_String_TREENAME_NULL_ERROR", 
		 "1480 : Impossible d'obtenir le nom d'arborescence du poste de travail."},
        {"Key_String_WHOAMI_ERROR", 
		 "1481 : Impossible d'obtenir le DN de l'opérateur distant logué à eDirectory."},
        {"Key_String_WS_NOT_FOUND", 
		 "1482 : Impossible de trouver l'objet Poste de travail dans eDirectory."},
        {"Key_String_WS_ADDRESS_READ_FAILED", 
		 "1483 : Impossible de lire l'adresse IP depuis l'objet Poste de travail.\n" +
		 "Vérifiez que vous disposez des droits adéquats sur le poste de travail cible."},
        {"Key_String_IP_ADDRESS_READ_FAILED", 
		 "1484 : Impossible de lire l'adresse IP depuis l'objet Poste de travail.\n" +
		 "Assurez-vous que le poste de travail est analysé."},
        {"Key_String_MAC_ADDRESS_READ_FAILED", 
		 "1485 : Impossible de lire l'adresse MAC depuis l'objet Poste de travail.\n" +
		 "Assurez-vous que le poste de travail est analysé et que vous possédez les droits" +
		 " adéquats sur le poste de travail cible."},
        {"Key_String_SUBNET_ADDRESS_READ_FAILED", 
		 "1486 : Impossible de lire le masque de sous-réseau depuis l'objet Poste de travail.\n" +
		 "Assurez-vous que le poste de travail est analysé et que vous possédez les droits" +
		 " adéquats sur le poste de travail cible."},
        {"Key_String_OBSOLETE_WS_OBJECT", 
		 "1487 : Vous tentez de lancer l'opération depuis un objet Poste de travail non valide" +
		 " ou obsolète. Vérifiez que l'objet Poste de travail est valide."},
        {"Key_String_OBSOLETE_WS_TREE", 
		 "1488 : Le poste de travail n'est plus importé dans l'arborescence à partir de laquelle" +
		 " vous tentez de lancer l'opération. La session de gestion à distance ne peut pas se" +
		 " commencer."},
        {"Key_String_WS_NOT_IMPORTED_DS_AUTH_ERROR",
		 "1489 : Le poste de travail n'est pas importé dans l'arborescence. Le mode d'" +
		 "authentification Annuaire n'est pas disponible."},
        {"Key_String_UNEXPECTED_REPLY_ERROR", 
		 "1490 : La console de gestion à distance a reçu une réponse inattendue de la part" +
		 " de l'agent de gestion à distance. La session de gestion à distance ne peut pas" +
		 " commencer."},
        {"Key_String_INVALID_ERROR_CODE", 
         "1500: Si l'erreur se reproduit, contactez Novell Technical Services " +
         "(Support technique de Novell) et spécifiez le code d'erreur."},
    };
}
