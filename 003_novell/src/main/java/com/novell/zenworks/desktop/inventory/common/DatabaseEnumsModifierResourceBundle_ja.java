package com.novell.zenworks.desktop.inventory.common;

import java.util.ListResourceBundle;

public class DatabaseEnumsModifierResourceBundle_ja extends ListResourceBundle
{

	/**
	 * @return Returns the contents.
	 */
	public Object[][] getContents()
	{
		// ListResourceBundle calls this lazily, on the first getString or key-set request, and
		// then keeps its own map, so the array is not read again on each lookup.
		return contents;
	}

	/**
	 * Inside MISSING_PROP_FILE the source \\ becomes a single backslash in the path
	 * wminv\properties; the trailing comma and blank line after the last row are legal and add no
	 * entry.
	 */
	private static final Object[][] contents = 
	{
		{ "START", "Enums Modifier\u3092\u8d77\u52d5\u3057\u3066\u3044\u307e\u3059..."},
		{ "BETWEEN", "Enums\u30c6\u30fc\u30d6\u30eb\u3092\u5909\u66f4\u3057\u3066\u3044\u307e\u3059..."},
		{ "END", "Enums\u306e\u5909\u66f4\u304c\u6b63\u5e38\u306b\u5b8c\u4e86\u3057\u307e\u3057\u305f\u3002"},
		{ "MISSING_DB_PARAM", "EnumsModifier.properties\u306b\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u30d1\u30e9\u30e1\u30fc\u30bf\u304c\u3042\u308a\u307e\u305b\u3093\u3002"},
		{ "MISSING_PROP_FILE", "'Enums_3x.properties'\u307e\u305f\u306f'Enums_4x.properties'\u30d5\u30a1\u30a4\u30eb\u3092\u30ed\u30fc\u30c9\u3067\u304d\u307e\u305b\u3093\u3002\u30d5\u30a1\u30a4\u30eb\u304cwminv\\properties\u30c7\u30a3\u30ec\u30af\u30c8\u30ea\u306b\u5b58\u5728\u3059\u308b\u304b\u3069\u3046\u304b\u3092\u78ba\u8a8d\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},
		{ "INCORRECT_DB_TYPE_3x", "EnumsModifier.properties\u306b\u5165\u529b\u3055\u308c\u3066\u3044\u308b\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u304c\u6b63\u3057\u304f\u3042\u308a\u307e\u305b\u3093\u3002\u6709\u52b9\u306a\u30a8\u30f3\u30c8\u30ea\u306fSYBASE\u307e\u305f\u306fORACLE\u3067\u3059\u3002"},
		{ "INCORRECT_DB_TYPE_4x", "EnumsModifier.properties\u306b\u5165\u529b\u3055\u308c\u3066\u3044\u308b\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u304c\u6b63\u3057\u304f\u3042\u308a\u307e\u305b\u3093\u3002\u6709\u52b9\u306a\u30a8\u30f3\u30c8\u30ea\u306fSYBASE\u307e\u305f\u306fORACLE\u307e\u305f\u306fMSSQL\u3067\u3059\u3002"},
		{ "DB_NOTREACHABLE", "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u306b\u63a5\u7d9a\u3067\u304d\u306a\u3044\u304b\u3001\u307e\u305f\u306f\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u304b\u3089\u60c5\u5831\u3092\u53d6\u5f97\u3067\u304d\u307e\u305b\u3093\u3002\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u307e\u305f\u306f\u30cd\u30c3\u30c8\u30ef\u30fc\u30af\u306e\u63a5\u7d9a\u304c\u5207\u65ad\u3055\u308c\u3066\u3044\u307e\u3059\u3002"},
		
	};
}
