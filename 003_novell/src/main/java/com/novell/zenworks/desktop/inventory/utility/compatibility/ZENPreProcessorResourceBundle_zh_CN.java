/*
 * Supplies the Simplified Chinese display text for a resource bundle family as a constant
 * two-column table of lookup keys and strings. Because of the _zh_CN suffix on the class name, the
 * standard ResourceBundle.getBundle lookup picks this class when the base name
 * ZENPreProcessorResourceBundle is requested for the zh_CN locale. It then calls getContents to
 * fill the lookup map inherited from ListResourceBundle. The keys cover comparison operators, the
 * connectives "and" and "or", an include prompt, and inventory attribute labels written as
 * Group.Attribute_Key. Nothing here is computed at run time, and every lookup reads the one static
 * table.
 */
package com.novell.zenworks.desktop.inventory.utility.compatibility;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means only getContents has to be written here, while getString,
 * getObject, getKeys and parent fallback come from the superclass. A key that is not in this table
 * is looked up next in the parent bundles of the locale chain. If no bundle has it, getString
 * throws MissingResourceException. Every value in the table is a String, so getString works for
 * any key listed here. For example, getString("and_Key") returns the text in the and_Key row, and
 * getString("Windows.Total_Memory_Key") returns a label ending in "(MB)".
 */
public class ZENPreProcessorResourceBundle_zh_CN extends ListResourceBundle
{

   /**
    * Each inner array must have exactly two elements: a String key, then the text returned for it.
    * Row order does not affect lookup. Several keys appear in more than one row, such as
    * "Windows.Caption_Key", "Operating_Systems.Description_Key", "Hard_Disk_Drive.Size_Key" and
    * "Physical_Disk_Drive.Manufacturer_Key". Their repeated rows carry identical text, so each
    * resolves to one entry. When the map is built, a later row overwrites an earlier one, so an
    * edit to one copy must be made to every copy. Many attributes have a short key and a longer
    * key, for example "Mouse.Name_Key" and "Pointing_Device.Name_Key". The longer key's text
    * sometimes adds a unit, such as "(MB)", "(Kb)" or "(Mbps)".
    */
   private static final Object m_Contents[][] = {
      {
         "Equal_To_Key", "等于"
      }
      ,
      {
         "Not_Equal_To_Key", "不等于"
      }
      ,
      {
         "Less_Than_Key", "小于"
      }
      ,
      {
         "Less_Than_or_Equal_To_Key", "小于或等于"
      }
      ,
      {
         "Greater_Than_Key", "大于"
      }
      ,
      {
         "Greater_Than_or_Equal_To_Key", "大于或等于"
      }
      ,
      {
         "Matches_Key", "匹配"
      }
      ,
      {
         "and_Key", "和"
      }
      ,
      {
         "or_Key", "或"
      }
      ,
      {
         "Include_Key", "包括项... "
      }
      ,
      {
         "Physical_Memory.Physical_Memory_Size_Key", "物理内存：物理内存大小"
      }
      ,
      {
         "Windows.Total_Memory_Key", "Windows：内存总量 (MB)"
      }
      ,
      {
         "Virtual_Memory.Total_Virtual_Memory_Key", "虚拟内存：虚拟内存总量"
      }
      ,
      {
         "Windows.Total_Virtual_Memory_Key", "Windows：虚拟内存总量(MB)"
      }
      ,
      {
         "Hard_Disk_Drive.Size_Key", "硬盘驱动器：大小"
      }
      ,
      {
         "Logical_Disk_Drive.Size_Key", "逻辑磁盘驱动器：大小(MB)"
      }
      ,
      {
         "Hard_Disk_Drive.FreeSize_Key", "硬盘驱动器：可用大小"
      }
      ,
      {
         "Logical_Disk_Drive.Free_Size_Key", "逻辑磁盘驱动器：可用大小(MB)"
      }
      ,
      {
         "Multimedia_Card.Name_Key", "多媒体卡：名称"
      }
      ,
      {
         "Sound_Adapter.Name_Key", "声音适配器：名称"
      }
      ,
      {
         "Multimedia_Card.Description_Key", "多媒体卡：说明"
      }
      ,
      {
         "Sound_Adapter.Description_Key", "声音适配器：说明"
      }
      ,
      {
         "Multimedia_Card.Manufacturer_Key", "多媒体卡：制造商"
      }
      ,
      {
         "Sound_Adapter.Provider_Key", "声音适配器：提供商"
      }
      ,
      {
         "Cards.Description_Key", "卡：说明"
      }
      ,
      {
         "Slot.Description_Key", "插槽：说明"
      }
      ,
      {
         "Slot.Max._Data_Width_Key", "插槽：最大数据宽度"
      }
      ,
      {
         "Slot.Maximum_Data_Width_Key", "插槽：最大数据宽度"
      }
      ,
      {
         "MotherBoard.Description_Key", "主板：说明"
      }
      ,
      {
         "MotherBoard.Number_of_Slots_Key", "主板：插槽数"
      }
      ,
      {
         "Bus.Protocol_Supported_Key", "总线：支持的协议"
      }
      ,
      {
         "Bus.Description_Key", "总线：说明"
      }
      ,
      {
         "BackUp_Disk_Drive.Device_ID_Key", "备份磁盘驱动器：驱动器 ID"
      }
      ,
      {
         "Physical_Disk_Drive.Name_Key", "物理磁盘驱动器：名称"
      }
      ,
      {
         "BackUp_Disk.Name_Key", "备份磁盘：名称"
      }
      ,
      {
         "Physical_Disk_Drive.Manufacturer_Key", "物理磁盘驱动器：制造商"
      }
      ,
      {
         "BackUp_Disk.Description_Key", "备份磁盘：说明"
      }
      ,
      {
         "Physical_Disk_Drive.Description_Key", "物理磁盘驱动器：说明"
      }
      ,
      {
         "Operating_Systems.Name_Key", "操作系统：名称"
      }
      ,
      {
         "Windows.Name_Key", "Windows：名称"
      }
      ,
      {
         "Operating_Systems.Version_Key", "操作系统：版本"
      }
      ,
      {
         "Windows.Version_Key", "Windows：版本"
      }
      ,
      {
         "Operating_Systems.Description_Key", "操作系统：说明"
      }
      ,
      {
         "Windows.Caption_Key", "Windows：标题"
      }
      ,
      {
         "Operating_Systems.Install_Date_Key", "操作系统：安装日期"
      }
      ,
      {
         "Windows.Install_Date_Key", "Windows：安装日期"
      }
      ,
      {
         "Operating_Systems.Code_Page_Key", "操作系统：代码页"
      }
      ,
      {
         "Windows.Code_Page_Key", "Windows：代码页"
      }
      ,
      {
         "Operating_Systems.Size_Stored_In_Paging_Files_Key", "操作系统：分页文件中储存的大小"
      }
      ,
      {
         "Windows.Size_Stored_In_Paging_Files_Key", "Windows：分页文件中储存的大小 (Kb)"
      }
      ,
      {
         "Operating_Systems.Description_Key", "操作系统：说明"
      }
      ,
      {
         "Windows.Caption_Key", "Windows：标题"
      }
      ,
      {
         "Network_Adapter.Name_Key", "网络适配器：名称"
      }
      ,
      {
         "Network_Adapter.Max._Speed_Key", "网络适配器：最高速度"
      }
      ,
      {
         "Network_Adapter.Maximum_Speed_Key", "网络适配器：最高速度 (Mbps)"
      }
      ,
      {
         "Network_Adapter.Permanent_Address_Key", "网络适配器：永久地址"
      }
      ,
      {
         "Modem.Caption_Key", "调制解调器：标题"
      }
      ,
      {
         "Modem.Provider_Key", "调制解调器：提供商"
      }
      ,
      {
         "Modem.Name_Key", "调制解调器：〕名称"
      }
      ,
      {
         "Modem.Description_Key", "调制解调器：说明"
      }
      ,
      {
         "User_Information.Last_login_user_Key", "用户信息：上次登录用户"
      }
      ,
      {
         "Last_Login_User.Name_Key", "上次登录用户：名称"
      }
      ,
      {
         "User_Information.Current_login_user_Key", "用户信息：当前登录用户"
      }
      ,
      {
         "Current_Login_User.Name_Key", "当前登录用户：名称"
      }
      ,
      {
         "Mouse.Name_Key", "鼠标：名称"
      }
      ,
      {
         "Pointing_Device.Name_Key", "定点设备：名称"
      }
      ,
      {
         "Mouse.Number_of_Buttons_Key", "鼠标：按钮数"
      }
      ,
      {
         "Pointing_Device.Number_of_Buttons_Key", "定点设备：按钮数"
      }
      ,
      {
         "Mouse.IRQNumber_Key", "鼠标：IRQ 数"
      }
      ,
      {
         "Pointing_Device.IRQ_Number_Key", "定点设备：IRQ 数"
      }
      ,
      {
         "Mouse_Driver.Name_Key", "鼠标驱动程序：名称"
      }
      ,
      {
         "Pointing_Device_Driver.Name_Key", "定点设备驱动程序：名称"
      }
      ,
      {
         "Mouse_Driver.Version_Key", "鼠标驱动程序：版本"
      }
      ,
      {
         "Pointing_Device_Driver.Version_Key", "定点设备驱动程序：版本"
      }
      ,
      {
         "Display_Adapter.Min._Refresh_Rate_Key", "显示器适配器：最低刷新率"
      }
      ,
      {
         "Display_Adapter.Minimum_Refresh_Rate_Key", "显示器适配器：最低刷新率"
      }
      ,
      {
         "Display_Adapter.Max._Refresh_Rate_Key", "显示器适配器：最高刷新率"
      }
      ,
      {
         "Display_Adapter.Maximum_Refresh_Rate_Key", "显示器适配器：最高刷新率"
      }
      ,
      {
         "Display_Adapter.Max_Memory_Supported_Key", "显示器适配器：支持的最大内存"
      }
      ,
      {
         "Display_Adapter.Maximum_Memory_Supported_Key", "显示器适配器：支持的最大内存(Kb)"
      }
      ,
      {
         "IRQ.IRQ_Number_Key", "IRQ：IRQ 数"
      }
      ,
      {
         "IRQ.System_IRQ_Number_Key", "IRQ：系统 IRQ 数"
      }
      ,
      {
         "IRQ.IRQ_Availability_Key", "IRQ：IRQ 可用性"
      }
      ,
      {
         "IRQ.System_IRQ_Availability_Key", "IRQ：系统 IRQ 可用性"
      }
      ,
      {
         "IRQ.IRQ_Trigger_Type_Key", "IRQ：IRQ 触发器类型"
      }
      ,
      {
         "IRQ.System_IRQ_Trigger_Type_Key", "IRQ：系统 IRQ 触发器类型"
      }
      ,
      {
         "IRQ.IRQ_Shareable_Key", "IRQ：IRQ 可共享"
      }
      ,
      {
         "IRQ.System_IRQ_Shareable_Key", "IRQ：系统 IRQ 可共享"
      }
      ,
      {
         "DMA.DMA_Channel_Key", "DMA.DMA 通道"
      }
      ,
      {
         "DMA.System_DMA_Channel_Key", "DMA.系统 DMA 通道"
      }
      ,
      {
         "DMA.Description_Key", "DMA.说明"
      }
      ,
      {
         "DMA.System_DMA_Description_Key", "DMA.系统 DMA 说明"
      }
      ,
      {
         "DMA.IRQ_Availability_Key", "DMA.IRQ 可用性"
      }
      ,
      {
         "DMA.System_DMA_Availability_Key", "DMA.系统 DMA 可用性"
      }
      ,
      {
         "DMA.DMA_Burst_Mode_Key", "DMA.DMA 突发方式"
      }
      ,
      {
         "DMA.System_DMA_Burst_Mode_Key", "DMA.系统 DMA 突发方式"
      }
      ,
      {
         "Cache_Memory.Speed_Key", "超速缓存内存：速度"
      }
      ,
      {
         "System_Cache.Speed_Key", "系统超速缓存：速度"
      }
      ,
      {
         "Cache_Memory.Capacity_Key", "超速缓存内存：容量"
      }
      ,
      {
         "System_Cache.Capacity_Key", "系统超速缓存：容量(MB)"
      }
      ,
      {
         "Cache_Memory.Level_Key", "超速缓存内存：级别"
      }
      ,
      {
         "System_Cache.Level_Key", "系统超速缓存：级别"
      }
      ,
      {
         "Cache_Memory.Write_Policy_Key", "超速缓存内存：写策略"
      }
      ,
      {
         "System_Cache.Write_Policy_Key", "系统超速缓存：写策略"
      }
      ,
      {
         "Cache_Memory.Read_Policy_Key", "超速缓存内存：读策略"
      }
      ,
      {
         "System_Cache.Read_Policy_Key", "系统超速缓存：读策略"
      }
      ,
      {
         "Cache_Memory.Replacement_Policy_Key", "超速缓存内存：替换策略"
      }
      ,
      {
         "System_Cache.Replacement_Policy_Key", "系统超速缓存：替换策略"
      }
      ,
      {
         "Cache_Memory.Associativity_Key", "超速缓存内存：关联性"
      }
      ,
      {
         "System_Cache.Associativity_Key", "系统超速缓存：关联性"
      }
      ,
      {
         "Cache_Memory.Line_Size_Key", "超速缓存内存：行大小"
      }
      ,
      {
         "System_Cache.Line_Size_Key", "系统超速缓存：行大小"
      }
      ,
      {
         "Cache_Memory.Cache_Type_Key", "超速缓存内存：超速缓存类型"
      }
      ,
      {
         "System_Cache.Cache_Type_Key", "系统超速缓存：超速缓存类型"
      }
      ,
      {
         "Cache_Memory.Error_Methodology_Key", "超速缓存内存：错误方法学"
      }
      ,
      {
         "System_Cache.Error_Methodology_Key", "系统超速缓存：错误方法学"
      }
      ,
      {
         "Hard_Disk.Manufacturer_Key", "硬盘：制造商"
      }
      ,
      {
         "Physical_Disk_Drive.Manufacturer_Key", "物理磁盘驱动器：制造商"
      }
      ,
      {
         "Hard_Disk.Description_Key", "硬盘：说明"
      }
      ,
      {
         "Physical_Disk_Drive.Description_Key", "物理磁盘驱动器：说明"
      }
      ,
      {
         "Hard_Disk.Physical_Cylinders_Key", "硬盘：物理柱面"
      }
      ,
      {
         "Physical_Disk_Drive.Physical_Cylinders_Key", "物理磁盘驱动器：物理柱面"
      }
      ,
      {
         "Hard_Disk.Physical_Heads_Key", "硬盘：物理磁头"
      }
      ,
      {
         "Physical_Disk_Drive.Physical_Heads_Key", "物理磁盘驱动器：物理磁头"
      }
      ,
      {
         "Hard_Disk.Capacity_Key", "硬盘：容量"
      }
      ,
      {
         "Physical_Disk_Drive.Capacity_Key", "物理磁盘驱动器：容量(MB)"
      }
      ,
      {
         "Hard_Disk.Sectors/Track_Key", "硬盘：扇区/磁道"
      }
      ,
      {
         "Physical_Disk_Drive.Sectors/Track_Key", "物理磁盘驱动器：扇区/磁道"
      }
      ,
      {
         "Floppy.Manufacturer_Key", "软盘：制造商"
      }
      ,
      {
         "Diskette_Drive.Manufacturer_Key", "软盘驱动器：制造商"
      }
      ,
      {
         "Floppy.Description_Key", "软盘：说明"
      }
      ,
      {
         "Diskette_Drive.Description_Key", "磁盘驱动器：说明"
      }
      ,
      {
         "Floppy.Physical_Cylinders_Key", "软盘：物理柱面"
      }
      ,
      {
         "Diskette_Drive.Physical_Cylinders_Key", "磁盘驱动器：物理柱面"
      }
      ,
      {
         "Floppy.Physical_Heads_Key", "软盘：物理磁头"
      }
      ,
      {
         "Diskette_Drive.Physical_Heads_Key", "磁盘驱动器：物理磁头"
      }
      ,
      {
         "Floppy.Capacity_Key", "软盘：容量"
      }
      ,
      {
         "Diskette_Drive.Capacity_Key", "磁盘驱动器：容量(MB)"
      }
      ,
      {
         "Floppy.Sectors/Track_Key", "软盘：扇区/磁道"
      }
      ,
      {
         "Diskette_Drive.Sectors/Track_Key", "磁盘驱动器：扇区/磁道"
      }
      ,
      {
         "Floppy_Drive.Device_ID_Key", "软盘驱动器：设备 ID"
      }
      ,
      {
         "Diskette_Drive.Device_ID_Key", "磁盘驱动器：设备 ID"
      }
      ,
      {
         "Hard_Disk_Drive.DeviceID_Key", "硬盘驱动器：设备 ID"
      }
      ,
      {
         "Logical_Disk_Drive.Device_ID_Key", "逻辑磁盘驱动器：设备 ID"
      }
      ,
      {
         "Hard_Disk_Drive.Caption_Key", "硬盘驱动器：标题"
      }
      ,
      {
         "Logical_Disk_Drive.Caption_Key", "逻辑磁盘驱动器：标题"
      }
      ,
      {
         "Hard_Disk_Drive.Size_Key", "硬盘驱动器：大小"
      }
      ,
      {
         "Logical_Disk_Drive.Size_Key", "逻辑磁盘驱动器：大小(MB)"
      }
      ,
      {
         "Hard_Disk_Drive.FreeSize_Key", "硬盘驱动器：可用大小"
      }
      ,
      {
         "Logical_Disk_Drive.Free_Size_Key", "逻辑磁盘驱动器：可用大小(MB)"
      }
      ,
      {
         "Hard_Disk_Drive.Volume_Serial_Number_Key", "硬盘驱动器：卷序列号"
      }
      ,
      {
         "Logical_Disk_Drive.Volume_Serial_Number_Key", "逻辑磁盘驱动器：卷序列号"
      }
      ,
      {
         "CDROM.Name_Key", "CDROM：名称"
      }
      ,
      {
         "CDROM.Device_ID_Key", "CDROM：设备 ID"
      }
   };

   /**
    * ListResourceBundle calls this lazily, the first time a lookup or key enumeration needs its
    * map, and caches the result, so edits to the array after that first load are not seen. If any
    * row has a null key or null value, that load fails with NullPointerException. Every string is
    * returned exactly as written, including the trailing space in the "Include_Key" text.
    */
   public Object[][] getContents()
   {
      // Returns the shared static array itself rather than a copy, so every instance of this
      // bundle hands back the same table. ListResourceBundle only reads the rows while putting
      // each key and value into its own HashMap. After that, lookups go through the map and no
      // longer touch this array.
      return m_Contents;
   }

}
