/*
 * Supplies the Japanese text for the software dictionary and inventory policy screens as a table
 * of key and value pairs. Java's ResourceBundle.getBundle picks this class for a Japanese locale
 * because its name is the base bundle name plus the _ja suffix. It then calls getContents to build
 * its key lookup. Callers ask for a string by key. A key not listed here is looked up in the
 * parent bundle for the base name, and the lookup throws MissingResourceException only if no
 * bundle in that chain has it.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

/**
 * Holds no state beyond the static table. ListResourceBundle supplies handleGetObject and getKeys
 * from that table, so adding a translation only takes a new row below. That row must carry exactly
 * the same key the calling code asks for, since keys match exactly and case-sensitively. Every
 * value here is a String, which is what lets callers use getString; a non-String value would make
 * getString throw ClassCastException. Escapes in the literals are resolved by the compiler, so \n
 * becomes a line break in the shown message, and the restricted file-name text displays a single
 * backslash and a plain double quote.
 */
public class SWDictionaryPolicy508Resources_ja extends ListResourceBundle {

	/**
	 * Each row is a two-element array: the key at index 0 and the localized text at index 1.
	 * ListResourceBundle copies the rows into a hash map and throws NullPointerException if any
	 * key or value is null, so every row must keep two non-null entries. When a key appears twice,
	 * as GENERAL_DUPLICATEPRODUCTS_CHECKBOX_LABEL and
	 * GENERAL_DUPLICATEPRODUCTS_CHECKBOX_LABEL_DESCRIPTION do here, the later row overwrites the
	 * earlier one. As a result, the text under the lower general panel heading is what lookups
	 * return. Texts joined with + are constant expressions, so each multi-line message is stored
	 * as one string.
	 */
	private static final Object[][] m_contents = {
  // array of accessible Strings, button names, labels, borders, etc...
  
  // buttons
    { "OK_BUTTON_LABEL",         "&OK"              },
    { "CANCEL_BUTTON_LABEL",     "キャンセル(&C)"        },
    { "DELETE_BUTTON_LABEL",     "削除(&D)"              },
    { "INSERT_BUTTON_LABEL",     "挿入(&I)"              },
    { "FILTER_BUTTON_LABEL",     "フィルタ(&F)..."       },
    { "HELP_BUTTON_LABEL",       "ヘルプ(&H)"           },
    { "ADDTOEXCLUDE_BUTTON_LABEL", "ソフトウェアを除外する(&E)    "},
    { "ADDTOPID_BUTTON_LABEL",   "プライマリID(&I)"    },
    { "SORT_BUTTON_LABEL",       "ソート(&S)..."        },
    
  // border titles
    { "ADDTO_BORDER_TITLE",      "追加先:"           },

  // drive names
    { "NAME_DRIVENAME",          "ドライブ名"  },
  
  // column names for the PINFO table
    { "COLNAME_PINFOTABLE_ID",                  "ディクショナリID" },
    { "COLNAME_KEY_ID",                         "キーID"},
    { "COLNAME_PINFOTABLE_FILENAME",            "ファイル名"  },
    { "COLNAME_PINFOTABLE_FILEDATE",            "ファイルの日付"  },
    { "COLNAME_PINFOTABLE_FILETIME",            "ファイルのタイムスタンプ"  },
    { "COLNAME_PINFOTABLE_MINSIZE",             "最小ファイルサイズ"  },
    { "COLNAME_PINFOTABLE_MAXSIZE",             "最大ファイルサイズ"  },
    { "COLNAME_PINFOTABLE_PRODUCTNAME",         "製品名"  },
    { "COLNAME_PINFOTABLE_PRODUCTSUPPORTPACKVERSION", "製品サポートパックバージョン"  },
    { "COLNAME_PINFOTABLE_PRODUCTVERSION",      "製品バージョン"  },
    { "COLNAME_PINFOTABLE_INTERNALVERSION",     "内部バージョン"  },
    { "COLNAME_PINFOTABLE_DESCRIPTION",         "説明"  },
    { "COLNAME_PINFOTABLE_VENDOR",              "ベンダ名"  },
    { "COLNAME_PINFOTABLE_PLATFORM",            "プラットフォーム"  },
    { "COLNAME_PINFOTABLE_CATEGORY",            "カテゴリ"  },
    { "COLNAME_PINFOTABLE_VENDOR_PATTERN",      "ベンダパターン"  },
    { "COLNAME_PINFOTABLE_NAME_PATTERN",        "名前パターン"  },
    { "COLNAME_PINFOTABLE_NAME",                "名前"  },
  // column names for path pattern table
    { "COLNAME_PATHPATTERNTABLE_PLATFORM",      "プラットフォーム"  },
    { "COLNAME_PATHPATTERNTABLE_PATTERN",       "パターンタイプ"  },
    { "COLNAME_PATHPATTERNTABLE_EXTENSION",     "ファイル拡張子"  },
  // column names for file name pattern table
    { "COLNAME_NAMEPATTERNTABLE_PATTERN",       "パターンタイプ"  },
    { "COLNAME_NAMEPATTERNTABLE_EXTENSION",     "ファイル拡張子"  },
  // column names for alias table
    { "COLNAME_ALIASTABLE_PATTERNTYPE",      "パターンタイプ" },
    { "COLNAME_ALIASTABLE_PATTERN",          "パターン" },
    { "COLNAME_ALIASTABLE_ALIAS",            "別名" },
  // column names for software key mapping
    { "COLNAME_SWKEYMAPTABLE_KEY",              "ソフトウェアキー"  },
    { "COLNAME_SWKEYMAPTABLE_DISPLAYNAME",      "表示されたソフトウェア名"  },
    { "COLNAME_SWKEYMAPTABLE_NAME",             "ソフトウェア名"  },
    { "COLNAME_SWKEYMAPTABLE_VENDOR",           "ソフトウェアベンダ"  },
    { "COLNAME_SWKEYMAPTABLE_VERSION",          "ソフトウェアバージョン"  },

  // column names for identifier table
    { "COLNAME_IDENTIFIERTABLE_FILENAME",       "ファイル名"  },

    { "DIRECTORY",                              "ディレクトリ" },
    { "SOFTWARE",                               "ソフトウェア" },  
    { "DRIVE",                                  "ドライブ" },

    { "ENUMTYPE_REGEXP",                        "正規表現" },
    { "ENUMTYPE_EXPANDEXP",                     "拡張可能な表現" },
    { "ENUMTYPE_SYSEXPANDEXP",                  "システムの拡張可能な表現" },

    { "ENUMTYPE_PLATFORMNETWARE",               "NetWare" },
    { "ENUMTYPE_PLATFORMWINDOWS",               "Windows" },
    { "ENUMTYPE_PLATFORMNONE",                  "任意" },
    { "ENUMTYPE_PLATFORMWINDOWS95",             "Windows 95" },
    { "ENUMTYPE_PLATFORMWINDOWS2000",           "Windows 2000" },
    { "ENUMTYPE_PLATFORMDOS",                   "DOS" },

    { "DEFAULT_CELL_VAL",                       "デフォルト" },
  // action button warnings
  
    { "APPLYBUTTON_WARNING",                    "［適用］ボタンをクリックし、変更内容を保存する" },
  // Dictionary path panel text
    { "DICTIONARY_PATH_LABEL",                  "［ソフトウェアディクショナリのパス］ラベル。" },
    { "DICTIONARY_PATH_LABEL_DESCRIPTION",      "ソフトウェアディクショナリへのパスを選択します。" },
    { "DICTIONARY_PATH_PANEL_NAME",             "［ソフトウェアディクショナリのパス］パネル。" },
    { "DICTIONARY_PATH_PANEL_DESCRIPTION",      "このパネルでソフトウェアディクショナリのパスを設定します。" },
    { "DICTIONARY_PATH_TF_NAME",                "［スキャンディレクトリパス］テキストフィールド。" },
    { "DICTIONARY_PATH_TF_DESCRIPTION",         "スキャンディレクトリを参照して選択します。" },
    { "DICTIONARY_PATH_BROWSE_ICON_DESCRIPTION","［参照］アイコン。" },
    { "DICTIONARY_PATH_BROWSE_BUTTON_NAME",     "［スキャンディレクトリの参照］ボタン。" },
    { "DICTIONARY_PATH_BROWSE_BUTTON_DESCRIPTION","スキャンディレクトリを選択します。" },

  // General Panel text
    { "GENERAL_PANEL",                          "ソフトウェアディクショナリの一般設定。" },
    { "GENERAL_DUPLICATEPRODUCTS_CHECKBOX_LABEL","すべての製品について複数のバージョンをレポートする" },
    { "GENERAL_DUPLICATEPRODUCTS_CHECKBOX_LABEL_DESCRIPTION","チェックボックスをオンにして重複するソフトウェアをレポートする" },

  // Dictionary policy strings
    { "CONFIGUREDICTIONARY_TITLE",          "ソフトウェアディクショナリを設定する" },
    { "CONFIGUREDICTIONARYAT_TITLE",        "{0} のソフトウェアディクショナリを設定する" },
    { "CONFIGUREDICTIONARY_PANEL_NAME",     "［ソフトウェアディクショナリの設定］パネル。" },
    { "CONFIGUREDICTIONARY_PANEL_DESCRIPTION","このパネルでソフトウェアディクショナリを設定します。" },
    { "CONFIGUREDICTIONARY_LABEL",          "ソフトウェアディクショナリにアクセスする" },
    { "CONFIGUREDICTIONARY_LABELDESCRIPTION","ソフトウェアのディクショナリを設定する" },
    { "CONFIGUREDICTIONARY__EDIT_BUTTON_DESCRIPTION","ソフトウェアのディクショナリを編集する" },
    { "CONF_FE_TITLE",                      "ファイル拡張子の含める項目を設定する" },
    
  // general panel text
    { "GENERAL_DICTIONARYPATH_BORDER_TITLE",                      "ディクショナリパス" },
    { "GENERAL_DUPLICATEPRODUCTS_PANEL_NAME",                     "重複するソフトウェアパネル" },
    { "GENERAL_DUPLICATEPRODUCTS_PANEL_BORDER_TITLE",             "ソフトウェアバージョンをレポートする" },
    { "GENERAL_DUPLICATEPRODUCTS_CHECKBOX_LABEL",           "すべてのソフトウェアの重複をレポートする" },
    { "GENERAL_DUPLICATEPRODUCTS_CHECKBOX_LABEL_DESCRIPTION","ソフトウェアの複数のバージョンをレポートする" },
    { "GENERAL_DUPLICATEPRODUCTS_CHECKBOX_NAME",                  "すべてのソフトウェアの重複をレポートする" },
    { "GENERAL_MAXVERSIONPRODUCTS_LABEL",                         "最新バージョンのソフトウェアをレポートする" },
    { "GENERAL_MAXVERSIONPRODUCTS_LABEL_DESCRIPTION",             "ソフトウェアの最新バージョンだけをレポートする" },
    { "GENERAL_MAXVERSIONPRODUCTS_EDIT_BUTTON_DESCRIPTION",       "ソフトウェアの最新バージョンだけをレポートする" },
    { "GENERAL_DUPLICATEPRODUCTS_LABEL",                          "ソフトウェアの複数のバージョンをレポートする" },
    { "GENERAL_DUPLICATEPRODUCTS_EDIT_BUTTON_DESCRIPTION",        "ソフトウェアの複数のバージョンをレポートする" },
    { "GENERAL_DUPLICATEPRODUCTS_LABEL_DESCRIPTION",              "ソフトウェアの複数のバージョンをレポートする" },
    { "GENERAL_PRODUCTIDENTIFIERS_LABEL",                         "プライマリIDを設定する" },
    { "GENERAL_PRODUCTIDENTIFIERS_EDIT_BUTTON_DESCRIPTION",       "同じソフトウェアの複数のファイルに対するプライマリIDを設定する" },
    { "GENERAL_PRODUCTIDENTIFIERS_LABEL_DESCRIPTION",             "同じソフトウェアの複数のファイルに対するプライマリIDを設定する" },

  // unknown applications page
    { "GENERAL_UNKNOWNAPPLICATIONS_PANEL_NAME",                  "［不明なソフトウェア］パネル" },
    { "GENERAL_UNKNOWNAPPLICATIONS_PANEL_BORDER_TITLE",          "未定義のソフトウェアを管理する" },
    { "GENERAL_UNKNOWNAPPLICATIONS_LABEL",                       "不明なソフトウェアとしてスキャンする" },
    { "GENERAL_UNKNOWNAPPLICATIONS_LABEL_DESCRIPTION",           "未定義としてレポートするソフトウェアを設定する" },
    { "GENERAL_UNKNOWNAPPLICATIONS_EDIT_BUTTON_DESCRIPTION",     "不明としてレポートするソフトウェアを設定する" },
    { "GENERAL_UNKNOWNAPPLICATIONEXCLUDES_LABEL",                "ローカルファイルを除外する" },
    { "GENERAL_UNKNOWNAPPLICATIONEXCLUDES_LABEL_DESCRIPTION",    "除外するローカルファイルを設定する" },
    { "GENERAL_UNKNOWNAPPLICATIONEXCLUDES_EDIT_BUTTON_DESCRIPTION","ソフトウェアインベントリのローカルファイルを除外する" },
    { "CONFIGUREDICTIONARY_UNKNOWNAPPLICATIONSINDATABASE_LABEL",                                 "不明なソフトウェアをディクショナリに追加する" },
    { "CONFIGUREDICTIONARY_UNKNOWNAPPLICATIONSINDATABASE_LABEL_DESCRIPTION",                    "スキャン済みの不明なソフトウェアをディクショナリに追加する" },
    { "CONFIGUREDICTIONARY_UNKNOWNAPPLICATIONS_EDIT_BUTTON_DESCRIPTION",                        "スキャン済みの不明なソフトウェアをディクショナリに追加する" },
    { "CONFIGUREDICTIONARY_UNKNOWNAPPLICATIONSINDATABASE_BUTTONLABEL_MOVE_TO_DICTIONARY",       "ソフトウェアディクショナリ(&D)" },
    { "CONFIGUREDICTIONARY_HEADER",                                               "スキャン済みの未定義のソフトウェアを設定する" },

  // excludes page
    { "EXCLUDES_HEADER",                                "スキャン済みのソフトウェアを除外する" },
    { "EXCLUDES_KNOWNAPPLICATIONSINDATABASE_BUTTONLABEL_MOVE_TO_EXCLUDES",  "ソフトウェアを除外する(&X)" },

  // identifiers page
    { "CONFIGUREIDENTIFIERS_HEADER",                    "プライマリIDを設定する" },

  // software key map page
    { "CONFIGURESOFTWAREKEYMAP_HEADER",                 "追加/削除ソフトウェアを編集する" },
    { "CONFIGURESOFTWAREKEYMAP_BORDERTITLE",            "追加/削除ソフトウェアを編集する" },
    { "CONFIGURESOFTWAREKEYMAP_LABEL",                  "追加/削除ソフトウェアを編集する" },
    { "CONFIGURESOFTWAREKEYMAP_LABELDESCRIPTION",       "追加/削除ソフトウェアを編集する" },
    { "CONFIGURESOFTWAREKEYMAP_EDIT_BUTTON_DESCRIPTION","追加/削除ソフトウェアを編集する" },

  // include/excludes panel text
    { "INCLUDEEXCLUDES_PANEL_NAME", "［ソフトウェアインベントリに含める対象と除外する対象］パネル" },
    { "INCLUDEEXCLUDES_PANEL_DESCRIPTION", "［ソフトウェアインベントリに含める対象と除外する対象］パネル" },

    { "INCLUDEDRIVES_LABEL",                "ローカルドライブを含める" },
    { "INCLUDEDRIVES_CONFIGLABEL",          "含めるドライブを設定する" },
    { "INCLUDEDRIVES_DESCRIPTION",          "ソフトウェアインベントリにドライブを含めます" },
    { "INCLUDEDIRECTORIES_LABEL",           "ローカルディレクトリを含める" },
    { "INCLUDEDIRECTORIES_CONFIGLABEL",     "スキャン/含めるディレクトリを設定する" },
    { "INCLUDEDIRECTORIES_DESCRIPTION",     "ソフトウェアインベントリにディレクトリを含めます" },
    { "INCLUDEFILEEXTENSIONS_LABEL",        "ローカルファイルの拡張子を含める" },
    { "INCLUDEFILEEXTENSIONS_DESCRIPTION",  "ソフトウェアインベントリにローカルファイルの拡張子を含める" },
    
    { "EXCLUDEDRIVES_LABEL",                "ローカルドライブを除外する" },
    { "EXCLUDEDRIVES_CONFIGLABEL",          "スキャン/除外するドライブを設定する" },
    { "EXCLUDEDRIVES_DESCRIPTION",          "ソフトウェアインベントリでドライブを除外します" },
    { "EXCLUDEDIRECTORIES_LABEL",           "ローカルディレクトリを除外する" },
    { "EXCLUDEDIRECTORIES_CONFIGLABEL",     "スキャン/除外するディレクトリを設定する" },
    { "EXCLUDEDIRECTORIES_DESCRIPTION",     "ソフトウェアインベントリでローカルディレクトリを除外する" },
    { "EXCLUDEFILEEXTENSIONS_LABEL",        "ローカルファイルの拡張子を除外する" },
    { "EXCLUDEFILEEXTENSIONS_CONFIGLABEL",  "ファイル拡張子の除外項目を設定する" },
    { "EXCLUDEFILEEXTENSIONS_DESCRIPTION",  "ソフトウェアインベントリでファイル拡張子を除外します" },

    { "EXCLUDESCANNEDPRODUCTS_LABEL",       "スキャン済みの不明なソフトウェアを除外する"},
    { "EXCLUDESCANNEDPRODUCTS_DESCRIPTION", "スキャン済みの不明なソフトウェアを除外する"},

    { "EXCLUDEPRODUCTS_LABEL",              "ローカルソフトウェアを除外する" },
    { "EXCLUDEPRODUCTS_CONFIGLABEL",        "除外するソフトウェアを設定する" },
    { "EXCLUDEPRODUCTS_DESCRIPTION",        "ソフトウェアインベントリでソフトウェアを除外する" },

    { "USAGE_PANEL_NAME",                   "［ソフトウェアインベントリのディスク使用状況の設定］パネル" },
    { "USAGE_PANEL_DESCRIPTION",            "［ソフトウェアインベントリのディスク使用状況の設定］パネル" },
    { "DISKUSAGE_CHECKBOX_LABEL",           "ディスクの使用状況をレポートする" },
    { "DISKUSAGE_CHECKBOX_LABEL_DESCRIPTION","ソフトウェアインベントリ実行時にディスクの使用状況をレポートします" },
    { "USAGEINCLUDEDRIVES_CONFIGLABEL",     "使用状況/含めるドライブを設定する" },
    { "USAGEINCLUDEDIRS_CONFIGLABEL",      "使用状況/含めるディレクトリを設定する" },
    { "USAGEINCLUDEFILEEXTENSIONS_CONFIGLABEL","使用状況/ファイル拡張子を設定する" },
    { "USAGEEXCLUDEDRIVES_CONFIGLABEL",     "使用状況/除外するドライブを設定する" },
    { "USAGEEXCLUDEDIRS_CONFIGLABEL",      "使用状況/除外するディレクトリを設定する" },
    { "USAGEIGNOREFILES_CONFIGLABEL",      "使用状況/除外するファイルを設定する" },


    { "EXCLUDEFILES_LABEL",                 "ローカルファイルを除外する" },
    { "EXCLUDEFILES_DESCRIPTION",           "ソフトウェアインベントリでファイルを除外します" },

    { "ALIAS_PANEL_NAME",             "ソフトウェアインベントリの別名の設定パネル" },
    { "ALIAS_PANEL_DESCRIPTION",      "ソフトウェアインベントリの別名の設定パネル" },

    { "MAXVER_INCLUDESOFTWARECONFIGLABEL",  "最新バージョンのみをレポートするソフトウェアを設定する" },
    { "MAXVER_EXCLUDESOFTWARECONFIGLABEL",  "すべてのバージョンをレポートするソフトウェアを設定する" },

    { "ALIAS_PAGE_STATIC_TEXT",             "別名はここで設定できます。"},
    { "VENDORNAMEALIAS_LABEL",              "ベンダ名の別名を編集する" },
    { "VENDORNAMEALIAS_CONFIGLABEL",        "ベンダ名の別名を編集する" },
    { "VENDORNAMEALIAS_DESCRIPTION",        "ソフトウェアインベントリ実行時のベンダ名の別名" },
    { "PRODUCTNAMEALIAS_LABEL",             "ソフトウェア名の別名を編集する" },
    { "PRODUCTNAMEALIAS_CONFIGLABEL",       "ソフトウェア名の別名を編集する" },
    { "PRODUCTNAMEALIAS_DESCRIPTION",       "ソフトウェアインベントリ実行時の製品名の別名" },
    { "FILEINTERNALNAMEALIAS_LABEL",        "ファイル内部名の別名" },
    { "FILEINTERNALNAMEALIAS_DESCRIPTION",  "ソフトウェアインベントリ実行時のファイル内部名の別名" },

    { "EXCEPTIONS_PANEL_NAME",        "ソフトウェアインベントリの例外の設定パネル" },
    { "EXCEPTIONS_PANEL_DESCRIPTION", "ソフトウェアインベントリの例外の設定パネル" },

    { "UNKNOWNAPPS_LABEL",        "不明なソフトウェアとしてレポートする" },
    { "UNKNOWNAPPS_DESCRIPTION",  "ここで設定したアプリケーションの拡張子は不明なソフトウェアとしてレポートされます" },

    { "IGNOREFILES_LABEL",        "ソフトウェアを除外する" },
    { "IGNOREFILES_DESCRIPTION",  "ここで設定したソフトウェアは不明なアプリケーションとしてレポートされません" },
    
    // product suites panel
    { "PRODUCTSUITES_PANEL_NAME", "［ソフトウェアスイート］パネルを設定します。" },
    { "PRODUCTSUITES_PANEL_DESCRIPTION", "このパネルでソフトウェアスイートを設定します。" },
    { "PRODUCTSUITES_LABEL",              "ソフトウェアスイートを編集する" },
    { "PRODUCTSUITES_LABELDESCRIPTION",   "ソフトウェアスイートを編集する" },
    { "PRODUCTSUITES__EDIT_BUTTON_DESCRIPTION", "ソフトウェアスイートの設定を編集する"},
    
  // configure dictionary message
    { "CONFIGUREDICTIONARY_MESSAGE",                    "ソフトウェア設定メッセージ" },

  // Strings for policy table
    { "SCANNEDAPPLICATIONSFOREXCLUDES_TITLE",           "データベース内のスキャン済みソフトウェア" },

    { "ENTRY_UPDATED_SUCESSFULLY", 
  		"ソフトウェアディクショナリは正常に更新されました\n "+
  		"ソフトウェアディクショナリの新しいエントリのフィールドを設定または"+
  		"カスタマイズする必要がある場合があります" },
    { "ENTRY_UPDATEDTOEXCLUDES_SUCESSFULLY", 
    	"除外するソフトウェアのテーブルが正常に更新されました\n "+
  		"新しいエントリのフィールドを設定またはカスタマイズする必要がある場合があります" },
    { "ENTRY_ALREADY_EXISTS", 
  		"選択されたエントリは、ソフトウェアディクショナリにすでに存在するため、更新されませんでした。" },
    { "ENTRY_INVALID_RESTRICTEDXMLCHARACTERS", 
  		"このエントリには制限されたXML文字が含まれているため、テーブルを更新できません" },
    { "INVALID_NUMBERENTRY", 
	"無効な数値\nこのフィールドに有効な数値を入力してください" },
    { "ENTRY_VALID_FILTEREDXMLCHARACTERS", 
	"制限された一部のXML文字をフィルタ処理した後に、テーブルのエントリが更新されました" },
    { "ENTRY_INVALID_MAXENTRY", 
  		"無効なエントリ\nこのエントリには、最大 {0} 文字を使用できます" },
    { "ENTRY_INVALID_FILEEXT", 
  		"ファイル拡張子の無効なエントリ\nファイル拡張子エントリには、最大 {0} 文字を使用できます" },
    { "ENTRY_INVALID_RESTRICTEDFILENAMECHARACTERS",
  		"ファイル名の無効なエントリ\nファイル名エントリには、\n \\ / : * ? \" < > |などの文字を使用できません" },
    { "ENTRY_ALREADY_EXISTSINTABLE", 
  		"同様またはデフォルトのエントリがすでにテーブルに存在します" },
    { "FILENAMEENTRY_ALREADY_EXISTSINTABLE", 
  		"ファイル名が同じエントリがすでにテーブルに存在します" },
    { "ENTRY_FILENAME_NOTCONFIGURED", 
  		"ファイル名は設定する必要があります" },
    { "CONFIGURE_NEW_ENTRY", 
  		"このテーブルに対して新しいエントリが更新されます\nこの新しいエントリのフィールドを必要に応じてカスタマイズしてください" },
    { "ENTRY_NOTCONFIGURED", 
  		"このエントリのフィールドは空白にせず、設定する必要があります" },
    { "ENTRY_PATHPATTERNSYSEXPAND_NOTCONFIGURED_CORRECTLY", 
  		"パターンタイプのエントリがsysexpandexpである場合、\nプラットフォームのエントリを設定する必要があります " },
    { "ENTRY_PLATFORMREGEXP_MISMATCH", 
  		"パターンタイプのエントリが正規表現である場合、プラットフォームのエントリを［任意］にする必要があります。" },
    { "ENTRY_MAYCAUSELARGEDATA",
  		"*などのエントリを設定すると、インベントリスキャナによって\n大量のインベントリ情報が生成されることがあります" },
    { "ENTRY_INVALID_DATACHARACTERS", 
  		"このフィールドのエントリが無効です。このフォールドに有効なデータを入力してください" },
    { "ENTRY_INVALID_MINSIZE", 
  		"ファイルの最小サイズをファイルの最大サイズより大きくすることはできません" },
    { "ENTRY_INVALID_MAXSIZE", 
  		"ファイルの最大サイズをファイルの最小サイズより小さくすることはできません" },

    { "QUIT_WARNING_MESSAGE", 
  		"このテーブルの変更内容は保存されていません。\nこのテーブルの変更内容を保存しますか?"},
    { "APPLY_WARNING_MESSAGE", 
  		"［適用］ボタンをクリックして\nテーブルの変更内容をディクショナリに保存してください\u4FDD存しないと、\n"+
  		"変更内容が失われます"},

    // inventory role and scan panels
    { "INV_ACC_ROLE_PANEL_NAME", "インベントリの役割パネル" },
    { "INV_ACC_ROLE_PANEL_DESCRIPTION", "このパネルでインベントリサーバの役割を設定します。" },
    { "INV_ACC_ROLE_PANEL_ROLE_LABEL_NAME", "インベントリサーバの役割" },
    { "INV_ACC_ROLE_PANEL_ROLE_LABEL_DESCRIPTION", "適切な役割を選択します。" },
    { "INV_ACC_ROLE_PANEL_ROLE_CB_NAME", "インベントリの役割の選択。" },
    { "INV_ACC_ROLE_PANEL_ROLE_CB_DESCRIPTION", "［ルート］、［中間］、［スタンドアロン］のいずれかのサーバの役割を選択します。" },
    
    { "INV_ACC_ROLE_PANEL_TIME_LABEL_NAME", "［スキャンデータを破棄する時刻］ラベル。" },
    { "INV_ACC_ROLE_PANEL_TIME_LABEL_DESCRIPTION", "スキャンを破棄する時刻を入力します。" },
    { "INV_ACC_ROLE_PANEL_TIME_TEXTFIELD_NAME", "［スキャンデータを破棄する時刻］テキストフィールド。" },
    { "INV_ACC_ROLE_PANEL_TIME_TEXTFIELD_DESCRIPTION", "スキャンデータを破棄する時刻を選択します。" },
    { "INV_ACC_ROLE_PANEL_TIME_BROWSE_NAME", "スキャンデータを破棄する時刻の［参照］ボタン。" },
    { "INV_ACC_ROLE_PANEL_TIME_BROWSE_DESCRIPTION", "スキャンデータを破棄する時刻を参照して入力します。" },

    { "INV_ACC_ROLE_PANEL_DB_LABEL_NAME", "［データベースに接続済み］ラベル。" },
    { "INV_ACC_ROLE_PANEL_DB_LABEL_DESCRIPTION", "チェックボックスをオンにしてデータベースを選択します。" },
    
    
    { "INV_ACC_DISABLE_PANEL_NAME", "［フルスキャンの設定］パネル。" },
    { "INV_ACC_DISABLE_PANEL_DESCRIPTION", "このインベントリサービスオブジェクトに接続されたすべてのワークステーションのスキャンを無効にするか、強制的にフルスキャンを実行します。" },
    { "INV_ACC_DISABLE_PANEL_DISABLE_SCAN_CHK_NAME", "［ワークステーションのスキャンを有効にする］チェックボックス。" },
    { "INV_ACC_DISABLE_PANEL_DISABLE_SCAN_CHK_DESCRIPTION", "ワークステーションのスキャンを有効にするには、このチェックボックスをオンにします。" },
    { "INV_ACC_DISABLE_PANEL_FULL_SCAN_CHK_NAME", "［フルスキャンの開始］チェックボックス。" },
    { "INV_ACC_DISABLE_PANEL_FULL_SCAN_CHK_DESCRIPTION", "ワークステーションでフルスキャンを有効にするにはこのチェックボックスをオンにします。" },

    { "INV_BROWSE_TOOL_TIP", "参照" },
    { "POLICY_MAIN_PANEL_NAME", "メインパネル" },
    { "POLICY_MAIN_PANEL_DESCRIPTION", "インベントリサービスのポリシーリンクの削除。" },
    { "POLICY_MAIN_LABEL_NAME", "ロールアップポリシーへのバックリンクを変更します" },
    { "POLICY_MAIN_LABEL_DESCRIPTION", "ロールアップポリシーへのバックリンクを削除します" },
    { "POLICY_LINK_DEL_BUTTON_NAME", "［削除］ボタン" },
    { "POLICY_LINK_DEL_BUTTON_DESCRIPTION", "ポリシーリンクを削除します" },
    { "DICT_PATH_STATIC_TEXT_NAME", "ディクショナリの場所" },
    { "DICT_PATH_STATIC_TEXT_DESCRIPTION", "これはディクショナリの保存先です" },
    { "GEN_PAGE_CONF_DICT_STATIC_TEXT_L1", "このボタンを使用してディクショナリにアクセスできます。" },
    { "GEN_PAGE_CONF_DICT_STATIC_TEXT_L2", "エントリを表示し、ユーザ定義レコードを編集、変更、および挿入できます。" },
    { "GEN_PAGE_CONF_DICT_STATIC_TEXT_L3", "ユーザ定義レコードを変更および挿入します。" }
  };

  /**
   * Called by ListResourceBundle itself, not by application code, when the bundle first needs its
   * lookup table. It hands back the static array directly rather than a copy, so it never returns
   * null and never fails. The rows are read in array order, which is why a repeated key ends up
   * with the value of its last occurrence.
   */
  protected Object[][] getContents() {
    // Strings holding {0}, namely CONFIGUREDICTIONARYAT_TITLE, ENTRY_INVALID_MAXENTRY and
    // ENTRY_INVALID_FILEEXT, come back from the bundle with the placeholder untouched. It is
    // filled only if a caller passes the string through a formatter such as
    // java.text.MessageFormat. For example, formatting the maximum-entry message with the argument
    // 32 puts 32 where {0} stands. With MessageFormat, a single quote starts quoted text, so any
    // apostrophe added to one of those three strings would have to be doubled to show up.
    return m_contents;
  }
}
