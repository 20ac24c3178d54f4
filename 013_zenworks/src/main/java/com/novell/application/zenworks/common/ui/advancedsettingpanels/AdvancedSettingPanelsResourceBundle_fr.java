/*
 * Holds the French wording for the advanced setting panels as a java.util.ListResourceBundle,
 * which ResourceBundle.getBundle chooses through the _fr suffix when the requested locale's
 * language is French. Panels ask for values by key. The keys match the Spanish table in this
 * package one for one: buttons, pane titles, the completion, failure, impersonation, persistence,
 * priority and time-limit labels, choices and long descriptions, and a dialog font.
 */
package com.novell.application.zenworks.common.ui.advancedsettingpanels;

/**
 * The table is a static array of rows, each a String key followed by its value. ListResourceBundle
 * builds its lookup from it lazily, so a malformed row (a non-String key, or a null key or value)
 * only shows up as an exception on the first getObject or getString call, not when the class
 * loads. A key missing here falls back to the parent bundle, if any; otherwise getObject throws
 * MissingResourceException.
 */
public class AdvancedSettingPanelsResourceBundle_fr extends java.util.ListResourceBundle
{
  /**
   * List of Constants.
   */

  private static final Object[][] contents =
  {
    // Button Names
    {"ADD", "Ajouter"},
    {"DELETE", "Supprimer"},

    { "ERROR", "Erreur" },
    { "WARNING", "Avertissement" },
    { "INFORMATION", "Informations"},
    { "CANCEL", "Annuler" },
    { "CLOSE", "Fermer" },
    { "HELP", "Aide" },
    { "OK", "OK" },
    { "APPLY", "Appliquer" },

    //Completion Pane
    { "COMPLETION_LABEL_DES", "Voulez-vous désactiver la replanification de cette opération après un lancement réussi ?" },
    { "COMPLETION_LABEL_DISABLE_ACTION", "&Désactiver l'opération une fois terminée" },
    { "COMPLETION_LABEL_REBOOT_DES", "Voulez-vous démarrer le poste de travail après l'exécution réussie de cette opération ?" },
    { "COMPLETION_LABEL_REBOOT", "&Redémarrer une fois terminé" },
    { "COMPLETION_LABEL_PROMPT", "&Informer l'utilisateur avant de redémarrer" },
    { "CHOICE_DES_TITLE", "Description" },

    //Failure Pane
    { "FAULT_LABEL_COMBOX", "Si l'opération ne peut pas être exécutée, que doit-il se passer :" },
    { "FAULT_SCHED_DISABLE_ACTION", "Désactiver l'opération" },
    { "FAULT_SCHED_RETRY", "Réessayer toutes les minutes" },
    { "FAULT_SCHED_IGNORE", "Ignorer l'erreur et replanifier normalement" },
    { "FAULT_SCHED_RETRY_DES", "Le planificateur tentera d'exécuter cette opération toutes les 60 secondes." },
    { "FAULT_SCHED_IGNORE_DES", "Toute erreur trouvée pendant l'exécution de l'opération sera ignorée. L'exécution de l'opération sera reportée aux prochaines date et heure planifiées." },
    { "FAULT_SCHED_DISABLE_ACTION_DES", "Désactivez-la afin qu'aucune tentative d'exécution ne soit effectuée (sauf si vous la réactivez manuellement)." },

    //Impersonation Pane
    { "IMPERSONATION_LABEL_COMBOX", "Lorsque l'opération est exécutée, quelle identité voulez-vous qu'elle emprunte :" },
    { "IMPERSONATION_SCHED_INTERACTIVE_USER", "Utilisateur interactif" },
    { "IMPERSONATION_SCHED_SYSTEM", "Système" },
    { "IMPERSONATION_SCHED_UNSECURE_SYSTEM", "Système non sécurisé" },
    { "IMPERSONATION_SCHED_INTERACTIVE_USER_DES",  "Cette opération sera exécutée dans le contexte de l'utilisateur logué au poste de travail. Elle dispose pour cela des mêmes droits que ceux assignés à l'objet Utilisateur du poste. En général, il s'agit uniquement des droits d'accès de l'utilisateur. Pour Windows NT, si seuls les droits d'utilisateur par défaut ont été assignés, cette opération ne pourra pas modifier les paramètres qui requièrent des droits d'administrateur."},
    { "IMPERSONATION_SCHED_SYSTEM_DES", "Cette opération sera exécutée en arrière-plan en tant que service local. Une fois lancée, elle est exécutée dans le contexte du système local et dispose pour cela de droits d'administrateur pour le poste. Utilisez cette option si l'opération ne requiert aucune intervention de l'utilisateur (ex : elle n'affiche pas d'interface utilisateur qui nécessite une saisie.) Sous Windows 95/98, cette option spécifie que l'opération utilisera les droits du poste de travail." },
    { "IMPERSONATION_SCHED_UNSECURE_SYSTEM_DES", "Dans le cas de Windows NT uniquement, ce paramètre exécute l'opération en arrière-plan tout en lui permettant en même temps de dialoguer avec l'utilisateur. Cette méthode n'est pas sûre puisqu'elle autorise les assignations d'adresse entre l'utilisateur et l'espace système, ce que Windows NT ne permet pas d'ordinaire. Vous pouvez utiliser cette option lorsque les régions protégées du registre et du système de fichiers nécessitent des modifications et requièrent l'utilisation d'une interface utilisateur. Néanmoins, cette option devrait être évitée quand cela est possible." },

    //Persistent Pane
    { "REMAIN_PERSISTENT_AFTER_REBOOT_DES", "Si vous voulez que l'opération persiste après le redémarrage, elle doit être enregistrée sur la machine locale. Ceci permet au planificateur de la réactiver au moment voulu."},
    { "REMAIN_PERSISTENT_CHECKBOX_LABEL", "&Persiste après le redémarrage"},

    //Priority Pane
    { "PRIORITY_LABEL_COMBOX", "Quelle est la priorité de cette opération :" },
    { "PRIORITY_SCHED_NONE", "Opération par défaut" },
    { "PRIORITY_SCHED_ABOVE_NORMAL", "Supérieure à la normale" },
    { "PRIORITY_SCHED_NORMAL", "Normale" },
    { "PRIORITY_SCHED_BELOW_NORMAL", "Inférieure à la normale" },
    { "PRIORITY_SCHED_DES", "Utilisez ce paramètre pour déterminer la priorité de cette opération planifiée par rapport aux autres. Si elle se produit au cours des heures de bureau, une priorité inférieure à la normale devra lui être assignée pour ne pas affecter les performances du poste de travail aux yeux de l'utilisateur." },

    //Time limit pane
    { "TERMINATE_ACTION_DES", "Vous pouvez arrêter l'opération si elle est toujours en cours après une durée déterminée. L'opération s'exécutera alors au prochain moment planifié."},
    { "TERMINATE_ACTION_CHECKBOX", "&Mettre fin à l'opération après" },
    { "TERMINATE_ACTION_SPINNER_LABEL", "minute(s)." },

    // Pane Titles
    {"COMPLETION_PANE_TITLE", "Achèvement"},
    {"FAULT_PANE_TITLE", "Erreur"},
    {"IMPERSONATION_PANE_TITLE", "Imitation"},
    {"PERSISTENT_PANE_TITLE", "Persistance"},
    {"PRIORITY_PANE_TITLE", "Priorité"},
    {"TIME_LIMIT_PANE_TITLE", "Limite de temps"},

    //Font
    {"DIALOG_FONT", new java.awt.Font("Dialogue", java.awt.Font.BOLD, 12) },
  };
  
  /**
   * ListResourceBundle calls this the first time any key is requested and places each pair into a
   * HashMap, so if a key appeared twice, the row listed later would replace the earlier one.
   * Values such as FAULT_SCHED_RETRY_DES are long Strings read with getString. DIALOG_FONT instead
   * holds a bold, size-12 java.awt.Font created during class initialisation, which callers must
   * fetch with getObject and cast themselves.
   */
  public Object[][] getContents()
  {
    // The same static array is handed back on each call without copying, so all instances of this
    // bundle share its rows. Ampersands such as the one in "&Persiste après le redémarrage" are
    // stored as plain characters and returned unchanged.
    return contents;
  }
}
