package com.novell.webaccess.snapins.common;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

/*
* The class to allow the user to reconstruct a configuration file from
* a template file.
*/
public class ConfigFile
{
   /**
    * Holds the pending values keyed by property name; write() lays them over the matching template
    * lines.
    */
   private final Properties m_cfgData = new Properties();
   private String           m_sInputFile = null;
   private String           m_sOutputFile = null;
   private boolean          m_bMergeFile = true;
  
   /* Constructor.  Save the reference to the template file.
    * @param sTemplate  The template file name (containing the form of the
    *                   generated configuration file.
    */
   public  ConfigFile(String sTemplate, boolean merge)
   {
      m_sInputFile = sTemplate;
      // Output goes to a ".pre" file beside the template, and rename() later moves it over the
      // template name.
      m_sOutputFile = sTemplate + ".pre";
      m_bMergeFile = merge;
   }

   /*
   * The target configuration file name.
   */
   public String getFileName()
   {
      return m_sInputFile;
   }

   /*
   * Get a current property value of the configuration file.
   * @param key   The configuration property name.
   * @return Returns the value of the property or null if not found.
   */
   public String getProperty(String key)
   {
      return m_cfgData.getProperty(key);
   }

   /*
   * Get a current property of the configuration file.
   * @param key   The configuration property name.
   * @param defVal The default property value.
   * @return Returns the value of the property or the default value if not found.
   */
   public String getProperty(String key, String defVal)
   {
      return m_cfgData.getProperty(key, defVal);
   }

   /*
   * Remove a property from the configuration file.
   * @param key   The configuration property name.
   */
   public void remove(String key)
   {
      m_cfgData.remove(key);
   }

   /*
   * Update a property in the base configuration file.  If the property is not
   * in the file, add it.
   * @param key   The configuration file property title.
   * @param val   The configuration file property value.
   */
   public void update( String key, String val )
   {
      if ( key == null )
         return;
      // Removing first means an existing key is replaced rather than kept twice.
      if ( m_cfgData.containsKey(key) )
         m_cfgData.remove(key);
      // A null value is stored as "", which write() treats as a deletion: the matching line is
      // dropped and the key is not appended.
      String sObj = (val != null) ? val : "";

      m_cfgData.put( key, sObj );
   }

   /*
   * Update an existing configuration file with any variable substitutions.
   * @param pruneInterfaces  Drop the security, logout and document view
   *                         entries of the existing file.
   * @return true if successful; false if errors
   */
   public boolean write(boolean pruneInterfaces)
   {
      BufferedReader  br = null;
      BufferedWriter  bw = null;
      String       sLine = null;
      boolean bInitInts = false;
      boolean bInitProv = false;

      try
      {
         // A missing template leaves br null; write() then emits only the stored properties,
         // sorted.
         br = new BufferedReader(new FileReader(new File(m_sInputFile)));
      }
      catch (FileNotFoundException e)
      {
      }

      try
      {
         bw = new BufferedWriter(new FileWriter(new File(m_sOutputFile)));
      }
      catch (IOException e)
      {
         try
         {
            if( br != null )
               br.close();
         }
         catch (IOException e2)
         {
         }
         return false;
      }
      // If a Templates.Interface.1.id value is stored, every Templates.Interface, UserAgent and
      // Accept line of the template is dropped. The stored set replaces them all, because those
      // keys stay in temp and are written at the end.
      String val = m_cfgData.getProperty("Templates.Interface.1.id");
      if (val != null)
        bInitInts = true;

    Enumeration props = m_cfgData.propertyNames();
    while (props.hasMoreElements()) {
        String key = (String)props.nextElement();
        // Any stored "Provider." key likewise drops the template's Provider lines, except those
        // under Provider.GWMP.Agent.Http.
        if (key.startsWith("Provider.")) {
            bInitProv = true;
            break;
        }
    }

      // Work on a copy so removing written keys leaves m_cfgData intact for later calls.
      Properties temp = new Properties();
      
      Enumeration en = m_cfgData.propertyNames();
      String      key = null;
      while( en.hasMoreElements() )
      {
         key = (String)en.nextElement();
         temp.put( key, m_cfgData.getProperty(key) );
      }

      try
      {
    	  String token;
        StringTokenizer st = null;

        //Check to see if the template should be merged with the existing file
        if (m_bMergeFile)
        {

        // Substitute any variables in the config file.
        while( (br != null) && ((sLine = br.readLine()) != null) )
        {
          token = "";
          // Blank lines and lines whose first character is '#' are copied verbatim. A '#' after
          // leading spaces counts as a key line.
          if (sLine.trim().length() != 0 && sLine.charAt(0) != '#')
            {
            	// Divide this line into its components.
                st = new StringTokenizer(sLine, "=");
                // The key is the text before the first '=', untrimmed. "a = b" gives "a ", which
                // never matches a stored "a". The rest of the line is skipped, not used.
                if(st.hasMoreTokens())
                {
                   token = st.nextToken();
                   if(st.hasMoreTokens())
                       st.nextToken ("\r\n");
                }

                if ((bInitInts && (token.startsWith ("Templates.Interface") || token.startsWith ("Templates.UserAgent") || token.startsWith ("Templates.Accept")))
                       		|| (bInitProv && (token.startsWith ("Provider.") && !token.startsWith ("Provider.GWMP.Agent.Http")))
                       		|| (pruneInterfaces && (token.startsWith ("Security.Authenticate.header") || token.startsWith ("Security.Logout.Url") 
                       		|| token.startsWith ("Document.View") || token.startsWith ("Logout.Url"))))
                         continue;

               // Removing from temp writes each stored key once: the first template occurrence is
               // replaced and later duplicates are copied verbatim.
               val = (String)temp.remove( token );
               if( val == null )
               {
                  bw.write( sLine + "\r\n" );
               }
               else
               {
                  // Need to check for deletion.
                  if( val.trim().length() > 0 )
                  {
                     bw.write( token + "=" + val + "\r\n" );
                  }
               }
            }
            else
            {
              bw.write( sLine + "\r\n" );
            }
         }
        }



         // Write out anything that is left over
         int ii = 0;
         Enumeration en2 = temp.propertyNames();
         Vector vec = new Vector();
         String sTmp = "";
         while( en2.hasMoreElements() )
         {
            sTmp = (String)en2.nextElement();
            temp.getProperty( sTmp );
            // Insertion sort, so leftover keys are appended in ascending compareTo order. For
            // example "b", "a", "c" becomes "a", "b", "c".
            for( ii=0; ii < vec.size(); ii++ )
            {
               if( sTmp.compareTo( (String)vec.elementAt(ii) ) <= 0 )
                  break;
            }
            vec.insertElementAt(sTmp, ii );
         }
         String val2 = null;
         int iMax = vec.size();
         for( ii=0; ii < iMax; ii++ )
         {
            sTmp = (String)vec.elementAt(ii);
            val2 = temp.getProperty( sTmp );
            // Keys whose value is empty or blank are not appended.
            if( val2.trim().length() > 0 )
            {
               bw.write( sTmp + "=" + val2 + "\r\n" );
            }
         }


      }
      catch (IOException e)
      {
         // On a write error the template is not renamed, so the original file stays in place.
         try
         {
            bw.close();
         }
         catch (IOException e2)
         {
         }
         try
         {
            if( br != null )
               br.close();
         }
         catch (IOException e2)
         {
         }
         return false;
      }
      try
      {
         if( br != null )
            br.close();
      }
      catch (IOException e)
      {
      }
      try
      {
         bw.close();
      }
      catch (IOException e)
      {
         return false;
      }
      // The template is moved aside only after both streams are closed.
      rename();
      return true;
   }
   
   /**
    * Ignores the file name and writes the configured file.
    */
   public void write(String filename, boolean bRemove)
   {
   	// bRemove is passed on as pruneInterfaces.
   	write(bRemove);
   }
  
   /*
   * Rename the output file to the input file.
   * If the input file exists, conditionally rename its output
   * name to the next valid name (add '.1', '.2', etc.).
   */
   public void rename( )
   {
      File fTmp = new File(m_sOutputFile);
      File f2 = new File(m_sInputFile);
      boolean bRes = false;
      // Moves the existing file to the first name.1 to name.9999 that renameTo accepts. If the
      // file does not exist, every attempt fails and all 9999 are tried.
      for( int ii=1; !bRes && (ii <= 9999); ii++ )
      {
         String sFile = m_sInputFile + "."+ String.valueOf(ii);
         bRes = f2.renameTo( new File(sFile) );
      }
      bRes = fTmp.renameTo( new File(m_sInputFile) );
      return;
   }
}
