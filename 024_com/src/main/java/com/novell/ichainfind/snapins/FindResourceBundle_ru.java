/*
 * Gives Russian text for the same keys of the find-filter snap-in. The bundle is found through the
 * _ru suffix when the requested locale's language is ru. ListResourceBundle stores every value as
 * an Object, and getString casts it, so a non-String value would throw ClassCastException. Every
 * value here is a String.
 */
package com.novell.ichainfind.snapins;

import java.util.ListResourceBundle;

/**
 * Public with an implicit no-argument constructor, so getBundle can create it by reflection.
 */
public class FindResourceBundle_ru extends ListResourceBundle
		{
			public Object[][] getContents()
			{
				return contents;
			}

			/**
			 * Padding inside values is data, not layout. objectTypeKey ends with three spaces, and
			 * sortByKey and includeEntryKey each end with two. All of these are returned unchanged
			 * to the caller.
			 */
			private static final Object[][] contents =
			{
			
			{ "findSnapinNameKey" , "Фильтр поиска" },
							{ "viewSnapinDescriptionKey" , "Фильтр поиска для отображаемых объектов" },
							{ "quickFindKey" , "Нормальный" },
							{ "advancedFindKey" , "Расширенный" },
							{ "findInKey" , "Поиска &в: " },
							{ "findTypeKey" , "Тип &поиска: " },
							{ "findSubKey" , "Поис&к в подконтейнерах" },
							{ "nameKey" , "&Имя:" },
							{ "objectTypeKey" , "&Тип объекта:   " },
							{ "andKey", "И" },
							{ "andLowerKey", "и" },
							{ "orKey", "Или" },
							{ "orLowerKey", "или" },
							{ "insertRowKey", "Вставить строку" },
							{ "deleteRowKey", "Удалить строку" },
							{ "newGroupKey", "Новая группа" },
							{ "endGroupKey", "Конец группы" },
							{ "endKey", "Конец" },
							{ "propertiesKey", "Свойства" },
							{ "equalToKey", "Равно" },
							{ "notEqualToKey", "Не равно" },
							{ "lessThanKey", "Меньше" },
							{ "lessThanOrEqualToKey", "Меньше или равно" },
							{ "greaterThanKey", "Больше" },
							{ "greaterThanOrEqualToKey", "Больше или равно" },
							{ "somethingKey",  "<что-нибудь>"},
							{ "summaryFormatKey",  "{0} {1} {2}"},
							{ "eqSignKey", "=" },
							{ "ntEqSignKey", "!=" },
							{ "lsSignKey", "<" },
							{ "lsEqSignKey", "<=" },
							{ "gtSignKey", ">" },
							{ "gtEqSignKey", ">=" },
							{ "sortByKey",  "Сортировка по:  "},
							{ "unsortedKey", "Без сортировки" },
							{ "sortByNameKey", "Имя" },
							{ "sortByTypeKey", "Тип" },
							{ "sortByTypeNameKey", "Тип и имя" },
							{ "includeEntryKey",  "Включить элементы, где ...  "},
							{ "AllTypesKey", "[Все типы (*)]" },
							{ "browse_button", "просмотр" }
							
			 };
		}
