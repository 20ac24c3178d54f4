/*
 * French (fr) counterpart of the German table, giving ResourceBundle.getBundle the same keys with
 * French text for locales whose language is "fr". ListResourceBundle reads getContents once on the
 * first lookup, turns the rows into its own map, and serves getString and getObject from there.
 * All values are Strings except DIALOG_FONT, which holds a java.awt.Font and has to be fetched
 * with getObject, because getString would throw ClassCastException. A key absent here is taken
 * from the parent bundle, and if no bundle has it, MissingResourceException is thrown.
 */
package com.novell.application.zenworks.common.ui.advancedsettingpanels;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * No behaviour is overridden beyond getContents, so the base class takes care of locale fallback,
 * key enumeration and caching.
 */
public class AdvancedSettingPanelsResourceBundle_fr extends ListResourceBundle
{
	/**
	 * Rows are {String key, Object value} pairs. A null in either position makes
	 * ListResourceBundle throw NullPointerException when it loads the table, and of two rows with
	 * the same key the later one wins without warning. Keys have to be spelled exactly as in the
	 * German bundle and as the UI code requests them. For example, FAULT_SCHED_RETRY and
	 * FAULT_SCHED_RETRY_DES pair a short choice label with its longer explanation. The '&' in
	 * labels such as COMPLETION_LABEL_DISABLE_ACTION is part of the stored text. The Font is
	 * created once, during static initialisation of this class.
	 */
	private static final Object[][] contents =
	{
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
			{"COMPLETION_LABEL_DES", "Voulez-vous d\u00e9sactiver la replanification de cette op\u00e9ration apr\u00e8s un lancement r\u00e9ussi ?"},
			{"COMPLETION_LABEL_DISABLE_ACTION", "&D\u00e9sactiver l'op\u00e9ration une fois termin\u00e9e"},
			{"COMPLETION_LABEL_REBOOT_DES", "Voulez-vous d\u00e9marrer le poste de travail apr\u00e8s l'ex\u00e9cution r\u00e9ussie de cette op\u00e9ration ?"},
			{"COMPLETION_LABEL_REBOOT", "&Red\u00e9marrer une fois termin\u00e9"},
			{"COMPLETION_LABEL_PROMPT", "&Informer l'utilisateur avant de red\u00e9marrer"},
			{"CHOICE_DES_TITLE", "Description"},
			{"FAULT_LABEL_COMBOX", "Si l'op\u00e9ration ne peut pas \u00eatre ex\u00e9cut\u00e9e, que doit-il se passer :"},
			{"FAULT_SCHED_DISABLE_ACTION", "D\u00e9sactiver l'op\u00e9ration"},
			{"FAULT_SCHED_RETRY", "R\u00e9essayer toutes les minutes"},
			{"FAULT_SCHED_IGNORE", "Ignorer l'erreur et replanifier normalement"},
			{"FAULT_SCHED_RETRY_DES", "Le planificateur tentera d'ex\u00e9cuter cette op\u00e9ration toutes les 60 secondes."},
			{"FAULT_SCHED_IGNORE_DES", "Toute erreur trouv\u00e9e pendant l'ex\u00e9cution de l'op\u00e9ration sera ignor\u00e9e. L'ex\u00e9cution de l'op\u00e9ration sera report\u00e9e aux prochaines date et heure planifi\u00e9es."},
			{"FAULT_SCHED_DISABLE_ACTION_DES", "D\u00e9sactivez l'op\u00e9ration pour que des tentatives d'ex\u00e9cution n'aient pas lieu (\u00e0 moins que vous ne l'activiez manuellement)."},
			{"IMPERSONATION_LABEL_COMBOX", "Lorsque l'op\u00e9ration est ex\u00e9cut\u00e9e, quelle identit\u00e9 voulez-vous qu'elle emprunte :"},
			{"IMPERSONATION_SCHED_INTERACTIVE_USER", "Utilisateur interactif"},
			{"IMPERSONATION_SCHED_SYSTEM", "Syst\u00e8me"},
			{"IMPERSONATION_SCHED_UNSECURE_SYSTEM", "Syst\u00e8me non s\u00e9curis\u00e9"},
			{"IMPERSONATION_SCHED_INTERACTIVE_USER_DES", "Cette op\u00e9ration sera ex\u00e9cut\u00e9e dans le contexte de l'utilisateur logu\u00e9 au poste de travail. Elle dispose pour cela des m\u00eames droits que ceux assign\u00e9s \u00e0 l'objet Utilisateur du poste. En g\u00e9n\u00e9ral, il s'agit uniquement des droits d'acc\u00e8s de l'utilisateur. Pour Windows NT, si seuls les droits d'utilisateur par d\u00e9faut ont \u00e9t\u00e9 assign\u00e9s, l'op\u00e9ration ne peut pas changer les param\u00e8tres qui requi\u00e8rent des droits d'administrateur."},
			{"IMPERSONATION_SCHED_SYSTEM_DES", "Cette op\u00e9ration sera ex\u00e9cut\u00e9e en arri\u00e8re-plan en tant que service local. Une fois lanc\u00e9e, elle est ex\u00e9cut\u00e9e dans le contexte du syst\u00e8me local et dispose pour cela de droits d'administrateur pour le poste. Utilisez cette option si l'op\u00e9ration ne requiert aucune intervention de l'utilisateur (ex : elle n'affiche pas d'interface utilisateur qui n\u00e9cessite une saisie.) Sous Windows 95/98, cette option sp\u00e9cifie que l'op\u00e9ration utilisera les droits du poste de travail."},
			{"IMPERSONATION_SCHED_UNSECURE_SYSTEM_DES", "Dans le cas de Windows NT uniquement, ce param\u00e8tre ex\u00e9cute l'op\u00e9ration en arri\u00e8re-plan tout en lui permettant en m\u00eame temps de dialoguer avec l'utilisateur. Cette m\u00e9thode n'est pas s\u00e9curis\u00e9e puisqu'elle autorise les assignations d'adresse entre l'utilisateur et l'espace syst\u00e8me, ce que Windows NT ne permet pas d'ordinaire. Vous pouvez utiliser cette option lorsque les r\u00e9gions prot\u00e9g\u00e9es du registre et du syst\u00e8me de fichiers n\u00e9cessitent des modifications et requi\u00e8rent l'utilisation d'une interface utilisateur. N\u00e9anmoins, \u00e9vitez d'utiliser cette option autant que possible."},
			{"REMAIN_PERSISTENT_AFTER_REBOOT_DES", "Si vous voulez que l'op\u00e9ration persiste apr\u00e8s le red\u00e9marrage, elle doit \u00eatre enregistr\u00e9e sur la machine locale. Ceci permet au planificateur de la r\u00e9activer au moment voulu."},
			{"REMAIN_PERSISTENT_CHECKBOX_LABEL", "&Persiste apr\u00e8s le red\u00e9marrage"},
			{"PRIORITY_LABEL_COMBOX", "Quelle est la priorit\u00e9 de cette op\u00e9ration :"},
			{"PRIORITY_SCHED_NONE", "Op\u00e9ration par d\u00e9faut"},
			{"PRIORITY_SCHED_ABOVE_NORMAL", "Sup\u00e9rieure \u00e0 la normale"},
			{"PRIORITY_SCHED_NORMAL", "Normale"},
			{"PRIORITY_SCHED_BELOW_NORMAL", "Inf\u00e9rieure \u00e0 la normale"},
			{"PRIORITY_SCHED_DES", "Utilisez ce param\u00e8tre pour d\u00e9terminer la priorit\u00e9 de cette op\u00e9ration planifi\u00e9e par rapport aux autres. Si elle se produit au cours des heures de bureau, une priorit\u00e9 inf\u00e9rieure \u00e0 la normale doit lui \u00eatre assign\u00e9e pour ne pas affecter les performances du poste de travail aux yeux de l'utilisateur."},
			{"TERMINATE_ACTION_DES", "Vous pouvez arr\u00eater l'op\u00e9ration si elle est toujours en cours apr\u00e8s une dur\u00e9e d\u00e9termin\u00e9e. L'op\u00e9ration s'ex\u00e9cutera alors au prochain moment planifi\u00e9."},
			{"TERMINATE_ACTION_CHECKBOX", "&Mettre fin \u00e0 l'op\u00e9ration apr\u00e8s"},
			{"TERMINATE_ACTION_SPINNER_LABEL", "minute(s)."},
			{"COMPLETION_PANE_TITLE", "Ach\u00e8vement"},
			{"FAULT_PANE_TITLE", "Erreur"},
			{"IMPERSONATION_PANE_TITLE", "Imitation"},
			{"PERSISTENT_PANE_TITLE", "Persistance"},
			{"PRIORITY_PANE_TITLE", "Priorit\u00e9"},
			{"TIME_LIMIT_PANE_TITLE", "Limite de temps"},
			{"DIALOG_FONT", new Font("Dialogue", Font.BOLD, 12)}
	};
	/**
	 * The base class calls this lazily on the first lookup and keeps its own copy of the pairs.
	 * After that, the array returned here is not consulted for lookups.
	 */
	public Object[][] getContents()
	{
		// The static array itself is returned, so each call yields the same object, including the
		// single shared Font instance. Font is immutable, which lets that one instance serve every
		// panel.
		return contents;
	}
}
