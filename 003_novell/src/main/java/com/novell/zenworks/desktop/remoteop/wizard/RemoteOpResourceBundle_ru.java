/*
 * Supplies Russian-language text for a remote-operation wizard, its rights-management pages and
 * its diagnostics menus, as a fixed table of key/value pairs. The class is used through the
 * standard ResourceBundle lookup: getBundle chooses it for a Russian locale because of the _ru
 * suffix on the base name, ListResourceBundle calls getContents to load the table, and getString
 * returns the text paired with a key. Keys missing here fall back to the parent bundle chain, and
 * a key found in no bundle makes getString throw MissingResourceException.
 */
package com.novell.zenworks.desktop.remoteop.wizard;

import java.util.ListResourceBundle;

/**
 * The class needs a public no-argument constructor, here the implicit one, because
 * ResourceBundle.getBundle creates it by reflection.
 */
public class RemoteOpResourceBundle_ru extends ListResourceBundle {
  /**
   * Each inner array is read as a {key, value} pair, and the key must be a String. Callers
   * normally go through getString or getObject rather than calling this method directly.
   */
  public Object[][] getContents() { return contents; }
  /**
   * Keys are the lookup names the calling code uses, so they must match across every language
   * version of this bundle; only the right-hand text is translated. Values come back exactly as
   * written, including the ampersands inside some labels. If a key appeared twice, the later pair
   * would replace the earlier one when the table is loaded.
   */
  private static final Object[][] contents = {
// LOCALIZE THIS
    {"Snapin-Collection-Name", "Подключаемый модуль Example Vendor ZENworks"},
    {"Snapin-Collection-Description", "Средства ZENworks."},
    {"Snapin-Collection-Copyright", "CoPyRiGhT=(c) 1998 Example Vendor, Inc.  Все права защищены."},
    {"Snapin-Collection-Vendor-Name", "Example Vendor, Inc."},
    {"Snapin-Collection-Vendor-Address", "100 Example Street, Example City, EX  00000-0000"},
    {"Snapin-Collection-Vendor-Support-URL", "www.vendor.example/products/ConsoleOne"},
    {"Snapin-Collection-Vendor-Support-Phone", "(000) 000-0000"},

    {"Remote_Op_Wizard_Title", "Мастер удаленного оператора"},
    {"Configure_DB", "Управление удаленным оператором..."},
    {"OK", "OK"},
    {"CANCEL", "Отмена"},

    {"ADD", "&Добавить..."},
    {"REMOVE", "&Удалить"},
    {"REM_CTRL", "Удаленное управление"},
    {"REM_VIEW", "Удаленный просмотр"},
    {"REM_EXEC", "Выполнить удаленно"},
    {"WAKE_UP", "Удаленная активация"},
    {"FTP", "Передача файла"},

    {"Selection_Made", "Сделанный Вами выбор:"},

    {"Affected_REM_OP", "Удаленные операторы:"},
    {"Removing_Rights", "Удаление прав из:"},
    {"Adding_Rights", "Предоставление прав для:"},
    {"Managing_Workstation", "Управление правами удаленного управления на рабочие станции:"},
    {"Note_Key", "Примечание. В зависимости от числа рабочих станций, выбранных для предоставления или запрещения прав, и их расположения в дереве, выполнение данной операции может занять некоторое время."},
    {"Finish_Key", "Щелкните кнопку Готово, чтобы сделать перечисленные изменения."},

    {"FIRST_PAGE_TITLE", "Выберите рабочую станцию для управления правами удаленного управления"},
    {"FIRST_PAGE_HEADER", "Р&абочие станции для управления:"},
    {"CONTAINER_TEXT", "Для контейнеров предпочтительнее использовать наследуемое свойство, а не производить поиск объектов 'Рабочая станция' в поддереве"},

    {"SECOND_PAGE_TITLE", "Какие права удаленного управления необходимо предоставить или отнять у выбранных рабочих станций"},
    {"SECOND_PAGE_HEADER", "Операции удаленного управления"},
    {"REM_CTRL_CB", "Уда&ленное управление"},
    {"REM_VIEW_CB", "У&даленный просмотр"},
    {"REM_EXEC_CB", "&Выполнить удаленно"},
    {"WAKE_UP_CB", "Удаленная активация"},
    {"FTP_CB", "&Передача файла"},
    {"GIVE_RIGHTS", "= Дать права"},
    {"REMOVE_RIGHTS", "= Лишить прав"},
    {"MAINTAIN_RIGHTS", "= Оставить, как есть"},

    {"THIRD_PAGE_TITLE", "Выберите удаленных операторов, для которых будут изменены права."},
    {"THIRD_PAGE_HEADER", "Удаленные операторы:"},

    {"RemoteTaskManager_Menu", "Менеджер удаленных задач"},
    {"RemoteTaskManager_ToolTip", "Управление задачами на рабочей станции"},
    
    {"Diagnostics_Menu", "Диагностика"},// Diagnostics
    {"Actions_Menu", "Действия"},   // Actions 
    {"WorkStation_Menu", "Информация о рабочей станции"},   // WorkStation
    {"Memory_Menu", "Информация о памяти"},// Memory
    {"Memmap_Menu", "Карта памяти"},// Memmap 
    {"Heap_Menu", "Переход"}, // Heap 
    {"GDIHeap_Menu", "Переход"}, // "GDIHeap",
    {"Network_Menu", "Информация о сети"},  // "Network" 
    {"OpenFiles_Menu", "Информация об открытых файлах"},// OpenFiles  
    {"NDS_Menu", "Информация о NDS" }, // NDS 
    {"Protocol_Menu", "Информация о протоколах"},// Protocol 
    {"Display_Menu", "Информация об отображении"},// Display
    {"Driver_Menu", "Драйверы" }, // "Driver"
    {"Service_Menu", "Сервис"},  // "Service" 
    {"Printer_Menu", "Принтер"}, // "Printer"
    {"Drive_Menu", "Устройства"}, // "Drive"
    {"LocalDrive_Menu", "Локальные диски"}, // "LocalDrive"
    {"NetworkDrive_Menu", "Сетевые устройства"}, // NetworkDrive
    {"EventLog_Menu", "Журнал событий"}  // EventLog
  };
}
