/*
 * Provides the French strings of the audit snapin. For a French locale, ResourceBundle.getBundle
 * loads this class by its _fr suffix, and each lookup by key is served from the table that
 * getContents returns. The keys are the same as in the German, Spanish and Portuguese bundles, so
 * a caller can use one key set for every language.
 */
package com.novell.RemoteManagement.Auditing;

import java.util.ListResourceBundle;

public class AuditSnapinBundle_fr extends ListResourceBundle
{ 
  /**
   * Returns the shared array. ListResourceBundle builds its key map from it on first use and
   * rejects a row whose key is not a String or whose value is null.
   */
  public Object[][] getContents() { return contents; } 

  /**
   * Key_String_Msg_1 and Key_String_Msg_6 hold the same message. All values, including the '\n'
   * breaks in Msg_7 to Msg_10, are passed back exactly as typed.
   */
  static final Object[][] contents = {
	 {"Key_String_SnapinName","Audit RM"},
	 {"Key_String_SnapinDescription","Page Audit RM de la base de données"},
	 {"Key_String_TabID","Onglet Config de l'audit RM de la base de données"},
	 {"Key_String_Title"," Utiliser ces paramètres pour déterminer le nombre d'enregistrements d'audit qui peuvent être stockés dans la base de données d'inventaire."},
	 {"Key_String_TabName","Audit RM"},
	 {"Key_String_MenuName","Audit RM"},
	 {"Key_String_expiryTime","Date d'expiration (en jours) :"},
	 {"Key_String_size","Nombre maximum d'enregistrements par poste de travail :"},
	 {"Key_String_ErrorTitle","Erreur Audit RM"},
	 {"Key_String_Msg_1","Erreur 1703 : impossible de récupérer des informations de la base de données."},
	 {"Key_String_Msg_2","Erreur 1707 : impossible de se connecter à la base de données. Vérifiez que la base de données fonctionne."},
	 {"Key_String_Msg_3","Erreur 1705 : impossible d'enregistrer les données de configuration dans la base de données."},
	 {"Key_String_Msg_4","Erreur 1704 : erreur lors de l'analyse des données. Vérifiez les valeurs."},
	 {"Key_String_Msg_5","Erreur 1702 : la base de données n'est pas prête."},
	 {"Key_String_Msg_6","Erreur 1703 : impossible de récupérer des informations de la base de données."},
	 {"Key_String_Msg_7","Erreur 1709 : la base de données d'inventaire n'a pas été mise à niveau vers ZENworks for Desktops 4.\nMigrez les informations d'inventaire existantes de la base de données \nZENworks for Desktops 3.x vers la base de données ZENworks for Desktops 4."},
	 {"Key_String_Msg_8","Erreur 1710 : la base de données est en cours de mise à niveau. Réessayez ultérieurement."},
	 {"Key_String_Msg_9","Erreur 1711 : la base de données configurée n'est pas compatible. \nVous essayez d'accéder à l'ancienne version de la base de données ZENworks."},
	 {"Key_String_Msg_10","Erreur 1712 : la base de données configurée n'est pas compatible. \nVous essayez d'accéder à la version récente de la base de données ZENworks."},
	 {"TXTFLD_1_NAME","Nombre maximum d'enregistrements d'audit par poste de travail."},
	 {"TXTFLD_1_DESC","Définir le nombre maximum d'enregistrements d'audit par poste de travail."},
	 {"TXTFLD_2_NAME","Date d'expiration des enregistrements d'audit en jours."},
	 {"TXTFLD_2_DESC","Définir la date d'expiration des enregistrements d'audit en jours."},
         {"Key_Successful","Réussite"},
         {"Key_Unsuccessful","Opération échouée"}
	};
}
