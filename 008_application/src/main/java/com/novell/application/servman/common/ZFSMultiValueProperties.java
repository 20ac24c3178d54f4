package com.novell.application.servman.common;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;

/**
 * Contains information on how to update multivalued properties.    
 */
public final class ZFSMultiValueProperties
{
    private static final String HEADER = "MultiValueProperties";
    private static final String INPUT_MVP_EXTENSION=".mvp";
    private File propFile = null;
    private Properties prop = null;
	/**
	 * Caches one instance per absolute file path, so synchronized methods on that instance
	 * serialize all access to the file.
	 */
	private  static Hashtable smanagerPropertiesTable = new Hashtable();
    private static final String PROP_FILE_NAME = "properties";
    /**
     * Constructor
     * 
     * @param fileDir   directory of the mvp file
     * @param zipName   base name of the mvp file
     */
    ZFSMultiValueProperties(String fileDir, String zipName)
    {
    	// Creates the directory if it is missing. The file itself appears only on the first save.
    	File dir = new File(fileDir);
		if ( !dir.exists() )
			dir.mkdirs();
		File file = new File(dir, zipName + INPUT_MVP_EXTENSION );
		
		propFile =  file;
    }
    
    /**
     * Looks up by absolute path and creates an instance if none is cached. For ("C:\\temp",
     * "props") the key is the absolute path of C:\temp\props.mvp.
     */
    public static synchronized ZFSMultiValueProperties getInstance(String fileDir, String zipName)
    { 
   	 ZFSMultiValueProperties Prop = null;
   	File file = new File(fileDir, zipName + INPUT_MVP_EXTENSION );
   	 String key = file.getAbsolutePath();
   	 if (smanagerPropertiesTable != null )
   	 {
      Object obj = smanagerPropertiesTable.get(key);
      if( obj != null && obj instanceof ZFSMultiValueProperties)
      {
      Prop = (ZFSMultiValueProperties) obj;
      }
      else
      { 
     	 Prop = new ZFSMultiValueProperties(fileDir, zipName);
     	 
   	  } 
   	 }
   	  else
   	 {
   		Prop =   new ZFSMultiValueProperties(fileDir, zipName);
   		 
   	 }
   	if ( smanagerPropertiesTable == null )
		smanagerPropertiesTable = new Hashtable();
	smanagerPropertiesTable.put(key, Prop);

		return Prop;
		} 
    /**
    * Opens the multi value property file and loads it in a HashMap
    * The property file is then closed.
    *
    * @exception IOException, FileNotFoundException
    */
   private synchronized Properties readPropertiesFromFile() throws IOException, FileNotFoundException
   {
    BufferedInputStream in = null;

   	try {
	   	Properties prop = new Properties();
			
	   	in = new BufferedInputStream(new FileInputStream(propFile));
			
	   	// Read in the properties from the property file.
	   	prop.load( in );
        return prop;
	   	
	   	
	} finally {
	   	// close the input stream unconditionally before leaving...
	   	if ( in != null ){
	   	   try { in.close(); } catch (Exception e) { }
	   	}
	}
   }
  
   /**
    * Get a list of Keys in the MultiValueProperty file.
    *
    * @return An enumeration of all keys in the property list, 
    *         or null if the property file is not found.
    *
    * @exception IOException
    */
   public synchronized Enumeration getKeys() throws IOException
   {        
       // Returns null when the file does not exist yet.
       if ( prop == null ){           
          try { prop = readPropertiesFromFile(); } catch ( FileNotFoundException e ) { return null;}           
           
       }
       return prop.propertyNames();
   }
   
   /**
    * Get the values associated with the specified Key
    *
    * @param key  Key associated with the values
    *
    * @return An array of values, null if the key is not found
    *
    * @exception IOException
    */
   public synchronized String[] get( String key )
      throws IOException
   {
       if ( prop == null ) {
           // A missing file yields null, the same as an unknown key.
           try { prop = readPropertiesFromFile(); } catch ( FileNotFoundException e ) { return null;}
       }
       
       String values =  prop.getProperty(key);
       String[] stringArray = null;
       if (values != null)
       		stringArray =  new ZFSMultiValueProperty(key, values).getValues();                   
       return stringArray;

   }  
   
   /**
    * Stores this property to the file system 
    *
    * @exception IOException
    */  
   private synchronized void savePropertiesToFile() throws IOException
   {
   
      if ( prop != null ){
          
          BufferedOutputStream out = null;
          try
          {        
    
             // Write the properties to the property file
             out = new BufferedOutputStream(new FileOutputStream(propFile) );
             // Rewrites the whole file, with HEADER as its comment line.
             prop.store(out, HEADER);
          }
          finally
          {
            if ( out != null )
            {
               // close the file.
               try { out.close();  } catch ( Exception de ) {}               
            }
          }       
      }
      else
      {
    	  propFile.deleteOnExit();
      }
   }
   
   /**
    * delete a key and associated values in the MultiValueProperty file.
    *
    * @param key  Key associated with the values
    *
    * @exception IOException
    */      
   public synchronized void remove(String key)
        throws IOException
   {

       if ( prop == null ){
               //try to read the proerties file
               try { prop = readPropertiesFromFile(); } catch ( FileNotFoundException e ) { return; }
       }

       // Saves only when the key was present. Removing an absent key leaves the file untouched.
       if ( prop != null && prop.containsKey(key) )
       {
           // remove the key and its values.
           prop.remove(key);
           savePropertiesToFile();
       }
   }
   
   /**
    * Removes all entries in the MultiValueProperty file.
    *   
    * @exception IOException
    */      
   public synchronized void removeAll()
        throws IOException
   {
       // A missing file means there is nothing to clear.
       if ( prop == null ){
               //try to read the proerties file
               try { prop = readPropertiesFromFile(); } catch ( FileNotFoundException e ) { return; }
       }
       if ( prop != null ){
           // remove all keys and values.
           prop.clear();
           savePropertiesToFile();
       }
   }  
   
   /**
    * Determine if the given key needs to be updated
    *
    * @parm key String representation of key
    * @param values Array of strings containing the values to be associated with this property.
    * the properties is stored as a hash table. 
    * 
    * @exception throws IOException.
    */
   private synchronized boolean updateProp(String key, String[] values) throws IOException  
   {
       // A missing file starts an empty set, so the first update creates the file.
       if ( prop == null ) {
           try { prop = readPropertiesFromFile(); } 
           catch ( FileNotFoundException e ) {
               prop = new Properties();
           }            
       }
       // Throws IllegalArgumentException for a null key or value, or for a value containing the
       // separator.
       ZFSMultiValueProperty mv = new ZFSMultiValueProperty(key, values);
       if (prop.containsKey(key))
       {
    	   // Compares against the stored values in order. An identical set returns false, so no
    	   // write happens.
    	   String[] oldValues = get(key);
           if (oldValues != null && mv.equals(new ZFSMultiValueProperty(key, oldValues)))
        	   return false;
           else
        	   // need to remove hashtable b/c we are adding a new value.
        	   prop.remove(key);
       }
       // For {"a","b"} the stored string is "a", the separator, then "b".
       prop.put(key, mv.getFlattenedValues());
       return true;
   }  
   
   /**
    * update a key and values in the MultiValueProperty file.
    *
    * @parm key String representation of key
    * @param values Array of strings containing the values to be associated with this property.
    * the properties is stored as a hash table. 
    * 
    * @exception throws IOException.
    */   
   public synchronized void update(String key, String[] values ) 
     throws IOException       
   {
       if (updateProp(key, values))
    	   savePropertiesToFile();
   } 
   
   /**
    * update a list of keys and their values in the MultiValueProperty file.
    * 
    * @param mvp -an array of ZFSMultiValueProperty
    * 
    * @exception throws IOException.
    */   
   public synchronized void update(ZFSMultiValueProperty[] mvp) 
     throws IOException       
   {
	   // Saves once for the whole batch, and only if some key changed. If element i throws,
	   // earlier changes stay in memory but are not saved.
	   boolean dirty = false;
	   for (int i=0; i< mvp.length; i++)
	   {
		   String key = mvp[i].getKey();
		   String[] values = mvp[i].getValues();
		   if (updateProp(key, values))
    	   {
			  if (!dirty) dirty = true;
    	   }  
	   }
	   if (dirty)
		   savePropertiesToFile();
   } 
   
   // test code.... 
   public static void main(String[] args)
   {
   	 try 
     {
   		ZFSMultiValueProperties props = getInstance("C:\\temp\\smanager\\prop","properties");
   		
   		props.update("spf", new String[]{"spf"} );
   		props.update("dsf", new String[]{"dsf"} );
   		props.update("policy", new String[]{"policy"} );
     
   		Enumeration enum1 = props.getKeys();
   		while( enum1.hasMoreElements())
   		{
   			String key = (String)enum1.nextElement();
   			String[] Values =props.get(key);
   		}
   		ZFSMultiValueProperties props2 = getInstance("C:\\temp\\smanager\\prop","properties");
   		props.remove("abc"); //not there
   		props.remove("spf");
   		props.removeAll();
   		props.update("spf", new String[]{"spf"} );
   		props.update("dsf", new String[]{"dsf"} );
   		props.update("policy", new String[]{"policy"} );
   		
   		Enumeration enum2 = props.getKeys();
   		props.update("\"Test5 oh -yeah test5\"", new String[]{"one", "five","this is a silly test5"} );
   		props.update("\"Test6 oh -yeah test6\"", new String[]{"one", "five","this is a silly test6"} );
   		props.update("\"Test7 oh -yeah test7\"", new String[]{"one", "five","this is a silly test7"} );
   		String[] MVP = props.get("\"Test7 oh -yeah test7\"");
   		System.out.println("end of testing");
   		
    }          
    catch(Exception e)
    {    	
    	System.out.println(e);
    }
 }
          
}
