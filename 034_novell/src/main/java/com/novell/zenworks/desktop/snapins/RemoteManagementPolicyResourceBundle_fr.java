/*
 * Supplies French display text for the remote management policy pages and for the remote
 * operations started from them, as a ListResourceBundle keyed by fixed identifier strings. The
 * JDK's ResourceBundle lookup loads this class for a French locale and calls getContents to build
 * its key map, so code elsewhere reads values by key and never touches the array directly. Keys
 * not found here fall through to whatever parent bundle that lookup chains in. Most values are
 * strings, several with \n breaks for multi-line dialogs, and one is a Font object.
 */
package com.novell.zenworks.desktop.snapins;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Holds no state besides the static table. The _fr suffix on the class name is what the
 * ResourceBundle machinery matches against the locale, so renaming the class or moving its package
 * breaks lookup for French users even though nothing here refers to the name. A key added only
 * here is invisible to lookups under other locales, and if the bundle they fall back to lacks it,
 * getString throws MissingResourceException.
 */
public class RemoteManagementPolicyResourceBundle_fr extends ListResourceBundle {

  /**
   * ListResourceBundle calls this when a value is first needed and builds its own key-to-value map
   * from the rows, so each row must be a two-element pair with a String key at index 0 and the
   * value at index 1. A null key or value in any row makes that loading fail with
   * NullPointerException, which surfaces on the caller's first lookup rather than at class load.
   */
  public Object[][] getContents() {
    // Hands back the shared static array itself, not a copy, so every caller and the bundle's map
    // see the same value instances, including the single Font.
    return contents;
  }

  /**
   * Keys are matched exactly and case-sensitively, including those with embedded spaces such as
   * "Remote Wakeup" and "Execute Program" and mixed-case ones such as "RemoteControl", so callers
   * must use identical spelling. Every value is a String except DIALOG_FONT, a bold 12-point
   * Dialog Font created once when the class initializes; read it with getObject and cast, because
   * getString on that key throws ClassCastException. Ampersands inside labels are stored as part
   * of the text, and each \n becomes a line break, so NOTCP_RC displays as three lines.
   */
  private static final Object contents[][] = {
		  
      //Panel names
      {"ADD","Ajouter"},
      {"DELETE","Supprimer"},
      {"ERROR","Erreur"},
      {"WARNING","Avertissement"},
      {"INFORMATION","Informations"},
      {"CANCEL","Annuler"},
      {"CLOSE","Fermer"},
      {"HELP","Aide"},
      {"OK","OK"},
      
      {"REMOTE_MANAGEMENT","Gestion à distance"},
      {"REMOTE_MANAGEMENT_PAGE_TAB","Gestion à distance"},
      {"REMOTE_MANAGEMENT_PAGE_MENU","Gestion à distance"},
      {"REMOTE_MANAGEMENT_PAGE_NAME","Gestion à distance"},
      {"REMOTE_MANAGEMENT_PAGE_DESCRIPTION","Page Gestion à distance pour la règle Contrôle à distance"},
      
      {"RC_SETTING_TITLE","Utilisez les paramètres suivants pour les opérations de gestion à distance :"},
      {"RC_SETTING_IGNORE_POLICY","&Utiliser ces paramètres et ignorer la règle de gestion à distance du poste de travail"},
      {"RC_SETTING_IGNORE_USER_POLICY","Utiliser ces &paramètres et ignorer les règles utilisateur de gestion à distance"},
	  {"RC_SETTING_GENERAL_TAB_TITLE","Général"},
      {"ENABLE_CHAT","Activer &Conversation"},
      {"ENABLE_DIAGNOSTICS","Activer le &diagnostic"},
      {"ENABLE_AUDIT","&Activer l'audit"},
      {"ENABLE_PASSWORD_BASED_RM","Ac&tiver la gestion à distance basée sur un mot de passe"},
      {"ENABLE_LOGIN_EVENT","&Mettre fin à la session lorsque l'utilisateur se logue et exige qu'une autorisation lui soit demandée"},
	  {"ENABLE_CHAT_NA_WIN31","Conversation non disponible pour les clients Windows 3.1"},
      {"ENABLE_DIAGNOSTICS_NA_WIN31","Diagnostic non disponible pour les clients Windows 3.1"},
      {"ENABLE_AUDIT_NA_WIN31","L'audit n'est pas disponible pour les clients Windows 3.1"},
      {"ENABLE_PASSWORD_RM_NA_WIN31","La gestion à distance basée sur un mot de passe n'est pas disponible pour les clients Windows 3.1"},
      {"ENABLE_LOGIN_EVENT_NA_WIN31","La fonction d'événement de login n'est pas disponible pour les clients Windows 3.1"},	
	  {"ENABLE_DISPLAY_RC_ICON","A&fficher l'icône de l'agent de gestion à distance"},
      {"DEFAULT_PROTOCOL_FOR_RC_RV","Pr&otocole par défaut à utiliser pour le contrôle/l'affichage à distance"},
	  {"PROTOCOL_IPX","IPX"},
	  {"PROTOCOL_IP","IP"},
      {"STARTUP_LABEL","Ti&meout de démarrage du contrôle/de l'affichage à distance pour l'utilisateur de la console"},
      {"MINUTES_STRING","minutes"},
	
      {"RC_SETTING_CONTROL_TAB_TITLE","Contrôle"},
      {"ENABLE_REMOTE_CONTROL","Activer le &contrôle à distance"},
      {"PROMPT_USER_FOR_RC_PERMISSION","&Demander à l'utilisateur l'autorisation de contrôler à distance"},
      {"GIVE_USER_AUDIBLE_SIGNAL","Ém&ettre un signal sonore si le contrôle à distance est actif"},
      {"EVERY_STRING","&toutes les"},
      {"SECONDS_STRING","secondes"},
      {"GIVE_USER_VISIBLE_SIGNAL","A&fficher un signal visuel si le contrôle à distance est actif"},
      {"DISPLAY_NAME_OF_INITIATOR","Afficher le &nom de l'initiateur toutes les"},
      {"LOCK_KB_MOUSE","Permettre &le verrouillage du clavier et de la souris de l'utilisateur"},
	  {"HOST_BLANK","Autoriser l'occultation de l'écran de l'utili&sateur"},
	
      {"RC_SETTING_VIEW_TAB_TITLE","Affichage"},
      {"ENABLE_REMOTE_VIEW","Activer &l'affichage à distance"},
      {"PROMPT_USER_FOR_RV_PERMISSION","&Demander à l'utilisateur l'autorisation d'afficher à distance"},
	  {"GIVE_USER_AUDIBLE_SIGNAL_RV","Émettre un &signal sonore si l'affichage à distance est actif"},
      {"GIVE_USER_VISIBLE_SIGNAL_RV","Ém&ettre un signal visuel si l'affichage à distance est actif"},
	
      {"RC_SETTING_FILE_TRANSFER_TAB_TITLE","Transfert de fichier"},
      {"ENABLE_FILE_TRANSFER","A&ctiver le transfert de fichier"},
      {"PROMPT_USER_FOR_FILE_TRANSFER_PERMISSION","&Demander à l'utilisateur l'autorisation de transférer des fichiers"},
	
      {"RC_SETTING_REMOTE_EXECUTE_TAB_TITLE","Exécution à distance"},
	  {"ENABLE_REMOTE_EXECUTE","Ac&tiver l'exécution à distance"},
	  {"PROMPT_USER_FOR_REMOTE_EXECUTE_PERMISSION","&Demander à l'utilisateur l'autorisation d'exécuter à distance"},
	
	  {"RC_SETTING_NAT_TAB_TITLE","NAT"},
	  {"ENABLE_NAT","A&ccepter les connexions via NAT"},
	  {"PROMPT_USER_FOR_NAT_PERMISSION","&Demander à l'utilisateur l'autorisation d'accepter les connexions via NAT"},
	
      {"RC_SETTING_CONTROL_BUTTON","&Contrôle à distance"},
      {"RC_SETTING_VIEW_BUTTON","&Affichage à distance"},
      {"RC_SETTING_CHAT_BUTTON","Co&nversation"},
      {"RC_SETTING_FTP_BUTTON","&Transfert de fichier"},
	  {"RC_SETTING_DIAGNOSTICS_BUTTON","&Diagnostics"},
	  {"RC_SETTING_REMOTE_EXECUTE_BUTTON","&Exécution à distance"},
	  {"RC_SETTING_REMOTE_WAKEUP_BUTTON","&Activation à distance"},
	  {"RC_SETTING_AUDIT_BUTTON","&Audit à distance"},
	  {"RC_SETTING_PING_BUTTON","Envoyer un ping &à l'agent de gestion à distance"},
	
      {"REM_OP_BUTTON","&Opérations à distance"},
      {"POLICY_WIZARD_BUTTON","A&ssistant de règles..."},
	
      //Message boxes
      {"DATA_ON_PAGE_MAY_NOT_BE_VALID","Certaines données de cette page ne sont peut-être pas valides."},
      {"INVALID_ENTRY_ERROR","Une entrée non valide a été découverte. Les données affichées sont peut-être incomplètes."},
      {"CAN_ONLY_ADD_SELF","Vos droits se limitent à votre propre objet Utilisateur. Voulez-vous ajouter votre objet Utilisateur à la liste ?"},
      {"SELF_EXISTS","Vous ne disposez que du droit d'ajouter votre propre objet Utilisateur.\nCelui-ci est déjà dans la liste."},
      {"ADD_FAILED","Une erreur inattendue s'est produite.\nCertains éléments n'ont peut-être pas été ajoutés correctement."},
      {"SOME_NOT_ADDED","Certains éléments n'ont peut-être pas été inclus dans la liste."},
      {"DATA_NOT_SAVED","Certaines données n'ont peut-être pas été enregistrées correctement."},
      {"CAN_ONLY_DELETE_SELF","Vos droits ne vous permettent que de supprimer votre objet Utilisateur."},
      {"PROFILE_NOT_ADDED","Le profil n'a pas été ajouté."},
      {"INVALID_PROFILE","L'objet Profil n'est pas valide.\nEntrez un objet valide."},
      {"INVALID_DATE_OR_TIME","L'heure et la date indiquées ne sont pas valides."},
      {"OPERATION_VETOED","Un autre snap-in a opposé son veto à cette opération.\nCertaines relations n'ont peut-être pas été définies correctement."},
      {"RELATIONS_NOT_CORRECT","Certaines relations entre les objets ajoutés ou supprimés et cet objet\nn'ont peut-être pas été définies correctement et devront être configurées manuellement."},
      {"IO_EXCEPTION_ERROR","Erreur d'exception d'E/S"},

	  //specific to spinners
      {"DIALOG_FONT",new Font ("Dialog",Font.BOLD,12)},
      {"AUDIBLE_SIGNAL_NAME","Compteur d'intervalle du signal audible"},
      {"AUDIBLE_SIGNAL_DESCRIPTION","Le compteur permet d'augmenter ou de diminuer l'intervalle du signal audible en secondes"},
      {"VISIBLE_SIGNAL_NAME","Compteur d'intervalle du signal visible"},
      {"VISIBLE_SIGNAL_DESCRIPTION","Le compteur permet d'augmenter ou de diminuer l'intervalle du signal visible en secondes"},
      {"TIMEOUT_NAME","Compteur de timeout"},
      {"TIMEOUT_DESCRIPTION","Le compteur permet d'augmenter ou de diminuer le timeout en minutes"},
      
      {"RemoteControl","Contrôle à distance"},
      {"RemoteView","Affichage à distance"},
      {"Remote Wakeup","Activation à distance"},      
      {"ErrorTitle","Gestion à distance"},
	  {"Execute Program","Invite d'exécution à distance"},
      
      {"NOTCP_RC","Vous ne disposez pas des droits pour l'utilisation de Contrôle à distance\nou le poste de travail cible n'est pas configuré avec TCP/IP.\nVous ne pouvez pas lancer Contrôle à distance"},
      {"NOTCP_RV","Vous ne disposez pas des droits requis pour l'utilisation de l'Affichage à distance\nou le poste de travail cible n'est pas configuré avec TCP/IP.\nVous ne pouvez pas lancer l'Affichage à distance."},
      {"NOTCP_FTP","Vous ne disposez pas des droits pour l'utilisation de Transfert de fichier\nou le poste de travail cible n'est pas configuré avec TCP/IP.\nVous ne pouvez pas lancer Transfert de fichier"},
      {"NOTCP_DIAG","Vous ne disposez pas des droits pour l'utilisation de Diagnostics\nou le poste de travail cible n'est pas configuré avec TCP/IP.\nVous ne pouvez pas lancer Diagnostics."},
      {"NOTCP_RE","Vous ne disposez pas des droits pour l'utilisation d'Exécution à distance\nou le poste de travail cible n'est pas configuré avec TCP/IP.\nVous ne pouvez pas lancer Exécution à distance."},
      {"NOUDP_WOL","Vous ne disposez pas des droits nécessaires pour l'activation\nou le poste de travail cible n'est pas configuré avec UDP/IP.\nVous ne pouvez pas activer la machine."},
      {"NO_WOL_RIGHTS","L'utilisateur ne dispose pas de droits suffisants pour activer à distance la machine"},
      {"ERROR_WRITE_NDS","Impossible d'écrire des informations dans eDirectory.\nVérifiez que l'utilisateur dispose de droits suffisants pour activer à distance la machine"},
      {"ERROR_READ_NDS","Impossible de lire les informations dans l'objet Poste de travail.\nVérifiez que le poste de travail a été analysé et que l'utilisateur de la console dispose de droits suffisants pour activer la machine"},
      {"Invalid_IP_Subnet","L'adresse IP et le masque de sous-réseau stockés dans l'objet WS ne sont pas valides"},
      {"RCRVConsoleError","Impossible de contrôler ou d'afficher à distance la machine locale"},
     
      {"RCNotLaunched","Impossible de lancer le composant Contrôle à distance"},
      {"RVNotLaunched","Impossible de lancer le composant Affichage à distance"},
      {"FTPNotLaunched","Impossible de lancer le composant Transfert de fichier"},
      {"RENotLaunched","Impossible de lancer le composant Exécution à distance"},
      {"DiagnosticsNotLaunched","Impossible de lancer le composant Diagnostics"},
      {"RemoteWakeUpNotLaunched","Impossible d'activer la machine distante"},
      
  };

}
