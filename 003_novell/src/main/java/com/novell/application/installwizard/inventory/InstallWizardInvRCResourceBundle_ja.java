/*
 * Supplies the Japanese text for the install wizard's inventory and remote management pages as a
 * fixed table of key and value pairs. Java's ResourceBundle.getBundle picks this class for a
 * Japanese locale because of the _ja suffix on the base bundle name, and falls back to the parent
 * bundle for any key missing here. ListResourceBundle calls getContents the first time a key is
 * looked up, builds its lookup map from the rows, and then answers getString or getObject from
 * that map. Nothing in this class formats or interprets the values; callers do that.
 */
package com.novell.application.installwizard.inventory;

import java.util.ListResourceBundle;

/**This is the class to set text for the resource bundle.*/
public class InstallWizardInvRCResourceBundle_ja extends ListResourceBundle
{
	private static final Object[][] contents = 
	{   
		{"LOCAL_MACHINE", "ローカルマシーン"},
		{"SERVER_NAME_COL_NAME", "サーバ名"},
		{"CONSOLEONE_COL_NAME", "ConsoleOneスナップイン"},
		{"DATABASE_COL_NAME", "データベース"},
		{"INVSERVER_COL_NAME", "インベントリサーバ"},
		{"INVAGENT_COL_NAME", "インベントリエージェント"},
		{"PROXYSERVICE_COL_NAME", "インベントリプロキシサービス"},
		{"REMOTEAGENT_COL_NAME", "リモート管理エージェント"},
		{"TOOL_TIP_INVSERVER", "インベントリサーバのインストール"},
		{"TOOL_TIP_INVAGENT", "インベントリエージェントのインストール"},
		{"TOOL_TIP_RCAGENT", "リモート管理エージェントのインストール"},
		{"TOOL_TIP_PROXYSERVICE", "インベントリプロキシサービスのインストール"},
		{"INVCOMP_PAGE_TITLE", "Novellョ ZENworksョ Server Managementインベントリサービスをインストール"},            
		{"RCCOMP_PAGE_TITLE", "Novellョ ZENworksョ Server Managementリモート管理サービスをインストール"},
		                                                                              
		{"PROXYSERVICE_PATH", "プロキシパス(&P):"},
		{"PROXYSERVICE_PORT", "プロキシポート(&P):"},
		{"PROXYSERVICE_DESCRIPTION", "インベントリプロキシサービスの設定"},
		{"INVPATH_DESCRIPTION", "インベントリパスの設定"}, 
		{"DBPATH_DESCRIPTION", "インベントリデータベースへのパスの設定"}, 
		{"DATABASE_PATH", "データベースへのパス(&D):"}, 
		{"LAUNCH_DATABASE", "起動時にデータベースを起動する(&L)"},
		
		{"INV_SERVER_DESCRIPTION", "インベントリサーバの設定"},
		
		{"INV_SERVER_BORDER", "インベントリサーバのオプション"},
		{"INV_SRV_ROLE_LABEL", "役割:"},

		{"INV_STANDALONE", "スタンドアロン"},
		{"INV_LEAF", "リーフ"},
		{"INV_ROOT", "ルート"},
		{"INV_INTERMEDIATE", "中間の"},
		                                                                                
		{"INV_SCANDIR", "スキャンディレクトリパス(&S):"},
		{"INV_INSPATH", "インベントリサーバのインストール先パス(&I):"},
		{"INV_SERVER_INSPATH", "インベントリサーバのインストール先パス(&I):      "},
		{"INV_DB_INSPATH", "インベントリデータベースのインストール先パス(&D):"},
		{"INV_AGENT_INSPATH", "インベントリエージェントのインストール先パス(&A):       "},
		{"XML_PROXY_INSPATH", "インベントリプロキシサービスのインストール先パス(&I):       "},

		{"INV_ATTACHED_SRV", "接続されているサーバ(&A)"},
		{"INV_ATTACHED_DB", "データベース(&D)"},
		{"SSL_CERTIFICATION", "&SSL証明書ファイル:"},
		{"CONFIGURE_SSL", "SSLの設定(&C)"},	
		{"CONFIGURE_STANDALONE", "スタンドアロンの設定(&C)"},
		{"STANDALONE_WARNING", "注:ポリシーを設定した場合は、［スタンドアロンの設定］ を選択しないでください。 適用可能な場合には、 スタンドアロンとして機能するようにポリシーを手動で設定できます。"},
		
		{"STANDALONE_CONTAINER", "コンテナ(&O)"},

		{"INV_PROXYPORT", "ポート:"},
			
			
		{"REMOTE_AGENT_DESCRIPTION", "リモート管理エージェントの環境設定"},
		{"REMOTE_AGENT_OPTIONS", "リモート管理エージェントのオプション"},
		{"REMOTE_AGENT_PATH", "リモート管理エージェントのパス(&R):"},
		{"REMOTE_AGENT_PWD", "パスワード(&P):"},
		{"REMOTE_AGENT_DEF_PWD", "デフォルトのパスワードを使用する(&U)"},
		{"INSTALL_MIRROR_DRIVER", "ミラードライバのインストール(&I)"},
		{"MIRROR_DRIVER_LEGAL_NOTE", "ミラードライバ(推奨)により、ビデオアダプタを独立して使用し、他のリモートコントロールソリューションを共存させることができます。ミラードライバはMicrosoft*によってまだ署名されていません。インストールでは、このミラードライバのチェックが無視され、Windows*のすべてのメッセージが非表示になります。ミラードライバを必要としない場合は、選択解除してください。"}, 

		{"REMOTE_SERVER_DESCRIPTION", "リモート管理の環境設定"},
		{"REMOTE_SERVER_OPTIONS", "リモート管理のオプション"},
		{"REMOTE_SERVER_PATH", "リモート管理のパス(&R):"},
		{"PSSWD_FILE_DETECTED", "サーバでパスワードが設定されています。\n"},

		{"INSTALL_ZFS_INVENTORY_TITLE", "インベントリサービスのサーバの選択"},
		{"INSTALL_ZFS_INVENTORY_DESCRIPTION", "Consoleoneスナップイン、インベントリデータベース、インベントリサーバ、インベントリエージェント、およびインベントリプロキシサービス\nをインストールするサーバを追加します。選択した各サーバにインストールするオプションを選択してください。"},
		{"INSTALL_ZFS_REMOTE_TITLE", "リモート管理サービスのサーバの選択"},
		{"INSTALL_ZFS_REMOTE_DESCRIPTION", "Consoleoneスナップインおよびリモート管理エージェントをインストールするサーバを追加します。\n各ターゲットサーバにインストールするオプションを選択してください。"},
		{"INV_PATH_MAIN_LABEL", "インベントリファイルのインストール先パス"},
		{"DB_PATH_MAIN_LABEL", "データベースファイルのインストール先パス"},
		{"INVDB_PATH_MAIN_LABEL", "インベントリ/データベースファイルのインストール先パス"},
		{"INV_STANDALONE_MAIN_LABEL", "インベントリのスタンドアロンの設定"},
		{"RM_PATH_MAIN_LABEL", "リモート管理ファイルのインストール先パス"},
		{"PROXY_PATH_MAIN_LABEL", "インベントリプロキシサービスのインストール先パスとポートの設定"},
		{"INV_PATH_DESCRIPTION", "インベントリソフトウェアのインストール先のパスを入力します。"},
		{"DB_PATH_DESCRIPTION", "データベースソフトウェアのインストール先のパスを入力します。"},
		{"INVDB_PATH_DESCRIPTION", "インベントリおよびデータベースソフトウェアのインストール先のパスを入力\nします。"},
		{"INV_STANDALONE_DESCRIPTION", "サーバパッケージをインストールするコンテナを入力します。"},
		{"PROXY_PATH_DESCRIPTION", "インベントリプロキシサービスソフトウェアのインストール先のパスを入力します。"},
		{"RM_PATH_DESCRIPTION", "リモート管理ソフトウェアのインストール先のパスを入力します。"},
		{"PATH_PANEL_HEADING", " インストール先パス"},
		{"INVENTORY_SERVER_HEADING", "インベントリサーバ"},
		{"PROXY_SERVER_HEADING", "XMLプロキシサーバ"},
		{"RM_SERVER_HEADING", "リモート管理サーバ"},
		{"INSTALLATION_PATH_NEED", " はインストール先パスを必要とします。"},
		{"SSL_CERTIFICATE_PATH_NEED", " はSSL証明書ファイルを必要とします。"},
		{"SSL_CERTIFICATE_PATH_INCORRECT", " SSL証明書として指定されたファイルが正しくありません"},
		{"SSL_NOTCONFIGURED_WARNING", "警告!    以下のオプションの選択を解除するとセキュリティのリスクが増大します。\nLDAPクライアントが暗号化されない接続を使用し、クリアテキスト形式でLDAPサーバにデータ(パスワードを\n含む)を送信することができるようになるためです。"},
		{"MISSING_OR_INCORRECT_PATH", ": インストール先パスが指定されていないか、または指定されたパスが正しくありません。"},
		{"MISSING_OR_INCORRECT_PASSWORD", ": 無効なパスワードが含まれています。\n10文字以下の英数字のパスワードを使用してください。"},
		{"INVALID_INSTALL_PATH", ": インストール先パスに以下の文字を含めることはできません: \n                               * ? \" < > | : (スペース) "},
		{"INSTALL_PATH_TOOLONG", ": インストール先パスが長すぎます。"},
		{"READ_ZENWORKSPATH", "{0} からZENworksのパスを読み込んでいます。この処理には数分かかる場合があります。しばらくお待ちください..."},
		{"READ_REGISTRY", "{0} からレジストリを読み込んでいます。この処理には数分かかる場合があります。しばらくお待ちください..."},
		{"INVALID_PROXY_PORT", ": 正しくないXMLプロキシポートが含まれています。\n有効なXMLプロキシポートの範囲は1～65535です。"},
		{"INCORRECT_FILE", "ファイルが見つかりません。\nファイル名が正しいかどうかを確認してください。"},

		{"ZFD_INVENTORY_WARNING", "選択したサーバにZENworks for Desktops 3.x以前のバージョンのインベントリコンポーネントが\nインストールされていないことを確認してください。詳細については、 http:\\\\www.vendor.example\\documentationにある\nNovellョ ZENworksョ Servers Managementのオンラインマニュアルを参照してください。\n\n続行するには［はい］をクリックします。"},
		{"ZFD_RM_WARNING", "選択したサーバにZENworks for Desktops 3.x以前のバージョンのリモート管理コンポーネントが\nインストールされていないことを確認してください。詳細については、 http:\\\\www.vendor.example\\documentationにある\nNovellョ ZENworksョ Servers Managementのオンラインマニュアルを参照してください。\n\n続行するには［はい］をクリックします。"},

		{"INVALID_VOLUME", "{0}: インストール先パスのボリュームが無効です。"},
		{"INVALID_DRIVE", "{0}: インストール先パスのドライブが無効です。"},
		{"INVALID_SHARE", "{0} 共有を {1} ({2})に作成できません"},
		{"WARNING", "警告"},
		{"INFORMATION", "情報"},
		{"DBVOLUME_WARNING", ": データベースボリュームとしてボリューム\"SYS\"を選択しました。\nデータベースファイルは大きくなる可能性があるので、\"SYS\"以外のボリュームにデータベースを\n配置することをお勧めします。"},
		{"INSUFFICIENT_DISKSPACE", ": {0} 上のディスク容量が不足しています。\n使用可能な容量: {1} MB。\n必要な容量: {2} MB。\n\n不要なファイルを削除してディスクの空き容量を増やし、［OK］をクリックします。"},
	   	    
		{"INV_C1_SUMMARY", "インベントリConsoleOneスナップインは次のコンピュータにインストールされます:"},
		{"INVENTORY_SUMMARY", "インベントリサーバは次のコンピュータにインストールされます:"},
		{"NO_INVENTORY_SUMMARY", "インベントリサーバは次のコンピュータにインストールされません:"},
		{"INVENTORY_AGENT_SUMMARY", "インベントリエージェントは次のコンピュータにインストールされます:"},
		{"NO_INVENTORY_AGENT_SUMMARY", "インベントリエージェントは次のコンピュータにインストールされません:"},
		{"DATABASE_SUMMARY", "データベースサーバは次のコンピュータにインストールされます:"},
		{"NO_DATABASE_SUMMARY", "データベースサーバは次のコンピュータにインストールされません:"},
		{"PROXY_SUMMARY", "インベントリプロキシサービスは次のコンピュータにインストールされます:"},
		{"NO_PROXY_SUMMARY", "インベントリプロキシサービスは次のコンピュータにインストールされません:"},
                                                                                                                                                             
		{"RM_C1_SUMMARY", "リモート管理ConsoleOneスナップインは次のコンピュータにインストールされます:"},
		{"RM_SUMMARY", "リモート管理サービスは次のコンピュータにインストールされます:"},
		{"NO_RM_SUMMARY", "リモート管理サービスは次のコンピュータにインストールされません:"},
                                                                             
		{"REASON_HERCULES_DETECTED", " (理由: Novellョ ZENworksョ for Desktops 4.0.1のインストールが検出されました)"},
		{"REASON_NOT_DETECTED", " (理由: 以前のインストールが検出されませんでした)"},             
		{"INSTALL_PATH", " インストール先パス: "},
	};      

	/**
	 * Gets the strings 
	 * @return the key/value pairs
	 */ 
	public Object[][] getContents()  
	{   
		// Returns the shared static array itself rather than a copy. ListResourceBundle reads it
		// only once, when it builds its cached map, so later changes to the array would not show
		// up in lookups.
		return contents;
	}
}
