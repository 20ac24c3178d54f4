/*
 * Supplies the Japanese-locale table of labels, captions, messages and one dialog Font, each
 * stored under a RES_ key. The _ja suffix lets ResourceBundle.getBundle choose this class for a
 * Japanese locale. ListResourceBundle then calls getContents once and serves later getString or
 * getObject calls from the map it builds. Any key missing here is looked up in the parent bundle,
 * if one is set. The Portuguese table carries the same 47 keys in the same order, so a new key has
 * to be added to each locale's table.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimage;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Subclassing ListResourceBundle means only getContents is written here; key lookup, caching and
 * parent fallback are inherited. getBundle creates the class by reflection, which works through
 * the implicit public no-argument constructor.
 */
public class ZENImgWorkstationImageResourceBundle_ja
   extends ListResourceBundle
{
	/**
	 * ListResourceBundle calls this on the first lookup and copies every row into a hash map, so
	 * the table is read once per bundle instance. If a key appeared twice, the later row would
	 * win. A null key or null value in any row makes that load throw NullPointerException.
	 */
	public Object[][] getContents() 
	{
		// Returns the static array itself, which is built once when the class initializes. Every
		// bundle instance for this locale therefore shares the same rows and the same Font object.
		return contents;
	}
		
   private static final Object[][] contents = 
      {  
      { "RES_INVALID_ENTRY_ERROR",
        "\u7121\u52b9\u306a\u30a8\u30f3\u30c8\u30ea\u304c\u898b\u3064\u304b\u308a" +
        "\u307e\u3057\u305f\u3002\u8868\u793a\u3055\u308c\u3066\u3044\u308b\u30c7" +
        "\u30fc\u30bf\u306f\u4e0d\u5b8c\u5168\u3067\u3042\u308b\u53ef\u80fd\u6027" +
        "\u304c\u3042\u308a\u307e\u3059\u3002" },
      
      { "RES_DATA_NOT_SAVED", 
        "\u4e00\u90e8\u306e\u30c7\u30fc\u30bf\u306f\u6b63\u3057\u304f\u4fdd\u5b58" +
        "\u3055\u308c\u3066\u3044\u306a\u3044\u53ef\u80fd\u6027\u304c\u3042\u308a" +
        "\u307e\u3059\u3002" },

      { "RES_IMAGE_FILES_PAGE_TAB",          "\u4e00\u822c" },
      { "RES_BASE_FILE_PAGE_MENU",           "\u8a2d\u5b9a" },
      { "RES_BASE_FILE_PAGE_NAME",           "\u8a2d\u5b9a" },
      { "RES_BASE_FILE_PAGE_DESCRIPTION",    
        "\u3053\u306e\u30a4\u30e1\u30fc\u30b8\u306e\u30a4\u30e1\u30fc\u30b8\u30f3" + 
        "\u30b0\u8a2d\u5b9a\u3092\u6307\u5b9a\u3057\u307e\u3059" },
      { "RES_BASE_FILE_LABEL",               
        "\u30d9\u30fc\u30b9\u30a4\u30e1\u30fc\u30b8\u30d5\u30a1\u30a4\u30eb(&B):" },
      { "RES_FILE_SET_LABEL",                
        "\u4f7f\u7528\u3059\u308b\u30d5\u30a1\u30a4\u30eb\u30bb\u30c3\u30c8(&F):" },
      { "RES_ADD_ONS_FILES_LABEL",           
        "\u30a2\u30c9\u30aa\u30f3\u30a4\u30e1\u30fc\u30b8\u30d5\u30a1\u30a4\u30eb(&I):" },
      { "RES_ADD_ONS_ADD_BUTTON",            "\u8ffd\u52a0(&D)..." },
      { "RES_ADD_ONS_MODIFY_BUTTON",         "\u5909\u66f4(&M)..." },
      { "RES_ADD_ONS_REMOVE_BUTTON",         "\u524a\u9664(&R)" },
      { "RES_ADD_ONS_MOVEUP_BUTTON",         "\u4e0a\u3078(&U)" },
      { "RES_ADD_ONS_MOVEDOWN_BUTTON",       "\u4e0b\u3078(&V)" },
      
      { "RES_IMAGE_UTILS_SNAPIN_LABEL",      "\u30a4\u30e1\u30fc\u30b8\u30f3\u30b0(&I)" },
      { "RES_IMAGE_UTILS_SNAPIN_NAME",       "\u30a4\u30e1\u30fc\u30b8\u30f3\u30b0" },
      { "RES_IMAGE_UTILS_SNAPIN_DESCRIPTION",
         "\u30a4\u30e1\u30fc\u30b8\u30f3\u30b0\u30e6\u30fc\u30c6\u30a3\u30ea\u30c6\u30a3" },
      
      { "RES_IMAGE_EXPLORER_SNAPIN_LABEL",   "&Image Explorer" },
      { "RES_IMAGE_EXPLORER_SNAPIN_NAME",    "Image Explorer" },
      { "RES_IMAGE_EXPLORER_SNAPIN_DESCRIPTION",
         "Image Explorer\u306e\u8d77\u52d5" },
      
      { "RES_BOOT_SETTINGS_SNAPIN_LABEL",    
         "\u30d6\u30fc\u30c8\u30c7\u30a3\u30b9\u30af" +
         "\u306e\u4f5c\u6210\u307e\u305f\u306f\u5909\u66f4(&C)" },
      { "RES_BOOT_SETTINGS_SNAPIN_NAME",     
         "\u30d6\u30fc\u30c8\u30c7\u30a3\u30b9\u30af" +
         "\u306e\u4f5c\u6210\u307e\u305f\u306f\u5909\u66f4" },
      // RES_BOOT_SETTINGS_SNAPIN_DESCRIPTION may look the same as 
      // RES_BOOT_SETTINGS_SNAPIN_NAME and that is OK  
      { "RES_BOOT_SETTINGS_SNAPIN_DESCRIPTION",     
        "\u30d6\u30fc\u30c8\u30c7\u30a3\u30b9\u30af" +
        "\u306e\u4f5c\u6210\u307e\u305f\u306f\u5909\u66f4" },      
                  
      { "RES_IMAGE_PATH_MAIN_LABEL",
        "\u4f7f\u7528\u3059\u308bZENworks Imaging Server" +
        "\u3092\u53c2\u7167\u3057\u3001\u305d\u306e\u30b5" +
        "\u30fc\u30d0\u306e\u30a4\u30e1\u30fc\u30b8\u30d5" + 
        "\u30a1\u30a4\u30eb\u3078\u306e\u30d5\u30eb\u30d1" +
        "\u30b9\u3092\u6307\u5b9a\u3057\u307e\u3059:" },
      { "RES_IMAGE_PATH_SERVER_LABEL",       "\u30b5\u30fc\u30d0(&S):" }, 
      { "RES_IMAGE_PATH_PATH_LABEL",         "\u30d1\u30b9(&T):" },
      { "RES_IMAGE_PATH_CAPTION",            "\u30a4\u30e1\u30fc\u30b8\u30d5\u30a1" +
                                             "\u30a4\u30eb\u306e\u5834\u6240" },
      { "RES_NOT_AN_NT_SERVER_MSG",
         "\u9078\u629e\u3055\u308c\u305f\u30b5\u30fc\u30d0\u306f\u3001Windows NDS " +
         "for NT\u30b5\u30fc\u30d0\u3067\u306f\u3042\u308a\u307e\u305b\u3093\u3002NDS" +
         " for NT\u30b5\u30fc\u30d0\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044" +
         "\u3002" },
      { "RES_NOT_AN_NT_SERVER_CAPTION",      
         "\u30a4\u30e1\u30fc\u30b8\u30d5\u30a1\u30a4\u30eb\u30b5\u30fc\u30d0" },
      
      { "RES_OK",                            "OK" },
      { "RES_CANCEL",                        "\u30ad\u30e3\u30f3\u30bb\u30eb" },
      { "RES_HELP",                          "\u30d8\u30eb\u30d7(&H)" },
      
      { "RES_ERROR_LAUNCHING_ZIMGBOOT",
         "\u30d6\u30fc\u30c8\u30c7\u30a3\u30b9\u30af\u4f5c\u6210" +
         "\u30e6\u30fc\u30c6\u30a3\u30ea\u30c6\u30a3(zimgboot.exe)\u306e" +
         "\u8d77\u52d5\u6642\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f" +
         "\u3057\u307e\u3057\u305f\u3002\n\u4e3b\u306a\u539f\u56e0\u3068" +
         "\u3057\u3066\u3001\u30d1\u30b9\u306b\u30d5\u30a1\u30a4\u30eb" + 
         "\u304c\u898b\u3064\u304b\u3089\u306a\u3044\u3053\u3068\u304c" +
         "\u8003\u3048\u3089\u308c\u307e\u3059\u3002" },
                      
      { "RES_ERROR_LAUNCHING_ZIMGBOOT_CAPTION",
        "\u30d6\u30fc\u30c8\u30c7\u30a3\u30b9\u30af\u4f5c\u6210" +
        "\u30e6\u30fc\u30c6\u30a3\u30ea\u30c6\u30a3" },
                                                  
      { "RES_ERROR_LAUNCHING_IMGEXP",      
         "Image Explorer (imgexp.exe)\u306e\u8d77\u52d5" +
         "\u6642\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f" +
         "\u3057\u307e\u3057\u305f\u3002\n\u4e3b\u306a\u539f" +
         "\u56e0\u3068\u3057\u3066\u3001\u30d1\u30b9\u306b" +
         "\u30d5\u30a1\u30a4\u30eb\u304c\u898b\u3064\u304b" +
         "\u3089\u306a\u3044\u3053\u3068\u304c\u8003\u3048" +
         "\u3089\u308c\u307e\u3059\u3002" },
      
      { "RES_ERROR_LAUNCHING_IMGEXP_CAPTION",
        "Image Explorer" },
      
      { "RES_IMAGE_PATH_EXTENSION_ERROR",
        "\u30a4\u30e1\u30fc\u30b8\u30d5\u30a1\u30a4\u30eb\u540d\u306b" +
        "\u306f\u3001ZENworks\u30a4\u30e1\u30fc\u30b8\u30f3\u30b0\u306e" +
        "\u30d5\u30a1\u30a4\u30eb\u540d\u306e\u62e1\u5f35\u5b50\u300c" +
        ".zmg\u300d\u304c\u5fc5\u8981\u3067\u3059\u3002" },

      { "RES_USE_STANDARD_IMAGING",
        "\u6a19\u6e96\u306e\u30a4\u30e1\u30fc\u30b8\u30f3\u30b0\u3092\u4f7f" +
        "\u7528\u3059\u308b(&U)" },
        
      { "RES_USE_SCRIPTED_IMAGING",          
        "\u30b9\u30af\u30ea\u30d7\u30c8\u30a4\u30e1\u30fc\u30b8\u30f3\u30b0" +
        "\u3092\u4f7f\u7528\u3059\u308b(&S)" },
        
      { "RES_DELETE_PARTITION",
        "&ZENworks\u30a4\u30e1\u30fc\u30b8\u30f3\u30b0\u30d1\u30fc\u30c6\u30a3" + 
        "\u30b7\u30e7\u30f3\u304c\u3042\u308b\u5834\u5408\u3001\u30d9\u30fc\u30b9" + 
        "\u30a4\u30e1\u30fc\u30b8\u306e\u9069\u7528\u6642\u306b\u524a\u9664\u3059" +
        "\u308b" },

      { "RES_IMAGE_FILE_NOT_FOUND",
        "\u6307\u5b9a\u3055\u308c\u305f\u30a4\u30e1\u30fc\u30b8\u30d5\u30a1\u30a4\u30eb" +
        "({0})\u306f\u5b58\u5728\u3057\u307e\u305b\u3093\u3002\u7d9a\u884c\u3057\u307e" +
        "\u3059\u304b?" },
         
      { "RES_SHARE_NOT_FOUND",
        "\u6307\u5b9a\u3055\u308c\u305f\u30cd\u30c3\u30c8\u30ef\u30fc\u30af\u5171\u6709" + 
        "({0})\u306f\u5b58\u5728\u3057\u307e\u305b\u3093\u3002\u7d9a\u884c\u3057\u307e\u3059" +
        "\u304b?" },

      { "RES_NOT_A_SHARE",
        "\u9078\u629e\u3057\u305f\u30d5\u30a9\u30eb\u30c0({0})\u306f\u6709\u52b9\u306a" + 
        "\u30cd\u30c3\u30c8\u30ef\u30fc\u30af\u5171\u6709\u3067\u306f\u3042\u308a\u307e" +
        "\u305b\u3093\u3002" },

      { "RES_INVALID_SHARE_CAPTION",
        "\u7121\u52b9\u306a\u30cd\u30c3\u30c8\u30ef\u30fc\u30af\u30b7\u30a7\u30a2" },

      { "RES_INVALID_FILE_CAPTION",
        "\u7121\u52b9\u306a\u30d5\u30a1\u30a4\u30eb" },
                   
      { "RES_SCRIPT",
        "\u30b9\u30af\u30ea\u30d7\u30c8\u30c6\u30ad\u30b9\u30c8(&S):" },      

      { "RES_DIALOG_FONT",
          new Font( "\u30c0\u30a4\u30a2\u30ed\u30b0", Font.BOLD, 12 ) }
   };
}
