package com.novell.zenworks.desktop.inventory.migration.policy;

import java.util.ListResourceBundle;

public class PolicyMigration_Resources_ja extends ListResourceBundle
{
	/**
	 * getBundle instantiates locale bundles reflectively, so this public no-argument constructor
	 * must remain even though it has no work to do.
	 */
	public PolicyMigration_Resources_ja()
	{
	}

	/**
	 * Rows are {key, value} pairs. In the button and checkbox labels the & sits inside a trailing
	 * parenthesized ASCII letter, for example (&F) in Key_Str_Find_Button, rather than inside the
	 * translated word as in the es, fr and pt tables. The {0} and {1} placeholders appear
	 * unescaped inside the escaped text and are filled in by callers. Error_Msg1 here begins with
	 * one \n and ends with one, whereas the es, fr and pt versions end with two and have none at
	 * the start, so its spacing in the report differs.
	 */
	private static final Object m_contents[][] =
	{

		{"Key_Str_Title",							"\u30a4\u30f3\u30d9\u30f3\u30c8\u30ea\u306e\u79fb\u884c"},
	
		{"Key_Str_Label2",							"\u691c\u7d22\u30b3\u30f3\u30c6\u30ad\u30b9\u30c8:"},
		{"Key_Str_Label3",							"\u30ec\u30dd\u30fc\u30c8:"},
		
		{"Key_Str_Find_Button",						"\u691c\u7d22(&F)"},
		{"Key_Str_Find_Migrate",					"\u79fb\u884c(&M)"},
		{"SEARCH_SUB",								"\u30b5\u30d6\u30b3\u30f3\u30c6\u30ca\u3082\u691c\u7d22\u3059\u308b(&S)"},
		{"CTX_BUTTON_LABEL",						"\u53c2\u7167(&B)"},
		{"MIGRATE_DB",								"\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u3092\u691c\u7d22\u3059\u308b(&D)"},
		{"MIGRATE_POL",								"\u30dd\u30ea\u30b7\u30fc\u3092\u691c\u7d22\u3059\u308b(&P)"},
		{"Key_Str_Find_Cancel",						"\u9589\u3058\u308b(&C)"},
		{"Key_Str_Find_Help",						"\u30d8\u30eb\u30d7(&H)"},
	
		{"Key_Str_Error_Msg1",						"\n\u30a4\u30f3\u30d9\u30f3\u30c8\u30ea\u30b5\u30fc\u30d3\u30b9\u30aa\u30d6\u30b8\u30a7\u30af\u30c8 {0} \u306b\u306f\u30a4\u30f3\u30d9\u30f3\u30c8\u30ea\u306e\u5f79\u5272\u304c\u3042\u308a\u307e\u305b\u3093\u3002\u3053\u306e\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306f\u79fb\u884c\u3055\u308c\u307e\u305b\u3093\u3002\n"},
		{"Key_Str_Error_Msg2",						"\n\u30a4\u30f3\u30d9\u30f3\u30c8\u30ea\u30b5\u30fc\u30d3\u30b9\u30aa\u30d6\u30b8\u30a7\u30af\u30c8 {0} \u306b\u306f\u30a4\u30f3\u30d9\u30f3\u30c8\u30ea\u30b5\u30fc\u30d0\u306eDN\u304c\u542b\u307e\u308c\u3066\u3044\u307e\u305b\u3093\u3002{1} \u306f\u79fb\u884c\u3055\u308c\u307e\u305b\u3093\u3002\n"},
		{"Key_Str_Error_Msg3",						"{0} \u306f\u79fb\u884c\u6e08\u307f\u3067\u3059\u3002"},
		{"Key_Str_Error_Msg4",						"\u30a4\u30f3\u30d9\u30f3\u30c8\u30ea\u30dd\u30ea\u30b7\u30fc\u30aa\u30d6\u30b8\u30a7\u30af\u30c8 {0} \u306b\u306f\u7121\u52b9\u306a\u8a2d\u5b9a {1} \u304c\u3042\u308a\u307e\u3059\u3002"},
		{"Key_Str_Error_Msg5",						"{0} \u306b\u306f\u7121\u52b9\u306aNDS\u5c5e\u6027\u304c\u3042\u308a\u307e\u3059\u3002{1}"},
		{"Key_Str_Error_Msg6",						"\n\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u30aa\u30d6\u30b8\u30a7\u30af\u30c8 {0} \u306e\u30d7\u30ed\u30d1\u30c6\u30a3\u306f\u6b63\u3057\u304f\u8a2d\u5b9a\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002\u3053\u306e\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306f\u79fb\u884c\u3055\u308c\u307e\u305b\u3093\u3002\n"},
		{"Key_Str_Error_Msg7",						"\n\u30d5\u30a1\u30a4\u30eb {0} \u304c\u58ca\u308c\u3066\u3044\u307e\u3059\u3002{1} \u306f\u79fb\u884c\u3055\u308c\u307e\u305b\u3093\n"},
	
		{"Key_Str_Report_Msg1",						"\n \u30dd\u30ea\u30b7\u30fc\u306e\u79fb\u884c\u3092\u958b\u59cb\u4e2d..."},
		{"Key_Str_Report_Msg2",						"\n   - {0} \u304c\u79fb\u884c\u3055\u308c\u307e\u3057\u305f"},
		{"Key_Str_Report_Msg3",						"\n   - {0} \u306f\u79fb\u884c\u306e\u5fc5\u8981\u304c\u3042\u308a\u307e\u305b\u3093"},
		{"Key_Str_Report_Msg4",						"\n \u30dd\u30ea\u30b7\u30fc\u306e\u79fb\u884c\u304c\u5b8c\u4e86\u3057\u307e\u3057\u305f ----\n" },
		{"Key_Str_Report_Msg5",						"\n \u30a4\u30f3\u30d9\u30f3\u30c8\u30ea\u30b5\u30fc\u30d0DN = {0}"},
		{"Key_Str_Report_Msg6",						"\n \u898b\u3064\u304b\u3063\u305f\u30a4\u30f3\u30d9\u30f3\u30c8\u30ea\u30dd\u30ea\u30b7\u30fc:" },
		{"Key_Str_Report_Msg7",						"\n   - {0}" },
		{"Key_Str_Report_Msg8",						"\n \u79fb\u884c\u3059\u308b\u30dd\u30ea\u30b7\u30fc\u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093" },
		{"Key_Str_Report_Msg9",						"\n -------------------------------------------\n" },
		{"Key_Str_Report_Msg10",					"\n \u898b\u3064\u304b\u3063\u305f\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u30aa\u30d6\u30b8\u30a7\u30af\u30c8:" },
		{"Key_Str_Report_Msg11",					"\n \u79fb\u884c\u3059\u308b\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093" },
		{"Key_Str_Report_Msg12",					"\n \u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306e\u79fb\u884c\u3092\u958b\u59cb\u4e2d..." },
		{"Key_Str_Report_Msg13",					"\n \u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306e\u79fb\u884c\u304c\u5b8c\u4e86\u3057\u307e\u3057\u305f ----\n" },
		{"Key_Str_Report_Msg14",					"\n\u30a4\u30f3\u30d9\u30f3\u30c8\u30ea\u30b5\u30fc\u30d0\u3067\u65b0\u3057\u3044\u30dd\u30ea\u30b7\u30fc\u3092\u6709\u52b9\u306b\u3059\u308b\u306b\u306f\u3001\n" +
										             "\u914d\u5e03\u5143\u3092\u4ecb\u3057\u3066ZFS\u30a4\u30f3\u30d9\u30f3\u30c8\u30ea\u30dd\u30ea\u30b7\u30fc\u3092\u66f4\u65b0\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002" },
		{"Key_Str_Report_Msg15",					"\n \u30dd\u30ea\u30b7\u30fc\u306e\u79fb\u884c\u306b\u3088\u308b\u30dd\u30ea\u30b7\u30fc {0} \u306e\u79fb\u884c\u4e2d\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002\n Zenworks 6.5\u30b9\u30ad\u30fc\u30de\u3067NDS\u30c4\u30ea\u30fc\u304c\u5c55\u958b\u3055\u308c\u3066\u3044\u308b\u304b\u3069\u3046\u304b\u78ba\u8a8d\u3057\u3066\u304f\u3060\u3055\u3044\u3002" },
		{"Key_Str_Report_Msg16",					"\n \u30dd\u30ea\u30b7\u30fc {0} \u306f\u79fb\u884c\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u305b\u3093" },

		{"Key_String_MenuItem_Migration",			"\u30a4\u30f3\u30d9\u30f3\u30c8\u30ea\u306e\u79fb\u884c(&M)..."},
		{"Key_String_PolicyMigration_SnapinName",	"\u30a4\u30f3\u30d9\u30f3\u30c8\u30ea\u306e\u79fb\u884c " },
		{"Key_String_PolicyMigration_SnapinDescription",	"\u30a4\u30f3\u30d9\u30f3\u30c8\u30ea\u306e\u79fb\u884c\u30b9\u30ca\u30c3\u30d7\u30a4\u30f3\u306e\u8aac\u660e" },
	};

	/**
	 * Returns the static table directly, without copying it. An entry whose key or value is null
	 * would make ListResourceBundle's first lookup throw a NullPointerException. A duplicated key
	 * would keep only the later row, because the pairs are loaded into a map in array order.
	 */
	protected Object[][] getContents()
	{
		return m_contents;
	}
}
