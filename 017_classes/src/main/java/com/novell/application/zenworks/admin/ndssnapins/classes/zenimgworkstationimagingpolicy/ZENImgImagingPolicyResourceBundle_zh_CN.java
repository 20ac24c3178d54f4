/*
 * Supplies the zh_CN-locale text and one font for the imaging policy pages as key/value pairs that
 * java.util.ResourceBundle looks up by string key. ResourceBundle.getBundle picks this class for
 * the zh_CN locale because its name carries the _zh_CN suffix. It then fills its lookup table from
 * getContents. The keys cover button captions, page menu names and descriptions, rule operators,
 * hardware criteria names, IP, DNS, upload, multicast and workstation creation settings, and
 * validation messages. Every value is a String except DIALOG_FONT, which is a java.awt.Font. The
 * table is static, so all instances of the class share it.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimagingpolicy;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * This class contains all the text used in the resource file.
 */
public class ZENImgImagingPolicyResourceBundle_zh_CN extends ListResourceBundle
{
	/**
	 * ListResourceBundle calls this the first time any key is requested from the bundle, and
	 * copies the pairs into an internal map. Later getString or getObject calls read that map and
	 * do not call this method again. A key that is absent here is searched in the bundle's parent,
	 * if getBundle set one. If no bundle in that chain has the key, the lookup throws
	 * MissingResourceException.
	 */
	public Object[][] getContents() {
		// Returns the shared static array itself rather than a new one, so every instance of this
		// class hands out the same rows.
		return contents;
	}

	/**
	 * Each row is a two-element pair, with the String key first and its value second.
	 * ListResourceBundle throws NullPointerException during loading if any key or value is null.
	 * When a key appears in more than one row, as RES_IP_ADDRESS does, lookups return the later
	 * row's value, which here is the same text. Labels keep their (&X)-style suffixes, and this
	 * bundle returns them verbatim. DIALOG_FONT holds a Font that is built once at class
	 * initialization. It must be read with getObject and a cast, because getString on that key
	 * throws ClassCastException.
	 */
	private static final Object[][] contents = {

 		// Buttons
		{"RES_CANCEL", "\u53d6\u6d88"},
		{"RES_OK","\u786e\u5b9a"},
		{"RES_REMOVE","\u53bb\u9664(&R)"},
		{"RES_ADD","\u6dfb\u52a0(&D)"},
		{"RES_ADD_RANGE","\u6dfb\u52a0\u8303\u56f4(&N)"},
		{"RES_HELP", "\u5e2e\u52a9(&H)"},
		{"RES_DATA_NOT_SAVED", "\u4e00\u4e9b\u6570\u636e\u53ef\u80fd\u6ca1\u6709\u6b63\u786e\u4fdd\u5b58\u3002"},

		{"RES_ADD_ONS_ADD_BUTTON", "\u6dfb\u52a0..."},
		{"RES_MODIFY", "\u4fee\u6539(&M)..."},
		{"RES_ADD_ONS_REMOVE_BUTTON","\u53bb\u9664"},

		// Work To Do Page
		{"RES_WORK_TO_DO_PAGE_TAB", "\u4efb\u52a1"},
		{"RES_IMAGE_SEL_FILE_PAGE_MENU", "\u89c4\u5219"},
		{"RES_IMAGE_SEL_FILE_PAGE_NAME", "\u89c4\u5219"},
		{"RES_IMAGE_SEL_FILE_PAGE_DESCRIPTION", "\u914d\u7f6e\u7b56\u7565\u7684\u6620\u8c61\u9009\u62e9\u5c5e\u6027"},
		{"RES_IMAGE_SEL_FILES_LABEL", "\u5c06\u6309\u7167\u8fd9\u91cc\u51fa\u73b0\u7684\u987a\u5e8f\u68c0\u67e5\u89c4\u5219(&K)\uff1a"},
		{"RES_IMAGE_SEL_ADD_BUTTON", "\u6dfb\u52a0(&D)..."},
		{"RES_IMAGE_SEL_REMOVE_BUTTON", "\u53bb\u9664(&R)"},
		{"RES_IMAGE_SEL_PROPERTIES_BUTTON", "\u5c5e\u6027(&T)"},
		{"RES_IMAGE_SEL_MOVEUP_BUTTON", "\u4e0a\u79fb(&U)"},
		{"RES_IMAGE_SEL_MOVEDOWN_BUTTON", "\u4e0b\u79fb(&M)"},
		{"RES_RULE_COLUMN_HEADER", "\u89c4\u5219"},
		{"RES_IMAGE_COLUMN_HEADER", "\u6620\u8c61"},
		{"RES_IMAGE_PREBOOT_ONLY_HEADER", "\u4ec5\u9884\u5f15\u5bfc"},
		{"RES_FORCE_BASE_LABEL", "\u5f3a\u5236\u5c06 ZENworks \u57fa\u672c\u6620\u8c61\u4e0b\u8f7d\u5230\u673a\u5668\u4e2d\uff0c\u5373\u4f7f\u5b83\u4e0e\u7528\u4e8e\u8be5\u673a\u5668\u7684\u6700\u540e\u4e00\u4e2a\u57fa\u672c\u6620\u8c61\u76f8\u5339\u914d(&F)"},
		{"RES_IMAGE_SEL_WORKSTATION_MSG",
			"\u6b64\u9875\u4e0a\u7684\u8bbe\u7f6e\u7528\u4e8e\u5de5\u4f5c\u7ad9\u5bf9\u8c61\u5b58\u50a8\u5728\u5b83\u4eec\u7684\u6620\u8c61\u5b89\u5168\u6570\u636e\u4e2d\u7684\u90a3\u4e9b\u673a\u5668\u3002"},
		{"RES_IMAGE_SEL_SERVER_MSG",
			"\u6b64\u9875\u4e0a\u7684\u8bbe\u7f6e\u7528\u4e8e\u670d\u52a1\u5668\u5bf9\u8c61\u5b58\u50a8\u5728\u5b83\u4eec\u7684\u6620\u8c61\u5b89\u5168\u6570\u636e\u4e2d\u7684\u90a3\u4e9b\u673a\u5668\u3002"},
		{"RES_IMAGE_SEL_NO_IDENTITY_MSG",
			"\u6b64\u9875\u4e0a\u7684\u8bbe\u7f6e\u7528\u4e8e\u6ca1\u6709\u5de5\u4f5c\u7ad9\u5bf9\u8c61\u5b58\u50a8\u5728\u5b83\u4eec\u7684\u6620\u8c61\u5b89\u5168\u6570\u636e\u4e2d\u7684\u90a3\u4e9b\u673a\u5668\u3002"},
		//IP Configuration

		{"RES_IP_CONFIG_PAGE_MENU", "IP \u914d\u7f6e"},
		{"RES_IP_CONFIG_PAGE_NAME", "IP \u914d\u7f6e"},
		{"RES_IP_CONFIG_PAGE_DESCRIPTION", "\u914d\u7f6e\u4f7f\u7528\u6b64\u7b56\u7565\u8fdb\u884c\u6620\u8c61\u7684\u5de5\u4f5c\u7ad9\u7684 IP \u4fe1\u606f"},
		{"RES_IP_ASSIGNED_PAGE_MENU", "IP \u6307\u6d3e\u65e5\u5fd7"},
		{"RES_IP_ASSIGNED_PAGE_NAME", "IP \u6307\u6d3e\u65e5\u5fd7"},
		{"RES_IP_ASSIGNED_PAGE_DESCRIPTION", "\u67e5\u770b\u5df2\u7ecf\u4f7f\u7528\u7684 IP \u5730\u5740"},
		{"RES_DNS_PAGE_MENU", "DNS \u8bbe\u7f6e"},
		{"RES_DNS_PAGE_NAME", "DNS \u8bbe\u7f6e"},
		{"RES_DNS_PAGE_DESCRIPTION",	"\u4e3a\u4f7f\u7528\u6b64\u7b56\u7565\u521b\u5efa\u6620\u8c61\u7684\u5de5\u4f5c\u7ad9\u914d\u7f6e DNS \u4fe1\u606f"},
		{"RES_ADD_NAME_SERVER_CAPTION", "\u6dfb\u52a0\u540d\u79f0\u670d\u52a1\u5668"},
		{"RES_NAME_SERVER_CAPTION", "\u540d\u79f0\u670d\u52a1\u5668"},
		{"RES_DNS_SUFFIX_LABEL", "DNS \u540e\u7f00(&S)\uff1a"},
		{"RES_NAME_SERVER_LABEL", "\u540d\u79f0\u670d\u52a1\u5668(&N)\uff1a"},
		// Upload Restrictions Page

		{"RES_UPLOAD_PATHS_PAGE_TAB", "\u5b89\u5168\u6027"},
		{"RES_UPLOAD_PATHS_PAGE_MENU",	"\u4e0a\u8f7d\u9650\u5236"},
		{"RES_UPLOAD_PATHS_PAGE_NAME",	"\u4e0a\u8f7d\u9650\u5236"},
		{"RES_UPLOAD_PATHS_PAGE_DESCRIPTION", "\u914d\u7f6e\u5c06\u6620\u8c61\u4e0a\u8f7d\u5230 ZENworks \u6620\u8c61\u670d\u52a1\u5668\u65f6\u7684\u9650\u5236"},

		{"RES_IMAGE_SAFE_DATA_PAGE_TAB", "\u6620\u8c61\u5b89\u5168\u6570\u636e"},

		{"RES_NETWORK_CONFIG_PAGE_MENU", "Windows \u8054\u7f51"},
		{"RES_NETWORK_CONFIG_PAGE_NAME", "Windows \u8054\u7f51"},
		{"RES_NETWORK_CONFIG_PAGE_DESCRIPTION", "\u914d\u7f6e Windows \u7f51\u7edc\u5316\u8bbe\u7f6e"},
		{"RES_NETBIOS_LABEL", "\u8ba1\u7b97\u673a\u540d\u79f0\u524d\u7f00(&N)\uff1a"},
		{"RES_MEMBER_OF_LABEL", "\u4f7f\u8be5\u8ba1\u7b97\u673a\u6210\u4e3a\u4e0b\u5217\u5de5\u4f5c\u7ec4\u4e2d\u7684\u4e00\u5458(&W)\uff1a"},
		{"RES_DOMAIN", "\u57df"},
		{"RES_WORKGROUP", "\u5de5\u4f5c\u7ec4"},
		{"RES_OVERWRITE_LABEL", "\u5141\u8bb8\u6620\u8c61\u5728\u4e0a\u8f7d\u65f6\u8986\u76d6\u73b0\u6709\u6587\u4ef6(&V)"},
		{"RES_RESTRICT_UPLOAD", "\u53ea\u5141\u8bb8\u4e0a\u8f7d\u5230\u4ee5\u4e0b\u76ee\u5f55(&U)\uff1a"},

		{"RES_UPLOAD_PATH_DLG_LABEL", "\u5141\u8bb8\u5c06\u6620\u8c61\u4e0a\u8f7d\u5230 ZENworks \u6620\u8c61\u670d\u52a1\u5668\u7684\u4e0b\u5217\u76ee\u5f55\u4e2d(&A)\uff1a"},
		{"RES_UPLOAD_PATH_DLG_TITLE", "\u6620\u8c61\u4e0a\u8f7d\u8def\u5f84"},


		{"RES_OPERATOR_AND", "\u4e0e"},
		{"RES_OPERATOR_OR", "\u6216"},
		{"RES_OPERATOR_END", "   "},
		{"RES_OPERATOR_CONTAINS", "\u5305\u542b"},
		{"RES_OPERATOR_NOT_CONTAINS", "\u4e0d\u5305\u542b"},
		{"RES_OPERATOR_STARTS_WITH", "\u59cb\u4e8e"},
		{"RES_OPERATOR_EQUAL", "\u7b49\u4e8e"},
		{"RES_OPERATOR_NUM_EQ", "="},
		{"RES_OPERATOR_NUM_NE", "<>"},
		{"RES_OPERATOR_NUM_GT", ">"},
		{"RES_OPERATOR_NUM_GE", ">="},
 		{"RES_OPERATOR_NUM_LT", "<"},
		{"RES_OPERATOR_NUM_LE", "<="},

		{"RES_USE_THIS_IMAGE", "\u4f7f\u7528\u6b64\u6620\u8c61\uff1a"},
		{"RES_USE_THIS_PREBOOT_WORK", "\u4f7f\u7528\u8fd9\u4e2a\u9884\u5f15\u5bfc\u5de5\u4f5c\u5bf9\u8c61\uff1a"},
		{"RES_CRITERIA_MET", "\u6ee1\u8db3\u4e0b\u5217\u6761\u4ef6\u65f6\uff1a"},
		{"RES_CRITERIA_MET_2","\u5305\u542b\u6ee1\u8db3\u8fd9\u4e9b\u6761\u4ef6\u7684\u673a\u5668\uff1a"},
		{"RES_OK_BUTTON_TEXT", "\u786e\u5b9a"},
		{"RES_CANCEL_BUTTON_TEXT", "\u53d6\u6d88"},


		{"RES_CHIPSET", "CPU"},
		{"RES_VIDEO", "\u89c6\u9891"},
		{"RES_NETWORK", "\u7f51\u7edc"},
		{"RES_SOUNDCARD", "\u58f0\u5361"},
		{"RES_DISK_CONTROLLER", "\u786c\u76d8\u9a71\u52a8\u5668\u63a7\u5236\u5668"},
		{"RES_MAC_ADDRESS", "MAC \u5730\u5740"},
		{"RES_IP_ADDRESS", "IP \u5730\u5740"},
		{"RES_DISK_SIZE","\u786c\u76d8\u9a71\u52a8\u5668\u5927\u5c0f"},
		{"RES_RAM","RAM"},
		{"RES_MEGABYTES","MB"},
		{"RES_BIOS_ASSET","BIOS \u8d44\u4ea7\u53f7"},
		{"RES_BIOS_SERIAL","BIOS \u5e8f\u5217\u53f7"},

		// Image Selection Rule Attribute Dialog
		{"RES_IMAGE_SEL_DLG_PROP_CAPTION", "\u6620\u8c61\u9009\u62e9\u89c4\u5219\u5c5e\u6027"},
		{"RES_IMAGE_SEL_DLG_NEW_CAPTION", "\u65b0\u7684\u6620\u8c61\u9009\u62e9\u89c4\u5219"},

		{"RES_IP_ADDRESS", "IP \u5730\u5740"},
		{"RES_IP_ADDRESS_LABEL", "IP \u5730\u5740(&I)\uff1a"},
		{"RES_IP_ADDRESSES_LABEL", "IP \u5730\u5740(&I)\uff1a"},
		{"RES_IP_ADDRESS_START_LABEL", "\u8d77\u59cb IP \u5730\u5740(&S)\uff1a"},
		{"RES_IP_ADDRESS_END_LABEL", "\u7ed3\u675f IP \u5730\u5740(&E)\uff1a"},
		{"RES_ASSIGNED_ADDRESSES", "\u5df2\u6307\u6d3e\u7684 IP \u5730\u5740(&I)\uff1a"},
		{"RES_ADD_IP_CAPTION", "\u6dfb\u52a0 IP \u5730\u5740"},
		{"RES_ADD_IP_RANGE_CAPTION", "\u6dfb\u52a0 IP \u5730\u5740\u8303\u56f4"},
		{"RES_USE_DHCP",	"\u4f7f\u7528 DHCP \u83b7\u53d6 IP \u5730\u5740(&U)"},
		{"RES_USE_STATIC",	"\u6307\u5b9a IP \u5730\u5740(&S)"},
		{"RES_SUBNET_MASK", "\u5b50\u7f51\u63a9\u7801(&B)\uff1a"},
		{"RES_GATEWAY", "\u9ed8\u8ba4\u7f51\u5173(&G)\uff1a"},
		{"RES_SUBNET_MASK_UNCOMPLETED", "\u5b50\u7f51\u63a9\u7801\u7f3a\u5c11\u4e00\u4e2a\u6216\u591a\u4e2a\u503c\u3002"},
		{"RES_SUBNET_MASK_CAPTION", "\u5b50\u7f51\u63a9\u7801"},
		{"RES_GATEWAY_UNCOMPLETED", "\u9ed8\u8ba4\u7f51\u5173\u5730\u5740\u7f3a\u5c11\u4e00\u4e2a\u6216\u591a\u4e2a\u503c\u3002"},
		{"RES_GATEWAY_CAPTION", "\u9ed8\u8ba4\u7f51\u5173"},
		{"RES_IPADDRESS_UNCOMPLETED", "\u60a8\u6ca1\u6709\u6307\u5b9a\u4efb\u4f55\u8981\u5206\u914d\u7684 IP \u5730\u5740\u3002"},
		{"RES_IPADDRESS_CAPTION", "IP \u5730\u5740"},

		{"RES_RULE_DESCRIPTION",	"\u89c4\u5219\u8bf4\u660e\uff1a"},

		// Multicast Page

		{"RES_MULTICAST_PAGE_MENU", "\u591a\u8def\u5e7f\u64ad"},
		{"RES_MULTICAST_PAGE_NAME","\u591a\u8def\u5e7f\u64ad"},
		{"RES_MULTICAST_PAGE_DESCRIPTION",	"\u4e3a\u6b64\u7b56\u7565\u63a7\u5236\u7684\u670d\u52a1\u5668\u914d\u7f6e\u591a\u8def\u5e7f\u64ad\u8bbe\u7f6e"},
		{"RES_CHECK_POLICY_FIRST_LABEL",
			"\u5728\u591a\u8def\u5e7f\u64ad\u4f1a\u8bdd\u5185\u90e8\u8fdb\u884c\u68c0\u67e5\u4e4b\u524d\u68c0\u67e5\u6b64\u7b56\u7565\u4e2d\u7684\u6620\u8c61\u548c\u9009\u62e9\u89c4\u5219(&S)"},
		{"RES_CHECK_POLICY_FIRST_TEXT",
			"\u9ed8\u8ba4\u60c5\u51b5\u4e0b\uff0c\u5f53\u5de5\u4f5c\u7ad9\u8054\u7cfb\u6620\u8c61\u670d\u52a1\u5668\u65f6\uff0c\u6620\u8c61\u670d\u52a1\u5668\u9996\u5148\u68c0\u67e5\u5de5\u4f5c\u7ad9\u662f\u5426\u5e94\u8be5\u53c2\u52a0\u591a\u8def\u5e7f\u64ad\u4f1a\u8bdd\uff0c\u63a5\u7740\u68c0\u67e5\u6b64\u7b56\u7565\u5185\u90e8\u7684\u6620\u8c61\u9009\u62e9\u89c4\u5219\u3002\u4f7f\u7528\u8fd9\u4e2a\u590d\u9009\u6846\u4ee5\u786e\u4fdd\u6620\u8c61\u670d\u52a1\u5668\u5728\u68c0\u67e5\u5b83\u7684\u591a\u8def\u5e7f\u64ad\u4f1a\u8bdd\u4e4b\u524d\u68c0\u67e5\u6620\u8c61\u9009\u62e9\u89c4\u5219\u3002"},
		{"RES_CHECK_POLICY_FIRST_TEXT_2",	"\u8fd9\u4e2a\u590d\u9009\u6846\u5bf9\u914d\u7f6e\u4e3a\u4f1a\u8bdd\u6e90\u7684\u5de5\u4f5c\u7ad9\u6ca1\u6709\u5f71\u54cd\uff0c\u56e0\u4e3a\u8fd9\u4e2a\u89d2\u8272\u7684\u4f18\u5148\u7ea7\u6bd4\u5176\u5b83\u6620\u8c61\u8bbe\u7f6e\u90fd\u9ad8\u3002"},

		// Workstation Creation Page

		{"RES_WS_CREATION_PAGE_MENU", "\u5de5\u4f5c\u7ad9\u521b\u5efa"},
		{"RES_WS_CREATION_PAGE_NAME", "\u5de5\u4f5c\u7ad9\u521b\u5efa"},
		{"RES_WS_CREATION_PAGE_DESCRIPTION", "\u914d\u7f6e ZENworks \u5de5\u4f5c\u7ad9\u521b\u5efa\u8bbe\u7f6e"},
		{"RES_WS_CREATION_LABEL",	"\u4e3a\u65b0\u8ba1\u7b97\u673a\u6210\u529f\u521b\u5efa\u6620\u8c61\u540e\uff0c\u81ea\u52a8\u4e3a\u5b83\u4eec\u521b\u5efa\u5de5\u4f5c\u7ad9\u5bf9\u8c61\u3002"},

		//Miscellaneous Messages

		{"RES_INVALID_RANGE_CAPTION","IP \u8303\u56f4"},
		{"RES_INVALID_RANGE_MSG","\u65e0\u6548 IP \u8303\u56f4\uff1a\u7ed3\u675f\u5730\u5740\u4e0d\u5927\u4e8e\u5f00\u59cb\u5730\u5740\u3002"},
		{"RES_IMAGE_SAFE_DATA_MESSAGE","\u5728\u6210\u529f\u7684 ZENworks \u6620\u8c61\u64cd\u4f5c\u4e4b\u540e\uff0cZENworks \u6620\u8c61\u670d\u52a1\u5668\u5c06\u628a\u8fd9\u4e2a\u4fe1\u606f\u4e0b\u4f20\u5230\u5df2\u6620\u8c61\u7684\u673a\u5668\u4e2d\u3002\u5982\u679c\u6620\u8c61\u7684\u673a\u5668\u8fd8\u4e0d\u5177\u6709\u6620\u8c61\u5b89\u5168\u6570\u636e\u4e2d\u8bbe\u7f6e\u7684\u503c\uff0c\u5219\u5c06\u8fd9\u4e9b\u503c\u6dfb\u52a0\u5728\u8fd9\u91cc\u3002"},
		{"RES_IMAGE_SAFE_DATA_MESSAGE_2","\u5f53 ZENworks \u6620\u8c61\u7a97\u53e3\u4ee3\u7406\uff08ZISWIN\uff09\u63a5\u7740\u5728\u8be5\u673a\u5668\u4e0a\u8fd0\u884c\u65f6\uff0c\u5b83\u5c06\u8fd9\u4e9b\u8bbe\u7f6e\u6062\u590d\u5230 Windows \u4e2d\u3002\u5bf9\u4e8e\u975e Windows \u673a\u5668\uff0c\u5f53\u524d\u4e0d\u4f7f\u7528\u6620\u8c61\u5b89\u5168\u6570\u636e\u4e2d\u7684\u503c\u3002"},

		// Constant

		{"DIALOG_FONT", new Font("\u5bf9\u8bdd\u6846", Font.BOLD, 12)},

	};
}
