/*
 * Provides the French accessible names and descriptions for the roll-up policy user interface,
 * using the same keys as the Spanish and Portuguese variants of RollUpPolicy_508_bundle. The only
 * behaviour is getContents returning the static table. ListResourceBundle turns that table into a
 * key map the first time any value is requested. A caller asking for a key that is in none of the
 * variants or their parents gets MissingResourceException rather than null.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

/**
 * Matched by ResourceBundle.getBundle for a French locale through the _fr suffix. In the values,
 * "\'" is the same character as a plain apostrophe in a Java string, so "d\'inventaire" yields
 * d'inventaire. The trailing space inside ROLLUP_SERVER_LABEL_DESCRIPTION is part of the stored
 * value and comes back with it.
 */
public class RollUpPolicy_508_bundle_fr extends ListResourceBundle
{
  //***************************************************************************
  // Class protected methods
  //***************************************************************************

  /**
   * Return a list containing all 508 localizable Strings
   * @return Object[][] all 508 localizable Strings
   */
  protected Object[][] getContents()
  {
    // Hands back the shared static table without copying it. ListResourceBundle loads each row as
    // a key and value pair, and if a key appeared twice the later row's value would replace the
    // earlier one.
    return m_contents;
  }

  //***************************************************************************
  // Class private data
  //***************************************************************************
  private static final Object[][] m_contents = {

	// Accessible panel names

	{"ROLLUP_SERVER_DN_PANEL_NAME", "Panneau de configuration du serveur cible."},
	{"ROLLUP_SERVER_DN_PANEL_DESCRIPTION","Configurez le serveur de niveau immédiatement supérieur pour le transfert en amont des données d\'inventaire."},

	{"ROLLUP_SERVER_TF_NAME", "Serveur de transfert en amont."},
	{"ROLLUP_SERVER_TF_DESCRIPTION", "Zone de texte Serveur de transfert en amont."},

	{"ROLLUP_SERVER_LABEL_NAME", "Objet Service cible."},
	{"ROLLUP_SERVER_LABEL_DESCRIPTION", "Sélectionnez ou tapez l\'objet Service d\'inventaire du serveur d\'inventaire de niveau immédiatement supérieur. "},

	{"ROLLUP_SERVER_TA_NAME", "Description de transfert en amont."},
	{"ROLLUP_SERVER_TA_DESCRIPTION", "Sélectionnez ou tapez l\'objet Service d\'inventaire du serveur cible de niveau immédiatement supérieur."},

	{"ROLLUP_BROWSE_ICON_DESCRIPTION", "Sélectionnez l\'objet Service d\'inventaire de niveau immédiatement supérieur."},
	{"ROLLUP_BROWSE_BUTTON_NAME", "Bouton Parcourir."},
	{"ROLLUP_BROWSE_BUTTON_DESCRIPTION", "Recherchez l\'objet Service d\'inventaire du serveur d\'inventaire de niveau immédiatement supérieur pour le sélectionner."},

	{"ROLLUP_PROXY_PANEL_DESCRIPTION", "Permet de configurer les paramètres du serveur proxy"},
	{"ROLLUP_PROXY_PANEL_NAME", "Configuration du serveur proxy"},

	{"ROLLUP_DESCRIPTION_TF_NAME", "Zone de texte Description."},
	{"ROLLUP_DESCRIPTION_TF_DESCIPRION", "Le serveur cible est le serveur de niveau immédiatement supérieur dans la hiérarchie. Les données d\'inventaire sont transférées en amont vers le serveur cible."},

	{"MAIN_PANEL_NAME", "Panneau principal."},
	{"MAIN_PANEL_DESCRIPTION", "Configuration de la règle de transfert en amont."},

	{"PROXY_IP_TF_NAME", "Adresse IP du serveur proxy."},
	{"PROXY_IP_TF_DESCRIPTION", "Zone de texte Adresse IP du serveur proxy"},

	{"PROXY_PORT_TF_NAME", "Port du serveur proxy."},
	{"PROXY_PORT_TF_DESCRIPTION", "Zone de texte Port du serveur proxy."},

	{"ROLLUP_COMBO_NAME", "Zone de liste modifiable Adresse IP"},
	{"ROLLUP_COMBO_DESCRIPTION", "Zone de liste modifiable qui comporte les adresses IP possibles"},

	{"ROLLUP_IP_LABEL_NAME", "Sélectionnez une adresse IP."},
	{"ROLLUP_IP_LABEL_DESCRIPTION", "Sélectionnez l\'adresse IP du serveur d\'inventaire de niveau immédiatement supérieur."},

  }; // End contents array
}
