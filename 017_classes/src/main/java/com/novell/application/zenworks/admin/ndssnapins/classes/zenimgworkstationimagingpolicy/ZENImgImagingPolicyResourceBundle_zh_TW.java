/*
 * Supplies Traditional Chinese display text for the imaging policy pages and dialogs as a
 * key-to-value table read through the standard ResourceBundle lookup. The table is a single static
 * array built once when the class loads. getContents hands it to ListResourceBundle, which turns
 * it into a key map the first time any key is requested. Most values are strings: button captions,
 * page names and descriptions, rule operators, hardware column headers and validation messages.
 * The last entry holds a Font instead. A key not listed here is looked up in the parent bundle
 * chain, and a MissingResourceException is thrown when no bundle in the chain has it.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimagingpolicy;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class for the zh_TW locale by the _zh_TW suffix on its name,
 * so the name must keep the family's base name plus that suffix. getBundle builds the bundle by
 * reflection, so the class also needs a public no-argument constructor, which the implicit default
 * one provides.
 */
public class ZENImgImagingPolicyResourceBundle_zh_TW extends ListResourceBundle
{

	/**
	 * ListResourceBundle calls this, not application code. It reads the result once, lazily, and
	 * caches the map it builds from it, so handleGetObject and getKeys work from that map
	 * afterwards. Because DIALOG_FONT maps to a Font rather than a String, callers must fetch it
	 * with getObject and cast it. getString on that key would fail with a ClassCastException.
	 */
	public Object[][] getContents()
	{
		// Returns the shared static array itself rather than a copy, so every instance of this
		// bundle reads the same rows.
		return contents;
	}


	/**
	 * Each row is a two-element pair of String key and value, and ListResourceBundle casts the
	 * first element to String when it builds its map. RES_IP_ADDRESS appears twice, under the
	 * column names and under the IP address dialog. When the map is built, the later row replaces
	 * the earlier one, and since both hold the same text the lookup result is unchanged. Several
	 * values end in a parenthesized ampersand and letter, and the bundle returns them verbatim.
	 * RES_OPERATOR_END maps to three spaces, not an empty string, so displaying it takes up width
	 * but shows no visible text. The Font in the final row uses a localized family name. If no
	 * installed family matches that name, java.awt.Font falls back to a default family while
	 * keeping the bold style and 12-point size.
	 */
	private static final Object[][] contents = {
	   // Names of command push buttons

	   { "RES_CANCEL",          "取消"                                  },
	   { "RES_OK",              "確定"  	                        	},
	   { "RES_REMOVE" ,         "移除(&R)" 	                        },
	   { "RES_ADD",             "新增(&D)" 	                        },
	   { "RES_ADD_RANGE",       "新增範圍(&N)" 	                        },
	   { "RES_HELP",            "說明(&H)" 	                        },
	   { "RES_DATA_NOT_SAVED",  "某些資料可能未正確儲存。"		},
	   { "RES_ADD_ONS_ADD_BUTTON",         "新增..."  			},
	   { "RES_MODIFY",                     "修改(&M)..."			},
	   { "RES_ADD_ONS_REMOVE_BUTTON",      "移除"                           },

	   
	   //ZENImgImagingPolicyRuleDialog
	   { "RES_WORK_TO_DO_PAGE_TAB",        "待辦工作"                         },
	   { "RES_IMAGE_SEL_FILE_PAGE_MENU",          "規則"                      },
	   { "RES_IMAGE_SEL_FILE_PAGE_NAME",          "規則" 			},
	   { "RES_IMAGE_SEL_FILE_PAGE_DESCRIPTION",   "為規則組態影像選取屬性"},
	   { "RES_IMAGE_SEL_FILES_LABEL",             "將依此處顯示的順序對規則進行檢查(&R)："},
	   { "RES_IMAGE_SEL_ADD_BUTTON",              "新增(&D)..."		},
	   { "RES_IMAGE_SEL_REMOVE_BUTTON",           "移除(&R)" 			},
	   { "RES_IMAGE_SEL_PROPERTIES_BUTTON",       "內容(&T)"			},
	   { "RES_IMAGE_SEL_MOVEUP_BUTTON",           "上移(&U)"	 		},
	   { "RES_IMAGE_SEL_MOVEDOWN_BUTTON",         "下移(&M)" 			},
	   { "RES_RULE_COLUMN_HEADER",                "規則"           },
	   { "RES_IMAGE_COLUMN_HEADER",               "影像"         },
	   { "RES_IMAGE_PREBOOT_ONLY_HEADER",         "僅開機前"         },
	   { "RES_FORCE_BASE_LABEL", "強制關閉機器的 ZENworks 背景影像，即使其符合用於該機器最後使用的背景影像(&F)"         },
	   { "RES_IMAGE_SEL_WORKSTATION_MSG",         "本頁的設定用於其影像安全資料中儲存有工作站物件的機器。"         },
	   { "RES_IMAGE_SEL_SERVER_MSG",              "本頁的設定用於其影像安全資料中儲存有伺服器物件的機器。"         },
	   { "RES_IMAGE_SEL_NO_IDENTITY_MSG",         "本頁的設定用於其影像安全資料中未儲存工作站物件的機器。"         },
	   
	   //ZENImgImagingPolicyIpConfigPage
	   { "RES_IP_CONFIG_PAGE_MENU",          	"IP 組態"               },
	   { "RES_IP_CONFIG_PAGE_NAME",          	"IP 組態"               },
	   { "RES_IP_CONFIG_PAGE_DESCRIPTION",     "為以此規則產生影像的工作站組態 IP 資訊"                },
	
	   //ZENImgImagingPolicyAssignedIpsPage
	   { "RES_IP_ASSIGNED_PAGE_MENU",          	"IP 指定記錄"               },
	   { "RES_IP_ASSIGNED_PAGE_NAME",          	"IP 指定記錄"               },
	   { "RES_IP_ASSIGNED_PAGE_DESCRIPTION",     	"檢視已使用的 IP 位址"                },
	   
	   //ZENImgImagingPolicyDnsConfigPage
	   { "RES_DNS_PAGE_MENU",          	"DNS 設定"               },
	   { "RES_DNS_PAGE_NAME",          	"DNS 設定"               },
	   { "RES_DNS_PAGE_DESCRIPTION",     	"為以此規則產生影像的工作站組態 DNS 資訊"                },
	   
	   //Name Server Dialog
	   { "RES_ADD_NAME_SERVER_CAPTION",      	"新增名稱伺服器"                },	
	   { "RES_NAME_SERVER_CAPTION",      	"名稱伺服器"                },	   	   	  	
	   { "RES_DNS_SUFFIX_LABEL",              "DNS 字尾(&S)："        },
	   { "RES_NAME_SERVER_LABEL",              "名稱伺服器(&N)："        },
	   					
	   //ZENImgImagingUploadPathsPage
	   { "RES_UPLOAD_PATHS_PAGE_TAB",          	"安全性"               },
	   { "RES_UPLOAD_PATHS_PAGE_MENU",          	"上載限制"               },
	   { "RES_UPLOAD_PATHS_PAGE_NAME",          	"上載限制"               },
	   { "RES_UPLOAD_PATHS_PAGE_DESCRIPTION",     	"組態將影像上載至 ZENworks 影像伺服器的限制"                },
	   
	   
	   //ZENImg790ImagingSafeDataPage
	   { "RES_IMAGE_SAFE_DATA_PAGE_TAB",          	"影像安全資料"               },
	   
	   //ZENImgImagingNetworkConfigPage
	   { "RES_NETWORK_CONFIG_PAGE_MENU",          	"Windows 網路"               },
	   { "RES_NETWORK_CONFIG_PAGE_NAME",          	"Windows 網路"               },
	   { "RES_NETWORK_CONFIG_PAGE_DESCRIPTION",     	"組態 Windows  網路設定"},      
	   
	   //ZENImgImagingNetworkConfigPanel
	   { "RES_NETBIOS_LABEL",	"電腦名稱字首(&N)："			},
	   { "RES_MEMBER_OF_LABEL",	"將電腦設定為以下工作群組的成員(&W)："			},
	   { "RES_DOMAIN",		"領域"					},	
	   { "RES_WORKGROUP",		"工作群組"			},				
	   { "RES_OVERWRITE_LABEL",	"允許上載影像時覆寫現有檔案(&V)"		},
	   //Upload Restriction
	   { "RES_RESTRICT_UPLOAD",	"僅允許上載至以下目錄(&U)："		},
	   //Upload Path Dialog
	   { "RES_UPLOAD_PATH_DLG_LABEL",	"允許將影像上載至 ZENworks 影像伺服器上的以下目錄(&A)："},
	   { "RES_UPLOAD_PATH_DLG_TITLE",	"影像上載路徑"				},   	   
	   
	   //operator display strings
	   { "RES_OPERATOR_AND",		"AND"	},
	   { "RES_OPERATOR_OR",			"OR"	},
	   { "RES_OPERATOR_END",                "   "	},
	   { "RES_OPERATOR_CONTAINS",		"包含"	},
	   { "RES_OPERATOR_NOT_CONTAINS",	"不包含"},
	   { "RES_OPERATOR_STARTS_WITH",	"開始於"},
	   { "RES_OPERATOR_EQUAL",		"等於"	},
	   { "RES_OPERATOR_NUM_EQ",		"="	},
	   { "RES_OPERATOR_NUM_NE",		"<>"	},
	   { "RES_OPERATOR_NUM_GT",		">"	},
	   { "RES_OPERATOR_NUM_GE",		">="	},
	   { "RES_OPERATOR_NUM_LT",		"<"	},
	   { "RES_OPERATOR_NUM_LE",		"<="	},
	   { "RES_USE_THIS_IMAGE",  "使用此影像："		},
	   { "RES_USE_THIS_PREBOOT_WORK",  "使用此開機前工作物件："		},
	   { "RES_CRITERIA_MET",    "符合以下條件時："			},	   
	   { "RES_CRITERIA_MET_2",  "包含符合這些條件的機器："		},
	   { "RES_OK_BUTTON_TEXT",  "確定"		},
	   { "RES_CANCEL_BUTTON_TEXT",  "取消"	},	
	   // Column names and buttons
	   { "RES_CHIPSET",         "CPU"			},
	   { "RES_VIDEO",           "視訊"			},
	   { "RES_NETWORK",         "網路"			},
	   { "RES_SOUNDCARD",       "音效卡"			},
	   { "RES_DISK_CONTROLLER", "硬碟機控制器"			},
	   { "RES_MAC_ADDRESS",     "MAC 位址"		},
	   { "RES_IP_ADDRESS",      "IP 位址"		},
	   { "RES_DISK_SIZE",       "硬碟機大小"		},
	   { "RES_RAM",             "RAM" 			},
	   { "RES_MEGABYTES",       "MB" 			},

	   { "RES_BIOS_ASSET",      "BIOS 資產編號"		},
	   { "RES_BIOS_SERIAL",     "BIOS 序號"			},
	   
	   //ZENImgImagingPolicySelectionRuleDialog
	   { "RES_IMAGE_SEL_DLG_PROP_CAPTION",    "影像選取規則內容"},
	   { "RES_IMAGE_SEL_DLG_NEW_CAPTION",    "新影像選取規則"},   	   	   
	  
	   //IpAddressDialog
	   { "RES_IP_ADDRESS",   		 "IP 位址" 	},  
	   { "RES_IP_ADDRESS_LABEL",   	 "IP 位址(&I)：" 	},  	   
	   { "RES_IP_ADDRESSES_LABEL",   	 "IP 位址(&I)：" 	},  	   
	   { "RES_IP_ADDRESS_START_LABEL",   "起始 IP 位址(&S)："},  
	   { "RES_IP_ADDRESS_END_LABEL",     "結束 IP 位址(&E)："	}, 
	   { "RES_ASSIGNED_ADDRESSES",   	 "已指定的 IP 位址(&I)："},  	   	      		         	
	   { "RES_ADD_IP_CAPTION",       "新增 IP 位址"		},  	   
	   { "RES_ADD_IP_RANGE_CAPTION",   	 "新增 IP 位址範圍"	},
	   { "RES_USE_DHCP",          "使用 DHCP 取得 IP 位址(&U)"},
	   { "RES_USE_STATIC",        "指定 IP 位址(&S)" 		},
	   { "RES_SUBNET_MASK",       "子網路遮罩(&B)：" 	},
	   { "RES_GATEWAY",           "預設閘道(&G)：" 	},
	   { "RES_SUBNET_MASK_UNCOMPLETED",    "子網路遮罩遺失一個或多個值。"},
	   { "RES_SUBNET_MASK_CAPTION",        "子網路遮罩"},	   
	   { "RES_GATEWAY_UNCOMPLETED",        "預設閘道位址遺失一個或多個值。"},	
	   { "RES_GATEWAY_CAPTION",            "預設閘道"},	   	   	
	   { "RES_IPADDRESS_UNCOMPLETED",        "您尚未指定任何要指定的 IP 位址。"},
	   { "RES_IPADDRESS_CAPTION",            "IP 位址"},	   		   
	   
	   //Rule Description
	   { "RES_RULE_DESCRIPTION",   "規則描述："},	
	   
	   //ZENImgImagingMulticastPage 
	   { "RES_MULTICAST_PAGE_MENU",    "多路廣播"},	
	   { "RES_MULTICAST_PAGE_NAME",    "多路廣播"},	
	   { "RES_MULTICAST_PAGE_DESCRIPTION",    "為由此規則控制的伺服器組態多路廣播設定"},		
	   { "RES_CHECK_POLICY_FIRST_LABEL",    "請先檢查此規則中的影像選取規則，然後再從多路廣播會期中進行檢查(&S)"},		
	   { "RES_CHECK_POLICY_FIRST_TEXT",       "依預設，當影像伺服器由工作站聯絡時，影像伺服器先檢查工作站是否應參加多路廣播會期，然後再檢查此規則中的影像選取規則。請先使用此核取方塊令影像伺服器檢查影像選取規則，然後再檢查其多路廣播會期。"},
	   { "RES_CHECK_POLICY_FIRST_TEXT_2",       "此核取方塊不會影響已組態為用作會期來源電腦的工作站，因為該角色優先於任何其他影像設定。"},
	   
	   { "RES_WS_CREATION_PAGE_MENU",			"工作站建立"},
	   { "RES_WS_CREATION_PAGE_NAME",			"工作站建立"},
	   { "RES_WS_CREATION_PAGE_DESCRIPTION",	"組態 ZENworks 工作站建立設定"},
	   { "RES_WS_CREATION_LABEL",				"成功建立新電腦的影像後，自動為新電腦建立工作站物件"},
	   
	   //========== Validations ===========================================
	   { "RES_INVALID_RANGE_CAPTION",	"IP 範圍"					},
	   { "RES_INVALID_RANGE_MSG", "無效的 IP 範圍：結束位址小於起始位址。"	},
	   { "RES_IMAGE_SAFE_DATA_MESSAGE",			"ZENworks 影像操作成功後，ZENworks 影像伺服器會將此資訊傳送至已建立影像的機器。 如果已建立影像的機器的影像安全資料中沒有這些設定值，則會於該處新增這些值。"},
	   { "RES_IMAGE_SAFE_DATA_MESSAGE_2",			"當下次在該機器上執行 ZENworks Imaging Windows Agent (ZISWIN) 時，其會將這些設定還原至 Windows。對於非 Windows 機器，目前未使用影像安全資料中的這些值。"},	   
	   //========= Misc. ========================================================
	   { "DIALOG_FONT",  new Font("對話方塊", Font.BOLD, 12) }
	};

}
