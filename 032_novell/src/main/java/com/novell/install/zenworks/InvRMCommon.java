/*
 * Static helpers for installer code: a null-or-empty string check, and an update of a properties
 * file that records, under a given key, whether zfd, zfs or both is present.
 */
package com.novell.install.zenworks;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Properties;

public class InvRMCommon
{
	public InvRMCommon()
	{
	}
	
	/**
	 * Maps the current value of hkey: absent, or no file at all, gives zfd; zfs gives both; zfd or
	 * both returns true without writing; any other value gives zfd. The file is then rewritten
	 * with only hkey and its paired key (rmver pairs with insver) when that key has a value; all
	 * other entries are dropped. Returns false on a read or write IOException.
	 */
	public static boolean createQueryProperties( String propPath, String hkey)
	{
		System.out.println("In createQueryProperties");

		FileInputStream fis = null;

		//write out the key and inst_ver_str in a property file
		String inst_ver_str = "zfd";
		String second_ver = null;
		String temp = null; // the other version key
		try
		{

			/* start read query.properties file */
			fis = new FileInputStream(propPath);
			Properties props = new Properties();				
			props.load(fis);

			String current_ver = props.getProperty(hkey);
			if (current_ver == null) 
			{
			    inst_ver_str = "zfd";
			} 
			else if (current_ver.equalsIgnoreCase("zfd")) 
			{
			    return true;
			} 
			else if (current_ver.equalsIgnoreCase("both")) 
			{
			    return true;
			} 
			else if (current_ver.equalsIgnoreCase("zfs")) 
			{
			    inst_ver_str = "both";
			}

			if (hkey.equalsIgnoreCase("rmver"))
						temp = "insver";
			else if (hkey.equalsIgnoreCase("insver"))
				temp = "rmver";

			second_ver = props.getProperty(temp);

			System.out.println("inst_ver_str :"+inst_ver_str);

		} 
		catch (FileNotFoundException fnfe) 
		{
		    	System.out.println("FileNotFoundException thrown");
		    	inst_ver_str = "zfd";
		} 
		catch (IOException ioe) 
		{
		    	System.out.println("IOException thrown");
			return false;
		}
		 finally 
		 {
			try 
		    	{
				if (fis != null)
					fis.close();
		    	} 
		    	catch (IOException ioe) 
		    	{
				System.out.println("IOException thrown");
			}
		}
		
		PrintWriter pw = null;

		try 
    	{
	    	// false means the file is overwritten, not appended to.
	    	FileWriter fw = new FileWriter(propPath, false);
			System.out.println("1");
	    	pw = new PrintWriter(fw);
	    	System.out.println("2");
	    	pw.println(hkey + "=" + inst_ver_str);
	    	System.out.println("3");
				if (second_ver != null) 
				{
				    System.out.println("inst_sec_ver :"+second_ver);
						pw.println(temp + "=" + second_ver);
				}
        	System.out.println("4");
	    	pw.close();
        	System.out.println("5");
		} 
		catch (IOException ioe) 
		{
		    	System.out.println("IOException while writing to query.properties");
			ioe.printStackTrace();
			if (pw != null)
	   			pw.close();
		    	return false;
		}
		catch (Exception e)
		{
			System.out.println("Exception");
			e.printStackTrace();
		}
		return true;
    }

	/**
	 * Only null and the empty string fail; a string of spaces counts as valid.
	 */
	public static boolean isValid(String input)
	{
        if( input == null )
        {   
            return false;
        }   
        else if( input.equals("") )
        {   
            return false;
        }   
        return true;
    }
}
