/*
 * A French-locale table of user-interface strings for the remote management policy pages and their
 * remote operations (tab titles, option labels, button captions, error and warning messages), plus
 * one font. Code looks up an entry by its key, and this class only supplies the key/value pairs.
 * Through the ResourceBundle naming convention, the "_fr" suffix makes ResourceBundle.getBundle
 * pick this class for a French locale. Any key that is missing here is looked up in the parent
 * bundle, if one exists. Labels and messages are returned exactly as written, including their '&'
 * and '\n' characters; what those characters mean is decided by the code that shows the text.
 */
package com.novell.zenworks.desktop.snapins;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Inherits all lookup behaviour from ListResourceBundle: getObject, getString and getKeys. On the
 * first lookup the superclass calls getContents and copies every pair into a map. Later lookups
 * read only that map, so the array is consulted once per bundle instance. The superclass also
 * makes a ResourceBundle null key throw NullPointerException. A key found neither here nor in a
 * parent bundle ends in MissingResourceException.
 */
public class RemoteManagementPolicyResourceBundle_fr extends ListResourceBundle
{

  /**
   * Returns the static array itself, not a copy. The superclass walks it in order, so if the same
   * key appeared twice, the later pair would overwrite the earlier one in the lookup map. Every
   * pair must have a non-null String key and a non-null value, or the superclass throws while
   * building its map. That failure would break every lookup in this bundle, not just the bad
   * entry.
   */
  public Object[][] getContents()
  {
    // The same array is shared by every instance of this class because the field is static. It is
    // filled once when the class is initialized, so the Font below is created a single time and
    // handed to every caller that asks for it.
    return contents;
  }

  /**
   * Each inner array is a two-element pair: the key first, then the localized value. The trailing
   * commas inside a few pairs, as in {"NO_WOL_RIGHTS", "...",}, are legal Java and still produce
   * two elements. Keys must match the caller's lookup string exactly, with case and spaces
   * significant, as in "Remote Wakeup" and "Execute Program". Almost every value is a String, but
   * DIALOG_FONT maps to a java.awt.Font; getString on that key throws ClassCastException, so it
   * has to be read with getObject and cast. Multi-line messages are joined with '+' at compile
   * time, and their embedded '\n' characters split the text into lines.
   */
  private static final Object[][] contents = {
     
      {"ADD" , "Ajouter"},
      {"DELETE" , "Supprimer"},
      {"ERROR" , "Erreur"},
      {"WARNING","Avertissement"},
      {"INFORMATION","Informations"},
      
      {"CANCEL" , "Annuler"},
      {"CLOSE" , "Fermer"},
      {"HELP" , "Aide"},
      {"OK" , "OK"},

      {"REMOTE_MANAGEMENT", "Gestion à distance"},
      {"REMOTE_MANAGEMENT_PAGE_TAB", "Gestion à distance"},
      {"REMOTE_MANAGEMENT_PAGE_MENU", "Gestion à distance"},
      {"REMOTE_MANAGEMENT_PAGE_NAME", "Gestion à distance"},
      {"REMOTE_MANAGEMENT_PAGE_DESCRIPTION", "Page Gestion à distance pour la règle Contrôle à distance"},

      {"RC_SETTING_TITLE", "Utilisez les paramètres suivants pour les opérations de gestion à distance :"},
      {"RC_SETTING_IGNORE_POLICY","&Utiliser ces paramètres et ignorer la règle de gestion à distance du poste de travail"},
      {"RC_SETTING_IGNORE_USER_POLICY","Utiliser ces &paramètres et ignorer les règles utilisateur de gestion à distance"},
        
      // General Tab
      {"RC_SETTING_GENERAL_TAB_TITLE", "Général"},
      {"ENABLE_CHAT", "Activer &Conversation"},
      {"ENABLE_DIAGNOSTICS", "Activer le &diagnostic"},
      {"ENABLE_AUDIT", "&Activer l'audit"},
      {"ENABLE_PASSWORD_BASED_RM", "Ac&tiver la gestion à distance basée sur un mot de passe"},
      {"ENABLE_SESSION_ENCRYPTION", "Activer le codage de &session"},
      {"ENABLE_AIC", "Permettre à l'utilisateur de de&mander une session distante"},
      {"ENABLE_LOGIN_EVENT", "Mettre fin à &la session lorsqu'un nouvel utilisateur exige qu'une autorisation lui soit demandée"},
      {"ENABLE_NAT", "&Accepter les connexions via NAT/proxy"},
      {"PROMPT_USER_FOR_NAT_PERMISSION", "D&emander à l'utilisateur l'autorisation d'accepter les connexions via NAT/proxy"},
      {"ENABLE_CHAT_NA_WIN31", "Conversation non disponible pour les clients Windows 3.1"},
      {"ENABLE_DIAGNOSTICS_NA_WIN31", "Diagnostic non disponible pour les clients Windows 3.1"},
      {"ENABLE_AUDIT_NA_WIN31", "L'audit n'est pas disponible pour les clients Windows 3.1"},
      {"ENABLE_PASSWORD_RM_NA_WIN31", "La gestion à distance basée sur un mot de passe n'est pas disponible pour les clients Windows 3.1"},
      {"ENABLE_SESSION_ENCRYPTION_NA_WIN31", "Le codage de session n'est pas disponible pour les clients Windows 3.1"},
      {"ENABLE_AIC_NA_WIN31", "La fonction de demande de session n'est pas disponible pour les clients Windows 3.1"},
      {"ENABLE_LOGIN_EVENT_NA_WIN31", "La fonction d'événement de login n'est pas disponible pour les clients Windows 3.1"},

      {"ENABLE_DISPLAY_RC_ICON", "A&fficher l'icône de l'agent de gestion à distance"},
      {"DEFAULT_PROTOCOL_FOR_RC_RV", "Pr&otocole par défaut à utiliser pour le contrôle/l'affichage à distance"},
      {"PROTOCOL_IPX", "IPX"},
      {"PROTOCOL_IP", "IP"},

      {"STARTUP_LABEL", "Ti&meout de démarrage du contrôle/de l'affichage à distance pour l'utilisateur de la console"},
      {"MINUTES_STRING", "minutes"},

      // Control Tab 
      {"RC_SETTING_CONTROL_TAB_TITLE", "Contrôle"},
      {"ENABLE_REMOTE_CONTROL", "Activer le &contrôle à distance"},
      {"PROMPT_USER_FOR_RC_PERMISSION", "&Demander à l'utilisateur l'autorisation de contrôler à distance"},
      {"GIVE_USER_AUDIBLE_SIGNAL", "Émettre un signal sonore si le contrôle à distance est actif"},
      {"EVERY_STRING", "&toutes les"},
      {"SECONDS_STRING", "secondes"},
      {"GIVE_USER_VISIBLE_SIGNAL", "A&fficher un signal visuel si le contrôle à distance est actif"},
      {"DISPLAY_NAME_OF_INITIATOR", "Afficher le &nom de l'initiateur toutes les"},
      {"LOCK_KB_MOUSE", "Autoriser &le verrouillage du clavier et de la souris de l'utilisateur"},
      {"HOST_BLANK", "Autoriser l'occultation de l'écran de l'utili&sateur"},

      // View Tab
      {"RC_SETTING_VIEW_TAB_TITLE", "Affichage"},
      {"ENABLE_REMOTE_VIEW", "Activer &l'affichage à distance"},
      {"PROMPT_USER_FOR_RV_PERMISSION", "&Demander à l'utilisateur l'autorisation d'afficher à distance"},
      {"GIVE_USER_AUDIBLE_SIGNAL_RV", "Émettre un &signal sonore si l'affichage à distance est actif"},
      {"GIVE_USER_VISIBLE_SIGNAL_RV", "Ém&ettre un signal visuel si l'affichage à distance est actif"},

      // File Transfer Tab
      {"RC_SETTING_FILE_TRANSFER_TAB_TITLE", "Transfert de fichiers"},
      {"ENABLE_FILE_TRANSFER", "A&ctiver le transfert de fichier"},
      {"PROMPT_USER_FOR_FILE_TRANSFER_PERMISSION", "&Demander à l'utilisateur l'autorisation de transférer des fichiers"},

      // Remote Execute Tab
      {"RC_SETTING_REMOTE_EXECUTE_TAB_TITLE", "Exécution à distance"},
      {"ENABLE_REMOTE_EXECUTE", "Ac&tiver l'exécution à distance"},
      {"PROMPT_USER_FOR_REMOTE_EXECUTE_PERMISSION", "&Demander à l'utilisateur l'autorisation d'exécuter à distance"},

      // Buttons used in remote operations policy page.
      {"RC_SETTING_CONTROL_BUTTON", "&Contrôle à distance"},
      {"RC_SETTING_VIEW_BUTTON", "A&ffichage à distance"},
      {"RC_SETTING_CHAT_BUTTON", "Co&nversation"},
      {"RC_SETTING_FTP_BUTTON", "&Transfert de fichiers"},
      {"RC_SETTING_DIAGNOSTICS_BUTTON", "&Diagnostics"},
      {"RC_SETTING_REMOTE_EXECUTE_BUTTON", "&Exécution à distance"},
      {"RC_SETTING_REMOTE_WAKEUP_BUTTON", "&Activation à distance"},
      {"RC_SETTING_AUDIT_BUTTON", "&Audit à distance"},
      {"RC_SETTING_PING_BUTTON", "Envoyer un ping &à l'agent de gestion à distance"},
      {"REM_OP_BUTTON", "&Opérations à distance"},
      {"POLICY_WIZARD_BUTTON", "A&ssistant de règles..."},

      {"DATA_ON_PAGE_MAY_NOT_BE_VALID", "Certaines données de cette page ne sont peut-être pas valides."},
      {"INVALID_ENTRY_ERROR", "Une entrée non valide a été découverte. Les données affichées sont peut-être incomplètes."},
      {"CAN_ONLY_ADD_SELF", "Vos droits se limitent à votre propre objet Utilisateur. Voulez-vous ajouter votre objet Utilisateur à la liste ?"},
      {"SELF_EXISTS", "Vous ne disposez que du droit d'ajouter votre propre objet Utilisateur. Celui-ci est déjà dans la liste."},
      {"ADD_FAILED", "Une erreur inattendue s'est produite.\nCertains éléments n'ont peut-être pas été ajoutés correctement."},
      {"SOME_NOT_ADDED", "Certains éléments n'ont peut-être pas été inclus dans la liste."},
      {"DATA_NOT_SAVED", "Certaines données n'ont peut-être pas été enregistrées correctement."},
      {"CAN_ONLY_DELETE_SELF", "Vos droits ne vous permettent que de supprimer votre objet Utilisateur."},
      {"PROFILE_NOT_ADDED", "Le profil n'a pas été ajouté."},
      {"INVALID_PROFILE", "L'objet Profil n'est pas valide.\nVeuillez entrer un objet valide."},
      {"INVALID_DATE_OR_TIME", "L'heure et la date indiquées ne sont pas valides."},
      {"OPERATION_VETOED", "Un autre snap-in a opposé son veto à cette opération.\nCertaines relations n'ont peut-être pas été définies correctement."},
      {"RELATIONS_NOT_CORRECT", "Certaines relations entre les objets ajoutés ou supprimés et cet objet\n" +
                                 "n'ont peut-être pas été définies correctement et devront être configurées manuellement."},
      {"IO_EXCEPTION_ERROR", "Erreur d'exception d'E/S"},

      {"DIALOG_FONT", new Font("Dialogue", Font.BOLD, 12)},

      {"AUDIBLE_SIGNAL_NAME", "Compteur d'intervalle du signal sonore"},
      {"AUDIBLE_SIGNAL_DESCRIPTION", "Le compteur permet d'augmenter ou de diminuer l'intervalle du signal sonore en secondes"},
      {"VISIBLE_SIGNAL_NAME", "Compteur d'intervalle du signal visuel"},
      {"VISIBLE_SIGNAL_DESCRIPTION", "Le compteur permet d'augmenter ou de diminuer l'intervalle du signal visuel en secondes"},
      {"TIMEOUT_NAME", "Compteur de timeout"},
      {"TIMEOUT_DESCRIPTION", "Le compteur permet d'augmenter ou de diminuer le timeout en minutes"},

      {"RemoteControl", "Contrôle à distance"},
      {"RemoteView", "Affichage à distance"},
      {"Remote Wakeup", "Activation à distance"},
      {"ErrorTitle", "Gestion à distance"},
      {"Execute Program", "Invite d'exécution à distance"},
      {"NOTCP_RC","Impossible de lancer le contrôle à distance.\n" +
                  "Assurez-vous que vous disposez des droits nécessaires pour effectuer le contrôle à distance et\n" +
                  "que le poste de travail est configuré avec TCP/IP.\n" +
                  "Si l'erreur se reproduit, contactez Novell Technical Services (Support technique Novell).",},
      {"NOTCP_RV","Impossible de lancer l'affichage à distance.\n" +
                  "Assurez-vous que vous possédez les droits nécessaires pour effectuer un affichage à distance et\n" + 
                  "que le poste de travail est configuré avec TCP/IP.\n" +
                  "Si l'erreur se reproduit, contactez Novell Technical Services (Support technique Novell).",},
      {"NOTCP_FTP","Impossible de lancer le transfert de fichiers.\n" +
                   "Assurez-vous que vous possédez les droits nécessaires pour effectuer le transfert de fichiers et\n" +
                   "que le poste de travail est configuré avec TCP/IP.\n" +
                   "Si l'erreur se reproduit, contactez Novell Technical Services (Support technique Novell).",},
      {"NOTCP_DIAG","Impossible de lancer les diagnostics.\n" +
                    "Assurez-vous que vous possédez les droits nécessaires pour effectuer des diagnostics et\n" +
                    "que le poste de travail est configuré avec TCP/IP.\n" +
                    "Si l'erreur se reproduit, contactez Novell Technical Services (Support technique Novell).",},
      {"NOTCP_RE","Impossible de lancer l'exécution à distance.\n" +
                  "Assurez-vous que vous possédez les droits nécessaires pour effectuer une exécution à distance et\n" +
                  "que le poste de travail est configuré avec TCP/IP.\n" +
                  "Si l'erreur se reproduit, contactez Novell Technical Services (Support technique Novell).",},
      {"NOUDP_WOL","Impossible de lancer l'activation à distance.\n" +
                   "Assurez-vous que vous possédez les droits nécessaires pour effectuer une activation à distance et\n" +
                   "que le poste de travail est configuré avec TCP/IP.\n" +
                   "Si l'erreur se reproduit, contactez Novell Technical Services (Support technique Novell).",},
      {"NO_WOL_RIGHTS","Vous ne possédez pas les droits nécessaires pour activer à distance le poste de travail.",},
      {"ERROR_WRITE_NDS","Impossible d'écrire des informations dans l'objet Poste de travail.\nAssurez-vous que vous possédez les droits nécessaires pour activer à distance le poste de travail.",},
      {"ERROR_READ_NDS","Impossible de récupérer des informations depuis l'objet Poste de travail.\nAssurez-vous que le poste de travail est analysé et que vous possédez les droits nécessaires pour l'activer à distance.",},
      {"Invalid_IP_Subnet","L'adresse IP et/ou le masque de sous-réseau stockés dans l'objet Poste de travail ne sont pas valides.\nImpossible d'effectuer une activation à distance. Si l'erreur se reproduit, contactez Novell Technical Services (Support technique Novell).",},


      {"LocalOperationError","1753 : Impossible d'ouvrir une session distante sur la machine locale.",},
      {"RCNotLaunched","1755 : Impossible de lancer le contrôle à distance. Le fichier Rcconsole.exe n'existe pas.\nRéinstallez les snap-ins de gestion à distance ZENworks.",},
      {"RVNotLaunched","1756 : Impossible de lancer l'affichage à distance. Le fichier Rcconsole.exe n'existe pas.\nRéinstallez les snap-ins de gestion à distance ZENworks.",},
      {"FTPNotLaunched","Impossible de lancer le composant Transfert de fichiers",},
      {"RENotLaunched","Impossible de lancer le composant Exécution à distance",},
      {"DiagnosticsNotLaunched","Impossible de lancer le composant Diagnostics",},
      {"RemoteWakeUpNotLaunched","Impossible d'activer la machine distante",},
   };
}
