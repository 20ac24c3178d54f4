/*
 * Provides Simplified Chinese labels for the find-filter snap-in. getBundle tries the _zh_CN
 * suffix for a locale with language zh and country CN. If that fails, it moves on to less specific
 * candidates.
 */
package com.novell.ichainfind.snapins;

import java.util.ListResourceBundle;

public class FindResourceBundle_zh_CN extends ListResourceBundle
		{
			/**
			 * Hands back the shared static array. It is read when the bundle builds its lookup
			 * map.
			 */
			public Object[][] getContents()
			{
				return contents;
			}

			/**
			 * Chinese has no letter case, so andKey and andLowerKey map to the same text, and so
			 * do orKey and orLowerKey. Each key still needs its own row, because a missing key
			 * falls through to a parent bundle. Full-width colons are kept as written.
			 */
			private static final Object[][] contents =
			{
			
			{ "findSnapinNameKey" , "查找过滤器" },
							{ "viewSnapinDescriptionKey" , "显示对象的查找过滤器" },
							{ "quickFindKey" , "标准" },
							{ "advancedFindKey" , "高级" },
							{ "findInKey" , "查找范围(&I)：" },
							{ "findTypeKey" , "查找类型(&T)：" },
							{ "findSubKey" , "搜索子树枝(&S)" },
							{ "nameKey" , "名字(&N)：" },
							{ "objectTypeKey" , "对象类型(&O)：" },
							{ "andKey", "和" },
							{ "andLowerKey", "和" },
							{ "orKey", "或" },
							{ "orLowerKey", "或" },
							{ "insertRowKey", "插入行" },
							{ "deleteRowKey", "删除行" },
							{ "newGroupKey", "新建组" },
							{ "endGroupKey", "结束组" },
							{ "endKey", "结束" },
							{ "propertiesKey", "属性" },
							{ "equalToKey", "等于" },
							{ "notEqualToKey", "不等于" },
							{ "lessThanKey", "小于" },
							{ "lessThanOrEqualToKey", "小于或等于" },
							{ "greaterThanKey", "大于" },
							{ "greaterThanOrEqualToKey", "大于或等于" },
							{ "somethingKey",  "<某些事物>"},
							{ "summaryFormatKey",  "{0} {1} {2}"},
							{ "eqSignKey", "=" },
							{ "ntEqSignKey", "!=" },
							{ "lsSignKey", "<" },
							{ "lsEqSignKey", "<=" },
							{ "gtSignKey", ">" },
							{ "gtEqSignKey", ">=" },
							{ "sortByKey",  "排序方式："},
							{ "unsortedKey", "未排序" },
							{ "sortByNameKey", "名称" },
							{ "sortByTypeKey", "类型" },
							{ "sortByTypeNameKey", "类型和名称" },
							{ "includeEntryKey",  "包括项..."},
							{ "AllTypesKey", "[所有类型 (*)]" },
							{ "browse_button", "浏览" }


			 };
		}
