/*
 * Holds the Simplified Chinese versions of the login-restriction page text under the same keys as
 * the Portuguese and Traditional Chinese bundles, so the page code reads them unchanged.
 * ResourceBundle.getBundle chooses it for the zh_CN locale. For a key missing here, lookup tries a
 * zh bundle and then the base bundle, where those exist.
 */
package com.novell.admin.snapins.RestrictLogin;

import java.util.ListResourceBundle;

public class RestrictLoginResourceBundle_zh_CN extends ListResourceBundle
{
	/**
	 * Hands back the static table for ListResourceBundle to index. It is called on the first
	 * lookup, not on every call.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * The INC_ADD and EXC_ADD values read the same but carry different letters after &, (&A) and
	 * (&D). EXC_DELETE uses (&E) while INC_DELETE uses (&L), so rows that look alike cannot be
	 * swapped. TEXT_WIDTH 350 and TEXT_HEIGHT 20 are Integer objects, not strings.
	 */
	private static final Object[][] contents =
	{
		  { "ERROR"							,"错误"}
		, { "RESTRICT_LOGIN_PAGE"      		,"限制登录" } 
		, { "RESTRICT_LOGIN_PAGE_DESCRIPTION"	,"限制登录设置" }
		, { "RESTRICT_LOGIN_EXCLUSIONS_MENU" 	,"排除项" }
		, { "RESTRICT_LOGIN_EXCLUSIONS" 		,"拒绝登录位置(&N)：" }
		, { "RESTRICT_LOGIN_INCLUSIONS_MENU" 	,"包括项" }
		, { "RESTRICT_LOGIN_INCLUSIONS" 		,"允许登录位置(&L)：" }
		, { "TEXT_WIDTH"      					,new Integer(350) }
		, { "TEXT_HEIGHT"						,new Integer(20) }
		, { "INC_ADD"							,"添加(&A)" }
		, { "INC_DELETE"						,"删除(&L)" }
		, { "EXC_ADD"							,"添加(&D)" }
		, { "EXC_DELETE"						,"删除(&E)" }
		, { "INFORMATION"				, "信息" }
		, { "CAN_ONLY_ADD_SELF"			, "您只具有添加自身用户对象的权限。是否要将您的用户对象添加到列表中？"}
		, { "SELF_EXISTS"				, "您只具有添加自身用户对象的权限。您的用户对象已存在于列表中。"}
		, { "ADD_FAILED"				, "发生了意外的错误。\n某些项目可能没有成功地加入。"}
		, { "CAN_ONLY_DELETE_SELF"		, "您只有权删除自身用户对象。"}
		, { "OPERATION_VETOED"			, "另一个咬接模块已否决此操作。\n某些关系可能没有正确设置。"}
		, { "RELATIONS_NOT_CORRECT"		, "添加的或删除的对象与此对象之间的某些关系\n可能没有正确设置，必须手工建立。"}
		, { "INFORMATION"				, "信息" }
		, { "CAN_ONLY_ADD_SELF"			, "您只具有添加自身用户对象的权限。是否要将您的用户对象添加到列表中？"}
		, { "SELF_EXISTS"				, "您只具有添加自身用户对象的权限。您的用户对象已存在于列表中。"}
		, { "ADD_FAILED"				, "发生了意外的错误。\n某些项目可能没有成功地加入。"}
		, { "CAN_ONLY_DELETE_SELF"		, "您只有权删除自身用户对象。"}
		, { "OBJECT_EXISTS"				, "对象不能同时添加到包含列表和排除列表"}
		, { "EXLCUSIONS"  				, "已排除的用户"}
		, { "INCLUSIONS"  				, "包括的用户"}
		, { "COMPATIBILITY"  			, "注意：在已经安装 ZFD 4 代理的工作站上此策略将不起作用。"}
	

        /* Snapin collection information */
		, { "Snapin-Collection-Name",	"Acme 限制登录策略咬接模块" }
		, { "Snapin-Collection-Description",	"用于配置 Acme Client 的咬接模块" }
		, { "Snapin-Collection-Copyright",		"版权所有 (c) 1997-2004 Acme, Inc.  保留所有权利。" }
		, { "Snapin-Collection-Vendor-Name",	"Acme, Inc." }
		, { "Snapin-Collection-Vendor-Address",		"100 Example Road, Springfield, ST  00000" }
		, { "Snapin-Collection-Vendor-Support-URL",		"www.acme.example/support" }
		, { "Snapin-Collection-Vendor-Support-Phone",	"1-800-555-0100" }

	};
}
