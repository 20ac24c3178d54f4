/*
 * Supplies the Japanese text for a set of desktop-policy administration screens as a
 * ListResourceBundle: string keys map to labels, menu names, button captions, dialog titles and
 * messages, plus two Integer sizing values. ResourceBundle.getBundle selects this class for a
 * Japanese locale from its _ja suffix and creates it through the public no-argument constructor.
 * On the first lookup the inherited ListResourceBundle code calls getContents, loads every
 * key/value row into a table held by that instance, and answers later getString and getObject
 * calls from that table. A key absent from the table is looked up in the parent bundle, if
 * getBundle attached one, and otherwise ends in MissingResourceException.
 */
package com.novell.admin.snapins.WmPolicies;

import java.util.ListResourceBundle;

/**
 * Not every value is a String: TEXT_WIDTH and TEXT_HEIGHT hold Integer objects, so reading them
 * with getString throws ClassCastException, and callers must use getObject and cast. Keys are
 * matched exactly and case-sensitively, including the ones that contain spaces such as User
 * Extensible Policies. Several text values are fragments rather than whole messages. For example,
 * GP_PATH_UNREACHABLE ends in a label followed by a space, and COPY_WARNING_MESSAGE1 and
 * COPY_WARNING_MESSAGE2 are two halves of one sentence, so editing one side alone can leave the
 * joined text out of step.
 */
public class WmPoliciesResourceBundle_ja extends ListResourceBundle{

    /**
     * Each row must be a two-element pair of a String key and a non-null value. A null in either
     * slot makes the first lookup throw NullPointerException, and a non-String key throws
     * ClassCastException. Rows are copied into the lookup table in order, so if a key were
     * repeated the later row would replace the earlier one. Literals joined with + are constant
     * expressions, folded into one string at compile time with nothing inserted between the
     * pieces. Line breaks appear only where a literal carries \n, and a doubled backslash yields a
     * single backslash in the value.
     */
    private static final Object[][] contents = {
        {   "zenwmGroupPolicy",         "Windowsグループポリシー"  },
        {   "User Extensible Policies",     "拡張可能ユーザポリシー"  },
        {   "Computer Extensible Policies",     "拡張可能コンピュータポリシー"  },
        {   "Extensible Policies",     "拡張可能ポリシー"  },
        {   "ERROR", "エラー"                               },
        {   "WM_POLICIES_PAGE", "Workstation Managerポリシー"  },
        {   "WM_POLICIES_PAGE_DESCRIPTION", "デスクトップ管理用のポリシー"  },
        {   "WM_POLICIES_MENU", "ポリシー"                   },
        {   "WM_GROUP_POLICIES_MENU", "Windowsグループポリシー"         },
        {   "WM_USER_EXT_POLICIES_MENU", "拡張可能ユーザポリシー"    },
        {   "WM_WKSTN_EXT_POLICIES_MENU", "拡張可能コンピュータポリシー"},
        {   "WM_EXTENSIBLE_POLICIES_MENU", "拡張可能ポリシー"          },
        {   "IMPORT_FILES_BUTTON", "ポリシーのインポート(&I)"    },
        {   "IMPORT_CAPTION", "ポリシーのインポート"    },
        {   "IMPORT_FOLDER", "インポート(&I)"             },
        {   "IMPORT_FULL_AD_FOLDER", "アクティブディレクトリグループポリシーをインポートする(&A)"             },
        {   "IMPORT_AD_SECURITY", "セキュリティ設定ファイルのインポート(&F)"             },
        {   "BAD_PATH_MSG", "エラー: アクティブディレクトリと" +
                            "eDirectoryポリシーのパスを指定してください"   },
        {   "SUCCESSFUL_IMPORT_MSG", "ポリシーファイルは正常にコピーされました。"},
        {   "UNSUCCESSFUL_IMPORT_MSG", "ポリシーファイルのコピー中にエラーが発生しました。" +
                                "ソースディレクトリとコピー先ディレクトリを確認してください。"  },
        {   "LAUNCH_EDIT_BUTTON","ポリシーの編集(&E)"     },
        {   "FILE_COPY_MSG",
                "指定されたフォルダの既存ポリシーは上書きされます。" +
                "続行しますか?"},
        {   "ZENSEC_COPY_MSG",
                "指定されたフォルダ内の既存のセキュリティ設定はすべて上書きされるか置き換えられます。" +
                "続行しますか?"},
        {   "POLICY_PATH_LABEL", "既存/新規のグループポリシーのネットワーク上の場所(&N)" },
        {   "POLICY_PATH_AD", "グループポリシーの移行先:" },
        {   "GROUP_POLICIES", "グループポリシーの管理" },
        {   "POLICY_ADIMPORT_LABEL", "アクティブディレクトリグループポリシーまたはセキュリティ設定を移行するには" },
        {   "POLICY_ADPATH_LABEL", "ソースの場所(&S):" },
        {   "POLICY_ADPATH_DESTINATION", "ポリシーのネットワーク上の場所を指定してください" },
        {   "WRONG_OS_TITLE", "無効なオペレーティングシステム" },
        {   "WRONG_OS_ERROR", "グループポリシーをサポートしているコンピュータ(Windows 2000/XPなど)" +
            "からグループポリシーエディタを起動する必要があります。"  },
        {   "COPY_WARNING_MESSAGE1", "指定されている現在のディレクトリ:" },
        {   "COPY_WARNING_MESSAGE2", "により、現在のグループポリシーを保存するために" +
            "、すべてのファイルが削除されます。続行しますか?" },
        {   "COPY_WARNING_TITLE", "ポリシーのコピーに関する警告" },
        {   "BROWSE_BUTTON", "参照(&B)..." },
        {   "AD_BROWSE_TITLE", "インポートするファイル\\フォルダの選択" },
        {   "NDS_BROWSE_TITLE", "ポリシー移行先フォルダの選択" },
        {   "LEAVE_POLICIES", "ユーザのログアウト時にグループポリシーを無効にしない(&G)" },
        {   "APPLY_SECURITY_POLICIES", "セキュリティの設定(&S)" },
        {   "ALWAYS_UPDATE_EXTENSIBLE_POLICIES", "eDirectory認証時に拡張可能ポリシーを常に更新する(&U)" },
        {   "APPLY_WKSTN_SETTINGS", "コンピュータの環境設定(&M)" },
        {   "APPLY_USER_POLICIES", "ユーザの環境設定(&U)" },
        {   "CACHE_USER_SETTINGS", "ユーザの環境設定をキャッシュする(&R)" },
        {   "PERSIST_WKS_SETTINGS", "ワークステーション設定を保持する(&W)" },
        {   "GP_LOOPBACK_SUPPORT", "グループポリシーのループバックサポート(&L)" },
        {   "GP_DONT_APPLY_USER_SETTINGS", "ユーザのポリシー設定を適用しない(置換モード)(&R)" },
        {   "GP_APPLY_WKSTN_LAST", "ワークステーションのポリシー設定を最後に適用する(統合モード)(&G)" },
        {   "POLICY_SETTING_TYPES_LABEL", "適用された設定タイプ" },
        {   "POLICY_LOOPBACK_LABEL", "グループポリシーのループバックサポート" },
        {   "GP_ERROR", "グループポリシーエラー" },
        {   "GP_ERROR_SETTING_REQUIRED", "最低1つの設定タイプが必要です。" },
        {   "CANNOT_EDIT_POLICIES", "グループポリシーの編集に無効なオペレーティングシステム" },
        {   "XP_PLATFORM_REQUIRED", "Windows XPグループポリシーはWindows XPワークステーションで編集する必要があります。" +
                "ポリシーは読み取り専用になります。" },
        {   "WIN2K_PLATFORM_REQUIRED", "Windows 2000グループポリシーはWindows 2000ワークステーションで編集する必要があります。" +
                "ポリシーは読み取り専用になります。" },
        {   "WIN2KXP_PLATFORM_REQUIRED", "このワークステーションでグループポリシーを編集することはできません。" +
                "Windows XPまたはWindows 2000グループポリシーは、対応するオペレーティングシステムから編集します。ポリシーは読み取り専用になります。" },
        {   "WINXP_EXTPOL_NOT_SUPPORTED", "Windows XPでは、拡張可能ポリシーはサポートされていません。Windows XPシステムのポリシーを設定するには、" +
                "Windows グループポリシーを使用する必要があります。" },
        {	"POLICY_LOCATION_NOT_FOUND", "指定されたグループポリシーの場所は存在しません。\n" +
                "この場所に新しいグループポリシーが作成されます。\n\n" +
                "続行しますか?" },
        {	"ATTENTION", "注意" },
		{	"EDITOR_IN_USE", "編集しようとしているグループポリシーは、\n"+
							"現在別のユーザーが編集しています。\n\n"+
							"後で再度実行してください。" },
        {   "GP_PATH_UNREACHABLE", "指定したグループポリシーのパスにアクセスできません。\n" +
            "パスを確認して再試行してください。\n" +
            "パス: " },
        {   "GP_PATH_EXPANDED", "警告: 指定したグループポリシーのパスには環境変数が含まれています。\n" +
            "環境変数の拡張は試行されますが、参照後に置き換えられることはありません。" },
        {   "FILTER_TEXT", "Infファイル(*.inf)" },
        {   "INVALID_SELECTION", "選択が無効です" },
        {   "NEED_FILE_MSG", "選択したソースはファイルではありません。\n" +
					"インポートするセキュリティ設定ファイルを選択してください。"  },
		{   "NEED_DIRECTORY_MSG", "選択したソースはディレクトリではありません。\n" +
					"インポートするグループポリシーディレクトリを選択してください。"  },
		{   "COPY_ANYWAY_MSG", "選択したソースはグループポリシーではありません。\n" +
					"［はい］をクリックしてコピーを続行するか［いいえ］をクリックしてコピーを中止してください。"  },
		{	"IMPORTED_SECURITY_SETTINGS_TITLE", "インポートされたセキュリティ設定が存在します"},
		{	"IMPORTED_SECURITY_SETTINGS_EXIST", "このポリシーにはインポートされたセキュリティ設定が存在します。" +
		                                        "グループポリシーエディタに表示されたセキュリティ設定は無効なため" +
		                                        "変更内容はすべて無視されます。インポートされたセキュリティ設定を変更するには、" +
		                                        "Microsoft Management Console (MMC)のセキュリティテンプレートスナップインを" +
		                                        "使用します。詳細については、オンラインヘルプを参照してください。\n\n" +
		                                        "インポートされた設定ファイルを参照しますか?"},
		{	"BAD_SETTINGS_TITLE", "制限的なグループポリシーの設定の存在" },
		{	"BAD_SETTINGS_EXITS", "グループポリシーの編集に影響するポリシーが検出されました。適切な編集を"+
		                            "行えるように、これらの設定は削除されました。設定を表示しますか?"},
		{   "ADMIN_MACHINE_NEWER_OS", "この管理ワークステーションでは、編集するグループポリシーの作成時点に使用されたものよりも"+
                                    "新しいバージョンのWindowsが稼動しています。このポリシーを編集すると、新しいバージョンの"+
                                    "Windowsのスタンプが付けられます。このグループポリシーを編集してよろしいですか?"},
        {	"ZEN_GP_NEWER_OS", "このZENworksグループポリシーは、前回新しいバージョンのOSで変更されています。"+
		                            "変更は禁止されています。"},
		{	"ADMIN_MACHINE_OS", "管理マシンのOS: "},
		{	"ZEN_GP_OS", "ZENworksグループポリシーのOS: "},
		{   "GP_COMBO_TAB_OBSOLETE_NOTE" , "このWindowsグループポリシーは変更できません。" +
				"このプラットフォームページは使用中のワークステーションのオペレーティングシステムとは異なります。" +
				"このポリシーを変更するには、適切なプラットフォームページを使用する必要があります。\n\n" +
				"MicrosoftがWindowsグループポリシーを変更したため、Windows NT、2000、XPおよびWindows 2000-2003 Terminal Serverプラットフォームページで新しいWindowsグループポリシーを作成することはできません。\n" +
				"Windows NT、2000、XPまたはWindows 2000-2003 Terminal Serverで以前に設定したWindowsグループ\n" +
				"ポリシーを使用している場合は、その設定のまま継続して使用できます。\n\n" +
				"- 既存のWindowsグループポリシーを特定のWindowsプラットフォームに移行する場合は、移行先のプラッ\n" +
				"トフォームページを選択し、維持する設定を指定します。次に、［適用］または［OK］をクリックして設定を保存します。\n\n" +
				"- 新しいWindowsグループポリシーを作成する場合は、［ポリシー］タブの下向き矢印をクリックし、\n" +
				"目的のプラットフォームページを選択して、Windowsグループポリシーの［有効］列にあるチェックボックスをオンにします。プラットフォームページの\"プロパティ\"をクリックして設定オプションを表示し、目的のオプションを選択します。［適用］または［OK］をクリックして設定を保存します。"},
        {   "TEXT_WIDTH", new Integer(350) }, 
        {   "TEXT_HEIGHT", new Integer(20) }, 
        {   "ADD", "追加(&D)..." }, 
        {   "ADM_LABEL", "ADMファイル:" }, 
        {   "POLICY_LABEL", "ポリシー:" }, 
        {   "REMOVE", "削除(&R)" }, 
        {   "OK", "&OK" }, 
        {   "CANCEL", "ｷｬﾝｾﾙ" }, 
        {   "HELP", "ヘルプ(&H)" }, 
        {   "SHOW", "表示(&S)" }, 
        {   "SHOW_CONTENTS", "内容の表示" }, 
        {   "TYPE_ADD_ITEM", "追加項目を入力してください:" }, 
        {   "ADD_ITEM", "アイテムの追加" }, 
        {   "NAME_TO_BE_ADDED", "追加するアイテムの名前" }, 
        {   "VALUE_TO_BE_ADDED", "追加するアイテムの値" }, 
        {   "TO_BE_ADDED2", "を入力してください:" }, 
        {   "VALUE_NAME", "値名" }, 
        {   "VALUE_DATA", "値のデータ" }, 
        {   "NO_ADM_SELECTED", "ADMファイルが選択されていません..." }, 
        {   "INVALID_FILE", "無効なファイル" }, 
        {   "INVALID_ADM_FILE", "選択されたADMファイルは見つからないか、無効です。\n" +
                "このファイルをリストから削除しますか?" }, 
        {   "REMOVE_ITEMS", "アイテムの削除" }, 
        {   "CONFIRM_DELETE", "このリストからすべてのアイテムを削除しますか?" }, 
        { "Snapin-Collection-Name", "Sample Vendor拡張可能\\グループポリシースナップイン"},
        { "Snapin-Collection-Description",
                  "拡張可能ポリシーとWindows 2000グループポリシーを管理するためのスナップイン"},
    	{ "Snapin-Collection-Copyright",
                  "Copyright (c) 1997-2004 Sample Vendor.  All Rights Reserved."},
    	{ "Snapin-Collection-Vendor-Name",
                  "Sample Vendor"},
    	{ "Snapin-Collection-Vendor-Address",
                  "100 Example Street, Sample City, ST  00000"},
    	{ "Snapin-Collection-Vendor-Support-URL",
                  "www.vendor.example/products/zenworks"},
    	{ "Snapin-Collection-Vendor-Support-Phone", "1-800-555-0100"}


    };

    /**
     * Default constructor
     */
    public WmPoliciesResourceBundle_ja() {
        // getBundle instantiates class-based bundles reflectively, so this constructor must stay
        // public and take no arguments. It sets no state, because the lookup table is built lazily
        // on first use rather than here.
        super();
    }

    public void vcInit() {
                                // Add optionla String constant group initializers here
    }


    /**
     * This method returns the static array of resources
     */
    public Object[][] getContents() {
        // Returns the shared static array itself, not a copy, so every instance sees the same
        // rows. ListResourceBundle reads it only once per instance, when the first key is
        // requested, so changes made to the array after that are not seen by that instance. The
        // keys and values are not checked until that first read either.
        return contents;
    }

}
