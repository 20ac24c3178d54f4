/*
 * Supplies French user-interface text as a ListResourceBundle that maps fixed string keys to
 * labels, titles, snap-in names, help identifiers and error or advice messages. The key/value
 * pairs live in one static two-dimensional array, and getContents hands that array to the
 * ListResourceBundle base class, which performs the actual lookups. Many of the numbered ERRORnn
 * messages are not written out one by one: they are joined at compile time from a small set of
 * private sentence constants separated by a newline constant, so one sentence edit reaches every
 * message that uses it.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

/**
 * The _fr suffix lets ResourceBundle.getBundle choose this class for a French locale under the
 * base name SWDictionaryPolicyResources; a bundle found under that base name without the suffix
 * then acts as parent, and keys absent here are looked up there before getString throws
 * MissingResourceException.
 */
public class SWDictionaryPolicyResources_fr extends ListResourceBundle
{

   /**
    * Shared sentence for refused role changes; it is the whole value of about two dozen ERRORnn
    * keys (ERROR00, ERROR06 to ERROR08, ERROR88 and others), so rewording it changes every one of
    * those messages at once.
    */
   private static final String ROLL_CHANGE_NOT_ALLOWED = "Ce changement de rôle n'est pas autorisé. Consultez la documentation en ligne sur les rôles autorisés."; 
   /**
    * Sentence joined into many composite messages, for example ERROR01, ERROR04, ERROR21 and
    * ERROR35, usually as their first line; ERROR25 and ERROR34 use it alone.
    */
   private static final String CONFIGURE_INVENTORY_POLICY = "Configurer la règle d'inventaire pour que les machines attachées soient analysées.";
   /**
    * Variant of the sentence above with a different leading verb, used only by ERROR43, followed
    * by the indirect full-scan line, and by ERROR52 on its own.
    */
   private static final String RECONFIGURE_INVENTORY_POLICY = "Reconfigurer la règle d'inventaire pour que les machines attachées soient analysées.";
   /**
    * Appears in ERROR02 to ERROR05, ERROR12 to ERROR15 and ERROR82 to ERROR87; in most of them it
    * is the first line, and ERROR04 and ERROR05 place it second.
    */
   private static final String CONFIGURE_ROOL_UP_POLICY = "Spécifiez le serveur cible suivant dans la règle de transfert en amont de ce serveur.";
   /**
    * Advice line used in the ERROR2x, ERROR5x and ERROR6x groups, often ahead of a full-scan line;
    * ERROR67 uses it alone.
    */
   private static final String CONFIGURE_DB_POLICY = "Configurer la règle d'emplacement de la base de données pour le serveur.";
   /**
    * Sentence saying no policy change is needed; it is the whole value of exactly six keys:
    * ERROR65, ERROR68, ERROR73, ERROR74, ERROR80 and ERROR81.
    */
   private static final String ALLOWED = "Ce changement de rôle ne nécessite aucune modification de règle.";
   /**
    * First of three full-scan sentences: this one covers machines attached directly to this server
    * and closes messages such as ERROR01, ERROR04, ERROR05, ERROR31 and ERROR35.
    */
   private static final String FORCE_FULL_SCANS_DIRECT = "Activer l'analyse complète de toutes les machines associées à ce serveur.";
   /**
    * Covers machines attached to the lower-level server; it is the last line of messages such as
    * ERROR12, ERROR21, ERROR42 and ERROR50 to ERROR54, and ERROR62 holds it alone.
    */
   private static final String FORCE_FULL_SCANS_INDIRECT = "Activer l'analyse complète de toutes les machines associées au serveur de niveau inférieur.";
   /**
    * Combined direct-and-indirect form, used only by ERROR24, ERROR63 and ERROR64, where it
    * follows the database-location advice.
    */
   private static final String FORCE_FULL_SCANS_DIRECT_INDIRECT = "Activer l'analyse complète de toutes les machines directement associées à ce serveur et des machines associées à un serveur de niveau inférieur et transférées en amont sur ce serveur.";
   /**
    * Removal sentences, used either alone (for example ERROR30, ERROR32, ERROR72) or as one line
    * in a composite message.
    */
   private static final String REMOVE_DB_POLICY = "Supprimer la règle d'emplacement de la base de données associée à ce serveur.";
   private static final String REMOVE_INVENTORY_POLICY = "Supprimer la règle d'inventaire associée à ce serveur.";
   private static final String REMOVE_ROLL_UP_POLICY = "Supprimer la règle de transfert en amont associée à ce serveur.";
   /**
    * Line separator placed between joined sentences. ERROR42 = REMOVE_DB_POLICY + "\n" +
    * FORCE_FULL_SCANS_INDIRECT therefore reads as two lines, and ERROR12 and ERROR15 put two
    * separators in a row, which leaves an empty line after the roll-up sentence.
    */
   private static final String NEW_LINE = "\n";

   /**
    * Each row is a {key, value} pair, and every value is a String. Keys are matched exactly and
    * case-sensitively. Because each sentence constant above is a static final String set from a
    * literal, every + expression here is a constant expression folded by the compiler. Values are
    * returned exactly as stored, so doubled apostrophes such as l''inventaire stay two characters
    * unless the caller passes the text through java.text.MessageFormat, which turns them into one.
    * The *_SNAPIN_NAME and Key_Str_* values are identifiers rather than French prose.
    */
   private static final Object [][] m_contents = {{ "POLICY_TAB_NAME", "Configuration de l''inventaire des logiciels" },
									{ "POLICY_MENU_NAME", "Paramètres du dictionnaire" },
									{ "DICT_PATH_STATIC_TEXT", "Il s'agit de l'emplacement de stockage des dictionnaires" },
									{ "POLICY_SNAPIN_NAME", "SWDictionaryGeneralSnapin" },
									{ "POLICY_SNAPIN_DESCR", "Snap-in des propriétés générales du dictionnaire de l''inventaire des logiciels" },
									{ "CONFIGDICT_MENU_NAME", "Logiciel" },
									{ "CONFIGDICT_SNAPIN_NAME", "SWDictionaryDictionarySnapin" },
									{ "CONFIGDICT_SNAPIN_DESCR", "Snap-in de configuration du dictionnaire de l''inventaire des logiciels" },
									{ "DICT_DIR_TITLE", "Configurations générales" },
									{ "DICT_DIR_LBL", "Chemin du dictionnaire" },
									{ "DICT_BROWSE_BUTTON_LABEL", "Pa&rcourir" },
									{ "GENERAL_DUPLICATEPRODUCTS_CHECKBOX_NAME", "&Générer un rapport sur les logiciels en double"},
									{ "CONFIGUREDICTIONARY_BORDERTITLE", "Éditer le dictionnaire" },
									{ "EDIT_BUTTON_LABEL", "Modifier le tableau..." },
									{ "ADD_FROM_DB", "&Ajouter à partir de la base de données..." },
									{ "INCLUDEEXCLUDES_MENU_NAME", "Analyse de logiciel" },
									{ "INCLUDEEXCLUDES_SNAPIN_NAME", "SWDictionaryExcludesSnapin" },
									{ "INCLUDEEXCLUDES_SNAPIN_DESCR", "Éléments à inclure ou à exclure de l''inventaire des logiciels" },
									{ "INCLUDES_BORDERTITLE", "Inclure dans l''analyse de logiciel" },
									{ "EXCLUDES_BORDERTITLE", "Exclure de l''analyse de logiciel" },
									{ "INCLUDES_DISK_USAGE_BORDERTITLE", "Inclure dans l''analyse de l''utilisation du disque" },
									{ "EXCLUDES_DISK_USAGE_BORDERTITLE", "Exclure de l''analyse de l''utilisation du disque" },
									{ "USAGE_MENU_NAME", "Analyse de l''utilisation du disque" },
									{ "USAGE_SNAPIN_NAME", "SWDictionaryUsageSnapin" },
									{ "USAGE_SNAPIN_DESCR", "Inventaire des logiciels par utilisation du disque" },
									{ "USAGE_CHECKBOX_LABEL", "&Générer un rapport sur l'utilisation du disque" },
									{ "ALIAS_MENU_NAME", "Alias des logiciels" },
									{ "ALIAS_SNAPIN_NAME", "SWDictionaryAliasSnapin" },
									{ "ALIAS_SNAPIN_DESCR", "Configuration des alias pour l''inventaire des logiciels" },
									{ "ALIAS_BORDERTITLE", "Configuration des alias pour l''inventaire des logiciels" },
									{ "EXCEPTIONS_MENU_NAME", "Exceptions de logiciel" },
									{ "EXCEPTIONS_SNAPIN_NAME", "SWDictionaryExceptionsSnapin" },
									{ "EXCEPTIONS_SNAPIN_DESCR", "Configuration des exceptions pour l''inventaire des logiciels" },
									{ "EXCEPTIONS_BORDERTITLE", "Configurer les exceptions" },
									{ "PRODUCTSUITES_BORDERTITLE", "Configurer des suites de logiciels" },
									{ "PRODUCTSUITES_MENU_NAME", "Suites de logiciels" },
									{ "PRODUCTSUITES_SNAPIN_NAME", "SWDictionaryProductSuitesSnapin" },
									{ "PRODUCTSUITES_SNAPIN_DESCR", "Configuration des suites de logiciels" },
									{ "ERROR_UNLOADEXSISTINGDICTIONARY", "Une instance de l''Éditeur de dictionnaire est déjà chargée pour le même objet Service d''inventaire ou pour un autre objet Service d''inventaire\n Fermez l''Éditeur de dictionnaire qui est actuellement ouvert pour configurer le dictionnaire pour cet objet Service d''inventaire" },
									{ "CONFIGUREDICTIONARY_MESSAGE", "Message de configuration du logiciel" },
									{ "ISO_DOESNOTSUPPORT_DICTIONARY", "Cet objet Service d'inventaire ne permet pas de configurer un dictionnaire de logiciels\n Pour configurer un dictionnaire de logiciels, assurez-vous que ZENworks 6.5 est déjà installé sur le serveur d'inventaire" }, 
									{ "ERROR_DBLOCATIONPOLICYCOULDNOTBEREAD", "Impossible d''accéder à une règle d''emplacement de la base de données. Assurez-vous qu''un tel type de règle est configuré pour ce serveur" }, 
									{ "ERROR_DBOBJECTCOULDNOTBEREAD", "Impossible d''accéder à l''objet Base de données. Assurez-vous qu''une règle d''emplacement de la base de données est configurée pour ce serveur\n et que l''objet Base de données spécifié dans la règle est correctement configuré" }, 
									{ "ERROR_DBCONFIGNOTCONFIGURED", "Impossible de se connecter à la base de données ZENworks. Configurez l'objet Base de données spécifié dans la règle d'emplacement de la base de données pour ce serveur" }, 
									{ "ERROR_DBDRIVERNOTFOUND", "Impossible de charger le pilote de la base de données pour se connecter à la base de données ZENworks" }, 
									{ "ERROR_UNABLETOCLOSECONNECTION", "Impossible d'arrêter la connexion à la base de données ZENworks" }, 
									{ "ERROR_UNABLETOQUERY", "Impossible d'interroger la base de données ZENworks. \nAssurez-vous que la base de données d'inventaire ZENworks configurée a été installée et qu'elle a été chargée avec succès." }, 
									{ "Key_Str_HelpSet", "novellzeninven" },
									{ "Key_Str_HelpFile", "invserverobject_property" },
									{ "INV_SRV_ROLE_TITLE", "Rôle du serveur d'inventaire" },
									{ "INV_SRV_ROLE_LBL", "Rô&le du serveur d'inventaire" },
									{ "TIME_LBL", "&Supprimer les données d'analyse antérieures à" },
									{ "FULL_SCAN_TITLE", "Configuration de l'analyse complète" },
									{ "FULL_SCAN_CHK1", "Activ&er l'analyse des machines" },
									{ "FULL_SCAN_CHK2", "Démarrer l'analyse &complète" },
									{ "INV_SRV_OBJ_MSG_TITLE", "Objet Service d'inventaire"},
									{ "POLICY_LINK_DELETE" , "&Supprimer" },
									{ "POLICY_MAIN_LBL" , "Changer les liens en amont vers la règle de transfert en amont" },
									{ "POLICY_MAIN_TITLE" , "Configuration de lien de règle" },
									{ "DELETION_MESSAGE" , "TOUS les liens SÉLECTIONNÉS seront SUPPRIMÉS\nÊtes-vous sûr ?" },
									{ "DELETION_TITLE" , "Confirmer la suppression" },
									{ "INV_ACC_ROLE_PANEL_TIME_BROWSE_LABEL_NAME" , "&Heure" },
									{ "ERROR1" , "Impossible de mettre à jour les droits pour le répertoire SCANDIR." },
									{ "ERROR2" , "Impossible de changer le nom du serveur pour le chemin du répertoire d'analyse. Le chemin du répertoire d'analyse ne sera pas modifié." },
									{ "ERROR4" , "Impossible de mettre à jour les attributs NDS pour l'objet Service d'inventaire." },
									{ "ERROR5" , "Le chemin du répertoire spécifié n'existe pas. Modifiez-le ou créez le répertoire spécifié." } , 
									{ "ERROR6" , "Le changement de rôle spécifié n'est pas autorisé. Choisissez un rôle valide." },
									{ "ERROR7" , "Des règles d'inventaire sont associées à cet objet Service d'inventaire. Associez les règles d'inventaire à un autre objet de ce type." },
									{ "ERROR8" , "Impossible de supprimer le répertoire partagé existant. Loguez-vous en tant qu'administrateur." },         
									{ "ERROR9" , "Le chemin du répertoire d'analyse spécifié n'existe pas. Modifiez-le ou créez le répertoire spécifié." },         
									{ "ERROR101" , "Droits insuffisants. Le chemin du répertoire d'analyse n'a pas été modifié." }, 
									{ "ERROR111" , "Impossible de lire le chemin d'accès au dictionnaire existant.\n Entrez le chemin d'accès aux fichiers du dictionnaire \net vérifiez également que vous disposez de droits suffisants pour accéder au partage \n créé pour ce chemin d'accès sur le serveur d'inventaire."},
									{ "ERROR1111" , "Impossible de modifier le chemin d''accès au dictionnaire. Sélectionnez le nom du volume de grappe" },
									{ "WARNING4" , "Impossible de modifier le chemin du répertoire pour l'analyse sur les postes de travail Windows 95/Windows 98. Modifiez l'emplacement à partir d'une console Windows NT/Windows 2000." },
									{ "POLICY_LINK_TAB_NAME", "Liens de règles" },
									{ "POLICY_LINK_MENU_NAME", "Suppression d'un lien de règle" },
									{ "POLICY_LINK_SNAPIN_NAME", "Snap-in de lien de règle d'objet Service d'inventaire" },
									{ "POLICY_LINK_SNAPIN_DESCR", "Description du snap-in de lien de règle d'objet Service d'inventaire" },
									{ "DATABASE_CHK_STRING", "Base de &données connectée" },
									{ "ERROR00" , ROLL_CHANGE_NOT_ALLOWED },
									{ "ERROR01" , CONFIGURE_INVENTORY_POLICY + NEW_LINE + FORCE_FULL_SCANS_DIRECT },
									{ "ERROR02" , CONFIGURE_ROOL_UP_POLICY + NEW_LINE + REMOVE_DB_POLICY },
									{ "ERROR03" , CONFIGURE_ROOL_UP_POLICY },
									{ "ERROR04" , CONFIGURE_INVENTORY_POLICY + NEW_LINE + CONFIGURE_ROOL_UP_POLICY + NEW_LINE + FORCE_FULL_SCANS_DIRECT },
									{ "ERROR05" , CONFIGURE_INVENTORY_POLICY + NEW_LINE + CONFIGURE_ROOL_UP_POLICY + NEW_LINE + REMOVE_DB_POLICY + NEW_LINE + FORCE_FULL_SCANS_DIRECT },
									{ "ERROR06" , ROLL_CHANGE_NOT_ALLOWED },
									{ "ERROR07" , ROLL_CHANGE_NOT_ALLOWED },
									{ "ERROR08" , ROLL_CHANGE_NOT_ALLOWED },
									{ "ERROR10" , FORCE_FULL_SCANS_DIRECT },
									{ "ERROR11" , ROLL_CHANGE_NOT_ALLOWED },
									{ "ERROR12" , CONFIGURE_ROOL_UP_POLICY + NEW_LINE + NEW_LINE + REMOVE_DB_POLICY + NEW_LINE + FORCE_FULL_SCANS_INDIRECT },
									{ "ERROR13" , CONFIGURE_ROOL_UP_POLICY },
									{ "ERROR14" , CONFIGURE_ROOL_UP_POLICY },
									{ "ERROR15" , CONFIGURE_ROOL_UP_POLICY + NEW_LINE + NEW_LINE + REMOVE_DB_POLICY + NEW_LINE + FORCE_FULL_SCANS_INDIRECT },
									{ "ERROR16" , ROLL_CHANGE_NOT_ALLOWED },
									{ "ERROR17" , ROLL_CHANGE_NOT_ALLOWED },
									{ "ERROR18" , ROLL_CHANGE_NOT_ALLOWED },
									{ "ERROR20" , REMOVE_ROLL_UP_POLICY + NEW_LINE + CONFIGURE_DB_POLICY },
									{ "ERROR21" , CONFIGURE_INVENTORY_POLICY + NEW_LINE + CONFIGURE_DB_POLICY + NEW_LINE + REMOVE_ROLL_UP_POLICY + NEW_LINE + FORCE_FULL_SCANS_INDIRECT },
									{ "ERROR22" , ROLL_CHANGE_NOT_ALLOWED },
									{ "ERROR23" , CONFIGURE_DB_POLICY + NEW_LINE + FORCE_FULL_SCANS_INDIRECT },
									{ "ERROR24" , CONFIGURE_DB_POLICY + NEW_LINE + CONFIGURE_INVENTORY_POLICY + NEW_LINE + FORCE_FULL_SCANS_DIRECT_INDIRECT },
									{ "ERROR25" , CONFIGURE_INVENTORY_POLICY },
									{ "ERROR26" , ROLL_CHANGE_NOT_ALLOWED },
									{ "ERROR27" , ROLL_CHANGE_NOT_ALLOWED },
									{ "ERROR28" , ROLL_CHANGE_NOT_ALLOWED },
									{ "ERROR30" , REMOVE_ROLL_UP_POLICY },
									{ "ERROR31" , CONFIGURE_INVENTORY_POLICY + NEW_LINE + REMOVE_ROLL_UP_POLICY + NEW_LINE + FORCE_FULL_SCANS_DIRECT },
									{ "ERROR32" , REMOVE_DB_POLICY },
									{ "ERROR33" , ROLL_CHANGE_NOT_ALLOWED },
									{ "ERROR34" , CONFIGURE_INVENTORY_POLICY },
									{ "ERROR35" , CONFIGURE_INVENTORY_POLICY + NEW_LINE + REMOVE_DB_POLICY + NEW_LINE + FORCE_FULL_SCANS_DIRECT },
									{ "ERROR36" , ROLL_CHANGE_NOT_ALLOWED },
									{ "ERROR37" , ROLL_CHANGE_NOT_ALLOWED },
									{ "ERROR38" , ROLL_CHANGE_NOT_ALLOWED },
									{ "ERROR40" , REMOVE_ROLL_UP_POLICY },
									{ "ERROR41" , REMOVE_ROLL_UP_POLICY },
									{ "ERROR42" , REMOVE_DB_POLICY + NEW_LINE + FORCE_FULL_SCANS_INDIRECT },
									{ "ERROR43" , RECONFIGURE_INVENTORY_POLICY + NEW_LINE + FORCE_FULL_SCANS_INDIRECT },
									{ "ERROR44" , ROLL_CHANGE_NOT_ALLOWED },
									{ "ERROR45" , REMOVE_DB_POLICY },
									{ "ERROR46" , ROLL_CHANGE_NOT_ALLOWED },
									{ "ERROR47" , ROLL_CHANGE_NOT_ALLOWED },
									{ "ERROR48" , ROLL_CHANGE_NOT_ALLOWED },
									{ "ERROR50" , CONFIGURE_DB_POLICY + NEW_LINE + REMOVE_ROLL_UP_POLICY  + NEW_LINE + FORCE_FULL_SCANS_INDIRECT },
									{ "ERROR51" , CONFIGURE_DB_POLICY + NEW_LINE + REMOVE_ROLL_UP_POLICY + NEW_LINE + FORCE_FULL_SCANS_INDIRECT },
									{ "ERROR52" , RECONFIGURE_INVENTORY_POLICY },
									{ "ERROR53" , CONFIGURE_DB_POLICY + NEW_LINE + FORCE_FULL_SCANS_INDIRECT },
									{ "ERROR54" , CONFIGURE_DB_POLICY + NEW_LINE + FORCE_FULL_SCANS_INDIRECT },
									{ "ERROR55" , ROLL_CHANGE_NOT_ALLOWED },
									{ "ERROR56" , ROLL_CHANGE_NOT_ALLOWED },
									{ "ERROR57" , ROLL_CHANGE_NOT_ALLOWED },
									{ "ERROR58" , ROLL_CHANGE_NOT_ALLOWED },
									{ "ERROR60" , CONFIGURE_DB_POLICY + NEW_LINE + REMOVE_ROLL_UP_POLICY + NEW_LINE + FORCE_FULL_SCANS_INDIRECT },
									{ "ERROR61" , CONFIGURE_DB_POLICY + NEW_LINE + FORCE_FULL_SCANS_INDIRECT },
									{ "ERROR62" , FORCE_FULL_SCANS_INDIRECT },
									{ "ERROR63" , CONFIGURE_DB_POLICY + NEW_LINE + FORCE_FULL_SCANS_DIRECT_INDIRECT },
									{ "ERROR64" , CONFIGURE_DB_POLICY + NEW_LINE + FORCE_FULL_SCANS_DIRECT_INDIRECT },
									{ "ERROR65" , ALLOWED },
									{ "ERROR66" , ROLL_CHANGE_NOT_ALLOWED },
									{ "ERROR67" , CONFIGURE_DB_POLICY },
									{ "ERROR68" , ALLOWED },
									{ "ERROR70" , REMOVE_ROLL_UP_POLICY },
									{ "ERROR71" , REMOVE_ROLL_UP_POLICY },
									{ "ERROR72" , REMOVE_DB_POLICY },
									{ "ERROR73" , ALLOWED },
									{ "ERROR74" , ALLOWED },
									{ "ERROR75" , REMOVE_DB_POLICY },
									{ "ERROR76" , REMOVE_DB_POLICY },
									{ "ERROR77" , ROLL_CHANGE_NOT_ALLOWED },
									{ "ERROR78" , REMOVE_ROLL_UP_POLICY },
									{ "ERROR80" , ALLOWED },
									{ "ERROR81" , ALLOWED },
									{ "ERROR82" , 	CONFIGURE_ROOL_UP_POLICY + NEW_LINE + REMOVE_DB_POLICY },		
									{ "ERROR83" , 	CONFIGURE_ROOL_UP_POLICY + NEW_LINE + ""},
									{ "ERROR84" , 	CONFIGURE_ROOL_UP_POLICY},	
									{ "ERROR85" , 	CONFIGURE_ROOL_UP_POLICY + NEW_LINE + REMOVE_DB_POLICY},
									{ "ERROR86" , 	CONFIGURE_ROOL_UP_POLICY + NEW_LINE + REMOVE_DB_POLICY},
									{ "ERROR87" , 	CONFIGURE_ROOL_UP_POLICY }, 
									{ "ERROR88", ROLL_CHANGE_NOT_ALLOWED } 
										
								};

	/**
	 * Called by ListResourceBundle, which reads the rows from the returned array into its own key
	 * table the first time a lookup needs them; lookups after that use that table rather than
	 * calling this method again.
	 */
	protected Object[][] getContents()
	{
		// Returns the static array itself rather than a copy, so every call yields the same
		// instance, shared by all instances of this bundle class.
		return m_contents;
	}

}
