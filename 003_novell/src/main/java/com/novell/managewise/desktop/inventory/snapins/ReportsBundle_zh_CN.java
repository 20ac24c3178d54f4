/*
 * Supplies the simplified-Chinese text for the inventory reports snap-in: menu and tracer names,
 * the error shown when no database is configured, catalog titles, a name and description for each
 * report and listing, and labels for report parameters. Because the class name ends in _zh_CN,
 * ResourceBundle.getBundle selects it for that locale when the ReportsBundle family is requested.
 * Lookups then go through getContents to the contents table, and a key not found here is searched
 * in the parent bundle, if getBundle set one.
 */
package com.novell.managewise.desktop.inventory.snapins;

import java.util.ListResourceBundle;

/**
 * Only getContents is overridden; ListResourceBundle does the key lookup itself, building its
 * table from the array once, on first use.
 */
public class ReportsBundle_zh_CN extends ListResourceBundle
{

   /**
    * Returns the live array rather than a copy. ListResourceBundle calls it when first asked for a
    * key and copies the pairs into its own lookup map, so changes made to contents after that
    * first lookup are not seen by getString.
    */
   public Object[][] getContents()
   {
      return contents;
   }

   /**
    * Each row must be a {key, value} pair with a String key; a null key or value makes
    * ListResourceBundle throw NullPointerException when it loads the table. Multi-line
    * descriptions are joined with + at compile time, and \n\n inserts a blank line, as after the
    * first sentence of the hardware report description. The {0} in INVALID_INPUT_TEMPLATE is
    * returned unchanged by getString and is filled only if the caller formats it, for example with
    * MessageFormat.
    */
   public Object contents[][] = {
         //	 Snapin descriptions
         {"REPORTS_SNAPIN_NAME", "InventoryReports"},
         {"REPORTS_SNAPIN_DESCRIPTION", "InventoryReports"},
         {"REPORTS_MENU_NAME", "库存报告(&R)"},
         {"REPORTS_TRACER_NAME", "服务器库存报告"},
         {"DB_PROPERTIES_NOT_CONFIGURED_ERROR", "生成报告前，请选择数据库（单击工具 -> ZENworks 库存 -> 配置 DB）。"},
         {"ERROR_LOADING_REPORTS", "装载报告时出错"},

         //	 Report catalog
         {"REPORTS_MODULE_NAME", "服务器库存报告"},
         {"INVENTORY_REPORT_CATALOG_NAME", "服务器库存报告"},
         {"INVENTORY_LIST_CATALOG_NAME", "服务器库存列表"},

         //	 Inventory report names
         {"GENERAL_SERVER_INVENTORY_REPORT", "一般服务器库存报告"},
         {"GENERAL_SERVER_INVENTORY_REPORT_DESCRIPTION", "生成一个提供所选服务器一般信息的报告。此报告包含 \n" +
                  "\n" +
                  "BIOS、计算机说明、OS 说明、处理器、视频类型、显示器细节、NIC 类型、" +
                  "硬盘、IP 地址和 MAC 地址等部分。"},
         {"HARDWARE_INVENTORY_REPORT", "硬件库存报告"},
         {"HARDWARE_INVENTORY_REPORT_DESCRIPTION", "生成一个提供所选服务器硬件信息的报告。\n" +
                  "\n" +
             "此报告包含常规内存、扩展内存、处理器、硬盘、视频类型和调制解调器等部分。"},
         {"ASSET_MANAGEMENT_REPORT", "资产管理报告"},
         {"ASSET_MANAGEMENT_REPORT_DESCRIPTION", "生成一个提供所选服务器资产管理信息的报告。\n" +
                  "\n" +
             "此报告包含 BIOS、计算机说明、处理器和 OS 说明部分。"},
         {"NETWORKING_INFORMATION_REPORT", "网络信息报告"},
         {"NETWORKING_INFORMATION_REPORT_DESCRIPTION", "生成一个提供所选服务器联网信息的报告。\n" +
                  "\n" +
             "此报告包含 OS 说明、MAC 地址、NIC 类型、IP 地址和网络驱动器映射等部分。"},
         {"SERVER_SCAN_TIME_LISTING", "服务器扫描时间列表"},
         {"SERVER_SCAN_TIME_LISTING_DESCRIPTION", "生成一个列表，列出所有服务器以及上一次库存扫描的对应日期和时间。"},
         {"SERVER_OS_LISTING", "服务器操作系统列表"},
         {"SERVER_OS_LISTING_DESCRIPTION", "生成一个列表，列出符合所选 OS 名称和 OS 版本的所有服务器以及此类服务器的总数"},
         {"SERVER_BIOS_LISTING", "服务器 BIOS 列表"},
         {"SERVER_BIOS_LISTING_DESCRIPTION", "生成一个列表，列出符合指定 BIOS 发布日期的所有服务器以及此类服务器的总数。"},
         {"SERVER_PROCESSOR_FAMILY_LISTING", "服务器处理器系列列表"},
         {"SERVER_PROCESSOR_FAMILY_LISTING_DESCRIPTION", "生成一个列表，列出符合所选处理器系列的所有服务器以及此类服务器的总数。"},
         {"SERVER_PROCESSOR_GTE_LISTING", "处理器频率更高的服务器列表"},
         {"SERVER_PROCESSOR_GTE_LISTING_DESCRIPTION", "生成一个列表，列出处理器速度高于指定处理器速度（以 MHz 为单位）" +
                  "的所有服务器以及此类服务器的总数。"},
         {"SERVER_PROCESSOR_LTE_LISTING", "处理器频率更低的服务器列表"},
         {"SERVER_PROCESSOR_LTE_LISTING_DESCRIPTION", "生成一个列表，列出处理器速度低于指定处理器速度（以 MHz 为单位）" +
                  "的所有服务器以及此类服务器的总数。"},
         {"SERVER_MEMORY_GTE_LISTING", "内存更高的服务器列表"},
         {"SERVER_MEMORY_GTE_LISTING_DESCRIPTION", "生成一个列表，列出内存高于指定内存（以 MB 为单位）的所有服务器以及此类服务器的总数。"},
         {"SERVER_MEMORY_LTE_LISTING", "内存更低的服务器列表"},
         {"SERVER_MEMORY_LTE_LISTING_DESCRIPTION", "生成一个列表，列出内存低于指定内存（以 MB 为单位）的所有服务器以及此类服务器的总数。"},
         {"SERVER_VIDEO_ADAPTOR_LISTING", "服务器视频适配器列表"},
         {"SERVER_VIDEO_ADAPTOR_LISTING_DESCRIPTION", "生成一个列表，列出符合所选视频适配器的所有服务器和此类服务器的总数。"},
         {"SERVER_NIC_ADAPTOR_LISTING", "服务器网络适配器列表"},
         {"SERVER_NIC_ADAPTOR_LISTING_DESCRIPTION", "生成一个列表，列出具有指定网络适配器的所有服务器以及此类服务器的总数。"},
         {"SOFTWARE_LISTING", "按软件列出的服务器软件列表"},
         {"SOFTWARE_LISTING_DESCRIPTION", "生成一个列表，列出符合指定软件名称和软件版本的所有服务器以及此类服务器的总数。"},
         {"SERVER_SOFTWARE_LISTING", "按服务器列出的服务器软件列表"},
         {"SERVER_SOFTWARE_LISTING_DESCRIPTION", "生成一个列表，列出服务器上安装的所有软件。"},
         {"SERVER_DRIVER_LISTING", "按服务器列出的服务器驱动程序列表"},
         {"SERVER_DRIVER_LISTING_DESCRIPTION", "生成一个列表，列出所选服务器上安装的所有驱动程序。"},
         {"SOFTWARE_SUMMARY_LISTING", "软件摘要列表"},
         {"SOFTWARE_SUMMARY_LISTING_DESCRIPTION", "生成一个列表，列出符合指定软件和版本的服务器数。"},

         //	 Report parameters
         {"SERVER_OBJECT_NAME", "服务器对象全名"},
         {"OS_TYPE", "操作系统类型"},
         {"OS_VERSION", "操作系统版本"},
         {"PROCESSOR_FAMILY", "处理器系列"},
         {"BIOS_RELEASE_DATE", "BIOS 发布日期"},
         {"PROCESSOR_GTE", "频率（以 MHz 为单位）高于或等于以下值的处理器："},
         {"PROCESSOR_LTE", "频率（以 MHz 为单位）低于或等于以下值的处理器："},
         {"MEMORY_GTE", "内存（以 MB 为单位）高于或等于以下值的服务器"},
         {"MEMORY_LTE", "内存（以 MB 为单位）低于或等于以下值的服务器"},
         {"VIDEO_ADAPTOR", "视频适配器类型"},
         {"NIC_ADAPTOR", "网络适配器类型"},
         {"SOFTWARE_PRODUCT_NAME", "软件产品名称"},
         {"SOFTWARE_PRODUCT_VERSION", "软件产品版本"},

         {"WILDCARD_NOTE","注意：允许使用通配符"},
         //	 Shared properties
         {"ERROR_LOADING_REPORTS", "装载报告时出错"},
         {"INVALID_INPUT_TEMPLATE", "为 {0} 指定的输入无效"}
   };

}
