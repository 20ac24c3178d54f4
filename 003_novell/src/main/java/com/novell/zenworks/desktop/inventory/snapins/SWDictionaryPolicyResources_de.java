/*
 * Supplies German text for the software dictionary and inventory service property pages as a
 * resource bundle. Message fragments are declared first as private string constants and are then
 * joined with a newline inside the key-value table, so each role-change key resolves to one or
 * more lines of advice. The table reaches the standard resource bundle machinery through
 * getContents, and callers read text by key through the bundle rather than through the private
 * constants. Every field is static final and is set when the class is initialized.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle selects this class by its _de suffix when the requested locale's
 * language is German. Any key this bundle lacks is looked up in its parent bundle chain, and a key
 * found nowhere raises MissingResourceException. Because the class extends ListResourceBundle,
 * getContents is the only method it has to supply.
 */
public class SWDictionaryPolicyResources_de extends ListResourceBundle
{

	//Resources required by (Includes/Exceptions/Product suites etc) property tabs
  //Resource Names	and their corresponding values used within the property tabs
	private static final String ROLL_CHANGE_NOT_ALLOWED = "Diese Funktionsänderung ist nicht erlaubt. Informationen zu erlaubten Funktionen finden Sie in der Onlinedokumentation.";
	/**
	 * Advice to configure the inventory policy so that attached computers are covered by scanning.
	 * It opens multi-line messages such as ERROR01, where it is followed by NEW_LINE and
	 * FORCE_FULL_SCANS_DIRECT. It stands alone as ERROR25 and ERROR34.
	 */
	private static final String CONFIGURE_INVENTORY_POLICY = "Konfigurieren Sie die Inventarrichtlinie, sodass die angeschlossenen Computer bei der Absuche erfasst werden.";
	/**
	 * Asks to reconfigure, rather than configure, the inventory policy. ERROR43 pairs it with
	 * FORCE_FULL_SCANS_INDIRECT and ERROR52 uses it alone. Keep it separate from
	 * CONFIGURE_INVENTORY_POLICY, because the table picks the two for different role changes.
	 */
	private static final String RECONFIGURE_INVENTORY_POLICY = "Konfigurieren Sie die Inventarrichtlinie neu, sodass die angeschlossenen Computer bei der Abfrage erfasst werden.";
  /**
   * The table refers to this name from ERROR02 through ERROR87, so renaming it means updating each
   * of those entries. Because it is a compile-time constant, an entry such as ERROR02, built as
   * this text plus a line feed plus REMOVE_DB_POLICY, is folded into one literal string when
   * compiled.
   */
  private static final String CONFIGURE_ROOL_UP_POLICY = "Geben Sie den nächsten Zielserver in der Roll-up-Richtlinie für diesen Server an.";
  /**
   * Asks for a database location policy for the server and usually leads the message. For example,
   * ERROR23 becomes this text, a line feed, and then FORCE_FULL_SCANS_INDIRECT, giving two lines
   * in one string. ERROR67 uses it alone.
   */
  private static final String CONFIGURE_DB_POLICY = "Konfigurieren Sie die Datenbankstandort-Richtlinie für den Server.";
  /**
   * Informational text rather than an error: it says the role change needs no policy edits. Keys
   * such as ERROR65, ERROR68, ERROR73, ERROR74, ERROR80 and ERROR81 map to it even though their
   * names start with ERROR, so the key name alone does not tell whether the result is a problem.
   */
  private static final String ALLOWED = "Diese Funktionsänderung erfordert keine Änderungen der Richtlinie.";
  /**
   * Full-scan advice for computers linked directly to this server. It is the last line of ERROR01,
   * ERROR04, ERROR05, ERROR31 and ERROR35, and it is the whole of ERROR10.
   */
  private static final String FORCE_FULL_SCANS_DIRECT = "Aktivieren Sie die Komplettabsuche für alle mit diesem Server verknüpften Computer.";
  /**
   * The same full-scan advice, aimed at computers attached to the next lower server. For example,
   * ERROR42 yields REMOVE_DB_POLICY, a line feed, and then this sentence.
   */
  private static final String FORCE_FULL_SCANS_INDIRECT = "Aktivieren Sie die Komplettabsuche für alle mit dem nächstniedrigeren Server verknüpften Computer.";
  /**
   * Covers both directly linked and lower-server computers in one sentence, so a message needs no
   * two separate full-scan lines. ERROR24, ERROR63 and ERROR64 end with it.
   */
  private static final String FORCE_FULL_SCANS_DIRECT_INDIRECT = "Aktivieren Sie die Komplettabsuche für alle direkt mit diesem Server verknüpften Computer oder für die mit dem nächstniedrigeren Server verknüpften Computer, für die ein Roll-up zu diesem Server definiert ist.";
  /**
   * Tells the user to remove the database location policy assigned to this server. It appears
   * alone, as in ERROR32, or after a roll-up instruction, as in ERROR82.
   */
  private static final String REMOVE_DB_POLICY = "Entfernen Sie die diesem Server zugeordnete Datenbankstandort-Richtlinie.";
  /**
   * Tells the user to remove the inventory policy assigned to this server.
   */
  private static final String REMOVE_INVENTORY_POLICY = "Entfernen Sie die diesem Server zugeordnete Inventarrichtlinie.";
  /**
   * The counterpart of the roll-up configuration advice. ERROR20 puts it first, giving two lines:
   * this sentence and then CONFIGURE_DB_POLICY. ERROR21 places it third of four lines.
   */
  private static final String REMOVE_ROLL_UP_POLICY = "Entfernen Sie die diesem Server zugeordnete Roll-up-Richtlinie.";
	/**
	 * Separator between the parts of a composed message; each use puts one line feed into the
	 * resulting string. Two in a row, as in ERROR12 and ERROR15, leave an empty line between the
	 * roll-up advice and the database advice. Because this and the fragments are constant
	 * variables, the table's concatenations become finished strings at compile time.
	 */
	private static final String NEW_LINE  = "\n";
	
	/**
	 * Key-value table read by ListResourceBundle, where each row holds a String key and its value.
	 * getString casts the value to String, so the values here are text. The base class builds its
	 * lookup map from these rows, and keys are matched exactly and case-sensitively, including
	 * mixed-case ones like Key_Str_HelpSet and Key_Str_HelpFile. A few values, such as the snapin
	 * names, are identifiers rather than German prose.
	 */
	private static final Object[][] m_contents = {
		{ "POLICY_TAB_NAME" 			, "Software-Inventarkonfiguration"	 	}	,
		{ "POLICY_MENU_NAME" 			, "Wörterbucheinstellungen"	 	}	,
		{ "DICT_PATH_STATIC_TEXT" , "Dies ist der Ort, an dem die Wörterbücher gespeichert werden"}	,
		{ "POLICY_SNAPIN_NAME" 		, "SWDictionaryGeneralSnapin"	  }	,
		{ "POLICY_SNAPIN_DESCR" 	, "Snapin für allgemeine Eigenschaften des Software-Inventarwörterbuchs"	}	,
		
		//constants for the Dictionary (full dictionary snapin) configuration
		{ "CONFIGDICT_MENU_NAME" 			, "Software"	}	,
		{ "CONFIGDICT_SNAPIN_NAME" 			, "SWDictionaryDictionarySnapin"	}	,
		{ "CONFIGDICT_SNAPIN_DESCR" 	, "Snapin für die Konfiguration des Software-Inventarwörterbuchs"	}	,
		{ "DICT_DIR_TITLE" 						, "Allgemeine Konfigurationen" 				}	,
		
		{ "DICT_DIR_LBL" 		, "Wörterbuchpfad"	}	,
		{ "DICT_BROWSE_BUTTON_LABEL" 		,"&Durchsuchen"}	,
		{ "GENERAL_DUPLICATEPRODUCTS_CHECKBOX_NAME" , "&Doppelt vorhandene Software melden" },
		{ "CONFIGUREDICTIONARY_BORDERTITLE" , "Wörterbuch bearbeiten"},
		
		{ "EDIT_BUTTON_LABEL"   , "Tabelle bearbeiten..." }	,
		{ "ADD_FROM_DB"         , "&Aus Datenbank einfügen..." }	,

		
		//constants for the scanner (Inclues/Excludes) configuration
		{ "INCLUDEEXCLUDES_MENU_NAME" 								, "Software-Absuche"	}	,
		{ "INCLUDEEXCLUDES_SNAPIN_NAME" 					, "SWDictionaryExcludesSnapin"	}	,
		{ "INCLUDEEXCLUDES_SNAPIN_DESCR" 							, "Einschlüsse und Ausschlüsse im Software-Inventar"	}	,
		{ "INCLUDES_BORDERTITLE" 									, "In Software-Absuche einschließen" 	}	,
		{ "EXCLUDES_BORDERTITLE" 									, "Von Software-Absuche ausschließen" 	}	,
		{ "INCLUDES_DISK_USAGE_BORDERTITLE" 						, "In Absuche der Speicherplatzauslastung einschließen" 	}	,
		{ "EXCLUDES_DISK_USAGE_BORDERTITLE" 						, "Von Absuche der Speicherplatzauslastung ausschließen" 	}	,
		
		//constants for the Disk Usage Configuration Tab 
		{ "USAGE_MENU_NAME" 			, "Absuche der Speicherplatzauslastung"	}	,
		{ "USAGE_SNAPIN_NAME" 			, "SWDictionaryUsageSnapin"	}	,
		{ "USAGE_SNAPIN_DESCR" 			, "Software-Inventar der Speicherplatzauslastung"	}	,
		{ "USAGE_CHECKBOX_LABEL" , "&Speicherplatzauslastung melden" }	,
		
		//Constants for the Product Aliases Tab
		{ "ALIAS_MENU_NAME" 			, "Software-Aliasnamen"	}	,
		{ "ALIAS_SNAPIN_NAME" 			, "SWDictionaryAliasSnapin"	}	,
		{ "ALIAS_SNAPIN_DESCR" 			, "Konfiguration von Aliasen für das Software-Inventar"	}	,
		{ "ALIAS_BORDERTITLE" 			, "Konfiguration von Aliasen für das Software-Inventar" 	}	,
		
		//Constants for the Product Exceptions Tab
		{ "EXCEPTIONS_MENU_NAME" 			, "Software-Ausnahmen"  }	,
		{ "EXCEPTIONS_SNAPIN_NAME" 			, "SWDictionaryExceptionsSnapin"  }	,
		{ "EXCEPTIONS_SNAPIN_DESCR" 		, "Konfiguration von Ausnahmen für das Software-Inventar"	}	,
		{ "EXCEPTIONS_BORDERTITLE" 			, "Ausnahmen konfigurieren" }	,
		
		
		//Constants for the Product Suites Tab
		{ "PRODUCTSUITES_BORDERTITLE" 			, "Software-Suites konfigurieren"  }	,
		{ "PRODUCTSUITES_MENU_NAME" 			, "Software-Suites"  }	,
		{ "PRODUCTSUITES_SNAPIN_NAME" 			, "SWDictionaryProductSuitesSnapin"  }	,
		{ "PRODUCTSUITES_SNAPIN_DESCR" 		  , "Konfiguration von Software-Suites"}	,
		
		//Error messages as displayed in the dialogs (Warning messages /Confirmation messages info messages)
    { "ERROR_UNLOADEXSISTINGDICTIONARY"             , "Eine Instanz des Wörterbuch-Editors ist bereits für dasselbe oder ein anderes Inventarserviceobjekt geladen.\n Schließen Sie den geöffneten Wörterbuch-Editor, um das Wörterbuch für dieses Inventarserviceobjekt zu konfigurieren."},
    { "CONFIGUREDICTIONARY_MESSAGE"                 , "Softwarekonfigurationsmeldung"            },
    { "ISO_DOESNOTSUPPORT_DICTIONARY"               , "Dieses Inventarserviceobjekt unterstützt nicht die Konfiguration des Softwarewörterbuchs.\n Vergewissern Sie sich bei der Konfiguration des Softwarewörterbuchs, dass ZENworks 6.5 auf dem Inventarserver installiert ist."      },
    { "ERROR_DBLOCATIONPOLICYCOULDNOTBEREAD"        , "Es konnte auf keine Datenbankstandort-Richtlinie zugegriffen werden. Vergewissern Sie sich, dass für diesen Server eine Datenbankstandort-Richtlinie konfiguriert wurde"      },
    { "ERROR_DBOBJECTCOULDNOTBEREAD"                , "Es konnte nicht auf das Datenbankobjekt zugegriffen werden. Vergewissern Sie sich, dass eine Datenbankstandort-Richtlinie für diesen Server konfiguriert \n und das in dieser Richtlinie angegebene Datenbankobjekt korrekt konfiguriert wurde"      },
    { "ERROR_DBCONFIGNOTCONFIGURED"                 , "Es konnte keine Verbindung zur ZENworks-Datenbank hergestellt werden. Konfigurieren Sie das in der Datenbankstandort-Richtlinie für diesen Server angegebene Datenbankobjekt."    },
    { "ERROR_DBDRIVERNOTFOUND"                      , "Der Datenbanktreiber konnte nicht geladen werden, um eine Verbindung zur ZENworks-Datenbank herzustellen."    },
    { "ERROR_UNABLETOCLOSECONNECTION"               , "Es konnte keine Verbindung zur ZENworks-Datenbank hergestellt werden."    },
    { "ERROR_UNABLETOQUERY"                         , "Die ZENworks-Datenbank konnte nicht abgefragt werden. \nPrüfen Sie, ob die konfigurierte ZENworks-Inventardatenbank installiert und ordnungsgemäß geladen ist."    },
    { "Key_Str_HelpSet"                             , "novellzeninven" },
		{ "Key_Str_HelpFile"                            , "invserverobject_property" },

    
    
    
    
    //Inventory Service Object Property page General tab and the error messages
    { "INV_SRV_ROLE_TITLE", "Inventarserver-Funktion"  }    , 
    { "INV_SRV_ROLE_LBL", "&Inventarserver-Funktion"  }   ,
    { "TIME_LBL",  "&Relevanzdatum der Absuchedaten" }  ,
    { "FULL_SCAN_TITLE",  "Konfiguration der Komplettabsuche" }   ,
    { "FULL_SCAN_CHK1",  "&Absuche der Computer aktivieren" }   ,
    { "FULL_SCAN_CHK2",   "&Komplettabsuche starten" } ,
    { "INV_SRV_OBJ_MSG_TITLE",   "Inventarserviceobjekt" }   ,
    { "POLICY_LINK_DELETE",   "Lös&chen" }   ,
    { "POLICY_MAIN_LBL",   "Die Backlinks zur Roll-up-Richtlinie ändern" }   ,
    { "POLICY_MAIN_TITLE", "Konfiguration der Richtlinienverknüpfungen" }   ,
    { "DELETION_MESSAGE",  "ALLE AUSGEWÄHLTEN Verknüpfungen werden GELÖSCHT\nSind Sie sicher ????" } ,
    { "DELETION_TITLE", "Löschvorgang bestätigen" }  ,
    { "INV_ACC_ROLE_PANEL_TIME_BROWSE_LABEL_NAME",  "&Uhrzeit" }   ,
    { "ERROR1" ,  "Aktualisierung der SCANDIR-Verzeichnis-Rechte nicht möglich." } ,
    { "ERROR2" ,  "Servername für den Absucheverzeichnispfad kann nicht geändert werden. Der Absucheverzeichnispfad wird nicht geändert." } ,
    { "ERROR4" ,  "Aktualisierung der NDS-Attribute für das Inventarserviceobjekt nicht möglich." } ,
    { "ERROR5" ,  "Angegebener Verzeichnispfad existiert nicht. Ändern Sie den Pfad oder erstellen Sie ein Verzeichnis." } ,
    { "ERROR6" ,    "Angegebene Funktionsänderung ist nicht erlaubt. Geben Sie eine gültige Funktion an." } ,
    { "ERROR7" ,  "Diesem Inventarserviceobjekt sind Inventarrichtlinien zugewiesen. Weisen Sie die Inventarrichtlinien einem anderen Inventarserviceobjekt zu." } ,
    { "ERROR8" ,  "Bestehendes gemeinsam genutztes Verzeichnis kann nicht entfernt werden. Sie müssen sich dazu als Administrator/Verwalter anmelden." } ,
    { "ERROR9" ,  "Angegebener Verzeichnispfad existiert nicht. Ändern Sie den Pfad oder erstellen Sie ein Verzeichnis." } ,
    { "ERROR101" ,   "Unzureichende Rechte. Der Absucheverzeichnispfad wird nicht geändert." } ,
    { "ERROR111" , "Der bestehende Wörterbuchpfad kann nicht gelesen werden.\n Geben Sie den Pfad für die Wörterbuchdateien ein \nund überprüfen Sie auch, ob Sie über die erforderlichen Rechte für den Zugriff auf die Freigabe verfügen, \n die für diesen Pfad auf dem Inventarserver erstellt wurde." } ,
    { "ERROR1111" ,  "Der Wörterbuchpfad kann nicht geändert werden. Wählen Sie den Namen des Cluster-Volumes aus." } ,
    { "WARNING4" , "Absucheverzeichnispfad bei Windows 95/98-Arbeitsstationen kann nicht geändert werden. Ändern Sie den Standort von einer Windows NT/2000-Konsole aus." } ,
    
    //Inventory Service Object Property Page --- Policy Associations Tab
    { "POLICY_LINK_TAB_NAME",  "Richtlinienverknüpfungen"     },
    { "POLICY_LINK_MENU_NAME", "Richtlinienverknüpfungen löschen"      },
    { "POLICY_LINK_SNAPIN_NAME","Snapin für die Richtlinienverknüpfung des Inventarserviceobjekts" },
    { "POLICY_LINK_SNAPIN_DESCR", "Beschreibung des Snapins für die Richtlinienverknüpfung des Inventarserviceobjekts" },
    

    { "DATABASE_CHK_STRING" ,"Da&tenbankverbindung vorhanden"},

   
    //Errors --- As the space is limited in the message dialing the error messages are formed as follows
    //[Description of the action] + NEW_LINE (Fixed String) + [Corrective actions]
    
    // Message for  (1111)
    { "ERROR00",  ROLL_CHANGE_NOT_ALLOWED },

      // Messages for the (0000) changes
      { "ERROR01",  CONFIGURE_INVENTORY_POLICY +  NEW_LINE+FORCE_FULL_SCANS_DIRECT },
      { "ERROR02",  CONFIGURE_ROOL_UP_POLICY + NEW_LINE + REMOVE_DB_POLICY },
      { "ERROR03",  CONFIGURE_ROOL_UP_POLICY },
      { "ERROR04",  CONFIGURE_INVENTORY_POLICY +NEW_LINE+ CONFIGURE_ROOL_UP_POLICY +NEW_LINE+ FORCE_FULL_SCANS_DIRECT},
      { "ERROR05",  CONFIGURE_INVENTORY_POLICY +NEW_LINE+ CONFIGURE_ROOL_UP_POLICY +NEW_LINE+ REMOVE_DB_POLICY +NEW_LINE+FORCE_FULL_SCANS_DIRECT},
      
      // Messages for the (1)000 changes --- Inventory Server Role
      { "ERROR06",  ROLL_CHANGE_NOT_ALLOWED },    
      { "ERROR07",  ROLL_CHANGE_NOT_ALLOWED }, 
      { "ERROR08",  ROLL_CHANGE_NOT_ALLOWED },
      
      // Messages for (0)100 changes --- Inventory Server Role
      { "ERROR10",  FORCE_FULL_SCANS_DIRECT  }, 
      { "ERROR11",  ROLL_CHANGE_NOT_ALLOWED }, 
      { "ERROR12",  CONFIGURE_ROOL_UP_POLICY  + NEW_LINE +NEW_LINE+  REMOVE_DB_POLICY +NEW_LINE+FORCE_FULL_SCANS_INDIRECT },
      
      // Messages for (0)010 changes --- Inventory Server Role
      { "ERROR13",  CONFIGURE_ROOL_UP_POLICY  }, 
      { "ERROR14",  CONFIGURE_ROOL_UP_POLICY  }, 
      { "ERROR15",  CONFIGURE_ROOL_UP_POLICY  + NEW_LINE +NEW_LINE+  REMOVE_DB_POLICY +NEW_LINE+FORCE_FULL_SCANS_INDIRECT },
      
      // Messages for (0)001 changes --- Inventory Server Role
      { "ERROR16",  ROLL_CHANGE_NOT_ALLOWED }, 
      { "ERROR17",  ROLL_CHANGE_NOT_ALLOWED }, 
      { "ERROR18",  ROLL_CHANGE_NOT_ALLOWED },
      
      // Messages for (0)110 changes --- Inventory Server Role
      { "ERROR20",   REMOVE_ROLL_UP_POLICY + NEW_LINE +  CONFIGURE_DB_POLICY     },
      { "ERROR21",  CONFIGURE_INVENTORY_POLICY +  NEW_LINE +    CONFIGURE_DB_POLICY +NEW_LINE+ REMOVE_ROLL_UP_POLICY +NEW_LINE+ FORCE_FULL_SCANS_INDIRECT},
      { "ERROR22",  ROLL_CHANGE_NOT_ALLOWED }, 
      // Messages for (0)101 changes --- Inventory Server Role
     { "ERROR23",  CONFIGURE_DB_POLICY   +NEW_LINE +   FORCE_FULL_SCANS_INDIRECT },
     { "ERROR24",  CONFIGURE_DB_POLICY   +NEW_LINE +   CONFIGURE_INVENTORY_POLICY +NEW_LINE+ FORCE_FULL_SCANS_DIRECT_INDIRECT},
     { "ERROR25",  CONFIGURE_INVENTORY_POLICY },
     
     // Messages for (0)011 changes --- Inventory Server Role
     { "ERROR26", ROLL_CHANGE_NOT_ALLOWED },
     { "ERROR27",ROLL_CHANGE_NOT_ALLOWED },
     { "ERROR28", ROLL_CHANGE_NOT_ALLOWED },
            
     // Messages for (1100)000 changes --- Inventory Server Role
    { "ERROR30", REMOVE_ROLL_UP_POLICY    },
    { "ERROR31",  CONFIGURE_INVENTORY_POLICY  + NEW_LINE + REMOVE_ROLL_UP_POLICY +NEW_LINE  +FORCE_FULL_SCANS_DIRECT},
    { "ERROR32",  REMOVE_DB_POLICY },
    { "ERROR33",  ROLL_CHANGE_NOT_ALLOWED }, 
      // Messages for (0)1010 changes --- Inventory Server Role
  { "ERROR34",  CONFIGURE_INVENTORY_POLICY  },
  { "ERROR35",  CONFIGURE_INVENTORY_POLICY  + NEW_LINE   +REMOVE_DB_POLICY +NEW_LINE  +FORCE_FULL_SCANS_DIRECT },
  { "ERROR36",  ROLL_CHANGE_NOT_ALLOWED }, 

  // Messages for (0)1001 changes --- Inventory Server Role
  { "ERROR37", ROLL_CHANGE_NOT_ALLOWED }, 
  { "ERROR38", ROLL_CHANGE_NOT_ALLOWED }, 
  
      
      // Messages for (0)1100 changes --- Inventory Server Role
  { "ERROR40",  REMOVE_ROLL_UP_POLICY },
  { "ERROR41",  REMOVE_ROLL_UP_POLICY },
  { "ERROR42",  REMOVE_DB_POLICY  +NEW_LINE +   FORCE_FULL_SCANS_INDIRECT },
  { "ERROR43",  RECONFIGURE_INVENTORY_POLICY  + NEW_LINE +   FORCE_FULL_SCANS_INDIRECT },
  { "ERROR44",  ROLL_CHANGE_NOT_ALLOWED }, 
  { "ERROR45",  REMOVE_DB_POLICY }, 
  { "ERROR46",  ROLL_CHANGE_NOT_ALLOWED }, 
  { "ERROR47",  ROLL_CHANGE_NOT_ALLOWED }, 
  { "ERROR48",  ROLL_CHANGE_NOT_ALLOWED }, 


// Messages for (0)0110 changes --- Inventory Server Role
  { "ERROR50",  CONFIGURE_DB_POLICY  +NEW_LINE +   REMOVE_ROLL_UP_POLICY +NEW_LINE+  FORCE_FULL_SCANS_INDIRECT },
  { "ERROR51",  CONFIGURE_DB_POLICY  +NEW_LINE +   REMOVE_ROLL_UP_POLICY +NEW_LINE+  FORCE_FULL_SCANS_INDIRECT },
  { "ERROR52",  RECONFIGURE_INVENTORY_POLICY  }, 

  // Messages for (0)0101 changes --- Inventory Server Role
  { "ERROR53",  CONFIGURE_DB_POLICY  +NEW_LINE +   FORCE_FULL_SCANS_INDIRECT },
  { "ERROR54",  CONFIGURE_DB_POLICY  +NEW_LINE +   FORCE_FULL_SCANS_INDIRECT }, 
  { "ERROR55",  ROLL_CHANGE_NOT_ALLOWED }, 
  { "ERROR56",  ROLL_CHANGE_NOT_ALLOWED }, 

  // Messages for (0)0011 changes --- Inventory Server Role
  { "ERROR57",  ROLL_CHANGE_NOT_ALLOWED }, 
  { "ERROR58",  ROLL_CHANGE_NOT_ALLOWED }, 

  // Messages for (1)0110 changes --- Inventory Server Role
  { "ERROR60",  CONFIGURE_DB_POLICY  +NEW_LINE +   REMOVE_ROLL_UP_POLICY +NEW_LINE+  FORCE_FULL_SCANS_INDIRECT },
  { "ERROR61",  CONFIGURE_DB_POLICY +NEW_LINE+  FORCE_FULL_SCANS_INDIRECT }, 
  { "ERROR62",  FORCE_FULL_SCANS_INDIRECT }, 


// Messages for (1)0101 changes --- Inventory Server Role
    { "ERROR63",   CONFIGURE_DB_POLICY +NEW_LINE+  FORCE_FULL_SCANS_DIRECT_INDIRECT }, 
    { "ERROR64",   CONFIGURE_DB_POLICY +NEW_LINE+  FORCE_FULL_SCANS_DIRECT_INDIRECT }, 
    { "ERROR65",   ALLOWED }, 
    { "ERROR66",   ROLL_CHANGE_NOT_ALLOWED }, 

// Messages for (1)0011 changes --- Inventory Server Role
  { "ERROR67",  CONFIGURE_DB_POLICY }, 
  { "ERROR68",  ALLOWED }, 
    
  { "ERROR70",  REMOVE_ROLL_UP_POLICY }, 
  { "ERROR71",  REMOVE_ROLL_UP_POLICY }, 
  { "ERROR72",  REMOVE_DB_POLICY }, 
  { "ERROR73",  ALLOWED }, 
  { "ERROR74",  ALLOWED }, 
  { "ERROR75",  REMOVE_DB_POLICY }, 
  { "ERROR76",  REMOVE_DB_POLICY }, 
  { "ERROR77",  ROLL_CHANGE_NOT_ALLOWED }, 
  

  { "ERROR78",  REMOVE_ROLL_UP_POLICY }, 
  
    { "ERROR80",  ALLOWED },   
    { "ERROR81",  ALLOWED },        

  { "ERROR82",                CONFIGURE_ROOL_UP_POLICY + NEW_LINE + REMOVE_DB_POLICY },
  { "ERROR83",                CONFIGURE_ROOL_UP_POLICY + NEW_LINE  },
  { "ERROR84",                CONFIGURE_ROOL_UP_POLICY },
  { "ERROR85",                CONFIGURE_ROOL_UP_POLICY + NEW_LINE + REMOVE_DB_POLICY },
  { "ERROR86",                CONFIGURE_ROOL_UP_POLICY + NEW_LINE + REMOVE_DB_POLICY },
  { "ERROR87",                CONFIGURE_ROOL_UP_POLICY },
  { "ERROR88",                ROLL_CHANGE_NOT_ALLOWED },
};	

	/**
	 * Returns the static array itself, with no copy. ListResourceBundle reads it when the bundle
	 * is first queried and builds its key map from it. Code that needs a string therefore calls
	 * getString or getObject on the bundle with a key and never indexes this array directly.
	 */
	protected Object[][] getContents() {return m_contents;}
}
