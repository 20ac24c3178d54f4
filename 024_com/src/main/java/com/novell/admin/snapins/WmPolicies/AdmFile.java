/*
 * Ties one ADM input to a registry hive. The preprocess buffer supplies separate user and machine
 * token streams, and each is parsed lazily into an AdmClass tree whose policies are loaded from
 * the matching hive key. writeHive pushes only the trees built so far back to their keys, so
 * getUser or getMachine must run first for anything to be written.
 */
package com.novell.admin.snapins.WmPolicies;

import java.io.EOFException;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Class AdmFile
 *
 * Parses adm files, and can write out the keys to a registry hive
 * The sequence of events should be:
 * construct this class
 * call getUser() and/or getMachine()
 * call writeHive()
 */
public class AdmFile
{
  protected AdmPreprocessBuffer    buffer;
  protected AdmRegistryKey      userKey;
  protected AdmRegistryKey      machineKey;
  protected AdmClass            userClass;
  protected AdmClass            machineClass;
  
  public AdmFile(InputStream in, AdmRegistryHive hive)
    throws IOException, AdmSyntaxException
  {
    buffer = new AdmPreprocessBuffer(in);
    userKey = hive.getUser();
    machineKey = hive.getMachine();
  }

  public AdmClass getUser()
    throws AdmSyntaxException,IOException
  {
    // Built once and cached, so later calls return the same tree and keep any edits made to it.
    if(userClass == null)
    {
	    userClass = new AdmClass(buffer.getUserTokenizer(), userKey,
	        AdmClass.USER_ROOT_NODE);
	    
	    userClass.readHive(userKey);    
    }
    return userClass;
  }
  
  public AdmClass getMachine()
    throws AdmSyntaxException,IOException
  {
    if(machineClass == null)
    {
	    machineClass = new AdmClass(buffer.getMachineTokenizer(), machineKey,
	        AdmClass.MACHINE_ROOT_NODE);
	    
	    machineClass.readHive( machineKey);    
    }
    return machineClass;
  }
  
  public void writeHive()
  {
  	if ( machineClass != null){
  		machineClass.writeHive(machineKey);
    }
    if ( userClass != null){
      userClass.writeHive(userKey);
    }
  }
  
  /**
   * args[0] is the ADM file and args[1] the hive file. The hive is constructed from args[1] before
   * the same path is opened for output, because FileOutputStream truncates it. Only the user tree
   * is built, so only user policies are written.
   */
  public static void main(String args[])
  {
    try
    {
      AdmRegistryHive hive = new AdmRegistryHive(new FileInputStream(args[1]));
      FileOutputStream outHive = new FileOutputStream(args[1]);
      AdmFile adm = new AdmFile(new FileInputStream(args[0]), hive);
      adm.getUser();
	    
      adm.writeHive();
      hive.write(outHive);
	    
      outHive.flush();
      outHive.close();
    }
    catch(FileNotFoundException e)
    {
    	System.out.println("could not one of the specified files");
    }
    catch(EOFException e)
    {
    	System.out.println("Reached EOF");
    }
    catch(AdmSyntaxException e)
    {
      System.out.println(e.getMessage());
    }
    catch(IOException e)
    {
    	System.out.println("caught IOException");
    }
    System.exit(0);
  }
}
