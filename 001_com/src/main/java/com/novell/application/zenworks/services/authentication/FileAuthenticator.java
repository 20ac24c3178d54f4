package com.novell.application.zenworks.services.authentication;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.security.MessageDigest;
import java.util.StringTokenizer;

/**
 * Reads a password file and authenticates a user's username and
 * password.
 */
public class FileAuthenticator implements ZenAuthenticator
{
  private File pwFile = null;
  private String username;
  private char[] password;
  private static FileAuthenticator singleton = null;


  /**
   * Private constructor
   */
  private FileAuthenticator(String path)
  {
    pwFile = new File(path);
  }
  
  /**
   * Checks the given password against the entry for the user in the
   * password file
   */
  private boolean checkPassword(String username, char[] pword)
    throws Exception
  {
    // read the file for the given username and check if it exists or not
    // brain dead way of reading in the file into memory and parsing
    StringTokenizer st = null;
    byte[] pwdata = null;
    char[] cp = null;
    boolean PASSED_AUTHENTICATION = false;

    if (pwFile.exists()) {
	    FileInputStream fis = null;
	    try {
	      fis = new FileInputStream(pwFile);
	      pwdata = new byte[(int)pwFile.length()];
	      fis.read(pwdata);
	    } catch (FileNotFoundException fnfe) {
	      throw new Exception("Error: no password file available");
	    } catch (IOException ioe) {
	      throw new Exception("Error: cannot read password file");
	    } finally {
	      if (fis != null) {
	        try {
	          fis.close();
	        } catch (IOException ignored) {
	        }
	      }
	    }

	    // split up the file into tokens and parse.  The first field is the 
	    // username and the second is the password

	    st = new StringTokenizer(new String(pwdata), " =\t\n\r");
	    String u = null;
	    while (st.hasMoreTokens()) {
	      // grab key-value pairs
	      u = st.nextToken();
	      if (u.compareTo(username) == 0) {
	        String p = st.nextToken();  // get the password
	        cp = p.toCharArray();
	        if (cp.length == pword.length) {
	          // compared whole, so the time taken does not tell how much of it matched
	          PASSED_AUTHENTICATION = MessageDigest.isEqual(p.getBytes("UTF-8"),
	            new String(pword).getBytes("UTF-8"));
	        } else {
	          // word lengths aren't the same so they failed
	          PASSED_AUTHENTICATION = false;
	        }
	        break;  // out of while loop
	      } else {
	        // not current user, skip ahead
	        st.nextToken();  // eat the password
	      }
	    }
	    for (int i = 0; i < pwdata.length; i++)
	      pwdata[i] = ' ';  // clear memory of the passwords

	    pwdata = null;
	    if (cp != null) {
	      for (int i = 0; i < cp.length; i++)
	        cp[i] = ' ';  // clear memory of the passwords
	    }

	    cp = null;
    } else {
	      throw new Exception("Error: no password file available");
    }

	return PASSED_AUTHENTICATION;
  }
  
  /**
   * Clear the password from memory so that it isn't read/written
   * again
   */
  private void clearPassword() {
    if (password == null)
      return;
    for (int i = 0; i < password.length; i++)
      password[i] = ' ';
    password = null;
  }

  /**
   * Clear sensitive data; even though the jvm is going to wipe out 
   * everything
   */
  protected void finalize() {
    username = null;
    clearPassword();
  }

  /**
   * Returns the shared instance, creating it on first use
   */
  public static FileAuthenticator getInstance(String path) {
    if (singleton == null) {
      singleton = new FileAuthenticator(path);
    }
    return singleton;
  }

  /**
   * Called to authenticate a user.  The passed in data should be
   * cleared immediately after use.
   *
   * @return true if authenticated else false
   */
  public synchronized boolean login(String username, char[] password) {
  
    boolean PASSED_AUTHENTICATION = false;
    
    try {
    	PASSED_AUTHENTICATION = checkPassword(username, password);
    } catch (Exception e) {
    	System.err.println(e.getMessage());
    }
    
    return PASSED_AUTHENTICATION;
  }
}
