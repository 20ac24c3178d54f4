package com.novell.zenworks.inventory.util;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.InputStreamReader;
import java.util.StringTokenizer;

/**
 * This class contains methods to read the samba configuration file and
 * return the absolute path of a samba share, the machine name of the server
 * and the server name of the server.
 */
public class SambaUtils
{
   private static String propertyName = "path";
   private static String CLUSTER_TRUE = "true";
   private static String FSTYPE = "nssvol";
   private static String FSTABPATH = "/etc/fstab";
   private static String MTABPATH = "/proc/mounts";
   private static String SMBCONFPATH = "/etc/samba/smb.conf"; 

   /**
    * Get the absolute path of the share
    * @param sharepath    Relative path of a share
    * @return     Absolute path of the share specified in shapath. null
    *             if the sharepath does not exist in the samba configuration
    *             file
    */
   public static String getAbsoluteSharePath(String sharepath)
   {
      // When the Cluster system property is "true" in any case, the lookup switches from smb.conf
      // to the NSS mount tables.
      if (System.getProperty("Cluster") != null && 
          CLUSTER_TRUE.compareToIgnoreCase(System.getProperty("Cluster")) == 0)
      {
         // Check whether Cluster enabled server
         String volpath = null;

         //Look up the mount point of the NSS volume in /proc/mounts,
         //then in /etc/fstab
         volpath = getNSSVolumePath(sharepath, FSTYPE, MTABPATH);
         // /proc/mounts lists what is mounted now. /etc/fstab is read only when the volume is not
         // found there.
         if (volpath == null)
         {
            volpath = getNSSVolumePath(sharepath, FSTYPE, FSTABPATH);
         }   

         return volpath;
      }
      else
      {
         // Outside a cluster, the share name is a section of smb.conf and its "path" key gives the
         // directory.
         return getProperty(sharepath, propertyName, SMBCONFPATH);
      }
   }

   /**
    * Gets the actual absolute path of the NSS volume from a mount file.
    * Mount file can either be /etc/fstab or /proc/mounts
    *
    * @param nssPath  Absolute path of the NSS volume which in the samba configured in the machine.
    * @return the actual absolute path of the NSS volume.
    */ 
   public static String getNSSVolumePath(String nssPath, String fileSystem, String mountFile)
   {
      // The input must hold a backslash, or null is returned. The text before the first one names
      // the volume and the rest is appended to its mount point. For example, "VOL1\dir\sub" with
      // the line "VOL1 /media/nss/VOL1 nssvol" gives "/media/nss/VOL1/dir/sub".
      int s = nssPath.indexOf("\\");
      if (s == -1)
         return null; 

      String nssVolName = nssPath.substring(0,s);
      String remainPath = nssPath.substring(s);
 
      String line = "";

      StringTokenizer token_pair;

      String diskName = "";
      String mountPoint = "";
      String fs = "";

      try (BufferedReader in = new BufferedReader(new FileReader(mountFile)))
      {

         while(line != null)
         {
            line = in.readLine();
            if (line == null)
               break;
            line = line.trim();

            if (line.startsWith("#"))
               continue;

            // A cheap substring filter; the exact match on the first and third columns is made
            // below.
            if ((line.toLowerCase().indexOf(fileSystem.toLowerCase()) < 0) || ((line.toLowerCase().indexOf(nssVolName.toLowerCase()) < 0)))
               continue;         

            token_pair = new StringTokenizer(line);
            if (token_pair.countTokens() < 3)
               continue;

            diskName = token_pair.nextToken(); 
            mountPoint = token_pair.nextToken();
            fs = token_pair.nextToken();
            System.out.println(diskName + ":  ----- " + mountPoint + ": -----" + fs);

            // Device and file system type are both compared ignoring case. Any failure while
            // reading yields null.
            if ((nssVolName.compareToIgnoreCase(diskName) == 0) && (fs.compareToIgnoreCase(fileSystem) == 0)) 
               return (mountPoint + remainPath).replace('\\', '/');
         }
      }
      catch (Exception eee)
      {
         System.out.println("Exception: " + eee.getMessage());
         eee.printStackTrace();
      }   
      return null;
   }


   /**
    * Get the Machine name of the machine
    * @return   Machine name of the machine
    *           null if error occurs
    */
   public static String getMachineName()
   {
      String temp = null;
      BufferedReader in = null;
      BufferedWriter out = null;
      String line = "";
      String cmd = "/usr/bin/testparm -s";
      String tempFile = null;

      try
      {
         // testparm -s prints the effective Samba configuration. It is copied to a temporary file
         // so getProperty can parse it like smb.conf.
         tempFile = File.createTempFile("novell-zenworks-smb", null).getPath();
         Process process = Runtime.getRuntime().exec(cmd);
         out = new BufferedWriter(new FileWriter(tempFile));
         in = new BufferedReader(new InputStreamReader(process.getInputStream()));
         line = null;
         while((line = in.readLine()) != null)
         {
            out.write(line);
            out.newLine();
         }
         process.waitFor();
      }
      catch(Exception e)
      {
         System.out.println(e.getMessage());
      }
      finally
      {
         // out must be closed before getProperty reads the file, or buffered lines would be
         // missing.
         try
         {
            if (out != null)
               out.close();
            if (in != null)
               in.close();
         }
         catch(Exception e)
         {
            System.out.println(e.getMessage());
         }
      }
      // Null if testparm failed or the global section has no netbios name.
      temp = getProperty("global", "netbios name", tempFile);
      try
      {
         // The temporary file is removed whether or not a name was found.
         new File(tempFile).delete();
      }
      catch(Exception e)
      {
         System.out.println(e.getMessage());
      }
      return temp;
   } 

   /**
    * True only when a trimmed line of /etc/novell-release starts with the release text. A missing
    * or unreadable file gives false.
    */
   public static boolean checkIfOES()
   {
      boolean flag = false;

       String line = "";
       String fileName = "/etc/novell-release";
       String release = "Novell Open Enterprise Server Linux";

       try (BufferedReader in = new BufferedReader(new FileReader(fileName)))
       {
          while(line != null)
          {
             line = in.readLine();
             if (line == null)
                break;
             line = line.trim();

             if (line.startsWith(release))
             {
                return true;
             }  
          }
      
          return flag;
       }
       catch (Exception eee)
       {
          return flag;
       }
   }

   public static String getServerName()
   {
      String serverName = null;
      // On OES the host name is used directly. Otherwise the NetBIOS name is used, falling back to
      // the host name when none is found.
      if (checkIfOES())
      {            
         serverName = getHostName();
      }
      else
      {
         serverName = getMachineName();

         if (serverName == null)
         {
            serverName = getHostName();
         }
      }
      return serverName;
   }
 
   /**
    * Get the Netbios name of this machine
    * @return     Netbios name of this machine
    *             null if the name can't be found
    */
   public static String getNetbiosName()
   {
      String temp = getMachineName();

      return temp;
   }

   /**
    * Get the Host name of the machine using hostname command
    * @return     Host name of the machine
    *             null if the name can't be found
    */
   public static String getHostName()
   {
      String strHostName = null;
      try 
      {
         Process process = 
            Runtime.getRuntime().exec("/bin/hostname");

         process.waitFor();

         BufferedReader br = 
            new BufferedReader(new InputStreamReader(process.getInputStream()));

         // Only the first output line is taken; null on any failure.
         strHostName = br.readLine();
         br.close();
         process.getOutputStream().close();
         process.getErrorStream().close();

      }
      catch (Exception exx)
      {            
      }

      return strHostName;
   } 

   /**
    * Search a key in a section and return the value for the key
    * @param expectedSection      Section name to be searched
    * @param expectedKey          Key to be searched
    * @param filename             File name to be searched
    * @return     The value for the key if exists
    *             Null if the key does not exist
    */
   public static String getProperty(String expectedSection, String expectedKey, String filename)
   {
      // Section names and keys match ignoring case. Only the first matching section is searched,
      // and the search stops at the next line starting with "[".
      String[] lineTokens;

      boolean section = false;

      String line = "";
      
      try (BufferedReader in = new BufferedReader(new FileReader(filename)))
      {
         while(line != null)
         {
            line = in.readLine();
            if (line == null)
               break;
            line = line.trim();
      
            if (line.startsWith("[") && (section == true))
               break;
      
            if (section == false)
            {
               if (line.compareToIgnoreCase("[" + expectedSection + "]") == 0)
              {
                  section = true;
               }
               continue;
            }

            // Lines starting with # or ; are skipped only inside the section.
            if (line.startsWith("#") || line.startsWith(";"))
            {
               continue;
            }

            lineTokens = tokenize(line, '=');

            // Lines with no "=" or nothing after it are skipped, so an empty value is never
            // returned. For example, "netbios name = SRV1" yields "SRV1".
            if ((lineTokens.length <= 1) || (lineTokens[1].length() == 0))
            {
                continue;
            }
            lineTokens[0] = lineTokens[0].trim();
            lineTokens[1] = lineTokens[1].trim();
            if (lineTokens[0].compareToIgnoreCase(expectedKey) == 0)
            {
               return lineTokens[1];
            }
         }
      }
      catch (FileNotFoundException ee)
      {
         System.out.println("Exception: " + ee.getMessage());
         ee.printStackTrace();
      }
      catch (Exception eee)
      {
         System.out.println("Exception: " + eee.getMessage());
         eee.printStackTrace();
      }   
      return null;
   }

   
   /**
    * Splits at the first c only: "a=b=c" gives "a" and "b=c". Without c, the second part is "".
    */
   private static String[] tokenize(String line, int c)
   {
      String[] pair = new String[2];

      int pos = line.indexOf(c);
      if (pos != -1)
      {
         pair[0] = line.substring(0, pos);
         pair[1] = line.substring(pos+1);
      }
      else
      {
         pair[0] = line;
         pair[1] = "";
      }

      return pair;
   }


   /** 
    * Main function for testing
    */
   public static void main(String args[])
   {

      String netbiosName = null;
      netbiosName = getNetbiosName();
      if (netbiosName != null)
      {
         System.out.println("NetBIOS name: " + netbiosName);
      }

      System.out.println("Start NSSVolume.. ");
      // Expects the share path and file system type as arguments, and checks only /etc/fstab.
      String s = SambaUtils.getNSSVolumePath(args[0], args[1], "/etc/fstab");
      System.out.println("end NSSVolume.. ");
 
      if (s != null)
         System.out.println(s);
   }    
}
