/*
 * Provides French values for the find-filter texts, found by the _fr suffix for French locales
 * when the bundle is loaded under the base name. It holds the same 41 keys as the other
 * translations. NCPSvrKey falls back to the base bundle, and every other key resolves here first.
 */
package com.novell.ichainfind.snapins;

import java.util.ListResourceBundle;

public class FindResourceBundle_fr extends ListResourceBundle
{
	/**
	 * Hands ListResourceBundle the shared static table, which it reads once to build its key map.
	 */
	public Object[][] getContents() {
		return contents;
	}
	
	/**
	 * The apostrophes in l'affichage and Type d'&objet are plain text as long as a value is only
	 * fetched with getString. If one were used as a MessageFormat pattern, a single quote would
	 * start a quoted section. Only summaryFormatKey is a pattern here, and it has no quotes. The
	 * space before each colon, as in "Trier par : ", is part of the value and is shown as written.
	 */
	private static final Object[][] contents = {
						/* 00 */ {"findSnapinNameKey", "Filtre de recherche"},
						/* 01 */ {"viewSnapinDescriptionKey", "Filtre de recherche pour l'affichage d'objets"},
						/* 02 */ {"quickFindKey", "Standard"},
						/* 03 */ {"advancedFindKey", "Avancé"},
						/* 04 */ {"findInKey", "Re&chercher dans : "},
						/* 05 */ {"findTypeKey", "&Type de recherche : "},
						/* 06 */ {"findSubKey", "Rechercher dans les &sous-conteneurs"},
						/* 07 */ {"nameKey", "&Nom :"},
						/* 08 */ {"objectTypeKey", "Type d'&objet : "},
						/* 09 */ {"andKey", "Et"},
						/* 10 */ {"andLowerKey", "et"},
						/* 11 */ {"orKey", "Ou"},
						/* 12 */ {"orLowerKey", "ou"},
						/* 13 */ {"insertRowKey", "Insérer une ligne"},
						/* 14 */ {"deleteRowKey", "Supprimer une ligne"},
						/* 15 */ {"newGroupKey", "Nouveau groupe"},
						/* 16 */ {"endGroupKey", "Fin du groupe"},
						/* 17 */ {"endKey", "Fin"},
						/* 18 */ {"propertiesKey", "Propriétés"},
						/* 19 */ {"equalToKey", "Égal à"},
						/* 20 */ {"notEqualToKey", "Différent de"},
						/* 21 */ {"lessThanKey", "Inférieur à"},
						/* 22 */ {"lessThanOrEqualToKey", "Inférieur ou égal à"},
						/* 23 */ {"greaterThanKey", "Supérieur à"},
						/* 24 */ {"greaterThanOrEqualToKey", "Supérieur ou égal à"},
						/* 25 */ {"somethingKey", "<quelque chose>"},
						/* 26 */ {"summaryFormatKey", "{0} {1} {2}"},
						/* 27 */ {"eqSignKey", "="},
						/* 28 */ {"ntEqSignKey", "!="},
						/* 29 */ {"lsSignKey", "<"},
						/* 30 */ {"lsEqSignKey", "<="},
						/* 31 */ {"gtSignKey", ">"},
						/* 32 */ {"gtEqSignKey", ">="},
						/* 33 */ {"sortByKey", "Trier par : "},
						/* 34 */ {"unsortedKey", "Non triés"},
						/* 35 */ {"sortByNameKey", "Nom"},
						/* 36 */ {"sortByTypeKey", "Type"},
						/* 37 */ {"sortByTypeNameKey", "Type et nom"},
						/* 38 */ {"includeEntryKey", "Inclure les entrées où ... "},
						/* 39 */ {"AllTypesKey", "[Tous les types (*)]"},
						/* 40 */ {"browse_button", "Parcourir..."}
					};
}
