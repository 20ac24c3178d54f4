/*
 * Keeps shared RM handler state in static fields: the handler, OS type, RM root directory, machine
 * name, and a list of error codes that count as fatal. Values are set once through the setters and
 * read through the getters from anywhere in the process.
 */
package com.novell.install.zenworks;

import java.util.Vector;

/**
 * RMHandlerInfo
 * This class holds the information common to all the RM Handler
 */ 
public class RMHandlerInfo 
{  
   
	private static RMServerHandler rmHandler;
	private static Vector fatal_err_list = new Vector();
	
	private static int osType = 0;
	private static String rmRootDirPath = null;
	private static String machineName = null;
	
	public static String getMachineName(){
		
		return machineName;
	}
	
	public static int getOSType(){
		
		return osType;
	}
		
	public static String getRMRootDirPath(){
		
		return rmRootDirPath;
	}
				
	public static RMServerHandler getRMServerHandler(){
	  
	  return rmHandler;
	}
	
	/**
	 * Must run before isFatal can return true; until then the list is empty. Calling it again
	 * appends duplicate codes, which does not change what isFatal returns.
	 */
	public static void initialize(){
		
		fatal_err_list.addElement(new Integer(813));
		fatal_err_list.addElement(new Integer(827));
		fatal_err_list.addElement(new Integer(1116));		
	}
	
	/**
	 * Boxes the code so it can be matched against the stored Integer values: 827 returns true
	 * after initialize, while 828 returns false.
	 */
	public static boolean isFatal(int errorCode){
		
		if(fatal_err_list.contains(new Integer(errorCode))){
			return true;
		}
		else {
			return false;
		}		
	}

	public static void setMachineName(String machine){
		
		machineName = machine;
	}
	
	public static void setOSType(int type){
		
		osType = type;
	}
	
	public static void setRMRootDirPath(String path){
		
		rmRootDirPath = path;			
	}
	
	public static void setRMServerHandler(RMServerHandler handler){
		
		rmHandler =  handler;
	}
}
