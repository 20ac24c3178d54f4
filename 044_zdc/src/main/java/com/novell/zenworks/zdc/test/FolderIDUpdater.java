/*
 * Test utility that copies a conf file line by line into a second file, renumbering each folder_
 * token that has three digits with a running index.
 */
package com.novell.zenworks.zdc.test;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

public class FolderIDUpdater 
{
	public static void main(String args[])
		throws IOException
	{
		File folder = new File("D:\\_WORK\\brimstone\\ZCM_10_2_0\\zenworks_tools\\zenworks-diagnostic-center\\bin\\conf\\");
		File in_conf_file = new File(folder, "systemfiles.zdc.conf");
		File out_conf_file = new File(folder, "systemfiles.zdc.conf.bak");
		
		BufferedReader br = new BufferedReader(new FileReader(in_conf_file));
		BufferedWriter bw = new BufferedWriter(new FileWriter(out_conf_file));

		String line = br.readLine();
	
		int index = 0;
		
		while ( line != null ) {
			
			if ( line.matches(".*folder_\\d\\d\\d.*") ) {
				line = line.replaceAll("folder_\\d\\d\\d", "folder_" + String.format("", index));
				index++;
				
			}
			else if (line.contains("<linuxfolders>")) {
				// Numbering restarts at the linuxfolders section, so those folders are counted
				// from zero apart from the ones before them.
				index = 0;
			}
			
			bw.write(line + "\n");
			line = br.readLine();
		}
		
		br.close();
		bw.close();
	}
}
