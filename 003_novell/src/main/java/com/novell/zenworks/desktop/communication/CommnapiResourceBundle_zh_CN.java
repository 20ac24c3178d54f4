/*
 * Supplies the Simplified Chinese (zh_CN) texts for the communication layer's status and error
 * messages as a Java resource bundle. Callers resolve it through ResourceBundle.getBundle with the
 * bundle's base name and a Chinese locale, then fetch texts by key. ListResourceBundle calls
 * getContents and builds its key-to-value lookup from the returned pairs, so the static contents
 * table is the only data the class holds. Several values begin or end with a space, colon or dash
 * because they are prefixes or suffixes joined to runtime values such as a port, length or tick
 * count.
 */
package com.novell.zenworks.desktop.communication;

import java.util.ListResourceBundle;

/**
 * The locale suffix in the class name is what lets ResourceBundle.getBundle select this class for
 * a zh_CN request. Keys this table lacks are looked up in a parent bundle, if one exists. If no
 * bundle in the chain has the key, getString throws MissingResourceException.
 */
public class CommnapiResourceBundle_zh_CN extends ListResourceBundle {
    /**
     * Each row must be a two-element pair of a String key and a non-null value. ListResourceBundle
     * builds its lookup from these rows and throws NullPointerException on a null key or value. A
     * key that appears twice leaves only one of its values reachable.
     */
    public Object[][] getContents() {
        // The same static array comes back on every call rather than a new one. Lookups by key
        // therefore depend on the exact key spellings in the table, including misspellings such as
        // "Falied", which callers have to use verbatim.
        return contents;
    }
    
    /**
     * The key strings for the messages used in the comm api
     */
    static final Object[][] contents = {
		{"Key_String_FailedCreateCommObj","创建通讯对象失败"},
		{"Key_String_CommAlreadyInitialized","通讯已经初始化"},
		{"Key_String_FailedIntializeComm","初始化通讯失败"},
		{"Key_String_CommNotInitialized","通讯尚未初始化"},
		{"Key_String_FailedToStopComm","停止通讯失败"},
		{"Key_String_FaliedToRequestAgent","向远程管理代理提出请求失败"},
		{"Key_String_FaliureinReceivingReply","接收来自远程管理代理的答复失败"},
		{"Key_String_ActiveSessionWith","远程管理代理正在进行活动会话，会话对象为 "},
		{"Key_String_FailedToVerifyExist","校验远程管理代理是否存在失败 － "},
		{"Key_String_WaitInGetRemExecStatusInterrupted","在 getRemoteExecStatus 中等待时中断"},
		{"Key_String_NoSession","会话未建立"},
		{"Key_String_UserDenied","用户拒绝了所请求操作的许可权限"},
		{"Key_String_UnknownErrorinGetStatus","试图获取状态时发生未知错误 "},
		{"Key_String_PermissionTimeout","用户在超时时段之前未授予许可权限"},
		{"Key_String_CommunicationStopped","与受管工作站之间的通讯停止"},
		{"Key_String_TargetViewedAt","目标工作站已处于被查看状态.."},
		{"Key_String_AgentNotVerifiedToBeRunning","尚未校验受管工作站上的远程管理代理是否正在运行"},
		{"Key_String_ActiveSessionSince","受管工作站已经有一个活动的会话，开始于 "},
		{"Key_String_Ticks"," tick。"},
		{"Key_String_TimeToDieSet","已设置“到期时间”"},
		{"Key_String_FailedES","建立与远程管理代理的会话失败"},
		{"Key_String_UnableToLocateNDSObject","远程管理代理在 NDS 中查找工作站对象失败"},
		{"Key_String_TargetUserNotAllowedToReadWS","登录到目标工作站的用户不具有读取工作站对象的许可权限"},
		{"Key_String_ConsoleUserNotAllowedToAccessTarget","控制台用户不具有为所请求的操作访问机器的权限"},
		{"Key_String_FailedToAuthenticate","远程管理代理鉴定控制台用户失败"},
		{"Key_String_FailedtoEstablishSecContext","建立与远程管理代理的安全性环境失败"},
		{"Key_String_OperationDisabled","操作被禁用，或者不存在用户／工作站远程操作策略 "},
		{"Key_String_FailureRemExec","远程执行程序失败"},
		{"Key_String_CommandInvalid","命令无效或不在 PATH 中"},
		{"Key_String_CannotSetNameOfTarget","无法设置受管工作站的名称"},
		{"Key_String_InvalidPort","远程管理代理的端口号无效"},
		{"Key_String_CommStateNotInitialized","通讯状态未初始化"},
		{"Key_String_VENotYetReplied","VERIFY_EXISTANCE 尚未成功地得到远程管理代理的答复"},
		{"Key_String_CantExtractAttributes","提取属性失败"},
		{"Key_String_FailedToExtractAttrFromreplyBuf","从答复缓冲区提取属性失败"},
		{"Key_String_CannotGetCommand","无法获取命令"},
		{"Key_String_CannotGetOpCode","无法获取 opCode"},
		{"Key_String_CannotGetStatus","无法获取状态"},
		{"Key_String_FailedToFillReqBuf","填充请求缓冲区失败"},
		{"Key_String_IllegalLength","非法的长度"},
		{"Key_String_PortOutOfRange","端口超出范围："},
		{"Key_String_Length","长度： "},
		{"Key_String_Port"," 端口： "},
		{"Key_String_FirstByte"," FirstByte： "},
		{"Key_String_CannotgetConsoleRight","无法获取控制台权限"},
		{"Key_String_CannotGetUserSec","无法获取用户安全性"},
		{"Key_String_CannotGetSecurityType","无法获取安全性类型"},
		{"Key_String_FailToFillAttrIntoBuf","将属性填充到请求缓冲区失败"},
		{"Key_String_CannotGetVersionInfoLevl","无法获取 versionInfomationLevel"},
		{"Key_String_CannotGetSignature","无法获取签名"},
		{"Key_String_CannotGetBuildVer","无法获取编译版本"},
		{"Key_String_CannotGetOSType","无法获取 OS 类型"},
		{"Key_String_CannotGetOSVersion","无法获取 OS 版本"},
		{"Key_String_CannotGetGUIType","无法获取 GUI 类型"},
		{"Key_String_CannotGetGUIVersion","无法获取 GUI 版本"},
		{"Key_String_CannotGetMarketingVersion","无法获取销售版本"},
		{"Key_String_NoMarketingVerOffset","无法获取销售版本偏移"},
		{"Key_String_NoModelVerOffset","无法获取型号版本偏移"},
		{"Key_String_NoNOSType","无法获取 NOS 类型"},
		{"Key_String_NoNOSDataOffset","无法获取 NOS 数据偏移"},
		{"Key_String_CannotGetDeltaTick","无法获取 delta Tick"},
		{"Key_String_CannotGetBitMap","无法获取位图"},
		{"Key_String_CantGetUserKBFlag","无法获取用户键盘标志"},
		{"Key_String_CantGetLoadedCodeType","无法获取已装载代码类型"},
		{"Key_String_CantGetCodePage","无法获取代码页"},
		{"Key_String_CantGetLangID","无法获取语言 ID"},
		{"Key_String_CantGetLangMode","无法获取语言模式"},
		{"Key_String_CantGetKBSubType","无法获取 Keyb=Board Subtype"},
		{"Key_String_CantGetKBType","无法获取键盘类型"},
		{"Key_String_CantGetArchType","无法获取结构类型"},
		{"Key_String_CannotGetCurrPalletteReg","无法获取当前调色板寄存器"},
		{"Key_String_CannotGetCurrModeReg","无法获取当前模式寄存器"},
		{"Key_String_CantGetCurrVideoMode","无法获取当前视频模式"},
		{"Key_String_CantGetInWin30","无法获取 InWin30"},
		{"Key_String_CantGetCodeSpace","无法获取代码空间"},
		{"Key_String_CantGetTSRSeg","无法获取 TSR 段"},
		{"Key_String_CantGetLoadedCodeVer","无法获取已装载代码版本"}
    };
}
