/*
 * Supplies the Japanese text for the rollup policy screen's panels, fields, browse button, proxy
 * settings and IP combo box. These strings are plain Java literals, so the source must be compiled
 * with the encoding it was saved in, or the characters are garbled.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

public class RollUpPolicy_508_bundle_ja extends ListResourceBundle
{
	/**
	 * The keys are the same identifiers the caller passes to getString, so only the text column is
	 * translated and the key column stays unchanged.
	 */
	private static final Object[][] m_contents =
	{
	    { "ROLLUP_SERVER_DN_PANEL_NAME","［対象サーバの設定］パネル。"},
		{ "ROLLUP_SERVER_DN_PANEL_DESCRIPTION","インベントリデータをロールアップするときの次のレベルのサーバを設定します。"},
	
	    { "ROLLUP_SERVER_TF_NAME","ロールアップサーバ。"},
		{ "ROLLUP_SERVER_TF_DESCRIPTION","［ロールアップサーバ］テキストフィールド。"},
	
	    { "ROLLUP_SERVER_LABEL_NAME","対象サービスオブジェクト。"},
		{ "ROLLUP_SERVER_LABEL_DESCRIPTION","次のレベルのインベントリサーバのインベントリサービスオブジェクトを選択または入力します。"},
	    
	    { "ROLLUP_SERVER_TA_NAME","ロールアップの説明。"},
		{ "ROLLUP_SERVER_TA_DESCRIPTION","次のレベルの対象サーバのインベントリサービスオブジェクトを選択または入力します。"},
	
	    { "ROLLUP_BROWSE_ICON_DESCRIPTION","次のレベルのインベントリサービスオブジェクトを選択します。"},
	    
	    { "ROLLUP_BROWSE_BUTTON_NAME","［参照］ボタン。"},
		{ "ROLLUP_BROWSE_BUTTON_DESCRIPTION","次のレベルのインベントリサーバのインベントリサービスオブジェクトを参照して選択します。"},
	
	    {"ROLLUP_PROXY_PANEL_DESCRIPTION","プロキシサーバを設定します"},
	    {"ROLLUP_PROXY_PANEL_NAME","プロキシサーバの設定"},
	    
	    {"ROLLUP_DESCRIPTION_TF_NAME","［説明］テキストフィールド。"},
	    {"ROLLUP_DESCRIPTION_TF_DESCIPRION","対象サーバは階層内の次のレベルのサーバです。インベントリデータは対象サーバにロールアップされます。"},
	
	    { "MAIN_PANEL_NAME","メインパネル。"},
		{ "MAIN_PANEL_DESCRIPTION","ロールアップポリシーの設定。"},
	    
	    {"PROXY_IP_TF_NAME","プロキシサーバIPアドレス。"},
	    {"PROXY_IP_TF_DESCRIPTION","［プロキシサーバIPアドレス］テキストフィールド。"},
	    {"PROXY_PORT_TF_NAME","プロキシサーバのポート。"},
		{"PROXY_PORT_TF_DESCRIPTION","［プロキシサーバのポート］テキストフィールド。"},
	    {"ROLLUP_COMBO_NAME","［IPアドレス］コンボボックス"},
		{"ROLLUP_COMBO_DESCRIPTION","選択可能なIPアドレスが含まれているコンボボックス"},
		{ "ROLLUP_IP_LABEL_NAME","IPアドレスを選択します。"},
		{ "ROLLUP_IP_LABEL_DESCRIPTION","次のレベルのインベントリサーバのIPアドレスを選択します。"}
	};

	/**
	 * @see java.util.ListResourceBundle#getContents()
	 */
	protected Object[][] getContents()
	{
		// Returns the static table that ListResourceBundle loads into its lookup map.
		return m_contents;
	}
}
