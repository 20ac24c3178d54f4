/*
 * Supplies French display text for a status-report user interface as key and text pairs, which
 * Java's ResourceBundle lookup serves when a French locale is requested. The one method hands the
 * framework a static table. The framework reads that table once, on the first lookup, and answers
 * later getString or getObject calls from its own map. The entries cover message severities,
 * component names, dialog buttons and their tooltips, status page and log tool titles, and
 * progress and error messages. A key not present here is looked up through the bundle's parent
 * chain, if one exists.
 */
package com.novell.zenworks.desktop.snapins;

import java.util.ListResourceBundle;

/**
 * The _fr suffix is what lets ResourceBundle.getBundle choose this class for a French locale such
 * as fr or fr_FR. The class must stay public and keep its implicit no-argument constructor,
 * because the framework creates it by reflection.
 */
public class StatusReportUIBundle_fr extends ListResourceBundle {
   /**
    * ListResourceBundle calls this lazily, on the first key lookup, and copies every pair into its
    * own HashMap. A bundle instance that is already loaded therefore no longer reads the array, so
    * later changes to the array do not reach it. Every key must be a non-null String and every
    * value non-null, or loading the bundle throws.
    */
   public Object[][] getContents() {
      // Returns the shared static array itself, not a copy.
      return contents;
   }

   /**
    * Each row is {key, text}, and keys match exactly and case-sensitively, so a caller must pass
    * each key spelled just as it is written here. A number-like key such as "152" is still a
    * String key. If a key appeared twice, the later row would replace the earlier one in the
    * loaded map. Values come back verbatim. That includes the trailing spaces in "Source " and
    * "Message ", the ampersands, and the {0} and {1} placeholders in DisplayedMessages and
    * EXPORT_SUCCESS, which nothing in this table fills in. For example, getString("Cancel_Button")
    * with Locale.FRENCH returns "A&nnuler".
    */
   static final Object[][] contents = 
   {
      {"Key_string_Information", "Informations"},
      {"Key_string_Warning", "Avertissement"},
      {"Key_string_Error", "Erreur"},
      {"Key_string_Scanner", "Scanner"},
      {"Key_string_Strorer", "Dispositif de stockage"},
      {"Key_string_Publisher", "Expéditeur"},
      {"Key_string_Subscriber", "Récepteur"},
      {"Key_string_Selector", "Sélecteur"},
      {"Key_string_NDS_Accessor", "Planificateur de règle de transfert en amont"},
      {"Key_string_ServiceLoader", "Gestionnaire des services"},
      {"Key_string_ScanCollector", "Collecteur d'analyses"},
      {"Key_string_InventorySyncScheduler", "Planificateur de synchronisation de l'inventaire"},
      {"Key_string_TCPReceiver", "Récepteur TCP"},
      {"Key_string_UpgradeService", "Service de mise à niveau"},
      {"Key_string_InventorySyncService", "Service de synchronisation de l'inventaire"},
      {"Key_string_InventoryRemovalService", "Service de retrait d'inventaire"},
      {"Key_string_DictionaryProvider", "Fournisseur de dictionnaire"},
      {"Key_string_DictionaryConsumer", "Utilisateur de dictionnaire"},
      {"Key_string_ChkBoxInformation", "&Informations"},
      {"Key_string_ChkBoxWarning", "&Avertissement"},
      {"Key_string_ChkBoxError", "&Erreur"},
      {"InfrChkToolTip", "Messages d'information"},
      {"WarnChkToolTip", "Messages d'avertissement"},
      {"ErrorChkToolTip", "Messages d'erreur"},
      {"OK_Button", "&OK"},
      {"Cancel_Button", "A&nnuler"},
      {"Export_Button", "&Exporter..."},
      {"Print_Button", "&Imprimer"},
      {"Help_Button","&Aide"},
      {"Next_Button","Sui&vant"},
      {"Previous_Button","&Précédent"},
      {"OKButtonToolTip", "OK"},
      {"CancelButtonToolTip", "Annuler"},
      {"ExportButtonToolTip", "Exporter le contenu de la table vers un fichier"},
      {"PrintButtonToolTip", "Imprimer le contenu de la table"},
      {"HelpButtonToolTip","Aide"},
      {"NextButtonToolTip","Afficher les 50 messages suivants"},
      {"PreviousButtonToolTip","Afficher les 50 messages précédents"},
      {"Roll-Up-Start-Time", "Heure de début du transfert en amont"},
      {"ModuleName", "Source "},
      {"Message-Type", "Type de message "},
      {"Message", "Message "},
      {"StatusReportTab", "Rapport d'état"},
      {"TimeOfLog", "Heure de la consignation"},
      {"TimeOfScan", "Heure de l'analyse "},
      {"UnKnown", "Inconnu"},
      {"RollUpStatusPage_MenuName", "État du transfert en amont"},
      {"RollUPStatusPageSnapinName", "Snap-in de la page État du transfert en amont"},
      {"RollUPStatusPageDescription", "Ce snap-in affiche l'historique du transfert en amont de l'objet Service d'inventaire"},
      {"RollUP_History", "Historique du transfert en amont :"},
      {"Last-Succ-CascadeTime", "Heure du dernier enregistrement sur le serveur racine"},
      {"ServerStatusPage_MenuName", "État du serveur"},
      {"ServerStatusPageSnapinName", "Snap-in de la page État du serveur"},
      {"ServerStatusPageDescription", "Ce snap-in affiche l'état du serveur pour l'objet Service d'inventaire"},
      {"Server_Status", "État du serveur"},
      {"ServerStaus_History", "Historique de l'état du serveur :"},
      {"WorkstationStatusPage_MenuName", "État de l'analyse"},
      {"WorkstationStatusPageSnapinName", "Snap-in de la page État du poste de travail"},
      {"WorkstationStatusPageDescription", "Ce snap-in affiche l'historique de l'analyse du poste de travail"},
      {"WS_Scan_History", "Historique de l'analyse du poste de travail :"},
      {"RollUpLogTool_MenuName", "Journal de t&ransfert en amont..."},
      {"WSScanLogTool_MenuName", "&Journal de l'analyse du poste de travail..."},
      {"StatusLogToolSnapinName", "Snap-in de l'outil Journal d'état"},
      {"StatusLogToolSnapinDescription", "Ce snap-in affiche le journal du transfert en amont et le journal de l'analyse du poste de travail pour un conteneur"},
      {"RoolUpLog_NotLaunched", "Impossible de lancer le journal de transfert en amont"},
      {"WSScanLog_NotLaunched", "Impossible de lancer le journal de l'analyse du poste de travail"},
      {"StatusLog_EvalLicense_Description", "Les informations d'état affichées peuvent ne pas être pertinentes car la licence de période d'évaluation pose un problème."},
      {"StatusLogTableDescription", "Cette table affiche les messages concernant le dernier transfert en amont de tous les objets de service d'inventaire présents dans ce conteneur."},
      {"WSScanLogTableDescription", "Cette table affiche les messages concernant la dernière analyse des postes de travail présents dans ce conteneur"},
      {"Unable_To_Read_Messages", "Impossible de lire les messages sur l'état"},
      {"Schema_Not_Extended_forV3", "Le schéma de cette arborescence n'est pas étendu pour ZENWorks for Desktops 3.0 ou les versions ultérieures"},
      {"DisplayedMessages", "Messages affichés de {0} vers {1}"},
      {"RetievingObjects", "Récupération des objets depuis les NDS. Veuillez patienter..."},
      {"ReadingStatusMessages", "Lecture des messages d'état des NDS. Veuillez patienter..."},
      {"Server_DN_Where_RollUpStarted", "Transfert en amont lancé à partir de"},
      {"WS_DN_Where_Scan_Done", "Poste de travail analysé "},
      {"NoInvServiceObjectsPresent", "Aucun objet Service d'inventaire ne figure dans le conteneur sélectionné"},
      {"NoWSObjectsPresent", "Aucun objet Poste de travail ne figure dans le conteneur sélectionné"},
      {"RollUpLogToolTitle", "Journal de transfert en amont "},
      {"WSScanLogToolTitle", "Journal de l'analyse du poste de travail "},
      {"PrintCancelled_OR_NoDefaultPrinter", "L'impression a été annulée par l'utilisateur ou aucune imprimante par défaut n'a été détectée"},
      {"SelectMessagesText","Sélectionnez le type de message à afficher."},
      {"NoMessagesPresent","Aucun message du type sélectionné"},
      {"NoRightsToViewLogs","L'utilisateur de la console ne possède pas les droits requis pour afficher les messages"},
      {"SelectMessageTypes","Niveaux de l'état"},
      {"Title_Details","Détails"},
      {"Close_Button","&Fermer"},
      {"CloseButtonToolTip","Fermer"},
      {"RollUpFilterText", "est transféré en amont à"},
      {"RollUpFaultyText","Les règles de transfert en amont doivent peut-être être corrigées. L'état du transfert en amont n'affichera que les messages pertinents."},
      {"152","152 : le fichier .STR est altéré. Planifiez une analyse complète à partir de l'objet Poste de travail."},
      {"EXPORT_INPROGRESS","Exportation en cours. Veuillez patienter..."},
      {"EXPORT_SUCCESS","Exportation vers {0} réussie"},
      {"EXPORT_FAILURE","Échec de l'exportation. Vérifiez que l'espace disque est suffisant sur la machine."}
   };
}
