/*
 * Resolves the inventory server's install directory and its XML log directory from properties
 * files. Two NetWare readers look up InvSrvPath in sys:\system\Zenworks.properties. One scans
 * lines by hand and the other uses java.util.Properties. Both lowercase the value, rebuild it with
 * the platform separator through convertSlashToPathSeparator and getPathSeparator, and append
 * server and xmllog below it. readXmlLogDirectory instead finds TracerMedia.properties through
 * FileUtilities and takes the directory from the third field of the trace medium entry, returning
 * an empty string when the file is absent or reading fails.
 */
package com.novell.zenworks.utility.xmlutility;

import com.novell.utility.file.FileUtilities;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Properties;
import java.util.StringTokenizer;

public class XmlLogInstall {

    /**
     * Tracer configuration file name, found through FileUtilities.locateFile in
     * readXmlLogDirectory; the next field names the file read under sys:\system\ by the NetWare
     * readers.
     */
    private static String propFile = "TracerMedia.properties";
    private static String propInstallFile = "Zenworks.properties";

    /**
     * Splits on '/' and rejoins with the platform separator; empty tokens are dropped, so leading
     * or doubled slashes vanish. With a backslash separator, "sys:/zenworks//inv" becomes
     * "sys:\zenworks\inv". An empty or all-slash input yields no tokens and returns null, which
     * callers check.
     */
    public static String convertSlashToPathSeparator(String s)
    {
        String mystring = null;
        int counter=0;

        StringTokenizer tokenizer = new StringTokenizer(s, new String("/"));

        while (tokenizer.hasMoreElements())
        {
            String str = tokenizer.nextToken();
            if(counter==0)
            {
                mystring = new String(str);
            }
            else
            {
                mystring = mystring.concat(getPathSeparator()).concat(str);
            }
            counter++;
        }

        return mystring;
    }

    public static String getPathSeparator()
    {
        // Backslash is kept if the lookup throws; an unset property makes System.getProperty
        // return null, new String(null) then throws NullPointerException, and the generic catch
        // keeps the default.
        String sep = new String("\\");
        try
        {
            sep = new String(System.getProperty("file.separator"));
        }
        catch(SecurityException e)
        {
            // ignore and use default backslash as separator
        }
        catch(Exception e)
        {
            // ignore and use default backslash as separator
        }

        return sep;
    }

    /**
     *  Reads the InvSrvPath entry from sys:\system\Zenworks.properties line by line and derives
     *  the inventory server directory and the XMLLog directory below it.
     *
     *  @param installDir true to return the inventory server directory, false to return the XMLLog directory
     *
     *  @return java.lang.String The requested directory path, or an empty string on an error condition.
     */
    public static String readInvServerDirectoryNetWare(boolean installDir)
    {
        String retVal = new String("");
        String retVal1 = new String("");

        boolean fileExists = false;
        FileInputStream propInStream = null;
        BufferedReader br = null;

        // Fixed NetWare volume path with backslashes, built the same way whatever the platform
        // separator is.
        String sysVolPath = new StringBuffer("sys:\\system\\").append(propInstallFile).toString();

        File propFileNetWareConsole = new File(sysVolPath);

        if (propFileNetWareConsole != null)
        {
            try
            {
                if (propFileNetWareConsole.exists())
                    fileExists =  true;
            }
            catch(SecurityException se)
            {
                // exists() throws SecurityException when access is denied; the empty string is
                // returned for either result.
                return retVal;
            }
            catch(Exception e)
            {
                return retVal;
            }
        }

        if (propFileNetWareConsole != null && fileExists)
        {
            try
            {
                // The file can disappear between the exists() check and opening it, which also
                // gives the empty result.
                propInStream = new FileInputStream(propFileNetWareConsole);
            }
            catch(FileNotFoundException fnfe)
            {
                return retVal;
            }
            catch(IOException ioe)
            {
                return retVal;
            }

            try
            {
                try
                {
                    br = new BufferedReader(new InputStreamReader(propInStream));
                }
                catch(Exception e)
                {
                    return retVal;
                }

                String line = null;
                // The loop leaves only by break or exception. A blank line stops the scan, so a
                // key after it is not found. At end of file readLine returns null, line.length()
                // throws NullPointerException, and the catch below returns the still empty retVal.
                while(true)
                {
                    line = br.readLine();

                    if(line.length() == 0)
                        break;

                    // Splits at the first '=', so the value may itself contain '='; lines without
                    // one are skipped.
                    int index = line.indexOf("=");

                    if(index != (-1))
                    {
                        String key = line.substring(0, index).trim();

                        // The key match ignores case, unlike the Properties lookup in the other
                        // NetWare reader.
                        if(key.equalsIgnoreCase("InvSrvPath"))
                        {
                            // Example: "SYS:/ZENWORKS/INV" gives retVal1 "sys:\zenworks\inv\" and
                            // retVal "sys:\zenworks\inv\server\xmllog\" with a backslash
                            // separator.
                            String value = line.substring(index + 1).trim().toLowerCase();
                            retVal1 = convertSlashToPathSeparator(value);
                            // A value that is empty or only slashes leaves both results empty.
                            if (retVal1 == null)
                            {
                                retVal1 = new String("");
                                break;
                            }

                            value = new String(retVal1 + getPathSeparator());
                            retVal1 = value;

                            value = new String( retVal1  + "server"+ getPathSeparator() +"xmllog" + getPathSeparator());
                            retVal = value;
                            break;
                        }
                    }
                }
            }
            catch(IOException ioe)
            {
                return retVal;
            }
            catch(Exception e)
            {
                return retVal;
            }
            finally
            {
                try
                {
                    // Runs on every exit from the try, including the early return when the reader
                    // cannot be built; closing the underlying stream is enough because the reader
                    // only wraps it.
                    propInStream.close();
                }
                catch(IOException ioe)
                {
                    // ignore close errors
                }
            }
        }
	// Both paths are computed; installDir only picks which one is returned.
	if(!installDir)
	   {
        return retVal;
	   }
    else
       {
        return retVal1;
	   }
   }
   
   
   /**
    * Gives the same results as readInvServerDirectoryNetWare but reads through Properties.load.
    * The key match is therefore case-sensitive, and blank or comment lines do not end the lookup.
    * Backslashes in the value are treated as escapes, so the path is expected with forward
    * slashes.
    */
   public static String readInvServerDirectoryNetWare_English(boolean installDir)
    {
        String retVal = new String("");
        String retVal1 = new String("");
  
        boolean fileExists = false;

        String sysVolPath = new StringBuffer("sys:\\system\\").append(propInstallFile).toString();

        File propFileNetWareConsole = new File(sysVolPath);

        if (propFileNetWareConsole != null)
        {
            try
            {
                if (propFileNetWareConsole.exists())
                    fileExists =  true;
            }
            catch(SecurityException se)
            {
                return retVal;
            }
            catch(Exception e)
            {
                return retVal;
            }
        }

        if (propFileNetWareConsole != null && fileExists)
        {
        try
        {
            BufferedInputStream inStream    = new BufferedInputStream(new FileInputStream(propFileNetWareConsole));
            Properties prop                 = new Properties();

            try
            {
                prop.load(inStream);
            }
            finally
            {
                // Closes the stream even when load throws; the outer catch then swallows the error
                // and both results stay empty.
                inStream.close();
            }

            String value     = prop.getProperty("InvSrvPath");
            
               // A missing key leaves both results empty.
               if (value != null)
                {
                    String mystring = null;
                    mystring = value.toLowerCase();
                    
                    mystring = convertSlashToPathSeparator(mystring);
                    if (mystring != null)
                    {
                        mystring = new String(mystring + getPathSeparator());
                        retVal1 = mystring;

                        mystring = new String(mystring+ "server"+ getPathSeparator() +"xmllog" + getPathSeparator());
                        retVal = mystring;
                    }
                }
            }
        

        
            catch(Exception e)
            {
                // ignore errors and return the empty result
            }
        }
		
	if(!installDir)
	   {
        return retVal;
	   }
    else
       {
        return retVal1;
	   }
	   
		
    }
	
	
    public static String readXmlLogDirectory()
    {
        String retVal = new String("");

        int timeout_counter=0;

        File propFileLocal = FileUtilities.locateFile(propFile);
        // locateFile gives null when the file cannot be found, and the result then stays empty.
        if (propFileLocal != null)
        {
            try
            {
                BufferedInputStream inStream    = new BufferedInputStream(new FileInputStream(propFileLocal));
                Properties prop                 = new Properties();

                try
                {
                    prop.load(inStream);
                }
                finally
                {
                    inStream.close();
                }

                String value = prop.getProperty("com.novell.utility.trace.TraceMediumFile");

                if (value != null)
                {
                    String mystring = null;
                    mystring = value.toLowerCase();

                    // expected format: three ';'-separated fields, the last one being the log file path
                    StringTokenizer tokenizer = new StringTokenizer(mystring, new String(";"));
                    // The value must split into exactly three ';' fields, otherwise the result
                    // stays empty; the first two fields are skipped.
                    if (tokenizer.countTokens() == 3)
                    {
                        tokenizer.nextToken().trim();
                        tokenizer.nextToken().trim();

                        String nextToken = tokenizer.nextToken().trim();
                        if (nextToken != null)
                        {
                            // If the path names the log file, the text before it is kept:
                            // "a;b;sys:/log/invserverlog.txt" gives "sys:/log/". Slashes are not
                            // converted here.
                            int index = nextToken.indexOf("invserverlog.txt");

                            if(index != (-1))
                            {
                                mystring = new String(nextToken.substring(0, index));
                                retVal = mystring;
                            }
                            else
                            {
                                // Any other third field is treated as a directory and gets the
                                // platform separator appended.
                                mystring = new String(nextToken + getPathSeparator());
                                retVal = mystring;
                            }

                        }
                    }
                }
            }
            catch(Exception e)
            {
                // ignore errors and return the empty result
            }
        }

        return retVal;
    }
}
