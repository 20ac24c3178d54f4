/*
 * Holds the Traditional Chinese counterpart of the scheduled actions UI strings and dialog font as
 * a ListResourceBundle. It is chosen by ResourceBundle.getBundle for the zh_TW locale under the
 * ScheduledActionResourceBundle base name, and it uses the same keys as the other localized
 * bundles so callers can look text up without knowing the locale. On the first lookup, getContents
 * supplies the rows that ListResourceBundle indexes into a map. Lookups for keys absent here
 * continue to the parent bundle, and DIALOG_FONT must be fetched with getObject because its value
 * is a Font rather than a String.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.scheduledaction;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Resource bundle for Scheduled Table UI Traditional Chinese
 *
 */
public class ScheduledActionResourceBundle_zh_TW extends ListResourceBundle 
{
	/**
	 * Rows are {key, value} pairs that ListResourceBundle copies into a map, where a duplicated
	 * key keeps only its last value and a null in either slot raises NullPointerException. Here
	 * ENABLE, ENABLE_STRING and OPEN all carry the same text, as do DISABLE and DISABLE_STRING,
	 * yet each remains its own key. REMOVE_ITEM_MESSAGE_FRONT ends in a space, and
	 * REMOVE_ITEM_MESSAGE_END is only a leading space and one character, so an item name inserted
	 * between them is spaced off from both. The Font is bold, 12 points, created once when the
	 * class loads, and shared by every lookup of DIALOG_FONT.
	 */
	private static final Object[][] contents = new Object[][]
	{
		{"ERROR", "\u932F\u8AA4"},
		{"WARNING", "\u8B66\u544A"},
		{"INFORMATION", "\u8CC7\u8A0A"},

		{"CLOSE", "\u95DC\u9589"},

		{"SCHEDULED_ACTIONS", "\u52D5\u4F5C"},
		{"SCHEDULED_ACTIONS_PAGE_TAB", "\u52D5\u4F5C"},
		{"SCHEDULED_ACTIONS_PAGE_MENU", "\u52D5\u4F5C"},
		{"SCHEDULED_ACTIONS_PAGE_NAME", "\u52D5\u4F5C"},
		{"SCHEDULED_ACTIONS_PAGE_DESCRIPTION", "\u6392\u5B9A\u52D5\u4F5C\u7684\u52D5\u4F5C\u9801"},
		{"OK", "\u78BA\u5B9A"},
		{"CANCEL", "\u53D6\u6D88"},

		{"ADD", "\u65B0\u589E(&A)..."},
		{"REMOVE", "\u79FB\u9664(&R)"},
		{"PROPERITIES", "\u5167\u5BB9(&T)..."},
		{"DISABLE", "\u95DC\u9589"},
		{"ENABLE", "\u958B\u555F"},
		{"DISABLE_STRING", "\u95DC\u9589"},
		{"ENABLE_STRING", "\u958B\u555F"},
		{"MOVE_UP", "\u5411\u4E0A\u79FB(&U)"},
		{"MOVE_DOWN", "\u5411\u4E0B\u79FB(&M)"},
		{"BROWSE", "\u700F\u89BD(&B)..."},

		{"ACTION_NAME", "\u59D3\u540D"},
		{"ACTION_WORKING_DIRECTORY", "\u5DE5\u4F5C\u76EE\u9304"},
		{"ACTION_PARAMETERS", "\u53C3\u6578"},
		{"ACTION_PRIORITY", "\u512A\u5148\u7A0B\u5EA6"},
		{"ACTION_TERMINATE_TIME", "\u7D42\u6B62\u6642\u9593"},

		{"TABLE_TITLE", "\u52D5\u4F5C(&N)"},
		{"RUN_ITEMS_IN_ORDER_CHECKBOX_DES", "\u4F9D\u5217\u51FA\u7684\u9806\u5E8F\u57F7\u884C\u9805\u76EE(&O)"},

		{"PROPERTY_DLG_TITLE", "\u9805\u76EE\u5167\u5BB9"},
		{"NAME_LABEL", "\u540D\u7A31(&N)\uFF1A"},
		{"WORKING_DIRECTORY_LABEL", "\u5DE5\u4F5C\u76EE\u9304(&W)\uFF1A"},
		{"PARAMETERS_LABEL", "\u53C3\u6578(&M)\uFF1A"},
		{"PRIORITY_LABEL", "\u512A\u5148\u7A0B\u5EA6(&P)\uFF1A"},
		{"TERMINATE_CHECKBOX_LABEL", "\u7D42\u6B62\u5728\u4EE5\u4E0B\u6642\u9650\u5F8C\u4ECD\u672A\u57F7\u884C\u5B8C\u6210\u7684\u9805\u76EE(&T) "},
		{"SPACE", " "},
		{"MINUTES_SPINNER_LABEL", "\u5206"},
		{"PRIORITY_NONE", "\u52D5\u4F5C\u9810\u8A2D"},
		{"PRIORITY_ABOVE_NORMAL", "\u9AD8\u65BC\u4E00\u822C"},
		{"PRIORITY_NORMAL", "\u4E00\u822C"},
		{"PRIORITY_BELOW_NORMAL", "\u4F4E\u65BC\u4E00\u822C"},

		{"REMOVE_ITEM_TITLE", "\u79FB\u9664\u9805\u76EE"},
		{"REMOVE_ITEM_MESSAGE_FRONT", "\u662F\u5426\u78BA\u5B9A\u8981\u5F9E\u6B64\u52D5\u4F5C\u79FB\u9664 "},
		{"REMOVE_ITEM_MESSAGE_END", " \uFF1F"},

		{"OPEN", "\u958B\u555F"},
		{"EXECUTABLE_FILES", "\u53EF\u57F7\u884C\u6A94 " },
		{"STAR", "*"},
		{"DOT", "."},
		{"PERIOD", ","},
		{"LEFT_PAREN", "("},
		{"RIGHT_PAREN", ")"},
		{"FILES", "\u6A94\u6848 " },

		{"DATA_ON_PAGE_MAY_NOT_BE_VALID", "\u9801\u4E0A\u7684\u67D0\u4E9B\u8CC7\u6599\u53EF\u80FD\u7121\u6548\u3002" },
		{"INVALID_ENTRY_ERROR", "\u9047\u5230\u4E00\u689D\u7121\u6548\u7684\u9805\u76EE\u3002\u986F\u793A\u7684\u8CC7\u6599\u53EF\u80FD\u4E0D\u5B8C\u6574\u3002"},

		{"CAN_ONLY_ADD_SELF", "\u60A8\u50C5\u6709\u6B0A\u6DFB\u52A0\u81EA\u5DF1\u7684\u4F7F\u7528\u8005\u7269\u4EF6\u3002\u60A8\u662F\u5426\u60F3\u5C07\u4F7F\u7528\u8005\u7269\u4EF6\u52A0\u5165\u6E05\u55AE\uFF1F"},
		{"SELF_EXISTS", "\u60A8\u50C5\u6709\u6B0A\u6DFB\u52A0\u81EA\u5DF1\u7684\u4F7F\u7528\u8005\u7269\u4EF6\u3002\u60A8\u7684\u4F7F\u7528\u8005\u7269\u4EF6\u5DF2\u5728\u6E05\u55AE\u4E2D\u3002"},
		{"ADD_FAILED", "\u767C\u751F\u4E86\u610F\u5916\u7684\u932F\u8AA4\u3002\n\u67D0\u4E9B\u9805\u76EE\u53EF\u80FD\u672A\u6210\u529F\u5730\u52A0\u5165\u3002"},
		{"SOME_NOT_ADDED", "\u67D0\u4E9B\u9805\u76EE\u53EF\u80FD\u6C92\u6709\u52A0\u5165\u6E05\u55AE\u3002"},
		{"DATA_NOT_SAVED", "\u67D0\u4E9B\u8CC7\u6599\u53EF\u80FD\u6C92\u6709\u6B63\u78BA\u5132\u5B58\u3002"},
		{"CAN_ONLY_DELETE_SELF", "\u60A8\u50C5\u6709\u6B0A\u522A\u9664\u81EA\u5DF1\u7684\u4F7F\u7528\u8005\u7269\u4EF6\u3002"},
		{"PROFILE_NOT_ADDED", "\u8A2D\u5B9A\u6A94\u6C92\u6709\u52A0\u5165\u3002"},
		{"INVALID_PROFILE", "\u8F38\u5165\u7684\u8A2D\u5B9A\u6A94\u7269\u4EF6\u7121\u6548\u3002\n\u8ACB\u8F38\u5165\u4E00\u500B\u6709\u6548\u7684\u8A2D\u5B9A\u6A94\u7269\u4EF6\u3002"},

		{"INVALID_DATE_OR_TIME", "\u8F38\u5165\u7684\u6642\u9593\u548C\u65E5\u671F\u7121\u6548\u3002"},
		{"OPERATION_VETOED", "\u53E6\u4E00\u500B\u5D4C\u5165\u7A0B\u5F0F\u5DF2\u5426\u6C7A\u6B64\u64CD\u4F5C\u3002\n\u67D0\u4E9B\u95DC\u4FC2\u53EF\u80FD\u672A\u8A2D\u5B9A\u6B63\u78BA\u3002"},
		{"RELATIONS_NOT_CORRECT", "\u52A0\u5165/\u522A\u9664\u7269\u4EF6\u548C\u6B64\u7269\u4EF6\u4E4B\u9593\u7684\u67D0\u4E9B\u95DC\u4FC2\n\u53EF\u80FD\u672A\u8A2D\u5B9A\u6B63\u78BA\uFF0C\u5FC5\u9808\u624B\u52D5\u8A2D\u5B9A\u3002"},
		{"IO_EXCEPTION_ERROR", "IO \u4F8B\u5916\u932F\u8AA4"},

		/*
		 * Font to be used in the dialog boxes.
		 */
		{"DIALOG_FONT", new Font("\u5C0D\u8A71\u65B9\u584A",Font.BOLD,12)},
	};

	/**
	 * ListResourceBundle calls this once per instance when it first builds its lookup map. Later
	 * getObject or getString calls use that map, not this method.
	 */
	public Object[][] getContents()
	{
		// Returns the same static table to every caller rather than a new array per call.
		return contents;
	}
}
