/*
 * Supplies Simplified Chinese display strings for the common library's dialogs and file-type
 * filters as a standard ListResourceBundle. The _zh_CN suffix ties it to the language zh with
 * country CN. A request for plain zh or for zh_TW does not pick this class, because the candidate
 * list for those locales never includes zh_CN. Missing keys fall back to the parent bundle, and
 * getString throws MissingResourceException if none defines the key.
 */
package com.novell.application.zenworks.nal.common.ui;

import java.util.ListResourceBundle;

/**
 * The Simplified Chinese properties for the NALCommon Library
 */
public class NALCommonResourceBundle_zh_CN extends ListResourceBundle
{

	/**
	 * ListResourceBundle reads this once, lazily, on the first key lookup and answers later
	 * lookups from its cached map.
	 */
	public Object[][] getContents()
	{
		// Gives back the shared static table itself, not a copy.
		return contents;
	}

	/**
	 * Rows pair each key, spelled exactly as in the other locale bundles, with its Chinese text.
	 * Labels here end in the full-width colon ： rather than the ASCII colon the other bundles use,
	 * and the text is shown exactly as written. If a key were repeated, the later row would
	 * override the earlier one.
	 */
	public static final Object[][] contents =

	// Keys, with values
	{
		{ "cancelKey", "取消" },
		
		{ "helpKey", "帮助" },
		
		{ "okKey", "确定" },

		{ "valueNameKey", "值名(&N)：" },

		{ "valueDataKey", "值数据(&A)：" },

		{ "editStringCaptionKey", "编辑字符串值" },

		{ "(defaultKey)", "（默认值）" },

		{ "editMVStringCaptionKey", "编辑多字符串值" },

		{ "editBinaryCaptionKey", "编辑二进制值" },

		{ "valueDataTitleKey", "值数据" },

		{ "editDWORDCaptionKey", "编辑 DWORD 值" },

		{ "baseKey", "基础" },

		{ "hexKey", "十六进制(&H)" },

		{ "decimalKey", "十进制(&D)" },

		{ "ADD_TEXT", "将文本添加到文件" },

		{ "DELETE_TEXT", "从文件中删除文本" },

		{ "FIND_AND_REPLACE", "查找和替换文件中的文本" },

		{ "BEGINNING_FILE", "文件开头" },

		{ "END_FILE", "文件结尾" },

		{ "LINE_FILE", "文件中一行" },

		{ "STRING_FILE", "文件中的文本串" },
		
		{ "editTextFilesCaption", "编辑文本文件" },
		
		{ "file:Key", "文件： " },
		
		{ "modificationKey", "修改(&M)：" },
		
		{ "addTextToKey", "将文本添加到(&A)：" },
		
		{ "addWhatKey", "添加内容(&W)：" },
		
		{ "deleteWhatKey", "删除内容(&D)：" },
		
		{ "findWhatKey", "查找内容(&F)：" },
		
		{ "replaceWithKey", "替换为(&R)：" },
		
		{ "searchForKey", "搜索主题：" },
		
		{ "editFilesCaptionKey", "编辑文件" },
		
		{ "sourceFileKey", "源文件(&S)：" },
		
		{ "targetFileKey", "目标文件(&T)：" },
		
		{ "directoryToDeleteKey", "删除的目录(&D)" },
		
		{ "fileToDeleteKey", "删除的目标文件(&D)" },
		
		{ "editDirectoryKey", "编辑目录" },
		
		{ "nameKey", "名称(&N)：" },
		
		{ "targetDir", "目标目录(&T)：" },
		
		{ "sourceDir", "源目录(&S)：" },
		
		{ "createDir", "创建目录(&C)" },
		
		{ "deleteDir", "删除目录(&D)" },
		
		{ "copyDir", "复制目录(&O)" },
		
		{ "includeSubDirectories", "包含子目录(&I)" },
		
		{ "duplicateValueFound", "找到重复的项" },
		
		{ "fileNameKey", "值名：" },
		
		{ "sourcePathKey", "新值：" },
		
		{ "existingSourcePathKey", "现有值：" },
		
		{ "replaceChoice", " 想要... " },
		
		{ "applyToAll", "应用到所有复本(&A)" },
		
		{"ID_replaceValue", "使用新值替换该值？(&R)"},
		{"ID_leaveValue", "保留该值？(&L)"},
		{"ID_leaveDuplicates", "保留重复的值？(&E)"},
		{ "imageChooserKey", "映象挑选程序" },		
		{ "detailsKey", "细节"},
		{ "browseKey", "浏览"},
		{ "clearKey", "清除"},
		{ "msiFilesKey", "Windows 安装程序文件 (*.msi)"},
		{ "mstFilesKey", "Windows 安装程序转换文件 (*.mst)"},
		{ "mspFilesKey", "Windows 安装程序增补程序文件 (*.msp)"},
		{ "applicationTemplatesKey", "应用程序模板 (*.aot)"},
		{ "applicationTextTemplatesKey", "应用程序文本模板 (*.axt)"},
		{ "iniFilesKey", "INI 文件 (*.ini)"},
		{ "regFilesKey", "注册表文件 (*.reg)"},
		{ "allFilesKey", "所有文件 (*.*)"},
		{ "exeFilesKey", "可执行文件 (*.exe)"},
		{ "exeDllFilesKey", "可执行文件 (*.exe、*.dll)"},
		{ "schFilesKey", "纲要定义文件 (*.sch)"},
		{ "exeDllIcoFilesKey", "可执行文件 (*.exe、*.dll、*.ico)"},
		{ "logFilesKey", "日志文件 (*.log)"},
		{ "csvFilesKey", "CSV（逗号分隔）(*.csv)"},
		{ "zmgFilesKey", "ZEN 映象文件 (*.zmg)"},
		{ "axtAotRegFilesKey", "注册表文件 (*.axt; *.aot; *.reg)"},

		//searchDlg
		{ "searchKey", "搜索" },
		{ "dlgSearchForKey", "搜索主题(&S)：" },
		{ "matchCaseKey",  "匹配大小写(&M)" },

		};
}
