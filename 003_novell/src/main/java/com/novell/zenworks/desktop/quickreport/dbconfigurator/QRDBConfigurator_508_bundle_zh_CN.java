/*
 * Supplies Simplified Chinese text for the database configuration panels and buttons, under the
 * keys shared by all the sibling bundles. getBundle selects it for the zh_CN locale and builds it
 * with the empty constructor. ListResourceBundle then caches the pairs from getContents on first
 * use.
 */
package com.novell.zenworks.desktop.quickreport.dbconfigurator;

import java.util.ListResourceBundle;

public class QRDBConfigurator_508_bundle_zh_CN extends ListResourceBundle
{

	/**
	 * Public and argument-free, as reflective creation by getBundle requires.
	 */
	public QRDBConfigurator_508_bundle_zh_CN()
	{
	}

	/**
	 * Returns the shared array that ListResourceBundle reads once.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * Rows are a key, then its text; keys absent here are resolved by a zh bundle, if one exists,
	 * and then by the base bundle.
	 */
	private static final Object contents[][] = {
			{ "CDB_CB_NAME", "选择一个 ZENworks 数据库对象。" },//$NON-NLS-1$//$NON-NLS-2$
			{ "CDB_CB_DESC", "选择数据库对象。" },//$NON-NLS-1$//$NON-NLS-2$
			{ "CDB_PANEL_NAME", "数据库配置主面板。" },//$NON-NLS-1$//$NON-NLS-2$
			{ "CDB_PANEL_DESC", "数据库对象配置。" },//$NON-NLS-1$//$NON-NLS-2$
			{ "CDB_DB_PANEL_NAME", "数据库面板。" },//$NON-NLS-1$//$NON-NLS-2$
			{ "CDB_DB_PANEL_DESC", "配置数据库对象。" },//$NON-NLS-1$//$NON-NLS-2$	
			{ "CDB_BROWSE_ICON_DESCRIPTION", "选择数据库对象" },//$NON-NLS-1$//$NON-NLS-2$
			{ "CDB_BROWSE_BUTTON_LABEL", "浏览" },//$NON-NLS-1$//$NON-NLS-2$
			{ "CDB_BROWSE_BUTTON_NAME", "浏览" },//$NON-NLS-1$//$NON-NLS-2$
			{ "CDB_BROWSE_BUTTON_DESC", "浏览以选择数据库对象。" },//$NON-NLS-1$//$NON-NLS-2$
			{ "CDB_OK_BUTTON_NAME", "确定" },//$NON-NLS-1$//$NON-NLS-2$
			{ "CDB_OK_BUTTON_DESC", "“确定”按钮。" },//$NON-NLS-1$//$NON-NLS-2$
			{ "CDB_CANCEL_BUTTON_NAME", "取消" },//$NON-NLS-1$//$NON-NLS-2$
			{ "CDB_CANCEL_BUTTON_DESC", "“取消”按钮" },//$NON-NLS-1$//$NON-NLS-2$
			{ "CDB_HELP_BUTTON_NAME", "帮助" },//$NON-NLS-1$//$NON-NLS-2$
			{ "CDB_HELP_BUTTON_DESC", "“帮助”按钮。" },//$NON-NLS-1$//$NON-NLS-2$
			{ "CDB_BUTTON_PANEL_NAME", "按钮面板。" },//$NON-NLS-1$//$NON-NLS-2$
			{ "CDB_BUTTON_PANEL_DESC", "“确定”、“取消”和“帮助”按钮。" },//$NON-NLS-1$//$NON-NLS-2$
			{ "CDB_MAIN_PANEL_NAME", "主面板。" },//$NON-NLS-1$//$NON-NLS-2$
			{ "CDB_MAIN_PANEL_DESC", "配置数据库对象。" }//$NON-NLS-1$//$NON-NLS-2$	
	};
}
