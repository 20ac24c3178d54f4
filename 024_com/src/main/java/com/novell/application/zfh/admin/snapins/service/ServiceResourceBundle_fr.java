/*
 * Supplies the French text for the service snap-ins as a fixed key/value table. The standard
 * resource-bundle lookup reads it when the French locale is chosen. The snap-ins in this package
 * ask for these keys by name, for example SCANNOW_MENU_SNAPIN_LABEL and USER_CONTAINERS_TAB_NAME.
 * Only the values are locale-specific, so every key must match the other locale bundles character
 * for character.
 */
package com.novell.application.zfh.admin.snapins.service;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class by its _fr suffix for French locales. A key missing
 * here is looked up in the parent bundles of the standard chain. Only when no bundle in the chain
 * has it does getString throw MissingResourceException.
 */
public class ServiceResourceBundle_fr extends ListResourceBundle
{
	/**
	 * Each row is {key, value}. The key is a String matched exactly, case included.
	 * ListResourceBundle copies the rows into its own lookup table, where a repeated key lets the
	 * later row win, so each key should appear once. Keys ending in _FORMAT hold {0}-style
	 * placeholders, and a translation must keep each one: HOST_NAME_DISPLAY_FORMAT with arguments
	 * "srv" and "x" renders as "srv  [ x ]". Many labels carry an "&" before one letter, and that
	 * marker belongs to the text the UI code receives.
	 */
	static private final Object[][] contents =
	{
       {"GENERAL_TAB_NAME", "Général"},
       {"EVENTS_TAB_NAME", "Événements"},
       {"PROXY_TAB_NAME", "Proxys"},
       {"ACCESS_POINT_TAB_NAME", "Points d'accès"},
       { "DESKTOP_SYNC_TAB_NAME", "Machines Desktop Sync"},
       { "USER_CONTAINERS_TAB_NAME", "\"Authentification utilisateur\"" },
       {"HOST_NAME_LABEL", "Nom de l'hôte :"},
       {"HOST_NAME_DISPLAY_FORMAT", "{0}  [ {1} ]"},
       {"SERVICE_VERSION_LABEL", "Version du service :"},
       {"DB_LOCATION_LABEL", "Emplacement de la BdD :"},
       {"REMOTE_PATH_LABEL", "&Chemin distant :"},
       {"SCAN_INTERVAL_TITLE", "Intervalle d'analyse de l'annuaire"},
       {"GROUP_UPDATE_TITLE","Intervalle de mise à jour des groupes"},
		{"LAST_SCAN_TIME_LABEL", "Dernière analyse de l'annuaire :"},
		{"SCAN_NOW_BUTTON", "A&nalyser maintenant"},
		{"SCAN_INTERVAL_LABEL", "&Intervalle d'analyse :"},
		{"GROUP_UPDATE_LABEL", "Intervalle de mise à jour des &groupes :"},
		{"REFRESH_BUTTON", "&Rafraîchir"},
       {"DETAILS_BUTTON", "&Propriétés..."},
		{"VIEW_BUTTON", "Affi&cher"},
		{"DELETE_BUTTON", "&Supprimer"},
		{"UPDATE_GROUPS_BUTTON", "Mettre à &jour les groupes"},
		{"PURGE_OPTIONS_BUTTON", "Pu&rge..."},
		{"DELETE_PROXY_CONFIRM_TITLE", "Supprimer les machines"},
		{"DELETE_PROXY_CONFIRM_MSG", "Voulez-vous vraiment supprimer les machines sélectionnées ?"},
		{"COLUMN_MACHINE_NAME", "Nom de la machine :"},
		{"COLUMN_PRODUCT_VERSION", "Version du produit"},
		{"COLUMN_IP_ADDRESS", "Adresse IP"},
		{"COLUMN_LAST_CONNECT", "Dernière connexion"},
		{"USER_MGMT_ENABLE_LABEL", "&Activer l'authentification utilisateur sur les périphériques de poche"},
		{"USER_CONTAINERS_LIST_CAPTION", "Effectuer une recherche dans ces conteneurs pour authentifier les références de l'utilisateur du périphérique de poche "},
		
	   // statuses
		{"STATUS_START_APP_SCAN", "Demande d'analyse des applications..."},
		{"STATUS_START_POL_SCAN", "Demande d'analyse des règles..."},
		{"STATUS_START_MAINT_SCAN", "Demande d'analyse de la maintenance..."},
		{"STATUS_REQUEST_COMPLETE", "Analyse demandée"},
		{"STATUS_DELETING_PROXIES", "Suppression des enregistrements de la machine..."},
		{"STATUS_PROXY_DELETE_SUCCESS_FORMAT", "<{0}> machines supprimées avec succès"},
		{"STATUS_PROXY_DELETE_ERROR_FORMAT", "Erreur de suppression de machines : <{0}> machines supprimées"},
		{"STATUS_START_GROUP_UPDATE", "Demande de mise à jour des groupes..."},
		{"STATUS_GROUP_UPDATE_REQUESTED", "Mise à jour des groupes demandée" },
		{"STATUS_GROUP_UPDATE_FAILED", "Erreur lors de la mise à jour des groupes" },
		{"STATUS_PROXY_ASSIGNMENT_REQUESTED", "Assignation de machine demandée" },
		{"STATUS_START_DEVICE_LOCK", "Demande de verrouillage de périphérique..." },
		{"STATUS_START_DEVICE_UNLOCK", "Demande de déverrouillage de périphérique..." },
		{"STATUS_DEVICE_LOCK_REQUESTED", "Verrouillage/déverrouillage de périphérique demandé" },
		{"STATUS_DEVICE_LOCK_PENDING", "La commande de verrouillage/déverrouillage a été émise." },

		// Prompts and messages
		{"SELECT_REMOTE_PATH_PROMPT", "Sélectionnez le chemin d\'accès à distance utilisé pour cette machine :" },
		{"VALIDATION_ERROR_TITLE_STRING", "Erreur lors de la validation du chemin d\'accès" }, 
		{"NO_REMOTE_PATH", "Aucun chemin d\'accès à distance n\'est spécifié. Spécifiez un chemin d\'accès à distance."},
		{"INVALID_REMOTE_PATH", "Le chemin d\'accès à distance n\'est pas valide. Ce doit être un chemin réseau valide permettant d\'accéder à la machine où le service s\'exécute."},		
		{"EVENT_PURGE_OPTIONS_TITLE", "Options de purge d\'événements"},
		{"EVENT_PURGE_OPTIONS_LABEL", "Spécifiez le nombre de jours durant lesquels les événements\ndoivent être conservés avant que le service ne\nles purge :"},
		{"RADIO_PURGE_NONE", "Ne pas purger les événements"},
		{"RADIO_PURGE_BY_DAY", "Purger les événements après :"},
		{"RADIO_PURGE_BY_DAY_SUFFIX", "jours"},
		
	   // menu snapins
       {"SCANNOW_MENU_SNAPIN_LABEL", "A&nalyser maintenant" },
       {"SCANNOW_MENU_SNAPIN_NAME", "Analyser maintenant" },
       {"SCANNOW_MENU_SNAPIN_DESCRIPTION", "Force le service à réanalyser immédiatement pour détecter les modifications" },
       {"UPDATE_GROUPS_MENU_SNAPIN_LABEL", "Mettre à &jour les groupes" },
       {"UPDATE_GROUPS_MENU_SNAPIN_NAME", "Mettre à jour les groupes" },
       {"UPDATE_GROUPS_MENU_SNAPIN_DESCRIPTION", "Force le service à mettre immédiatement à jour tous les groupes issus d\'une requête." },
       {"INV_MENU_SNAPIN_LABEL", "&Inventaire" },
       {"INV_MENU_SNAPIN_NAME", "Inventaire" },       
       {"INV_MENU_SNAPIN_DESCRIPTION", "Lancer la visionneuse d'inventaire" },
       
       {"DIALOG_FONT", new Font("Dialogue", Font.BOLD, 12)},
	};

    /**
     * @see java.util.ListResourceBundle#getContents()
     */
    public Object[][] getContents()
    {
        // Returns the shared static array itself, which ListResourceBundle turns into its lookup
        // table. The element type is Object because of the DIALOG_FONT row: its value is a
        // java.awt.Font, bold at size 12, built once when the class loads. Read that key with
        // getObject, since getString would throw ClassCastException. Some values embed "\n", so
        // their line breaks are part of the translated text.
        return contents;
    }

}
