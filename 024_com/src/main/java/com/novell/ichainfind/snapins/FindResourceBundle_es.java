/*
 * Supplies Spanish values for the find-filter texts as a locale subclass of the base bundle,
 * selected by its _es suffix when a Spanish locale is requested. It carries 41 of the base
 * bundle's 42 keys. NCPSvrKey is the one it lacks, so that label comes from the base bundle in the
 * parent chain.
 */
package com.novell.ichainfind.snapins;

import java.util.ListResourceBundle;

public class FindResourceBundle_es extends ListResourceBundle
{
	/**
	 * Returns the table unchanged. The numeric labels beside the rows are plain comments and play
	 * no part in lookup.
	 */
	public Object[][] getContents() {
		return contents;
	}
	
	/**
	 * Each '&' stays inside the value at the spot the translation chose, as in Bu&scar and
	 * subcont&enedores, so the marked letter differs from the base text's. With arguments A, B and
	 * C, the summary pattern yields "A B C", the same as in the base bundle.
	 */
	private static final Object[][] contents = {
						/* 00 */ {"findSnapinNameKey", "Buscar-Filtro"},
						/* 01 */ {"viewSnapinDescriptionKey", "Buscar-Filtro para ver objetos"},
						/* 02 */ {"quickFindKey", "Estándar"},
						/* 03 */ {"advancedFindKey", "Avanzadas"},
						/* 04 */ {"findInKey", "Bu&scar: "},
						/* 05 */ {"findTypeKey", "Buscar &tipo: "},
						/* 06 */ {"findSubKey", "Buscar subcont&enedores"},
						/* 07 */ {"nameKey", "&Nombre: "},
						/* 08 */ {"objectTypeKey", "Tipo de &objeto: "},
						/* 09 */ {"andKey", "Y"},
						/* 10 */ {"andLowerKey", "y"},
						/* 11 */ {"orKey", "O"},
						/* 12 */ {"orLowerKey", "o"},
						/* 13 */ {"insertRowKey", "Insertar fila"},
						/* 14 */ {"deleteRowKey", "Suprimir fila"},
						/* 15 */ {"newGroupKey", "Grupo nuevo"},
						/* 16 */ {"endGroupKey", "Grupo final"},
						/* 17 */ {"endKey", "Fin"},
						/* 18 */ {"propertiesKey", "Propiedades"},
						/* 19 */ {"equalToKey", "Igual a"},
						/* 20 */ {"notEqualToKey", "No igual a"},
						/* 21 */ {"lessThanKey", "Menor que"},
						/* 22 */ {"lessThanOrEqualToKey", "Menor o igual que"},
						/* 23 */ {"greaterThanKey", "Mayor que"},
						/* 24 */ {"greaterThanOrEqualToKey", "Mayor o igual que"},
						/* 25 */ {"somethingKey", "<algo>"},
						/* 26 */ {"summaryFormatKey", "{0} {1} {2}"},
						/* 27 */ {"eqSignKey", "="},
						/* 28 */ {"ntEqSignKey", "!="},
						/* 29 */ {"lsSignKey", "<"},
						/* 30 */ {"lsEqSignKey", "<="},
						/* 31 */ {"gtSignKey", ">"},
						/* 32 */ {"gtEqSignKey", ">="},
						/* 33 */ {"sortByKey", "Clasificar por: "},
						/* 34 */ {"unsortedKey", "Sin clasificar"},
						/* 35 */ {"sortByNameKey", "Nombre"},
						/* 36 */ {"sortByTypeKey", "Tipo"},
						/* 37 */ {"sortByTypeNameKey", "Tipo y nombre"},
						/* 38 */ {"includeEntryKey", "Incluir entradas donde... "},
						/* 39 */ {"AllTypesKey", "[Todos los tipos (*)]"},
						/* 40 */ {"browse_button", "Examinar..."}
					};
}
