/*
 * Supplies Simplified Chinese text for the advanced setting panels as a ListResourceBundle. It is
 * loaded for a zh_CN locale, uses the same keys as the Portuguese table, and includes a bold 12
 * point dialog font.
 */
package com.novell.application.zenworks.common.ui.advancedsettingpanels;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * The _zh_CN suffix on the class name makes this bundle more specific than a plain zh bundle. A
 * key missing here falls back to the parent bundles in that chain.
 */
public class AdvancedSettingPanelsResourceBundle_zh_CN extends ListResourceBundle 
{
	/**
	 * The base class builds its key map from this array once, so this method is not called again
	 * on each lookup.
	 */
	public Object[][] getContents() 
	{
		return contents;
	}

	/**
	 * Labels here put the & marker with its letter in parentheses at the end of the text, as in
	 * (&D), where the Portuguese table puts & just before a letter inside the word. Keep the
	 * marker's letter when editing a label. The DIALOG_FONT value is a Font, not a String, so it
	 * must be read with getObject.
	 */
	private static final Object[][] contents = new Object[][] 
	{
	{"ADD", "添加"},
	{"DELETE", "删除"},
	{"ERROR", "错误"},
	{"WARNING", "警告"},
	{"INFORMATION", "信息"},
	{"CANCEL", "取消"},
	{"CLOSE", "关闭"},
	{"HELP", "帮助"},
	{"OK", "确定"},
	{"APPLY", "应用"},
	{"COMPLETION_LABEL_DES", "此操作成功启动后，您要禁止此操作的重安排机制吗？"},
	{"COMPLETION_LABEL_DISABLE_ACTION", "完成后禁用此操作(&D)"},
	{"COMPLETION_LABEL_REBOOT_DES", "此操作成功运行后，是否要重引导工作站？"},
	{"COMPLETION_LABEL_REBOOT", "完成后重引导(&R)"},
	{"COMPLETION_LABEL_PROMPT", "重引导前提示用户(&P)"},
	{"CHOICE_DES_TITLE", "说明"},
	{"FAULT_LABEL_COMBOX", "如果此操作无法运行，您希望采取什么措施："},
	{"FAULT_SCHED_DISABLE_ACTION", "禁用此操作"},
	{"FAULT_SCHED_RETRY", "每分钟重试一次"},
	{"FAULT_SCHED_IGNORE", "忽略该错误并照常重安排日程"},
	{"FAULT_SCHED_RETRY_DES", "此日程安排器将一直试图每 60 秒钟运行此操作一次。"},
	{"FAULT_SCHED_IGNORE_DES", "将忽略此操作运行时发生的错误，并且此操作将被重安排在下一个安排的日期和时间运行。"},
	{"FAULT_SCHED_DISABLE_ACTION_DES", "禁止此操作，这样就不会尝试在以后运行此操作（除非您手工启用该操作)。"},
    {"IMPERSONATION_LABEL_COMBOX", "您希望此操作运行时充当什么："},
	{"IMPERSONATION_SCHED_INTERACTIVE_USER", "交互式用户"},
	{"IMPERSONATION_SCHED_SYSTEM", "系统"},
	{"IMPERSONATION_SCHED_UNSECURE_SYSTEM", "不安全的系统"},
	{"IMPERSONATION_SCHED_INTERACTIVE_USER_DES", "此操作将在用户登录工作站的情况下运行。这样就会将已指定给工作站用户对象的任何权限授予此操作。通常为用户访问权限。对于 Windows NT，如果仅授予默认用户权限，则此操作将不能更改需要管理员权限才可改变的设置。"},
    {"IMPERSONATION_SCHED_SYSTEM_DES", "操作将作为本地服务在后台运行。在此操作被调度后将在本地系统环境下运行。操作将被授予工作站管理员权限。仅在操作不需要任何用户干涉时才使用此选项。（即操作不显示需要用户输入的界面）。在 Windows 95/98 下，此选项指定此操作将使用工作站的权限。"},
	{"IMPERSONATION_SCHED_UNSECURE_SYSTEM_DES", "仅对于 Windows NT 而言，此设置使操作在后台运行，但同时它也允许该操作与用户进行交互。此方法不安全，因为它允许在用户和系统空间之间进行地址映射，而这在 Windows NT 中通常是不允许的。当注册表或文件系统的受保护区需要修改并需要执行用户界面时，可使用此选项。但是应当尽量避免使用此选项。"},
	{"REMAIN_PERSISTENT_AFTER_REBOOT_DES", "如果希望此操作在机器重引导后保持不变，则需要将其保存在本地机器上。这样日程安排器就能够在指定的时间重激活此操作。"},
	{"REMAIN_PERSISTENT_CHECKBOX_LABEL", "重引导后保持不变(&R)"},
	{"PRIORITY_LABEL_COMBOX", "此操作所具有的优先级："},
	{"PRIORITY_SCHED_NONE", "操作默认优先级"},	
	{"PRIORITY_SCHED_ABOVE_NORMAL", "高于常规优先级"},	
	{"PRIORITY_SCHED_NORMAL", "常规"},	
	{"PRIORITY_SCHED_BELOW_NORMAL", "低于常规优先级"},	
	{"PRIORITY_SCHED_DES", "使用此设置可确定此已安排的操作与其它安排的操作之间的优先级关系。在此操作被调度后将在本地系统环境下运行。如果此操作发生在常规工作时间，则应为其指定一个低于常规优先级的优先级，这样就不会影响用户感受到的工作站性能。"},
    {"TERMINATE_ACTION_DES", "如果此操作在经过您指定的分钟后仍在运行，则可将其终止。此操作将被重安排在下一个安排时间运行。"},
	{"TERMINATE_ACTION_CHECKBOX", "在此时间后终止该操作(&T)："},
    {"TERMINATE_ACTION_SPINNER_LABEL", "分钟"},
	{"COMPLETION_PANE_TITLE", "完成"},
	{"FAULT_PANE_TITLE", "错误"},	
	{"IMPERSONATION_PANE_TITLE", "模拟"},	
	{"PERSISTENT_PANE_TITLE", "持久"},	
	{"PRIORITY_PANE_TITLE", "优先级"},	
	{"TIME_LIMIT_PANE_TITLE", "时间限制"},	
	{"DIALOG_FONT", new Font("对话框", Font.BOLD, 12)},
	};	

}
