/*
 * Supplies the French text for the sort and filter dialogs. It covers captions, tooltips,
 * accessible names and descriptions, the filter operators (contient, commence par, ne contient
 * pas) and the row commands ET, OU and FIN. ResourceBundle.getBundle picks this class through its
 * _fr suffix for French locales, so fr_CA also resolves here unless a more specific bundle exists.
 * A key not listed here is sought in the parent bundle, and getString throws
 * MissingResourceException if none has it.
 */
package com.novell.zenworks.inventory.snapins.filter.ui;

import java.util.ListResourceBundle;

/**
 * This class defines the french locale resource bundle
 * for the Sort and Filter dialogs.
 *  
 */
public class FilterSortDialogBundle_fr extends ListResourceBundle {

	/**
	 * Returns the shared static table itself, not a copy. ListResourceBundle uses it to answer key
	 * lookups, so its rows should be treated as read-only.
	 */
	public Object[][] getContents() {
		return contents;
	}

	/**
	 * Each row is {key, value}. Keys are matched exactly and case-sensitively, so
	 * SORT_DESENDING_BUTTON_NAME and SORT_DESCENDING_LABEL are separate keys and keep the same
	 * spelling in every locale table. The '&' sits on a French letter, as in A&nnuler and
	 * Effa&cer. SORT_REFERENCE_ERROR_MESSAGE holds a {0} slot in java.text.MessageFormat syntax:
	 * formatting it with "Nom" gives "... car Nom est déjà sélectionné". Under that syntax a
	 * doubled apostrophe, as in l''entrée, prints as one apostrophe.
	 */
	private static final Object[][] contents = { { "OK", "&OK" }, { "Cancel", "A&nnuler" }, { "Clear", "Effa&cer" },
			{ "Title", "Filtre" }, { "FILTER_ENTRY_TOOLTIP", "Sélectionner un attribut" },
			{ "OPERATOR_ENTRY_TOOLTIP", "Sélectionner un opérateur" }, { "VALUE_ENTRY_TOOLTIP", "Entrer le mot clé" },
			{ "ROWCOMMAND_TOOLTIP", "Sélectionner un opérateur pour combiner les requêtes" },
			{ "OK_TOOLTIP", "Appliquer le filtre" }, { "CANCEL_TOOLTIP", "Annuler le filtre" },
			{ "CLEARALL_TOOLTIP", "Désactive le filtre" }, { "OK_NAME", "OK" },
			{ "OK_DESCRIPTION", "Enregistre les modifications que vous avez apportées et ferme cette boîte de dialogue." },
			{ "CANCEL_NAME", "Annuler" },
			{ "CANCEL_DESCRIPTION", "Annule vos sélections et ferme cette boîte de dialogue." },
			{ "CLEAR_NAME", "Effacer" }, { "CLEAR_DESCRIPTION", "Annule vos sélections." },
			{ "FILTER_ENTRY_COMPONENT_NAME", "Liste des filtres" },
			{ "FILTER_ENTRY_COMPONENT_DESCRIPTION", "Liste des champs à filtrer" },
			{ "OPERATOR_COMPONENT_NAME", "Liste des opérateurs" },
			{ "OPERATOR_COMPONENT_DESCRIPTION", "Liste des opérateurs disponibles." },
			{ "FILTER_DATA_COMPONENT_NAME", "Données de filtre" },
			{ "FILTER_DATA_COMPONENT_DESCRIPTION", "Taper/sélectionner le mot clé sur lequel filtrer" },
			{ "ROW_COMMAND_COMPONENT_NAME", "Commande de ligne" },
			{ "ROW_COMMAND_COMPONENT_DESCRIPTION", "Zone de liste modifiable permettant de joindre une requête pour le filtrage de données" },
			{ "OK_BUTTON_DESCRIPTION", "Trie les données du tableau" },
			{ "CANCEL_BUTTON_DESCRIPTION", "Annule vos sélections et ferme cette boîte de dialogue." },
			{ "CLEAR_BUTTON_DESCRIPTION", "Annule vos sélections." }, { "SORT_ENTRY_NAME", "Trier l''entrée" },
			{ "SORT_ENTRY_DESCRIPTION", "Sélectionner l''entrée à trier" }, { "SORT_ASCENDING_BUTTON_NAME", "Croissant" },
			{ "SORT_ASCENDING_BUTTON_DESCRIPTION", "Trie les données par ordre croissant" },
			{ "SORT_DESENDING_BUTTON_NAME", "Décroissant" },
			{ "SORT_DESENDING_BUTTON_DESCRIPTION", "Trie les données par ordre décroissant" },
			{ "THEN_BY_LABEL", "puis par" }, { "SORT_ITEMS_BY", "Trier les éléments par" },
			{ "SORT_ASCENDING_LABEL", "Croissant" }, { "SORT_DESCENDING_LABEL", "Décroissant" },
			{ "SORT_DIALOG_LABEL", "Trier" }, { "COMBO_NONE_VALUE", "(aucun)" },
			{ "SORT_COMBO_TOOLTIP", "Sélectionner l''entrée à trier" },
			{ "SORT_ASCENDING_BUTTON_TOOLTIP", "Trie les données par ordre croissant" },
			{ "SORT_DESENDING_BUTTON_TOOLTIP", "Trie les données par ordre décroissant" },
			{ "SORT_OK_TOOLTIP", "Appliquer le tri au tableau" },
			{ "SORT_CANCEL_TOOLTIP", "Annuler l''opération de tri" },
			{ "SORT_CLEAR_TOOLTIP", "Effacer les conditions de tri" },
			{ "SORT_REFERENCE_ERROR_MESSAGE", "Vous devez sélectionner un autre élément à trier car {0} est déjà sélectionné" },
			{ "SORT_ERROR_DIALOG_LABEL", "Trier" }, { "CONTAINS_OPERATOR", "contient" },
			{ "STARTS_WITH_OPERATOR", "commence par" }, { "DOES_NOT_CONTAIN_OPERATOR", "ne contient pas" },
			{ "AND_COMMAND", "ET" }, { "OR_COMMAND", "OU" }, { "NEW_ROW_COMMAND", "Ajouter une ligne" },
			{ "DELETE_ROW_COMMAND", "Supprimer une ligne" }, { "END_COMMAND", "FIN" } };

}
