/*
 * Supplies the Japanese display text for the workstation inventory reports snap-in through the
 * standard ResourceBundle lookup. Each public String constant is a key whose value is its own
 * name. The contents table pairs those keys with the translated text. getContents hands that table
 * to ListResourceBundle, which reads it on the first lookup and then answers getString or
 * getObject from it. Callers pass the constants instead of literals, so a constant and its row in
 * contents must always change together, or lookups of that key stop finding text.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

/**
    This class defines the Japanese reports strings used by the snapin.
 */

public class WorkstationReportsBundle_ja extends ListResourceBundle
{
	/**
	 * Keys for the snap-in's own name, its menu entry and its two catalog titles. Each key's value
	 * is spelled exactly like the constant name, so a lookup with the literal and a lookup with
	 * the constant find the same row.
	 */
	public static final String REPORTS_SNAPIN_NAME						= "REPORTS_SNAPIN_NAME"; //Inventory_Reports
	public static final String REPORTS_SNAPIN_DESCRIPTION		= "REPORTS_SNAPIN_DESCRIPTION"; //Inventory_Reports
	public static final String REPORTS_MENU_NAME						= "REPORTS_MENU_NAME"; //&Reports...
	public static final String REPORTS_MODULE_NAME					= "REPORTS_MODULE_NAME"; //Inventory_Reports
	public static final String INVENTORY_REPORT_CATALOG_NAME	= "INVENTORY_REPORT_CATALOG_NAME"; //Workstation_Inventory_Reports
	public static final String INVENTORY_LIST_CATALOG_NAME		= "INVENTORY_LIST_CATALOG_NAME";	//Workstation_Inventory_Lists

	// general reports
	public static final String GENERAL_WORKSTATION_INVENTORY_REPORT			= "GENERAL_WORKSTATION_INVENTORY_REPORT";	
	/**
	 * Each report has a title key and a matching _DESCRIPTION key. Some description values contain
	 * a double newline, which splits the text into a summary paragraph and a second paragraph
	 * naming the report's sections.
	 */
	public static final String GENERAL_WORKSTATION_INVENTORY_REPORT_DESCRIPTION			= "GENERAL_WORKSTATION_INVENTORY_REPORT_DESCRIPTION";
	
	public static final String ALL_SOFTWARE_INVENTORY_REPORT			= "ALL_SOFTWARE_INVENTORY_REPORT";	
	public static final String ALL_SOFTWARE_INVENTORY_REPORT_DESCRIPTION			= "ALL_SOFTWARE_INVENTORY_REPORT_DESCRIPTION";
	
	public static final String WORKSTATION_HARDWARE_INVENTORY_REPORT			= "WORKSTATION_HARDWARE_INVENTORY_REPORT";
	public static final String WORKSTATION_HARDWARE_INVENTORY_REPORT_DESCRIPTION			= "WORKSTATION_HARDWARE_INVENTORY_REPORT_DESCRIPTION";
	
	public static final String WORKSTATION_ASSET_MANAGEMENT_REPORT			= "WORKSTATION_ASSET_MANAGEMENT_REPORT";
	public static final String WORKSTATION_ASSET_MANAGEMENT_REPORT_DESCRIPTION			= "WORKSTATION_ASSET_MANAGEMENT_REPORT_DESCRIPTION";
	
	public static final String WORKSTATION_SOFTWARE_INVENTORY_REPORT			= "WORKSTATION_SOFTWARE_INVENTORY_REPORT";
	public static final String WORKSTATION_SOFTWARE_INVENTORY_REPORT_DESCRIPTION			= "WORKSTATION_SOFTWARE_INVENTORY_REPORT_DESCRIPTION";
		
	public static final String WORKSTATION_NETWORKING_INFORMATION_REPORT			= "WORKSTATION_NETWORKING_INFORMATION_REPORT";
	public static final String WORKSTATION_NETWORKING_INFORMATION_REPORT_DESCRIPTION			= "WORKSTATION_NETWORKING_INFORMATION_REPORT_DESCRIPTION";
	
	// lists
	public static final String WORKSTATION_SCAN_TIME_LISTING			= "WORKSTATION_SCAN_TIME_LISTING";
	/**
	 * The list entries pair a title key with a _DESCRIPTION key, like the reports do. None of
	 * their description values contains a line break.
	 */
	public static final String WORKSTATION_SCAN_TIME_LISTING_DESCRIPTION			= "WORKSTATION_SCAN_TIME_LISTING_DESCRIPTION";
	
	public static final String WORKSTATION_OS_LISTING			= "WORKSTATION_OS_LISTING";
	public static final String WORKSTATION_OS_LISTING_DESCRIPTION			= "WORKSTATION_OS_LISTING_DESCRIPTION";
	
	public static final String WORKSTATION_BIOS_LISTING			= "WORKSTATION_BIOS_LISTING";
	public static final String WORKSTATION_BIOS_LISTING_DESCRIPTION		= "WORKSTATION_BIOS_LISTING_DESCRIPTION";
	
	public static final String WORKSTATION_PROCESSOR_LISTING			= "WORKSTATION_PROCESSOR_LISTING";
	public static final String WORKSTATION_PROCESSOR_LISTING_DESCRIPTION			= "WORKSTATION_PROCESSOR_LISTING_DESCRIPTION";
	
	public static final String WORKSTATION_PROCESSOR_SPEED_LISTING			= "WORKSTATION_PROCESSOR_SPEED_LISTING";
	public static final String WORKSTATION_PROCESSOR_SPEED_LISTING_DESCRIPTION			= "WORKSTATION_PROCESSOR_SPEED_LISTING_DESCRIPTION";
	
	public static final String WORKSTATION_MEMORY_LISTING			= "WORKSTATION_MEMORY_LISTING";
	public static final String WORKSTATION_MEMORY_LISTING_DESCRIPTION			= "WORKSTATION_MEMORY_LISTING_DESCRIPTION";
	
	public static final String WORKSTATION_VIDEO_ADAPTOR_LISTING			= "WORKSTATION_VIDEO_ADAPTOR_LISTING";
	public static final String WORKSTATION_VIDEO_ADAPTOR_LISTING_DESCRIPTION			= "WORKSTATION_VIDEO_ADAPTOR_LISTING_DESCRIPTION";
	
	public static final String WORKSTATION_NETWORK_ADAPTOR_LISTING			= "WORKSTATION_NETWORK_ADAPTOR_LISTING";
	public static final String WORKSTATION_NETWORK_ADAPTOR_LISTING_DESCRIPTION			= "WORKSTATION_NETWORK_ADAPTOR_LISTING_DESCRIPTION";
	
	public static final String WORKSTATION_SOFTWARE_LISTING			= "WORKSTATION_SOFTWARE_LISTING";
	public static final String WORKSTATION_SOFTWARE_LISTING_DESCRIPTION		= "WORKSTATION_SOFTWARE_LISTING_DESCRIPTION";
	
	public static final String SOFTWARE_SUMMARY_LISTING			= "SOFTWARE_SUMMARY_LISTING";
	public static final String SOFTWARE_SUMMARY_LISTING_DESCRIPTION			= "SOFTWARE_SUMMARY_LISTING_DESCRIPTION";

	/**
	 * Labels for the input fields that the reports and lists ask the user to fill in. Several
	 * values carry the unit or format that the user is expected to type.
	 */
	public static final String WORKSTATION_NAME							= "WORKSTATION_NAME";
	public static final String DB_SITE_NAME							= "DB_SITE_NAME";
	public static final String OS_TYPE									= "OS_TYPE"; //Operating System Type
	public static final String OS_VERSION								= "OS_VERSION"; //Operating System Version
	public static final String PROCESSOR_FAMILY						= "PROCESSOR_FAMILY";
	/**
	 * The label value itself shows the date pattern MM/DD/YY. If the accepted date format changes,
	 * this text has to change with it.
	 */
	public static final String BIOS_INSTALL_DATE						= "BIOS_INSTALL_DATE";
	/**
	 * Lower and upper bounds come in pairs. The values name the unit, MHz here and MB for the
	 * memory pair, so the user knows what scale the numbers are in.
	 */
	public static final String PROCESSOR_SPEED_LOWER_BOUND	= "PROCESSOR_SPEED_LOWER_BOUND";
	public static final String PROCESSOR_SPEED_UPPER_BOUND	= "PROCESSOR_SPEED_UPPER_BOUND";
	public static final String MEMORY_LOWER_BOUND				= "MEMORY_LOWER_BOUND";
	public static final String MEMORY_UPPER_BOUND				= "MEMORY_UPPER_BOUND";
	public static final String VIDEO_ADAPTOR				= "VIDEO_ADAPTOR";
	public static final String NETWORK_ADAPTOR				= "NETWORK_ADAPTOR";
	public static final String SOFTWARE_NAME				= "SOFTWARE_NAME";
	public static final String SOFTWARE_VERSION				= "SOFTWARE_VERSION";
	/**
	 * Holds a short note saying that wildcards may be used. It labels no input field of its own.
	 */
	public static final String WILDCARD_NOTE				= "WILDCARD_NOTE";

	/**
	 * Keys for the messages shown when reports cannot be loaded or the database cannot be reached.
	 */
	public static final String ERROR_LOADING_REPORTS			= "ERROR_LOADING_REPORTS";
	/**
	 * Its value points the user to the menu path for the database settings that must be chosen
	 * before any report is generated.
	 */
	public static final String DB_PROPERTIES_NOT_CONFIGURED_ERROR = "DB_PROPERTIES_NOT_CONFIGURED_ERROR";
	public static final String DB_DOWN_ERROR					= "DB_DOWN_ERROR";
	/**
	 * The value holds a {0} placeholder, so it must be formatted with an argument rather than
	 * shown as is. For example, MessageFormat.format with the label of the bad field as its
	 * argument puts that label where {0} stands, at the start of the sentence.
	 */
	public static final String INVALID_INPUT_TEMPLATE			= "INVALID_INPUT_TEMPLATE";
   
   /**
    * ListResourceBundle loads these rows into a hash map, so the order of the rows does not
    * matter. Every row needs a non-null key and a non-null value, or loading throws
    * NullPointerException. If a key appeared twice, the later row would replace the earlier one.
    */
   public Object[][] contents = 
	{
		{ REPORTS_SNAPIN_NAME,						"InventoryReports" },  
		{ REPORTS_SNAPIN_DESCRIPTION,			"InventoryReports" },  
		{ REPORTS_MENU_NAME,							"レポート(&P)..."}, 
		{ REPORTS_MODULE_NAME,						"インベントリレポート" }, 
		{ INVENTORY_REPORT_CATALOG_NAME,		"ワークステーションインベントリレポート" }, 
		{ INVENTORY_LIST_CATALOG_NAME,		"ワークステーションインベントリリスト" }, 
		
		// general reports
		{ GENERAL_WORKSTATION_INVENTORY_REPORT, "一般的なワークステーションインベントリレポート"},
		{ GENERAL_WORKSTATION_INVENTORY_REPORT_DESCRIPTION, 	"選択したワークステーションの一般情報を提供するレポートを生成します。\n\nこのレポートは、BIOS、コンピュータの説明、OSの説明、プロセッサ、ディスプレイの詳細、NIC、物理ディスクドライブ、IPアドレス、およびMACの各セクションに分かれています。" },
		{ ALL_SOFTWARE_INVENTORY_REPORT, 	"サイト全体のソフトウェアインベントリレポート"},
		{ ALL_SOFTWARE_INVENTORY_REPORT_DESCRIPTION, 	"指定したデータベースサイトに存在するすべてのソフトウェアに関するソフトウェア情報を提供するレポートを生成します。" },
		{ WORKSTATION_HARDWARE_INVENTORY_REPORT, 			"ハードウェアインベントリレポート"},
		{ WORKSTATION_HARDWARE_INVENTORY_REPORT_DESCRIPTION, 	"選択したワークステーションのハードウェア情報を提供するレポートを生成します。\n\nこのレポートには、メモリ、プロセッサ、ディスプレイの詳細、物理ディスクドライブおよびモデムのセクションがあります。" },
		{ WORKSTATION_ASSET_MANAGEMENT_REPORT, 	"アセット管理レポート"},
		{ WORKSTATION_ASSET_MANAGEMENT_REPORT_DESCRIPTION, 	"選択したワークステーションの備品管理情報を提供するレポートを生成します。\n\nこのレポートには、BIOS、コンピュータの説明、OSの説明、およびプロセッサのセクションがあります。" },
		{ WORKSTATION_SOFTWARE_INVENTORY_REPORT, 	"ソフトウェアインベントリレポート"},
		{ WORKSTATION_SOFTWARE_INVENTORY_REPORT_DESCRIPTION, 	"選択したワークステーションのソフトウェア情報を提供するレポートを生成します。" },
		{ WORKSTATION_NETWORKING_INFORMATION_REPORT, 	"ネットワーク情報レポート"},
		{ WORKSTATION_NETWORKING_INFORMATION_REPORT_DESCRIPTION, 	"選択したワークステーションのネットワーク情報を提供するレポートを生成します。\n\nこのレポートには、OSの説明、NIC、IPの説明、およびMACアドレスのセクションがあります。" },
		
		// lists
		{ WORKSTATION_SCAN_TIME_LISTING,		"ワークステーションスキャン時刻のリスト" }, 
		{ WORKSTATION_SCAN_TIME_LISTING_DESCRIPTION,	"すべてのワークステーションと各ワークステーションが最後にインベントリスキャンを実行した日付と時刻が記載されているリストを生成します。" },
		{ WORKSTATION_OS_LISTING,			"ワークステーションオペレーティングシステムのリスト" }, 
		{ WORKSTATION_OS_LISTING_DESCRIPTION,	"選択したOS名およびOSバージョンに該当するすべてのワークステーションとその合計台数が記載されているリストを生成します。" },
		{ WORKSTATION_BIOS_LISTING,			"ワークステーションBIOSのリスト" }, 
		{ WORKSTATION_BIOS_LISTING_DESCRIPTION,	"指定したBIOSインストール日に該当するすべてのワークステーションとその合計台数が記載されているリストを生成します。" },
		{ WORKSTATION_PROCESSOR_LISTING,			"ワークステーションプロセッサのリスト" }, 
		{ WORKSTATION_PROCESSOR_LISTING_DESCRIPTION,	"指定したプロセッサファミリに該当するすべてのワークステーションとその合計台数が記載されているリストを生成します。" },
		{ WORKSTATION_PROCESSOR_SPEED_LISTING,			"ワークステーションプロセッサ速度のリスト" }, 
		{ WORKSTATION_PROCESSOR_SPEED_LISTING_DESCRIPTION,	"指定したプロセッサ速度(MHz)の範囲内にあるすべてのワークステーションとその合計台数が記載されているリストを生成します。" },
		{ WORKSTATION_MEMORY_LISTING,			"ワークステーションメモリのリスト" }, 
		{ WORKSTATION_MEMORY_LISTING_DESCRIPTION,	"指定したメモリ(MB)範囲内にあるすべてのワークステーションとその合計台数が記載されているリストを生成します。" },
		{ WORKSTATION_VIDEO_ADAPTOR_LISTING,			"ワークステーションビデオアダプタのリスト" }, 
		{ WORKSTATION_VIDEO_ADAPTOR_LISTING_DESCRIPTION,	"指定したビデオアダプタに該当するすべてのワークステーションとその合計台数が記載されているリストを生成します。" },
		{ WORKSTATION_NETWORK_ADAPTOR_LISTING,			"ワークステーションネットワークアダプタのリスト" }, 
		{ WORKSTATION_NETWORK_ADAPTOR_LISTING_DESCRIPTION,	"指定したネットワークアダプタに該当するすべてのワークステーションとその合計台数が記載されているリストを生成します。" },
		{ WORKSTATION_SOFTWARE_LISTING,			"ワークステーションソフトウェアのリスト" }, 
		{ WORKSTATION_SOFTWARE_LISTING_DESCRIPTION,	"指定したソフトウェア名とソフトウェアバージョンに該当するすべてのワークステーションとその合計台数が記載されているリストを生成します。" },
		{ SOFTWARE_SUMMARY_LISTING,			"ソフトウェアサマリのリスト" }, 
		{ SOFTWARE_SUMMARY_LISTING_DESCRIPTION,	"指定したソフトウェアとバージョンに該当するワークステーションの台数が記載されているリストを生成します。" },

		// misc message strings
		{ WORKSTATION_NAME,				"ワークステーションの識別名" },
		{ DB_SITE_NAME,				"データベースサイト名" },
		{ OS_TYPE,							"オペレーティングシステムタイプ" },
		{ OS_VERSION,						"OSのバージョン" },
		{ PROCESSOR_FAMILY,				"プロセッサファミリ" },
		{ BIOS_INSTALL_DATE,				"BIOSのインストール日(MM/DD/YY)" },
		{ PROCESSOR_SPEED_LOWER_BOUND,"プロセッサ速度の下限値(MHz)" },
		{ PROCESSOR_SPEED_UPPER_BOUND,"プロセッサ速度の上限値(MHz)" },
		{ MEMORY_LOWER_BOUND,			"メモリブロックの下限値(MB)" },
		{ MEMORY_UPPER_BOUND,			"メモリブロックの上限値(MB)" },
		{ VIDEO_ADAPTOR,					"ビデオアーキテクチャ" },
		{ NETWORK_ADAPTOR,				"ネットワークアダプタ名" },
		{ SOFTWARE_NAME,					"ソフトウェア名" },
		{ SOFTWARE_VERSION,				"ソフトウェアバージョン" },
		{ WILDCARD_NOTE,					"注: ワイルドカードを使用できます。" },
		{ ERROR_LOADING_REPORTS, 		"レポートのロード中にエラーが発生しました" },
		{ DB_PROPERTIES_NOT_CONFIGURED_ERROR, "レポートを生成する前に、データベースを選択してください(［ツール］->［ZENworksインベントリ］->［DBの設定］)。" },
		{ DB_DOWN_ERROR, 				"データベースに接続できません。ネットワーク接続を確認してデータベースが稼動中であることを確認してください。" },
		{ INVALID_INPUT_TEMPLATE,	"{0} に指定された無効な入力" }

	};
	
	/**
	 * ListResourceBundle calls this once, on the first lookup against the bundle, and builds its
	 * map from the result. Changes made to the table after that point are not seen by lookups.
	 */
	public Object [][] getContents()
	{
		// Returns the contents field itself. A key missing from this table is looked up in the
		// parent bundle that ResourceBundle.getBundle links in. If no bundle in that chain has the
		// key, getString throws MissingResourceException.
		return contents;
	}  
}
