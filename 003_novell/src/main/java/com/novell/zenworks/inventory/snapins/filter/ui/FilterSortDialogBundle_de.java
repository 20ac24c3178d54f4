/*
 * Supplies the German strings for the filter and sort dialog: ResourceBundle.getBundle picks this
 * class by its _de suffix when a German locale is requested, and each key then resolves to the
 * value paired with it in the contents array. The keys cover button labels, tooltips, accessible
 * names and descriptions, sort dialog labels, filter operators and row commands. They must match
 * the caller's strings exactly, misspellings such as SORT_DESENDING included, because lookup is by
 * exact string. A key not found here is searched for in the bundle's parent chain.
 */
package com.novell.zenworks.inventory.snapins.filter.ui;

import java.util.ListResourceBundle;

/**
 * Subclassing ListResourceBundle means only getContents has to be written; the base class turns
 * the pairs into its lookup table and answers getString and getKeys from that table.
 */
public class FilterSortDialogBundle_de extends ListResourceBundle
{
// ********************************************************

	//Array (s) needed, 
	//(1) to give the resourceBundle functionality to this class
	public Object[][] getContents()
	{
		// The base class reads this array once, on the first lookup, and keeps its own map, so
		// each row must hold a non-null String key and a non-null value or that load throws.
		// Values containing {0}, such as SORT_REFERENCE_ERROR_MESSAGE, are MessageFormat patterns
		// that the caller fills in with an argument before showing them.
		return contents ;
	}
// **********************************************************


	private static final Object[][] contents =
		{
			//{Item key used by the tool, value to be translated ...}
			// Please Localize this value			
			{ "OK", "&OK" },
			{ "Cancel", "&Abbrechen" },
			{ "Clear", "&Löschen" },
			{"Title", "Filter"},
			{ "FILTER_ENTRY_TOOLTIP", "Attribut auswählen" },
			{ "OPERATOR_ENTRY_TOOLTIP", "Operator auswählen" },
			{ "VALUE_ENTRY_TOOLTIP", "Schlüsselwort eingeben" },
			{ "ROWCOMMAND_TOOLTIP", "Einen Operator zum Kombinieren der Abfragen auswählen" },
			{ "OK_TOOLTIP", "Filter anwenden" },
			{ "CANCEL_TOOLTIP", "Filter abbrechen" },
			{ "CLEARALL_TOOLTIP", "Löscht den Filter" },
			{"OK_NAME", "OK"},
			{"OK_DESCRIPTION", "Speichert alle vorgenommenen Änderungen und schließt das Dialogfeld."},
			{"CANCEL_NAME", "Abbrechen"},
			{"CANCEL_DESCRIPTION", "Bricht Ihre Auswahl ab und schließt das Dialogfeld."},
			{"CLEAR_NAME", "Löschen"},
			{"CLEAR_DESCRIPTION", "Löscht Ihre Auswahl."},
			{"FILTER_ENTRY_COMPONENT_NAME","Filterliste"},
			{"FILTER_ENTRY_COMPONENT_DESCRIPTION", "Listet verfügbare Felder auf, die Sie filtern können"},
			{"OPERATOR_COMPONENT_NAME","Operatorliste"},
			{"OPERATOR_COMPONENT_DESCRIPTION", "Listet die verfügbaren Operatoren auf, die Sie verwenden können."}, 
			{"FILTER_DATA_COMPONENT_NAME", "Daten filtern"}, 
			{"FILTER_DATA_COMPONENT_DESCRIPTION", "Das Schlüsselwort eingeben/auswählen, nach dem gefiltert werden soll"}, 
			{"ROW_COMMAND_COMPONENT_NAME", "Zeilenbefehl"}, 
			{"ROW_COMMAND_COMPONENT_DESCRIPTION", "Kombinationsfeld zum Verbinden einer Abfrage für die Datenfilterung"}, 			
			{"OK_BUTTON_DESCRIPTION", "Sortiert die Daten in der Tabelle"},
			{"CANCEL_BUTTON_DESCRIPTION", "Bricht Ihre Auswahl ab und schließt das Dialogfeld."},
			{"CLEAR_BUTTON_DESCRIPTION", "Löscht Ihre Auswahl."}, 
			
			// sort
			{"SORT_ENTRY_NAME","Eintrag sortieren"},
			{"SORT_ENTRY_DESCRIPTION", "Zu sortierenden Eintrag auswählen"},
			{"SORT_ASCENDING_BUTTON_NAME", "Aufsteigend"},
			{"SORT_ASCENDING_BUTTON_DESCRIPTION", "Sortiert die Daten in aufsteigender Reihenfolge"},
			{"SORT_DESENDING_BUTTON_NAME", "Absteigend"},
			{"SORT_DESENDING_BUTTON_DESCRIPTION", "Sortiert die Daten in absteigender Reihenfolge"},
			{"THEN_BY_LABEL","Dann nach"},
			{"SORT_ITEMS_BY", "Elemente sortieren nach"},
			{"SORT_ASCENDING_LABEL", "Aufsteigend"},
			{"SORT_DESCENDING_LABEL", "Absteigend"},
			{"SORT_DIALOG_LABEL", "Sortieren"},
			{"COMBO_NONE_VALUE", "(keine)"},
			{"SORT_COMBO_TOOLTIP", "Zu sortierenden Eintrag auswählen"},
			{"SORT_ASCENDING_BUTTON_TOOLTIP","Sortiert die Daten in aufsteigender Reihenfolge"},
			{"SORT_DESENDING_BUTTON_TOOLTIP","Sortiert die Daten in absteigender Reihenfolge"},
			{"SORT_OK_TOOLTIP","Sortierung auf Tabelle anwenden"},
			{"SORT_CANCEL_TOOLTIP","Sortiervorgang abbrechen"},
			{"SORT_CLEAR_TOOLTIP","Sortierbedingungen löschen"},
			{"SORT_REFERENCE_ERROR_MESSAGE","Sie müssen ein anderes Sortierelement auswählen, da {0} bereits ausgewählt wurde"},
			{"SORT_ERROR_DIALOG_LABEL", "Sortieren"},

			// end 
			{"CONTAINS_OPERATOR", "enthält"},
			{"STARTS_WITH_OPERATOR", "beginnt mit"},
			{"DOES_NOT_CONTAIN_OPERATOR", "enthält nicht"},
			
			{"AND_COMMAND","UND"},
			{"OR_COMMAND", "ODER"},
			{"NEW_ROW_COMMAND", "Neue Reihe" },
			{"DELETE_ROW_COMMAND", "Reihe löschen"},
			{"END_COMMAND","ENDE"}
									
		};
}
