/*
 * Supplies the Japanese-locale text and values for the client configuration snap-in. It does this
 * as one static table of key/value pairs that the standard ResourceBundle lookup reads through
 * getContents. Most values are label, button, menu or description strings, and each setting key
 * usually has a matching key ending in _DESC. A few entries hold a String array or an Integer
 * instead. Callers fetch these through getObject or getStringArray, because getString on them
 * throws ClassCastException. A key missing here is looked up in the parent bundle; if no bundle
 * has it, MissingResourceException is thrown.
 */
package com.novell.admin.snapins.ClientConfig;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means the only required method is getContents; the base class
 * handles key lookup, parent fallback and key enumeration. The _ja suffix is what
 * ResourceBundle.getBundle matches to pick this class for a Japanese locale of the same base name.
 * Keys are case-sensitive exact strings, so "Enabled", "Yes" and "No" must be requested with that
 * capitalisation. The hyphenated Snapin-Collection-* keys must likewise be requested exactly as
 * written.
 */
public class ClientConfigResourceBundle_ja extends ListResourceBundle {
	/**
	 * The body is empty, so calling it changes no state and has no effect on lookups. It is not
	 * part of the ListResourceBundle contract, so bundle loading never calls it on its own.
	 */
	public void vcInit() {
	}

	/**
	 * Returns the shared static array itself rather than a copy. The base class reads it to build
	 * its lookup map, putting the pairs in order, so a repeated key would leave only its last
	 * value. A null key or value in any pair makes that build fail with NullPointerException.
	 */
	public Object[][] getContents() {		return contents;  	}
	/**
	 * Each inner array is a two-element pair: a String key at index 0 and the value at index 1.
	 * TSA_PROTOCOL_LIST holds two strings and SNMP_COMMUNITY_LIST holds three. The trailing comma
	 * after "Z:" in TSA_DRIVES_LIST is allowed by Java array initializers and adds no element, so
	 * that list has exactly 26 entries from "A:" to "Z:". TEXT_WIDTH and TEXT_HEIGHT are Integer
	 * objects holding 350 and 20. The doubled backslashes in the log-file example are Java
	 * escapes, so the runtime text has single backslashes. Order does not affect lookup, only
	 * which of two equal keys would win.
	 */
	static private final Object[][] contents = 
		{
		    {"ERROR", "エラー"},
		    {"CLIENT_CONFIG_PAGE", "Novell Clientの環境設定"},
		    {"CLIENT_CONFIG_PAGE_DESCRIPTION", "クライアントの環境設定"},
		    {"CLIENT_CONFIG_MENU", "クライアント"},
		    {"CLIENT_FIRST_NETWORK_DRIVE", "最初のネットワークドライブ(&F):"},
		    {"CLIENT_PREF_SERVER", "優先サーバ(&S):"},
		    {"CLIENT_PREF_TREE", "優先ツリー(&T):"},
		    {"CLIENT_TREE", "ツリー(&E):"},
		    {"CLIENT_CONTEXT", "ネームコンテキスト(&X):"},
		    {"CLIENT_BUTTON_ADD", "追加(&D)"},
		    {"CLIENT_BUTTON_REMOVE", "削除(&M)"},
		    {"CLIENT_BUTTON_REPLACE", "置換(&L)"},
		    {"ADVANCED_LOGIN_MENU", "カスタムログイン"},
		    {"DEFAULT_POLICY_SUPPORT", "デフォルトポリシーのサポート(&D)"},
		    {"POLICY_PATH", "ポリシーパスとファイル名(&F)"},
		    {"LOCATION_LIST", "ロケーションリスト(&L)"},
		    {"ADVANCED_BUTTON", "カスタムボタン(&E)"},
		    {"SHOW_ON_LOGIN", "ログイン時に表示"},
		    {"VARIABLES_BUTTON", "変数ボタン(&V)"},
		    {"CLEAR_CONNECTIONS", "接続を解除(&N)"},
		    {"WORKSTATION_ONLY", "ワークステーションのみ(&W)"},
		    {"SINGLE_SIGNON", "このログインでSingle Sign-Onを有効にしない(&S)"},
		    {"WELCOME_SCREEN", "初期画面"},
		    {"BITMAP_FILENAME", "ビットマップファイル名(&B)"},
		    {"CAPTION", "キャプション(&T)"},
		    {"WELCOME_MSG", "ログイン開始"},
		    {"LOCATION_PROFILE_MENU", "ロケーションプロファイル"},
		    {"CURRENT_LOCATION_PROFILES", "現在のロケーションプロファイル(&U)"},
		    {"LP_DELETE_LOCATION_PROFILE", "選択したロケーションプロファイルを削除しますか?"},
		    {"LP_DEFAULT_LABEL", "ロケーションプロファイル名"},
		    {"LP_NEW_LOCATION_PROFILE", "新しいロケーションプロファイル(&N)"},
		    {"LP_ADD_REMOVE_PROFILE", "ロケーションプロファイルの追加/削除"},
		    {"LP_ADD_REMOVE", "追加/削除(&M)..."},
		    {"LP_DEFAULT_PROFILE", "デフォルト"},
		    {"LP_ADD", "追加(&D)"},
		    {"LP_REMOVE", "削除(&M)"},
		    {"LP_CANCEL", "キャンセル(&C)"},
		    {"LP_BUTTON_HELP", "ヘルプ(&H)"},
		    {"LP_SAVE", "ログイン成功後にプロファイルを保存(&L)"},
		    {"LP_CLEAR_CONNECTIONS", "ユーザ固有の常時接続を削除する(&R)"},
		    {"LP_CREDENTIALS_TAB", "アカウント情報"},
		    {"LP_NDS_USERNAME", "ND&Sユーザ名:"},
		    {"LP_NT_SETTING", "NTアカウント情報"},
		    {"LP_NT_USERNAME", "NTユーザ名(&T):"},
		    {"LP_NT_FROM", "送信者(&F):"},
		    {"LP_AUTHENTICATION_TAB", "認証"},
		    {"LP_AUTH_NDS", "N&DS"},
		    {"LP_AUTH_BINDERY", "バインダリ(&B)"},
		    {"LP_AUTH_TREE", "ツリー(&T):"},
		    {"LP_AUTH_CONTEXT", "コンテキスト(&C):"},
		    {"LP_AUTH_SERVER", "サーバ(&V):"},
		    {"LP_AUTH_CONNECTION", "現在の接続を解除(&E)"},
		    {"LP_SCRIPT_TAB", "スクリプト"},
		    {"LP_SCRIPT_ENABLE", "タブの表示(&S)"},
		    {"LP_SCRIPT_RUN", "スクリプトの実行(&I)"},
		    {"LP_SCRIPT_DISPLAY", "結果ウィンドウの表示(&W)"},
		    {"LP_SCRIPT_CLOSE", "自動的に閉じる(&E)"},
		    {"LP_SCRIPT_VARS", "変数"},
		    {"LP_SCRIPT_VAR2", "%&2:"},
		    {"LP_SCRIPT_VAR3", "%&3:"},
		    {"LP_SCRIPT_VAR4", "%&4:"},
		    {"LP_SCRIPT_VAR5", "%&5:"},
		    {"LP_SCRIPT_LOGIN", "ログインスクリプト(&G):"},
		    {"LP_SCRIPT_PROFILE", "プロファイルスクリプト(&O):"},
		    {"LP_SCRIPT_SCRIPT_LIST", "<デフォルト>"},
		    {"LP_DIALUP_TAB", "ダイアルアップ"},
		    {"LP_DIAL_ENABLE", "タブの表示(&S)"},
		    {"LP_DIAL_LOGIN", "ダイアルアップネットワークを使用してログインする(&G)"},
		    {"LP_DIAL_PHONEBOOK", "ダイアルする電話帳エントリ(&Y):"},
		    {"LP_DIAL_NUMBER", "電話番号プレビュー(&V):"},
		    {"LP_DIAL_NUMBER_NOTICE", " <使用できません >"},
		    {"LP_DIAL_FROM", "発信元(&F):"},
		    {"LP_DIAL_FROM_DEFAULT", "デフォルトの場所"},
		    {"LP_DIAL_FROM_DIRECT", "なし(直接ダイアル)"},
		    {"LP_DIAL_WARNING", "警告: このワークステーションにはRASがインストールされていません!"},
		    {"LP_MAP_DRIVE_TAB", "ドライブにマップ"},
		    {"LP_MAP_TEXT", "ワークステーション上でネットワークフォルダまたはボリュームをドライブ名に割り当てます。"},
		    {"LP_MAP_LETTER", "ドライブ(&D)"},
		    {"LP_MAP_PATH", "パス(&T):"},
		    {"LP_MAP_USER", "接続(&O):"},
		    {"LP_MAP_NTUSER", "(ローカルユーザ名を使用する場合は空白)"},
		    {"LP_MAP_MAP", "割当て(&G)"},
		    {"LP_MAP_DISCONNECT", "割り当てなし(&I)"},
		    {"LP_MAP_TOP_FOLDER", "フォルダを最上位レベルとして表示する(&K)"},
		    {"LP_MAP_SEARCH", "サーチドライブにマップ(&S)"},
		    {"LP_MAP_BEGINNING", "パスの始まりにサーチドライブを設定する(&B)"},
		    {"LP_MAP_ENDING", "パスの終わりにサーチドライブを設定する(&E)"},
		    {"LP_CAPTURE_PORT_TAB", "プリンタポートのキャプチャ"},
		    {"LP_CAPTURE_TEXT", "ワークステーション上でネットワークプリンタをポートに割り当てます。ドキュメントの印刷時にこのポートを使用します。"},
		    {"LP_CAPTURE_PORT", "プリンタポート(&E):"},
		    {"LP_CAPTURE_PATH", "パス(&T):"},
		    {"LP_CAPTURE_USER", "接続(&O):"},
		    {"LP_CAPTURE_CAPTURE", "割当て(&G)"},
		    {"LP_CAPTURE_DISCONNECT", "割り当てなし(&I)"},
		    {"DHCP_MENU", "DHCP設定"},
		    {"DHCP_ENABLE_SERVER", "サーバを有効にする(&S)"},
		    {"DHCP_SERVER_SETTINGS", "サーバ設定を使う"},
		    {"DHCP_FROM_SERVER", "ログインサービス(&O):"},
		    {"DHCP_ENABLE_TREE", "ツリーを有効にする(&T)"},
		    {"DHCP_TREE_SETTINGS", "ツリー設定を使う"},
		    {"DHCP_FROM_TREE", "ログインサービス(&L):"},
		    {"DHCP_ENABLE_CONTEXT", "コンテキストを有効にする(&X)"},
		    {"DHCP_CONTEXT_SETTINGS", "コンテキスト設定を使う"},
		    {"DHCP_FROM_CONTEXT", "ログインサービス(&G):"},
		    {"SLP_MENU", "SLPのプロパティ"},
		    {"SLP_SCOPE_SETTING", "スコープリストを有効にする(&B)"},
		    {"SLP_SCOPE", "スコープ(&S)"},
		    {"SLP_SCOPE_ADD", "追加(&A)"},
		    {"SLP_SCOPE_DELETE", "削除(&E)"},
		    {"SLP_SCOPE_REPLACE", "置換(&R)"},
		    {"SLP_SCOPE_UP", "上へ(&U)"},
		    {"SLP_SCOPE_DOWN", "下へ(&O)"},
		    {"SLP_SCOPE_STATIC", "スタティック(&T)"},
		    {"SLP_DIRECTORY_SETTING", "ディレクトリエージェントリストを有効にする(&D)"},
		    {"SLP_DIRECTORY", "ディレクトリエージェント(&Y)"},
		    {"SLP_DIRECTORY_ADD", "追加(&D)"},
		    {"SLP_DIRECTORY_DELETE", "削除(&L)"},
		    {"SLP_DIRECTORY_REPLACE", "置換(&C)"},
		    {"SLP_DIRECTORY_UP", "上へ(&P)"},
		    {"SLP_DIRECTORY_DOWN", "下へ(&W)"},
		    {"SLP_DIRECTORY_STATIC", "スタティック(&I)"},
		    {"SLP_DIRECTORY_ACTIVE", "アクティブディスカバリ(&V)"},
		    {"PP_MENU", "プロトコルの初期設定"},
		    {"PP_SETTINGS", "プロトコルコンポーネントの設定を有効にする(&B)"},
		    {"PP_PREFERRED", "優先ネットワークプロトコル(&E):"},
		    {"PP_PROTOCOL", "プロトコル(&R):"},
		    {"PP_COMPONENT", "コンポーネント(&O):"},
		    {"PP_NAMING", "プロトコルコンポーネントの設定"},
		    {"PP_PROTOCOL_SETTINGS", "プロトコルの設定を有効にする(&P)"},
		    {"PP_PROTOCOL_ORDER", "プロトコルの順序:"},
		    {"PP_PROTOCOL_ADD", "追加(&A)"},
		    {"PP_PROTOCOL_DELETE", "削除(&E)"},
		    {"PP_PROTOCOL_UP", "上へ(&U)"},
		    {"PP_PROTOCOL_DOWN", "下へ(&O)"},
		    {"PP_RESOLUTION_SETTING", "ネームレゾリューションの順序:"},
		    {"PP_RESOLUTION_ADD", "追加(&D)"},
		    {"PP_RESOLUTION_DELETE", "削除(&M)"},
		    {"PP_RESOLUTION_UP", "上へ(&P)"},
		    {"PP_RESOLUTION_DOWN", "下へ(&W)"},
		    {"DEFAULT_CAPTURE_MENU", "デフォルトキャプチャ"},
		    {"OUTPUT_SETTINGS", "出力設定を有効にする(&O)"},
		    {"NUM_OF_COPIES", "部数(&U)"},
		    {"FORM_FEED", "フォームフィード(&F)"},
		    {"ENABLE_TABS", "タブの使用(&N)"},
		    {"NUM_OF_SPACES", "スペース数(&S)"},
		    {"BANNER_SETTINGS", "バナーの設定"},
		    {"ENABLE_BANNER", "バナーの設定を有効にする(&B)"},
		    {"FIRST_BANNER", "最初のバナー(&1)"},
		    {"SECOND_BANNER", "&2番目のバナー"},
		    {"OTHER_SETTINGS", "その他の設定を有効にする(&T)"},
		    {"HOLD", "保持(&L)"},
		    {"KEEP", "継続(&K)"},
		    {"NOTIFY", "お知らせ(&Y)"},
		    {"AUTO_ENDCAP", "オートエンドキャップ(&U)"},
		    {"SECONDS_B4_TIMEOUT", "タイムアウトまでの秒数(&F)"},
		    {"CONTEXTLESS_LOGIN_MENU", "コンテキストレスログイン"},
		    {"CXLGN_IMPROVED_PERF", "ツリーおよびカタログの識別名を指定することにより、処理時間を短縮することができます。"},
		    {"CXLGN_ENABLE", "コンテキストレスログインを有効にする(&E)"},
		    {"CXLGN_WILD_CARD_SEARCH", "ワイルドカード検索を許可する(&W)"},
		    {"CXLGN_CATALOG", "カタログ(&C)"},
		    {"CXLGN_SEARCH_TIMEOUT", "秒後に検索をタイムアウトする(&S)"},
		    {"CXLGN_TREE", "ツリー(&T)"},
		    {"IPGATEWAY_MENU", "IP Gateway"},
		    {"GW_SETTINGS", "IP Gatewayの設定"},
		    {"GW_SERVER", "優先サーバ(&S)"},
		    {"GW_TREE", "優先ツリー(&T)"},
		    {"ENABLE_GW", "ゲートウェイを有効にする(&E)"},
		    {"ENABLE_PROXY", "HTTPプロキシを有効にする(&N)"},
		    {"PREF_SERVER", "優先サーバ"},
		    {"IPGW_PAGE", "IP Gateway"},
		    {"CMD_MENU", "パラメータ"},
		    {"CMD_PAGE", "IPX互換モード"},
		    {"SERVER_RES_TIME", "サーバ分析時間(&T)"},
		    {"CMD_SCOPE", "IPX互換スコープ(&S)"},
		    {"DEFAULT_CMD", "デフォルトのアダプタ設定を有効にする"},
		    {"USE_DHCP", "D&HCPの使用"},
		    {"NETWORK_NUMBER", "ネットワーク番号(16進)(&N)"},
		    {"STALE_TIME", "エージェントリスト失効時間(&L)"},
		    {"MIGRATION_AGENT", "マイグレーションエージェント(&M)"},
		    {"CMD_ADD", "追加(&D)"},
		    {"CMD_REMOVE", "削除(&R)"},
		    {"CMD_REPLACE", "置換(&C)"},
		    {"NWIP_PAGE", "NetWare/IP"},
		    {"NWIP_MENU", "パラメータ"},
		    {"NWIP_AUTO", "環境設定を自動検出する(&U)"},
		    {"NWIP_CUSTOM", "カスタム環境設定(&T)"},
		    {"NWIP_BROADCAST", "優先サーバ探索要求をネットワークにブロードキャストする(&B)"},
		    {"NWIP_COMPATIBILITY", "Net&Ware/IP 1.1互換性"},
		    {"NWIP_CUSTOM_SETTINGS", "カスタム環境設定"},
		    {"NWIP_DOMAIN", "&NetWare/IPドメイン名"},
		    {"NWIP_RETRIES", "起動時のDSSへの再試行回数(&R)"},
		    {"NWIP_RETRY_TIME", "再試行間隔(秒)(&M)"},
		    {"NWIP_VERBOSE", "詳細(&V)"},
		    {"NWIP_CUSTOM_PORT", "NWIPカスタムポートを使用する(&S)"},
		    {"NWIP_PORT_NUMBER", "ポート番号(16進)"},
		    {"NWIP_SERVERS_MENU", "サーバ"},
		    {"NWIP_ENABLE_NEAREST_SERVERS_GROUP", "優先&NetWare/IPサーバを有効にする"},
		    {"NWIP_NEAREST_SERVERS_GROUP", "優先Ne&tWare/IPサーバ"},
		    {"NWIP_ADD_NEAR", "追加(&A)"},
		    {"NWIP_REMOVE_NEAR", "削除(&R)"},
		    {"NWIP_REPLACE_NEAR", "置換(&E)"},
		    {"NWIP_ENABLE_DOMAIN_SERVERS_GROUP", "優先ドメインSAP/RIPサーバを有効にする(&V)"},
		    {"NWIP_DOMAIN_SERVERS_GROUP", "ドメインSAP/RIPサーバ(&O)"},
		    {"NWIP_ADD_DOMAIN", "追加(&D)"},
		    {"NWIP_REMOVE_DOMAIN", "削除(&M)"},
		    {"NWIP_REPLACE_DOMAIN", "置換(&L)"},
		    {"IPX_MENU", "IPX"},
		    {"IPX_PAGE", "IPX 32ビットプロトコル"},
		    {"RETRY_COUNT", "&IPX再試行回数"},
		    {"IPX_64H", "割込み64HによるIPXアクセスを許可する(&L)"},
		    {"IPX_7AH", "割込み7AHによるIPXアクセスを許可する(&O)"},
		    {"IPX_VGNMA", "VGNMAメモリを事前に割り当てる(&P)"},
		    {"IPX_SOURCE_ROUTING", "NDI&S経由のソースルーティングを有効にする"},
		    {"IPX_ENABLE_DIAGNOSTICS", "IP&X診断を有効にする"},
		    {"SPX_ABORT", "SPX中止のタイムアウト(&A)"},
		    {"SPX_CONNECTIONS", "&SPX接続"},
		    {"SPX_LISTEN", "SPXリッスンのタイムアウト(&L)"},
		    {"SPX_VERIFY", "SPX検査のタイムアウト(&V)"},
		    {"SPX_MENU", "SPX"},
		    {"SPX_WATCHDOGGING", "接続ウォッチドッグを許可する(&C)"},
		    {"ADVANCED_IPX_MENU", "高度なIPX設定"},
		    {"ADV_IPX_PRIMARY_BOARD", "1次論理ボード(&P)"},
		    {"ADV_IPX_PRIMARY_FRAME_LABEL", "1次論理ボードのフレームタイプ"},
		    {"ADV_IPX_PRIMARY_SETTINGS", "一次論理ボードの設定を有効にする(&L)"},
		    {"ADV_IPX_ALL", "検出されたフレームタイプをすべて使用する(&S)"},
		    {"ADV_IPX_SELECTED", "次のフレームタイプだけを使用する(&U):"},
		    {"ADV_IPX_ADD", "追加(&A)"},
		    {"ADV_IPX_REMOVE", "削除(&R)"},
		    {"ADV_IPX_FRAME_SETTINGS", "選択されたフレームタイプを有効にする(&F)"},
		    {"WM_PAGE", "Workstation Manager"},
		    {"WM_MENU", "パラメータ"},
		    {"WM_ENABLE", "有効にする(&E)"},
		    {"WM_TREE", "ツリー(&T)"},
		    {"WM_SETTINGS", "Workstation Managerの設定"},
		    {"WM_NDSREFRESH", "NDS更新間隔(分)(&R):"},
		    {"WM_VOLATILE_SETTINGS", "一時的ユーザキャッシュの設定"},
		    {"WM_VOLATILE_ENABLE", "一時的ユーザキャッシュを有効にする(&C)"},
		    {"WM_VOLATILE_DAYS", "一時的ユーザのキャッシュ日数(&D):"},
		    {"TSA_PAGE", "TSA"},
		    {"TSA_MENU", "パラメータ"},
		    {"TSA_SERVER", "優先サーバ(&S):"},
		    {"TSA_PROTOCOL", "プロトコル(&T):"},
		    {"TSA_PROTOCOL_LIST", new String[] {"SPX/IPX", "TCP/IP"}},
		    {"TSA_EVENTS_SETTINGS", "ログに記録するイベントを有効にする(&V)"},
		    {"TSA_CONNECTION", "接続(&N)"},
		    {"TSA_REGISTRATION", "登録(&R)"},
		    {"TSA_SECURITY", "セキュリティ(&Y)"},
		    {"TSA_SERVICE", "サービス(&E)"},
		    {"TSA_BACKUP", "ユーザバックアップを許可(&B)"},
		    {"TSA_REGISTER", "自動登録(&O)"},
		    {"TSA_DRIVES", "使用可能なドライブを有効にする(&D):"},
		    {"TSA_DRIVES_LIST",
			new String[] {
			    "A:",
			    "B:",
			    "C:",
			    "D:",
			    "E:",
			    "F:",
			    "G:",
			    "H:",
			    "I:",
			    "J:",
			    "K:",
			    "L:",
			    "M:",
			    "N:",
			    "O:",
			    "P:",
			    "Q:",
			    "R:",
			    "S:",
			    "T:",
			    "U:",
			    "V:",
			    "W:",
			    "X:",
			    "Y:",
			    "Z:",
			}
		    },
		    {"TSA_USERNAME", "ユーザ名(&U):"},
		    {"TSA_PASSWORD", "パスワード(&W):"},
		    {"TSA_SERVER_NAME", "サーバ名(&S):"},
		    {"TSA_PROTOCOL_SETTING", "プロトコル:"},
		    {"TSA_RESOURCES", "TSAに使用可能なリソース(&R)"},
		    {"TSA_REGISTER_REBOOT", "再起動時に自動登録する(&A)"},
		    {"TSA_SHOW_ICON", "タスクバーにTSAアイコンを表示する(&H)"},
		    {"TSA_SPXIPX", "SP&X/IPX"},
		    {"TSA_TCPIP", "T&CP/IP"},
		    {"HMIB_PAGE", "ホストリソースMIB"},
		    {"HMIB_PRINTERS_MENU", "プリンタとモデム"},
		    {"HMIB_PRINTERS_SETTING", "ローカルプリンタを有効にする(&P)"},
		    {"HMIB_MODEMS_SETTING", "ローカルモデムを有効にする(&M)"},
		    {"HMIB_TAPEDRIVES_MENU", "テープドライブ"},
		    {"HMIB_TAPEDRIVES_SETTING", "ローカルテープドライブを有効にする(&T)"},
		    {"HMIB_SOFTWARE_MENU", "ソフトウェアの検索"},
		    {"HMIB_DIRECTORY_LEVELS", "ルートから検索するディレクトリレベル(&I):"},
		    {"HMIB_SEARCH_SETTING", "追加の検索パスを有効にする(&S)"},
		    {"HMIB_SEARCH", "サーチパス(&E)"},
		    {"HMIB_SOFTWARE_ADD", "追加(&D)"},
		    {"HMIB_TEXT", "パラメータの追加場所..."},
		    {"HMIB_SOFTWARE_REMOVE", "削除(&R)"},
		    {"HMIB_SOFTWARE_REPLACE", "置換(&L)"},
		    {"HMIB_PRINTERS", "プリンタ(&R)"},
		    {"HMIB_MODEMS", "モデム(&O)"},
		    {"HMIB_TAPEDRIVES", "テープドライブ(&E)"},
		    {"SNMP_PAGE", "SNMP"},
		    {"SNMP_MENU", "パラメータ"},
		    {"SNMP_COMMUNITY_SETTING", "コミュニティ設定"},
		    {"SNMP_ENABLE_MONITOR", "監視コミュニティを有効にする(&E):"},
		    {"SNMP_MONITOR", "監視コミュニティ(&M):"},
		    {"SNMP_ENABLE_CONTROL", "制御コミュニティを有効にする(&N):"},
		    {"SNMP_CONTROL", "制御コミュニティ(&C):"},
		    {"SNMP_COMMUNITY_LIST", new String[] {"指定", "オフ", "任意"}},
		    {"SNMP_SYSNAME", "システム名(&S):"},
		    {"SNMP_SYSLOCATION", "システム位置(&L):"},
		    {"SNMP_SYSCONTACT", "システムコンタクト(&Y):"},
		    {"SNMP_TRAPS", "認証トラップを有効にする(&B)"},
		    {"SSO_MENU", "Single Sign-on"},
		    {"SSO_ENABLE", "&Single Sign-onを有効にする"},
		    {"SSO_SETTINGS", "Novell Single Sign-on"},
		    {"ADV_MENU_MENU", "詳細メニュー設定"},
		    {"ADV_MENU_PARAMS", "パラメータ(&R):"},
		    {"ADV_MENU_ON", "オン"},
		    {"ADV_MENU_OFF", "オフ"},
		    {"ADV_MENU_SETTINGS", "設定(&S):"},
		    {"ADV_MENU_DESCRIPTION", "説明"},
		    {
			"ADV_MENU_AUTH_SERVER", "サーバへの認証を有効にする"
		    },
		    {
			"ADV_MENU_AUTH_SERVER_DESC",
			"サーバへの認証を有効または無効にします。［認証］メニュー項目は、サーバのコンテキストメニューに表示されます。"
		    },
		    {"ADV_MENU_AUTH_TREE", "ツリーへの認証を有効にする"},
		    {
			"ADV_MENU_AUTH_TREE_DESC",
			"ツリーへの認証を有効または無効にします。［認証］メニュー項目は、ツリーのコンテキストメニューに表示されます。"
		    },
		    {
			"ADV_MENU_BINDERY_SERVICES_PAGE", "バインダリサービスページを表示する"
		    },
		    {
			"ADV_MENU_BINDERY_SERVICES_PAGE_DESC",
			"［バインダリサービス］ページを表示または非表示にします。［バインダリサービス］ページは、［ネットワークコンピュータ］のNetWareサーバアイコンのコンテキストメニューで［プロパティ］を選択してアクセスします。"
		    },
		    {"ADV_MENU_BROWSE_DLG", "［参照先］ダイアログを有効にする"},
		    {
			"ADV_MENU_BROWSE_DLG_DESC",
			"［参照先］ダイアログを有効または無効にします。このメニュー項目は、Novell(N)システムトレイアイコンのコンテキストメニューに表示されます。"
		    },
		    {
			"ADV_MENU_CAPTURE_DLG",
			"［キャプチャ］ダイアログを有効にする"
		    },
		    {
			"ADV_MENU_CAPTURE_DLG_DESC",
			"［プリンタポートのキャプチャ］ダイアログを有効または無効にします。このメニュー項目は、Novell(N)システムトレイアイコンのコンテキストメニューに表示されます。"
		    },
		    {
			"ADV_MENU_CHANGE_CONTEXT_DLG",
			"［コンテキストの変更］ダイアログを有効にする"
		    },
		    {
			"ADV_MENU_CHANGE_CONTEXT_DLG_DESC",
			"［コンテキストの変更］ダイアログを有効または無効にします。このメニュー項目は、［ネットワークコンピュータ］の［選択されたコンテナ］のコンテキストメニューに表示されます。"
		    },
		    {
			"ADV_MENU_CHANGE_PASSWORD",
			"パスワードの変更"
		    },
		    {
			"ADV_MENU_CHANGE_PASSWORD_DESC",
			"パスワードの変更を有効または無効にします。［パスワードの変更］ボタンは、［Novellパスワード管理］ダイアログにあります。このダイアログの詳細については、［パスワード管理を有効にする］を参照してください。"
		    },
		    {
			"ADV_MENU_CLIENT_HELP",
			"Novellクライアントヘルプを有効にする"
		    },
		    {
			"ADV_MENU_CLIENT_HELP_DESC",
			"Novellクライアントヘルプを有効または無効にします。このメニュー項目は、Novell(N)システムトレイアイコンのコンテキストメニューに表示されます。"
		    },
		    {
			"ADV_MENU_CLIENT_PROPS",
			"Novellクライアントプロパティを有効にする"
		    },
		    {
			"ADV_MENU_CLIENT_PROPS_DESC",
			"Novellクライアントプロパティページの表示を有効または無効にします。このメニュー項目は、Novell(N)システムトレイアイコンのコンテキストメニューに表示されます。"
		    },
		    {
			"ADV_MENU_CONTAINER_PAGE",
			"［コンテナ］ページを表示する"
		    },
		    {
			"ADV_MENU_CONTAINER_PAGE_DESC",
			"［バインダリコンテナ］ページを表示または非表示にします。［コンテナ］ページは、［ネットワークコンピュータ］で選択されたコンテナアイコンのコンテキストメニューで［プロパティ］を選択してアクセスします。"
		    },
		    {"ADV_MENU_CURRENT_CONNS", "現在の接続を表示する"},
		    {
			"ADV_MENU_CURRENT_CONNS_DESC",
			"NetWareリソースブラウザと［ネットワークコンピュータ］で、現在の接続を表示または非表示にします。"
		    },
		    {
			"ADV_MENU_DIR_MAP_OBJ_PAGE",
			"［NetWareディレクトリマップオブジェクト情報］ページを表示する"
		    },
		    {
			"ADV_MENU_DIR_MAP_OBJ_PAGE_DESC",
			"［ディレクトリマップオブジェクト］ページを表示または非表示にします。［ディレクトリマップオブジェクト］ページは、［ネットワークコンピュータ］で選択されたディレクトリマップオブジェクトアイコンのコンテキストメニューで［プロパティ］を選択してアクセスします。"
		    },
		    {
			"ADV_MENU_DISCONNECT_DLG",
			"［接続解除］ダイアログを有効にする"
		    },
		    {
			"ADV_MENU_DISCONNECT_DLG_DESC",
			"［接続解除］ダイアログを有効または無効にします。このメニュー項目は、Novell (N)システムトレイアイコンのコンテキストメニューに表示されます。"
		    },
		    {
			"ADV_MENU_DS_PAGE",
			"［ディレクトリサービス］ページを表示する"
		    },
		    {
			"ADV_MENU_DS_PAGE_DESC",
			"［ディレクトリサービス］ページを表示または非表示にします。［ディレクトリサービス］ページは、［ネットワークコンピュータ］のNovellディレクトリサービスアイコンのコンテキストメニューで［プロパティ］を選択してアクセスします。"
		    },
		    {
			"ADV_MENU_EDIT_LOGIN_SCRIPT",
			"Show Edit Login Script Item"
		    },
		    {
			"ADV_MENU_EDIT_LOGIN_SCRIPT_DESC",
			"［ユーザ管理表示］メニューの［ログインスクリプトの編集］項目が使用可能かどうか指定します。［ユーザ管理表示］メニューのパラメータを使用するには、このパラメータがONに設定されている必要があります。"
		    },
		    {
			"ADV_MENU_END_CAPTURE_DLG",
			"［キャプチャ終了］ダイアログを有効にする"
		    },
		    {
			"ADV_MENU_END_CAPTURE_DLG_DESC",
			"［キャプチャ終了］ダイアログを有効または無効にします。この項目は、Novell(N)システムトレイアイコンのコンテキストメニューに表示されます。"
		    },
		    {
			"ADV_MENU_FILTER_USER_LIST",
			"ユーザリストのフィルタリング"
		    },
		    {
			"ADV_MENU_FILTER_USER_LIST_DESC",
			"［メッセージの送信］ダイアログで、ユーザオブジェクトだけを表示する機能を有効または無効にします。"
		    },
		    {
			"ADV_MENU_FORCE_BINDERY_CONNS",
			"バインダリ接続を強制する"
		    },
		    {
			"ADV_MENU_FORCE_BINDERY_CONNS_DESC",
			"バインダリ接続のみ許可します。"
		    },
		    {
			"ADV_MENU_GROUP_MEM_DLG",
			"［グループメンバーシップ］ダイアログを有効にする"
		    },
		    {
			"ADV_MENU_GROUP_MEM_DLG_DESC",
			"［ユーザ管理］メニューの［グループメンバーシップ］項目を有効または無効にします。このメニューの詳細に関しては、［ユーザ管理表示］メニュー設定を参照してください。"
		    },
		    {
			"ADV_MENU_IR_DLG",
			"［継承された権利］ダイアログを有効にする"
		    },
		    {
			"ADV_MENU_IR_DLG_DESC",
			"［継承された権利］ダイアログを有効または無効にします。このダイアログには、ボリュームまたはディレクトリのコンテキストメニューのメニュー項目か、Red Nの［NetWareユーティリティ］メニューからアクセスします。 "
		    },
		    {
			"ADV_MENU_LOGIN_ADMINISTRATION",
			"ログイン管理を有効にする"
		    },
		    {
			"ADV_MENU_LOGIN_ADMINISTRATION_DESC",
			"［ユーザ管理］メニューの［ログインアカウント情報］項目を有効または無効にします。このメニューの詳細に関しては、［ユーザ管理表示］メニュー設定を参照してください。"
		    },
		    {
			"ADV_MENU_LOGIN_DLG",
			"［ログイン］ダイアログを有効にする"
		    },
		    {
			"ADV_MENU_LOGIN_DLG_DESC",
			"［ログイン］ダイアログを有効または無効にします。このメニュー項目は、Novell(N)システムトレイアイコンのコンテキストメニューと、［ネットワークコンピュータ］のコンテキストメニューに表示されます。"
		    },
		    {
			"ADV_MENU_LOGIN_SERVER",
			"サーバへのログインを有効にする"
		    },
		    {
			"ADV_MENU_LOGIN_SERVER_DESC",
			"サーバへのログインを有効または無効にします。［サーバへのログイン］メニュー項目は、選択されたサーバのコンテキストメニューに表示されます。"
		    },
		    {
			"ADV_MENU_LOGOUT_SERVER",
			"サーバからのログアウトを有効にする"
		    },
		    {
			"ADV_MENU_LOGOUT_SERVER_DESC",
			"サーバからのログアウトを有効または無効にします。［ログアウト］メニュー項目は、サーバのコンテキストメニューに表示されます。［NetWare接続］でサーバが反転表示されている場合は、このパラメータに応じて、［接続解除］ボタンも有効または無効になります。"
		    },
		    {
			"ADV_MENU_LOGOUT_TREE",
			"ツリーからのログアウトを有効にする"
		    },
		    {
			"ADV_MENU_LOGOUT_TREE_DESC",
			"ツリーからのログアウトを有効または無効にします。［ログアウト］メニュー項目は、ツリーのコンテキストメニューに表示されます。［NetWare接続］でツリーが反転表示されている場合は、このパラメータに応じて、［接続解除］ボタンも有効または無効になります。"
		    },
		    {
			"ADV_MENU_MAILING_INFO",
			"NDSメール情報を有効にする"
		    },
		    {
			"ADV_MENU_MAILING_INFO_DESC",
			"［ユーザ管理］メニューの［メール情報］項目を有効または無効にします。このメニューの詳細に関しては、［ユーザ管理表示］メニュー設定を参照してください。"
		    },
		    {
			"ADV_MENU_MAP_DLG",
			"［マップ］ダイアログを有効にする"
		    },
		    {
			"ADV_MENU_MAP_DLG_DESC",
			"［Novellネットワークドライブのマップ］ダイアログを有効または無効にします。"
		    },
		    {
			"ADV_MENU_MOD_CONTAINER_SCRIPT",
			"コンテナスクリプトの変更を有効にする"
		    },
		    {
			"ADV_MENU_MOD_CONTAINER_SCRIPT_DESC",
			"［コンテナスクリプトの変更］メニュー項目を有効または無効にします。この項目は、選択されたコンテナのコンテキストメニューに表示されます。"
		    },
		    {
			"ADV_MENU_NDS_DESCRIPTION",
			"NDSの説明を表示する"
		    },
		    {
			"ADV_MENU_NDS_DESCRIPTION_DESC",
			"NDSの説明を表示または非表示にします。このパラメータは、［ネットワークコンピュータ］が詳細表示になっている場合にだけ有効です。このパラメータをONにすると、［ネットワークコンピュータ］のコメント列の下にNDSの説明が表示されます。"
		    },
		    {
			"ADV_MENU_NDS_LOGIN_TREE",
			"ツリーへのNDSログインを有効にする"
		    },
		    {
			"ADV_MENU_NDS_LOGIN_TREE_DESC",
			"ツリーへのログインを有効または無効にします。［NDSツリーへのログイン］メニュー項目は、選択されたツリーのコンテキストメニューに表示されます。"
		    },
		    {
			"ADV_MENU_NDS_OBJS",
			"NDSオブジェクトを表示する"
		    },
		    {
			"ADV_MENU_NDS_OBJS_DESC",
			"NetWareリソースブラウザと［ネットワークコンピュータ］で、NDSオブジェクトを表示または非表示にします。"
		    },
		    {
			"ADV_MENU_NW_CONN_DLG",
			"［NetWare接続］ダイアログを有効にする"
		    },
		    {
			"ADV_MENU_NW_CONN_DLG_DESC",
			"［NetWare接続］ダイアログを有効または無効にします。このメニュー項目は、Novell(N)システムトレイアイコンのコンテキストメニューと、［ネットワークコンピュータ］のコンテキストメニューに表示されます。"
		    },
		    {
			"ADV_MENU_NW_COPY_DLG",
			"［NetWareコピー］ダイアログを有効にする"
		    },
		    {
			"ADV_MENU_NW_COPY_DLG_DESC",
			"［NetWareファイルコピー］ダイアログを有効または無効にします。このメニュー項目は、選択されたディレクトリまたはファイルのコンテキストメニューに表示されます。"
		    },
		    {
			"ADV_MENU_NW_INFO_PAGE",
			"［NetWare情報］ページを表示する"
		    },
		    {
			"ADV_MENU_NW_INFO_PAGE_DESC",
			"［NetWare情報］タブを表示または非表示にします。［NetWare情報］タブは、NetWareサーバ上のボリューム、ディレクトリ、またはファイルのコンテキストメニューで［プロパティ］を選択すると表示されます。"
		    },
		    {
			"ADV_MENU_NW_RIGHTS_PAGE",
			"［NetWareの権利］ページを表示する"
		    },
		    {
			"ADV_MENU_NW_RIGHTS_PAGE_DESC",
			"［NetWareの権利］タブを表示または非表示にします。［NetWareの権利］タブは、NetWareサーバ上のボリューム、ディレクトリ、またはファイルのコンテキストメニューで［プロパティ］を選択すると表示されます。"
		    },
		    {
			"ADV_MENU_NW_UTILS",
			"NetWareユーティリティを有効にする"
		    },
		    {
			"ADV_MENU_NW_UTILS_DESC",
			"NetWareユーティリティを有効または無効にします。このメニュー項目は、Novell(N)システムトレイアイコンのコンテキストメニューに表示されます。"
		    },
		    {
			"ADV_MENU_OBJ_PROPS",
			"［オブジェクトのプロパティ］ダイアログを有効にする"
		    },
		    {
			"ADV_MENU_OBJ_PROPS_DESC",
			"［オブジェクトのプロパティ］ダイアログを有効または無効にします。このメニュー項目は、［NetWareユーティリティ］メニューに表示されます。このメニューの詳細に関しては、［NetWareユーティリティを有効にする］メニュー設定を参照してください。"
		    },
		    {
			"ADV_MENU_PASSWORD_ADMINISTRATION",
			"パスワード管理を有効にする"
		    },
		    {
			"ADV_MENU_PASSWORD_ADMINISTRATION_DESC",
			"［パスワード管理］ダイアログを有効または無効にします。このメニュー項目は、Novell (N)システムトレイアイコンのコンテキストメニューに表示されるツリー項目別の［ユーザ管理］から使用します。"
		    },
		    {
			"ADV_MENU_PERSONAL_INFO",
			"NDS個人情報を有効にする"
		    },
		    {
			"ADV_MENU_PERSONAL_INFO_DESC",
			"［ユーザ管理］メニューの［個人情報］項目を有効または無効にします。このメニューの詳細については、［ユーザ管理表示］メニュー設定を参照してください。"
		    },
		    {
			"ADV_MENU_PURGE_DLG",
			"［パージ］ダイアログを有効にする"
		    },
		    {
			"ADV_MENU_PURGE_DLG_DESC",
			"［ファイルのパージ］ダイアログを有効または無効にします。このメニュー項目は、サーバ上の選択されたボリュームまたはディレクトリのコンテキストメニューに表示されます。"
		    },
		    {
			"ADV_MENU_SALVAGE_DLG",
			"［サルベージ］ダイアログを有効にする"
		    },
		    {
			"ADV_MENU_SALVAGE_DLG_DESC",
			"［サルベージ］ダイアログを有効または無効にします。このメニュー項目は、サーバ上の選択されたボリュームまたはディレクトリのコンテキストメニューに表示されます。"
		    },
		    {
			"ADV_MENU_SCHEDULER_ICON",
			"Show Scheduler System Tray Icon"
		    },
		    {
			"ADV_MENU_SCHEDULER_ICON_DESC",
			"このパラメータを有効にすると、タスクバー右隅のシステムトレイにNovellスケジューラアイコンが表示されます。スケジューラアイコンを右クリックしてスケジューラタスクのリストからどれかを選択してください。スケジューラアイコンをダブルクリックすると、スケジューラが開きます。"
		    },
		    {
			"ADV_MENU_SEND_MSG",
			"メッセージの送信を有効にする"
		    },
		    {
			"ADV_MENU_SEND_MSG_DESC",
			"メッセージ送信機能が有効かどうか指定します。この機能は［ネットワークコンピュータ］で選択されたサーバのコンテキストメニューからアクセスします。"
		    },
		    {
			"ADV_MENU_SEND_MSG_TO_SERVER",
			"［サーバへのメッセージ送信］ダイアログを有効にする"
		    },
		    {
			"ADV_MENU_SEND_MSG_TO_SERVER_DESC",
			"［サーバへのメッセージ送信］ダイアログを有効または無効にします。このメニュー項目は、サーバのコンテキストメニューの［メッセージ送信］に表示されます。このメニューの詳細に関しては、［メッセージ送信ダイアログを有効にする］設定を参照してください。"
		    },
		    {
			"ADV_MENU_SEND_MSG_TO_USER",
			"［ユーザへのメッセージ送信］ダイアログを有効にする"
		    },
		    {
			"ADV_MENU_SEND_MSG_TO_USER_DESC",
			"［ユーザへのメッセージ送信］ダイアログを有効または無効にします。このメニュー項目は、サーバのコンテキストメニューの［メッセージ送信］に表示されます。このメニューの詳細に関しては、［メッセージ送信ダイアログを有効にする］設定を参照してください。"
		    },
		    {
			"ADV_MENU_SERVER_PAGE",
			"［サーバ］ページを表示する"
		    },
		    {
			"ADV_MENU_SERVER_PAGE_DESC",
			"［サーバ］ページを表示または非表示にします。［ディレクトリサービス］ページは、［ネットワークコンピュータ］で選択されたサーバのコンテキストメニューで［プロパティ］を選択してアクセスします。"
		    },
		    {
			"ADV_MENU_SET_CURRENT_TREE",
			"カレントツリーの設定を有効にする"
		    },
		    {
			"ADV_MENU_SET_CURRENT_TREE_DESC",
			"カレントツリーの設定を有効または無効にします。このメニュー項目は、［ネットワークコンピュータ］で選択されたツリーのコンテキストメニューに表示されます。"
		    },
		    {
			"ADV_MENU_SET_DEF_CONTEXT",
			"デフォルトのコンテキスト設定を有効にする"
		    },
		    {
			"ADV_MENU_SET_DEF_CONTEXT_DESC",
			"デフォルトのコンテキストの設定を有効または無効にします。このメニュー項目は、［ネットワークコンピュータ］で選択されたコンテナのコンテキストメニューに表示されます。"
		    },
		    {
			"ADV_MENU_SHOW_BINDERY_SERVERS",
			"バインダリサーバを表示する"
		    },
		    {
			"ADV_MENU_SHOW_BINDERY_SERVERS_DESC",
			"NetWareリソースブラウザと［ネットワークコンピュータ］で、バインダリサーバを表示または非表示にします。"
		    },
		    {
			"ADV_MENU_SHOW_PARENT_CONTEXT",
			"ペアレントコンテキストの表示を有効にする"
		    },
		    {
			"ADV_MENU_SHOW_PARENT_CONTEXT_DESC",
			"ペアレントコンテキストの表示を有効または無効にします。このメニュー項目は、［ネットワークコンピュータ］で選択されたコンテナのコンテキストメニューに表示されます。"
		    },
		    {
			"ADV_MENU_SYSTRAY_CONFIG_DLG",
			"［システムトレイの設定］ダイアログを有効にする"
		    },
		    {
			"ADV_MENU_SYSTRAY_CONFIG_DLG_DESC",
			"［システムトレイの設定］ダイアログを有効または無効にします。このメニュー項目は、Novell(N)システムトレイアイコンのコンテキストメニューに表示されます。"
		    },
		    {
			"ADV_MENU_SYSTRAY_ICON",
			"Show Novell System Tray Icon"
		    },
		    {
			"ADV_MENU_SYSTRAY_ICON_DESC",
			"このパラメータを有効にすると、タスクバーの右端にあるシステムトレイにNovellアイコンが表示されます。このアイコンを右クリックするとNovell Clientのタスクリストから目的のタスクを選択でき、ダブルクリックするとNetWare*ツリーまたはサーバにログインできます。"
		    },
		    {
			"ADV_MENU_TREE_PAGE",
			"［ツリー］ページを表示する"
		    },
		    {
			"ADV_MENU_TREE_PAGE_DESC",
			"［ツリー］ページを表示または非表示にします。［ディレクトリサービス］ページは、［ネットワークコンピュータ］で選択されたツリーのコンテキストメニューで［プロパティ］を選択してアクセスします。"
		    },
		    {
			"ADV_MENU_TRUSTEE_RIGHTS_DLG",
			"［トラスティ権利］ダイアログを有効にする"
		    },
		    {
			"ADV_MENU_TRUSTEE_RIGHTS_DLG_DESC",
			"［トラスティ権利］ダイアログを有効または無効にします。このダイアログには、ボリュームまたはディレクトリのコンテキストメニューのメニュー項目か、Red Nの［NetWareユーティリティ］メニューからアクセスします。"
		    },
		    {
			"ADV_MENU_USER_ADMIN_MENU",
			"Show User Administration Menu"
		    },
		    {
			"ADV_MENU_USER_ADMIN_MENU_DESC",
			"ユーザ管理用のメニュー項目を有効または無効にします。このメニュー項目は、［ネットワークコンピュータ］で選択したサーバまたはツリーのコンテキストメニューに表示されます。"
		    },
		    {
			"ADV_MENU_VOL_INFO_PAGE",
			"［ボリューム情報］ページを表示する"
		    },
		    {
			"ADV_MENU_VOL_INFO_PAGE_DESC",
			"［ボリューム情報］タブを表示または非表示にします。［ボリューム情報］タブは、ボリュームのコンテキストメニューで［プロパティ］を選択すると表示されます。"
		    },
		    {
			"ADV_MENU_VOL_STATS_PAGE",
			"［NetWareボリューム統計情報］ページを表示する"
		    },
		    {
			"ADV_MENU_VOL_STATS_PAGE_DESC",
			"［ボリューム統計情報］タブを表示または非表示にします。［ボリューム統計情報］タブは、ボリュームのコンテキストメニューで［プロパティ］を選択すると表示されます。"
		    },
		    {
			"ADV_MENU_WHOAMI_DLG",
			"［WhoAmI］ダイアログを有効にする"
		    },
		    {
			"ADV_MENU_WHOAMI_DLG_DESC",
			"［WhoAmI］ダイアログを有効または無効にします。このメニュー項目は、［ネットワークコンピュータ］で選択されたサーバまたはツリーのコンテキストメニューに表示されます。"
		    },
		    {
			"ADV_MENU_WORK_INFO",
			"NDS職務情報を有効にする"
		    },
		    {
			"ADV_MENU_WORK_INFO_DESC",
			"［ユーザ管理］メニューの［職務情報］項目を有効または無効にします。このメニューの詳細に関しては、［ユーザ管理表示］メニュー設定を参照してください。"
		    },
		    {
			"ADV_MENU_FORCE_LOGIN_DLG",
			"［ログイン］ダイアログを強制する"
		    },
		    {
			"ADV_MENU_FORCE_LOGIN_DLG_DESC",
			"初回ログイン時には常に［ログイン］ダイアログの使用を強制します。このパラメータをONに設定すると、初回ログイン時に、バックグラウンドでの認証ではなくログインを行うことが強制されます。この設定は、プライマリネットワークログオンがNovellに設定されていない場合にだけ使われます。"
		    },
		    {
			"ADV_MENU_REQUIRE_INITIAL_LOGIN",
			"初期ログインを要求"
		    },
		    {
			"ADV_MENU_REQUIRE_INITIAL_LOGIN_DESC",
			"このパラメータを有効にすると、ユーザは初期ログインをキャンセルできなくなります。"
		    },
		    {
			"ADV_MENU_CANCEL_LOGIN",
			"デスクトップログインをキャンセル"
		    },
		    {
			"ADV_MENU_CANCEL_LOGIN_DESC",
			"ユーザがデスクトップログインをキャンセルできるようにします。"
		    },
		    {"ADV_SET_MENU", "詳細設定"},
		    {"ADV_SET_ON", "オン"},
		    {"ADV_SET_OFF", "オフ"},
		    {"ADV_SET_ALL", "すべて"},
		    {"ADV_SET_SERVER_ONLY", "サーバのみ"},
		    {"ADV_SET_NONE", "なし"},
		    {"ADV_SET_BIND", "BIND"},
		    {"ADV_SET_BIND_NDS", "BIND NDS"},
		    {"ADV_SET_NDS", "NDS"},
		    {"ADV_SET_NDS_BIND", "NDS BIND"},
		    {"ADV_SET_DOSNAME", "WIN95"},
		    {"ADV_SET_LONGMACHINETYPE", "IBM_PC"},
		    {"ADV_SET_SHORTMACHINETYPE", "IBM"},
		    {"ADV_SET_PARAM_GRPS", "パラメータグループ(&G):"},
		    {"ADV_SET_GRP_ALL", "すべて"},
		    {"ADV_SET_GRP_CONNECTION", "接続"},
		    {"ADV_SET_GRP_ENVIRONMENT", "環境、NETX互換性"},
		    {"ADV_SET_GRP_FILE_SYSTEM", "ファイルシステム"},
		    {"ADV_SET_GRP_PACKET_MGMT", "パケット管理"},
		    {"ADV_SET_GRP_PERFORMANCE", "性能、キャッシュ"},
		    {"ADV_SET_GRP_PRINTING", "印刷中"},
		    {"ADV_SET_GRP_SLP_GENERAL", "SLP一般"},
		    {"ADV_SET_GRP_SLP_TIMES", "SLP時間"},
		    {"ADV_SET_GRP_TROUBLESHOOTING", "トラブルシューティング"},
		    {"ADV_SET_GRP_WAN", "WAN"},
		    {"ADV_SET_GRP_DISC_AUTHEN", "切断時の認証"},
		    {"ADV_SET_GRP_NAME_RESOLUTION", "ネームレゾリューション"},
		    {"ADV_SET_ALERT_BEEP", "Alert Beep"},
		    {
			"ADV_SET_ALERT_BEEP_DESC",
			"Alert Beepは、ポップアップメッセージを表示するときに音を出すかどうかを指定します。"
		    },
		    {"ADV_SET_AUTO_RECONNECT_LEVEL", "Auto Reconnect Level"},
		    {
			"ADV_SET_AUTO_RECONNECT_LEVEL_DESC",
			"Auto Reconnect Levelは、ネットワーク重大エラーの後で何を復元するかを指定します。"
		    },
		    {"ADV_SET_AUTO_RECONNECT_TIMEOUT", "Auto Reconnect Timeout"},
		    {
			"ADV_SET_AUTO_RECONNECT_TIMEOUT_DESC",
			"Auto Reconnect Timeoutは、自動再接続を中止するまでの時間を分で示します。デフォルトは10分に設定されています。"
		    },
		    {"ADV_SET_BROADCAST_MODE", "Broadcast Mode"},
		    {
			"ADV_SET_BROADCAST_MODE_DESC",
			"Broadcast Modeは、ワークステーションが受信できるメッセージの数を設定します。「すべて」に設定すると、ワークステーションはすべてのメッセージを受信します。「サーバのみ」はサーバメッセージのみを受け付けます。「なし」はすべての着信メッセージを制限します。"
		    },
		    {"ADV_SET_CACHE_NW_PASSWORD", "Cache NetWare Password"},
		    {
			"ADV_SET_CACHE_NW_PASSWORD_DESC",
			"Cache NetWare Passwordは、最初のログイン時にNetWareのパスワードをメモリに保存し、その後のNetWareリソースを認証するかを指定します。"
		    },
		    {"ADV_SET_CACHE_WRITES", "Cache Writes"},
		    {
			"ADV_SET_CACHE_WRITES_DESC",
			"Cache Writesは、ファイルをネットワークに保存する前にワークステーションメモリに保存することにより性能を改善します。"
		    },
		    {"ADV_SET_CHECKSUM", "Checksum"},
		    {
			"ADV_SET_CHECKSUM_DESC",
			"Checksumは、NCPパケットを検証することによりデータの完全性のレベルを高めます。"
		    },
		    {"ADV_SET_CLOSE_BEHIND_TICKS", "Close Behind Ticks"},
		    {
			"ADV_SET_CLOSE_BEHIND_TICKS_DESC",
			"Close Behind Ticksは、ファイルが閉じられてから、ファイルをキャッシュから削除してディスクに書き込むまで、クライアントが待機する時間をチック単位で指定します。この値を大きくすると、性能が向上します。1チックは約1/18秒です。"
		    },
		    {"ADV_SET_DELAY_WRITES", "Delay Writes"},
		    {
			"ADV_SET_DELAY_WRITES_DESC",
			"Delay Writesは、アプリケーションがファイルを閉じた後、［Close Behind Ticks］で指定された時間、キャッシュ中にファイルを残して置くことを指定します。これは、オーバレイファイルなど、頻繁にファイルを閉じたり、開いたりするアプリケーションに使用されます。"
		    },
		    {
			"ADV_SET_DISABLE_NEW_CONN",
			"アカウントの作成を無効にする(ネットワーク)"
		    },
		    {
			"ADV_SET_DISABLE_NEW_CONN_DESC",
			"現在ワークステーション上にアカウントを持っていないユーザが、ネットワークへの認証を実行しようとした場合に、そのユーザ用に新しい切断時の認証アカウントを作成できないようにします(切断時の認証が有効になっていて、NICIがインストールされていることが必要です)。注: この設定は、初回ログイン時にのみ適用されます。"
		    },
		    {
			"ADV_SET_DISABLE_NEW_DISCONN",
			"アカウントの作成を無効にする(ローカル)"
		    },
		    {
			"ADV_SET_DISABLE_NEW_DISCON_DESC",
			"ワークステーションがネットワークから切断されている間に、現在ワークステーション上にアカウントを持っていないユーザがローカルにログインしようとした場合に、そのユーザ用に新しい切断時の認証アカウントを作成できないようにします(切断時の認証が有効になっていて、NICIがインストールされていることが必要です)。"
		    },
		    {
			"ADV_SET_DISABLE_WIN_PW",
			"Windowsパスワードキャッシュを無効にする"
		    },
		    {
			"ADV_SET_DISABLE_WIN_PW_DESC",
			"Windowsユーザプロファイルのパスワードファイル(.PWL file)を無効にします。Windowsパスワードキャッシュを無効にすると、ユーザのNDSパスワードを他のユーザが取得できなくなります。他のアプリケーションでは、Windowsパスワードキャッシュを使用できなくなります。注: Single Sign-onは無効にはなりません。"
		    },
		    {"ADV_SET_DISCONN_AUTHEN", "切断時の認証を有効にする"},
		    {
			"ADV_SET_DISCONN_AUTHEN_DESC",
			"ワークステーションがネットワークに接続されていない場合でも強制的にユーザ認証を実行します。これにより、認証されないユーザによるワークステーションへのログインやユーザプロファイルへのアクセスを防ぐことができます(切断時の認証が有効になっていて、NICIがワークステーションにインストールされていることが必要です)。"
		    },
		    {"ADV_SET_DONT_SYNC_PW", "NDSパスワードの同期"},
		    {
			"ADV_SET_DONT_SYNC_PW_DESC",
			"切断時のワークステーションの認証パスワードをNDSパスワードで更新します(切断時の認証が有効になっていて、NICIがワークステーションにインストールされていることが必要です)。注: Windowsのユーザプロファイルのパスワードは変更されません。"
		    },
		    {"ADV_SET_DOS_NAME", "DOS Name"},
		    {
			"ADV_SET_DOS_NAME_DESC",
			"DOS Nameは、%OSパラメータが使用するオペレーティングシステム名です。"
		    },
		    {"ADV_SET_END_OF_JOB", "End of Job"},
		    {
			"ADV_SET_END_OF_JOB_DESC",
			"End Of Jobは、タスクがファイルサーバ上に割り当てられたすべてのリソースを解放した時に、End Of Jobコマンドを送信するかどうか指定します。"
		    },
		    {"ADV_SET_ENVIRONMENT_PAD", "Environment Pad"},
		    {
			"ADV_SET_ENVIRONMENT_PAD_DESC",
			"Environment Padは、DOSアプリケーション用にDOS環境変数設定領域の容量を指定したバイト数だけ追加します。"
		    },
		    {"ADV_SET_FILE_CACHE_LEVEL", "File Cache Level"},
		    {
			"ADV_SET_FILE_CACHE_LEVEL_DESC",
			"File Cache Levelは、クライアントが使用するキャッシングのタイプを指定します。 大きな値ほど性能がよくなります。"
		    },
		    {"ADV_SET_FILE_WRITE_THROUGH", "File Write Through"},
		    {
			"ADV_SET_FILE_WRITE_THROUGH_DESC",
			"File Write Throughは、すべてのファイルがライトスルーモードで開かれるかどうかを制御します。"
		    },
		    {"ADV_SET_FORCE_FIRST_NET_DRIVE", "Force First Network Drive"},
		    {
			"ADV_SET_FORCE_FIRST_NET_DRIVE_DESC",
			"First Network Driveは、SYS:LOGINディレクトリがログアウトした後にマッピングされるネットワークドライブ名を指定します。 「On」の場合は最初のネットワークドライブに戻ります。 「Off」の場合は現在のドライブのままです。"
		    },
		    {"ADV_SET_FORCE_LOCAL_LOGIN", "ローカルログインの強制実行"},
		    {
			"ADV_SET_FORCE_LOCAL_LOGIN_DESC",
			"ユーザがネットワークにログインするときに、ローカルマシンでのユーザ認証を強制的に実行します。"
		    },
		    {"ADV_SET_GIVE_UP_REQS_TO_SAS", "Give Up on Requests to SAs"},
		    {
			"ADV_SET_GIVE_UP_REQS_TO_SAS_DESC",
			"SAからのリクエストにタイムアウトするまでの時間(秒)"
		    },
		    {"ADV_SET_HANDLE_NET_ERRORS", "Handle Net Errors"},
		    {
			"ADV_SET_HANDLE_NET_ERRORS_DESC",
			"Handle Net Errorsが「On」に設定されている場合は、クライアントがネットワークの重大なエラーを処理します。 「Off」の場合は、クライアントがINT 24を生成してネットワーク重大エラーをアプリケーションに処理させます。"
		    },
		    {"ADV_SET_HOLD_FILES", "Hold Files"},
		    {
			"ADV_SET_HOLD_FILES_DESC",
			"Hold Filesは、プログラムがFCB_IOによって開いたファイルをプログラム終了時まで開いておくかどうかを指定します。 「on」のときは開いておきます。 「off」のときはプログラムが終了する前に閉じます。"
		    },
		    {
			"ADV_SET_LARGE_INTERNET_PACKET_START_SIZE",
			"Large Internet Packet Start Size"
		    },
		    {
			"ADV_SET_LARGE_INTERNET_PACKET_START_SIZE_DESC",
			"Large Internet Packet Start Sizeは、ラージインターネットパケットのパケットサイズをネゴシエートするときの開始値を指定します。 この値を設定すると、低速リンクでパケットサイズをネゴシエートするための時間を短くできます。"
		    },
		    {"ADV_SET_LARGE_INTERNET_PACKETS", "Large Internet Packets"},
		    {
			"ADV_SET_LARGE_INTERNET_PACKETS_DESC",
			"Large Internet Packetsが「On」の場合、ルータやブリッジを経由する場合でも, NetWareサーバとワークステーションの間でネゴシエートされた最大パケットサイズを使用します"
		    },
		    {"ADV_SET_LSL_MAX_BUF_SIZE", "Link Support Layer Max Buffer Size"},
		    {
			"ADV_SET_LSL_MAX_BUF_SIZE_DESC",
			"Link Support Layer Max Buffer Sizeは、サポートするパケットの最大サイズを指定します。 このパラメータを使用して、デフォルトサイズより大きなパケットを使用できる媒体(主にトークンリング)の性能を最適化します。"
		    },
		    {"ADV_SET_LOCK_DELAY", "Lock Delay"},
		    {
			"ADV_SET_LOCK_DELAY_DESC",
			"Lock Delayは、共有障害の後でファイルを開いたりロックを再試行するまでの時間を指定します。 共有エラーを受け取った場合はこの値を増加させます。 1秒は約18チックです。"
		    },
		    {"ADV_SET_LOCK_RETRIES", "Lock Retries"},
		    {
			"ADV_SET_LOCK_RETRIES_DESC",
			"Lock Retriesは、共有障害を受け取った後でファイルを開いたりロックを再試行する回数を指定します。 共有エラーを受け取った場合はこの値を増加させます。"
		    },
		    {"ADV_SET_LOG_FILE", "ログファイル"},
		    {
			"ADV_SET_LOG_FILE_DESC",
			"ログファイルは、クライアントの診断で使用されるLOGファイルの場所を指定します。たとえば、C:\\Novell\\Client32\\Log.txtです。SYSTEM.INIの[386Enh]セクションでNWEnableLogging=Trueを指定して、ログファイルを有効にする必要があります。"
		    },
		    {"ADV_SET_LOG_FILE_SIZE", "Log File Size"},
		    {
			"ADV_SET_LOG_FILE_SIZE_DESC",
			"Log File Sizeは、クライアント診断に使用されるLOGファイルの最大サイズを指定します。"
		    },
		    {"ADV_SET_LONG_MACHINE_TYPE", "Long Machine Type"},
		    {
			"ADV_SET_LONG_MACHINE_TYPE_DESC",
			"Long Machine Typeは、%MACHINEパラメータで使用するワークステーションタイプです"
		    },
		    {"ADV_SET_MAX_CACHE_SIZE", "Max Cache Size"},
		    {
			"ADV_SET_MAX_CACHE_SIZE_DESC",
			"Max Cache Sizeは、NetWareキャッシュの最大サイズを指定します。 値が大きいほどネットワークファイルアクセス性能がよくなりますが、アプリケーションを実行したりローカルドライブをキャッシングするために使用できるメモリが減少します。"
		    },
		    {"ADV_SET_MAX_CUR_DIR_LENGTH", "Max Cur Directory Length"},
		    {
			"ADV_SET_MAX_CUR_DIR_LENGTH_DESC",
			"Max Cur Directory Lengthは、DOSプロンプトの長さを設定します。64より大きな値を設定すると、アプリケーションによっては正しく動作しません。"
		    },
		    {"ADV_SET_MESSAGE_TIMEOUT", "Message Timeout"},
		    {
			"ADV_SET_MESSAGE_TIMEOUT_DESC",
			"Message Timeoutはメッセージが画面から消去されるまでの時間をチック単位で設定します。0を入力するとユーザがメッセージを削除するまで画面から消えません。1チックはおよそ1/18秒です。"
		    },
		    {"ADV_SET_MIN_TIME_TO_NET", "Minimum Time To Net"},
		    {
			"ADV_SET_MIN_TIME_TO_NET_DESC",
			"ブリッジされたWAN/サテライトリンクで、Time to Net値を低くすると、次のような状況ではワークステーションは接続を行えないことがあります: サーバがPacket Burstを実行していない、または転送レートが2400ボーの場合。2400ボーの回線では、10000を使用してください。"
		    },
		    {"ADV_SET_NAME_CACHE_LEVEL", "Name Cache Level"},
		    {
			"ADV_SET_NAME_CACHE_LEVEL_DESC",
			"Name Cache Levelは、クライアントによって使用されている名前キャッシュのタイプを指定します。0は無効、1は有効、2は有効で持続性があります。値が大きいほど、処理能力が向上します。"
		    },
		    {"ADV_SET_NCP_MAX_TIMEOUT", "NCP Max Timeout"},
		    {
			"ADV_SET_NCP_MAX_TIMEOUT_DESC",
			"NCP Max Timeoutは、エラーメッセージを表示するまでにネットワーク接続を再試行する時間です。"
		    },
		    {
			"ADV_SET_NET_STATUS_BUSY_TIMEOUT", "Net Status Busy Timeout"
		    },
		    {
			"ADV_SET_NET_STATUS_BUSY_TIMEOUT_DESC",
			"Net Status Busy Timeoutは、クライアントがエラーメッセージを表示するまでに、サーバからの非ビジー応答を待つ時間(秒)です。"
		    },
		    {"ADV_SET_NET_STATUS_TIMEOUT", "Net Status Timeout"},
		    {
			"ADV_SET_NET_STATUS_TIMEOUT_DESC",
			"Net Status Timeoutは、クライアントがエラーメッセージを表示するまでに、アプリケーションの要求に対するネットワーク応答を待つ時間(秒)です。"
		    },
		    {"ADV_SET_NETWARE_PROTOCOL", "NetWare Protocol"},
		    {
			"ADV_SET_NETWARE_PROTOCOL_DESC",
			"NetWare Protocolを使用すれば、ネットワークに対する認証時にNetWareネームサービスがアクセスされる順序を設定することができます。"
		    },
		    {"ADV_SET_NETWORK_PRINTERS", "Network Printers"},
		    {
			"ADV_SET_NETWORK_PRINTERS_DESC",
			"Network Printerは、NetWare DOSリクエスタがキャプチャできる論理LPTポートの数を設定します。 このパラメータにより、LPT1からLPT9までをキャプチャまたはリダイレクトできます。"
		    },
		    {"ADV_SET_OPPORTUNISTIC_LOCKING", "Opportunistic Locking"},
		    {
			"ADV_SET_OPPORTUNISTIC_LOCKING_DESC",
			"Opportunistic Lockingは、排他的にファイルをキャッシングするタイミングを自動的に検出します。 「On」にすると性能が改善されます。"
		    },
		    {"ADV_SET_PACKET_BURST", "Packet Burst"},
		    {
			"ADV_SET_PACKET_BURST_DESC",
			"Packet Burstは、パケットバーストを使用するかどうかを指定します。 「Off」ではパケットバーストは無効、「On」では有効です。パケットバーストを指定すると、全体的なネットワークトラフィックが減少し、性能が向上します"
		    },
		    {"ADV_SET_PASS_BLANK_PW", "空のパスワードを渡す"},
		    {
			"ADV_SET_PASS_BLANK_PW_DESC",
			"ローカル認証の実行後にWindowsに空のパスワードを渡します。"
		    },
		    {
			"ADV_SET_PB_READ_WIN_SIZE",
			"Packet Burst Read Window Size"
		    },
		    {
			"ADV_SET_PB_READ_WIN_SIZE_DESC",
			"Packet Burst Read Window Sizeは、読み込みバーストあたりの最大パケット数を設定します。 読み込みウィンドウサイズは、ネットワークの状態に従って動的に変更されます"
		    },
		    {
			"ADV_SET_PB_WRITE_WIN_SIZE",
			"Packet Burst Write Window Size"
		    },
		    {
			"ADV_SET_PB_WRITE_WIN_SIZE_DESC",
			"Packet Burst Write Window Sizeは、書き込みバーストあたりの最大パケット数を設定します。書き込みウィンドウサイズは、ネットワークの状態に従って動的に変更されます"
		    },
		    {
			"ADV_SET_POLLED_BROADCAST_MSG_BUFFS",
			"Polled Broadcast Message Buffers"
		    },
		    {
			"ADV_SET_POLLED_BROADCAST_MSG_BUFFS_DESC",
			"Polled Broadcast Message Buffersは、クライアントで保存する一斉送信メッセージの数を指定します。"
		    },
		    {"ADV_SET_PRINT_HEADER", "ヘッダを印刷"},
		    {
			"ADV_SET_PRINT_HEADER_DESC",
			"Print Headerは、各プリントジョブに対してプリンタを初期化するために使用される情報を格納するバッファのサイズをバイト単位で設定します。複雑なプリントジョブを実行する場合、またはPostScriptプリンタから印刷する場合は、この値を大きくしてください。"
		    },
		    {"ADV_SET_PRINT_TAIL", "Print Tail"},
		    {
			"ADV_SET_PRINT_TAIL_DESC",
			"Print Tailは、プリントジョブ後のプリンタリセットで使用する情報を保持するバッファのサイズ(バイト)を設定します。"
		    },
		    {
			"ADV_SET_READ_ONLY_COMPATIBILITY",
			"Read Only Compatibility"
		    },
		    {
			"ADV_SET_READ_ONLY_COMPATIBILITY_DESC",
			"Read Only Compatibilityは、読み書きアクセスコールで読み込み専用のファイルを開けるかどうかを指定します。 アプリケーションによっては、このパラメータを「On」にすることが必要です。"
		    },
		    {
			"ADV_SET_REMOVE_DRIVE_FROM_ENV",
			"Remove Drive From Environment"
		    },
		    {
			"ADV_SET_REMOVE_DRIVE_FROM_ENV_DESC",
			"Remove Drive From Environmentは、ドライブが削除された場合にサーチドライブ文字をパスから削除するかどうかを指定します"
		    },
		    {"ADV_SET_REPLICA_TIMEOUT", "Replica Timeout"},
		    {
			"ADV_SET_REPLICA_TIMEOUT_DESC",
			"以前にログアウトしたNDSレプリカへのログインをクライアントが試行する期間。"
		    },
		    {"ADV_SET_RETRY_COUNT", "ログイン再試行回数"},
		    {
			"ADV_SET_RETRY_COUNT_DESC",
			"許容されるログインの失敗回数を指定します。この回数を超えてログインしようとすると、ワークステーションをシャットダウンして再起動するように求めるメッセージが表示されます(切断時の認証が有効になっていて、NICIがワークステーションにインストールされていることが必要です)。"
		    },
		    {"ADV_SET_RESOLVE_NAME", "Resolve Name Using Primary"},
		    {
			"ADV_SET_RESOLVE_NAME_DESC",
			"Resolve name requestsが「On」になっている場合、プライマリ接続に対してのみ機能します。「Off」の場合、すべての接続に対して機能します。"
		    },
		    {"ADV_SET_SEARCH_DIRS_FIRST", "Search Dirs First"},
		    {
			"ADV_SET_SEARCH_DIRS_FIRST_DESC",
			"Search Directories Firstを「Off」に設定した場合、DIRリスト表示は最初にファイルを表示してからディレクトリを表示します。 「On」の場合は、最初にディレクトリを表示してからファイルを表示します。"
		    },
		    {"ADV_SET_SEARCH_MODE", "Search Mode"},
		    {
			"ADV_SET_SEARCH_MODE_DESC",
			"Search Modeは、ファイルが現在のディレクトリまたはパスにない場合のファイルの検出方法を変更します。"
		    },
		    {"ADV_SET_SET_STATION_TIME", "Set Station Time"},
		    {
			"ADV_SET_SET_STATION_TIME_DESC",
			"Set Station Timeが「On」の場合、ワークステーションの時間と日付がそのワークステーションが最初にアタッチするNetWareサーバに同期化されます。"
		    },
		    {"ADV_SET_SHORT_MACHINE_TYPE", "Short Machine Type"},
		    {
			"ADV_SET_SHORT_MACHINE_TYPE_DESC",
			"Short Machine Typeは、古いNetWareユーティリティをアクセスするときにどのオーバレイファイルを使用するかを決定します"
		    },
		    {"ADV_SET_SHRINK_PATH", "Shrink Path to Dot"},
		    {
			"ADV_SET_SHRINK_PATH_DESC",
			"DOS PATH set変数内のネットワークサーチドライブをピリオドに短縮するか、完全なディレクトリパスとして残すかを指定します"
		    },
		    {"ADV_SET_SIGNATURE_LEVEL", "Signature Level"},
		    {
			"ADV_SET_SIGNATURE_LEVEL_DESC",
			"Signature Levelは、拡張セキュリティ機能のサポートレベルを指定します。 この値を大きくすると、セキュリティは向上しますが性能は下がります。"
		    },
		    {"ADV_SET_SLP_CACHE_REPLIES", "SLP Cache Replies"},
		    {
			"ADV_SET_SLP_CACHE_REPLIES_DESC",
			"XIDによってリプライされるキャッシュ時間(分)"
		    },
		    {
			"ADV_SET_SLP_DEF_REG_LIFETIME",
			"SLP Default Registration Lifetime"
		    },
		    {
			"ADV_SET_SLP_DEF_REG_LIFETIME_DESC",
			"サービスのデフォルトライフタイム(秒)です。"
		    },
		    {
			"ADV_SET_SLP_MAX_TRANS_UNIT",
			"SLP Maximum Transmission Unit"
		    },
		    {
			"ADV_SET_SLP_MAX_TRANS_UNIT_DESC",
			"このパラメータはリンク層で使用する最大転送単位(UDPパケットサイズ)を指定します。このパラメータの設定に失敗した場合、SLPの性能に大きく影響します。"
		    },
		    {"ADV_SET_SLP_MULTICAST_RADIUS", "SLP Multicast Radius"},
		    {
			"ADV_SET_SLP_MULTICAST_RADIUS_DESC",
			"このパラメータは、SLPのマルチキャストが通過しなければならないサブネットの数(ルータの数+1)の最大値を指定します。値の範囲は、1～32です。1は、マルチキャストをローカルセグメントに限定します(ルータなし)。"
		    },
		    {"ADV_SET_TRUE_COMMIT", "True Commit"},
		    {
			"ADV_SET_TRUE_COMMIT_DESC",
			"重要なデータを処理する場合、True Commitを「On」に設定してデータの完全性を保証します。 「Off」では、性能がデータの完全性に優先します。 「On」では、データの完全性が性能に優先します。"
		    },
		    {"ADV_SET_USE_BROADCAST_FOR_SLP", "Use Broadcast for SLP Multicast"},
		    {
			"ADV_SET_USE_BROADCAST_FOR_SLP_DESC",
			"このパラメータはIPマルチキャストの代わりにブロードキャストの使用を指定します"
		    },
		    {"ADV_SET_USE_DHCP_FOR_SLP", "Use DHCP for SLP"},
		    {
			"ADV_SET_USE_DHCP_FOR_SLP_DESC",
			"このパラメータはDHCPを使用してSLPスコープおよびディレクトリエージェント環境設定を取得するよう指定します。"
		    },
		    {"ADV_SET_USE_EXT_FILE_HANDLES", "Use Extended File Handles"},
		    {
			"ADV_SET_USE_EXT_FILE_HANDLES_DESC",
			"ONの場合、クライアントは、サーバパラメータMAXIMUM FILE LOCKS PER CONNECTIONで指定されている最大数までのファイルを開くことができます。"
		    },
		    {"ADV_SET_USE_VIDEO_BIOS", "Use Video BIOS"},
		    {
			"ADV_SET_USE_VIDEO_BIOS_DESC",
			"Use Video BIOSは、ポップアップメッセージを表示するときにクライアントがBIOSを使用するか、直接ビデオメモリ呼び出しを使用するかを指定します。 BIOSによる方法は直接ビデオメモリ呼び出しより時間がかかります。"
		    },
		    {"ADV_SET_WAIT_BEFORE_GIVING_UP_DA", "Wait Before Giving Up On DA"},
		    {
			"ADV_SET_WAIT_BEFORE_GIVING_UP_DA_DESC",
			"DAへのリクエストを諦めるまでの待機時間(秒)です。"
		    },
		    {
			"ADV_SET_WAIT_BEFORE_REGISTERING_DA",
			"Wait Before Registering on Passive DA"
		    },
		    {
			"ADV_SET_WAIT_BEFORE_REGISTERING_DA_DESC",
			"受動DAディレクトリでサービスを登録するまでの待ち時間(秒)"
		    },
		    {"ADV_SET_AUTORECONNECT", "Auto Reconnect"},
		    {
			"ADV_SET_AUTORECONNECT_DESC",
			"クライアントの自動再接続を有効化/無効化します"
		    },
		    {"ADV_SET_BURST_MODE", "Burst Mode"},
		    {
			"ADV_SET_BURST_MODE_DESC",
			"Burst Modeパラメータは、ファイルの入出力におけるパケットバーストプロトコルの使用を制御します。一般に、パケットバーストを使うことでネットワーク全体のトラフィックが減少し、性能が向上します。使用しているネットワークカードの性能が高くなく、ネットワークの性能も遅い場合、パケットバーストの有効化を検討してください。"
		    },
		    {"ADV_SET_DOS_LONG_NAME", "DOS Long Name Support"},
		    {
			"ADV_SET_DOS_LONG_NAME_DESC",
			"DOSアプリケーションでのロングネームのサポートを有効/無効にします"
		    },
		    {"ADV_SET_FILE_CACHING", "File caching"},
		    {
			"ADV_SET_FILE_CACHING_DESC",
			"これによって、クライアントがファイルをローカルにキャッシュするかどうかを制御します。"
		    },
		    {"ADV_SET_FILE_COMMIT", "File Commit"},
		    {
			"ADV_SET_FILE_COMMIT_DESC",
			"アプリケーションによってフラッシュされたバッファをサーバ上のディスクにコミットするかどうかを制御します。この値を1に設定すると、アプリケーションがファイルバッファをフラッシュするときにファイルバッファがサーバ上のディスクに確実にコミットされるため、性能が低下する代わりにデータの整合性が保持されます。"
		    },
		    {"ADV_SET_LIMIT_SAP_BROADCAST", "Limit SAP Broadcast Queries"},
		    {
			"ADV_SET_LIMIT_SAP_BROADCAST_DESC",
			"この設定を使ってSAPを制限し、バインダリが存在する接続でのみサーバを探します。バインダリ照会が失敗してもSAPによってサーバを見つけたい場合は、このパラメータを無効にします。"
		    },
		    {"ADV_SET_MAX_READ_BURST_SIZE", "Max Read Burst Size"},
		    {
			"ADV_SET_MAX_READ_BURST_SIZE_DESC",
			"クライアントからサーバに対して要求できる最大の読み込みバーストサイズを指定します。Max Read Burst Size値がメディアがサポートする最大パケットサイズより小さい場合、ファイル読み込みでのパケットバースト*は無効になります。この場合、クライアントはネットワークの状態が許容する場合のみ最大サイズの読み込みバーストを要求します。"
		    },
		    {"ADV_SET_MAX_WRITE_BURST_SIZE", "Max Write Burst Size"},
		    {
			"ADV_SET_MAX_WRITE_BURST_SIZE_DESC",
			"クライアントからサーバに対して要求できる最大の書き込みバーストサイズを指定します。Max Write Burst Size値がメディアがサポートする最大パケットサイズより小さい場合、ファイル書き込みでのパケットバースト*は無効になります。この場合、クライアントはネットワークの状態が許容する場合のみ最大サイズの書き込みバーストを要求します。この値をデフォルト値より増やすと、サーバの性能が低下することがあります。"
		    },
		    {"ADV_SET_NAME_RES_TIMEOUT", "Name Resolution Timeout"},
		    {
			"ADV_SET_NAME_RES_TIMEOUT_DESC",
			"設定されたネームスペースプロバイダによって、指定された名前がアドレスに解決されるまで、クライアントが待機する秒数です"
		    },
		    {"ADV_SET_QUIT_IDLE_CONNECTS", "Quit Idle Connects"},
		    {
			"ADV_SET_QUIT_IDLE_CONNECTS_DESC",
			"DAおよびSAがアイドル状態のTCP接続をクローズするまでの分数"
		    },
		    {
			"ADV_SET_RECEIVE_BROADCAST_MSGS",
			"Receive Broadcast Messages"
		    },
		    {
			"ADV_SET_RECEIVE_BROADCAST_MSGS_DESC",
			"クライアントが受信するブロードキャストメッセージを指定します（ブロードキャストメッセージがある場合）。設定可能な値は、「すべて」（すべてのブロードキャストメッセージを受信)、「サーバのみ」（サーバからのブロードキャストメッセージのみ受信）、および「なし」（ブロードキャストメッセージを一切受信しない）のいずれかです。"
		    },
		    {"ADV_SET_SERVER_CACHE_TIMEOUT", "Server Cache Timeout"},
		    {
			"ADV_SET_SERVER_CACHE_TIMEOUT_DESC",
			"エントリがキャッシュから削除されるまでの日数。"
		    },
		    {
			"ADV_SET_SLP_ACTIVE_DISCOVERY",
			"SLP Active Discovery"
		    },
		    {
			"ADV_SET_SLP_ACTIVE_DISCOVERY_DESC",
			"このパラメータは、ディレクトリエージェントからサービスを検索するときに必ずSLPを使用し、サービスのSLPサービスエージェントに対してIPマルチキャストを直接使用しないように指定します。通常のSLPの動作では、最初にディレクトリエージェントを調べ、ディレクトリエージェントが見つからない場合にサービスエージェントに対してマルチキャストを実行します。"
		    },
		    {"ADV_SET_RANGE", "有効範囲 "},
		    {"DISTRIBUTE_ALWAYS", "有効(&N)"},
		    {"DISTRIBUTE_NEVER", "配布(無期限)(&N)"},
		    {"DISTRIBUTE_REPLACE", "設定の置換(&R)"},
		    {"DISTRIBUTE_APPEND", "設定の追加(&A)"},
		    {"RESET", "リセット"},
		    {"Enabled", "使用可能"},
		    {"Yes", "はい"},
		    {"No", "いいえ"},
		    {"TEXT_WIDTH", new Integer(350)},
			{"TEXT_HEIGHT", new Integer(20)},
        // Localized Snapin Collection Section
        {"Snapin-Collection-Name", "Novell Client環境設定スナップイン"},
        {"Snapin-Collection-Description", "Novell Clientの環境を設定するためのスナップイン"},
        {"Snapin-Collection-Copyright", "Copyright (c) 1997-2004 Example Vendor, Inc.  All Rights Reserved."},
        {"Snapin-Collection-Vendor-Name", "Example Vendor, Inc."}, 
        {"Snapin-Collection-Vendor-Address", "100 Example Street, Example City, EX  00000"}, 
        {"Snapin-Collection-Vendor-Support-URL", "www.vendor.example/support"},   
        {"Snapin-Collection-Vendor-Support-Phone", "1-800-555-0100"}
        };
}
