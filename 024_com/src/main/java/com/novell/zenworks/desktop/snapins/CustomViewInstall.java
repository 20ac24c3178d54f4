/*
 * Keeps one process-wide install type in static fields. readInstallType loads it from
 * query.properties in the working directory, setInstallType sets it directly, and the getters
 * return it as text or as a number. Until a value has been stored, getInstallType returns null and
 * the numeric form is -1.
 */
package com.novell.zenworks.desktop.snapins;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Properties;

/**
 * <p>
 * <b>Description:</b> Reads the install type from the query properties file
 */

public class CustomViewInstall
{
   /**
    * File name only; readInstallType joins it to the user.dir directory with the path separator.
    */
   private static String   propFile                  = "query.properties";
   /**
    * Shared by all callers; readInstallType stores it lower-cased.
    */
   private static String   installType               = null;

   public static String getInstallType()
   {
      return installType;
   }
 
   public static void setInstallType(String v)
   {
      installType = new String(v);
   }
                 
   /**
    * Maps the stored value case-insensitively: zfd is 1, zfs is 2 and both is 0, while null or any
    * other text is -1. For example, ZFS gives 2.
    */
   public static int getInstallTypeNumeric()
   {
      if(installType == null)
         return -1;
             
      if(installType.equalsIgnoreCase("zfd"))
         return 1;
      else if(installType.equalsIgnoreCase("zfs"))
         return 2;
      else if(installType.equalsIgnoreCase("both"))
         return 0;
      else
         return -1;
   }
       
   /**
    * Applies the same mapping to the given text instead of the stored value, so the stored type is
    * neither read nor changed.
    */
   public static int getInstallTypeNumeric(String inst)
   {
      if(inst == null)
         return -1;
             
      if(inst.equalsIgnoreCase("zfd"))
         return 1;
      else if(inst.equalsIgnoreCase("zfs"))
         return 2;
      else if(inst.equalsIgnoreCase("both"))
         return 0;
      else
         return -1;
   }
   
   public static String getPathSeparator()
   {
      // Backslash is the fallback returned if reading the file.separator property throws.
      String fileSep = "\\";
      
      try
      {
         fileSep = new String(System.getProperty("file.separator"));
      }
      catch (SecurityException se)
      {
         return fileSep;
      }
      catch (Exception e)
      {
         return fileSep;
      } 
      
      return fileSep;
   }
   
   
   /**
    * Returns true only when a non-empty value was found. A missing file or any read error gives
    * false and leaves the stored type as it was. An empty value is still stored, but the result is
    * false.
    */
   public static boolean readInstallType()
   {
      boolean        retValue         = false; // assume failure
      int            fileExists       = 0;     // assume no files
      FileInputStream inputStream     = null;  // no current file stream
      BufferedInputStream buffInput   = null;  // no input buffer stream
      File          namedFile         = null;  // no File Object
      String        propertyValue     = null;  // no property value
      final String  type              = "INSVER";    // property name
      final String  typeLC            = "insver";    // lower-case property name
      String        filePath          = null;   // property file path
      String        pathSep           = getPathSeparator();   // get path separator
      
      try
      {  
         filePath = new String(System.getProperty("user.dir"));
         
         if(filePath == null)
            return false;
              
         filePath += pathSep + propFile;
      }
      catch (SecurityException se)
      {
         return false;
      }
      
      namedFile = new File(filePath);

      if (namedFile != null)
      {
         try
         {
            if (namedFile.exists())
               fileExists = 1;
         }
         catch (SecurityException se)
         {
            return false;
         }
         catch (Exception e)
         {
            return false;
         }
      }

      // check that the file exists
      if (fileExists == 1)
      {
         try
         {
            inputStream = new FileInputStream(namedFile);
         }
         catch (FileNotFoundException fne)
         {
            return false;
         }
         catch (IOException fie)
         {
            return false;
         }

         try
         {
            buffInput = new BufferedInputStream(inputStream);
         }
         catch (Exception bfe)
         {
            return false;
         }

         try
         {
            Properties p = new Properties();

            p.load(buffInput);
            
            // Properties keys are case-sensitive, so insver is tried first and INSVER second; a
            // mixed-case key such as Insver is not found.
            propertyValue = p.getProperty(typeLC);//get lower-case property, i.e. insver
            
            if(propertyValue == null)// not found
               propertyValue = p.getProperty(type);//get property, i.e. INSVER
            
            if(propertyValue != null)
            {
               // The value is stored lower-cased, so a file containing BOTH makes getInstallType
               // return both.
               propertyValue = propertyValue.toLowerCase();//store the value in lower case
               setInstallType(propertyValue);
               
               if(propertyValue.length() > 0)
                  retValue = true;
            }
                           
            buffInput.close();
         }
         catch (IOException ie)
         {
            return false;
         }
         catch (Exception e)
         {
            return false;
         }
         finally
         {
            try
            {
               buffInput.close();
            }
            catch (IOException ce)
            {
            }
         }
            
      }
      
      return retValue;
      
   } // readInstallType()
} // CustomViewInstall
