package com.novell.zenworks.desktop.launcher;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class by its _zh_TW suffix when that locale is requested for
 * the base name. Renaming the class or moving it to another package breaks that match, and lookups
 * then silently use a more general bundle instead.
 */
public class DTServerInfoBundle_zh_TW extends ListResourceBundle
{

	// Override
	public Object[][] getContents()
	{
		// Returns the shared static table itself rather than a copy. ListResourceBundle reads it
		// only once, while building its map on the first lookup, so every row must already be
		// present by then.
		return contents;
	}

	/**
	 * Each row must be a two-element array of a String key and its value. ListResourceBundle
	 * throws NullPointerException for a null key or value. If a key appears twice, the later row
	 * wins because rows are put into a map in order. Values may repeat: Key_String_Error and
	 * Key_String_SecurityCheckingDefaultTilte hold identical escape sequences. A \n inside a
	 * value, as in SERVER_STATUS_MESSAGE and DNS_LOOKUP_FAILED, becomes a line break in the
	 * displayed text. The comma after the last row is legal Java, so new rows can be appended
	 * without touching it.
	 */
	static final Object[][] contents =
		{
			{ "Key_String_DebugInitalMessage", "DTAuthenticateServer 在偵聽連接埠  " },
			{ "Key_String_Error", "\u9060\u7AEF\u7BA1\u7406" },
			{ "Key_String_Invalid_IP_Subnet", "WS \u7269\u4EF6\u4E2D\u5132\u5B58\u7684\u300CIP \u4F4D\u5740\u300D\u548C\u300C\u5B50\u7DB2\u8DEF\u906E\u7F69\u300D\u7121\u6548" },
			{ "Key_String_Error_ObtainingAddress", "\u53D6\u5F97\u5DE5\u4F5C\u7AD9\u7684\u4F4D\u5740\u6642\u767C\u751F\u932F\u8AA4" },
			{ "Key_String_ErrorInDataLength", "\u8B80\u53D6\u8CC7\u6599\u6642\u767C\u751F\u932F\u8AA4" },
			{ "Key_String_ErrorInReading", "\u7121\u6CD5\u5B8C\u6574\u8B80\u53D6\u8CC7\u6599" },
			{ "Key_String_DisplayMessageForOperation", "\u6B63\u5728\u91DD\u5C0D\u4EE5\u4E0B\u60C5\u6CC1\u806F\u7D61\u4F7F\u7528\u8005\u4EE3\u8FA6 " },
			{ "Key_String_DisplayMessageForFTP", "\u6B63\u5728\u806F\u7D61\u300C\u6A94\u6848\u50B3\u9001\u300D\u7684\u4F7F\u7528\u8005\u4EE3\u8FA6" },
			{ "Key_String_DisplayMessageForDiagnostics", "\u6B63\u5728\u806F\u7D61\u300C\u8A3A\u65B7\u300D\u7684\u4F7F\u7528\u8005\u4EE3\u8FA6 " },
			{ "Key_String_DisplayMessageForChat", "\u6B63\u5728\u806F\u7D61\u300C\u804A\u5929\u300D\u7684\u4F7F\u7528\u8005\u4EE3\u8FA6 " },
			{ "Key_String_DisplayMessageForRemoteExecute", "\u6B63\u5728\u806F\u7D61\u300C\u9060\u7AEF\u57F7\u884C\u300D\u7684\u4F7F\u7528\u8005\u4EE3\u8FA6" },
			{ "Key_String_DisplayMessageForWOL", "\u6B63\u5728\u5617\u8A66\u559A\u9192\u9060\u7AEF\u6A5F\u5668" },
			{ "Key_String_DisplayMessageForCancelOperation", " \u3002\u6309\u300C\u53D6\u6D88\u300D\u53EF\u4E2D\u6B62\u64CD\u4F5C" },
			{ "Key_String_DataBaseServerNotAvailble", "\u7121\u6CD5\u4F7F\u7528\u8CC7\u6599\u5EAB\u4F3A\u670D\u5668" },
			{ "Key_String_SecurityCheckingDefaultTilte", "\u9060\u7AEF\u7BA1\u7406" },
			{ "Cancel_Button_Label", "\u53D6\u6D88" },
			{ "WorkStnDiagnostics", "\u5DE5\u4F5C\u7AD9\u8A3A\u65B7 " },
			{ "InventoryTitle", "\u5DE5\u4F5C\u7AD9\u5EAB\u5B58 " },
			{ "InvQueryTitle", "\u5EAB\u5B58\u67E5\u8A62" },
			{ "A_DM_FILE_TRANSFER_SECURITY", "DM\uFF1AZEN \u6A94\u6848\u50B3\u9001" },
			{ "A_DM_REMOTE_VIEW_SECURITY", "DM\uFF1AZEN \u9060\u7AEF\u6AA2\u8996\u7A97" },
			{ "A_DM_TASK_MANAGER_SECURITY", "DM\uFF1AZEN \u9060\u7AEF\u4EFB\u52D9\u7BA1\u7406\u54E1" },
			{ "A_DM_SERVICE_MANAGER_SECURITY", "DM\uFF1AZEN \u9060\u7AEF\u670D\u52D9\u7BA1\u7406\u54E1" },
			{ "A_DM_REMOTE_EXECUTE_SECURITY", "DM\uFF1AZEN \u9060\u7AEF\u57F7\u884C" },
			{ "A_DM_REMOTE_REBOOT_SECURITY", "DM\uFF1A\u9060\u7AEF\u63A7\u5236" },
			{ "PROMPT_STRING_FOR_FILE_TRANSFER", "\u50B3\u9001\u6A94\u6848" },
			{ "PROMPT_STRING_FOR_REMOTE_EXECUTE", "\u57F7\u884C\u7A0B\u5F0F" },
			{ "PROMPT_STRING_FOR_CHAT", "" },
			{ "PROMPT_STRING_FOR_DIAGNOSTICS", "" },
			{ "PROMPT_STRING_FOR_REMOTE_WAKEUP", " " },
			{ "PROMPT_STRING_FOR_REMOTE_REBOOT", "\u91CD\u65B0\u958B\u6A5F" },
			{ "OPCODE_FOR_SOFTWARE_SCAN_POLICY", "\u8EDF\u9AD4\u6383\u63CF\u898F\u5247" },
			{ "OPCODE_FOR_SOFTWARE_LIST_EDITOR", "\u8EDF\u9AD4\u6E05\u55AE\u7DE8\u8F2F\u5668" },
			{ "OPCODE_FOR_FTP", "\u6A94\u6848\u50B3\u9001" },
			{ "OPCODE_FOR_CHAT", "\u804A\u5929" },
			{ "OPCODE_FOR_DIAGNOSTICS", "\u8A3A\u65B7" },
			{ "OPCODE_FOR_QUERY", "\u67E5\u8A62" },
			{ "OPCODE_FOR_INVENTORY", "\u5eab\u5b58" },
			{ "OPCODE_FOR_SHUTDOWN", "關機" },
			{ "OPCODE_FOR_REMOTEEXECUTE", "\u9060\u7aef\u57f7\u884c" },
			{ "OPCODE_FOR_PING", "Ping" },
			{ "OPCODE_FOR_DELETE_WORKSTATIONS", "\u522a\u9664" },
			{ "SERVER_NAME_FOR_FILE_TRANSFER", "SRVFTP32.EXE" },
			{ "SERVER_NAME_FOR_CHAT", "WTALK32.EXE" },
			{ "Key_String_BusyMessage", "\u4F3A\u670D\u5668\u72C0\u614B" },
			{ "SERVER_STATUS_MESSAGE", "\u4F3A\u670D\u5668\u6B63\u5728\u5FD9\u65BC\u70BA\u4F86\u81EA\u5176\u4ED6\u7528\u6236\u7AEF\u7684\u7533\u8ACB\u63D0\u4F9B\u670D\u52D9\u3002\n\u8ACB\u904E\u4E00\u6BB5\u6642\u9593\u518D\u8A66" },
			{ "RESOURCE_LOW", "\u7CFB\u7D71\u8CC7\u6E90\u4E0D\u8DB3" },
			{ "Key_String_OK", "\u78BA\u5B9A" },
			{ "Key_String_NOTCP_FTP", "\u7121\u6CD5\u63A1\u7528 TCP/IP \u7D44\u614B\u76EE\u6A19\u5DE5\u4F5C\u7AD9\u3002\u7121\u6CD5\u555F\u52D5 FTP" },
			{ "Key_String_NOTCP_DIAG", "\u7121\u6CD5\u63A1\u7528 TCP/IP \u7D44\u614B\u76EE\u6A19\u5DE5\u4F5C\u7AD9\u3002\u7121\u6CD5\u555F\u52D5\u8A3A\u65B7" },
			{ "Key_String_NOTCP_CHAT", "\u7121\u6CD5\u63A1\u7528 TCP/IP \u7D44\u614B\u76EE\u6A19\u5DE5\u4F5C\u7AD9\u3002\u7121\u6CD5\u555F\u52D5\u300C\u804A\u5929\u300D" },
			{ "Key_String_NO_VERSION_FOR_CHAT", "\u7121\u6CD5\u555F\u52D5\u300C\u804A\u5929\u300D\u3002\u8ACB\u5C07\u9060\u7AEF\u7BA1\u7406\u4EE3\u8FA6\u5347\u7D1A\u81F3 ZENworks for Desktops3 \u6216\u66F4\u9AD8\u7248\u672C\u3002" },
			{ "Key_String_OperationNotSupported", "\u4E0D\u652F\u63F4\u64CD\u4F5C" },
			{ "Key_String_RemoteControl", "\u9060\u7AEF\u63A7\u5236" },
			{ "Key_String_RemoteView", "\u9060\u7AEF\u6AA2\u8996\u7A97" },
			{ "Key_String_Ping", "Ping \u9060\u7AEF\u7BA1\u7406\u4EE3\u8FA6" },
			{ "Key_String_UnableToLaunchPing", "\u7121\u6CD5 Ping \u9060\u7AEF\u7BA1\u7406\u4EE3\u8FA6\u3002\u539F\u56E0\uFF1A\u7121\u6CD5\u8B80\u53D6\u76EE\u6A19\u5DE5\u4F5C\u7AD9\u7684\u7DB2\u8DEF\u4F4D\u5740" },
			{ "Key_String_UnableToLaunchRC", "\u7121\u6CD5\u555F\u52D5\u300C\u9060\u7AEF\u63A7\u5236\u300D\u3002\u6240\u9700\u7684\u53EF\u57F7\u884C\u6A94\u4E0D\u5B58\u5728\u3002" },
			{ "Key_String_UnableToLaunchRV", "\u7121\u6CD5\u555F\u52D5\u9060\u7AEF\u6AA2\u8996\u7A97\u3002\u6240\u9700\u7684\u53EF\u57F7\u884C\u6A94\u4E0D\u5B58\u5728" },
			{ "UnableToLaunch_Inventory", "\u555F\u52D5\u5eab\u5b58\u4e4b\u524d\uff0c\u8acb\u9078\u53d6\u8cc7\u6599\u5eab (\u300c\u5de5\u5177\u300d->\u300cZENworks \u5eab\u5b58\u300d->\u300c\u7d44\u614b DB\u300d)" },
			{ "UnableToLaunch_InvQuery", "\u555F\u52D5\u5EAB\u5B58\u67E5\u8A62\u4E4B\u524D\uFF0C\u8ACB\u9078\u53D6\u8CC7\u6599\u5EAB (\u300C\u5DE5\u5177\u300D->\u300CZENworks \u5EAB\u5B58\u300D->\u300C\u7D44\u614B DB\u300D)" },
			{ "DNS_LOOKUP_FAILED", "\u7531\u65BC\u4EE5\u4E0B\u5176\u4E2D\u4E00\u500B\u6216\u591A\u500B\u539F\u56E0\uFF0C\u7121\u6CD5\u89E3\u6790\u4F3A\u670D\u5668\u540D\u7A31\uFF1A\n1. \u6307\u5B9A\u7684 DNS \u540D\u7A31\u4E0D\u5B58\u5728\n2. DNS \u540D\u7A31\u5B58\u5728\uFF0C\u4F46\u5728\u60A8\u7684\u6A5F\u5668\u4E0A\u6C92\u6709\u7D44\u614B DNS\n\n\u8ACB\u78BA\u5B9A\u9069\u65BC\u4F3A\u670D\u5668\u7684 DNS \u9805\u76EE\u5B58\u5728\uFF0C\u4E14\u5728\u60A8\u7684\u6A5F\u5668\u4E0A\u7D44\u614B\u4E86 DNS\u3002" },
			{ "DATABASE_ERROR", "\u7121\u6CD5\u9023\u63A5\u81F3\u8CC7\u6599\u5EAB\u3002\u8ACB\u6AA2\u67E5\u7DB2\u8DEF\u9023\u63A5\uFF0C\u4E26\u78BA\u5B9A\u8A72\u8CC7\u6599\u5EAB\u5DF2\u555F\u52D5\u4E26\u5728\u57F7\u884C\u4E2D\u3002" },

	};

}
