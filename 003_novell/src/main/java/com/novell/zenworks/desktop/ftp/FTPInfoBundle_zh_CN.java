package com.novell.zenworks.desktop.ftp;

import java.util.ListResourceBundle;

/**
 * This class contains the strings pertaining to all the screen information like the
 * column headers of the list, menus, menuItems, Dialog messages.  The Screen Information
 * is incorporated into the list. This class has support for internationalisation. It provides the Simplified Chinese (zh_CN) strings.
 * 
 */
public class FTPInfoBundle_zh_CN extends ListResourceBundle
{
	/** List of Contents of this class */
	static final Object[][] contents = {

		{"Key_String_FileMenu", "\u6587\u4ef6(&F)"},//\u6587\u4ef6(File)
		{"Key_String_EditMenu","\u7f16\u8f91(&E)"}, //\u7F16\u8F91(Edit)
		{"Key_String_HelpMenu", "\u5e2e\u52a9(&H)"},  //\u5E2E\u52A9(Help)
		{"Key_String_viewMenu", "\u89c6\u56fe(&V)"}, //\u89c6\u56fe(View)
		{"Key_String_OperatorStation", "\u64cd\u4f5c\u5458\u7ad9"},  //Operator Station 
		{"Key_String_NewFolder", "\u65b0\u5efa\u6587\u4ef6\u5939(&W)"},  //New Folder
		{"Key_String_Properties","\u5c5e\u6027(&R)"},  //Properties
		{"Key_String_Rename", "\u91cd\u547d\u540d(&R)"},  //Rename
		{"Key_String_Delete", "\u5220\u9664(&L)"},  //Delete
		{"Key_String_View", "\u89c6\u56fe"},  //View
		{"Key_String_Exit", "\u9000\u51fa(&X)"},  //Exit
		{"Key_String_Cut", "\u526a\u5207(&T)"},  //Cut
		{"Key_String_Copy", "\u590d\u5236(&C)"},  //Copy
		{"Key_String_Paste", "\u7c98\u8d34(&S)"},  //Paste
		{"Key_String_Upload", "\u4e0a\u8f7d(&U)"},  //Upload
		{"Key_String_Download", "\u4e0b\u8f7d(&L)"},  //Download
		{"Key_String_SelectAll", "\u5168\u9009(&S)"},  //Select All
		{"Key_String_CancelAll", "\u5168\u90e8\u53d6\u6d88(&A)"},  //Unselect All
		{"Key_String_Refresh", "\u5237\u65b0(&R)"},  //Refresh
		{"Key_String_HelpTopics", "\u5e2e\u52a9\u4e3b\u9898(&H)"},  //Help Topics
		{"Key_String_AboutFTP", "\u5173\u4e8e FTP(&A)"},  //About FTP
		{"Key_String_OperatorStation", "\u64cd\u4f5c\u5458\u7ad9"},  //Operator Station
		{"Key_String_TargetStation", "\u76ee\u6807\u7ad9"},  //Target Station
		{"Key_String_TransferToOperatorStation", "\u4f20\u9001\u5230\u64cd\u4f5c\u5458\u7ad9"},  //Transfer to Operator Station
		{"Key_String_TransferToTargetStation", "\u4f20\u9001\u5230\u76ee\u6807\u7ad9"},  //Transfer to Target Station
		{"Key_String_Transfer", "\u4f20\u9001"},  //Transfer
		{"Key_String_OpenWith", "\u6253\u5f00\u65b9\u5f0f(&E)..."},  //Open With...
		{"Key_String_Open", "\u6253\u5f00(&O)"},  //Open
		{"Key_String_OperatorStation", "\u64cd\u4f5c\u5458\u7ad9"},  //Operator Station
		{"Key_String_TargetStation", "\u76ee\u6807\u7ad9"},  //Target Station
		{"Key_String_leftDirUp", "\u5411\u4e0a\u4e00\u7ea7"},  //Up arrow to go one level up 
		{"Key_String_rightDirUp", "\u5411\u4e0a\u4e00\u7ea7"},  //Up arrow to go one level up 
		{"Key_String_ErrorRetrievingFiles","1601: \u65e0\u6cd5\u4ece\u6587\u4ef6\u7cfb\u7edf\u68c0\u7d22\u4fe1\u606f\u3002"},  //Failed to retrieve information from FileSystem.
		{"Key_String_ErrorMessage","\u6587\u4ef6\u4f20\u9001"},  //File Transfer
		{"Key_String_ErrorDeletingDir", "1602: \u65e0\u6cd5\u5220\u9664\u76ee\u5f55\u3002\u60a8\u8bd5\u56fe\u5220\u9664\u7684\u76ee\u5f55\u4e2d\n\u5305\u542b\u6587\u4ef6"},  //Can't delete directory. The dir being deleted has files in it\n \n 
		{"Key_String_ErrorDeletingFile", "1603: \u65e0\u6cd5\u5220\u9664\u6587\u4ef6\uff1a\u6587\u4ef6\u4e0d\u5b58\u5728\n\u6216\u8005\u53ef\u80fd\u6b63\u5728\u4f7f\u7528\u4e2d\u3002"},  //Can't delete file. The file may not exist or may be used by some other process. \n 
		{"Key_String_ErrorRenamingFile", "1604: \u65e0\u6cd5\u91cd\u547d\u540d\u6587\u4ef6\uff1a\u8be5\u6587\u4ef6\u4e0d\u5b58\u5728\n\u6216\u8005\u53ef\u80fd\u6b63\u5728\u4f7f\u7528\u4e2d\u3002"},  //Can't Rename file. The file may not exist or may be used by some other process. \n 
		{"Key_String_ErrorGettingDate", "1605: \u7531\u4e8e\u5b89\u5168\u8fdd\u4f8b\u800c\u65e0\u6cd5\u68c0\u7d22\u6587\u4ef6\u7684\u65e5\u671f\u3002"},  //Can't get file date due to security violation
		{"Key_String_ErrorGettingTime", "1606: \u7531\u4e8e\u5b89\u5168\u8fdd\u4f8b\u800c\u65e0\u6cd5\u68c0\u7d22\u6587\u4ef6\u7684\u521b\u5efa\u65f6\u95f4\u3002"},  //Can't get file creation time due to security violation
		{"Key_String_ErrorGettingType", "1607: \u7531\u4e8e\u5b89\u5168\u8fdd\u4f8b\u800c\u65e0\u6cd5\u68c0\u7d22\u6587\u4ef6\u7c7b\u578b\u3002"},  //Can't get file type due to security violation
		{"Key_String_ErrorGettingSize", "1608: \u7531\u4e8e\u5b89\u5168\u8fdd\u4f8b\u800c\u65e0\u6cd5\u68c0\u7d22\u6587\u4ef6\u5927\u5c0f\u3002"},  //Can't get file size due to security violation
		{"Key_String_ErrorCheckingExistance", "1609: \u7531\u4e8e\u5b89\u5168\u8fdd\u4f8b\u65e0\u6cd5\u68c0\u67e5\u6587\u4ef6\u662f\u5426\u5b58\u5728\u3002"},  //Can't check file existance due to security violation
		{"Key_String_ErrorGetting_OS_Type", "1610: \u65e0\u6cd5\u83b7\u53d6\u76ee\u6807\u7ad9\u7684\u64cd\u4f5c\u7cfb\u7edf\u7c7b\u578b\u3002"},  //Unable to get Operating System type of Target Station.
		{"Key_String_ErrorRecognisingInfoFromServer", "1611: \u65e0\u6cd5\u8bc6\u522b FTP \u670d\u52a1\u5668\u53d1\u9001\u7684\u6709\u5173\u53d7\u7ba1\u5de5\u4f5c\u7ad9\u7684\u4fe1\u606f\u3002"},  //Unable to recognise the information about the managed station given by FTP Server
		{"Key_String_OS_Type_Not_Supported", "1612: \u8fdc\u7a0b\u7ba1\u7406\u4e0e\u73b0\u6709\u7684\u64cd\u4f5c\u7cfb\u7edf\u7248\u672c\u4e0d\u517c\u5bb9\u3002 "},  //Remote Management is not compatible to the current OS version.
		{"Key_String_Error_Connecting_To_Server", "1613: \u8fde\u63a5\u5230\u670d\u52a1\u5668\u65f6\u53d1\u751f\u7f51\u7edc\u9519\u8bef\u3002"}, //Network error occurred while connecting to server.
		{"Key_String_Error_Locating_Server", "1614: \u65e0\u6cd5\u901a\u8fc7\u6307\u5b9a\u7684 IP \u5730\u5740\u627e\u5230\u53d7\u7ba1\u5de5\u4f5c\u7ad9\u3002"},  //Unable to locate Managed Station for the given IP address
		{"Key_String_Error_Getting_Streams", "1615: \u65e0\u6cd5\u83b7\u53d6\u63a7\u5236\u5957\u63a5\u5b57\u7684\u6d41\u3002"},  //Unable to get stream for the control socket.
		{"Key_String_Server_Is_Down", "1616: FTP \u670d\u52a1\u5668\u5df2\u505c\u673a\u6216\u8005\u4e0e FTP \n\u670d\u52a1\u5668\u7684\u8fde\u63a5\u5df2\u5173\u95ed\u3002"},  //FTP Server is down or the connection to FTP Server has closed.
		{"Key_String_Error_In_Communication", "1617: \u65e0\u6cd5\u83b7\u53d6\u6765\u81ea\u670d\u52a1\u5668\u7684\u7b54\u590d\u3002"},  //Unable to get reply from server.
		{"Key_String_Not_Connected_To_Server", "1618: \u4e0e\u670d\u52a1\u5668\u7684\u8fde\u63a5\u4e22\u5931\u3002"},  //Connection to server lost.
		{"Key_String_Unrecognisable_Reply", "1619: \u7531\u4e8e\u6765\u81ea\u670d\u52a1\u5668\u7684\u7b54\u590d\u65e0\u6cd5\u8bc6\u522b\uff0c\n\u6240\u4ee5\u65e0\u6cd5\u68c0\u7d22\u8fdc\u7a0b\u5de5\u4f5c\u7ad9\u4e0a\u7684\u5f53\u524d\u76ee\u5f55"},  //Can't retrieve current directory on the remote workstation, as reply from the server is unrecognisable.
		{"Key_String_Error_While_LogOut", "1620: \u4e0e FTP \u670d\u52a1\u5668\u901a\u4fe1\u65f6\u53d1\u751f\u7f51\u7edc\u9519\u8bef\u3002\n\u65e0\u6cd5\u6ce8\u9500"},  //Error in communication with FTP Server. Couldn't logged out
		{"Key_String_Error_Creating_Server_Socket", "1621: \u65e0\u6cd5\u521b\u5efa\u670d\u52a1\u5668\u5957\u63a5\u5b57\u3002"},  //Unable to Create Server Socket.
		{"Key_String_Error_Getting_Streams_For_DataConnection", "1622: \u65e0\u6cd5\u83b7\u53d6\u6570\u636e\u5957\u63a5\u5b57\u7684\u6d41\u3002"},  //Unable to get Streams for Data Connection.
		{"Key_String_Error_Reading_From_DataConnection", "1623: \u5728\u6587\u4ef6\u4f20\u9001\u671f\u95f4\u65e0\u6cd5\u6267\u884c\u8bfb\u64cd\u4f5c\u3002"},  //Unable to perform read operation during file transfer.
		{"Key_String_Error_Closing_Socket_For_DataConnection", "1624: \u65e0\u6cd5\u63a5\u6536\u6765\u81ea\u670d\u52a1\u5668\u7684\u786e\u8ba4\u4fe1\u606f\u3002"},  //Unable to receive Acknowledgement from Server
		{"Key_String_Error_Closing_ServerSocket_For_DataConnection", "1625: \u65e0\u6cd5\u7ed3\u675f\u6587\u4ef6\u4f20\u9001\u4f1a\u8bdd\u3002 "},  //Unable to abort file transfer session 
		{"Key_String_Error_Getting_Address_For_LocalHost", "1626: \u65e0\u6cd5\u83b7\u53d6\u672c\u5730\u4e3b\u673a\u7684\u5730\u5740\u3002"},  //Unable to get address for local host
		{"Key_String_Error_Pasv_Command_Not_Accepted", "1627: \u8fdc\u7a0b\u7ba1\u7406\u4ee3\u7406\u4e0d\u63a5\u53d7 PASV \u547d\u4ee4\u3002\n"},  //RM AGent did not accept PASV command.\n 
		{"Key_String_Error_Occured_In_Recognising_DirListing", "1628: \u65e0\u6cd5\u8bc6\u522b\u4ece FTP \u670d\u52a1\u5668\u63a5\u6536\u5230\u7684\u76ee\u5f55\u5217\u8868\u3002"},  //Unable to recognise the directory listing received from FTP Server.
		{"Key_String_Error_File_Doesnt_Exist", "\u6587\u4ef6\u5728\u64cd\u4f5c\u5458\u7ad9\u4e0a\u4e0d\u5b58\u5728"},  //File doesnt exists on Operator Station
		{"Key_String_Cancel_Entire_Transfer", "\u60f3\u8981\u4e2d\u6b62\u5269\u4f59\u6587\u4ef6/\u6587\u4ef6\u5939\u7684\u4f20\u9001\u5417\uff1f"},  //Cancel remaining files/folders transfer?
		{"Key_String_Server_Is_Busy", "1630: \u65e0\u6cd5\u5efa\u7acb\u4e0e FTP \u670d\u52a1\u5668\u7684\u8fde\u63a5\u3002FTP \u670d\u52a1\u5668\u6b63\u5fd9"},  //Connection to FTP Server could not be established. FTP Server is busy
		{"Key_String_Server_Is_GoingDown", "1631: \u670d\u52a1\u5668\u5173\u95ed\u65f6\u6b64\u670d\u52a1\u4e0d\u53ef\u7528\u3002"},  //This service is unavailable while the server is shutting down.
		{"Key_String_Title_String", "\u6587\u4ef6\u4f20\u9001"},  //File Transfer
		{"Key_String_Title_String_By", " \u65b9\u5f0f "},  //By 
		{"Key_String_DirectoryName", "\u4ece\u4ee5\u4e0b\u76ee\u5f55\uff1a"},  //From Directory:
		{"Key_String_Deleting_File", "\u6b63\u5728\u5220\u9664\u6587\u4ef6..."},  //Deleting file...
		{"Key_String_UserName_Not_Accepted", "1632: \u65e0\u6cd5\u63a5\u53d7\u8be5\u7528\u6237\u540d"},  //Couldn't accept the username
		{"Key_String_PassWord_Not_Accepted", "1633: FTP \u670d\u52a1\u5668\u4e0d\u63a5\u53d7\u8be5\u53e3\u4ee4"},  //FTP Server didn't accept the password
		{"Key_String_CouldNot_Change_Directory_OnRemote", "1634: \u60a8\u4e0d\u5177\u6709\u8bbf\u95ee\u8fdc\u7a0b\u5de5\u4f5c\u7ad9\u4e0a\u9009\u5b9a\u76ee\u5f55\u7684\u6743\u9650\u3002"},  //User does not have permission to access the selected directory on the remote workstation. 
		{"Key_String_Insufficient_Rights_To_Directory_Or_Directory_Not_Exists", "1635: \u60a8\u4e0d\u5177\u6709\u8bbf\u95ee\u6b64\u76ee\u5f55\u7684\u6743\u9650\u6216\u8005\n\u6b64\u76ee\u5f55\u6b63\u5728\u4f7f\u7528\u4e2d\u3002"},  //User does not have rights to access this dir \nor This directory might be in use 
		{"Key_String_Error_while_Closing_FTP", "1636: \u65e0\u6cd5\u7ed3\u675f\u6587\u4ef6\u4f20\u9001\u4f1a\u8bdd\u3002"},  //Unable to abort file transfer session		
		{"Key_String_Unexpected_Error_During_FTP", "1637: \u5728\u6587\u4ef6\u4f20\u9001\u4f1a\u8bdd\u671f\u95f4\u53d1\u751f\u610f\u5916\u9519\u8bef\u3002"},  //Unexpected error occurred during file transfer session
		{"Key_String_Performed_FTP_WithOut_Authenticating_To_FTP_Server", "1638: \u542f\u52a8\u6587\u4ef6\u4f20\u9001\u4f1a\u8bdd\u4e4b\u524d\u5fc5\u987b\u5411 FTP \u670d\u52a1\u5668\u9274\u5b9a\u3002"},  //Performed FTP without Authenticating to FTP Server
		{"Key_String_FTP_Server_Unable_To_Process_Command", "1639: FTP \u670d\u52a1\u5668\u65e0\u6cd5\u5904\u7406\u547d\u4ee4\uff0c\u56e0\u4e3a\u6587\u4ef6\u6b63\u5728\u4f7f\u7528\u4e2d\u3002"},  //FTP Server Unable To Process Command since the file is in use.
		{"Key_String_Remote_File_Is_In_Use", "1640: \u53d7\u7ba1\u5de5\u4f5c\u7ad9\u4e0a\u7684\u6587\u4ef6\u6b63\u5728\u4f7f\u7528\u4e2d\u3002"},  //The file on managed station is in use 
		{"Key_String_FileName_Not_Acceptable", "1641: \u6587\u4ef6\u540d\u4e2d\u5305\u542b\u65e0\u6548\u5b57\u7b26\u3002\n\u8bf7\u6307\u5b9a\u4e00\u4e2a\u6709\u6548\u6587\u4ef6\u540d\u3002"},  //could not accept the name of the file. \n Specify a valid filename.
		{"Key_String_Insufficient_Storage_Space", "1642: \u53d7\u7ba1\u5de5\u4f5c\u7ad9\u6ca1\u6709\u8db3\u591f\u7684\u5b58\u50a8\u7a7a\u95f4\u3002"},  //Managed Station has insufficient storage space.
		{"Key_String_Network_Error_In_Opening_Connection", "1643: \u6587\u4ef6\u4f20\u9001\u4f1a\u8bdd\u671f\u95f4\u53d1\u751f\u7f51\u7edc\u9519\u8bef\u3002"},  //Network error occurred during file transfer session
		{"Key_String_Directory_In_Use", "1644: \u53d7\u7ba1\u5de5\u4f5c\u7ad9\u4e0a\u7684\u76ee\u5f55\u6b63\u5728\u4f7f\u7528\u4e2d\u3002"},  //The directory on the managed station is in use
		{"Key_String_Server_Unable_To_Process_ParameterSettings_Command", "1645: FTP \u670d\u52a1\u5668\u65e0\u6cd5\u63a5\u53d7\u6587\u4ef6\u4f20\u9001\u53c2\u6570\u3002"},  //FTP Server unable to accept the parameter settings of file transfer.
		{"Key_String_DataTransfer_Aborted", "1646: \u4f20\u9001\u6587\u4ef6\u65f6\u6570\u636e\u4f20\u9001\u64cd\u4f5c\u88ab\u4e2d\u6b62\u3002"},  //Data Transmission Aborted while transferring file.
		{"Key_String_File_System_Error", "1647: \u4f20\u9001\u6587\u4ef6\u65f6\u53d1\u751f\u6587\u4ef6\u7cfb\u7edf\u9519\u8bef\u3002"},  //FileSystem error occurred while transferring file.
		{"Key_String_Could_Not_Transfer_File", "1648: \u65e0\u6cd5\u4f20\u9001\u8be5\u6587\u4ef6\u3002"},  //Could not transfer the file
		{"Key_String_File_Not_Exists_Or_PermissionDenied", "1649: \u8be5\u6587\u4ef6\u4e0d\u5b58\u5728\u6216\u8005\u8bb8\u53ef\u6743\u88ab\u62d2\u7edd\u3002"},  //The file does not exists or permission denied.
		{"Key_String_Could_Not_Get_FileList", "1650: \u65e0\u6cd5\u83b7\u53d6\u8fdc\u7a0b\u5de5\u4f5c\u7ad9\u4e0a\u7684\u6587\u4ef6\u5217\u8868\u3002"},  //Could not get file list on remote workstation.
		{"Key_String_NetwokError_While_Getting_FileList", "1651: \u68c0\u7d22\u53d7\u7ba1\u5de5\u4f5c\u7ad9\u4e0a\u7684\u6587\u4ef6\u5217\u8868\u65f6\u53d1\u751f\u7f51\u7edc\u9519\u8bef\u3002"},  //Network Error occurred while retrieving list of files on managed station.
		{"Key_String_DataTransfer_Aborted_For_FileList", "1652: \u68c0\u7d22\u53d7\u7ba1\u5de5\u4f5c\u7ad9\u4e0a\u7684\u6587\u4ef6\u5217\u8868\u65f6\u6587\u4ef6\u4f20\u9001\u4f1a\u8bdd\u88ab\u4e2d\u6b62\u3002"},  //File Transmission Aborted while retrieving list of files on managed station.
		{"Key_String_FileSystem_Error_For_FileList", "1653: \u4ece\u53d7\u7ba1\u5de5\u4f5c\u7ad9\u68c0\u7d22\u6587\u4ef6\u5217\u8868\u65f6\u6587\u4ef6\u7cfb\u7edf\u4e2d\u53d1\u751f\u9519\u8bef\u3002"},  //FileSystem error occurred while retrieving list of files  from managed station.
		{"Key_String_File_Not_Renamed", "1654: \u65e0\u6cd5\u91cd\u547d\u540d\u6587\u4ef6\u3002\n\u8be5\u6587\u4ef6\u4e0d\u5b58\u5728\u6216\u8005\u8bbf\u95ee\u88ab\u62d2\u7edd\u3002"},  //File Not Renamed. file may not exist or may be access permission may be denied.
		{"Key_String_FileName_Not_Accepted", "1655: \u670d\u52a1\u5668\u4e0d\u63a5\u53d7\u6240\u6307\u5b9a\u7684\u6587\u4ef6\u540d\u3002"},  //Server didn't accept the specified filename.
		{"Key_String_Access_Denied", "1656: \u60a8\u6ca1\u6709\u8db3\u591f\u7684\u6743\u9650\u53ef\u6267\u884c\u6b64\u64cd\u4f5c\u3002"},  //you doesn't have Suitable Rights to perfrom this operation. 
		{"Key_String_Directory_Not_Deleted_Contains_Files", "1657: \u65e0\u6cd5\u5220\u9664\u76ee\u5f55\uff1a\n\u60a8\u8bd5\u56fe\u5220\u9664\u7684\u76ee\u5f55\u4e2d\u5305\u542b\u6b63\u5728\u4f7f\u7528\u7684\u6587\u4ef6\u3002"},  //Could not delete the directory: \n The directory contains files which are in use. 
		{"Key_String_Unable_To_Create_Directory", "1658: \u65e0\u6cd5\u521b\u5efa\u6307\u5b9a\u7684\u76ee\u5f55\uff0c\u8fd9\u662f\u7531\u4e8e\u8be5\u76ee\u5f55\u5df2\u5b58\u5728\u6216\u5176\u540d\u79f0\u65e0\u6548\u3002"},  //Could not create the specified directory, since it may already be existing or its name is invalid.
		{"Key_String_PermissionDenied_Or_DiskFull", "1659: \u6743\u9650\u88ab\u62d2\u7edd\u6216\u78c1\u76d8\u5df2\u6ee1"},  //Permission Denied or Disk Full.
		{"Key_String_Unable_To_Find_CurrentDirectory", "1660: FTP \u670d\u52a1\u5668\u65e0\u6cd5\u5904\u7406\u5728\u53d7\u7ba1\u5de5\u4f5c\u7ad9\u4e0a\u67e5\u627e\u5f53\u524d\u76ee\u5f55\u7684\u547d\u4ee4\u3002"},  //Could not process the command to search the current directory on Managed Station.
		{"Key_String_Permission_Denied_To_Find_Current_Directory", "1661: \u65e0\u6cd5\u67e5\u627e\u8fdc\u7a0b\u673a\u5668\u4e0a\u7684\u5f53\u524d\u76ee\u5f55\u3002\u8bb8\u53ef\u6743\u88ab\u62d2\u7edd"},  //Could not search the current directory on remote machine. Permission Denied
		{"Key_String_Could_Not_Cancel_Transfer", "1662: \u65e0\u6cd5\u53d6\u6d88\u4f20\u9001\u64cd\u4f5c"},  //Could not cancel the transfer operation
		{"Key_String_Unable_ToFind_RemoteSystemType", "1663: \u65e0\u6cd5\u67e5\u627e\u8fdc\u7a0b\u7cfb\u7edf\u7c7b\u578b\u3002"},  //Could not search remote system type
		{"Key_String_Permission_Yes", "\u662f"}, //"Yes"
		{"Key_String_Permission_YesForAll", "\u5168\u90e8\u4e3a\u662f"}, //"Yes To All"
		{"Key_String_Permission_No", "\u5426"},  //"No"
		{"Key_String_Permission_Replace", "\u66ff\u6362(&R)"},  //Replace
		{"Key_String_Permission_ReplaceAll", "\u5168\u90e8\u66ff\u6362(&A)"},	//Replace All
		{"Key_String_Permission_Cancel", "\u53d6\u6d88(&C)"}, //Cancel
		{"Key_String_Permission_OK", "\u786e\u5b9a(&O)"},  //OK
		{"Key_String_Permission_Skip", "\u8df3\u8fc7(&S)"},  //Skip
		{"Key_String_Title_RemoteManagement", "\u6587\u4ef6\u4f20\u9001"},  //Remote WorkStation Management
		{"Key_String_DeletingFile", "\u6b63\u5728\u5220\u9664\u6587\u4ef6"},	 //Deleting file
		{"Key_String_Do_You_Want_To_Delete_File", "\u786e\u5b9e\u8981\u5220\u9664\u6b64\u6587\u4ef6\u5417\uff1f"},  //Are you sure want to delete this file?
		{"Key_String_DeletingDirectory", "\u6b63\u5728\u5220\u9664\u76ee\u5f55"},	 //Deleting Directory
		{"Key_String_Do_You_Want_To_Delete_Directory", "\u786e\u5b9e\u8981\u5220\u9664\u6b64\u76ee\u5f55\u5417\uff1f"},  //Are You sure want to delete this Directory?
		{"Key_String_RenamingDirectory", "\u91cd\u547d\u540d\u76ee\u5f55"},   // Renaming Directory
		{"Key_String_Enter_NewName", "\u4e3a\u4ee5\u4e0b\u5bf9\u8c61\u8f93\u5165\u65b0\u540d\u79f0"},  //Enter the New Name for
		{"Key_String_RenamingFile", "\u6b63\u5728\u91cd\u547d\u540d\u6587\u4ef6"},   // Renaming  File
		{"Key_String_Creating_Directory", "\u6b63\u5728\u521b\u5efa\u76ee\u5f55"},   // Creating Directory
		{"Key_String_Enter_Directory_Name", "\u8f93\u5165\u76ee\u5f55\u7684\u540d\u79f0"},  //Enter the Name of Directory
		{"Key_String_Exception_Files_Can_Not_Be_Transferred_On_To_Same_Machine", "\u53ea\u80fd\u5c06\u6587\u4ef6\u4ece\u672c\u5730\u7cfb\u7edf\u4f20\u9001\u5230\u8fdc\u7a0b\u7cfb\u7edf\uff0c\u6216\u8005\u4ece\u8fdc\u7a0b\u7cfb\u7edf\u4f20\u9001\u5230\u672c\u5730\u7cfb\u7edf"},  //Files can be transferred only from local system to remote system, or from remote system vice versa.
		{"Key_String_File_Already_Exists", "\u5e26\u6709\u6307\u5b9a\u540d\u79f0\u7684\u6587\u4ef6/\u6587\u4ef6\u5939\u5df2\u7ecf\u5b58\u5728\u3002\u8bf7\u53e6\u5916\u6307\u5b9a\u4e00\u4e2a\u540d\u79f0\u3002"},  //File/Folder with the specified name already exists. Please specify a different name.
		{"Key_String_Directory_Already_Exists", "\u5e26\u6709\u6307\u5b9a\u540d\u79f0\u7684\u6587\u4ef6/\u6587\u4ef6\u5939\u5df2\u7ecf\u5b58\u5728\u3002\u8bf7\u53e6\u5916\u6307\u5b9a\u4e00\u4e2a\u540d\u79f0\u3002"},  //File/Folder with the specified name already exists. Please specify a different name.
		{"Key_String_Equivalent_File_Exists", "\u5e26\u6709\u6307\u5b9a\u540d\u79f0\u7684\u7b49\u6548\u6587\u4ef6\u5df2\u7ecf\u5b58\u5728\u3002"},  //Equivalent File with the specified name already exists.
		{"Key_String_Could_Not_Delete_File", "\u65e0\u6cd5\u5220\u9664\u73b0\u6709\u6587\u4ef6"},  //Couldnt delete the existing file.
		{"Key_String_Name_CanNot_Contain_More_Than_200Chars", "\u540d\u79f0\u4e0d\u80fd\u4e3a\u7a7a\uff0c\u4e0d\u5e94\u5305\u542b  \\ / : * ? \" < > |  \u5b57\u7b26\uff0c\n\u5e76\u4e14\u4e0d\u80fd\u8d85\u8fc7 200 \u4e2a\u5b57\u7b26 "},  //Name cannot be blank, shouldnt contain \\ / : * ? " < > | characters \n and must not exceed 200 characters 
		{"Key_String_And_CanNot_Contain", "\u4e14\u4e0d\u80fd\u5305\u542b "},  //And cannot contain 
		{"Key_String_Already_Exists", "\u5df2\u5b58\u5728"},  //already exists
		{"Key_String_File", "\u6587\u4ef6"},  //File
		{"Key_String_FileName_Equivalent_To", "\u6587\u4ef6\u540d\u7b49\u6548\u4e8e "},  //File name equivalent to
		{"Key_String_FileName", "\u6587\u4ef6\u540d\uff1a"},  //File name:
		{"Key_String_Size_In_Bytes", "\u6587\u4ef6\u5927\u5c0f\uff1a"},  //Size(in bytes):
		{"Key_String_Bytes_Transferred", "\u4f20\u9001\u7684\u6570\u636e\uff1a"},  //Bytes Transferred:
		{"Key_String_Transferring_File_To", "\u6587\u4ef6\u4f20\u9001\u5230 "},  //Transferring file to
		{"Key_String_Deleting_File_From", "\u6b63\u5728\u4ece\u4ee5\u4e0b\u4f4d\u7f6e\u5220\u9664\u6587\u4ef6 "},  //Deleting file from
		{"Key_String_Cut_And_Paste_In_Progress", "\u6587\u4ef6\u4f20\u9001\u7684\u526a\u5207\u7c98\u8d34\u64cd\u4f5c\u6b63\u5728\u8fdb\u884c"},  //File Transfer Cut and Paste Operation is in progress
		{"Key_String_Copy_And_Paste_In_Progress", "\u6587\u4ef6\u4f20\u9001\u7684\u590d\u5236\u7c98\u8d34\u64cd\u4f5c\u6b63\u5728\u8fdb\u884c"},  //File Transfer Copy and Paste Operation is in progress
		{"Key_String_Delete_In_Progress", "\u6587\u4ef6\u4f20\u9001\u5220\u9664\u64cd\u4f5c\u6b63\u5728\u8fdb\u884c"},  //File Transfer Delete Operation is in progress
		{"Key_String_View_The_File", "\u67e5\u770b\u6587\u4ef6\uff1a "},   //View the file: 
		{"Key_String_LocationOf_Tool", "\u5de5\u5177\u7684\u4f4d\u7f6e"},  //Location of Tool
		{"Key_String_Browse", "\u6d4f\u89c8(&B)"},  //Browse
		{"Key_String_Select_Tool_To_View_File", "\u9009\u62e9\u4e00\u4e2a\u5de5\u5177\u6765\u67e5\u770b\u8be5\u6587\u4ef6"},  //Select a tool to view the file
		{"Key_String_Could_Not_Launch_With_Given_Tool", "1664: \u65e0\u6cd5\u542f\u7528\u6307\u5b9a\u7684\u5de5\u5177"},  //Could not launch with given tool
		{"Key_String_Last_Modified_Date", "\u6700\u540e\u4fee\u6539\u65e5\u671f\uff1a"},  //Last modified date:
		{"Key_String_Last_Modified_Time", "\u6700\u540e\u4fee\u6539\u65f6\u95f4\uff1a"},  //Last modified time:
		{"Key_String_Directory_Name", "\u76ee\u5f55\u540d\uff1a"},  //Directory name:
		{"Key_String_Title_Properties", "\u5c5e\u6027"},  //Properties
		{"Key_String_Connection_Reset_By_Peer", "\u8fde\u63a5\u88ab\u540c\u7ea7\u91cd\u65b0\u8bbe\u7f6e"},  //Connection reset by peer
		{"Key_String_Error_In_Loading_Images", "1665: \u88c5\u8f7d\u6620\u8c61\u65f6\u51fa\u9519\uff01\uff01\uff01"},  //Error in loading images!!!
		{"Key_String_Directory", "\u76ee\u5f55 "},  //Directory
		{"Key_String_Does_Not_Exist", " \u4e0d\u5b58\u5728"},  //Does not exist
		{"Key_String_Enter_Valid_Directory", "\u8f93\u5165\u6709\u6548\u76ee\u5f55"},  //Enter valid directory
		{"Key_String_Not_Exists_Or_MayBe_Volume", " \u4e0d\u5b58\u5728\u6216\u8005\u53ef\u80fd\u662f\u4e00\u4e2a\u5377\u3002"},  //Not Exists or may be Volume.
		{"Key_String_Unable_To_Locate_Path", "\u65e0\u6cd5\u627e\u5230\u6240\u8f93\u5165\u7684\u8def\u5f84"},  //Unable to locate path
		{"Key_String_Network_Error", "\u5728\u4e0e FTP \u670d\u52a1\u5668\u8fdb\u884c\u901a\u8baf\u65f6\u51fa\u73b0\u7f51\u7edc\u9519\u8bef\uff1a"},  //Network Error while communicating with FTP Server:
		{"Key_String_Permission_Denied_To_MoveTo_Directory", "\u62d2\u7edd\u4e86\u79fb\u52a8\u5230\u8be5\u76ee\u5f55\u7684\u8bbf\u95ee\u6743\u9650 "},  //Permission denied to move to the directory 
		{"Key_String_Or_Directory_Not_Exist", "\u6216\u8005\u76ee\u5f55\u5728\u63a7\u5236\u53f0\u4e0a\u4e0d\u5b58\u5728"},  //Or directory not exist on console
		{"Key_String_The_Directory", "\u76ee\u5f55 "},  //The directory 
		{"Key_String_Not_Exist_On_Console", " \u5728\u63a7\u5236\u53f0\u4e0a\u4e0d\u5b58\u5728"},  //Not Exist on Console
		{"Key_String_Security_Violation_InGetting_ListOfFiles", "1666: \u5728\u4ece\u76ee\u5f55\u83b7\u53d6\u63a7\u5236\u53f0\u4e0a\u7684\u6587\u4ef6\u5217\u8868\u7684\u8fc7\u7a0b\u4e2d\n\u51fa\u73b0\u4e86\u5b89\u5168\u6027\u8fdd\u4f8b\u3002 "},  //Security violation in getting list of files on console from directory 
		{"Key_String_File_ToBeSent_Not_Found", "\u672a\u627e\u5230\u8981\u53d1\u9001\u7684\u6587\u4ef6"},  //File to be sent not found
		{"Key_String_Error_In_Reading_File", "1667: \u8bfb\u53d6\u8981\u4f20\u9001\u5230\u53d7\u7ba1\u5de5\u4f5c\u7ad9\u7684\u6587\u4ef6\u65f6\u51fa\u9519\u3002"},  //Error in reading the file to be transfered to managed station ...
		{"Key_String_Error_In_Writing_To_File", "1668: \u5728\u63a7\u5236\u53f0\u4e0a\u7684\u5199\u5165\u6587\u4ef6\u65f6\u51fa\u9519"},  //Error in writing to file on console ...
		{"Key_String_Error_In_Closing_File", "1669: \u5728\u63a7\u5236\u53f0\u4e0a\u5173\u95ed\u6587\u4ef6\u65f6\u51fa\u9519"},  //Error in closing file on console ...
		{"Key_String_Mnemonic_A", "A"},  // mnemonic for Up Arrow.
		{"Key_String_Mnemonic_B", "B"},  // mnemonic for Browse.
		{"Key_String_Mnemonic_C", "C"},
		{"Key_String_Mnemonic_D", "D"},  // mnemonic for DeletingFile.
		{"Key_String_Mnemonic_E", "E"},	 // mnemonic for Edit Menu
		{"Key_String_Mnemonic_F", "F"},  // mnemonic for File Menu.
		{"Key_String_Mnemonic_H", "H"},  // mnemonic for Help Menu.
		{"Key_String_Mnemonic_N", "N"},  // mnemonic for New Folder.
		{"Key_String_Mnemonic_O", "O"},  // mnemonic for Open.
		{"Key_String_Mnemonic_P", "P"},  // mnemonic for Properties.
		{"Key_String_Mnemonic_R", "R"},  // mnemonic for Refresh.
		{"Key_String_Mnemonic_S", "S"},  // mnemonic for Select All.
		{"Key_String_Mnemonic_V", "V"},  // mnemonic for View Menu.
		{"Key_String_Mnemonic_W", "W"},  // mnemonic for New Folder.
		{"Key_String_TransferNote", "\u6267\u884c\u526a\u5207\u6216\u590d\u5236\u64cd\u4f5c\u4ee5\u4f20\u9001\u6587\u4ef6"},  //Perform Cut or Copy operation and then transfer
		{"Key_String_Abort_FTP", "\u6b63\u5728\u4e2d\u6b62\u6587\u4ef6\u4f20\u9001..."},       //Aborting file transfer...
		{"Key_String_UnRecognised_Reply", "1670: \u6765\u81ea\u670d\u52a1\u5668\u7684\u7b54\u590d\u65e0\u6cd5\u8bc6\u522b"},  //Unrecognisable reply from server.
		{"Key_String_Retrieving_Status", "\u6b63\u5728\u68c0\u7d22\u6587\u4ef6..."},  // retrieving file     
		{"Key_String_StatusMessage", "\u6587\u4ef6\u4f20\u9001"},     // File Transfer
		{"Key_String_Bytes", " \u5b57\u8282"},       // bytes
		{"Key_String_GMT", "GMT"},        // GMT       
		{"Key_String_replace_existingdirectory", "\u8981\u66ff\u6362\u73b0\u6709\u76ee\u5f55\u5417"},
		{"Key_String_CopyNote", "\u9009\u62e9\u4e2d\u5305\u542b\u76ee\u5f55\u3002\u4e0d\u5141\u8bb8\u526a\u5207\u6216\u590d\u5236\u3002"},
		{"Key_String_Continue_Transfer", "\u8981\u7ee7\u7eed\u4f20\u9001\u5269\u4f59\u6587\u4ef6\u5417\uff1f"},        //Do you want to continue to transfer the remaining file(s)?
		{"Key_String_FileMenuEnableNote","\u8981\u542f\u7528\u6587\u4ef6\u83dc\u5355\u9879\u76ee\uff0c\u8bf7\u5728\u5176\u4e2d\u7684\u4e00\u4e2a\u5de5\u4f5c\u7ad9\u4e0a\u9009\u62e9\u6587\u4ef6"},        //To enable file menu items, select a file in one of the workstations

	};

	/**
	 * Supplies the key/value pairs that ListResourceBundle turns into its lookup table for the
	 * zh_CN locale. ResourceBundle.getBundle finds this class by the "_zh_CN" suffix on the base
	 * bundle name, so renaming the class or moving it to another package stops these strings from
	 * being used. ListResourceBundle calls this method lazily, the first time a key is looked up
	 * or the key set is requested, and keeps the resulting map for the life of the bundle. Each
	 * row must be a two-element pair with a String key at index 0 and the text at index 1. A null
	 * key or a null value makes that first load fail with a NullPointerException, so no Chinese
	 * string from this bundle is served at all. A key missing here is looked up in the parent
	 * bundle for a less specific locale if one exists. If no bundle in the chain has it, getString
	 * throws MissingResourceException instead of returning a default.
	 */
	public Object[][] getContents()
	{
		// The same static array is handed back on every call, not a copy. ListResourceBundle reads
		// it only once, so editing the rows after the first lookup does not change what this
		// bundle returns. When a key occurs more than once, the later row replaces the earlier one
		// as the table is built. "Key_String_OperatorStation" occurs three times and
		// "Key_String_TargetStation" twice, but each repeat carries the same text, so the result
		// does not depend on which row wins. If one of those copies is ever changed, only the last
		// occurrence in the array takes effect.
		return contents;
	}
}
