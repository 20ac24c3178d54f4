/*
 * Supplies the default English text for the reporting snap-ins, plus a few display objects, looked
 * up by string key through java.util.ResourceBundle. The class only hands its static key/value
 * array to ListResourceBundle, which builds a lookup map from it on first use and answers
 * getObject, getString and getStringArray from that map. When ResourceBundle.getBundle is asked
 * for this base name under a German locale, Res_de is chosen and this class becomes its parent, so
 * any key the German table lacks resolves here. Keys are case-sensitive and must be spelled
 * exactly as in the table, because a key found in neither bundle makes the lookup throw
 * MissingResourceException.
 */
package com.novell.application.zenworks.common.snapins.reporting;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means the class needs no lookup code of its own: handleGetObject
 * and getKeys are inherited and read the map built from getContents. The implicit public
 * no-argument constructor lets ResourceBundle.getBundle create the class by reflection from its
 * name. Text values come back exactly as written. An ampersand inside a label stays in the
 * returned string, and trailing spaces such as those after Name and CN are kept.
 * KEY_VIEWER_HOST_PGNUM_FORM carries {0} and {1} placeholders in java.text.MessageFormat syntax,
 * so formatting it with 3 and 10 gives Page 3 of 10. Whatever displays these strings decides what
 * those characters mean.
 */
public class Res extends ListResourceBundle {

  /**
   * Each row is a two-element pair with the String key first and the value second.
   * ListResourceBundle throws NullPointerException while loading if a key or value is null. If a
   * key appeared twice, the later row would replace the earlier one in the map. Most values are
   * strings, but FONT_DLG holds a bold 10-point java.awt.Font, KEY_RTQ_TYPES a two-element String
   * array, and textFieldDimensionKey a Dimension 250 wide and 20 high. Read those with getObject
   * or getStringArray, since getString on them throws ClassCastException. The Font and Dimension
   * are created once, when the class is initialized.
   */
  static final Object[][] contents =
    {
      { "STR_AVAILABLE_REPORTS",             "Available Reports:" },
      { "STR_DESCRIPTION",                   "Description:" },
      { "STR_LANGUAGE_DIRECTORY",            "en" },
      { "STR_TITLE",                         "Reports" },
      { "STR_RUN",                           "&Run Selected Report" },
      { "STR_CLOSE",                         "&Close" },
      { "STR_HELP",                          "&Help" },
      { "STR_SELECTION_CRITERIA",            "Selection Criteria" },
      { "STR_NO_SELECTION_CRITERIA",         "No selection criteria " +  
                                             "found for this report." },
      { "STR_VIEWER_TITLE",                  "View Report" },
      { "STR_CATALOG",                       "Catalog of Reports" },
      { "FONT_DLG",                          new Font("Dialog", Font.BOLD, 10) },
      
      { "KEY_CLOSE",                         "&Close"               },
      { "KEY_PRINT",                         "&Print..."            },
      { "KEY_PUBLISH",                       "Publish to &Web..."   },
      { "KEY_EXIT",                          "E&xit"                },
      { "KEY_HELP",                          "&Help..."             },
      
      { "KEY_REPORT_NOT_GEN_TITLE",          "Report Generation"			},
      { "KEY_REPORT_NOT_GEN_MSG",            "An error occurred generating the report."						},

      { "KEY_OK",                            "&OK"                  },
      { "KEY_CANCEL",                        "&Cancel"              },
      { "KEY_SAVE_QUERY",                    "&Save Query"          },
      { "KEY_VIEW",                          "&View"                },

      { "KEY_FIRST_PAGE",                		 "&First Page"          	    },
      { "KEY_PREV_PAGE",                     "&Previous Page"       	    },
      { "KEY_NEXT_PAGE",                     "&Next Page"           	    },
      { "KEY_LAST_PAGE",                     "&Last Page"           	    },
      { "KEY_GOTO_PAGE",                     "&Go to Page..."       	    },
      { "KEY_REPORTING_SUBMENU",             "Reporting"       					},
      { "KEY_VIEWER_MENU_SNAPIN_NAME",       "Viewer Menu Snapin"        },
      { "KEY_VIEWER_MENU_SNAPIN_DESC",       "Viewer Menu Snapin"        },
      { "KEY_VIEWER_MENU_ITEM",          		 "View Report..."       	    },
      { "KEY_VIEWER_HOST_PGNUM_FORM",        "Page {0} of {1}"          },

      { "KEY_RTQ_CAPTION",                   "Generate Report"        	},
      { "KEY_RTQ_SCRIPT_CAPTION",            "Query"                	},
      { "KEY_RTQ_LBL_FORM",                  "&Form:"               	},
      { "KEY_RTQ_LBL_QUERY_NAME",            "&Query Name:"         	},

      { "KEY_RTQ_NEW_DLG_CAPTION",           "New Query"    					},
      { "KEY_RTQ_SAVE_DLG_CAPTION",          "Save Query"   					},
      { "KEY_RTQ_DEL_DLG_CAPTION",           "Delete Query" 					},

      { "KEY_RTQ_CONFIRM_DELETE",            "Do you really want to delete this query?" 	},

      { "KEY_RTQ_NO_QUERY",                  "<Form-specified default>" 	},

      { "KEY_BTN_QUERY_NEW",                 "&New"            },
      { "KEY_BTN_QUERY_SAVE",                "&Save"           },
      { "KEY_BTN_QUERY_SAVE_AS",             "Save &As"        },
      { "KEY_BTN_QUERY_DEL",                 "&Delete"         },
      { "KEY_BTN_HELP",                      "&Help"           },
      { "KEY_BTN_OPEN",                      "&Open"           },
      { "KEY_BTN_CANCEL",                    "&Cancel"         },
      { "KEY_BTN_OK",                        "&OK"             },

      { "KEY_RPT_SAVE_DLG_CAPTION",          "Save Generated Report"	},

      { "KEY_RPT_PUBLISH_DLG_CAPTION",       "Publish Generated Report to Web"	},
      { "KEY_RTQ_LBL_QRY",                   "Active SQL Query"                 },
      { "KEY_RTQ_PREDEF_BTN",                "&Pre-Defined Query" 							},
      { "KEY_RTQ_NEW_BTN",                   "&New Query"         							},
      { "KEY_RTQ_QUERY_TYPE",                "Query &Type"        							},
      { "KEY_RTQ_TYPES",                     new String[] {"Standard", "Advanced"}},
  	  { "KEY_HTML_40",                       "HTML 4.0"            							},
  	  { "KEY_HTML_32",                       "HTML 3.2"            							},
  	  { "KEY_HTML_30",                       "HTML 3.0"            							},
  	  { "KEY_HTML_20",                       "HTML 2.0"            							},
  	  { "KEY_BROWSER_MSIE",                  "Internet Explorer"      						},
      { "KEY_BROWSER_NETSCAPE",              "Netscape"       										},
      { "KEY_LBL_NAME",                      "Name      "                       		},
      { "KEY_LBL_LOCATION",                  "Location "                        		},
      { "KEY_LBL_VERSION",                   "Version"                          		},
      { "KEY_LBL_OPTIMIZATION",              "Optimize for"          	 						},
      { "KEY_LBL_CN",                        "CN   "                        			},
      { "KEY_LBL_CTXT",                      "Ctxt "                           		},
      { "KEY_MNU_FILE",                      "File"  	  										},
      { "KEY_MNU_VIEW",                      "View"    											},
      { "KEY_MNU_HELP",                      "Help" 												},
      { "KEY_MSG_HDR_NOT_AVAILABLE",         "Not Available"                  	},
      { "KEY_MSG_NO_HELP",                   "Help has not been implemented." 	},
      { "KEY_MSG_NO_PRINT",                  "Printing has not been implemented." },
      { "KEY_GEN_PROGRESS_DLG_CAPTION",      "Generating Report"            	},
      { "KEY_GEN_PROGRESS_DLG_MSG",          "Generation may take a few minutes depending upon the size of the data source and access speed." },


      { "KEY_RG_CAPTION",                    "Generated Report"         },
      { "KEY_RG_CONTEXT",                    "Context:"                 },
      { "KEY_RG_NAME",                       "&Name:"                   },

      { "KEY_GOTO_DLG_CAPTION",              "Go To Page"               },
      { "KEY_GOTO_DLG_LABEL",                "&Go to page number:  "    },

      { "KEY_GEN_RPT_SNAPIN_NAME",       "Generate Report"                  },
      { "KEY_GEN_RPT_SNAPIN_DESC",       "Generate Report"                  },
      { "KEY_GEN_RPT_SNAPIN_LABEL",      "Generate Report..."               },
      { "KEY_GEN_RPT_SNAPIN_MNEMONIC",   "G"                                },
      { "KEY_GEN_RPT_TOOLTIP",           "Generate Report"                  },

      { "KEY_OPEN_RPT_SNAPIN_NAME",      "Open Report"     				        },
      { "KEY_OPEN_RPT_SNAPIN_DESC",      "Open Report"                 			},
      { "KEY_OPEN_RPT_SNAPIN_LABEL",     "Open Report..."                  		},
      { "KEY_OPEN_RPT_SNAPIN_MNEMONIC",  "O"                                		},
      { "KEY_OPEN_RPT_TOOLTIP",          "Open Report"                        	},

      { "KEY_VIEW_RPT_SNAPIN_NAME",      "View Report"                        	},
      { "KEY_VIEW_RPT_SNAPIN_DESC",      "View Report"                        	},
      { "KEY_VIEW_RPT_SNAPIN_LABEL",     "View Report"                        	},
      { "KEY_VIEW_RPT_SNAPIN_MNEMONIC",  "V"                                		},

      { "exportDlgCaptionKey",              "Export Report"        },
      { "exportKey",          					  "&Export Report"       },
      { "exportPathKey",                     "File &name:"          },
      { "exportFileKey",          					 "Target &file:"        },
      { "exportTypeKey",          					 "Export as:"           },
      { "exportTypePDFKey",				      			"&PDF"                 },
      { "exportTypeTextKey",               		"&Text"                },
      { "exportTypeHTMLKey",            			 "HT&ML"                },
      { "exportTypeSDFKey",            			 "&SDF  (Standard Data Format)"                },
      { "exportDelimiterKey",        		 		   "SDF De&limiter:"      },
	  
      { "textFieldDimensionKey",       			  new java.awt.Dimension(250, 20) },
      
      { "STR_REPORTING_FILE_MENU_NAME",          "ZENworks Reporting File Menu Snapin"	},
      { "STR_REPORTING_FILE_MENU_DESC",          "ZENworks Reporting File Menu Snapin"	},
      
      { "STR_REPORTING_POPUP_SNAPIN_NAME",        "ZENworks Reporting Popup Snapin"  },
      { "STR_REPORTING_MENU_SNAPIN_DESC",         "ZENorks Reporting Popup Snapin" },
       
      { "STR_REPORTING_MENU_ITEM",       "Reportin&g..."  },

    };


  /**
   * ListResourceBundle calls this when it builds its lookup table, which happens once per bundle
   * instance on the first key lookup or key listing; callers of the bundle normally do not call it
   * themselves.
   */
  public Object[][] getContents() 
    {
    // Returns the shared static array itself rather than a copy, so every instance of this bundle
    // reads the same rows.
    return contents;
    }

}
