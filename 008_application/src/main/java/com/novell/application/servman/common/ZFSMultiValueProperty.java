package com.novell.application.servman.common;

import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Contains information on how to update multivalued properties.    
 */
public class ZFSMultiValueProperty 
{
	private static final String   NULL_FOUND = "An argument contains a null";
	/**
	 * The octal escape \025 is a single control character. Values may not contain it, so splitting
	 * reverses joining.
	 */
	private static final String   VALUE_SEPERATOR = "\025";
 
   protected String key;
   protected String[] values;
   /**
    * Constructor
    * 
    * @param key    the name of the key   
    * @param values the values of the key
    */      
	public ZFSMultiValueProperty(String key, String[] values) throws IllegalArgumentException
	{
		if ((key == null)||(values == null))
			throw new IllegalArgumentException(NULL_FOUND);
		// Copies the strings, so later changes to the caller's array do not affect this object.
		this.values = new String[values.length];
		for (int i=0; i<values.length; i++) {
			if (values[i] == null)
				throw new IllegalArgumentException(NULL_FOUND);

			if(values[i].indexOf(VALUE_SEPERATOR) != -1){
				throw new IllegalArgumentException("Value contains VALUE_SEPERATOR: " + VALUE_SEPERATOR);		            	
			}
		    
			this.values[i] = new String(values[i]);
		}
		this.key = new String(key);
	}

	/**
	 * Constructor
	 * 
	 * @param key   the name of the key
	 * @param flattenedValues  a string delimited by the VALUE_SEPERATOR
	 */      
	public ZFSMultiValueProperty(String key, String flattenedValues) throws IllegalArgumentException
	{
		if ((key == null)||(flattenedValues == null))
			throw new IllegalArgumentException(NULL_FOUND);

		// Delimiters are returned so that adjacent separators yield an empty value. "a", sep, sep,
		// "b" gives {"a","","b"}. A leading or trailing separator yields an empty value.
		StringTokenizer st = new StringTokenizer(flattenedValues,VALUE_SEPERATOR, true/*return delimiters*/);
		boolean lastDelim = true;
		int numTokens = st.countTokens();
		// An empty string has no tokens and leaves key and values null.
		if (numTokens > 0)
		{
		  String token = "";
		  Vector vec = new Vector(numTokens); 
		  while (st.hasMoreTokens()) {
			  token = st.nextToken();
			  if (token.equals(VALUE_SEPERATOR)) {
				  if (lastDelim == true) {
				  	vec.addElement("");
				  }
			  	lastDelim = true;
			  }
			  else {
				  lastDelim = false;
			  	vec.addElement( token);
			  }
		  }  
		  if (lastDelim == true) {
			  vec.addElement("");
		  }
		  values = new String[ vec.size() ];
		  vec.copyInto( values );
		  this.key = new String(key);
		}
	}
	
	/**
	   * Compare this instance to the value held 
	   * 
	   * @param mulval   to be compared         
	   */ 
	    public boolean equals(ZFSMultiValueProperty mulval)
	    {
	    	boolean flag = true;
	    	
	    	if (mulval == null)
	    		return false;
	    	if (!this.key.equals(mulval.key))
	    			return false;
	    	if (values.length != mulval.values.length)
	    		return false;
	    	
		    for (int i=0; i<values.length; i++) { 
		    	if (!this.values[i].equals(mulval.values[i])) {
		    		flag = false;
		    		break;
		    	}
	    	}
		    return flag;
	    }
	    
	    /**
	     * get a flattened string representation of this object 
	     * 
	     * @return String  a string representation of this object delimited by VALUE_SEPERATOR       
	     */ 
    public String getFlattenedValues() {
    	String flatenned = "";
    	if (values.length > 0)
    		flatenned = values[0];
    	for (int i = 1; i < values.length; i++) {
    		flatenned = flatenned + VALUE_SEPERATOR +  values[i];
    	}
    	return flatenned;
    }
   /**
    * getter method for the values of this object 
    * 
    * @return String array containing values for this multi-valued property       
    */  
   public String[] getValues()
   {
      // Returns the array held by this object, not a copy.
      return values;
   }
   
   /**
    * getter method for the key of this object 
    * 
    * @return key for this multi-valued property     
    */ 
   public String getKey()
   {
      return key;
   }
}
