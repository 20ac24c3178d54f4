/*
 * Supplies the French texts for the EventRes keys. ResourceBundle.getBundle selects this class
 * when the default locale's language is fr, for example fr_FR or fr_CA. The base
 * EventResourceBundle is set as its parent, so any key missing from this table still resolves, in
 * English.
 */
package com.novell.application.zfh.admin.snapins.activitylog;

import java.util.ListResourceBundle;

public class EventResourceBundle_fr extends ListResourceBundle
{
	/**
	 * Keys match the base bundle exactly, one row each, with French text in column 1. The Inconnu
	 * patterns follow French spacing before the colon and keep the {0} placeholder that getString
	 * passes back unfilled.
	 */
	private static final Object contents[][] = {
		{EventRes.UNKNOWN_STATUS_FORMAT, "Inconnu : {0}"},
		{EventRes.STATUS_NONE, ""},
		{EventRes.STATUS_SUCCESSFUL, "Réussite"},
		{EventRes.STATUS_FAILED, "Échec"},
		{EventRes.STATUS_SKIPPED, "Ignoré"},
		{EventRes.STATUS_PENDING, "En attente"},
		{EventRes.STATUS_ACTIVE, "Actif"},
		{EventRes.STATUS_ACKNOWLEDGED, "Reconnu"},
		{EventRes.STATUS_CLEARED, "Supprimé"},
		{EventRes.STATUS_EXECUTED, "Exécuté"},
		{EventRes.UNKNOWN_ACTION_FORMAT, "Inconnu : {0}"},
		{EventRes.ALERT_NEW_HANDHELDS, "De nouveaux périphériques de poche ont été enregistrés"},
		{EventRes.ALERT_DIST_FAILED, "La distribution de l'application a échoué"},
		{EventRes.ACTION_REGISTER_HANDHELD, "Enregistrer le périphérique de poche"},
		{EventRes.ACTION_QUERY_BASED_GROUP, "Mise à jour d'un groupe issu d'une requête"},
		{EventRes.ACTION_ESTABLISH_DIRECTORY, "Établir l'accès au répertoire"},
		{EventRes.ACTION_REESTABLISH_DATABASE, "Rétablir l'accès à la base de données"},
		{EventRes.ACTION_DEVICE_LOCK_OPERATION, "Opération de verrouillage de périphérique"},
		{EventRes.ACTION_REESTABLISH_EMAIL, "Établir la connectivité de messagerie"},
		{EventRes.ACTION_USER_DEVICE_ASSOC, "Modifier l'utilisateur associé"},
		{EventRes.ACTION_SEND_APPLICATION, "Envoyer l'application"},
		{EventRes.ACTION_INSTALL_APPLICATION, "Installer l'application"},
		{EventRes.ACTION_UPDATE_APPLICATION, "Mettre à jour l'application"},
		{EventRes.ACTION_PROXY_STAGING_APP, "Placer l'application en file d'attente"},
		{EventRes.ACTION_SEND_POLICY, "Envoyer la règle"},
		{EventRes.ACTION_ENFORCE_POLICY, "Appliquer la règle"},
		{EventRes.ACTION_RETRIEVAL_PROCESSING, "Copier les fichiers récupérés"},
		{EventRes.ACTION_COLLECT_INVENTORY, "Collecter l'inventaire"},
		{EventRes.ACTION_RUNNING_TASK, "Exécuter la tâche"}
	};

	/**
	 * Gives ListResourceBundle the shared static array; it is read when the bundle first builds
	 * its key lookup, after which lookups no longer walk these rows.
	 */
	public Object[][] getContents()
	{
		return contents;
	}	// end of getContents().........................................
}
