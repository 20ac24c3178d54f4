/*
 * File-backed MessageLog. The constructor opens the debug file for appending and points System.out
 * and System.err at it, so debug writes and every console print in the process, including the
 * traces in the service classes, end up in that file. Each message-log write opens, appends to and
 * closes its own file.
 */
package com.novell.install.zenworks;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintStream;
import java.io.PrintWriter;

public class MessageLogImpl implements MessageLog {
    
    String debugFile = null;
    String messageFile = null;
    PrintStream output = null;
    
    
    public MessageLogImpl(String aDebugFile){
	debugFile = aDebugFile;
	try{
	    // If opening the file fails, output stays null and the standard streams are not
	    // redirected, so later writes go to the original console.
	    output = new PrintStream(new FileOutputStream(debugFile,true));
	    System.setOut(output);
	    System.setErr(output);    
	}catch(Exception e){
	    try{
		if(output != null){
		    output.close();
		}
	    }catch(Exception e1){
	    }
	    
	}
	
    }
    
    public void writeToDebugLog(String message, String logName, Exception e) {
	System.out.println(logName+": "+message);
	if(e != null){
	    // The stack trace goes to System.err, which is the same debug file after redirection. For
	    // an InstallException the root exception is printed as well.
	    e.printStackTrace();  
	    if(e instanceof InstallException){
		Throwable root = ((InstallException)e).getRootException();
		if(root != null){
		    System.out.println("Root Exception is:");
		    root.printStackTrace();  
		}
	    }
	}
	
    }

    public void closeDebugLogFile(){
	try{
	    if(output != null){
		
		// output is also System.out and System.err, so later debug writes go to a closed stream
		// and are silently lost.
		output.close();
	    }
	}catch(Exception e1){
	    System.out.println("Error clofing log file");
	}
    }
    
    public void writeToDebugLog(String message, String logName) {
	System.out.println(logName+": "+message);
    }
    
    public void writeToMessageLog(String messageLogName, int messageId, String messageString) {
	FileWriter messageLog = null;
	PrintWriter printWriter = null;
	try {
	    String messageId1 = messageLogName;

	    
	    File messageLog1 = new File(messageId1);
	    // The file is opened in append mode, and each call adds one "id: message" line. Closing
	    // printWriter in finally also closes the FileWriter.
	    messageLog = new FileWriter(messageId1, true);
	    printWriter = new PrintWriter(messageLog);
	    printWriter.println(messageId+": "+messageString);

	} catch (IOException e) {
	    writeToDebugLog("Failure while writing to message log", "MessageLog");
	} finally {
	    if (printWriter != null) {
		printWriter.close();
	    }
	}
    }

}
