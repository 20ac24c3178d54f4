/*
 * Provides French accessible names and descriptions for the custom attribute editor's controls,
 * chosen by ResourceBundle.getBundle for French locales via the _fr suffix. The static block
 * builds the key/text array once, and ListResourceBundle reads it through getContents on the first
 * lookup.
 */
package com.novell.zenworks.desktop.inventory.snapins.CustomAttributeEditor;

import java.util.ListResourceBundle;

public class CustomAttribute_508_bundle_fr extends ListResourceBundle
{
	static final Object[][] m_contents;
	static
	{
		// The keys match those of the German, Spanish and Japanese 508 bundles row for row.
		// CASE_REMOVE_NAME and CASE_REMOVE_DESC occur twice, and the later rows override the
		// earlier ones in the lookup map.
		m_contents = new Object[][] {
				// Main dialog
				{"CASE_TABLE_NAME", "Tableau Analyse des attributs personnalisés."},
				{"CASE_TABLE_DESC", "Tableau Analyse des attributs personnalisés."},
				{"CASE_OK_NAME", "Bouton OK."},
				{"CASE_OK_DESC", "Enregistre la liste des attributs personnalisés dans les NDS."},
				{"CASE_CANCEL_NAME", "Bouton Annuler."},
				{"CASE_CANCEL_DESC", "Annule les modifications en cours."},
				{"CASE_REMOVE_NAME", "Bouton Supprimer."},
				{"CASE_REMOVE_DESC", "Supprime les attributs personnalisés"},
				{"CASE_IMPORT_NAME", "Bouton Importer."},
				{"CASE_IMPORT_DESC", "Ajoute les attributs personnalisés contenus dans le fichier au tableau Analyse des attributs personnalisés."},
				{"CASE_EXPORT_NAME", "Bouton Exporter."},
				{"CASE_EXPORT_DESC", "Enregistre sous forme de fichier les attributs personnalisés affichés."},
				{"CASE_HELP_NAME", "Bouton Aide."},
				{"CASE_HELP_DESC", "Affiche la rubrique d'aide."},
				{"CASE_ADD_NAME", "Bouton Ajouter."},
				{"CASE_ADD_DESC", "Ajouter la classe et ses attributs personnalisés."},
				{"CASE_CLEAR_NAME", "Bouton Effacer."},
				{"CASE_CLEAR_DESC", "Supprimer les attributs personnalisés de la classe sélectionnée."},
				{"CASE_MODIFY_NAME", "Bouton Modifier."},
				{"CASE_MODIFY_DESC", "Modifier les attributs personnalisés de la classe sélectionnée."},
				{"CASE_REMOVE_NAME", "Bouton Supprimer."},
				{"CASE_REMOVE_DESC", "Supprimer la classe sélectionnée et ses attributs."},
				{"CASE_CLASS_NAME", "Sélectionner une classe pour l'ajout d'attributs personnalisés."},
				{"CASE_ATTR_NAME", "Taper un attribut à ajouter à la classe sélectionnée."}
		};
	}

	/**
	 * Returns the shared array itself, and ListResourceBundle calls this once per bundle instance.
	 */
	public Object[][] getContents()
	{ return m_contents; }
}
