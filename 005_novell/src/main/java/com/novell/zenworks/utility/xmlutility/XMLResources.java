package com.novell.zenworks.utility.xmlutility;

import java.util.ListResourceBundle;

/**
 * Key/value strings for the XML and CSV inventory logs. Keys must be unique within the table.
 */
public class XMLResources extends ListResourceBundle
{
    /**
     * With Java escapes, the NT paths read ..\..\XMLLOG\... and are relative, unlike the absolute
     * Linux paths. EMPTY_STRING holds one space, not an empty string. HEADER is exactly 38
     * characters. Tag values carry no brackets; callers build tags with OPEN_BRACKET,
     * FORWARD_SLASH and CLOSE_BRACKET. The XSL href is relative to the log file.
     */
    private static final Object[][] m_contents = 
    {
      /**
       * The names of the Complete File for different platforms.
       */
      { "COMPLETE_NETWARE_FILE_NAME" , "INVENTORYLOG.XML"},      
      { "COMPLETE_NETWARE_TEXT_FILE_NAME" , "INVENTORYLOG.CSV"},         
      { "COMPLETE_NT_FILE_NAME" , "..\\..\\XMLLOG\\INVENTORYLOG.XML"},
      { "COMPLETE_NT_TEXT_FILE_NAME" , "..\\..\\XMLLOG\\INVENTORYLOG.CSV"},      
      { "COMPLETE_LINUX_FILE_NAME" , 
        "/var/opt/novell/log/zenworks/inv/INVENTORYLOG.XML"},
      { "COMPLETE_LINUX_TEXT_FILE_NAME" , 
        "/var/opt/novell/log/zenworks/inv/INVENTORYLOG.CSV"},

 /**
  * The names of the old log File for different platforms.
  */        
      { "COMPLETE_OLD_NETWARE_FILE_NAME" , "INVENTORYLOG_OLD.XML"},       
      { "COMPLETE_OLD_NETWARE_TEXT_FILE_NAME" , "INVENTORYLOG_OLD.CSV"},       
      { "COMPLETE_OLD_NT_FILE_NAME" , "..\\..\\XMLLOG\\INVENTORYLOG_OLD.XML"},        
      { "COMPLETE_OLD_NT_TEXT_FILE_NAME" , "..\\..\\XMLLOG\\INVENTORYLOG_OLD.CSV"},        
      { "COMPLETE_OLD_LINUX_FILE_NAME" , 
        "/var/opt/novell/log/zenworks/inv/INVENTORYLOG_OLD.XML"},
      {"COMPLETE_OLD_LINUX_TEXT_FILE_NAME" , 
        "/var/opt/novell/log/zenworks/inv/INVENTORYLOG_OLD.CSV"},
      
      /**
       * The names of the Property File for different platforms.
       */
      { "COMPLETE_PROPERTY_NETWARE_FILE_NAME" , "INVENTORYXMLLOG.INI"},     
      { "COMPLETE_PROPERTY_NT_FILE_NAME" , "..\\..\\XMLLOG\\INVENTORYXMLLOG.INI"},      
      { "COMPLETE_PROPERTY_LINUX_FILE_NAME" , 
        "/etc/opt/novell/zenworks/INVENTORYXMLLOG.INI"},

      /**
       * The property name for finding out as to msgText to be appended in the
       * regular log or the text log.
       */                 
      {"WRITE_TO_TEXT_FILE" , "WRITE_TO_TEXT_FILE"},

      /**
       * The String value for a Comma.
       */
      {"COMMA" , ","},
        
      /**
       * The String value for a Empty char or defaulting.
       */
      {"EMPTY_STRING" , " "},
      
      /**
       * Double quotes
       */
      {"QUOTES" , "\""},

     /**
       * The mandatory xml header of size 38
       */
      { "HEADER", "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" },  
      
      /**
       * The Declare Xsl statement
       */
      { "DECLARE_XSL" ,"<?xml-stylesheet type=\"text/xsl\" "
      +"href=\"INVENTORYLOG.XSL\"?>"},
      
      /**
       * The tag for the start of Message Log
       */
      { "MESSAGE_LOG_TAG", "MESSAGE_LOG"},
      
      /**
       * The tags for the start of moduleName, msgEntry, severity, dateTime, 
       * msgText, msgTag and Detailed info
       */
      { "MODULE_NAME_TAG", "MODULE_NAME" },
      { "MESSAGE_ENTRY_TAG", "MESSAGE_ENTRY" },
      { "SEVERITY_TAG",   "SEVERITY" },
      { "DATE_TIME_TAG", "DATE_TIME" },
      { "MESSAGE_TEXT_TAG", "MESSAGE_TEXT" },
      { "MESSAGE_TAG_TAG", "MESSAGE_TAG" },
      { "DN_NAME_TAG", "DN_NAME" },
      { "SPECIFIC_INFO_TAG", "SPECIFIC_INFO" },
      { "ATTR_NAME_TAG", "ATTR_NAME" },
      { "ATTR_VALUE_TAG", "ATTR_VALUE" },
      
      /**
       * tokens open bracket,close bracket forward slash, new line, tab
       */      
      { "OPEN_BRACKET", "<"},
      { "CLOSE_BRACKET",">"},
      { "FORWARD_SLASH","/"},
      { "NEW_LINE","\n"},
      { "TAB","\t"},
      
     
    };
    
    /**
     * This method is used to resolve the string that needs to displayed
     * @return The contents.
     */
    protected Object[][] getContents()
    {
        // Returns the shared static array that ListResourceBundle builds its lookup from.
        return m_contents;
    }
}
