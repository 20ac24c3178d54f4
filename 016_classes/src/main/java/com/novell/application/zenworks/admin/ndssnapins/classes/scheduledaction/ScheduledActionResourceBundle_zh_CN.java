/*
 * Supplies the Simplified Chinese text for the scheduled actions page, its item property dialog
 * and its error and prompt messages, plus one dialog font, as a ListResourceBundle.
 * ResourceBundle.getBundle picks this class for the zh_CN locale when asked for the
 * ScheduledActionResourceBundle base name. On first use it calls getContents and turns the
 * key/value rows into a lookup map. Keys not listed here fall through to the parent bundle in the
 * locale chain, and a key found nowhere makes getObject or getString throw
 * MissingResourceException. Every value but one is a String, and the DIALOG_FONT entry has to be
 * read with getObject and cast to Font.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.scheduledaction;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Resource bundle for Scheduled Table UI Simplified Chinese
 *
 */
public class ScheduledActionResourceBundle_zh_CN extends ListResourceBundle 
{
	/**
	 * Each row is a {key, value} pair. Keys should be unique, since ListResourceBundle copies the
	 * rows into a map and a repeated key keeps only its later value. A null key or value makes it
	 * throw NullPointerException while building that map. Some keys hold identical text yet stay
	 * separate entries, such as the four SCHEDULED_ACTIONS keys, and DISABLE with DISABLE_STRING.
	 * REMOVE_ITEM_MESSAGE_FRONT ends with a space and REMOVE_ITEM_MESSAGE_END begins with one, so
	 * text placed between them stays apart. DIALOG_FONT is a bold 12-point Font built once at
	 * class initialization, so every lookup returns that same object, and getString on that key
	 * throws ClassCastException.
	 */
	private static final Object[][] contents = new Object[][]
	{
		{"ERROR", "\u9519\u8bef"},
		{"WARNING", "\u8b66\u544a"},
		{"INFORMATION", "\u4fe1\u606f"},

		{"CLOSE", "\u5173\u95ed"},

		{"SCHEDULED_ACTIONS", "\u64cd\u4f5c"},
		{"SCHEDULED_ACTIONS_PAGE_TAB", "\u64cd\u4f5c"},
		{"SCHEDULED_ACTIONS_PAGE_MENU", "\u64cd\u4f5c"},
		{"SCHEDULED_ACTIONS_PAGE_NAME", "\u64cd\u4f5c"},
		{"SCHEDULED_ACTIONS_PAGE_DESCRIPTION", "\u5df2\u5b89\u6392\u7684\u884c\u52a8\u7684\u884c\u52a8\u9875"},
		{"OK", "\u786e\u5b9a"},
		{"CANCEL", "\u53d6\u6d88"},

		{"ADD", "\u6dfb\u52a0(&A)..."},
		{"REMOVE", "\u53bb\u9664(&R)"},
		{"PROPERITIES", "\u5c5e\u6027(&T)..."},
		{"DISABLE", "\u7981\u7528"},
		{"ENABLE", "\u542f\u7528"},
		{"DISABLE_STRING", "\u7981\u7528"},
		{"ENABLE_STRING", "\u542f\u7528"},
		{"MOVE_UP", "\u4e0a\u79fb(&U)"},
		{"MOVE_DOWN", "\u4e0b\u79fb(&M)"},
		{"BROWSE", "\u6d4f\u89c8(&B)..."},

		{"ACTION_NAME", "\u540d\u79f0"},
		{"ACTION_WORKING_DIRECTORY", "\u5de5\u4f5c\u76ee\u5f55"},
		{"ACTION_PARAMETERS", "\u53c2\u6570"},
		{"ACTION_PRIORITY", "\u4f18\u5148\u7ea7"},
		{"ACTION_TERMINATE_TIME", "\u7ec8\u6b62\u65f6\u95f4"},

		{"TABLE_TITLE", "\u64cd\u4f5c(&N)"},
		{"RUN_ITEMS_IN_ORDER_CHECKBOX_DES", "\u6309\u5217\u51fa\u7684\u987a\u5e8f\u8fd0\u884c\u9879\u76ee(&O)"},

		{"PROPERTY_DLG_TITLE", "\u9879\u76ee\u5c5e\u6027"},
		{"NAME_LABEL", "\u540d\u5b57(&N)\uff1a"},
		{"WORKING_DIRECTORY_LABEL", "\u5de5\u4f5c\u76ee\u5f55(&W)\uff1a"},
		{"PARAMETERS_LABEL", "\u53c2\u6570(&M)\uff1a"},
		{"PRIORITY_LABEL", "\u4f18\u5148\u7ea7(&P)\uff1a"},
		{"TERMINATE_CHECKBOX_LABEL", "\u82e5\u9879\u76ee\u5728\u5982\u4e0b\u65f6\u95f4\u540e\u4ecd\u5728\u8fd0\u884c\uff0c\u5219\u7ec8\u6b62\u8be5\u9879\u76ee(&T) "},
		{"SPACE", " "},
		{"MINUTES_SPINNER_LABEL", "\u5206\u949f"},
		{"PRIORITY_NONE", "\u64cd\u4f5c\u9ed8\u8ba4\u503c"},
		{"PRIORITY_ABOVE_NORMAL", "\u6b63\u5e38\u4ee5\u4e0a"},
		{"PRIORITY_NORMAL", "\u5e38\u89c4"},
		{"PRIORITY_BELOW_NORMAL", "\u6b63\u5e38\u4ee5\u4e0b"},


		{"REMOVE_ITEM_TITLE", "\u53bb\u9664\u9879\u76ee"},
		{"REMOVE_ITEM_MESSAGE_FRONT", "\u786e\u5b9e\u8981\u53bb\u9664 "},
		{"REMOVE_ITEM_MESSAGE_END", " \u4ece\u8be5\u884c\u52a8\uff1f"},

		{"OPEN", "\u6253\u5f00"},
		{"EXECUTABLE_FILES", "\u53ef\u6267\u884c\u6587\u4ef6 " },
		{"STAR", "*"},
		{"DOT", "."},
		{"PERIOD", ","},
		{"LEFT_PAREN", "("},
		{"RIGHT_PAREN", ")"},
		{"FILES", "\u6587\u4ef6 " },

		{"DATA_ON_PAGE_MAY_NOT_BE_VALID", "\u9875\u4e0a\u7684\u67d0\u4e9b\u6570\u636e\u53ef\u80fd\u65e0\u6548\u3002" },
		{"INVALID_ENTRY_ERROR", "\u9047\u5230\u4e00\u4e2a\u65e0\u6548\u6761\u76ee\u3002\u663e\u793a\u7684\u6570\u636e\u53ef\u80fd\u4e0d\u5b8c\u6574\u3002"},

		{"CAN_ONLY_ADD_SELF", "\u60a8\u53ea\u5177\u6709\u6dfb\u52a0\u81ea\u8eab\u7528\u6237\u5bf9\u8c61\u7684\u6743\u9650\u3002\u662f\u5426\u8981\u5c06\u60a8\u7684\u7528\u6237\u5bf9\u8c61\u6dfb\u52a0\u5230\u5217\u8868\u4e2d\uff1f"},
		{"SELF_EXISTS", "\u60a8\u53ea\u5177\u6709\u6dfb\u52a0\u81ea\u8eab\u7528\u6237\u5bf9\u8c61\u7684\u6743\u9650\u3002\u60a8\u7684\u7528\u6237\u5bf9\u8c61\u5df2\u5b58\u5728\u4e8e\u5217\u8868\u4e2d\u3002"},
		{"ADD_FAILED", "\u53d1\u751f\u4e86\u610f\u5916\u7684\u9519\u8bef\u3002\n\u67d0\u4e9b\u9879\u76ee\u53ef\u80fd\u6ca1\u6709\u6210\u529f\u5730\u52a0\u5165\u3002"},
		{"SOME_NOT_ADDED", "\u67d0\u4e9b\u9879\u76ee\u53ef\u80fd\u6ca1\u6709\u6dfb\u52a0\u5230\u5217\u8868\u4e2d\u3002"},
		{"DATA_NOT_SAVED", "\u4e00\u4e9b\u6570\u636e\u53ef\u80fd\u6ca1\u6709\u6b63\u786e\u4fdd\u5b58\u3002"},
		{"CAN_ONLY_DELETE_SELF", "\u60a8\u53ea\u6709\u6743\u5220\u9664\u81ea\u8eab\u7528\u6237\u5bf9\u8c61\u3002"},
		{"PROFILE_NOT_ADDED", "\u6ca1\u6709\u6dfb\u52a0\u7b80\u62a5\u3002"},
		{"INVALID_PROFILE", "\u8f93\u5165\u7684\u7b80\u62a5\u5bf9\u8c61\u65e0\u6548\u3002\n\u8bf7\u8f93\u5165\u6709\u6548\u7684\u7b80\u62a5\u5bf9\u8c61\u3002"},

		{"INVALID_DATE_OR_TIME", "\u8f93\u5165\u7684\u65f6\u95f4\u548c\u65e5\u671f\u65e0\u6548\u3002"},
		{"OPERATION_VETOED", "\u53e6\u4e00\u4e2a\u54ac\u63a5\u6a21\u5757\u5df2\u5426\u51b3\u6b64\u64cd\u4f5c\u3002\n\u67d0\u4e9b\u5173\u7cfb\u53ef\u80fd\u6ca1\u6709\u6b63\u786e\u8bbe\u7f6e\u3002"},
		{"RELATIONS_NOT_CORRECT", "\u6dfb\u52a0\u7684\u6216\u5220\u9664\u7684\u5bf9\u8c61\u4e0e\u6b64\u5bf9\u8c61\u4e4b\u95f4\u7684\u67d0\u4e9b\u5173\u7cfb\n\u53ef\u80fd\u6ca1\u6709\u6b63\u786e\u8bbe\u7f6e\uff0c\u5fc5\u987b\u624b\u5de5\u5efa\u7acb\u3002"},
		{"IO_EXCEPTION_ERROR", "IO \u5f02\u5e38\u9519\u8bef"},

		/*
		 * Font to be used in the dialog boxes.
		 */
		{"DIALOG_FONT", new Font("\u5BF9\u8BDD\u6846",Font.BOLD,12)},
	};

	/**
	 * ListResourceBundle calls this the first time a lookup needs its map and keeps that map
	 * afterwards. The array is therefore read once per bundle instance, not on every getString
	 * call.
	 */
	public Object[][] getContents()
	{
		// Hands back the static array itself, so all instances of this bundle read the same rows,
		// including the single shared Font.
		return contents;
	}
}
