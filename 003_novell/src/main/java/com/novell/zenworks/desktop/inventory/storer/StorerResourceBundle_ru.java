/*
 * Supplies Russian text for a smaller set of storer message keys. The ResourceBundle lookup
 * chooses this class for a Russian locale by its _ru suffix and answers getString from the pairs
 * below. Keys not listed here fall back to the parent bundle.
 */
package com.novell.zenworks.desktop.inventory.storer;

import java.util.ListResourceBundle;

public class StorerResourceBundle_ru extends ListResourceBundle
{
	/**
	 * Hands ListResourceBundle the shared static table, which it loads into its own map on first
	 * use.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * Some keys take fewer arguments here than in the Portuguese table.
	 * "Storing_workstation_with_dn" has no placeholder and "Success_Console" has only {0}, so when
	 * these are formatted with MessageFormat any extra argument is left out of the text. Keys such
	 * as "Error_in getting_device_id" mix underscores and spaces and must be passed exactly as
	 * written.
	 */
	static final Object[][] contents =
	{
		{ "Scan_Sent", "Сканированный образ был передан на:" },
		{ "Storing_workstation_with_dn", "Сохранение рабочей станции с DN" },
		{ "Error_in_version", "Ошибка версии" },
		{ "Error_in getting_device_id", "Ошибка при получении ИД устройства" },
		{ "Error in getting tree name", "Ошибка при получении имени дерева" },
		{ "Error in getting dn", "Ошибка при получении DN" },
		{ "DN", "DN:" },
		{ "Tree", "дерево:" },
		{ "Ignore", "Игнорировано текущее сканированние со времени последнего выполнения" },
		{ "Success_Console", "...Хранитель: информация для {0} успешно сохранена" },
		{ "Success_Log", "Успешно сохранено на:" },
		{ "Not_initialized", "База данных не инициализирована." },
		{ "Reconnect", "Соединение с базой данных закрыто. Предпринимается попытка повторного соединения." },
		{ "Connect", "Попытка соединения с базой данных." },
		{ "Success_DB", "Успешное соединение с базой данных" },
		{ "Start", "Запуск подсистемы хранения данных инвентаризации для ZENworks 2" },
		{ "Copyright", "(C)Copyright 1999 Novell Inc." },
		{ "Rights", "Все права защищены." },
		{ "Database_Loc", "Указанное местоположение базы данных =" },
		{ "Map_File", "Файл назначения=" },
		{ "Associtaion_File", "Файл ассоциации=" }
	};
}
