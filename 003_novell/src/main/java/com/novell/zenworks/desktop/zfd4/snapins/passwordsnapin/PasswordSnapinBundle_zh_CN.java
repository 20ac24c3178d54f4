/*
 * Provides the Simplified Chinese text for the password snap-in: ResourceBundle.getBundle loads
 * this class for the zh_CN locale, and ListResourceBundle turns the rows returned by getContents
 * into the map that getString searches by key. The class name carries both language and country,
 * so a zh locale with a different country does not match it. Such a locale falls back along
 * getBundle's usual chain instead.
 */
package com.novell.zenworks.desktop.zfd4.snapins.passwordsnapin;

import java.util.ListResourceBundle;

/**
 * For zh_CN, getBundle makes this class the child of a zh bundle or of the base bundle, whichever
 * it finds first. Keys missing here resolve through that parent.
 */
public class PasswordSnapinBundle_zh_CN extends ListResourceBundle
{
   /* (non-Javadoc)
    * @see java.util.ListResourceBundle#getContents()
    */
   public Object[][] getContents() 
   {
      // Hands over the static table as is. The superclass copies the entries into its map the
      // first time any key is requested and does not call this method again for the same instance.
      return contents;
   }
   
   static final Object[][] contents = {
      { "Key_String_Title", "\u8fdc\u7a0b\u7ba1\u7406" },
      { "Key_String_SnapinName", "\u8fdc\u7a0b\u7ba1\u7406" } ,
      { "Key_String_SnapinDescription", "\u8fdc\u7a0b\u7ba1\u7406\u54ac\u63a5\u6a21\u5757" } ,
      { "Key_String_RemoteManagementMenu", "ZENworks \u8fdc\u7a0b\u7ba1\u7406 (&M)" } ,
      { "Key_String_RemoteConsoleMenu", "\u8fdc\u7a0b\u63a7\u5236\u53f0(&C)" } ,
      { "Key_String_WindowsMenuItem", "&Windows" } ,
      { "Key_String_Windows", "Windows" } ,
      { "Key_String_NetWareMenuItem", "&NetWare" } ,
      { "Key_String_NetWare", "NetWare" } ,
      { "Key_String_LinuxMenuItem", "&LINUX" } ,
      { "Key_String_Linux", "LINUX" } ,
      { "Key_String_UnixMenuItem", "UNIX(&U)" } ,
      { "Key_String_Unix", "UNIX" } ,
      { "Key_String_AgentLabel", "\u4ee3\u7406(&A)" } ,
      { "Key_String_PasswordLabel", "\u53e3\u4ee4(&P)" } ,
      { "Key_String_OperationLabel", "\u64cd\u4f5c(&N)" } ,
      { "Key_String_RemoteControlTerminalLabel", "\u8fdc\u7a0b\u63a7\u5236 Linux \u7ec8\u7aef" } ,
      { "Key_String_RemoteControlLabel", "\u8fdc\u7a0b\u63a7\u5236" } ,
      { "Key_String_RemoteViewLabel", "\u8fdc\u7a0b\u67e5\u770b" } ,
      { "Key_String_FileTransferLabel", "\u6587\u4ef6\u4f20\u9001" } ,
      { "Key_String_DiagnosticsLabel", "\u8bca\u65ad" } ,
      { "Key_String_RemoteExecuteLabel", "\u8fdc\u7a0b\u6267\u884c" } ,
      { "Key_String_IPAddressAccessibleName", "\u4ee3\u7406 IP \u5730\u5740" } ,
      { "Key_String_IPAddressAccessibleDescription", "\u672a\u80fd\u8f93\u5165\u4ee3\u7406\u7684 IP \u5730\u5740" } ,
      { "Key_String_PasswordAccessibleName", "\u4ee3\u7406\u53e3\u4ee4" } ,
      { "Key_String_PasswordAccessibleDescription", "\u672a\u80fd\u8f93\u5165\u4ee3\u7406\u7684\u53e3\u4ee4" } ,
      { "Key_String_OperationAccessibleName", "\u8fdc\u7a0b\u7ba1\u7406\u64cd\u4f5c" } ,
      { "Key_String_OperationAccessibleDescription", "\u672a\u80fd\u8f93\u5165\u60a8\u8981\u6267\u884c\u7684\u8fdc\u7a0b\u7ba1\u7406\u64cd\u4f5c" } ,
      { "Key_String_IPAddressMissingError", "1751: \u8f93\u5165\u76ee\u6807\u673a\u5668\u7684 IP \u5730\u5740\u6216 DNS \u540d\u79f0\u3002" } ,
      { "Key_String_VerifyIPAddressError", "1752: IP \u5730\u5740\u6216 DNS \u540d\u79f0\u4e0d\u5b58\u5728\u3002\n\u8f93\u5165\u6709\u6548\u7684 IP \u5730\u5740\u6216 DNS \u540d\u79f0\u5e76\u91cd\u8bd5\u3002" } ,
      { "Key_String_LocalOperationError", "1753: \u65e0\u6cd5\u542f\u52a8\u4e0e\u672c\u5730\u673a\u5668\u7684\u8fdc\u7a0b\u4f1a\u8bdd\u3002" } ,
      { "Key_String_PasswordMissingError", "1754: \u672a\u8f93\u5165\u4efb\u4f55\u53e3\u4ee4\u3002\u5728\u76ee\u6807\u673a\u5668\u4e0a\u8f93\u5165\u53e3\u4ee4\u8bbe\u7f6e\u3002" } ,
      { "Key_String_UnableToLaunchRC", "1755: \u65e0\u6cd5\u8d77\u52a8\u8fdc\u7a0b\u63a7\u5236\u3002Rcconsole.exe \u4e0d\u5b58\u5728\u3002\n\u91cd\u65b0\u5b89\u88c5 ZENworks Remote Management \u54ac\u63a5\u6a21\u5757\u3002" } ,
      { "Key_String_UnableToLaunchRV", "1756: \u65e0\u6cd5\u8d77\u52a8\u8fdc\u7a0b\u67e5\u770b\u3002Rcconsole.exe \u4e0d\u5b58\u5728\u3002\n\u91cd\u65b0\u5b89\u88c5 ZENworks Remote Management \u54ac\u63a5\u6a21\u5757\u3002" } ,
      { "Key_String_PropertyFileMissingError", "1757: query.properties \u6587\u4ef6\u4e0d\u5b58\u5728\u3002\u91cd\u65b0\u5b89\u88c5 ZENworks Remote Management \u54ac\u63a5\u6a21\u5757\u3002" } ,
      { "Key_String_PropertyFileReadError", "1758: query.properties \u6587\u4ef6\u5df2\u635f\u574f\u6216\u4e0d\u5b58\u5728\u3002\u91cd\u65b0\u5b89\u88c5 ZENworks Remote Management \u54ac\u63a5\u6a21\u5757\u3002" } ,
      { "Key_String_InvalidDisplayNumberError", "1761: \u8f93\u5165\u6709\u6548\u7684\u663e\u793a\u5668\u7f16\u53f7\u3002" } ,
      { "Key_String_UnableToLaunchPuTTY", "1763: \u65e0\u6cd5\u8d77\u52a8 Unix \u8fdc\u7a0b\u63a7\u5236\u3002Putty.exe \u4e0d\u5b58\u5728\u3002\n\u91cd\u65b0\u5b89\u88c5 ZENworks Remote Management \u54ac\u63a5\u6a21\u5757\u3002" } ,
      { "Key_String_VerifyIPAddress", "\u72b6\u6001: \u6b63\u5728\u6821\u9a8c IP \u5730\u5740..." } ,
      { "Key_String_Button_OK", "\u786e\u5b9a(&O)" } ,
      { "Key_String_Button_Cancel", "\u53d6\u6d88(&C)" } ,
      { "Key_String_Button_Help", "\u5e2e\u52a9(&H)" } ,
      { "Key_String_Error", "\u9519\u8bef" } ,
   };

}
