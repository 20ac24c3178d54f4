/*
 * Supplies Simplified Chinese error and status text for the selector under symbolic keys. The
 * entries cover invalid input sections, missing directories, and the service start, stop, pause
 * and resume notices. ResourceBundle.getBundle selects this class for the zh_CN locale.
 */
package com.novell.zenworks.desktop.inventory.selector;

import java.util.ListResourceBundle;

public class SelectorLocalErrorMessages_zh_CN extends ListResourceBundle
{
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * Each row is a key followed by its string. Since every value is a String, getString returns
	 * it without a ClassCastException, and the trailing comma after the last row adds nothing.
	 */
	static final Object[][] contents = { 
		{ 
            "ERROR_INVALID_CIM", "位图与 CIM 区不匹配"
        }, 
        {
            "ERROR_INVALID_NUMBER_FORMAT", "以下对象中的数字格式无效 "
        }, 
        {
            "ERROR_INVALID_MAGIC_NUMBER", "幻数不匹配"
        }, 
        {
            "ERROR_INVALID_EOF", "找不到 EOF"
        }, 
        {
            "ERROR_INVALID_IDENTIFICATION", "标识部分无效"
        }, 
        {
            "ERROR_INVALID_SEQUENCE_NUMBER", "顺序号无效 "
        },
        {
            "ERROR_SCANDIR_NOT_FOUND", "找不到扫描目录"
        }, 
        {
            "ERROR_DBDIR_NOT_FOUND", "找不到数据库目录"
        }, 
        {
            "ERROR_ENT_MERGE_NOT_FOUND", "找不到 ENT_MERGE 目录"
        }, 
        {
            "ERROR_INVALID_STRFILENAME", "STR 文件名无效"
        }, 
        {
            "STARTING_SELECTOR_SERVICE", "正在启动选择器服务"
        },
        {
            "STOPPING_SELECTOR_SERVICE", "正在尝试停止选择器服务"
        },
        {
            "PAUSING_SELECTOR_SERVICE", "正在尝试暂停选择器服务"
        },
        {
            "STOPPED_SELECTOR_SERVICE", "选择器服务已停止 "
        },
        {
            "PAUSED_SELECTOR_SERVICE", "选择器服务已暂停"
        },
        {
            "RESUME_SELECTOR_SERVICE", "正在恢复选择器服务"
        }, 
    };
}
