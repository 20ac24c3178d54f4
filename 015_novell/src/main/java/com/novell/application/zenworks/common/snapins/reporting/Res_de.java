/*
 * Supplies German text for the same reporting snap-in keys as the default table, and is selected
 * when ResourceBundle.getBundle is asked for this base name with a German locale. getBundle links
 * it to Res as its parent, so a lookup checks this table first and falls back to the default table
 * only when a key is absent here. Keys must therefore be spelled identically in both classes, or
 * German users would see default text for the mismatched entry. Like the default bundle, it only
 * returns a static array of key/value pairs that ListResourceBundle turns into a lookup map on
 * first use. STR_LANGUAGE_DIRECTORY holds de here and en in the default table, so a caller reading
 * it gets the code of whichever bundle answered.
 */
package com.novell.application.zenworks.common.snapins.reporting;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * The _de suffix is what ResourceBundle.getBundle matches against the locale's language code.
 * Without that match, German users would silently receive the default table instead. The class
 * inherits all lookup behaviour and keeps the implicit public no-argument constructor needed for
 * reflective creation.
 */
public class Res_de extends ListResourceBundle {

  /**
   * Rows follow the same pair layout and the same null and duplicate-key rules as the default
   * table, so any key added there and meant to be translated must be added here with an identical
   * key. Non-string values are built at class initialization: FONT_DLG is a bold 10-point Font
   * with family name Dialogfeld, KEY_RTQ_TYPES is a String array with Erweitert as its second
   * element, and textFieldDimensionKey is a 250 by 20 Dimension. The single-letter mnemonic values
   * B, f and a each occur in their German labels, so if a label is reworded, check the letter
   * still appears in it.
   */
  static final Object[][] contents =
    {
      { "STR_AVAILABLE_REPORTS",             "Verfügbare Berichte:" },
      { "STR_DESCRIPTION",                   "Beschreibung:" },
      { "STR_LANGUAGE_DIRECTORY",            "de" },
      { "STR_TITLE",                         "Berichte" },
      { "STR_RUN",                           "Ausgewählten Be&richt ausführen" },
      { "STR_CLOSE",                         "&Schließen" },
      { "STR_HELP",                          "&Hilfe" },
      { "STR_SELECTION_CRITERIA",            "Auswahlkriterien" },
      { "STR_NO_SELECTION_CRITERIA",         "Keine Auswahlkriterien " +  
                                             "für diesen Bericht gefunden." },
      { "STR_VIEWER_TITLE",                  "Bericht anzeigen" },
      { "STR_CATALOG",                       "Berichtskatalog" },
      { "FONT_DLG",                          new Font("Dialogfeld", Font.BOLD, 10) },
      
      { "KEY_CLOSE",                         "&Schließen"               },
      { "KEY_PRINT",                         "&Drucken..."            },
      { "KEY_PUBLISH",                       "Im &Web publizieren..."   },
      { "KEY_EXIT",                          "&Beenden"                },
      { "KEY_HELP",                          "&Hilfe..."             },
      
      { "KEY_REPORT_NOT_GEN_TITLE",          "Berichterstellung"       },
      { "KEY_REPORT_NOT_GEN_MSG",            "Fehler beim Erstellen des Berichts."						},

      { "KEY_OK",                            "&OK"                  },
      { "KEY_CANCEL",                        "&Abbrechen"              },
      { "KEY_SAVE_QUERY",                    "Abfrage &speichern"          },
      { "KEY_VIEW",                          "&Anzeigen"                },

      { "KEY_FIRST_PAGE",                		 "&Erste Seite"          	    },
      { "KEY_PREV_PAGE",                     "&Vorherige Seite"       	    },
      { "KEY_NEXT_PAGE",                     "&Nächste Seite"           	    },
      { "KEY_LAST_PAGE",                     "&Letzte Seite"           	    },
      { "KEY_GOTO_PAGE",                     "&Gehe zu Seite..."       	    },
      { "KEY_REPORTING_SUBMENU",             "Bericht"       					},
      { "KEY_VIEWER_MENU_SNAPIN_NAME",       "Snapin für Vorschaumenü"        },
      { "KEY_VIEWER_MENU_SNAPIN_DESC",       "Snapin für Vorschaumenü"        },
      { "KEY_VIEWER_MENU_ITEM",          		 "Bericht anzeigen..."       	    },
      { "KEY_VIEWER_HOST_PGNUM_FORM",        "Seite {0} von {1}"          },

      { "KEY_RTQ_CAPTION",                   "Bericht erstellen"        	},
      { "KEY_RTQ_SCRIPT_CAPTION",            "Abfrage"                	},
      { "KEY_RTQ_LBL_FORM",                  "&Formular:"               	},
      { "KEY_RTQ_LBL_QUERY_NAME",            "&Abfragename:"         	},

      { "KEY_RTQ_NEW_DLG_CAPTION",           "Neue Abfrage"    					},
      { "KEY_RTQ_SAVE_DLG_CAPTION",          "Abfrage speichern"   					},
      { "KEY_RTQ_DEL_DLG_CAPTION",           "Abfrage löschen" 					},

      { "KEY_RTQ_CONFIRM_DELETE",            "Sind Sie sicher, dass diese Abfrage gelöscht werden soll?" 	},

      { "KEY_RTQ_NO_QUERY",                  "<Standardabfrage des Formulars>" 	},

      { "KEY_BTN_QUERY_NEW",                 "&Neu"            },
      { "KEY_BTN_QUERY_SAVE",                "&Speichern"           },
      { "KEY_BTN_QUERY_SAVE_AS",             "Speichern &unter"        },
      { "KEY_BTN_QUERY_DEL",                 "&Löschen"         },
      { "KEY_BTN_HELP",                      "&Hilfe"           },
      { "KEY_BTN_OPEN",                      "&Öffnen"           },
      { "KEY_BTN_CANCEL",                    "&Abbrechen"         },
      { "KEY_BTN_OK",                        "&OK"             },

      { "KEY_RPT_SAVE_DLG_CAPTION",          "Erstellten Bericht speichern"	},

      { "KEY_RPT_PUBLISH_DLG_CAPTION",       "Erstellten Bericht im Web publizieren"	},
      { "KEY_RTQ_LBL_QRY",                   "Aktive SQL-Abfrage"                 },
      { "KEY_RTQ_PREDEF_BTN",                "&Vordefinierte Abfrage" 							},
      { "KEY_RTQ_NEW_BTN",                   "&Neue Abfrage"         							},
      { "KEY_RTQ_QUERY_TYPE",                "Abfrage&typ"        							},
      { "KEY_RTQ_TYPES",                     new String[] {"Standard", "Erweitert"}},
  	  { "KEY_HTML_40",                       "HTML 4.0"            							},
  	  { "KEY_HTML_32",                       "HTML 3.2"            							},
  	  { "KEY_HTML_30",                       "HTML 3.0"            							},
  	  { "KEY_HTML_20",                       "HTML 2.0"            							},
  	  { "KEY_BROWSER_MSIE",                  "Internet Explorer"      						},
      { "KEY_BROWSER_NETSCAPE",              "Netscape"       										},
      { "KEY_LBL_NAME",                      "Name"                       		},
      { "KEY_LBL_LOCATION",                  "Standort"                        		},
      { "KEY_LBL_VERSION",                   "Version"                          		},
      { "KEY_LBL_OPTIMIZATION",              "Optimieren für"          	 						},
      { "KEY_LBL_CN",                        "CN"                        			},
      { "KEY_LBL_CTXT",                      "Ctxt"                           		},
      { "KEY_MNU_FILE",                      "Datei"  	  										},
      { "KEY_MNU_VIEW",                      "Anzeigen"    											},
      { "KEY_MNU_HELP",                      "Hilfe" 												},
      { "KEY_MSG_HDR_NOT_AVAILABLE",         "Nicht verfügbar"                  	},
      { "KEY_MSG_NO_HELP",                   "Hilfe wurde nicht implementiert." 	},
      { "KEY_MSG_NO_PRINT",                  "Druckfunktion wurde nicht implementiert." 	},
      { "KEY_GEN_PROGRESS_DLG_CAPTION",      "Bericht wird erstellt"                   	},
      { "KEY_GEN_PROGRESS_DLG_MSG",          "Die Berichterstellung kann je nach Datenquellengröße und Zugriffsgeschwindigkeit einige Minuten dauern." },


      { "KEY_RG_CAPTION",                    "Erstellter Bericht"         			},
      { "KEY_RG_CONTEXT",                    "Kontext:"                 			},
      { "KEY_RG_NAME",                       "&Name:"                   			},

      { "KEY_GOTO_DLG_CAPTION",              "Gehe zu Seite"               },
      { "KEY_GOTO_DLG_LABEL",                "&Gehe zu Seite: "    },

 
      { "KEY_GEN_RPT_SNAPIN_NAME",       "Bericht erstellen"                  },
      { "KEY_GEN_RPT_SNAPIN_DESC",       "Bericht erstellen"                  },
      { "KEY_GEN_RPT_SNAPIN_LABEL",      "Bericht erstellen"               },
      { "KEY_GEN_RPT_SNAPIN_MNEMONIC",   "B"                                },
      { "KEY_GEN_RPT_TOOLTIP",           "Bericht erstellen"                  },

      { "KEY_OPEN_RPT_SNAPIN_NAME",      "Bericht öffnen"     				        },
      { "KEY_OPEN_RPT_SNAPIN_DESC",      "Bericht öffnen"                 			},
      { "KEY_OPEN_RPT_SNAPIN_LABEL",     "Bericht öffnen"                  		},
      { "KEY_OPEN_RPT_SNAPIN_MNEMONIC",  "f"                                		},
      { "KEY_OPEN_RPT_TOOLTIP",          "Bericht öffnen"                        	},

      { "KEY_VIEW_RPT_SNAPIN_NAME",      "Bericht anzeigen"                        	},
      { "KEY_VIEW_RPT_SNAPIN_DESC",      "Bericht anzeigen"                        	},
      { "KEY_VIEW_RPT_SNAPIN_LABEL",     "Bericht anzeigen"                        	},
      { "KEY_VIEW_RPT_SNAPIN_MNEMONIC",  "a"                                		},

      { "exportDlgCaptionKey",              "Bericht exportieren"        },
      { "exportKey",          					  "Bericht exportieren"       },
      { "exportPathKey",                     "Datei&name:"          },
      { "exportFileKey",          					 "Ziel&datei:"        },
      { "exportTypeKey",          					 "Exportieren als:"           },
      { "exportTypePDFKey",				      			"&PDF"                 },
      { "exportTypeTextKey",               		"&Text"                },
      { "exportTypeHTMLKey",            			 "HT&ML"                },
      { "exportTypeSDFKey",            			 "&SDF  (Standard Data Format)"                },
      { "exportDelimiterKey",        		 		   "SDF-Trenn&zeichen:"      },
	  
      { "textFieldDimensionKey",       			  new java.awt.Dimension(250, 20) },
      
      { "STR_REPORTING_FILE_MENU_NAME",    "ZENworks Berichtsdatei-Menü-Snapin"	},
      { "STR_REPORTING_FILE_MENU_DESC",    "ZENworks Berichtsdatei-Menü-Snapin"	},
      
      { "STR_REPORTING_POPUP_SNAPIN_NAME",    "ZENworks Berichts-Popup-Snapin"    },
      { "STR_REPORTING_MENU_SNAPIN_DESC",     "ZENworks Berichts-Popup-Snapin"   },

      { "STR_REPORTING_MENU_ITEM",       "Bericht"  },

    };


  /**
   * Invoked by the inherited ListResourceBundle code to build this bundle's lookup table on first
   * use; nothing in this class calls it. Patterns such as KEY_VIEWER_HOST_PGNUM_FORM keep their
   * {0} and {1} placeholders, so formatting Seite {0} von {1} with 3 and 10 yields Seite 3 von 10.
   */
  public Object[][] getContents() 
    {
    // Returns the static contents array directly, the same object on every call.
    return contents;
    }

}
