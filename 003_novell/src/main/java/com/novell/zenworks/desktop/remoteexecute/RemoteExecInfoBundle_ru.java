/*
 * Supplies Russian strings for the remote-execute dialog, which ResourceBundle hands out by key
 * from the contents table.
 */
package com.novell.zenworks.desktop.remoteexecute;

import java.util.ListResourceBundle;

public class RemoteExecInfoBundle_ru extends ListResourceBundle
{
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * Rows are key and value pairs returned verbatim, so the title keeps its trailing space, and a
	 * key not listed here falls back to the parent bundle.
	 */
	static final Object[][] contents =
	{
		{"Key_String_Title", "Выполнить удаленно " },
		{"Key_String_DisplayCommandLabel", "Введите командную строку для выполнеия" },
		{"Key_String_TryingToLauch", "Статус: Установление взаимодействия с целью для запуска программы..." },
		{"Key_String_SuccessLaunch", "Статус: Программа успешно запущена" },
		{"Key_String_FailedLaunch", "Не удалось запустить..."},
		{"Key_String_Button_OK", "ОК" },
		{"Key_String_Button_Cancel", "Отмена" },
		{"Key_String_Button_Execute", "Выполнить" },
		{"Key_String_Button_Close", "Закрыть" },
		{"Key_String_Button_Help", "Справка" },
		{"Key_String_Error", "Ошибка" }
	};
}
