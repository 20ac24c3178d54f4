/*
 * Supplies Traditional Chinese labels for locale zh_TW. It uses the same keys as the other
 * language bundles in this package, so callers can switch language without changing any key.
 */
package com.novell.ichainfind.snapins;

import java.util.ListResourceBundle;

public class FindResourceBundle_zh_TW extends ListResourceBundle
		{
			/**
			 * Returns the static table. ListResourceBundle copies it into its own map the first
			 * time it is used.
			 */
			public Object[][] getContents()
			{
				return contents;
			}

			/**
			 * summaryFormatKey holds three numbered placeholders in java.text.MessageFormat
			 * syntax. Formatted with the arguments Name, 等於 and <某些>, it yields "Name 等於 <某些>".
			 */
			private static final Object[][] contents =
			{
			
			{ "findSnapinNameKey" , "尋找過濾器" },
							{ "viewSnapinDescriptionKey" , "用於顯示物件的尋找過濾器" },
							{ "quickFindKey" , "一般" },
							{ "advancedFindKey" , "進階" },
							{ "findInKey" , "尋找(&I)：" },
							{ "findTypeKey" , "尋找類型(&T)：" },
							{ "findSubKey" , "搜尋次容器(&S)" },
							{ "nameKey" , "名稱(&N)：" },
							{ "objectTypeKey" , "物件類型(&O)：" },
							{ "andKey", "且" },
							{ "andLowerKey", "且" },
							{ "orKey", "或" },
							{ "orLowerKey", "或" },
							{ "insertRowKey", "插入列" },
							{ "deleteRowKey", "刪除列" },
							{ "newGroupKey", "新群組" },
							{ "endGroupKey", "結束群組" },
							{ "endKey", "結束" },
							{ "propertiesKey", "內容" },
							{ "equalToKey", "等於" },
							{ "notEqualToKey", "不等於" },
							{ "lessThanKey", "小於" },
							{ "lessThanOrEqualToKey", "小於或等於" },
							{ "greaterThanKey", "大於" },
							{ "greaterThanOrEqualToKey", "大於或等於" },
							{ "somethingKey",  "<某些>"},
							{ "summaryFormatKey",  "{0} {1} {2}"},
							{ "eqSignKey", "=" },
							{ "ntEqSignKey", "!=" },
							{ "lsSignKey", "<" },
							{ "lsEqSignKey", "<=" },
							{ "gtSignKey", ">" },
							{ "gtEqSignKey", ">=" },
							{ "sortByKey",  "排序方式："},
							{ "unsortedKey", "未排序" },
							{ "sortByNameKey", "姓名" },
							{ "sortByTypeKey", "類型" },
							{ "sortByTypeNameKey", "類型與名稱" },
							{ "includeEntryKey",  "包含項目..."},
							{ "AllTypesKey", "[所有類型 (*)]" },
							{ "browse_button", "瀏覽..." }
			 };
		}
