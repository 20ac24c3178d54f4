/*
 * Supplies French text for the advanced setting panels as a ListResourceBundle, which
 * ResourceBundle.getBundle chooses for locales whose language is "fr". The one static key/value
 * table is the bundle's whole content. getContents gives that table to the ListResourceBundle
 * base, which indexes it into a lookup map on first access. Entries are Strings for labels,
 * choices, descriptions and pane titles, apart from DIALOG_FONT, which holds a java.awt.Font
 * instance.
 */
package com.novell.application.zenworks.common.ui.advancedsettingpanels;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * The "_fr" suffix on the class name links this class to French locales during bundle resolution.
 * Keys not present here fall through to the parent bundle chain.
 */
public class AdvancedSettingPanelsResourceBundle_fr extends ListResourceBundle
{
	/**
	 * Read by the ListResourceBundle base when it builds its map, while the panels themselves
	 * request single values by key. Every row must have two elements, with a String key first.
	 */
	public Object [][] getContents()
	{
		// Gives out the shared static array directly, the same reference on every call and for
		// every instance.
		return contents;
	}

	/**
	 * Contains 48 rows, each key appearing once; if a key were duplicated, the later row would win
	 * in the map. The '&' characters stay exactly as written, because the bundle does not
	 * transform values. TERMINATE_ACTION_CHECKBOX ("Terminer l'action après") and
	 * TERMINATE_ACTION_SPINNER_LABEL ("minute(s).") are the text before and after a number.
	 * DIALOG_FONT is a bold 12-point Font made once during class initialisation, so it must be
	 * retrieved with getObject; getString throws ClassCastException for a non-String value.
	 */
	private static final Object[][] contents = {
		{"ADD", "Ajouter"},
		{"DELETE", "Supprimer"},
		{"ERROR", "Erreur"},
		{"WARNING", "Avertissement"},
		{"INFORMATION", "Informations"},
		{"CANCEL", "Annuler"},
		{"CLOSE", "Fermer"},
		{"HELP", "Aide"},
		{"OK", "OK"},
		{"APPLY", "Appliquer"},
		{"COMPLETION_LABEL_DES", "Voulez-vous désactiver le mécanisme de replanification pour cette action après un démarrage réussi ?"},
		{"COMPLETION_LABEL_DISABLE_ACTION", "&Désactiver l'opération une fois terminée"},
		{"COMPLETION_LABEL_REBOOT_DES", "Voulez-vous démarrer le poste de travail après la réussite de l'exécution de cette opération ?"},
		{"COMPLETION_LABEL_REBOOT", "&Redémarrer une fois terminé"},
		{"COMPLETION_LABEL_PROMPT", "&Informer l'utilisateur avant de redémarrer"},
		{"CHOICE_DES_TITLE", "Description"},
		{"FAULT_LABEL_COMBOX", "Si l'action ne peut être exécutée, que doit-il se passer :"},
		{"FAULT_SCHED_DISABLE_ACTION", "Désactiver l'opération"},
		{"FAULT_SCHED_RETRY", "Réessayer toutes les minutes"},
		{"FAULT_SCHED_IGNORE", "Ignorer l'erreur et replanifier normalement"},
		{"FAULT_SCHED_RETRY_DES", "Le planificateur tentera d'exécuter cette action toutes les 60 secondes."},
		{"FAULT_SCHED_IGNORE_DES", "Toute erreur trouvée pendant l'exécution de l'action sera ignorée. L'exécution de l'action sera reportée aux prochaines date et heure planifiées."},
		{"FAULT_SCHED_DISABLE_ACTION_DES", "Désactivez l'action pour que des tentatives d'exécution n'aient pas lieu (à moins que vous ne l'activiez manuellement)."},
		{"IMPERSONATION_LABEL_COMBOX", "Lorsque l'action est exécutée, quelle identité voulez-vous qu'elle emprunte :"},
		{"IMPERSONATION_SCHED_INTERACTIVE_USER", "Utilisateur interactif"},
		{"IMPERSONATION_SCHED_SYSTEM", "Système"},
		{"IMPERSONATION_SCHED_UNSECURE_SYSTEM", "Système non sécurisé"},
		{"IMPERSONATION_SCHED_INTERACTIVE_USER_DES", "Cette opération sera exécutée dans le contexte de l'utilisateur logué au poste de travail. À cette opération seront attribués tous les droits assignés à l'objet Utilisateur du poste. En général, il s'agit uniquement des droits d'accès de l'utilisateur. Pour Windows NT, si seuls les droits de l'utilisateur par défaut ont été assignés, l'opération ne peut pas changer les paramètres qui requièrent des droits administratifs."},
		{"IMPERSONATION_SCHED_SYSTEM_DES", "Cette opération sera exécutée en arrière-plan en tant que service local. Lorsque l'opération est distribuée, elle est exécutée dans le contexte du système local. À cette opération sont attribués des droits administratifs pour le poste. Utilisez cette option si l'opération ne requiert aucune intervention de l'utilisateur (ex : elle n'affiche pas l'interface utilisateur qui nécessite une entrée.) Sous Windows 95/98, cette option spécifie que l'opération utilisera les droits du poste de travail."},
		{"IMPERSONATION_SCHED_UNSECURE_SYSTEM_DES", "Ce paramètre exécute uniquement pour Windows NT l'action en arrière-plan, mais il lui permet, de façon simultanée, de dialoguer avec l'utilisateur. Cette méthode n'est pas sûre puisqu'elle autorise les mappages d'adresse entre l'utilisateur et l'espace système, ce que Windows NT, d'habitude, ne permet pas. Vous pouvez utiliser cette option lorsque les régions protégées du registre et les fichiers du système nécessitent des modifications et requièrent l'exécution d'un interface d'utilisateur. Néanmoins, cette option devrait être évitée quand cela est possible."},
		{"REMAIN_PERSISTENT_AFTER_REBOOT_DES", "Si vous voulez que l'action persiste après le redémarrage, les actions doivent être enregistrées sur la machine locale. Ceci permet au planificateur de réactiver les actions au moment voulu."},
		{"REMAIN_PERSISTENT_CHECKBOX_LABEL", "&Persiste après le redémarrage"},
		{"PRIORITY_LABEL_COMBOX", "Quelle est la priorité de cette opération :"},
		{"PRIORITY_SCHED_NONE", "Opération par défaut"},
		{"PRIORITY_SCHED_ABOVE_NORMAL", "Supérieur à la normale"},
		{"PRIORITY_SCHED_NORMAL", "Normal"},
		{"PRIORITY_SCHED_BELOW_NORMAL", "Inférieur à la normale"},
		{"PRIORITY_SCHED_DES", "Utilisez ce paramètre pour déterminer la priorité de cette opération planifiée par rapport aux autres. Si elle se produit au cours des heures de bureau, une priorité normale doit lui être assignée pour ne pas affecter les performances du poste de travail dont l'utilisateur est témoin."},
		{"TERMINATE_ACTION_DES", "Vous pouvez arrêter l'action si elle est toujours en cours après une durée déterminée. L'action s'exécutera alors au prochain moment planifié."},
		{"TERMINATE_ACTION_CHECKBOX", "&Terminer l'action après"},
		{"TERMINATE_ACTION_SPINNER_LABEL", "minute(s)."},
		{"COMPLETION_PANE_TITLE", "Achèvement"},
		{"FAULT_PANE_TITLE", "Erreur"},
		{"IMPERSONATION_PANE_TITLE", "Imitation"},
		{"PERSISTENT_PANE_TITLE", "Persistance"},
		{"PRIORITY_PANE_TITLE", "Priorité"},
		{"TIME_LIMIT_PANE_TITLE", "Limite de temps"},
		{"DIALOG_FONT", new Font("Dialogue", Font.BOLD, 12)}
	};
}
