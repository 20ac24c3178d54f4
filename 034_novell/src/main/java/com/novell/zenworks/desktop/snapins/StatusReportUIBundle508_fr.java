/*
 * Supplies French texts for the status report screens as key and value pairs that
 * java.util.ResourceBundle loads on demand. Its table mirrors the Spanish and Portuguese ones key
 * for key. A key added to one of them needs adding to all three, or the French lookup falls back
 * to the parent bundle.
 */
package com.novell.zenworks.desktop.snapins;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle chooses this class for a French locale because of the _fr suffix on the
 * base name. As with any ListResourceBundle, the lookup is by exact string, so
 * "RollUP_History508_Name" and "RollupStatus_Table508_Name" differ in case and must be asked for
 * as written.
 */
public class StatusReportUIBundle508_fr extends ListResourceBundle
{

  /**
   *  @see java.util.ListResourceBundle#getContents()
   */
  public Object[][] getContents()
  {
    // Returns the shared array without copying it. The first getString or getObject call on the
    // bundle triggers the only call to this method, and after that, lookups use the map built from
    // the array.
    return contents;
  }
  
  /**
   * Each row pairs a key with its French text. Several French values contain apostrophes, which
   * getString returns unchanged. If one of them were passed through java.text.MessageFormat, the
   * single quote would be read as a quoting character and dropped. The hyphenated and unhyphenated
   * last-store-time keys hold identical text, so callers may use either.
   */
  static final Object[][] contents=
  {
    { "OK508_Button_Name", "Bouton OK"},
    { "OK508_Button_Description", "OK"},
  	{ "Cancel508_Button_Name", "Bouton Annuler"},
  	{ "Cancel508_Button_Description", "Annuler"},
  	{ "Help508_Button_Name", "Bouton Aide"},
  	{ "Help508_Button_Description", "Affiche l'aide."},
    { "Next508_Button_Name", "Bouton Suivant qui affiche les 50 messages suivants"},
  	{ "Next508_Button_Description", "Affiche les 50 messages suivants."},
  	{ "Previous508_Button_Name", "Bouton Précédent qui affiche les 50 messages précédents"},
  	{ "Previous508_Button_Description", "Affiche les 50 messages précédents"},
  	{ "Export508_Name", "Bouton Exporter"},
  	{ "Export508_Description", "Exporter les détails de l'état affichés."},
    { "Print508_Name", "Bouton Imprimer"},
  	{ "Print508_Description", "Imprimer les détails de l'état affichés."},
    { "Server_Status508_Name", "État du serveur"},
    { "Server_Status508_Description", "État du serveur"},
    { "ServerStatus_History508_Name", "Historique de l'état du serveur"},
    { "ServerStatus_History508_Description", "Historique de l'état du serveur"},
    { "ServerStatus_Table508_Name", "Tableau des états du serveur"},
  	{ "ServerStatus_Table508_Description",  "Affiche l'état du serveur pour l'objet Service d'inventaire."},
    { "StatusDetails508_Name", "Résumé de l'état"},
  	{ "StatusDetails508_Description", "Détails du résumé de l'état de la ligne sélectionnée."},
    { "Close_Button508_Name", "Bouton Fermer le résumé de l'état"},
  	{ "Close_Button508_Description", "Boîte de dialogue Fermer le résumé de l'état."},
    { "RollupStatus_Table508_Name", "Tableau des états du transfert en amont"},
  	{ "RollupStatus_Table508_Description", "Affiche l'état du transfert en amont de l'objet Service d'inventaire."},
    { "Last-Succ-CascadeTime508_Name", "Heure du dernier enregistrement sur le serveur racine"},
    { "Last-Succ-CascadeTime508_Description", "Heure du dernier enregistrement sur le serveur racine"},
    { "LastSuccCascadeTime508_Name", "Heure du dernier enregistrement sur le serveur racine"},
    { "LastSuccCascadeTime508_Description", "Heure du dernier enregistrement sur le serveur racine"},
    { "RollUP_History508_Name", "Historique des états du transfert en amont"},
    { "RollUP_History508_Description", "Historique des états du transfert en amont"},
    { "WSScanStatus_Table508_Name", "Tableau des états de l'analyse du poste de travail"},
    { "WSScanStatus_Table508_Description", "Affiche l'état de l'analyse du poste de travail pour l'objet Service d'inventaire."},
    { "WS_Scan_History508_Name", "Historique de l'analyse du poste de travail"},
    { "WS_Scan_History508_Description", "Historique de l'analyse du poste de travail"},
    { "RollUpLogTool_MenuName_NAME", "Journal de transfert en amont..."},
    { "RollUpLogTool_MenuName_DESCRIPTION", "Informations du journal des états du transfert en amont."},
    { "WSScanLogTool_MenuName_NAME", "Journal de l'analyse du poste de travail..."},
    { "WSScanLogTool_MenuName_DESCRIPTION", "Informations du journal des états de l'analyse du poste de travail."},
    { "RollupStatusLog_Table508_Name", "Tableau des états du transfert en amont"},
    { "RollupStatusLog_Table508_Description", "Affiche l'état du transfert en amont."},
    { "WSScanStatusLog_Table508_Name", "Tableau des états de l'analyse du poste de travail"},
    { "WSScanStatusLog_Table508_Description", "Affiche l'état de l'analyse du poste de travail."},
    { "InformationChkBox508_Name", "Option Sélectionner les informations"}, 
    { "WarningChkBox508_Name", "Option Sélectionner l'avertissement"},
    { "ErrorChkBox508_Name", "Option Sélectionner l'erreur"}
  };
}
