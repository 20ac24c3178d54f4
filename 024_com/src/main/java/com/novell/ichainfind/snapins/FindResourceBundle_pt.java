/*
 * Holds the Portuguese labels of the find-filter snap-in, which ResourceBundle.getBundle selects
 * for locales whose language is pt. getString returns the stored String for a key. A key not
 * listed here resolves through the parent bundle, or throws MissingResourceException when no
 * bundle in the chain has it.
 */
package com.novell.ichainfind.snapins;

import java.util.ListResourceBundle;

public class FindResourceBundle_pt extends ListResourceBundle
		{
			/**
			 * Returns the static table itself. ListResourceBundle reads it once, on the first
			 * lookup, and keeps its own map after that, so later changes to the array would not be
			 * seen.
			 */
			public Object[][] getContents()
			{
				return contents;
			}

			/**
			 * Values keep their exact spacing and their ampersands, so findInKey returns
			 * "En&contrar em: " with its trailing space. Keys must match the other language
			 * bundles one for one.
			 */
			private static final Object[][] contents =
			{
			
			{ "findSnapinNameKey" , "Encontrar-Filtro" },
							{ "viewSnapinDescriptionKey" , "Encontrar-Filtro para mostrar objetos" },
							{ "quickFindKey" , "Normal" },
							{ "advancedFindKey" , "Avançado" },
							{ "findInKey" , "En&contrar em: " },
							{ "findTypeKey" , "Encontrar &tipo: " },
							{ "findSubKey" , "&Procurar subcontainers" },
							{ "nameKey" , "&Nome:" },
							{ "objectTypeKey" , "Tipo de &Objeto: " },
							{ "andKey", "E" },
							{ "andLowerKey", "e" },
							{ "orKey", "Ou" },
							{ "orLowerKey", "ou" },
							{ "insertRowKey", "Inserir Linha" },
							{ "deleteRowKey", "Apagar Linha" },
							{ "newGroupKey", "Novo Grupo" },
							{ "endGroupKey", "Fim do Grupo" },
							{ "endKey", "Fim" },
							{ "propertiesKey", "Propried." },
							{ "equalToKey", "Igual a" },
							{ "notEqualToKey", "Diferente de" },
							{ "lessThanKey", "Menor do que" },
							{ "lessThanOrEqualToKey", "Menor ou Igual a" },
							{ "greaterThanKey", "Maior do que" },
							{ "greaterThanOrEqualToKey", "Maior ou Igual a" },
							{ "somethingKey",  "<algo>"},
							{ "summaryFormatKey",  "{0} {1} {2}"},
							{ "eqSignKey", "=" },
							{ "ntEqSignKey", "!=" },
							{ "lsSignKey", "<" },
							{ "lsEqSignKey", "<=" },
							{ "gtSignKey", ">" },
							{ "gtEqSignKey", ">=" },
							{ "sortByKey",  "Clasificar por"},
							{ "unsortedKey", "Desordenado" },
							{ "sortByNameKey", "Nome" },
							{ "sortByTypeKey", "Tipo" },
							{ "sortByTypeNameKey", "Tipo e nome" },
							{ "includeEntryKey",  "Inclui entradas onde... "},
							{ "AllTypesKey", "[Todos os tipos(*)]" },
							{ "browse_button", "Pesquisar..." }

			 };
		}
