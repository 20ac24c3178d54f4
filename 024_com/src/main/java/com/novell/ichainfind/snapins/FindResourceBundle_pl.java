/*
 * Supplies the Polish strings of the find-filter snap-in as key/value pairs that
 * java.util.ResourceBundle returns when the lookup locale resolves to language pl.
 * ResourceBundle.getBundle picks this class by adding the _pl suffix to the base name. It calls
 * getContents once to build its lookup map. Any key not listed here is looked up in the parent
 * bundle of the chain.
 */
package com.novell.ichainfind.snapins;

import java.util.ListResourceBundle;

/**
 * Must stay public and keep a public no-argument constructor, here the implicit one, because
 * ResourceBundle.getBundle creates it by reflection.
 */
public class FindResourceBundle_pl extends ListResourceBundle
		{
			public Object[][] getContents()
			{
				return contents;
			}

			/**
			 * Each row is a {String key, value} pair. If a key appears twice, only the later value
			 * stays in the lookup map. A null key or value makes loading fail with
			 * NullPointerException.
			 */
			private static final Object[][] contents =
			{
			
			{ "findSnapinNameKey" , "Filtr wyszukiwania" },
							{ "viewSnapinDescriptionKey" , "Filtr wyszukiwania dla wyświetlonych obiektów" },
							{ "quickFindKey" , "Standardowy" },
							{ "advancedFindKey" , "Zaawansowane" },
							{ "findInKey" , "&Szukaj w: " },
							{ "findTypeKey" , "&Typ wyszukiwania: " },
							{ "findSubKey" , "Przesz&ukaj kontenery podrzędne" },
							{ "nameKey" , "Naz&wa: " },
							{ "objectTypeKey" , "Rodza&j obiektu:" },
							{ "andKey", "i" },
							{ "andLowerKey", "i" },
							{ "orKey", "lub" },
							{ "orLowerKey", "lub" },
							{ "insertRowKey", "Wstaw wiersz" },
							{ "deleteRowKey", "Usuń wiersz" },
							{ "newGroupKey", "Nowa grupa" },
							{ "endGroupKey", "Koniec grupy" },
							{ "endKey", "Koniec" },
							{ "propertiesKey", "Właściwości" },
							{ "equalToKey", "Równy" },
							{ "notEqualToKey", "Różny od" },
							{ "lessThanKey", "Mniejszy od" },
							{ "lessThanOrEqualToKey", "Mniejszy lub równy" },
							{ "greaterThanKey", "Większy niż" },
							{ "greaterThanOrEqualToKey", "Większy lub równy" },
							{ "somethingKey",  "<coś>"},
							{ "summaryFormatKey",  "{0} {1} {2}"},
							{ "eqSignKey", "=" },
							{ "ntEqSignKey", "!=" },
							{ "lsSignKey", "<" },
							{ "lsEqSignKey", "<=" },
							{ "gtSignKey", ">" },
							{ "gtEqSignKey", ">=" },
							{ "sortByKey",  "Sortowanie według: "},
							{ "unsortedKey", "Nieposortowane" },
							{ "sortByNameKey", "Nazwisko" },
							{ "sortByTypeKey", "Typ" },
							{ "sortByTypeNameKey", "Typ i nazwa" },
							{ "includeEntryKey",  "Uwzględnij pozycje, w których... "},
							{ "AllTypesKey", "[Wszystkie typy(*)]" },
							{ "browse_button", "Przeglądaj..." }


			 };
		}
