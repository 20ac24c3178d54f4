/*
 * Japanese version of the launcher's message and caption table, using the same keys as the other
 * locales, and getContents gives the rows to ListResourceBundle to serve lookups by key.
 */
package com.novell.zenworks.desktop.launcher;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class for Japanese locales through the _ja suffix, so it has
 * to stay public with a no-argument constructor.
 */
public class DesktopResourceBundle_ja extends ListResourceBundle
{

    /**
     * These texts contain no apostrophes, so MessageFormat quoting never comes up. Placeholders
     * may appear in any order: ERROR_EDIR_AUTHENTICATION_FAILED with ("ws1", "read") formats to
     * ws1 で操作 read を実行するための権限が拒否されました。
     */
    Object[][] contents = 
    {
		{
		"INVALID_DB_TYPE",
		"指定したデータベースの種類 \"{0}\" は無効です。\n詳細については、マニュアルでエラーメッセージを参照してください。"
		},
		{
		"INVALID_DB_USER",
		"データベースのユーザ名が {0} で指定されていません。\n詳細については、マニュアルでエラーメッセージを参照してください。"
		},
		{
		"INVALID_DB_PASSWORD",
		"データベースのパスワードが {0} で指定されていません。\n詳細については、マニュアルでエラーメッセージを参照してください。"
		},
		{
		"INVALID_DB_IPADDRESS",
		"データベースのIPアドレスが {0} で指定されていません。\n詳細については、マニュアルでエラーメッセージを参照してください。" 
		},
		
		{ 	
		"INVALID_DB_PORT",
		"データベースのポート番号が {0} で指定されていません。\n詳細については、マニュアルでエラーメッセージを参照してください。"
		},
		{
		"INVALID_PRODUCT_SCOPE",
		"製品スコープが {0} で指定されていません。\n詳細については、マニュアルでエラーメッセージを参照してください。"
		},
		{
		"INVALID_RM_PASSWORD",
		"リモート管理エージェントのパスワードが {0} で指定されていません。\n詳細については、マニュアルでエラーメッセージを参照してください。" 
		},
		{
		"INVALID_RM_IPADDRESS",
		"リモート管理エージェントのIPアドレスが {0} で指定されていません。\n詳細については、マニュアルでエラーメッセージを参照してください。" 
		},  
		{
		"INVALID_RM_AUTHENTICATIONMODE", 
		"リモート管理エージェントの認証モードが {0} で指定されていません。\n詳細については、マニュアルでエラーメッセージを参照してください。" 
		},
		{
		"INVALID_RM_PROTOCOL", 
		"リモート管理エージェントのプロトコルが {0} で指定されていません。\n詳細については、マニュアルでエラーメッセージを参照してください。" 
		},
		{
		"ERROR_EDIR_WS_IPADDRESS", 
		"Novell eDirectoryから {0} のIPアドレスを取得できません。\n詳細については、マニュアルでエラーメッセージを参照してください。"
		},
		{	
		"ERROR_RM_VERSION", 
		"{0}: 管理対象のワークステーションに接続できません。\n管理対象のワークステーションで、リモート管理エージェントが起動し、実行中であることを確認してください。" 
		},
		{ 
		"ERROR_EDIR_AUTHENTICATION_FAILED", 
		"{0} で操作 {1} を実行するための権限が拒否されました。"
		},
		{
		"DB_VERSION", 
		"{0}: データベースのバージョンを取得できません。データベースが起動し、実行中であることを確認してください。" 
		},
		{
		"CAPTION", 
		"デスクトップ管理"
		},
		{
		"FTP_CAPTION", 
		"ファイル転送"
		},
		{ 
		"DIAGNOSTICS_CAPTION", 
		"診断"
		},
		{
		"EXECUTE_CAPTION", 
		"リモート実行"
		},
		{
		"CHAT", 
		"チャット"
		},
		{
		"OPEARATION_NOT_SUPPORTED", 
		"指定した操作 \"{0}\" はサポートされていません。"
		},
		{
		"INVALID_OPERATIONCODE", 
		"指定した操作 \"{0}\" は無効です。"
		},
		{
		"ERROR_REMOTE", 
		"{0}: リモートコントロールまたはリモートビューの操作を開始できません。" 
		},
		{ 	
		"REMOTE_WAKEUP", 
		"パスワードベースの認証モードでは、リモートウェイクアップの操作はサポートされていません。"
		}
    	};

  	/**
  	 * Returns the array itself, uncopied, and ListResourceBundle reads it when it first looks up a
  	 * key.
  	 */
  	public Object[][] getContents()
  	{
    		return contents;
  	}

}
