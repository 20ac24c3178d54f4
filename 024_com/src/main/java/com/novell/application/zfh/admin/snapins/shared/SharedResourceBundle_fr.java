/*
 * Holds French text for the SharedRes keys. It is chosen by ResourceBundle.getBundle when the
 * default locale's language is French as SharedRes initializes, for example fr or fr_CA. Lookups
 * consult this table first and fall back to the parent SharedResourceBundle for any key it does
 * not contain. SharedRes keeps the resulting bundle in a static field, so the language is fixed
 * for the life of that class.
 */
package com.novell.application.zfh.admin.snapins.shared;

import java.util.ListResourceBundle;

/**
 * The loader locates this class by the base bundle name followed by "_fr". Renaming it, or
 * removing its public no-argument constructor, makes French locales fall back to the base strings.
 */
public class SharedResourceBundle_fr extends ListResourceBundle
{
	/**
	 * Each row is a SharedRes key and its French value. Values follow French spacing, with a space
	 * before the colon, as in "Nom :", and that space is part of the returned string. For example,
	 * SharedRes.getString(SharedRes.POLICY_STATE_ENFORCED) yields "Appliqué". Accented characters
	 * require the source to be compiled with its saved encoding.
	 */
	private static final Object[][] contents =
	{
		{ SharedRes.STRING_ON,						"Actif" },
		{ SharedRes.STRING_OFF,						"Inactif" },
		{ SharedRes.STRING_TRUE,					"Vrai" },
		{ SharedRes.STRING_FALSE,					"Faux" },
		{ SharedRes.STRING_YES,						"Oui" },
		{ SharedRes.STRING_NO,						"Non" },
		{ SharedRes.EMPTY_ATTR_STRING,				"<Aucun>" },
		{ SharedRes.HANDHELD_SERVICE_LABEL,			"&Service :" },
		{ SharedRes.PALM_APP_LABEL,					"&Application :" },
		{ SharedRes.CREATOR_ID_LABEL,				"ID de créateur :" },
		{ SharedRes.PALM_DATABASE_LABEL,			"&Base de données :" },
		{ SharedRes.WIN_CE_APPLICATION_LABEL,		"&TODO: I18N" },
		{ SharedRes.GUID_LABEL,						"GUID :" },
		{ SharedRes.NAME_LABEL,						"Nom :" },
		{ SharedRes.DESCRIPTION_LABEL,				"Description :" },
		{ SharedRes.SERVER_TYPE_UNKNOWN,			"(Inconnu)" },
		{ SharedRes.SERVER_TYPE_HOTSYNC,			"HotSync" },
		{ SharedRes.SERVER_TYPE_PALMSERVER,			"ScoutSync" },
		{ SharedRes.SERVER_TYPE_XTNDCONNECT,		"XTNDConnect" },
		{ SharedRes.SERVER_TYPE_ACTIVESYNC,			"ActiveSync" },
		{ SharedRes.SERVER_TYPE_IPSERVER,			"Conduit IP" },
		{ SharedRes.RIM_DEVICE_TYPE_PAGER,			"Alphapage" },
		{ SharedRes.RIM_DEVICE_TYPE_OEM,			"OEM" },
		{ SharedRes.RIM_DEVICE_TYPE_PALM,			"Palm" },
		{ SharedRes.POLICY_STATE_UNKNOWN,			"(Inconnu)" },
		{ SharedRes.POLICY_STATE_PENDING,			"En attente" },
		{ SharedRes.POLICY_STATE_ENFORCED,			"Appliqué" },
		{ SharedRes.POLICY_STATE_ENFORCE_ERR,		"Erreur" },
		{ SharedRes.POLICY_STATE_DISABLED,			"Inactif" },
		{ SharedRes.APP_STATUS_DELETED,				"Inactif" },
		{ SharedRes.APP_STATUS_INSTALLED,			"Installé" },
		{ SharedRes.APP_STATUS_PENDING,				"En attente" },
		{ SharedRes.APP_STATUS_FAILED,				"Échec" },
		{ SharedRes.APP_STATUS_NEW,					"Nouveau" },
		{ SharedRes.APP_STATUS_REQUESTED,			"Demandé" },
		{ SharedRes.APP_STATUS_SUSPENDED,			"Suspendu" },
		{ SharedRes.APP_STATUS_POSTPONED,			"Différé" },
		{ SharedRes.APP_STATUS_CANCELLED,			"Annulé" },
		{ SharedRes.APP_STATUS_UNKNOWN,				"(Inconnu)" },
		{ SharedRes.IVIEWER_ERROR_TITLE,			"Application d'inventaire - Données manquantes" },
		{ SharedRes.IVIEWER_ERROR_SERVER_HISTORY,	"ERREUR lors de l'obtention de l'historique des services du serveur Handheld Management." },
		{ SharedRes.IVIEWER_ERROR_DB_LOCATION,		"ERREUR lors de la tentative de détermination de l'emplacement source de données Handheld Management." },
		{ SharedRes.IVIEWER_ERROR_REMOTE_PATH,		"ERREUR lors de la tentative de détermination de l'emplacement d'installation du serveur Handheld Management.\n\nVérifiez que le chemin d'accès à distance est configuré pour l'objet Service Handheld Management." },
		{ SharedRes.IVIEWER_ERROR_GUID,				"ERREUR lors de la tentative de détermination du GUID de périphérique." },
		{ SharedRes.IVIEWER_ERROR_EXEC_COMMAND,		"ERREUR lors de la tentative d'exécution de la commande :" },
	};

	/**
	 * ListResourceBundle calls this on first lookup and builds its key table from the returned
	 * pairs; later calls do not re-read the array.
	 */
	public Object[][] getContents()
	{
		return contents;
	}
}
