/*
 * Provides the French texts for the audit database configuration page as rows of key and
 * translated string, which ResourceBundle returns when a French locale is requested. The _fr
 * suffix is what lets getBundle find the class. Keys must match the other language classes
 * exactly, otherwise getString on a French locale skips these rows and falls back through the
 * parent chain.
 */
package com.novell.RemoteManagement.Auditing;

import java.util.ListResourceBundle;

/**
 * All behaviour is inherited from ListResourceBundle, and the only thing this class adds is the
 * content table.
 */
public class AuditSnapinBundle_fr extends ListResourceBundle
{
    /**
     * The base class calls this lazily on the first lookup and copies the pairs into its own map.
     * Each call returns the same static array.
     */
    public Object[][] getContents() { return contents; } 
    
    /**
     * Texts follow French typography, with a space before each colon, and that space is stored as
     * part of the value. Key_String_expiryTime keeps its "&" in the middle of a word, so any code
     * that reads it sees the ampersand inside the label text.
     */
    static final Object[][] contents =
    {
		{ "Key_String_SnapinName", "Audit RM" },
		{ "Key_String_SnapinDescription", "Page Audit RM de la base de données" },
		{ "Key_String_TabID", "Onglet Config de l'audit RM de la base de données" },
		{ "Key_String_Title", " Utiliser ces paramètres pour déterminer le nombre d'enregistrements d'audit qui peuvent être stockés dans la base de données d'inventaire." },
		{ "Key_String_TabName", "Audit RM" },
		{ "Key_String_MenuName", "Audit RM" },
		{ "Key_String_expiryTime", "D&ate d'expiration (en jours) :" },
		{ "Key_String_size", "&Nombre maximum d'enregistrements par poste de travail :" },
		{ "Key_String_ErrorTitle", "Audit RM" },
		{ "Key_String_Msg_1", "1703 : Impossible de récupérer des informations de la base de données." },
		{ "Key_String_Msg_2", "1701 : Impossible de se connecter à la base de données. Vérifiez que la base de données fonctionne." },
		{ "Key_String_Msg_3", "1705 : Impossible d'enregistrer les données de configuration dans la base de données." },
		{ "Key_String_Msg_4", "1704 : Erreur lors de l'analyse des données. Vérifiez les valeurs." },
		{ "Key_String_Msg_5", "1702 : La base de données n'est pas prête." },
		{ "Key_String_Msg_6", "1703 : Impossible de récupérer des informations de la base de données." },
		{ "Key_String_Msg_7", "1709 : Impossible de récupérer des informations de la base de données pour une ou plusieurs des raisons suivantes :\n    1. La base de données à laquelle vous tentez d'accéder n'est une base de données d'inventaire. \n    2. La base de données à laquelle vous tentez d'accéder est une ancienne version de la base de données d'inventaire.\n        Migrez les informations d'inventaire existantes d'une base de données ZENworks for Desktops 3.x vers\n        une base de données ZENworks for Desktops 4." },
		{ "Key_String_Msg_8", "1710 : La base de données est en cours de mise à niveau. Réessayez ultérieurement." },
		{ "Key_String_Msg_9", "1711 : La base de données configurée n'est pas compatible.\nVous essayez d'accéder à l'ancienne version de la base de données ZENworks." },
		{ "Key_String_Msg_10", "1712 : La base de données configurée n'est pas compatible.\nVous essayez d'accéder à la dernière version de la base de données ZENworks." },
		{ "TXTFLD_1_NAME", "Nombre maximum d'enregistrements d'audit par poste de travail." },
		{ "TXTFLD_1_DESC", "Définir le nombre maximum d'enregistrements d'audit par poste de travail." },
		{ "TXTFLD_2_NAME", "Date d'expiration des enregistrements d'audit en jours." },
		{ "TXTFLD_2_DESC", "Définir la date d'expiration des enregistrements d'audit en jours." },
		{ "Key_Successful", "Réussite" },
		{ "Key_Unsuccessful", "Opération échouée" },
    };
}
