/*
 * Supplies Traditional Chinese (Taiwan) display text for inventory field names and comparison
 * words through the standard Java resource bundle lookup. Each key names a component and attribute
 * in the form "Component.Attribute_Key", and its value is the translated label in the same dotted
 * form, so a caller fetching a key gets back a readable "組件.屬性" style string.
 * ResourceBundle.getBundle picks this class for the zh_TW locale by its name suffix and, on the
 * first lookup, ListResourceBundle calls getContents to build its key map. Keys not found here are
 * passed on to whatever parent bundle getBundle linked, if any.
 */
package com.novell.zenworks.desktop.inventory.utility.compatibility;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means the class only has to return key/value pairs;
 * handleGetObject, getKeys and the lazy map building all come from the superclass, which reads the
 * contents once and keeps them for later lookups.
 */
public class ZENPreProcessorResourceBundle_zh_TW extends ListResourceBundle {

  /**
   * Each inner array must be exactly a key string followed by its value, since ListResourceBundle
   * reads element 0 as the key and element 1 as the value and fails with NullPointerException if
   * either is null. Entries come mostly in pairs: a general name such as "Hard_Disk.Capacity_Key"
   * next to its Windows form such as "Physical_Disk_Drive.Capacity_Key", and often only the second
   * label carries a unit such as "(MB)", "(Kb)" or "(Mbps)". The first group holds connector words
   * rather than fields: the six comparison phrases, "Matches", "and", "or" and a prompt for an
   * include location. A few keys appear twice, for example "Windows.Caption_Key",
   * "Operating_Systems.Description_Key", "Hard_Disk_Drive.Size_Key" and
   * "Physical_Disk_Drive.Manufacturer_Key". The map is filled in array order, so a later pair
   * replaces an earlier one. Because each repeated key carries identical text here, a lookup
   * returns the same label either way. Changing only one copy would let the later copy win.
   */
  static private final Object m_Contents[][] = {
//  Handle common Words
	{"Equal_To_Key",		"等於"},
	{"Not_Equal_To_Key",	"不等於"},
	{"Less_Than_Key",		"小於"},
	{"Less_Than_or_Equal_To_Key",		"小於或等於"},
	{"Greater_Than_Key",		"大於"},
	{"Greater_Than_or_Equal_To_Key",	"大於或等於"},
	{"Matches_Key",			"符合"},
	{"and_Key",				"且"},
	{"or_Key",				"或"},
	{"Include_Key","要包含項目的位置... "},


//  Fields for Physical Memory
	{"Physical_Memory.Physical_Memory_Size_Key","實體記憶體.實體記憶體大小"},
	{"Windows.Total_Memory_Key","Windows.記憶體總大小 (MB)"},
	{"Virtual_Memory.Total_Virtual_Memory_Key","虛擬記憶體.虛擬記憶體總大小"},
	{"Windows.Total_Virtual_Memory_Key","Windows.虛擬記憶體總大小 (MB)"},

//	Fields for Disk Drive
	{"Hard_Disk_Drive.Size_Key","硬碟機.大小"},
	{"Logical_Disk_Drive.Size_Key","邏輯磁碟機.大小 (MB)"},
	{"Hard_Disk_Drive.FreeSize_Key","硬碟機.可用空間大小"},
	{"Logical_Disk_Drive.Free_Size_Key","邏輯磁碟機.可用空間大小 (MB)"},

//	Fields for Multimedia Card and Sound Adapter
	{"Multimedia_Card.Name_Key","多媒體卡.名稱"},
	{"Sound_Adapter.Name_Key","音效介面卡.名稱"},
	{"Multimedia_Card.Description_Key","多媒體卡.描述"},
	{"Sound_Adapter.Description_Key","音效介面卡.描述"},
	{"Multimedia_Card.Manufacturer_Key","多媒體卡.製造商"},
	{"Sound_Adapter.Provider_Key","音效介面卡.提供者"},

//	Fields for Cards
	{"Cards.Description_Key","插卡.描述"},

//	Fields for Slot
	{"Slot.Description_Key","插槽.描述"},
	{"Slot.Max._Data_Width_Key","插槽.最大資料寬度"},
	{"Slot.Maximum_Data_Width_Key","插槽.最大資料寬度"},

//	Fields for MotherBoard
	{"MotherBoard.Description_Key","主機板.描述"},
	{"MotherBoard.Number_of_Slots_Key","主機板.插槽數目"},

//	Fields for Bus
	{"Bus.Protocol_Supported_Key","匯流排.支援的通訊協定"},
	{"Bus.Description_Key","匯流排.描述"},

//	Fields for BackUp Disk Drive and Physical Disk Drive
	{"BackUp_Disk_Drive.Device_ID_Key","備份磁碟機.設備 ID"},
	{"Physical_Disk_Drive.Name_Key","實體磁碟機.名稱"},
	{"BackUp_Disk.Name_Key","備份磁碟.名稱"},
	{"Physical_Disk_Drive.Manufacturer_Key","實體磁碟機.製造商"},
	{"BackUp_Disk.Description_Key","備份磁碟.描述"},
	{"Physical_Disk_Drive.Description_Key","實體磁碟機.描述"},

//	Fields for Operating Systems
	{"Operating_Systems.Name_Key","作業系統.名稱"},
	{"Windows.Name_Key","Windows.名稱"},
	{"Operating_Systems.Version_Key","作業系統.版本"},
	{"Windows.Version_Key","Windows.版本"},
	{"Operating_Systems.Description_Key","作業系統.描述"},
	{"Windows.Caption_Key","Windows.標籤"},
	{"Operating_Systems.Install_Date_Key","作業系統.安裝日期"},
	{"Windows.Install_Date_Key","Windows.安裝日期"},
	{"Operating_Systems.Code_Page_Key","作業系統.代碼頁"},
	{"Windows.Code_Page_Key","Windows.代碼頁"},
	{"Operating_Systems.Size_Stored_In_Paging_Files_Key","作業系統.分頁檔案中儲存的大小"},
	{"Windows.Size_Stored_In_Paging_Files_Key","Windows.分頁檔案中儲存的大小 (Kb)"},
	{"Operating_Systems.Description_Key","作業系統.描述"},
	{"Windows.Caption_Key","Windows.標籤"},

//  Fields for Network Adapter
	{"Network_Adapter.Name_Key","網路卡.名稱"},
	{"Network_Adapter.Max._Speed_Key","網路卡.最大速度"},
	{"Network_Adapter.Maximum_Speed_Key","網路卡.最大速度 (Mbps)"},
	{"Network_Adapter.Permanent_Address_Key","網路卡.永久位址"},

// Fields for Modem
	{"Modem.Caption_Key","數據機.標籤"},
	{"Modem.Provider_Key","數據機.提供者"},
	{"Modem.Name_Key","數據機.名稱"},
	{"Modem.Description_Key","數據機.描述"},

//  Fields for Last Login User
	{"User_Information.Last_login_user_Key","使用者資訊.上次登入的使用者"},
	{"Last_Login_User.Name_Key","上次登入的使用者.名稱"},

//  Fields for Current Login User
	{"User_Information.Current_login_user_Key","使用者資訊.目前登入的使用者"},
	{"Current_Login_User.Name_Key","目前登入的使用者.名稱"},

//  Fields for Mouse and Windows PointingDevice
	{"Mouse.Name_Key","滑鼠.名稱"},
	{"Pointing_Device.Name_Key","指向裝置.名稱"},
	{"Mouse.Number_of_Buttons_Key","滑鼠.按鈕數目"},
	{"Pointing_Device.Number_of_Buttons_Key","指向裝置.按鈕數目"},
	{"Mouse.IRQNumber_Key","滑鼠.IRQ 編號"},
	{"Pointing_Device.IRQ_Number_Key","指向裝置.IRQ 編號"},

//  Fields for Mouse Driver and Windows PointingDevice Driver
	{"Mouse_Driver.Name_Key","滑鼠驅動程式.名稱"},
	{"Pointing_Device_Driver.Name_Key","指向裝置驅動程式.名稱"},
	{"Mouse_Driver.Version_Key","滑鼠驅動程式.版本"},
	{"Pointing_Device_Driver.Version_Key","指向裝置驅動程式.版本"},

//  Fields for  Display Adapter
	{"Display_Adapter.Min._Refresh_Rate_Key","顯示介面卡.最小更新率"},
	{"Display_Adapter.Minimum_Refresh_Rate_Key","顯示介面卡.最小更新率"},
	{"Display_Adapter.Max._Refresh_Rate_Key","顯示介面卡.最大更新率"},
	{"Display_Adapter.Maximum_Refresh_Rate_Key","顯示介面卡.最大更新率"},
	{"Display_Adapter.Max_Memory_Supported_Key","顯示介面卡.支援的最大記憶體"},
	{"Display_Adapter.Maximum_Memory_Supported_Key","顯示介面卡.支援的最大記憶體 (Kb)"},

//  Fields for  IRQ
	{"IRQ.IRQ_Number_Key","IRQ.IRQ 編號"},
	{"IRQ.System_IRQ_Number_Key","IRQ.系統 IRQ 編號"},
	{"IRQ.IRQ_Availability_Key","IRQ.IRQ 可用性"},
	{"IRQ.System_IRQ_Availability_Key","IRQ.系統 IRQ 可用性"},
	{"IRQ.IRQ_Trigger_Type_Key","IRQ.IRQ 觸發類型"},
	{"IRQ.System_IRQ_Trigger_Type_Key","IRQ.系統 IRQ 觸發類型"},
	{"IRQ.IRQ_Shareable_Key","IRQ.IRQ 可共享"},
	{"IRQ.System_IRQ_Shareable_Key","IRQ.系統 IRQ 可共享"},

//  Fields for  DMA
	{"DMA.DMA_Channel_Key","DMA.DMA 通道"},
	{"DMA.System_DMA_Channel_Key","DMA.系統 DMA 通道"},
	{"DMA.Description_Key","DMA.描述"},
	{"DMA.System_DMA_Description_Key","DMA.系統 DMA 描述"},
	{"DMA.IRQ_Availability_Key","DMA.IRQ 可用性"},
	{"DMA.System_DMA_Availability_Key","DMA.系統 DMA 可用性"},
	{"DMA.DMA_Burst_Mode_Key","DMA.DMA 爆發模式"},
	{"DMA.System_DMA_Burst_Mode_Key","DMA.系統 DMA 爆發模式"},

//  Fields for  Cache Memory, System Cache
	{"Cache_Memory.Speed_Key","快取記憶體.速度"},
	{"System_Cache.Speed_Key","系統快取記憶體.速度"},
	{"Cache_Memory.Capacity_Key","快取記憶體.容量"},
	{"System_Cache.Capacity_Key","系統快取記憶體.容量 (MB)"},
	{"Cache_Memory.Level_Key","快取記憶體.層級"},
	{"System_Cache.Level_Key","系統快取記憶體.層級"},
	{"Cache_Memory.Write_Policy_Key","快取記憶體.寫入規則"},
	{"System_Cache.Write_Policy_Key","系統快取記憶體.寫入規則"},
	{"Cache_Memory.Read_Policy_Key","快取記憶體.讀取規則"},
	{"System_Cache.Read_Policy_Key","系統快取記憶體.讀取規則"},
	{"Cache_Memory.Replacement_Policy_Key","快取記憶體.取代規則"},
	{"System_Cache.Replacement_Policy_Key","系統快取記憶體.取代規則"},
	{"Cache_Memory.Associativity_Key","快取記憶體.關聯性"},
	{"System_Cache.Associativity_Key","系統快取記憶體.關聯性"},
	{"Cache_Memory.Line_Size_Key","快取記憶體.行大小"},
	{"System_Cache.Line_Size_Key","系統快取記憶體.行大小"},
	{"Cache_Memory.Cache_Type_Key","快取記憶體.快取類型"},
	{"System_Cache.Cache_Type_Key","系統快取記憶體.快取類型"},
	{"Cache_Memory.Error_Methodology_Key","快取記憶體.錯誤修正方法"},
	{"System_Cache.Error_Methodology_Key","系統快取記憶體.錯誤修正方法"},

//  Fields for Hard Disk
	{"Hard_Disk.Manufacturer_Key","硬碟機.製造商"},
	{"Physical_Disk_Drive.Manufacturer_Key","實體磁碟機.製造商"},
	{"Hard_Disk.Description_Key","硬碟.描述"},
	{"Physical_Disk_Drive.Description_Key","實體磁碟機.描述"},
	{"Hard_Disk.Physical_Cylinders_Key","硬碟.實體磁柱"},
	{"Physical_Disk_Drive.Physical_Cylinders_Key","實體磁碟機.實體磁柱"},
	{"Hard_Disk.Physical_Heads_Key","硬碟.實體磁頭"},
	{"Physical_Disk_Drive.Physical_Heads_Key","實體磁碟.實體磁頭"},
	{"Hard_Disk.Capacity_Key","硬碟.容量"},
	{"Physical_Disk_Drive.Capacity_Key","實體磁碟機.容量 (MB)"},
	{"Hard_Disk.Sectors/Track_Key","硬碟.磁區/磁軌"},
	{"Physical_Disk_Drive.Sectors/Track_Key","實體磁碟機.磁區/磁軌"},

//  Fields for Floppy
	{"Floppy.Manufacturer_Key","磁片.製造商"},
	{"Diskette_Drive.Manufacturer_Key","磁碟機.製造商"},
	{"Floppy.Description_Key","磁片.描述"},
	{"Diskette_Drive.Description_Key","磁碟機.描述"},
	{"Floppy.Physical_Cylinders_Key","磁片.實體柱面"},
	{"Diskette_Drive.Physical_Cylinders_Key","磁碟機.實體柱面"},
	{"Floppy.Physical_Heads_Key","磁片.實體磁頭"},
	{"Diskette_Drive.Physical_Heads_Key","磁碟機.實體磁頭"},
	{"Floppy.Capacity_Key","磁片.容量"},
	{"Diskette_Drive.Capacity_Key","磁碟機.容量 (MB)"},
	{"Floppy.Sectors/Track_Key","磁片.磁區/磁軌"},
	{"Diskette_Drive.Sectors/Track_Key","磁碟機.磁區/磁軌"},

//  Fields for Floppy Drive
	{"Floppy_Drive.Device_ID_Key","軟碟機.設備 ID"},
	{"Diskette_Drive.Device_ID_Key","磁碟機.設備 ID"},

//	Fields for Hard Disk Drive
	{"Hard_Disk_Drive.DeviceID_Key","硬碟機.設備 ID"},
	{"Logical_Disk_Drive.Device_ID_Key","邏輯磁碟機.設備 ID"},
	{"Hard_Disk_Drive.Caption_Key","硬碟機.標籤"},
	{"Logical_Disk_Drive.Caption_Key","邏輯磁碟機.標籤"},
	{"Hard_Disk_Drive.Size_Key","硬碟機.大小"},
	{"Logical_Disk_Drive.Size_Key","邏輯磁碟機.大小 (MB)"},
	{"Hard_Disk_Drive.FreeSize_Key","硬碟機.可用空間大小"},
	{"Logical_Disk_Drive.Free_Size_Key","邏輯磁碟機.可用空間大小 (MB)"},
	{"Hard_Disk_Drive.Volume_Serial_Number_Key","硬碟機.卷冊序號"},
	{"Logical_Disk_Drive.Volume_Serial_Number_Key","邏輯磁碟機.卷冊序號"},

//  Fields for CDROM
	{"CDROM.Name_Key","CDROM.名稱"},
	{"CDROM.Device_ID_Key","CDROM.設備 ID"},

  };

  /**
   * Called by ListResourceBundle when it first needs the map. It gets its result by handing back
   * the static table directly instead of building a new one.
   */
  public Object[][] getContents()
  {
    // Returns the same static array object on every call rather than a copy, so the table's
    // contents and order are exactly what the superclass loads.
    return m_Contents;
  }
}
