/*
 * Test entry point that prints the children of a folder named by an environment variable or by a
 * literal path, after asking ZDCNative to disable WOW64 redirection.
 */
package com.novell.zenworks.zdc.test;

import com.novell.zenworks.zdc.system.platform.ZDCNative;
import com.novell.zenworks.zdc.utils.StringUtil;

import java.io.File;

public class SUCheck
{
	public static String s_confFilePath = "D:\\Temp\\sucheck.conf";
	
	
	/**
	 * Lists the folder named by an environment variable (or a path), with WOW64 redirection disabled
	 * @param args
	 */
	public static void main(String args[])
	{
		String dir = "";
		
		StringUtil.getNthIndexOf(dir, 3, ".");
		
		if ( args.length > 0 ) {
			
			long oldval = 0;
			oldval = ZDCNative.disableWOW64FileSystemRedirection(oldval);
			
			String filename = System.getenv(args[0]);
			System.out.println(filename);
			
			// When args[0] is not a set environment variable, it is used as the path itself;
			// args[1] is appended as a subfolder only when the variable resolved.
			if ( filename == null || filename.length() == 0) {
				filename = args[0];
			}
			else if ( args.length > 1 ) {
				filename += "\\" +args[1];
			}
			
			System.out.println(filename);
			
			
			File file = new File(filename);
			File children[] = file.listFiles();
			
			for(File sub : children) {
				System.out.println(sub.getAbsolutePath());
			}
		}
	}
	
	
	private static void initConfFile() {
		
	}
}
