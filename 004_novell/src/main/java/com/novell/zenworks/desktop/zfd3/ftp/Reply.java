package com.novell.zenworks.desktop.zfd3.ftp;

import java.util.NoSuchElementException;
import java.util.StringTokenizer;

/**
 * Holds the reply from the FTP server.
 * <p> 
 */
class Reply 
{ 
    // Command used, to find the command specific error message.
    private String reply;
    /**
     * The command is compared ignoring case in message() but case-sensitively in success().
     */
    private String command;

    /**
     * Constructor
     *
     * @param command the command for which the Reply object is created. 
     * @param reply the textual message obtained.
     */
    Reply(String command, String reply)
    {
	this.reply = reply;
	this.command = command;
    }
    
    // Searches for a message based on the command and the reply code.
    String message()
    {
	// Maps the command and the reply code to a localized message. A reply whose code cannot be
	// read returns that failure's message instead. Command keys are matched ignoring case. "stori"
	// and "stor", "retri" and "retr", and "listi"/"nlsti" and "list"/"nlst" are separate keys,
	// each with its own code set. Any other command gets the generic unable-to-process message.
	int code=0;
	try
	{
	    code = getCode();
	}
	catch (FtpException e)
	{
	    return e.getMessage();
	}
	
	if (command.equalsIgnoreCase("connect"))
	{
	    switch (code)
	    {			    
		case 120: 		return Bundle.getStrValue("Key_String_Server_Is_Busy");
		case 421: 		return Bundle.getStrValue("Key_String_Server_Is_GoingDown");
		default: 		return Bundle.getStrValue("Key_String_Error_Connecting_To_Server");	 
	    }
	}
	
	else if (command.equalsIgnoreCase("user"))
	{
	    switch (code)
	    {
		// 332 and 532 fall through to the default, so every user failure gives the same message.
		case 332: 
		case 532:  
		default: 		return Bundle.getStrValue("Key_String_UserName_Not_Accepted");
	    }	
	} 
	else if (command.equalsIgnoreCase("pass"))
	{
	    // Every pass failure gives the same message, whatever the code.
	    return Bundle.getStrValue("Key_String_PassWord_Not_Accepted");
	}
	else if ((command.equalsIgnoreCase ("cwd")) || (command.equalsIgnoreCase ("cdup")))
	{
	    switch (code)
	    {
		// For most commands, 530 maps to the same two-line text: an unexpected error followed by
		// the not-authenticated message.
		case 530: return new StringBuffer().append(Bundle.getStrValue("Key_String_Unexpected_Error_During_FTP")).append("\n").append(Bundle.getStrValue("Key_String_Performed_FTP_WithOut_Authenticating_To_FTP_Server")).toString();
		case 550: return Bundle.getStrValue("Key_String_Insufficient_Rights_To_Directory_Or_Directory_Not_Exists");
		default:  return Bundle.getStrValue("Key_String_CouldNot_Change_Directory_OnRemote");
	    }
	}
	else if (command.equalsIgnoreCase ("quit"))
	{
	    // quit, abor and syst have only a default, so their message never depends on the code.
	    switch (code)
	    {
		default:  return Bundle.getStrValue("Key_String_Error_while_Closing_FTP");
	    }
	}
	else if (command.equalsIgnoreCase ("port"))
	{
	    switch (code)
	    {
		case 530: return new StringBuffer().append(Bundle.getStrValue("Key_String_Unexpected_Error_During_FTP")).append("\n").append(Bundle.getStrValue("Key_String_Performed_FTP_WithOut_Authenticating_To_FTP_Server")).toString();
		default: return Bundle.getStrValue("Key_String_FTP_Server_Unable_To_Process_Command");
	    } 
	}
	else if (command.equalsIgnoreCase ("type"))
	{
	    switch (code)
	    {
		case 530: // not logged in
		case 532: return new StringBuffer().append(Bundle.getStrValue("Key_String_Unexpected_Error_During_FTP")).append("\n").append(Bundle.getStrValue("Key_String_Performed_FTP_WithOut_Authenticating_To_FTP_Server")).toString();
		default: return Bundle.getStrValue("Key_String_Server_Unable_To_Process_ParameterSettings_Command");
	    }
	}
	else if (command.equalsIgnoreCase ("stori"))
	{
	    switch (code)
	    {
		case 450: return Bundle.getStrValue("Key_String_Remote_File_Is_In_Use");
		case 452: return Bundle.getStrValue("Key_String_Insufficient_Storage_Space");
		case 553: return Bundle.getStrValue("Key_String_FileName_Not_Acceptable");
		case 530: // not logged in
		case 532: return new StringBuffer().append(Bundle.getStrValue("Key_String_Unexpected_Error_During_FTP")).append("\n").append(Bundle.getStrValue("Key_String_Performed_FTP_WithOut_Authenticating_To_FTP_Server")).toString();		
		default: return new StringBuffer().append(Bundle.getStrValue("Key_String_Could_Not_Delete_File")).append("\n").append(Bundle.getStrValue("Key_String_Access_Denied")).append("\n").append(Bundle.getStrValue("Key_String_Remote_File_Is_In_Use")).toString();
	    }
	}
	else if (command.equalsIgnoreCase ("stor"))
	{
	    switch (code)
	    {
		case 425: return Bundle.getStrValue("Key_String_Network_Error_In_Opening_Connection");
		case 426: 
		case 551: return Bundle.getStrValue("Key_String_DataTransfer_Aborted");
		case 451: return Bundle.getStrValue("Key_String_File_System_Error");
		case 452: 
		case 552: return Bundle.getStrValue("Key_String_Insufficient_Storage_Space");
		default: return Bundle.getStrValue("Key_String_Could_Not_Transfer_File");
	    }
	}
	else if (command.equalsIgnoreCase ("retri"))
	{
	    switch (code)
	    {
		case 450: return Bundle.getStrValue("Key_String_Remote_File_Is_In_Use");
		case 550: return new StringBuffer().append(Bundle.getStrValue("Key_String_Could_Not_Transfer_File")).append("\n").append(Bundle.getStrValue("Key_String_File_Not_Exists_Or_PermissionDenied")).append("\n").append(Bundle.getStrValue("Key_String_Remote_File_Is_In_Use")).toString();
		case 530: return new StringBuffer().append(Bundle.getStrValue("Key_String_Unexpected_Error_During_FTP")).append("\n").append(Bundle.getStrValue("Key_String_Performed_FTP_WithOut_Authenticating_To_FTP_Server")).toString();
		default: return Bundle.getStrValue("Key_String_FTP_Server_Unable_To_Process_Command");		
	    }
	}
	else if (command.equalsIgnoreCase ("retr"))
	{
	    switch (code)
	    {
		case 425: return Bundle.getStrValue("Key_String_Network_Error_In_Opening_Connection");
		case 426: return Bundle.getStrValue("Key_String_DataTransfer_Aborted");
		default: return Bundle.getStrValue("Key_String_FTP_Server_Unable_To_Process_Command");
		
	    }
	}
	else if (command.equalsIgnoreCase ("listi") || command.equalsIgnoreCase ("nlsti"))
	{
	    switch (code)
	    {
		case 450: return Bundle.getStrValue("Key_String_Directory_In_Use");
		case 530: return new StringBuffer().append(Bundle.getStrValue("Key_String_Unexpected_Error_During_FTP")).append("\n").append(Bundle.getStrValue("Key_String_Performed_FTP_WithOut_Authenticating_To_FTP_Server")).toString();
		default: return new StringBuffer().append(Bundle.getStrValue("Key_String_Could_Not_Get_FileList")).append("\n").append(Bundle.getStrValue("Key_String_FTP_Server_Unable_To_Process_Command")).toString();
		
	    }
	}
	else if (command.equalsIgnoreCase ("list") || command.equalsIgnoreCase ("nlst"))
	{
	    switch (code)
	    {
		case 425: return Bundle.getStrValue("Key_String_NetwokError_While_Getting_FileList");
		case 426: return Bundle.getStrValue("Key_String_DataTransfer_Aborted_For_FileList");
		case 451: return Bundle.getStrValue("Key_String_FileSystem_Error_For_FileList");				
		default: return Bundle.getStrValue("Key_String_FTP_Server_Unable_To_Process_Command");		
	    }
	}
	else if (command.equalsIgnoreCase ("rnfr"))
	{
	    switch (code)
	    {
		case 450:  return Bundle.getStrValue("Key_String_Remote_File_Is_In_Use");
		case 550: return new StringBuffer().append(Bundle.getStrValue("Key_String_File_Not_Renamed")).append("\n").append(Bundle.getStrValue("Key_String_Remote_File_Is_In_Use")).toString();
		case 530: return new StringBuffer().append(Bundle.getStrValue("Key_String_Unexpected_Error_During_FTP")).append("\n").append(Bundle.getStrValue("Key_String_Performed_FTP_WithOut_Authenticating_To_FTP_Server")).toString();
		default: return Bundle.getStrValue("Key_String_FTP_Server_Unable_To_Process_Command");				
	    }
	}
	else if (command.equalsIgnoreCase ("rnto"))
	{
	    switch (code)
	    {
		case 530:
		case 532: return new StringBuffer().append(Bundle.getStrValue("Key_String_Unexpected_Error_During_FTP")).append("\n").append(Bundle.getStrValue("Key_String_Performed_FTP_WithOut_Authenticating_To_FTP_Server")).toString();
		case 553: return Bundle.getStrValue("Key_String_FileName_Not_Accepted");				
		default: return Bundle.getStrValue("Key_String_FTP_Server_Unable_To_Process_Command");				
	    }
	}
	else if (command.equalsIgnoreCase ("dele"))
	{
	    switch (code)
	    {
		case 450: return Bundle.getStrValue("Key_String_Remote_File_Is_In_Use");
		case 530: return new StringBuffer().append(Bundle.getStrValue("Key_String_Unexpected_Error_During_FTP")).append("\n").append(Bundle.getStrValue("Key_String_Performed_FTP_WithOut_Authenticating_To_FTP_Server")).toString();
		case 550: return new StringBuffer().append(Bundle.getStrValue("Key_String_Access_Denied")).append("\n").append(Bundle.getStrValue("Key_String_Remote_File_Is_In_Use")).toString();
		default: return Bundle.getStrValue("Key_String_FTP_Server_Unable_To_Process_Command");				
	    }
	}
	else if (command.equalsIgnoreCase ("rmd"))
	{
	    switch (code)
	    {
		case 530: return new StringBuffer().append(Bundle.getStrValue("Key_String_Unexpected_Error_During_FTP")).append("\n").append(Bundle.getStrValue("Key_String_Performed_FTP_WithOut_Authenticating_To_FTP_Server")).toString();
		case 550: return Bundle.getStrValue("Key_String_Directory_Not_Deleted_Contains_Files");
		default: return Bundle.getStrValue("Key_String_FTP_Server_Unable_To_Process_Command");				
	    }
	}
	else if (command.equalsIgnoreCase ("mkd"))
	{
	    switch (code)
	    {
		case 521: return Bundle.getStrValue("Key_String_Unable_To_Create_Directory");
		case 530: return new StringBuffer().append(Bundle.getStrValue("Key_String_Unexpected_Error_During_FTP")).append("\n").append(Bundle.getStrValue("Key_String_Performed_FTP_WithOut_Authenticating_To_FTP_Server")).toString();
		case 550: return Bundle.getStrValue("Key_String_PermissionDenied_Or_DiskFull");
		default: return Bundle.getStrValue("Key_String_FTP_Server_Unable_To_Process_Command");				
	    }
	}
	else if (command.equalsIgnoreCase ("pwd"))
	{
	    switch (code)
	    {
		case 550: return Bundle.getStrValue("Key_String_Permission_Denied_To_Find_Current_Directory");
		default: return Bundle.getStrValue("Key_String_Unable_To_Find_CurrentDirectory");				
	    }
	}
	else if (command.equalsIgnoreCase ("abor"))
	{
	    switch (code)
	    {
		default: return new StringBuffer().append(Bundle.getStrValue("Key_String_Could_Not_Cancel_Transfer")).append("\n").append(Bundle.getStrValue("Key_String_FTP_Server_Unable_To_Process_Command")).toString();
	    }
	}
	else if (command.equalsIgnoreCase ("syst"))
	{
	    switch (code)	{
		default: return new StringBuffer().append(Bundle.getStrValue("Key_String_Unable_ToFind_RemoteSystemType")).append("\n").append(Bundle.getStrValue("Key_String_FTP_Server_Unable_To_Process_Command")).toString();
	    }
	}
	else 
	{
	    return Bundle.getStrValue("Key_String_FTP_Server_Unable_To_Process_Command");
	}
    }
    
    /**
     * Returns whether the the command has been successfully executed
     * @return  true if the command is successful, false otherwise.
     */
    boolean success()
    {
	// Any 2xx reply is success. The reply must be non-empty, since charAt(0) throws
	// StringIndexOutOfBoundsException otherwise.
	if (reply.charAt(0) == '2')
	{
	    // Positive Option
	    return true;
	}
	
	// A 3xx intermediate reply also counts as success for rnfr and user, which expect a follow-up
	// rnto or pass. The match is case-sensitive, so "USER" with a 331 reply returns false.
	if (((command.compareTo("rnfr") == 0) || (command.compareTo ("user") == 0)) && reply.charAt(0) == '3')
	{
	    // Sequential option
	    return true;
	}
	return false;
    }	
    
    
    /**
     * Returns true for 4xx and 5xx replies except 421, and false for everything else. getCode runs
     * first, so an empty or non-numeric reply returns false before charAt(0) is reached.
     */
    boolean normalError()
    {
	int code=0;
	try
	{
	    code = getCode();
	}
	catch (FtpException e)
	{
	    return false;
	}
       
	if (reply.charAt(0) == '5')
	{
	    return true;
	}
	else if (reply.charAt(0) == '4')
	{
	    // In case connection is getting closed. 
	    if (code == 421)
	    {
		return false;
	    }
	    return true;
	}
	return false;
    }
    
    
    /**
     * Returns the first whitespace-separated token as an int, so "550 No such file" gives 550. A
     * reply with no token, or whose first token is not a plain integer, throws FtpException. For
     * example, "230-Welcome" fails because the hyphen stays in the token.
     */
    int getCode() throws FtpException 
    {
	// The code is the first token of the reply string.
	StringTokenizer tokens = new StringTokenizer(reply);
	String aToken;
	try
	{
	    aToken = tokens.nextToken();
	}
	catch (NoSuchElementException nse)
	{
	    throw new FtpException(Bundle.getStrValue("Key_String_UnRecognised_Reply"));
	}
	
	try
	{
	    return  Integer.parseInt(aToken);
	} 	
	catch(NumberFormatException nfe)
	{
	    throw new FtpException(Bundle.getStrValue("Key_String_UnRecognised_Reply"));
	}
    }
}
