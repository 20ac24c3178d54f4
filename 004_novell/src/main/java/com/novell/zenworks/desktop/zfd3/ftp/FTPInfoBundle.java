/*
 * Supplies the English text for the file transfer tool's user interface as a ListResourceBundle.
 * The text covers menu and command labels, dialog titles and prompts, button captions,
 * single-letter mnemonics, progress messages, and error messages for failures on the FTP server
 * side and on the local side. getContents gives the Java resource bundle machinery one static
 * table of key and value pairs, and ResourceBundle looks text up in it by key. Every key begins
 * with Key_String_ and every value is a String, so entries can be read with getString. The class
 * keeps no state beyond that table, and getContents is its only method.
 */
package com.novell.zenworks.desktop.zfd3.ftp;

import java.util.ListResourceBundle;

/**
 * When ResourceBundle.getBundle loads this class by its own name, the name has no language or
 * country suffix, so it is the base bundle. The base bundle answers for any locale that has no
 * more specific variant, and it also answers for keys that such a variant leaves out. A more
 * specific variant would be a class named FTPInfoBundle with a suffix added, extending
 * ListResourceBundle in the same way and supplying its own contents table under the same keys.
 */
public class FTPInfoBundle extends ListResourceBundle
{

    /**
     * ListResourceBundle calls this method to build its key lookup; application code reads entries
     * through getString or getObject instead. The key in each pair must be a non-null String, and
     * the value must not be null. Asking the bundle for a key that is absent from this table, and
     * absent from any parent bundle, throws MissingResourceException, so each key a caller uses
     * must be spelled exactly as it appears here. For example, Key_String_viewMenu starts with a
     * lowercase v, while Key_String_View starts with a capital.
     */
    public Object[][] getContents()
    {
        // Returns the static array itself rather than a copy. Every instance and every call
        // therefore see the same table, and code elsewhere in this package can reach contents
        // directly because the field is not private.
        return contents;
    }

    /**
     * Each inner array is one entry of exactly two elements, with the key first and the text
     * second; lookup goes by key, not by position. Some keys appear more than once:
     * Key_String_OperatorStation appears three times and Key_String_TargetStation twice, and every
     * repeat carries the same text, so the looked-up string is the same whichever entry is kept.
     * Each Key_String_Mnemonic_ key maps to the single capital letter at the end of its own name;
     * for example, Key_String_Mnemonic_W gives W.
     */
    static final Object contents[][] = 
    {
        {
            "Key_String_FileMenu","File"
        },
        {
            "Key_String_EditMenu", "Edit"
        },
        {
            "Key_String_HelpMenu","Help"
        },
        {
            "Key_String_viewMenu","View"
        },
        {
            "Key_String_OperatorStation","Operator Station"
        },
        {
            "Key_String_NewFolder", "New Folder"
        },
        
        {
            "Key_String_Properties", "Properties"
        },
        {
            "Key_String_Rename", "Rename"
        },
        {
            "Key_String_Delete", "Delete"
        },
        {
            "Key_String_View", "View"
        },
        {
            "Key_String_Exit","Exit"
        },
        {
            "Key_String_Cut","Cut"
        },
        {
            "Key_String_Copy","Copy"
        },
        {
            "Key_String_Paste","Paste"
        },
        {
            "Key_String_Upload","Upload"
        },
        {
            "Key_String_Download","Download"
        },
        {
            "Key_String_SelectAll","Select All"
        },
        {
            "Key_String_CancelAll","Cancel All"
        },
        {
            "Key_String_Refresh","Refresh"
        },
        {
            "Key_String_HelpTopics","Help Topics"
        },
        {
            "Key_String_AboutFTP","About FTP"
        },
        {
            "Key_String_OperatorStation","Operator Station"
        },
        {
            "Key_String_TargetStation","Target Station"
        },
        {
            "Key_String_TransferToOperatorStation","Transfer to operator station"
        },
        { 
            "Key_String_TransferToTargetStation" , "Transfer to target station"
        },
        {
            "Key_String_Transfer","Transfer"
        },
        {
            "Key_String_OpenWith","Open with"
        },
        {
            "Key_String_Open","Open"
        },
        {
            "Key_String_OperatorStation","Operator Station"
        },
        {
            "Key_String_TargetStation", "Target Station"
        },
        {
            "Key_String_ErrorRetrievingFiles",
            "Couldn't get the files from the filesystem"
        },
        {
            "Key_String_ErrorMessage","Remote management"
        },
        {
            "Key_String_ErrorDeletingDir",
            "Could not delete Directory. Directory contains files"
        },
        {
            "Key_String_ErrorDeletingFile",
            "Could not delete file: File does not exist"
        },
        {
            "Key_String_ErrorRenamingFile",
            "Could not rename file: File does not exist"
        },
        {
            "Key_String_ErrorGettingDate",
            "Could not get date of file: Security violation"
        },
       {
            "Key_String_ErrorGettingTime",
            "Could not get time of file: Security violation"
        },
        {
            "Key_String_ErrorGettingType",
            "Could not get type of file: Security violation"
        },
        {
            "Key_String_ErrorGettingSize",
            "Could not get size of file: Security violation"
        },
        {
            "Key_String_ErrorCheckingExistance",
            "Could not check if file exists: Security violation"
        },
        {
            "Key_String_ErrorGetting_OS_Type",
            "Could not get operating system type of remote machine"
        },
        {
            "Key_String_ErrorRecognisingInfoFromServer",
            "Could not recognise the information about the managed station sent by the FTP server"
        },
        {
            "Key_String_OS_Type_Not_Supported",
            "Operating system not supported"
        },
        {
            "Key_String_Error_Connecting_To_Server",
            "Network error in connecting to server"
        },
        
        {
            "Key_String_Error_Locating_Server",
            "Unable to locate the managed workstation with given IP Address"
        },
        
        {
            "Key_String_Error_Getting_Streams",
            "Could not get streams for control socket"
        },
        
        {
            "Key_String_Server_Is_Down",
            "The FTP server is down or the connection \n to the FTP server is closed"
        },

        {
             "Key_String_Error_In_Communication",
              "Could not get reply from server"
        },
        
        {
         "Key_String_Not_Connected_To_Server",
         "Not connected to server" 
        },
        
        {
         "Key_String_Unrecognisable_Reply",
         "Could not get current directory on remote machine.\nUnrecognisable reply from server"
        },
        
        {
         "Key_String_Error_While_LogOut",
         "Network error in communicating with FTP server.\nCould not logout" 
        },
        
        {
         "Key_String_Error_Creating_Server_Socket",
         "Could not create server socket"
        },
        
        {
         "Key_String_Error_Getting_Streams_For_DataConnection",
         "Could not get streams for data socket"
        },
        
        {
         "Key_String_Error_Reading_From_DataConnection",
         "Unable to read from data connection"
        },
        
        {
         "Key_String_Error_Closing_Socket_For_DataConnection",
         "Couldnt get final reply from server"
        },
        
        
        {
          "Key_String_Error_Closing_ServerSocket_For_DataConnection",
           "Error while closing data connection"
        },
        
        
        {
          "Key_String_Error_Getting_Address_For_LocalHost",
           "Unable to get address of local host"
        },
        {
         "Key_String_Error_Port_Command_Not_Accepted",
         "Port command not accepted.\n"
        },
        
        
        {
           "Key_String_Error_Occured_In_Recognising_DirListing",
           "The directory listing received from FTP server cannot be recognized"
        },
        
        {
         "Key_String_Error_File_Doesnt_Exist",
         "The file does not exist on the operator station"   
        },
        
        
        { 
            "Key_String_Cancel_Entire_Transfer",
            "Do you want to cancel the transfer of all remaining files?"
        },
        
        {
            "Key_String_Server_Is_Busy",
            "The connection to FTP server could not be established.The FTP server is busy"
        },
        {
            "Key_String_Server_Is_GoingDown",
            "Service is not availbale.Server is going down"
        },
        {
            "Key_String_Title_String",
            "File Transfer with "
        },
        
        {
            "Key_String_Title_String_By",
            " by "
        },
        {
         "Key_String_DirectoryName","From directory:"
        },
        {
         "Key_String_Deleting_File","Deleting file..."
        },
        {
         "Key_String_UserName_Not_Accepted","The user name is not acccepted"
        },
        
        {
         "Key_String_PassWord_Not_Accepted","The password is not accepted by the FTP server"
        },
        {
         "Key_String_CouldNot_Change_Directory_OnRemote",
          "Could not change directory on remote machine.\n The FTP server is unable to process the command for performing the file operation"
        },
       
        {
            "Key_String_Insufficient_Rights_To_Directory_Or_Directory_Not_Exists",
             "You do not have sufficient rights to change to this directory or\nthe directory does not exist.\nNOTE:Access to network,floppy,CD-ROM drives are not supported."
        },
        {
          "Key_String_Error_while_Closing_FTP",
          "There is an error during the process of closing the File Transfer program"
        },
        
        {
         "Key_String_Unexpected_Error_During_FTP",
         "An unexpected error has occured during the process of file transfer."   
        },
        {
            "Key_String_Performed_FTP_WithOut_Authenticating_To_FTP_Server",
            "You have tried to perform a file transfer operation without authenticating with the FTP server"
        },
        {
             "Key_String_FTP_Server_Unable_To_Process_Command",
             "The FTP server is unable to process the command for performing the file operation"
        },
        {
            "Key_String_Remote_File_Is_In_Use",
            "The file on the managed station is in use."
        },
        { 
            "Key_String_FileName_Not_Acceptable",
            "This filename is not acceptable on the managed station."
        },
        {
            "Key_String_Insufficient_Storage_Space",
            "The managed station does not have sufficient storage space."
        },
        { 
            "Key_String_Network_Error_In_Opening_Connection",
            "Network error in opening the connection for transfer of files."
        },
        {
         "Key_String_Directory_In_Use",
         "The directory on the managed station is in use."
        },
        { 
            "Key_String_Server_Unable_To_Process_ParameterSettings_Command",
            "The FTP server is unable to process the command for setting up file transfer parameters"
        },
        { 
            "Key_String_DataTransfer_Aborted",
            "Data transfer was aborted during the process of transferring the files."
        },
        { 
            "Key_String_File_System_Error",
            "A file system error occured during the process of transferring the files." 
        },
        
        { 
            "Key_String_Could_Not_Transfer_File",
            "Could not transfer file" 
        },
        { 
            "Key_String_File_Not_Exists_Or_PermissionDenied",
            "Either file does not exist or Permission was denied" 
        },
        { 
            "Key_String_Could_Not_Get_FileList",
            "Could not get list of files on remote machine." 
        },
        
        {
            "Key_String_NetwokError_While_Getting_FileList",
            "Network error in contacting FTP server for getting list of files on the managed station"  
        }, 
        { 
            "Key_String_DataTransfer_Aborted_For_FileList",
             "Data transfer was aborted during the process of getting the list of files on the managed staion"  
        }, 
        {
            "Key_String_FileSystem_Error_For_FileList",
            "A file system error occured during the process of getting the list of files on the managed station"
        }, 
        
        {
            "Key_String_File_Not_Renamed", 
            "The file is not renamed.It does not exist or access is denied."
        },
        
        { 
            "Key_String_FileName_Not_Accepted",
            "The specified filename is not accepted by server." 
        },
        
        {
          "Key_String_Access_Denied", "Access is denied to perform the operation."   
        },
        
        {
         "Key_String_Directory_Not_Deleted_Contains_Files", 
         "Could not delete Directory: Directory contains files or does not exist"
        },
        {
         "Key_String_Unable_To_Create_Directory",
         "The specified directory could not be created as the directory already exists or the name is not valid."
        },
        {
         "Key_String_PermissionDenied_Or_DiskFull",
         "Permission is denied or disk is full"
        },
        
        { 
            "Key_String_Unable_To_Find_CurrentDirectory",
            "The FTP server is unable to process the command for finding the current directory on the managed station" 
        },
        
        {
         "Key_String_Permission_Denied_To_Find_Current_Directory", 
         "Could not find current directory on remote machine.Permission denied"
        },
        {
         "Key_String_Could_Not_Cancel_Transfer", 
         "Could not cancel transfer"
        },
        {
         "Key_String_Unable_ToFind_RemoteSystemType",
         "Could not find remote system type."
        },
        {"Key_String_Permission_Yes","Yes"},
        {"Key_String_Permission_YesForAll","Yes for All"},
        {"Key_String_Permission_No","No"},
        {"Key_String_Permission_Replace","Replace"},
        {"Key_String_Permission_ReplaceAll","Replace All"},
        {"Key_String_Permission_Cancel","Cancel"},
        {"Key_String_Permission_OK","OK"},
        {"Key_String_Permission_Skip","Skip"},
        {"Key_String_Title_RemoteManagement","Remote management"},
        {"Key_String_DeletingFile","Deleting file"},
        {"Key_String_Do_You_Want_To_Delete_File","Do you really want to delete this file?"},
        {"Key_String_DeletingDirectory","Deleting directory"},
        {"Key_String_Do_You_Want_To_Delete_Directory","Do you really want to delete this directory?"},
        {"Key_String_RenamingDirectory","Renaming directory"},
        {"Key_String_Enter_NewName","Enter new name for"},
        {"Key_String_RenamingFile","Renaming file"},
        {"Key_String_Creating_Directory","Creating directory"},
        {"Key_String_Enter_Directory_Name","Enter name for directory"},
        {
        	"Key_String_Exception_Files_Can_Not_Be_Transferred_On_To_Same_Machine",
        	"Files can be transferred only from local to remote system or remote to local system"
        },
        {
        	"Key_String_File_Already_Exists","File already exists"
        },
        {
            "Key_String_Directory_Already_Exists","Directory already exists"
        },
        {
            "Key_String_Equivalent_File_Exists","Equivalent filename already exists"
        },
        {
            "Key_String_Could_Not_Delete_File","Couldnt delete existing file"
        },
        {
            "Key_String_Name_CanNot_Contain_More_Than_200Chars","Name cannot be empty,should not contain  \\ / : * ? \" < > |  characters and \n should not exceed 200 characters "
        },
        {
            "Key_String_And_CanNot_Contain","and cannot contain "
        },
        {
            "Key_String_Already_Exists","already exists"
        },
        {
            "Key_String_File","File"
        },
        {
            "Key_String_FileName_Equivalent_To","Filename equivalent to "
        },
        {
            "Key_String_FileName","File name:"
        },
        {
          "Key_String_Size_In_Bytes","Size (in bytes):"  
        },
        {
           "Key_String_Bytes_Transferred","Bytes Transferred:"
        },
        
        {
           "Key_String_Transferring_File_To","Transferring file to "
        },
        
        {
           "Key_String_Deleting_File_From","Deleting files from "
        },
        
        {
           "Key_String_Cut_And_Paste_In_Progress","File Transfer Cut&Paste operation in progress"
        },
        {
           "Key_String_Copy_And_Paste_In_Progress","File Transfer Copy&Paste operation in progress"
        },
        {
           "Key_String_Delete_In_Progress","File Transfer Delete operation in progress"
        },
        {
            "Key_String_View_The_File","View the file : "
        },
        {
          "Key_String_LocationOf_Tool","Location of tool"
        },
        {
          "Key_String_Browse","Browse"
        },
        {
             "Key_String_Select_Tool_To_View_File","Select a tool to view the file"
        },
        {
             "Key_String_Could_Not_Launch_With_Given_Tool","Could not launch with the given tool"
        },
        {"Key_String_Last_Modified_Date","Last Modified Date:"},
        {"Key_String_Last_Modified_Time","Last Modified Time:"},
        {"Key_String_Directory_Name","Directory Name:"},
        {"Key_String_Title_Properties","Properties"},
        {"Key_String_Connection_Reset_By_Peer","Connection reset by peer"},
        {"Key_String_Error_In_Loading_Images","Error loading images!!!"},
        {"Key_String_Directory","Directory "},
        {"Key_String_Does_Not_Exist" ," does not exist"},
        {"Key_String_Enter_Valid_Directory","Enter valid directory"},
        {"Key_String_Not_Exists_Or_MayBe_Volume"," does not exist or it may be a volume."},
        {"Key_String_Unable_To_Locate_Path","Unable to locate entered path"},
        {"Key_String_Network_Error","Network error in communicating with FTP server:"},
        {"Key_String_Permission_Denied_To_MoveTo_Directory","Access permission is denied to move to the directory "},
        {"Key_String_Or_Directory_Not_Exist","or the directory does not exist on the console"},
        {"Key_String_The_Directory","The directory "},
        {"Key_String_Not_Exist_On_Console"," does not exist on the Console"},
        {"Key_String_Security_Violation_InGetting_ListOfFiles","Security violation has occurred during the process of getting the list of files on the Console from\n directory "},
        
        // FTP API 

        {"Key_String_File_ToBeSent_Not_Found","The file to be sent was not found"},
        {"Key_String_Error_In_Reading_File","There is an error in reading the file to be transferred on to the managed station."},
        {"Key_String_Error_In_Writing_To_File","There is an error in writing to the file on the Console"},
        {"Key_String_Error_In_Closing_File","Error in closing the file on the Console"},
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
        {"Key_String_TransferNote","Do cut or copy operation to transfer files"},

        
      {
           "Key_String_UnRecognised_Reply",
           "Unrecognisable reply from server"
      },        
        
        
        
        {"Key_String_Retrieving_Status","Files are being retrieved..."},
        {"Key_String_StatusMessage","Remote management"},
        {"Key_String_Note","Note"},
        {"Key_String_CopyNote","Directory is involved in selection.Cut or copy is not allowed"},
        {"Key_String_OpenNote","Do cut or copy to transfer,open or open with is not supported for files on target station."},
        {"Key_String_FileMenuEnableNote","To enable file menu items select files on either of the workstations"}
    };
    
}
