/*
 * Holds the English user-interface text for the file-transfer screens as a fixed table of key and
 * value strings: menu and dialog-button labels, window titles, progress and status lines,
 * confirmation prompts, validation messages, error messages that carry their own number at the
 * front, and single letters stored under mnemonic keys. Java's ResourceBundle lookup finds this
 * class by its package-qualified name. It calls getContents to build its key map and then answers
 * getString and getObject calls from that map. The table is the only state; it is static and
 * shared by every instance, and no method here changes it.
 */
package com.novell.zenworks.desktop.ftp;

import java.util.ListResourceBundle;

/**
 * The class must stay public and keep a public no-argument constructor, here the implicit one,
 * because ResourceBundle.getBundle creates it by reflection from its name; adding a constructor
 * with parameters and no no-argument one would stop that. Other languages are added as sibling
 * classes in this package whose names add a locale suffix, such as FTPInfoBundle_de. For any key
 * such a class leaves out, the lookup falls back to the value here, so this table is the default
 * for every locale. A key found in none of them makes getString throw MissingResourceException.
 */
public  class FTPInfoBundle extends ListResourceBundle
{
 /**
  * ListResourceBundle calls this when the bundle is first searched and puts each row into a lookup
  * map, taking column 0 as the key and column 1 as the value. A null key or value in any row makes
  * that step throw NullPointerException, so every row needs both. The array is returned as it
  * stands, not as a copy. A caller that writes into it changes the shared static table, but a map
  * that has already been built keeps the values it read.
  */
 public Object [][] getContents()
 {
   // Every bundle instance returns this same array, so each instance's map is built from identical
   // pairs, put in array order. Where a key repeats, as Key_String_OperatorStation does three
   // times and Key_String_TargetStation twice, all with the same text here, the last row with that
   // key decides the value that getString returns. Editing only an earlier copy therefore changes
   // nothing that is shown.
   return contents;
 }
 /**
  * Each row pairs a key string with its display text. Keys are matched exactly, case included, so
  * Key_String_viewMenu and Key_String_View are separate entries. Text is returned unchanged: an
  * ampersand inside a label stays part of the string, \n starts a new line in a message, \\ yields
  * one backslash, and leading or trailing spaces in fragments such as " by ", "Directory " or "
  * bytes" are kept in the value. Numbered messages begin with their number, from 1601 to 1670,
  * then a colon, so a number changes only by editing that text. Literals joined with + form one
  * compile-time string.
  */
 static final Object[][] contents={
 	//Menu Labels
 	{"Key_String_FileMenu","&File"},
 	{"Key_String_EditMenu","&Edit"},
 	{"Key_String_HelpMenu","&Help"},
 	{"Key_String_viewMenu","&View"},
 	{"Key_String_OperatorStation","Operator Station"},

 	//Menu Labels Mnemonics
 	          {"Key_String_NewFolder","Ne&w Folder"},
            {"Key_String_Properties","&Properties"},
            {"Key_String_Rename","&Rename"},
            {"Key_String_Delete","&Delete"},
 	{"Key_String_View","View"},

 	{"Key_String_Exit","E&xit"},
 	{"Key_String_Cut","Cu&t"},
 	{"Key_String_Copy","&Copy"},
 	{"Key_String_Paste","&Paste"},
 	{"Key_String_Upload","&Upload"},
 	{"Key_String_Download","&Download"},
 	{"Key_String_SelectAll","&Select All"},
 	{"Key_String_CancelAll","Cancel &All"},
 	{"Key_String_Refresh","&Refresh"},
 	{"Key_String_HelpTopics","&Help Topics"},
 	{"Key_String_AboutFTP","&About FTP"},
 	{"Key_String_OperatorStation","Operator Station"},
 	{"Key_String_TargetStation","Target Station"},

 	{"Key_String_TransferToOperatorStation","Transfer to operator station"},
 	{"Key_String_TransferToTargetStation","Transfer to target station"},
 	{"Key_String_Transfer","Transfer"},
 	{"Key_String_OpenWith","Op&en with..."},
 	{"Key_String_Open","&Open"},
 	{"Key_String_OperatorStation","Operator Station"},
 	{"Key_String_TargetStation","Target Station"},

 	{"Key_String_leftDirUp","Up One Level"},
 	{"Key_String_rightDirUp","Up One Level"},
 	{"Key_String_ErrorRetrievingFiles","1601 : Unable to retrieve information from the file-system."},
 	{"Key_String_ErrorMessage","File Transfer"},
 	{"Key_String_ErrorDeletingDir","1602 : Unable to delete the directory. The directory you are trying to delete \n contains files"},
 	{"Key_String_ErrorDeletingFile","1603 : Unable to delete the file: The file does not exist \n or may be in use."},
 	{"Key_String_ErrorRenamingFile","1604 : Unable to rename the file: The file does not exist \n or may be in use."},
 	{"Key_String_ErrorGettingDate","1605 : Unable to retrieve the date of file due to security violation."},
 	{"Key_String_ErrorGettingTime","1606 : Unable to retrieve the time of creation of file due to security violation."},
 	{"Key_String_ErrorGettingType","1607 : Unable to retrieve the file type  due to security violation."},
 	{"Key_String_ErrorGettingSize","1608 : Unable to retrieve the file size due to security violation."},
 	{"Key_String_ErrorCheckingExistance","1609 :Unable to check if the file exists due to security violation."},
 	{"Key_String_ErrorGetting_OS_Type","1610 : Unable to obtain the operating system type of the target station."},
 	{"Key_String_ErrorRecognisingInfoFromServer","1611 :Unable to recognise the information about the managed workstation sent by the FTP server."},
 	{"Key_String_OS_Type_Not_Supported","1612 : Remote Management is not compatible with the existing version of the operating system. "},
 	{"Key_String_Error_Connecting_To_Server","1613 : A network error occured while connecting to the server."},
 	{"Key_String_Error_Locating_Server","1614 : Unable to locate the managed workstation with the specified IP address."},
 	{"Key_String_Error_Getting_Streams","1615 : Unable to obtain the streams for the control socket."},
 	{"Key_String_Server_Is_Down","1616 : The FTP server is down or the connection \n to the FTP server is closed."},
 	{"Key_String_Error_In_Communication","1617 : Unable to obtain a reply from the server."},
 	{"Key_String_Not_Connected_To_Server","1618 : The connection to the server is lost."},
 	{"Key_String_Unrecognisable_Reply","1619 : Unable to retrieve the current directory on the remote workstation.\n due to unrecognisable reply from the server"},
 	{"Key_String_Error_While_LogOut","1620 :A network error occured while communicating with the FTP server.\nUnable to logout"},
 	{"Key_String_Error_Creating_Server_Socket","1621 : Unable to create a server socket."},
 	{"Key_String_Error_Getting_Streams_For_DataConnection","1622 : Unable to obtain the streams for the data socket."},
 	{"Key_String_Error_Reading_From_DataConnection","1623 : Unable to perform the Read operation during FileTransfer."},
 	{"Key_String_Error_Closing_Socket_For_DataConnection","1624 : Unable to receive the confirmation from the server."},
 	{"Key_String_Error_Closing_ServerSocket_For_DataConnection","1625 : Unable to end the FileTransfer session. "},
 	{"Key_String_Error_Getting_Address_For_LocalHost","1626 : Unable to obtain the address of the local host."},
        {"Key_String_Error_Pasv_Command_Not_Accepted","1627 : The PASV command is not accepted by the Remote Management agent.\n"},
        {"Key_String_Error_Occured_In_Recognising_DirListing","1628 : Unable to recognise the directory listing received from the FTP server."},
        {"Key_String_Error_File_Doesnt_Exist","1629 : The file does not exist on the operator station"},
        {"Key_String_Cancel_Entire_Transfer","Do you want to abort the transfer of the remaining files/folders ?"},
       	{"Key_String_Server_Is_Busy","1630 : The connection to the FTP server could not be established.The FTP server is busy"},
        {"Key_String_Server_Is_GoingDown","1631 :This service is not available as the server is going down."},
        
		/*
		 * Following Key Strings are for control message sent by FTP server
		 * */
	{"Key_String_Title_String", "File Transfer"},
	{"Key_String_Title_String_By", " by "},
	{"Key_String_DirectoryName", "From directory:"},
	{"Key_String_Deleting_File","Deleting file..."},
	 	
	{"Key_String_UserName_Not_Accepted","1632 :Unable to accept the user name"},
	{"Key_String_PassWord_Not_Accepted","1633 : The password is not accepted by the FTP server"},
	{"Key_String_CouldNot_Change_Directory_OnRemote","1634 : You do not have the rights to access the selected directory on the remote workstation."},
	{"Key_String_Insufficient_Rights_To_Directory_Or_Directory_Not_Exists","1635 : You do not have the rights to access this directory or\nthe directory is in use."},
	{"Key_String_Error_while_Closing_FTP","1636 : Unable to end the File Transfer session."},
	{"Key_String_Unexpected_Error_During_FTP","1637 : An unexpected error has occured during the File Transfer session."},
	{"Key_String_Performed_FTP_WithOut_Authenticating_To_FTP_Server","1638 : You must authenticate to the FTP server before initiating a File Transfer session."},
	
	{"Key_String_FTP_Server_Unable_To_Process_Command","1639 : The FTP server is unable to process the command as the file is in use."},
	{"Key_String_Remote_File_Is_In_Use","1640 : The file on the managed workstation is in use."},
	{"Key_String_FileName_Not_Acceptable","1641 : The file name contains invalid characters . \n Specify a valid file name."},
	{"Key_String_Insufficient_Storage_Space","1642 : The managed workstation does not have sufficient storage space."},
	{"Key_String_Network_Error_In_Opening_Connection","1643 : A network error occured during FileTransfer session."},

	{"Key_String_Directory_In_Use", "1644 : The directory on the managed workstation is in use."},
	{"Key_String_Server_Unable_To_Process_ParameterSettings_Command", "1645 : The FTP server is unable to accept the File Transfer parameter."},
	{"Key_String_DataTransfer_Aborted", "1646 : The data transfer operation was aborted while transferring the files."},
	{"Key_String_File_System_Error", "1647 : A file system error occured while transferring the files."},
	{"Key_String_Could_Not_Transfer_File", "1648 : Unable to transfer the file."},
	
	{"Key_String_File_Not_Exists_Or_PermissionDenied", "1649 : The file does not exist or the permission was denied."},
	{"Key_String_Could_Not_Get_FileList", "1650 : Unable to obtain the list of files on the remote workstation."},
	{"Key_String_NetwokError_While_Getting_FileList", "1651 : A network error occured while retrieving the list of files on the managed workstation."},
	{"Key_String_DataTransfer_Aborted_For_FileList", "1652 : The FileTransfer session was aborted while retrieving the list of files on the managed workstation."},
	{"Key_String_FileSystem_Error_For_FileList", "1653 : An error occured in the file system while retrieving the list of files from the managed workstation."},
	
	{"Key_String_File_Not_Renamed", "1654 : Unable to rename the file. \n The file  does not exist or the access is denied."},
	{"Key_String_FileName_Not_Accepted", "1655 : The specified filename is not accepted by server."},
	{"Key_String_Access_Denied", "1656 : You do not have sufficient rights to perform the operation."},
	{"Key_String_Directory_Not_Deleted_Contains_Files", "1657 : Unable to delete the directory:\n You are trying to delete a directory that contains files in use."},
	{"Key_String_Unable_To_Create_Directory", "1658 : The specified directory could not be created as the directory already exists or the name is not valid."},
	
	{"Key_String_PermissionDenied_Or_DiskFull", "1659 : Permission is denied or disk is full"},
	{"Key_String_Unable_To_Find_CurrentDirectory", "1660 : The FTP server is unable to process the command for finding the current directory on the managed station"},
	{"Key_String_Permission_Denied_To_Find_Current_Directory", "1661 : Unable to find the current directory on the remote machine.Permission denied"},
	{"Key_String_Could_Not_Cancel_Transfer", "1662 : Unable to cancel the transfer operation"},
	{"Key_String_Unable_ToFind_RemoteSystemType", "1663 : Unable  to find the remote system type."},

	/* Key Strings for dialog buttons */
	{"Key_String_Permission_Yes","Yes"},
	{"Key_String_Permission_YesForAll","Yes for All"},
	{"Key_String_Permission_No","No"},
	{"Key_String_Permission_Replace","&Replace"},
	{"Key_String_Permission_ReplaceAll","Replace &All"},
	{"Key_String_Permission_Cancel","&Cancel"},
	{"Key_String_Permission_OK","&OK"},
	{"Key_String_Permission_Skip","&Skip"},

	{"Key_String_Title_RemoteManagement", "File Transfer"},			
	{"Key_String_DeletingFile","Deleting file"},
	{"Key_String_Do_You_Want_To_Delete_File","Do you really want to delete this file?"},
	{"Key_String_DeletingDirectory","Deleting directory"},
	{"Key_String_Do_You_Want_To_Delete_Directory","Do you really want to delete this directory?"},
	{"Key_String_RenamingDirectory","Renaming directory"},
	{"Key_String_Enter_NewName","Enter new name for"},
	{"Key_String_RenamingFile","Renaming file"},
	{"Key_String_Creating_Directory","Creating directory"},
	{"Key_String_Enter_Directory_Name","Enter name for directory"},

	/* Exception Strings */
	{"Key_String_Exception_Files_Can_Not_Be_Transferred_On_To_Same_Machine","Files can be transferred only from local to remote system or remote to local system"},
		
	{"Key_String_File_Already_Exists","A file/folder with the name you specified already exists. "+
					  "Specify a different name."},
	
	{"Key_String_Directory_Already_Exists","A file/folder with the name you specified already exists. "+
					  				 "Specify a different name."},
	
	{"Key_String_Equivalent_File_Exists", "Equivalent file with the name you specified already exists."},
	{"Key_String_Could_Not_Delete_File","Couldn't delete existing file"},
	{"Key_String_Name_CanNot_Contain_More_Than_200Chars", "Name cannot be empty,should not contain  \\ / : * ? \" < > |  characters and \n should not exceed 200 characters "},

	{"Key_String_And_CanNot_Contain", "and cannot contain "},
	{"Key_String_Already_Exists", "already exists"},
	{"Key_String_File", "File"},
	{"Key_String_FileName_Equivalent_To","Filename equivalent to "},
	{"Key_String_FileName", "File name:"},
	{"Key_String_Size_In_Bytes", "File Size:"},
	{"Key_String_Bytes_Transferred", "Data Transferred:"},
	{"Key_String_Transferring_File_To", "File Transfer to "},
	{"Key_String_Deleting_File_From", "Deleting files from "},
	{"Key_String_Cut_And_Paste_In_Progress", "File Transfer Cut & Paste operation in progress"},
	{"Key_String_Copy_And_Paste_In_Progress", "File Transfer Copy & Paste operation in progress"},
	{"Key_String_Delete_In_Progress", "File Transfer Delete operation in progress"},
	{"Key_String_View_The_File", "View the file : "},

	{"Key_String_LocationOf_Tool", "Location of tool"},
	{"Key_String_Browse", "&Browse"},
		
	{"Key_String_Select_Tool_To_View_File","Select a tool to view the file"},
	{"Key_String_Could_Not_Launch_With_Given_Tool","1664 : Could not launch with the given tool"},
	{"Key_String_Last_Modified_Date","Last Modified Date:"},
	{"Key_String_Last_Modified_Time","Last Modified Time:"},
	{"Key_String_Directory_Name","Directory Name:"},
	{"Key_String_Title_Properties","Properties"},
	
	{"Key_String_Connection_Reset_By_Peer","Connection reset by peer"},
	{"Key_String_Error_In_Loading_Images", "1665 : Error loading images!!!"},
	{"Key_String_Directory", "Directory "},
	{"Key_String_Does_Not_Exist", " does not exist"},
	{"Key_String_Enter_Valid_Directory", "Enter valid directory"},
	{"Key_String_Not_Exists_Or_MayBe_Volume", " does not exist or it may be a volume."},
	{"Key_String_Unable_To_Locate_Path", "Unable to locate entered path"},
	{"Key_String_Network_Error", "Network error in communicating with FTP server:"},
	{"Key_String_Permission_Denied_To_MoveTo_Directory", "Access permission is denied to move to the directory "},
	{"Key_String_Or_Directory_Not_Exist", "or the directory does not exist on the console"},
	{"Key_String_The_Directory", "The directory "},
	{"Key_String_Not_Exist_On_Console"," does not exist on the Console"},
	{"Key_String_Security_Violation_InGetting_ListOfFiles", "1666 : Security violation has occurred during the process of getting the list of files on the Console from\n directory "},
	{"Key_String_File_ToBeSent_Not_Found","The file to be sent was not found"},
	{"Key_String_Error_In_Reading_File", "1667 : There is an error in reading the file to be transferred on to the managed station."},
	{"Key_String_Error_In_Writing_To_File", "1668 : There is an error in writing to the file on the Console"},
	{"Key_String_Error_In_Closing_File", "1669 : Error in closing the file on the Console"},

	/* Mnemonics */
	{"Key_String_Mnemonic_A","A"},
	{"Key_String_Mnemonic_B","B"},
	{"Key_String_Mnemonic_C","C"},
	{"Key_String_Mnemonic_D","D"},
	{"Key_String_Mnemonic_E","E"},
	{"Key_String_Mnemonic_F","F"},
	{"Key_String_Mnemonic_H","H"},
	{"Key_String_Mnemonic_N","N"},
	{"Key_String_Mnemonic_O","O"},
	{"Key_String_Mnemonic_P","P"},
	{"Key_String_Mnemonic_R","R"},
	{"Key_String_Mnemonic_S","S"},
	{"Key_String_Mnemonic_V","V"},
	{"Key_String_Mnemonic_W","W"},
	
	/* cut paste message */
	{"Key_String_TransferNote","Do cut or copy operation to transfer files"},
	{"Key_String_Abort_FTP","File Transfer is being aborted ..."},
	{"Key_String_UnRecognised_Reply", "1670 : Unrecognisable reply from the server"},
	{"Key_String_Retrieving_Status","Files are being retrieved..."},

	{"Key_String_StatusMessage","File Transfer"},
	{"Key_String_Bytes" ," bytes"},
		
	
	{"Key_String_GMT","GMT"},
	{"Key_String_replace_existingdirectory","Do you want to replace the existing directory"},
		
	{"Key_String_CopyNote","Directory is involved in selection.Cut or copy is not allowed"},
	{"Key_String_Continue_Transfer","Do you want to continue transfer of remaining files ?"},
	{"Key_String_FileMenuEnableNote","To enable file menu items select files on either of the workstations"},
	};
}
