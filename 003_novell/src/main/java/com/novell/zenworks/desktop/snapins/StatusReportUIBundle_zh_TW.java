/*
 * Supplies locale-specific display strings for a status-report user interface through the standard
 * Java resource-bundle mechanism. The class name ends in the zh_TW locale suffix, so
 * ResourceBundle.getBundle with that locale and the base name StatusReportUIBundle can select it.
 * The static contents table is handed to ListResourceBundle through getContents, which builds a
 * key lookup from it. Callers then fetch text with getString or getObject by key. The class keeps
 * no state beyond that table, and callers need no particular call order.
 */
package com.novell.zenworks.desktop.snapins;

import java.util.ListResourceBundle;

public class StatusReportUIBundle_zh_TW  extends ListResourceBundle{
	/**
	 * ListResourceBundle calls this itself the first time a key is looked up and caches the
	 * resulting map. Changes made to the array after that first lookup are therefore not seen by
	 * that bundle instance. It must return a non-null array whose rows each hold exactly a key and
	 * a value.
	 */
	public Object[][] getContents()
	{
		// Returns the shared static array itself rather than a copy. Every instance of this class,
		// and any code in the same package that reads contents, sees the same rows.
		return contents;
	}
 /**
  * Each row is a String key followed by its value. ListResourceBundle throws NullPointerException
  * while loading if any key or value is null, and if a key appears twice the later row replaces
  * the earlier one. Keys are matched exactly, including case and punctuation, so the
  * numeric-looking key "152" must be looked up as that string. DisplayedMessages and
  * EXPORT_SUCCESS hold {0}/{1} placeholders in java.text.MessageFormat syntax, left unexpanded
  * here, so a caller formatting them supplies two arguments and one argument respectively.
  */
 static final Object[][] contents = {
	
	{"Key_string_Information",				"\u8CC7\u8A0A"},
	{"Key_string_Warning",					"\u8B66\u544A"},
	{"Key_string_Error",					"\u932F\u8AA4"},
	{"Key_string_Scanner",					"\u6383\u63CF\u5668"},
	{"Key_string_Strorer",					"\u5132\u5B58\u5668"},
	{"Key_string_Publisher",				"\u5BC4\u4EF6\u8005"},
	{"Key_string_Subscriber",				"\u63A5\u6536\u8005"},
	{"Key_string_Selector",					"\u9078\u53D6\u5668"},
	{"Key_string_NDS_Accessor",				"\u4E0A\u6372\u898F\u5283\u7A0B\u5F0F"},
	{"Key_string_ServiceLoader",			"\u670D\u52D9\u7BA1\u7406\u54E1"},		
	{"Key_string_ScanCollector",			"\u6383\u63CF\u6536\u96C6\u5668"},		
	{"Key_string_InventorySyncScheduler",	"\u5EAB\u5B58\u540C\u6B65\u898F\u5283\u7A0B\u5F0F"},
	{"Key_string_TCPReceiver",				"TCP \u63A5\u6536\u8005"},		
	{"Key_string_UpgradeService",			"\u5347\u7D1A\u670D\u52D9"},		
	{"Key_string_InventorySyncService",		"\u5EAB\u5B58\u540C\u6B65\u670D\u52D9"},		
	{"Key_string_InventoryRemovalService",	"\u5EAB\u5B58\u79FB\u9664\u670D\u52D9"},		
	{"Key_string_DictionaryProvider",		"\u5B57\u5178\u63D0\u4F9B\u8005"},		
	{"Key_string_DictionaryConsumer",		"\u5B57\u5178\u6D88\u8CBB\u8005"},
	
//for the check boxes
	{"Key_string_ChkBoxInformation",		"\u8CC7\u8A0A(&I)"},
	{"Key_string_ChkBoxWarning",			"\u8B66\u544A(&W)"},
	{"Key_string_ChkBoxError",				"\u932F\u8AA4(&E)"},

// tool tips for the check boxes
	{"InfrChkToolTip",						"\u8CC7\u8A0A\u6027\u8A0A\u606F"},
	{"WarnChkToolTip",						"\u8B66\u544A\u6027\u8A0A\u606F"},
	{"ErrorChkToolTip",						"\u932F\u8AA4\u8A0A\u606F"},
	
// button text
	{"OK_Button",							"\u78BA\u5B9A(&O)"},
	{"Cancel_Button",						"\u53D6\u6D88(&C)"},
	{"Export_Button",						"\u8F38\u51FA(&E)..."},
	{"Print_Button",						"\u5217\u5370(&P)"},
	{"Help_Button",							"\u8AAA\u660E(&H)"},
	{"Next_Button",							"\u4E0B\u4E00\u6B65(&N)"},
	{"Previous_Button",						"\u4E0A\u4E00\u6B65(&R)"},
	
//Tool tips  - Text
	{"OKButtonToolTip",						"\u78BA\u5B9A"},
	{"CancelButtonToolTip",					"\u53D6\u6D88"},
	{"ExportButtonToolTip",					"\u5C07\u8868\u683C\u5167\u5BB9\u8F38\u51FA\u5230\u6A94\u6848\u4E2D"},
	{"PrintButtonToolTip",					"\u5217\u5370\u8868\u683C\u5167\u5BB9"},
	{"HelpButtonToolTip",					"\u8AAA\u660E"},
	{"NextButtonToolTip",					"\u986F\u793A\u4E0B 50 \u500B\u8A0A\u606F"},
	{"PreviousButtonToolTip",				"\u986F\u793A\u4E0A 50 \u500B\u8A0A\u606F"},

//Column headings
	{"Roll-Up-Start-Time",				"\u4E0A\u6372\u958B\u59CB\u6642\u9593"},
	{"ModuleName", 						"\u4F86\u6E90"},
	{"Message-Type", 					"\u8A0A\u606F\u985E\u578B"},
	{"Message", 						"\u8A0A\u606F"},
	{"StatusReportTab",					"\u72C0\u614B\u5831\u544A"},
	{"TimeOfLog",						"\u8A18\u9304\u6642\u9593"},
	{"TimeOfScan",						"\u6383\u63CF\u6642\u9593"},
	{"UnKnown",							"\u672A\u77E5"}, 
	
//	Roll-Up-Status-Page Menu

	{"RollUpStatusPage_MenuName",				"\u4E0A\u6372\u72C0\u614B"},
	{"RollUPStatusPageSnapinName",				"\u4E0A\u6372\u72C0\u614B\u9801\u5D4C\u5165\u7A0B\u5F0F"},
	{"RollUPStatusPageDescription",				"\u6B64\u5D4C\u5165\u7A0B\u5F0F\u986F\u793A\u5EAB\u5B58\u670D\u52D9\u7269\u4EF6\u7684\u4E0A\u6372\u6B77\u7A0B"},
	{"RollUP_History", 							"\u4E0A\u6372\u6B77\u7A0B\uFF1A"},
	{"Last-Succ-CascadeTime", 					"\u6839\u4F3A\u670D\u5668\u4E2D\u7684\u4E0A\u6B21\u5132\u5B58\u6642\u9593"},
	
//Server Status Page Menu
	{"ServerStatusPage_MenuName",				"\u4F3A\u670D\u5668\u72C0\u614B"},
	{"ServerStatusPageSnapinName",				"\u4F3A\u670D\u5668\u72C0\u614B\u9801\u5D4C\u5165\u7A0B\u5F0F"},
	{"ServerStatusPageDescription",				"\u6B64\u5D4C\u5165\u7A0B\u5F0F\u986F\u793A\u5EAB\u5B58\u670D\u52D9\u7269\u4EF6\u7684\u4F3A\u670D\u5668\u72C0\u614B"},
	{"Server_Status", 							"\u4F3A\u670D\u5668\u72C0\u614B"},
	{"ServerStaus_History", 					"\u4F3A\u670D\u5668\u72C0\u614B\u6B77\u7A0B\uFF1A"},
	
//Workstation Scan Page Menu
	{"WorkstationStatusPage_MenuName",			"\u6383\u63CF\u72C0\u614B"},
	{"WorkstationStatusPageSnapinName",			"\u5DE5\u4F5C\u7AD9\u72C0\u614B\u9801\u5D4C\u5165\u7A0B\u5F0F"},
	{"WorkstationStatusPageDescription",		"\u6B64\u5D4C\u5165\u7A0B\u5F0F\u986F\u793A\u5DE5\u4F5C\u7AD9\u6383\u63CF\u6B77\u7A0B"},
	{"WS_Scan_History", 						"\u5DE5\u4F5C\u7AD9\u6383\u63CF\u6B77\u7A0B\uFF1A"},
	
//Status log tool menus
	{"RollUpLogTool_MenuName",					"\u4E0A\u6372\u8A18\u9304(&U)..."},
	{"WSScanLogTool_MenuName",					"\u5DE5\u4F5C\u7AD9\u6383\u63CF\u8A18\u9304(&L)..."},
	{"StatusLogToolSnapinName", 				"\u72C0\u614B\u8A18\u9304\u5DE5\u5177\u5D4C\u5165\u7A0B\u5F0F"},
	{"StatusLogToolSnapinDescription",			"\u6B64\u5D4C\u5165\u7A0B\u5F0F\u986F\u793A\u5BB9\u5668\u7684\u4E0A\u6372\u8A18\u9304\u548C\u5DE5\u4F5C\u7AD9\u6383\u63CF\u8A18\u9304"},
	{"RoolUpLog_NotLaunched",					"\u7121\u6CD5\u555F\u52D5\u4E0A\u6372\u8A18\u9304"},
	{"WSScanLog_NotLaunched",					"\u7121\u6CD5\u555F\u52D5\u5DE5\u4F5C\u7AD9\u6383\u63CF\u8A18\u9304"},
	{"StatusLog_EvalLicense_Description",		"\u7531\u65BC\u8A66\u7528\u671F\u6388\u6B0A\u767C\u751F\u554F\u984C\uFF0C\u6240\u4EE5\u986F\u793A\u7684\u72C0\u614B\u8CC7\u8A0A\u53EF\u80FD\u662F\u7121\u95DC\u5167\u5BB9\u3002"},
	{"StatusLogTableDescription",				"\u6B64\u8868\u986F\u793A\u8207\u6B64\u5BB9\u5668\u4E2D\u6240\u6709\u5EAB\u5B58\u670D\u52D9\u7269\u4EF6\u7684\u6700\u65B0\u4E0A\u6372\u76F8\u95DC\u7684\u8A0A\u606F"},
	{"WSScanLogTableDescription",				"\u6B64\u8868\u986F\u793A\u8207\u6B64\u5BB9\u5668\u4E2D\u5DE5\u4F5C\u7AD9\u7684\u6700\u65B0\u6383\u63CF\u76F8\u95DC\u7684\u8A0A\u606F"},
	{"Unable_To_Read_Messages",					"\u7121\u6CD5\u8B80\u53D6\u72C0\u614B\u8A0A\u606F"},
	{"Schema_Not_Extended_forV3",				"\u5C0D\u65BC ZENWorks for desktops 3.0 \u6216\u66F4\u9AD8\u7248\u672C\uFF0C\u672A\u5EF6\u4F38\u6B64\u6A39\u72C0\u7D50\u69CB\u4E2D\u7684\u7DB1\u8981"},
	{"DisplayedMessages",						"\u986F\u793A\u7684\u8A0A\u606F\uFF0C\u5F9E {0} \u5230 {1}"},
	{"RetievingObjects",						"\u5F9E NDS \u53D6\u56DE\u7269\u4EF6\u4E2D\u3002\u8ACB\u7A0D\u5019..."},
	{"ReadingStatusMessages",					"\u5F9E NDS \u8B80\u53D6\u72C0\u614B\u8A0A\u606F\u4E2D\u3002\u8ACB\u7A0D\u5019..."},
	{"Server_DN_Where_RollUpStarted",			"\u4E0A\u6372\u8D77\u59CB\u4F4D\u7F6E"},
	{"WS_DN_Where_Scan_Done",					"\u6383\u63CF\u7684\u5DE5\u4F5C\u7AD9"},
	{"NoInvServiceObjectsPresent",				"\u6240\u9078\u5BB9\u5668\u4E0B\u6C92\u6709\u4EFB\u4F55\u5EAB\u5B58\u670D\u52D9\u7269\u4EF6"},
	{"NoWSObjectsPresent",						"\u6240\u9078\u5BB9\u5668\u4E0B\u6C92\u6709\u4EFB\u4F55\u5DE5\u4F5C\u7AD9\u7269\u4EF6"},
	{"RollUpLogToolTitle",						"\u4E0A\u6372\u8A18\u9304"},
	{"WSScanLogToolTitle",						"\u5DE5\u4F5C\u7AD9\u6383\u63CF\u8A18\u9304"},
	{"PrintCancelled_OR_NoDefaultPrinter",      "\u4F7F\u7528\u8005\u5DF2\u53D6\u6D88\u5217\u5370\u6216\u627E\u4E0D\u5230\u9810\u8A2D\u5370\u8868\u6A5F"},
	{"SelectMessagesText",				        "\u8ACB\u9078\u53D6\u8981\u6AA2\u8996\u7684\u8A0A\u606F\u985E\u578B"},
	{"NoMessagesPresent",				        "\u6C92\u6709\u6240\u9078\u985E\u578B\u7684\u8A0A\u606F"},
	{"NoRightsToViewLogs",				        "\u4E3B\u63A7\u53F0\u4F7F\u7528\u8005\u6C92\u6709\u6AA2\u8996\u8A0A\u606F\u7684\u6B0A\u9650"},
	{"SelectMessageTypes",				        "\u72C0\u614B\u5C64\u7D1A"},

//log details display
	{"Title_Details",				"\u7D30\u7BC0"},
	{"Close_Button",			 	"\u95DC\u9589(&C)"},
	{"CloseButtonToolTip",			"\u95DC\u9589"},
	{"RollUpFilterText",			"\u5DF2\u4E0A\u6372\u65BC"},
	{"RollUpFaultyText",			"\u4E0A\u6372\u898F\u5247\u53EF\u80FD\u9700\u8981\u4FEE\u6B63\u3002\u4E0A\u6372\u72C0\u614B\u5C07\u50C5\u986F\u793A\u76F8\u95DC\u8A0A\u606F\u3002"},
	{"152",							"152\uFF1A.STR \u6A94\u5DF2\u640D\u6BC0\u3002\u8ACB\u6392\u7A0B\u81EA\u5DE5\u4F5C\u7AD9\u7269\u4EF6\u958B\u59CB\u7684\u5B8C\u6574\u6383\u63CF\u3002"},
	{"EXPORT_INPROGRESS",           "\u8F38\u51FA\u9032\u884C\u4E2D\u3002\u8ACB\u7A0D\u5019..."},
	{"EXPORT_SUCCESS",              "\u5DF2\u6210\u529F\u8F38\u51FA\u81F3 {0}"},
	{"EXPORT_FAILURE",              "\u7121\u6CD5\u8F38\u51FA\u3002\u8ACB\u78BA\u4FDD\u6A5F\u5668\u4E0A\u5177\u6709\u8DB3\u5920\u7684\u78C1\u789F\u7A7A\u9593\u3002"},


};
 }
