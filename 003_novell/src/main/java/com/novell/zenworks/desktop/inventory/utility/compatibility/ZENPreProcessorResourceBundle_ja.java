/*
 * Supplies Japanese display text for a fixed set of string keys through Java's ListResourceBundle
 * mechanism. The keys cover comparison operators, the and/or connectives, an include prompt, and
 * hardware and software inventory attributes written as Category.Attribute_Key. Each value keeps
 * that dotted Category.Attribute shape in Japanese, and some carry a unit such as (MB), (Kb) or
 * (Mbps) at the end. The class has no logic of its own: ResourceBundle.getBundle picks it for a
 * Japanese locale by its _ja suffix, the base class calls getContents to build a key-to-value map
 * on the first lookup, and every later getString or getObject call is answered from that map.
 */
package com.novell.zenworks.desktop.inventory.utility.compatibility;

import java.util.ListResourceBundle;

/**
 * The implicit public no-argument constructor is what lets getBundle create this class
 * reflectively. A key not found in this table is passed on to the parent bundle that getBundle
 * links in, and a key absent from every bundle in that chain makes getString throw
 * MissingResourceException rather than return null.
 */
public class ZENPreProcessorResourceBundle_ja extends ListResourceBundle
{
	/**
	 * Each row is a two-element {key, value} pair. When ListResourceBundle builds its map it casts
	 * the first element to String and throws NullPointerException for a null key or value, so
	 * every row needs a non-null String key and a non-null value. Several keys appear twice, for
	 * example Operating_Systems.Description_Key, Windows.Caption_Key and Hard_Disk_Drive.Size_Key.
	 * The map keeps whichever row comes later, but each repeated key carries identical text in
	 * both rows, so the lookup result is the same either way. Many attributes are listed under two
	 * key spellings, such as Mouse.Name_Key beside Pointing_Device.Name_Key or
	 * Cache_Memory.Level_Key beside System_Cache.Level_Key. Each spelling has its own row, so a
	 * lookup by either name resolves.
	 */
	private static final Object[][] m_Contents =
	{
		{ "Equal_To_Key", "等しい" },
		{ "Not_Equal_To_Key", "等しくない" },
		{ "Less_Than_Key", "より小さい" },
		{ "Less_Than_or_Equal_To_Key", "<=より小さいか等しい" },
		{ "Greater_Than_Key", "より大きい" },
		{ "Greater_Than_or_Equal_To_Key", ">=より大きいか等しい" },
		{ "Matches_Key", "一致" },
		{ "and_Key", "～" },
		{ "or_Key", "OR" },
		{ "Include_Key", "含めるエントリの条件... " },
			
		{ "Physical_Memory.Physical_Memory_Size_Key", "物理メモリ.物理メモリのサイズ" },
		{ "Windows.Total_Memory_Key", "Windows.合計メモリ(MB)" },
		{ "Virtual_Memory.Total_Virtual_Memory_Key", "仮想メモリ.仮想メモリの合計" },
		{ "Windows.Total_Virtual_Memory_Key", "Windows.仮想メモリの合計(MB)" },
		{ "Hard_Disk_Drive.Size_Key", "ハードディスクドライブ.サイズ" },
		{ "Logical_Disk_Drive.Size_Key", "論理ディスクドライブ.サイズ(MB)" },
		{ "Hard_Disk_Drive.FreeSize_Key", "ハードディスクドライブ.空き容量" },
		{ "Logical_Disk_Drive.Free_Size_Key", "論理ディスクドライブ.空き容量(MB)" },
		{ "Multimedia_Card.Name_Key", "マルチメディアカード.名前" },
		{ "Sound_Adapter.Name_Key", "サウンドアダプタ.名前" },
		{ "Multimedia_Card.Description_Key", "マルチメディアカード.説明" },
		{ "Sound_Adapter.Description_Key", "サウンドアダプタ.説明" },
		{ "Multimedia_Card.Manufacturer_Key", "マルチメディアカード.製造元" },
		{ "Sound_Adapter.Provider_Key", "サウンドアダプタ.販売元" },
		{ "Cards.Description_Key", "カード.説明" },
		{ "Slot.Description_Key", "スロット.説明" },
		{ "Slot.Max._Data_Width_Key", "スロット.最大.データ幅" },
		{ "Slot.Maximum_Data_Width_Key", "スロット.最大のデータ幅" },
		{ "MotherBoard.Description_Key", "マザーボード.説明" },
		{ "MotherBoard.Number_of_Slots_Key", "マザーボード.スロット数" },
		{ "Bus.Protocol_Supported_Key", "バス.サポートされているプロトコル" },
		{ "Bus.Description_Key", "バス.説明" },
		{ "BackUp_Disk_Drive.Device_ID_Key", "ディスクドライブのバックアップ.デバイスID" },
		{ "Physical_Disk_Drive.Name_Key", "物理ディスクドライブ.名前" },
		{ "BackUp_Disk.Name_Key", "バックアップディスク.名前" },
		{ "Physical_Disk_Drive.Manufacturer_Key", "物理ディスクドライブ.製造元" },
		{ "BackUp_Disk.Description_Key", "バックアップディスク.説明" },
		{ "Physical_Disk_Drive.Description_Key", "物理ディスクドライブ.説明" },
		{ "Operating_Systems.Name_Key", "オペレーティングシステム.名前" },
		{ "Windows.Name_Key", "Windows.名前" },
		{ "Operating_Systems.Version_Key", "オペレーティングシステム.バージョン" },
		{ "Windows.Version_Key", "Windows.バージョン" },
		{ "Operating_Systems.Description_Key", "オペレーティングシステム.説明" },
		{ "Windows.Caption_Key", "Windows.キャプション" },
		{ "Operating_Systems.Install_Date_Key", "オペレーティングシステム.インストール日" },
		{ "Windows.Install_Date_Key", "Windows.インストール日" },
		{ "Operating_Systems.Code_Page_Key", "オペレーティングシステム.コードページ" },
		{ "Windows.Code_Page_Key", "Windows.コードページ" },
		{ "Operating_Systems.Size_Stored_In_Paging_Files_Key", "オペレーティングシステム.ページファイルの格納サイズ" },
		{ "Windows.Size_Stored_In_Paging_Files_Key", "Windows.ページファイルの格納サイズ(Kb)" },
		{ "Operating_Systems.Description_Key", "オペレーティングシステム.説明" },
		{ "Windows.Caption_Key", "Windows.キャプション" },
		{ "Network_Adapter.Name_Key", "ネットワークアダプタ.名前" },
		{ "Network_Adapter.Max._Speed_Key", "ネットワークアダプタ.最大.速度" },
		{ "Network_Adapter.Maximum_Speed_Key", "ネットワークアダプタ.最大速度(Mbps)" },
		{ "Network_Adapter.Permanent_Address_Key", "ネットワークアダプタ.恒久アドレス" },
		{ "Modem.Caption_Key", "モデム.キャプション" },
		{ "Modem.Provider_Key", "モデム.販売元" },
		{ "Modem.Name_Key", "モデム.名前" },
		{ "Modem.Description_Key", "モデム.説明" },
		{ "User_Information.Last_login_user_Key", "ユーザ情報.直前にログインしたユーザ" },
		{ "Last_Login_User.Name_Key", "最後にログインしたユーザ.名前" },
		{ "User_Information.Current_login_user_Key", "ユーザ情報.現在のログインユーザ" },
		{ "Current_Login_User.Name_Key", "現在のログインユーザ.名前" },
		{ "Mouse.Name_Key", "マウス.名前" },
		{ "Pointing_Device.Name_Key", "ポインティングデバイス.名前" },
		{ "Mouse.Number_of_Buttons_Key", "マウス.ボタンの数" },
		{ "Pointing_Device.Number_of_Buttons_Key", "ポインティングデバイス.ボタンの数" },
		{ "Mouse.IRQNumber_Key", "マウス.IRQ番号" },
		{ "Pointing_Device.IRQ_Number_Key", "ポインティングデバイス.IRQ番号" },
		{ "Mouse_Driver.Name_Key", "マウスドライバ.名前" },
		{ "Pointing_Device_Driver.Name_Key", "ポインティングデバイスドライバ.名前" },
		{ "Mouse_Driver.Version_Key", "マウスドライバ.バージョン" },
		{ "Pointing_Device_Driver.Version_Key", "ポインティングデバイスドライバ.バージョン" },
		{ "Display_Adapter.Min._Refresh_Rate_Key", "ディスプレイアダプタ.最小.リフレッシュレート" },
		{ "Display_Adapter.Minimum_Refresh_Rate_Key", "ディスプレイアダプタ.最小リフレッシュレート" },
		{ "Display_Adapter.Max._Refresh_Rate_Key", "ディスプレイアダプタ.最大.リフレッシュレート" },
		{ "Display_Adapter.Maximum_Refresh_Rate_Key", "ディスプレイアダプタ.最大リフレッシュレート" },
		{ "Display_Adapter.Max_Memory_Supported_Key", "ディスプレイアダプタ.サポートされている最大メモリ" },
		{ "Display_Adapter.Maximum_Memory_Supported_Key", "ディスプレイアダプタ.サポートされている最大メモリ(Kb)" },
		{ "IRQ.IRQ_Number_Key", "IRQ.IRQ番号" },
		{ "IRQ.System_IRQ_Number_Key", "IRQ.システムIRQ番号" },
		{ "IRQ.IRQ_Availability_Key", "IRQ.IRQの可用性" },
		{ "IRQ.System_IRQ_Availability_Key", "IRQ.システムIRQの可用性" },
		{ "IRQ.IRQ_Trigger_Type_Key", "IRQ.IRQのトリガタイプ" },
		{ "IRQ.System_IRQ_Trigger_Type_Key", "IRQ.システムIRQのトリガタイプ" },
		{ "IRQ.IRQ_Shareable_Key", "IRQ.共有可能なIRQ" },
		{ "IRQ.System_IRQ_Shareable_Key", "IRQ.共有可能なシステムIRQ" },
		{ "DMA.DMA_Channel_Key", "DMA.DMAのチャンネル" },
		{ "DMA.System_DMA_Channel_Key", "DMA.システムDMAのチャンネル" },
		{ "DMA.Description_Key", "DMA.説明" },
		{ "DMA.System_DMA_Description_Key", "DMA.システムDMAの説明" },
		{ "DMA.IRQ_Availability_Key", "DMA.IRQの可用性" },
		{ "DMA.System_DMA_Availability_Key", "DMA.システムDMAの可用性" },
		{ "DMA.DMA_Burst_Mode_Key", "DMA.DMAのバーストモード" },
		{ "DMA.System_DMA_Burst_Mode_Key", "DMA.システムDMAのバーストモード" },
		{ "Cache_Memory.Speed_Key", "キャッシュメモリ.速度" },
		{ "System_Cache.Speed_Key", "システムキャッシュ.速度" },
		{ "Cache_Memory.Capacity_Key", "キャッシュメモリ.容量" },
		{ "System_Cache.Capacity_Key", "システムキャッシュ.容量(MB)" },
		{ "Cache_Memory.Level_Key", "キャッシュメモリ.レベル" },
		{ "System_Cache.Level_Key", "システムキャッシュ.レベル" },
		{ "Cache_Memory.Write_Policy_Key", "キャッシュメモリ.書き込みポリシー" },
		{ "System_Cache.Write_Policy_Key", "システムキャッシュ.書き込みポリシー" },
		{ "Cache_Memory.Read_Policy_Key", "キャッシュメモリ.読み込みポリシー" },
		{ "System_Cache.Read_Policy_Key", "システムキャッシュ.読み込みポリシー" },
		{ "Cache_Memory.Replacement_Policy_Key", "キャッシュメモリ.置換ポリシー" },
		{ "System_Cache.Replacement_Policy_Key", "システムキャッシュ.置換ポリシー" },
		{ "Cache_Memory.Associativity_Key", "キャッシュメモリ.関連付け" },
		{ "System_Cache.Associativity_Key", "システムキャッシュ.関連付け" },
		{ "Cache_Memory.Line_Size_Key", "キャッシュメモリ.行サイズ" },
		{ "System_Cache.Line_Size_Key", "システムキャッシュ.行サイズ" },
		{ "Cache_Memory.Cache_Type_Key", "キャッシュメモリ.キャッシュタイプ" },
		{ "System_Cache.Cache_Type_Key", "システムキャッシュ.キャッシュタイプ" },
		{ "Cache_Memory.Error_Methodology_Key", "キャッシュメモリ.エラー方式" },
		{ "System_Cache.Error_Methodology_Key", "システムキャッシュ.エラー方式" },
		{ "Hard_Disk.Manufacturer_Key", "ハードディスク.製造元" },
		{ "Physical_Disk_Drive.Manufacturer_Key", "物理ディスクドライブ.製造元" },
		{ "Hard_Disk.Description_Key", "ハードディスク.説明" },
		{ "Physical_Disk_Drive.Description_Key", "物理ディスクドライブ.説明" },
		{ "Hard_Disk.Physical_Cylinders_Key", "ハードディスク.物理シリンダ" },
		{ "Physical_Disk_Drive.Physical_Cylinders_Key", "物理ディスクドライブ.物理シリンダ" },
		{ "Hard_Disk.Physical_Heads_Key", "ハードディスク.物理ヘッド" },
		{ "Physical_Disk_Drive.Physical_Heads_Key", "物理ディスクドライブ.物理ヘッド" },
		{ "Hard_Disk.Capacity_Key", "ハードディスク.容量" },
		{ "Physical_Disk_Drive.Capacity_Key", "物理ディスクドライブ.容量(MB)" },
		{ "Hard_Disk.Sectors/Track_Key", "ハードディスク.セクタ/トラック" },
		{ "Physical_Disk_Drive.Sectors/Track_Key", "物理ディスクドライブ.セクタ/トラック" },
		{ "Floppy.Manufacturer_Key", "フロッピー.製造元" },
		{ "Diskette_Drive.Manufacturer_Key", "ディスクドライブ.製造元" },
		{ "Floppy.Description_Key", "フロッピー.説明" },
		{ "Diskette_Drive.Description_Key", "ディスクドライブ.説明" },
		{ "Floppy.Physical_Cylinders_Key", "フロッピー.物理シリンダ" },
		{ "Diskette_Drive.Physical_Cylinders_Key", "ディスクドライブ.物理シリンダ" },
		{ "Floppy.Physical_Heads_Key", "フロッピー.物理ヘッド" },
		{ "Diskette_Drive.Physical_Heads_Key", "ディスクドライブ.物理ヘッド" },
		{ "Floppy.Capacity_Key", "フロッピー.容量" },
		{ "Diskette_Drive.Capacity_Key", "ディスクドライブ.容量(MB)" },
		{ "Floppy.Sectors/Track_Key", "フロッピー.セクタ/トラック" },
		{ "Diskette_Drive.Sectors/Track_Key", "ディスクドライブ.セクタ/トラック" },
		{ "Floppy_Drive.Device_ID_Key", "フロッピードライブ.デバイスID" },
		{ "Diskette_Drive.Device_ID_Key", "ディスクドライブ.デバイスID" },
		{ "Hard_Disk_Drive.DeviceID_Key", "ハードディスクドライブ.デバイスID" },
		{ "Logical_Disk_Drive.Device_ID_Key", "論理ディスクドライブ.デバイスID" },
		{ "Hard_Disk_Drive.Caption_Key", "ハードディスクドライブ.キャプション" },
		{ "Logical_Disk_Drive.Caption_Key", "論理ディスクドライブ.キャプション" },
		{ "Hard_Disk_Drive.Size_Key", "ハードディスクドライブ.サイズ" },
		{ "Logical_Disk_Drive.Size_Key", "論理ディスクドライブ.サイズ(MB)" },
		{ "Hard_Disk_Drive.FreeSize_Key", "ハードディスクドライブ.空き容量" },
		{ "Logical_Disk_Drive.Free_Size_Key", "論理ディスクドライブ.空き容量(MB)" },
		{ "Hard_Disk_Drive.Volume_Serial_Number_Key", "ハードディスクドライブ.ボリュームのシリアル番号" },
		{ "Logical_Disk_Drive.Volume_Serial_Number_Key", "論理ディスクドライブ.ボリュームのシリアル番号" },
		{ "CDROM.Name_Key", "CD-ROM.名前" },	
		{ "CDROM.Device_ID_Key", "CD-ROM.デバイスID" }
	};
	
	/**
	 * ListResourceBundle calls this once, on the first lookup against this bundle, copies the rows
	 * into its own hash map and then serves every lookup from that map. Row order therefore
	 * matters only where a key repeats, because the later row wins.
	 */
	public Object[][] getContents()
	{
		// The same static array is handed back on every call, with no copy made. The rows as they
		// stand when the map is first built decide what all later lookups return; changes to the
		// array after that point do not reach the lookups.
		return m_Contents;
	}
}
