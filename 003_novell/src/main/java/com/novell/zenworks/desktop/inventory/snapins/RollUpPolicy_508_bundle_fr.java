/*
 * Holds the French text for the same rollup policy screen. Each key ending in _NAME gives a
 * control's short label, and each key ending in _DESCRIPTION gives a longer explanation of the
 * control. For a locale such as fr_FR, ResourceBundle.getBundle first tries a country-specific
 * class and, if that class does not exist, falls back to this language-level class. The values are
 * read through the inherited getString or getObject, and nothing here is called directly.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

public class RollUpPolicy_508_bundle_fr extends ListResourceBundle
{
	/**
	 * Row order does not affect lookup, because ListResourceBundle copies the rows into a hash
	 * map. If two rows share a key, the later row's text replaces the earlier one when the map is
	 * built. A key added here takes effect only for French locales, unless the same key is also
	 * added to the other language bundles or to the parent bundle.
	 */
	private static final Object[][] m_contents =
	{
	    { "ROLLUP_SERVER_DN_PANEL_NAME","Panneau de configuration du serveur cible."},
		{ "ROLLUP_SERVER_DN_PANEL_DESCRIPTION","Configurez le serveur de niveau immédiatement supérieur pour le transfert en amont des données d'inventaire."},
	
	    { "ROLLUP_SERVER_TF_NAME","Serveur de transfert en amont."},
		{ "ROLLUP_SERVER_TF_DESCRIPTION","Zone de texte Serveur de transfert en amont."},
	
	    { "ROLLUP_SERVER_LABEL_NAME","Objet Service cible."},
		{ "ROLLUP_SERVER_LABEL_DESCRIPTION","Sélectionnez ou tapez l'objet Service d'inventaire du serveur d'inventaire de niveau immédiatement supérieur."},
	    
	    { "ROLLUP_SERVER_TA_NAME","Description de transfert en amont."},
		{ "ROLLUP_SERVER_TA_DESCRIPTION","Sélectionnez ou tapez l'objet Service d'inventaire du serveur cible de niveau immédiatement supérieur."},
	
	    { "ROLLUP_BROWSE_ICON_DESCRIPTION","Sélectionnez l'objet Service d'inventaire de niveau immédiatement supérieur."},
	    
	    { "ROLLUP_BROWSE_BUTTON_NAME","Bouton Parcourir."},
		{ "ROLLUP_BROWSE_BUTTON_DESCRIPTION","Recherchez l'objet Service d'inventaire du serveur d'inventaire de niveau immédiatement supérieur pour le sélectionner."},
	
	    {"ROLLUP_PROXY_PANEL_DESCRIPTION","Permet de configurer les paramètres du serveur proxy"},
	    {"ROLLUP_PROXY_PANEL_NAME","Configuration du serveur proxy"},
	    
	    {"ROLLUP_DESCRIPTION_TF_NAME","Zone de texte Description."},
	    {"ROLLUP_DESCRIPTION_TF_DESCIPRION","Le serveur cible est le serveur de niveau immédiatement supérieur dans la hiérarchie. Les données d'inventaire sont transférées en amont vers le serveur cible."},
	
	    { "MAIN_PANEL_NAME","Panneau principal."},
		{ "MAIN_PANEL_DESCRIPTION","Configuration de la règle de transfert en amont."},
	    
	    {"PROXY_IP_TF_NAME","Adresse IP du serveur proxy."},
	    {"PROXY_IP_TF_DESCRIPTION","Zone de texte Adresse IP du serveur proxy"},
	    {"PROXY_PORT_TF_NAME","Port du serveur proxy."},
		{"PROXY_PORT_TF_DESCRIPTION","Zone de texte Port du serveur proxy."},
	    {"ROLLUP_COMBO_NAME","Zone de liste modifiable Adresse IP"},
		{"ROLLUP_COMBO_DESCRIPTION","Zone de liste modifiable qui comporte les adresses IP possibles"},
		{ "ROLLUP_IP_LABEL_NAME","Sélectionnez une adresse IP."},
		{ "ROLLUP_IP_LABEL_DESCRIPTION","Sélectionnez l'adresse IP du serveur d'inventaire de niveau immédiatement supérieur."}
	 };

	/**
	 * @see java.util.ListResourceBundle#getContents()
	 */
	protected Object[][] getContents()
	{
		// ListResourceBundle calls this once, on the first lookup, and caches the resulting map.
		// Changes made to the array after that point are not seen by lookups.
		return m_contents;
	}
}
