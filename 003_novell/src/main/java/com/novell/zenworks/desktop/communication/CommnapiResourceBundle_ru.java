/*
 * Supplies the Russian text for the error and status messages of a remote-management communication
 * layer, keyed by fixed string identifiers. The standard ResourceBundle lookup picks this class by
 * its _ru suffix when a Russian locale is requested. It then calls getContents to load the
 * key/text pairs into its lookup table and answers getString or getObject calls by key. The class
 * holds nothing but one constant array, so nothing changes after loading.
 */
package com.novell.zenworks.desktop.communication;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle leaves caching, key lookup and parent fallback to the library, so
 * this class only has to provide the pairs. A key missing here is searched for in the parent
 * bundle that getBundle linked, and a key found nowhere makes getString throw
 * MissingResourceException.
 */
public class CommnapiResourceBundle_ru extends ListResourceBundle {

	/**
	 * Returns the shared static array itself, not a copy. ListResourceBundle reads it once, on the
	 * first lookup or key listing, and copies the pairs into its own map. Rows added to the array
	 * after that point are never seen. If two rows share a key, the later row wins. A null key or
	 * text makes that first load throw NullPointerException.
	 */
	public Object[][] getContents() {
		return contents;
	}

	/**
	 * Each row is {key, text}, and the key must match exactly the spelling callers pass to
	 * getString, so renaming a key here breaks lookups unless every caller changes too. Several
	 * texts are fragments rather than whole sentences: some end in a space or a colon, and some
	 * start with a space. That spacing matters when they are joined with other values. For
	 * example, ActiveSessionSince followed by the number 42 and then Ticks reads "Управляемая
	 * станция уже имеет активный сеанс в течение 42 тиков.", so trimming either string would run
	 * the words together. Likewise, "Length", "Port" and "FirstByte" are labels that end in " : "
	 * and come before a value. New rows need the same keys as the other language bundles, or
	 * lookups for this locale fall back to the parent's text.
	 */
	static final Object[][] contents = {
			{"Key_String_FailedCreateCommObj", "Сбой при создании объекта коммуникаций"},
			{"Key_String_CommAlreadyInitialized", "Коммуникации уже инициализированы"},
			{"Key_String_FailedIntializeComm", "Сбой при инициализации коммуникации"},
			{"Key_String_CommNotInitialized", "Коммуникация еще не инициализирована"},
			{"Key_String_FailedToStopComm", "Сбой при остановке взаимодействия"},
			{"Key_String_FaliedToRequestAgent", "Сбой при запросе агента удаленного управления"},
			{"Key_String_FaliureinReceivingReply", "Сбой при получении ответа от агента удаленного управления"},
			{"Key_String_ActiveSessionWith", "Агент удаленного управления имеет активный сеанс с "},
			{"Key_String_FailedToVerifyExist", "Сбой при проверке существования агента удаленного управления -"},
			{"Key_String_WaitInGetRemExecStatusInterrupted", "Ожидание в getRemoteExecStatus прервано"},
			{"Key_String_NoSession", "Сеанс не установлен"},
			{"Key_String_UserDenied", "Пользователь отказал в разрешении запрошенной операции"},
			{"Key_String_UnknownErrorinGetStatus", "Неожиданная ошибка при попытке получения статуса"},
			{"Key_String_PermissionTimeout", "Пользователь не предоставил разрешение в течение отведенного тайм-аута"},
			{"Key_String_CommunicationStopped", "Взаимодействие с управляемой станцией остановлено"},
			{"Key_String_TargetViewedAt", "Целевая станция уже просматривается с.."},
			{"Key_String_AgentNotVerifiedToBeRunning", "Агент удаленного управления на управляемой станции не проверен для запуска"},
			{"Key_String_ActiveSessionSince", "Управляемая станция уже имеет активный сеанс в течение "},
			{"Key_String_Ticks", " тиков."},
			{"Key_String_TimeToDieSet", "Время умирания установлено"},
			{"Key_String_FailedES", "Сбой при установке сеанса с агентом удаленного управления"},
			{"Key_String_UnableToLocateNDSObject", "Сбой при попытке агента удаленного управления найти объект Рабочая станция в NDS"},
			{"Key_String_TargetUserNotAllowedToReadWS", "Пользователь, зарегистрированный на целевой рабочей станции, не имеет разрешения прочитать объект Рабочая станция"},
			{"Key_String_ConsoleUserNotAllowedToAccessTarget", "Пользователь консоли не имеет разрешения для доступа к машине с запрашиваемой операцией"},
			{"Key_String_FailedToAuthenticate", "Сбой при попытке агента удаленного управления аутентифицировать пользователя консоли"},
			{"Key_String_FailedtoEstablishSecContext", "Сбой при установке контекста защиты с агентом удаленного управления"},
			{"Key_String_OperationDisabled", "Операция запрещена, или не существует политики удаленных операций пользователя/рабочей станции"},
			{"Key_String_FailureRemExec", "Сбой при удаленном выполнении программы"},
			{"Key_String_CommandInvalid", "Команда неверна или ее нет в пути"},
			{"Key_String_CannotSetNameOfTarget", "Невозможно установить имя управляемой станции"},
			{"Key_String_InvalidPort", "Неверный номер порта агента удаленного управления"},
			{"Key_String_CommStateNotInitialized", "Состояние коммуникации не инициализировано"},
			{"Key_String_VENotYetReplied", "Пока не получен положительный ответ на VERIFY_EXISTANCE от агента удаленного управления"},
			{"Key_String_CantExtractAttributes", "Сбой при извлечении атрибутов"},
			{"Key_String_FailedToExtractAttrFromreplyBuf", "Сбой при извлечении атрибутов из буфера ответов"},
			{"Key_String_CannotGetCommand", "Невозможно получить команду"},
			{"Key_String_CannotGetOpCode", "Невозможно получить код операции"},
			{"Key_String_CannotGetStatus", "Невозможно получить статус"},
			{"Key_String_FailedToFillReqBuf", "Сбой при заполнении буфера запросов"},
			{"Key_String_IllegalLength", "неверная длина"},
			{"Key_String_PortOutOfRange", "Порт вне диапазона:"},
			{"Key_String_Length", "длина : "},
			{"Key_String_Port", " порт : "},
			{"Key_String_FirstByte", " FirstByte : "},
			{"Key_String_CannotgetConsoleRight", "Невозможно получить права консоли"},
			{"Key_String_CannotGetUserSec", "Невозможно получить защиту пользователя"},
			{"Key_String_CannotGetSecurityType", "Невозможно получить тип защиты"},
			{"Key_String_FailToFillAttrIntoBuf", "Сбой при заполнении буфера запросов атрибутами"},
			{"Key_String_CannotGetVersionInfoLevl", "Невозможно получить versionInfomationLevel"},
			{"Key_String_CannotGetSignature", "Невозможно получить подпись"},
			{"Key_String_CannotGetBuildVer", "Невозможно получить версию комплекта (build)"},
			{"Key_String_CannotGetOSType", "Невозможно получить тип ОС"},
			{"Key_String_CannotGetOSVersion", "Невозможно получить версию ОС"},
			{"Key_String_CannotGetGUIType", "Невозможно получить тип GUI-интерфейса"},
			{"Key_String_CannotGetGUIVersion", "Невозможно получить версию GUI-интерфейса"},
			{"Key_String_CannotGetMarketingVersion", "Невозможно получить маркетинговую версию"},
			{"Key_String_NoMarketingVerOffset", "Невозможно получить смещение маркетинговой версии"},
			{"Key_String_NoModelVerOffset", "Невозможно получить смещение версии Modles"},
			{"Key_String_NoNOSType", "Невозможно получить тип сетевой ОС"},
			{"Key_String_NoNOSDataOffset", "Невозможно получить смещение данных сетевой ОС"},
			{"Key_String_CannotGetDeltaTick", "Невозможно получить приращение тиков"},
			{"Key_String_CannotGetBitMap", "Невозможно получить побитовое отображение"},
			{"Key_String_CantGetUserKBFlag", "Невозможно получить флаги клавиатуры пользователя"},
			{"Key_String_CantGetLoadedCodeType", "Невозможно получить тип загруженного кода"},
			{"Key_String_CantGetCodePage", "Невозможно получить кодовую страницу"},
			{"Key_String_CantGetLangID", "Невозможно получить ИД языка"},
			{"Key_String_CantGetLangMode", "Невозможно получить режим языка"},
			{"Key_String_CantGetKBSubType", "Невозможно получить Keyb=Board Subtype"},
			{"Key_String_CantGetKBType", "Невозможно получить тип клавиатуры"},
			{"Key_String_CantGetArchType", "Невозможно получить тип архитектуры"},
			{"Key_String_CannotGetCurrPalletteReg", "Невозможно получить регистр текущей палитры"},
			{"Key_String_CannotGetCurrModeReg", "Невозможно получить регистр текущего режима"},
			{"Key_String_CantGetCurrVideoMode", "Невозможно получить текущий режим видео"},
			{"Key_String_CantGetInWin30", "Невозможно получить InWin30"},
			{"Key_String_CantGetCodeSpace", "Невозможно получить пространство кода"},
			{"Key_String_CantGetTSRSeg", "Невозможно получить сегмент TSR"},
			{"Key_String_CantGetLoadedCodeVer", "Невозможно получить версию загруженного кода"}
	};

}
