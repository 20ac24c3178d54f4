/*
 * Supplies Italian values for the find-filter texts, chosen by the _it suffix when an Italian
 * locale is requested under the base bundle name. Its keys match the other translations, and
 * NCPSvrKey is the one key that falls back to the base bundle.
 */
package com.novell.ichainfind.snapins;

import java.util.ListResourceBundle;

public class FindResourceBundle_it extends ListResourceBundle
{
	/**
	 * Returns the static table. ListResourceBundle builds its lookup from it on first use, so each
	 * key in the table must be unique and spelled as in the base bundle.
	 */
	public Object[][] getContents() {
		return contents;
	}
	
	/**
	 * Some values here are the same as the base texts, such as And, Or and End. Lookup still finds
	 * them in this bundle, because a key present here never reaches the base bundle. The summary
	 * pattern and sign values are the same as in the base bundle.
	 */
	private static final Object[][] contents = {
						/* 00 */ {"findSnapinNameKey", "Trova-Filtro"},
						/* 01 */ {"viewSnapinDescriptionKey", "Trova-Filtro per la visualizzazione degli oggetti"},
						/* 02 */ {"quickFindKey", "Normale"},
						/* 03 */ {"advancedFindKey", "Avanzata"},
						/* 04 */ {"findInKey", "Cerca &in: "},
						/* 05 */ {"findTypeKey", "Ti&po di ricerca: "},
						/* 06 */ {"findSubKey", "Ric&erca nei sottocontainer"},
						/* 07 */ {"nameKey", "&Nome: "},
						/* 08 */ {"objectTypeKey", "Tipo di &oggetto: "},
						/* 09 */ {"andKey", "And"},
						/* 10 */ {"andLowerKey", "e"},
						/* 11 */ {"orKey", "Or"},
						/* 12 */ {"orLowerKey", "o"},
						/* 13 */ {"insertRowKey", "Inserisci riga"},
						/* 14 */ {"deleteRowKey", "Cancella riga"},
						/* 15 */ {"newGroupKey", "Nuovo gruppo"},
						/* 16 */ {"endGroupKey", "Fine gruppo"},
						/* 17 */ {"endKey", "End"},
						/* 18 */ {"propertiesKey", "Proprietà"},
						/* 19 */ {"equalToKey", "Equivalente a"},
						/* 20 */ {"notEqualToKey", "Non equivalente a"},
						/* 21 */ {"lessThanKey", "Minore di"},
						/* 22 */ {"lessThanOrEqualToKey", "Minore o uguale a"},
						/* 23 */ {"greaterThanKey", "Maggiore di"},
						/* 24 */ {"greaterThanOrEqualToKey", "Maggiore o uguale a"},
						/* 25 */ {"somethingKey", "<qualcosa>"},
						/* 26 */ {"summaryFormatKey", "{0} {1} {2}"},
						/* 27 */ {"eqSignKey", "="},
						/* 28 */ {"ntEqSignKey", "!="},
						/* 29 */ {"lsSignKey", "<"},
						/* 30 */ {"lsEqSignKey", "<="},
						/* 31 */ {"gtSignKey", ">"},
						/* 32 */ {"gtEqSignKey", ">="},
						/* 33 */ {"sortByKey", "Ordina in base a: "},
						/* 34 */ {"unsortedKey", "Non ordinato"},
						/* 35 */ {"sortByNameKey", "Nome"},
						/* 36 */ {"sortByTypeKey", "Tipo"},
						/* 37 */ {"sortByTypeNameKey", "Tipo e nome"},
						/* 38 */ {"includeEntryKey", "Includi voci dove... "},
						/* 39 */ {"AllTypesKey", "[Tutti i tipi (*)]"},
						/* 40 */ {"browse_button", "Sfoglia"}
					};
}
