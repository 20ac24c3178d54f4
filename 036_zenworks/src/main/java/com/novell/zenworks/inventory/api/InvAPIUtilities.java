package com.novell.zenworks.inventory.api;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Stack;
import java.util.Vector;

 /**
 * This class has static functions used by other classes
 * Mainly used for replacing characters in a string
 *  
 */
public class InvAPIUtilities {

	// replaces all occurrences of oldString in inString by newString
	public static String replace(String inString, String oldString,
			String newString) {
		if (inString == null)
			return null;
		String outString = inString;
		int oldlen = oldString.length();
		int newlen = newString.length();
		int startpos = 0;
		int next = inString.indexOf(oldString);
		while (next != -1) {
			outString = inString.substring(startpos, next) + newString
					+ inString.substring(next + oldlen);
			inString = outString;
			// The search resumes after the inserted text, so a newString that contains oldString
			// does not loop. replace("a.b.c", ".", "_") gives "a_b_c", and replace("x", "x", "xx")
			// gives "xx".
			next = inString.indexOf(oldString, next + newlen);
		}
		return outString;
	}

	// replaces the first occurrence of oldString in inString by newString
	public static String replaceFirstOccurrence(String inString,
			String oldString, String newString) {
		// Null input returns null. If oldString is not found, the input is returned unchanged.
		if (inString == null)
			return null;
		String outString = inString;
		int startpos = outString.indexOf(oldString);
		if (startpos != -1) {
			int oldlen = oldString.length();
			outString = outString.substring(0, startpos) + newString
					+ outString.substring(startpos + oldlen);
		}
		return outString;
	}

	//useful in reversing a stack
    public static Stack reverse( Stack st ){
		  // Pops everything, so the argument stack is left empty. The old top becomes the bottom
		  // of the result.
		  Stack reverseStack = new Stack();
		  while( !st.empty() )
			  reverseStack.push( st.pop() );

		  return reverseStack;
	  }
	  
	//read a file and store it in Vector of String[]
	public static Vector loadFile (Class c, String fName)
	{
		  //get the resource
		  InputStream is = null;
		  BufferedReader in = null;
		  Vector retVec = null;
		  String buff = null; 
		  
		  // A missing resource makes getResourceAsStream return null and the reader constructor
		  // throw NullPointerException, which is caught here to return null.
		  try
		  {
		      is = c.getResourceAsStream(fName);
		      in = new BufferedReader(new InputStreamReader(is), 4096);
		  }
		  catch( NullPointerException npe )
		  {
		      npe.printStackTrace();
		      return null;
		  }
		  
		  try
		  {
		      while ( ( buff = in.readLine ( ) ) != null)   
		      {
		    	  // Lines starting with '#', blank lines and lines without '=' are skipped. The
		    	  // split is at the first '=', so a value may itself contain '='. Nothing is
		    	  // trimmed.
		    	  if( buff.startsWith( "#" ) == false && buff.length() != 0 && buff.indexOf( "=" ) != -1 ) 
		    	  {
		    		  if( retVec == null )
		    		  	  retVec = new Vector();
		    		  
		    		  String key = buff.substring( 0, buff.indexOf( "=" ) );
		    		  String value = buff.substring( buff.indexOf( "=" ) + 1 );
		    		  String[] kvPair = new String[2];
		    		  kvPair[0] = key;
		    		  kvPair[1] = value;
		    		  retVec.add( kvPair );
		    	  }
		      }
		  }
		  catch( IOException ioe )
		  {
		      ioe.printStackTrace();
		  }
		  finally
		  {
		      try
		      {
		          in.close();
		      }
		      catch( IOException cioe )
		      {
		          cioe.printStackTrace();
		      }
		  }
		  
		  // Returns null, not an empty Vector, when no line qualifies. After a read error it
		  // returns the pairs read so far.
		  return retVec;
		  
	}
	  
}
