/*
 * Runs "rpm -q <name>" and counts the package as installed when the first output line begins with
 * the name. Any other output, no output or an exception gives false; main runs one query by hand
 * and prints the result.
 */
package com.novell.install.zenworks;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStreamReader;

public class RPMUtils {

	static boolean isPackageInstalled(String packageName, MessageLog logger){
		
		// Runtime.exec splits this single string on whitespace, so the name is passed as separate
		// arguments if it contains spaces.
		String command = "rpm -q " + packageName;
		
		String outBuf = null;
		Process p = null;
		
		try{
			
			p = Runtime.getRuntime().exec(command);
			// The process is awaited before its output is read, and only the first line is read.
			p.waitFor();
			
			BufferedReader br = new BufferedReader(new InputStreamReader(p.getInputStream()));
			outBuf = br.readLine();
			
			logger.writeToDebugLog("rpm query returned: " + outBuf, "RPMUtils");
			
		}catch (Exception e){
			logger.writeToDebugLog("rpm query exception: " + e.toString(), "RPMUtils");
		}finally{
			if(p != null){
				closeQuietly(p.getInputStream());
				closeQuietly(p.getOutputStream());
				closeQuietly(p.getErrorStream());
			}
		}
		
		if(outBuf != null && outBuf.trim().startsWith(packageName)){
			return true;
		}else{
			return false;
		}
		
	}
	
	/**
	 * Closes the stream if it is not null and ignores any IOException, so cleanup in finally
	 * cannot throw.
	 */
	private static void closeQuietly(Closeable c){
		try{
			if(c != null){
				c.close();
			}
		}catch (IOException e){
			// ignore
		}
	}
	
	public static void main(String[] args) {
			
			String pkgName = "novell-zdm-core";
	
			MessageLog logger = new MessageLogImpl( "rpmutils.log");
			
			System.out.println(isPackageInstalled(pkgName, logger));
			logger.closeDebugLogFile();
	}

}
