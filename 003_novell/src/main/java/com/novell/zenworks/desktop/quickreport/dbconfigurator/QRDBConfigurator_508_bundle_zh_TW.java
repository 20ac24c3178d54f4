/*
 * Supplies Traditional Chinese text for the same twenty keys, covering names, descriptions and a
 * button label for the database configuration panels and their buttons. It is chosen for the zh_TW
 * locale. ListResourceBundle turns the getContents table into its lookup map the first time a
 * string is requested.
 */
package com.novell.zenworks.desktop.quickreport.dbconfigurator;

import java.util.ListResourceBundle;

public class QRDBConfigurator_508_bundle_zh_TW extends ListResourceBundle
{

	/**
	 * getBundle creates the bundle reflectively, so this constructor must stay public with no
	 * parameters.
	 */
	public QRDBConfigurator_508_bundle_zh_TW()
	{
	}

	/**
	 * The same static array comes back on every call; only ListResourceBundle's one-time load
	 * reads it.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * Pairs of key and text; renaming a key here without changing its callers and the sibling
	 * bundles makes lookups for it fall back to the parent or throw MissingResourceException.
	 */
	private static final Object contents[][] = {
			{ "CDB_CB_NAME", "選取 ZENworks 資料庫物件。" },//$NON-NLS-1$//$NON-NLS-2$
			{ "CDB_CB_DESC", "選取資料庫物件。" },//$NON-NLS-1$//$NON-NLS-2$
			{ "CDB_PANEL_NAME", "「資料庫組態」主面板。" },//$NON-NLS-1$//$NON-NLS-2$
			{ "CDB_PANEL_DESC", "資料庫物件組態。" },//$NON-NLS-1$//$NON-NLS-2$
			{ "CDB_DB_PANEL_NAME", "「資料庫」面板。" },//$NON-NLS-1$//$NON-NLS-2$
			{ "CDB_DB_PANEL_DESC", "組態資料庫物件。" },//$NON-NLS-1$//$NON-NLS-2$	
			{ "CDB_BROWSE_ICON_DESCRIPTION", "選取資料庫物件" },//$NON-NLS-1$//$NON-NLS-2$
			{ "CDB_BROWSE_BUTTON_LABEL", "瀏覽" },//$NON-NLS-1$//$NON-NLS-2$
			{ "CDB_BROWSE_BUTTON_NAME", "瀏覽" },//$NON-NLS-1$//$NON-NLS-2$
			{ "CDB_BROWSE_BUTTON_DESC", "瀏覽以選取資料庫物件。" },//$NON-NLS-1$//$NON-NLS-2$
			{ "CDB_OK_BUTTON_NAME", "確定" },//$NON-NLS-1$//$NON-NLS-2$
			{ "CDB_OK_BUTTON_DESC", "「確定」按鈕。" },//$NON-NLS-1$//$NON-NLS-2$
			{ "CDB_CANCEL_BUTTON_NAME", "取消" },//$NON-NLS-1$//$NON-NLS-2$
			{ "CDB_CANCEL_BUTTON_DESC", "取消按鈕" },//$NON-NLS-1$//$NON-NLS-2$
			{ "CDB_HELP_BUTTON_NAME", "說明" },//$NON-NLS-1$//$NON-NLS-2$
			{ "CDB_HELP_BUTTON_DESC", "「說明」按鈕。" },//$NON-NLS-1$//$NON-NLS-2$
			{ "CDB_BUTTON_PANEL_NAME", "按鈕式面板。" },//$NON-NLS-1$//$NON-NLS-2$
			{ "CDB_BUTTON_PANEL_DESC", "「確定」按鈕、「取消」按鈕與「說明」按鈕。" },//$NON-NLS-1$//$NON-NLS-2$
			{ "CDB_MAIN_PANEL_NAME", "主面板。" },//$NON-NLS-1$//$NON-NLS-2$
			{ "CDB_MAIN_PANEL_DESC", "組態資料庫物件。" }//$NON-NLS-1$//$NON-NLS-2$	
	};
}
