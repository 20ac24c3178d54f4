/*
 * Supplies Simplified Chinese text for the shared key set as a ListResourceBundle. The _zh_CN
 * suffix matches language zh with country CN, and keys missing here are looked up next in the zh
 * and base bundles.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.shared;

import java.util.ListResourceBundle;

public class sharedResourceBundle_zh_CN extends ListResourceBundle
{

	/**
	 * Returns the static table that ListResourceBundle turns into its lookup map on the first
	 * getString or getObject call.
	 */
	public Object[][] getContents(){return contents;}

	/**
	 * Each row is a key followed by its value, and both must be non-null. A value may hold \n for
	 * a line break, as in ADD_FAILED. The full-width colon in labels such as MEMBERS is part of
	 * the translated text.
	 */
	private static final Object[][] contents =
	{
		{"ADD" , "添加(&A)..."},
		{"DELETE" , "删除(&D)"},
		{"ERROR" , "错误"},
		{"WARNING" , "警告"},
		{"INFORMATION" , "信息"} ,

		{"GROUP_MEMBERSHIP_PAGE_TAB" , "成员资格"} ,
		{"GROUP_MEMBERSHIP_PAGE_MENU" , "组成员资格"} ,
		{"GROUP_MEMBERSHIP_PAGE_NAME" , "组成员资格"} ,
		{"GROUP_MEMBERSHIP_PAGE_DESCRIPTION" , "显示用户或模板所属的组"} ,
		{"MEMBERSHIPS" , "成员资格(&M)："} ,

		{"MEMBER_PAGE_TAB" , "成员"} ,
		{"MEMBER_PAGE_MENU" , "成员"} ,
		{"MEMBER_PAGE_NAME" , "成员页"} ,
		{"MEMBER_PAGE_DESCRIPTION" , "显示组成员、列表或模板。"} ,
		{"MEMBERS" , "成员(&M)："} ,

		{"SECURITY_EQUALS_PAGE_TAB" , "成员资格"} ,
		{"SECURITY_EQUALS_PAGE_MENU" , "安全性等于"} ,
		{"SECURITY_EQUALS_PAGE_NAME" , "安全性等效页"} , 
		{"SECURITY_EQUALS_PAGE_DESCRIPTION" , "显示用户、服务器或模板对象的安全性等效"} , 
        {"SECURITY_EQUAL_TO", "安全性等于(&S)："} ,

		{"SECURITY_EQUAL_TO_ME_PAGE_TAB" , "安全性与我等效"} ,
		{"SECURITY_EQUAL_TO_ME_PAGE_MENU" , "安全性与我等效"} ,
		{"SECURITY_EQUAL_TO_ME_PAGE_NAME" , "“安全性与我等效”页"} , 
		{"SECURITY_EQUAL_TO_ME_PAGE_DESCRIPTION" , "显示与我具有相同安全性的所有 DN。"} , 
		{"SECURITY_EQUAL_TO_ME", "对我而言等效的安全性(&S)："} ,

		{"NO_POLICY_FOUND" , "找不到策略"} ,

		{"ERROR_CAPTION" , "错误"},
		{"INVALID_ENTRY_ERROR" , "遇到一个无效条目。显示的数据可能不完整。"},
		{"CAN_ONLY_ADD_SELF" , "您只具有添加自身用户对象的权限。是否要将您的用户对象添加到列表中？"},
		{"SELF_EXISTS" , "您只具有添加自身用户对象的权限。您的用户对象已存在于列表中。"},
		{"ADD_FAILED" , "发生了意外的错误。\n某些项目可能没有成功地加入。"},
		{"SOME_NOT_ADDED" , "某些项目可能没有添加到列表中。"},
		{"DATA_NOT_SAVED" , "一些数据可能没有正确保存。"},

		{"CAN_ONLY_DELETE_SELF" , "您只有权删除自身用户对象。"},
		{"PROFILE_NOT_ADDED" , "没有添加简报。"},
		{"INVALID_PROFILE" , "输入的简报对象无效。\n请输入有效的简报对象。"},
		{"INVALID_DATE_OR_TIME" , "输入的时间和日期无效。"},
		{"OPERATION_VETOED" , "另一个咬接模块已否决此操作。\n某些关系可能没有正确设置。"},
		{"RELATIONS_NOT_CORRECT" , "添加的或删除的对象与此对象之间的某些关系\n可能没有正确设置，必须手工建立。"},

	};
}
