/*
 * Supplies the Traditional Chinese texts for the same database backup keys as the other
 * DBBackupUIBundle classes, and ResourceBundle.getBundle chooses it for the zh_TW locale. Lookup
 * for zh_TW tries this class first, then a zh bundle and then the base bundle, so a key left out
 * here would be served from one of those instead.
 */
package com.novell.zenworks.desktop.inventory.dbutilities;

import java.util.ListResourceBundle;

/**
 * The class name must keep the DBBackupUIBundle base plus the _zh_TW suffix, since getBundle finds
 * the class by that name.
 */
public class DBBackupUIBundle_zh_TW extends ListResourceBundle
{
   /**
    * Every value is written as Unicode escapes, which javac turns into characters before
    * compiling, so the source stays plain ASCII whatever the file encoding. ASCII pieces such as
    * (&H), Sybase and ZEN sit among the escapes unchanged. The key list mirrors the other backup
    * bundles, with each key appearing once.
    */
   static final Object[][] contents = {
	{"titleDBBackup","\u8cc7\u6599\u5eab\u5099\u4efd"},
	{"warning2DBBackup","\u6703\u5c07\u8cc7\u6599\u5eab\u5099\u4efd\u81f3\u57f7\u884c\u8cc7\u6599\u5eab\u7684\u4f3a\u670d\u5668\u4e0a\u6307\u5b9a\u7684\u8def\u5f91\u4e0b\u3002"},
	{"informationKey","\u8cc7\u8a0a"},
	{"cancelKey","\u53d6\u6d88"},
	{"helpKey","\u8aaa\u660e(&H)"},
	{"browseKey","\u700f\u89bd(&B)"},
	{"sybaseOnly","\u50c5\u70ba Sybase \u958b\u555f\u8cc7\u6599\u5eab\u5099\u4efd\u3002"},
	{"wrongDirName","\u76ee\u9304\u540d\u7a31\u5305\u542b\u7121\u6548\u7684\u5b57\u5143\u3002"},
	{"okToolTipKey","\u555f\u52d5\u8cc7\u6599\u5eab\u5099\u4efd"},
	{"cancelToolTipKey","\u53d6\u6d88\u8cc7\u6599\u5eab\u5099\u4efd"},
	{"helpToolTipKey","\u6709\u95dc\u8cc7\u6599\u5eab\u5099\u4efd\u7684\u8aaa\u660e"},
	{"browseToolTipKey","\u9078\u64c7\u5099\u4efd\u76ee\u9304"},
	{"directoryToolTipKey","\u8f38\u5165\u8cc7\u6599\u5eab\u5099\u4efd\u7684\u4f4d\u7f6e"},
	{"directoryKey","\u8cc7\u6599\u5eab\u5099\u4efd\u4f4d\u7f6e(&D)\uff1a"},
	{"okKey","\u958b\u59cb\u5099\u4efd(&S)"},
	{"defaultDirectory","\u6307\u5b9a\u5099\u4efd\u76ee\u9304"},
	{"processingBackupKey","\u8cc7\u6599\u5eab\u5099\u4efd\u9032\u884c\u4e2d..."},
	{"connectingtodbKey","\u6b63\u5728\u9023\u63a5\u8cc7\u6599\u5eab..."},
	{"databaseconnectproblemKey", "\u7121\u6cd5\u9023\u63a5\u81f3\u5eab\u5b58\u8cc7\u6599\u5eab\u3002\u8acb\u78ba\u5b9a\u8a72\u8cc7\u6599\u5eab\u5df2\u555f\u52d5\u4e26\u5728\u57f7\u884c\u4e2d\u3002"},
    {"ErrorCode201"		, "\u4e0d\u80fd\u5c07\u5eab\u5b58\u8cc7\u6599\u5eab\u5099\u4efd\u81f3\u7cfb\u7d71\u76ee\u9304\u3002"},
	{"ErrorCode202"		, "\u7121\u6cd5\u9023\u63a5\u81f3\u5eab\u5b58\u8cc7\u6599\u5eab\u3002\u8acb\u78ba\u5b9a\u8a72\u8cc7\u6599\u5eab\u5df2\u555f\u52d5\u4e26\u5728\u57f7\u884c\u4e2d\u3002"},
	{"ErrorCode203"		, "\u60a8\u53ea\u80fd\u5099\u4efd Sybase \u8cc7\u6599\u5eab\u3002"},
	{"ErrorCode204"		, "\u7121\u6cd5\u5099\u4efd\u8cc7\u6599\u5eab\u3002"},
	{"ErrorCode205"		, "\u767c\u751f\u8f38\u5165\u8f38\u51fa\u932f\u8aa4\u3002\u8acb\u6aa2\u67e5\u8207\u8cc7\u6599\u5eab\u4f3a\u670d\u5668\u7684\u9023\u63a5\u3002"},
	{"ErrorCode101"		, "\u8cc7\u6599\u5eab\u70ba\u7a7a\u3002"},
	{"ErrorCode102"		, "\u5eab\u5b58\u8cc7\u6599\u5eab\u5c1a\u672a\u5347\u7d1a\u70ba\u6700\u65b0\u7248\u672c\u3002\n\u8acb\u5f9e\u820a\u7248\u672c\u4e2d\u79fb\u8f49 \n\u73fe\u6709\u5eab\u5b58\u8cc7\u8a0a\u3002"},
	{"ErrorCode103"		, "\u6b63\u5728\u5347\u7d1a\u8cc7\u6599\u5eab\u3002\u8acb\u7a0d\u5f8c\u91cd\u8a66"},
	{"ErrorCode104"		, "\u7121\u6cd5\u9023\u63a5\u81f3\u8cc7\u6599\u5eab\u3002\u8acb\u78ba\u5b9a\u8a72\u8cc7\u6599\u5eab\u5df2\u555f\u52d5\u4e26\u5728\u57f7\u884c\u4e2d\u3002"},
	{"ErrorCode105"		, "\u7d44\u614b\u7684\u8cc7\u6599\u5eab\u4e0d\u662f\u76f8\u5bb9\u7684\u8cc7\u6599\u5eab\u3002\u60a8\u5617\u8a66\u5b58\u53d6\u7684\u662f\u65e9\u671f\u7684 ZEN \u8cc7\u6599\u5eab"},
	{"ErrorCode106"		, "\u7d44\u614b\u7684\u8cc7\u6599\u5eab\u4e0d\u662f\u76f8\u5bb9\u7684\u8cc7\u6599\u5eab\u3002\u60a8\u5617\u8a66\u5b58\u53d6\u7684\u662f\u6700\u65b0\u7684 ZEN \u8cc7\u6599\u5eab\u3002"},
	{"ErrorCode0"		, "\u5df2\u6210\u529f\u5b8c\u6210\u8cc7\u6599\u5eab\u5099\u4efd"}
	};
	/**
	 * Hands back the static array itself rather than a copy, and ListResourceBundle builds its
	 * key-to-text map from the rows it returns.
	 */
	public Object[][] getContents()
	{
		return(contents);
	}
}
