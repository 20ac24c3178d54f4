/*
 * Supplies the Japanese text for a set of administration pages and dialogs as a
 * ListResourceBundle, keyed by resource names such as RES_OK or RES_DNS_PAGE_NAME. When
 * ResourceBundle.getBundle is asked for this base name under a Japanese locale, it selects this
 * class. On the first lookup it calls getContents once and builds its key map from the returned
 * pairs. Keys missing here fall through to the parent bundle in the locale chain. Most values are
 * strings, but DIALOG_FONT maps to a Font object, so that entry must be read with getObject rather
 * than getString.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.zenpxeShared;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Each inner array must be exactly a key then a value, and a null key or value stops the bundle
 * from loading. A trailing comma, as in the image file entries, is legal in a Java array
 * initializer and still gives two elements. RES_IP_ADDRESS appears twice with the same text, so
 * the result is the same whichever copy the map keeps. RES_OPERATOR_END maps to three spaces, not
 * an empty string, so getString returns that blank text instead of failing. The four
 * *_FILE_PARAMETERS values keep the literal %SOURCE% token, which nothing in this bundle expands.
 */
public class ZPResourceBundle_ja extends ListResourceBundle
{
	/**
	 * ListResourceBundle calls this method, and callers normally reach entries through getString
	 * or getObject rather than calling it directly. It returns the shared static array itself,
	 * with no copy, so every instance of this bundle reads the same pairs. Whatever pairs it holds
	 * when the bundle first loads become the bundle's keys. A key added to the array is then found
	 * through getString, which throws MissingResourceException only when neither this bundle nor a
	 * parent has the key. A value that is not a String, such as the Font, makes getString throw
	 * ClassCastException for that key.
	 */
	public Object[][] getContents()
	{
		// Because contents is declared as a static field, its initializer has already run by the
		// time this method is called, so the return value is never null. RES_IMAGE_DESCRIPTION
		// holds a {0} placeholder and is returned unformatted, so the caller has to fill in the
		// argument. The DIALOG_FONT Font is built once when the class is initialized, named with a
		// Japanese family name at bold weight and size 12, and every lookup returns that same
		// object.
		return contents;
	}
	
	//
	// Common strings.
	//
	private static final Object[][] contents = {
		{ "RES_CANCEL",		"キャンセル" },
		{ "RES_OK",			"OK" },
		{ "RES_REMOVE",		"削除(&R)" },
		{ "RES_ADD",		"追加(&D)" },
		{ "RES_ADD_RANGE",	"範囲の追加(&N)" },
		{ "RES_HELP",		"ヘルプ(&H)" },
		{ "RES_DATA_NOT_SAVED", "一部のデータは正しく保存されていない可能性があります。" },
		
		// Add-ons page.
		{ "RES_ADD_ONS_ADD_BUTTON",			"追加..."},
		{ "RES_MODIFY",						"変更(&M)..."},
		{ "RES_ADD_ONS_REMOVE_BUTTON",		"削除" },
		
		// Image selection page tab.
		{ "RES_IMAGE_SEL_PAGE_TAB",				"起動前作業の選択"},
		
		// Rules and actions page
		{ "RES_IMAGE_SEL_FILE_PAGE_MENU",		"ルール" },
		{ "RES_IMAGE_SEL_FILE_PAGE_NAME",		"ルール" },
		{ "RES_IMAGE_SEL_FILE_PAGE_DESCRIPTION","ポリシーの起動前作業ルール属性を設定します"},
		{ "RES_IMAGE_SEL_FILES_LABEL",			"起動前作業ルールの適用順序(&P):"},
		{ "RES_IMAGE_SEL_ADD_BUTTON",			"追加(&D)..."},
		{ "RES_IMAGE_SEL_REMOVE_BUTTON",		"削除(&R)"},
		{ "RES_IMAGE_SEL_PROPERTIES_BUTTON",	"プロパティ(&T)"},
		{ "RES_IMAGE_SEL_MOVEUP_BUTTON",		"上へ(&U)"},
		{ "RES_IMAGE_SEL_MOVEDOWN_BUTTON",		"下へ(&M)"},
		{ "RES_RULE_COLUMN_HEADER",				"ルール" },
		{ "RES_PREBOOT_WORK_COLUMN_HEADER",		"起動前作業" },
		
		// IP Configuration page.
		{ "RES_IP_CONFIG_PAGE_MENU",			"IP設定" },
		{ "RES_IP_CONFIG_PAGE_NAME",			"IP設定" },
		{ "RES_IP_CONFIG_PAGE_DESCRIPTION",		"このポリシーでイメージを作成したワークステーションのIP情報を設定します"},
		
		// IP addresses assigned page (the log page).
		{ "RES_IP_ASSIGNED_PAGE_MENU",			"IP割り当てログ"},
		{ "RES_IP_ASSIGNED_PAGE_NAME",			"IP割り当てログ" },
		{ "RES_IP_ASSIGNED_PAGE_DESCRIPTION",	"割り当て済みのIPアドレスを表示する" },
		
		// DNS Configuration page.
		{ "RES_DNS_PAGE_MENU",					"DNS設定" },
		{ "RES_DNS_PAGE_NAME",					"DNS設定" },
		{ "RES_DNS_PAGE_DESCRIPTION",			"このポリシーでイメージを作成したワークステーションのDNS情報を設定します" },
		{ "RES_ADD_NAME_SERVER_CAPTION",		"ネームサーバの追加" },
		{ "RES_NAME_SERVER_CAPTION",			"ネームサーバ" },
		{ "RES_DNS_SUFFIX_LABEL",				"DN&Sサフィックス:" },
		{ "RES_NAME_SERVER_LABEL",				"ネームサーバ(&N):" },
		
		// Security page.
		{ "RES_UPLOAD_PATHS_PAGE_TAB",			"セキュリティ" },
		{ "RES_UPLOAD_PATHS_PAGE_MENU",			"アップロード制限" },
		{ "RES_UPLOAD_PATHS_PAGE_NAME",			"アップロード制限" },
		{ "RES_UPLOAD_PATHS_PAGE_DESCRIPTION",	"プロキシサーバにイメージをアップロードする際の制限を設定します。" },
		
		// Image-safe data page.
		{ "RES_IMAGE_SAFE_DATA_PAGE_TAB",		"イメージセーフデータ" },
		
		// Windows Network Configuration page
		{ "RES_NETWORK_CONFIG_PAGE_MENU",		"Windowsネットワーク" },
		{ "RES_NETWORK_CONFIG_PAGE_NAME",		"Windowsネットワーク" },
		{ "RES_NETWORK_CONFIG_PAGE_DESCRIPTION","Windowsネットワーク設定を構成する" },
		{ "RES_NETBIOS_LABEL",					"コンピュータ名のプレフィックス(&N):" },
		{ "RES_MEMBER_OF_LABEL",				"コンピュータを次のワークグループのメンバーとして設定する(&W):" },
		{ "RES_DOMAIN",							"ドメイン" },
		{ "RES_WORKGROUP",						"ワークグループ" },
		{ "RES_OVERWRITE_LABEL",				"アップロード時にイメージングによって既存のファイルを上書きすることを許可する(&V)" },
		{ "RES_RESTRICT_UPLOAD",				"アップロード先を次のディレクトリに制限する(&U):" },
		{ "RES_UPLOAD_PATH_DLG_LABEL",			"ZENworksイメージングサーバの次のディレクトリにイメージをアップロードすることを許可する:(&A)" },
		{ "RES_UPLOAD_PATH_DLG_TITLE",			"イメージのアップロードパス" },
		
		// Conditional query
		{ "RES_OPERATOR_AND",					"AND" },
		{ "RES_OPERATOR_OR",					"OR" },
		{ "RES_OPERATOR_END",					"   " },
		{ "RES_OPERATOR_CONTAINS",				"次を含む" },
		{ "RES_OPERATOR_NOT_CONTAINS",			"含まない" },
		{ "RES_OPERATOR_STARTS_WITH",			"次から開始する" },
		{ "RES_OPERATOR_EQUAL",					"次と等しい" },
		{ "RES_OPERATOR_NUM_EQ",				"=" },
		{ "RES_OPERATOR_NUM_NE",				"<>" },
		{ "RES_OPERATOR_NUM_GT",				">" },
		{ "RES_OPERATOR_NUM_GE",				">=" },
		{ "RES_OPERATOR_NUM_LT",				"<" },
		{ "RES_OPERATOR_NUM_LE",				"<=" },
		{ "RES_USE_THIS_IMAGE",					"使用するイメージ:" },
		{ "RES_CRITERIA_MET",					"次の条件が満たされた場合:" },
		{ "RES_CRITERIA_MET_2",					"これらの条件を満たすマシンを含める:" },
		{ "RES_OK_BUTTON_TEXT",					"OK" },
		{ "RES_CANCEL_BUTTON_TEXT",				"キャンセル" },
		{ "RES_CHIPSET",						"CPU" },
		{ "RES_VIDEO",							"ビデオ" },
		{ "RES_NETWORK",						"ネットワーク" },
		{ "RES_SOUNDCARD",						"サウンドカード" },
		{ "RES_DISK_CONTROLLER",				"ハードドライブコントローラ" },
		{ "RES_MAC_ADDRESS",					"MACアドレス" },
		{ "RES_IP_ADDRESS",						"IPアドレス" },
		{ "RES_DISK_SIZE",						"ハードドライブサイズ" },
		{ "RES_RAM",							"RAM" },
		{ "RES_MEGABYTES",						"MB" },
		
		// Image filenames dialog.
		{ "RES_IMAGE_SEL_DLG_PROP_CAPTION",		"起動前作業ルールのプロパティ"},
		{ "RES_IMAGE_SEL_DLG_NEW_CAPTION",		"起動前作業ルール"},

		// IP address dialogs strings

		{ "RES_IP_ADDRESS",						"IPアドレス" },
		{ "RES_IP_ADDRESS_LABEL",				"&IPアドレス:" },
		{ "RES_IP_ADDRESSES_LABEL",				"&IPアドレス:" },
		{ "RES_IP_ADDRESS_START_LABEL",			"開始IPアドレス(&S):" },
		{ "RES_IP_ADDRESS_END_LABEL",			"終了IPアドレス(&E):" },
		{ "RES_ASSIGNED_ADDRESSES",				"割り当て済みの&IPアドレス:" },
		{ "RES_ADD_IP_CAPTION",					"IPアドレスを追加" },
		{ "RES_ADD_IP_RANGE_CAPTION",			"IPアドレス範囲の追加" },
		{ "RES_USE_DHCP",						"DHCPを使用してIPアドレスを取得する(&U)" },
		{ "RES_USE_STATIC",						"IPアドレスを指定する(&S)" },
		{ "RES_SUBNET_MASK",					"サブネットマスク(&B):" },
		{ "RES_GATEWAY",						"デフォルトゲートウェイ(&G):" },
		{ "RES_SUBNET_MASK_UNCOMPLETED",		"サブネットマスクの値が不完全です。" },
		{ "RES_SUBNET_MASK_CAPTION",			"サブネットマスク" },
		{ "RES_GATEWAY_UNCOMPLETED",			"デフォルトゲートウェイの値が不完全です。" },
		{ "RES_GATEWAY_CAPTION",				"デフォルトゲートウェイ" },
		{ "RES_IPADDRESS_UNCOMPLETED",			"割り当てるIPアドレスが指定されていません。" },
		{ "RES_IPADDRESS_CAPTION",				"IPアドレス" },
		{ "RES_RULE_DESCRIPTION",				"ルールの説明:" },
		
		// Multicast page
		{ "RES_MULTICAST_PAGE_MENU",					"マルチキャスト" },
		{ "RES_MULTICAST_PAGE_NAME",					"マルチキャスト" },
		{ "RES_MULTICAST_PAGE_DESCRIPTION",				"このポリシーで制御されるサーバのマルチキャスト設定を指定します" },
		{ "RES_CHECK_POLICY_FIRST_LABEL",				"このポリシーのイメージ選択ルールをチェックしてからマルチキャストセッションをチェックする(&S)" },
		{ "RES_CHECK_POLICY_FIRST_TEXT",				"デフォルトでは、ワークステーションがイメージングサーバに接続している場合、イメージングサーバはまずそのワークステーションをマルチキャストセッションの参加コンピュータにするかどうかを確認してから、このポリシーのイメージ選択ルールをチェックします。このチェックボックスを使用すると、イメージングサーバは先にイメージ選択ルールをチェックしてからマルチキャストセッションをチェックします。" },
		{ "RES_CHECK_POLICY_FIRST_TEXT_2",				"このチェックボックスの設定は、セッションマスタとして設定されているワークステーションに対しては効果がありません。セッションマスタの役割は他のどのイメージング設定よりも優先します。" },
		// Workstation creation page.
		{ "RES_WS_CREATION_PAGE_MENU",					"ワークステーションの作成" },
		{ "RES_WS_CREATION_PAGE_NAME",					"ワークステーションの作成" },
		{ "RES_WS_CREATION_PAGE_DESCRIPTION",			"ZENworksワークステーション作成を設定します" },
		{ "RES_WS_CREATION_LABEL",						"新しいコンピュータのイメージが正常に作成されたらワークステーションオブジェクトを自動的に作成します" },
		
		
		{ "RES_INVALID_RANGE_CAPTION",					"IP範囲" },
		{ "RES_INVALID_RANGE_MSG",						"無効なIP範囲: 終了アドレスが開始アドレスより小さいです。" },
		// Preboot work dialog
		{ "RES_PREBOOT_WORK_TYPE_LABEL",				"タイプ:" },
		{ "RES_PREBOOT_WORK_DESC_LABEL",				"説明:" },
		{ "RES_PREBOOT_WORK_NBI_LABEL",					"NBI:" },
		{ "RES_PREBOOT_WORK_DAP_LABEL",					"DAP:" },
		{ "RES_PREBOOT_WORK_USER_LABEL",				"ユーザ:" },
		{ "RES_PREBOOT_WORK_PASSWORD_LABEL",			"パスワード:" },
		{ "RES_PREBOOT_WORK_PASSWORD_PROMPT",			"パスワードの要求" },
		{ "RES_PREBOOT_WORK_DOMAIN_LABEL",				"ドメイン:" },
		{ "RES_PREBOOT_WORK_DRIVE_LABEL",				"使用するドライブ文字:" },
		{ "RES_PREBOOT_WORK_UNCSHARE_LABEL",			"UNC共有:" },
		{ "RES_PREBOOT_WORK_IMAGEDN_LABEL",				"イメージオブジェクト:" },
		{ "RES_PREBOOT_WORK_SOURCEFILE_LABEL",			"ソースファイル:" },
		{ "RES_PREBOOT_WORK_PARAMS_LABEL",				"コマンドラインパラメータ:" },
		{ "RES_PREBOOT_WORK_SUCCESSCODES_LABEL",		"成功コード:" },
		{ "RES_PREBOOT_WORK_REBOOT",					"このタスク後にリブートします" },
		{ "RES_PREBOOT_WORK_ASSUME_SUCCESS",			"このタスクは常に正常に完了すると仮定します" },
		{ "RES_PREBOOT_WORK_MAP_DRIVE",					"ネットワークドライブのマッピングが必要です" },
		
		// Tasks page, task table, etc.
		{ "RES_TASKS_PAGE_TAB",						"起動前タスク" },
		{ "RES_TASKS_PAGE_MENU",					"タスク" },
		{ "RES_TASKS_PAGE_NAME",					"タスク" },
		{ "RES_TASKS_PAGE_DESCRIPTION",				"*!*!*!*!* 起動前タスクの設定" },
		{ "RES_TASK_TABLE_HEADER",					"タスクID" },
		{ "RES_TYPE_TABLE_HEADER",					"タイプ" },
		{ "RES_DESCRIPTION_TABLE_HEADER",			"説明" },
		{ "RES_IMAGE_DESCRIPTION",					"{0} の使用" },
		{ "RES_TASK_TYPE_CUSTOM",					"カスタムタスク" },
		{ "RES_TASK_TYPE_IMAGING",					"イメージング" },
		{ "RES_TASK_TABLE_LABEL",					"起動前タスクの実行順序(&P):" },
		{ "RES_TASK_FIELD_NOT_APPLICABLE",			"該当なし" },
		
		// Preboot task dialog
		{ "RES_PREBOOT_TASK_DLG_CAPTION",			"起動前タスクのプロパティ" },
		
		{ "RES_CREATE_TASK_DLG_CAPTION",			"新しい起動前タスクの追加" },
		{ "RES_TASK_TYPE_LABEL",					"追加する起動前タスクの種類の選択:" },
		
		{ "RES_GHOST_FILE_KEY",						"Ghostイメージファイル(*.gho)",  },
		{ "RES_POWERQUEST_FILE_KEY",				"Powerquestイメージファイル(*.pqi)",  },
		{ "RES_PORTLOCK_FILE_KEY",					"Portlockイメージファイル(*.img)",  },
		{ "RES_ZENWORKS_FILE_KEY",					"ZENworksイメージファイル(*.zmg)",  },
		
		{ "RES_GHOST_FILE_CAPTION",					"Ghostイメージの参照",  },
		{ "RES_POWERQUEST_FILE_CAPTION",			"Powerquestイメージの参照",  },
		{ "RES_PORTLOCK_FILE_CAPTION",				"Portlockイメージの参照",  },
		{ "RES_ZENWORKS_FILE_CAPTION",				"ZENworksイメージの参照",  },
		
		{ "RES_GHOST_FILE_PARAMETERS",	"-clone,mode=load,src=%SOURCE%,dst=1 -sure -batch",  },
		{ "RES_POWERQUEST_FILE_PARAMETERS",	"/NRB /CMD=RESTORE_ALL /IMG=%SOURCE%",  },
		{ "RES_PORTLOCK_FILE_PARAMETERS",		"/F=%SOURCE%",  },
		{ "RES_ALTIRIS_FILE_PARAMETERS",	"/F=%SOURCE%",  },

	
		{ "RES_IMAGING_TASK",							"イメージング", },
		{ "RES_CUSTOM_TASK",							"カスタム起動前タスク", },
		
		{ "DIALOG_FONT",	new Font("ダイアログ", Font.BOLD, 12) },
	};
}
