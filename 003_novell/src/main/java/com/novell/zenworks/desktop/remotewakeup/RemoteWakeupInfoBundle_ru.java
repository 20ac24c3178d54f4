/*
 * Russian strings for the remote wakeup dialog, looked up by the same keys as the other locales.
 */
package com.novell.zenworks.desktop.remotewakeup;

import java.util.ListResourceBundle;

public class RemoteWakeupInfoBundle_ru extends ListResourceBundle
{
	public Object[][] getContents()
	{
		return contents;
	}
	static final Object[][] contents =
	{
		{ "Key_String_Title", "Удаленная активация" },
		{ "Key_String_erroroccured","Сбой при попытке удаленной активации машины"},
		{ "Key_String_Button_OK","\u041E\u041A"},
		{ "Key_String_Button_Cancel","Отмена"},
		{ "Key_String_Button_Close","Закрыть"},
		{ "Key_String_Button_Help","Справка"},
		{ "Key_String_Error","Ошибка"},
		{ "Key_String_SocketException","Программа обнаружила сетевую ошибку."},
		{ "Key_String_InvalidIPAddress","Неверный IP-адрес машины."},
		{ "Key_String_InvalidSubnetMask","Неверная маска подсети машины."},
		{ "Key_String_Wakingup","Попытка активации машины. Подождите..."},
		{ "Key_String_wokeup","Машина включена."},
		{ "Key_String_didnotwake","Машина либо не активирована, либо не отвечает. Для получения дополнительной информации см. справку."},
	};
}
