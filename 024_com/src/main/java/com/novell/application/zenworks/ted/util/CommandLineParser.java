package com.novell.application.zenworks.ted.util;

import java.util.ArrayList;
import java.util.List;

/**
 * A CommandLineParser is a facility for parsing a String into the objects set by 
 * its ParseRule.  The parsed String is placed into a CommandLine object. 
 */
public class CommandLineParser {

   private ParseRule m_parseRule;	
   private ArrayList m_unknownParams;	
    
   public CommandLineParser(ParseRule rule){
     m_parseRule = rule;	   	
   }
    
   /**
    * Parses the given String according to the specified ParseRule.  Placing
    * the result in the specified CommandLine.
    * @return true if there were any parse errors
    */
   public boolean parse(String toParse, CommandLine result){
      // This is reset on every call, so getUnknownParams reflects only the last parse. Null input
      // returns false with an empty list.
      m_unknownParams = new ArrayList();
	  boolean isParseErrorFound = false;
	
	  if(toParse == null)
	  	return false;
	  
	  boolean findCommand = true;
	  String token = null;
	  QuotedStringTokenizer tokenizer = new QuotedStringTokenizer(toParse);	
      
	  do {

        if (findCommand) {
	       if (!tokenizer.hasMoreTokens())
	       	   break;
           token = tokenizer.nextToken();
        }

        findCommand = true;	
        ArrayList paramValues = new ArrayList();
	
	    int numValues;
		// -1 means the rule does not know the token. It is recorded as unknown and stored with no
		// values. The count includes the option itself, so 3 means the option plus two values.
		if ((numValues = m_parseRule.getNumOptions(token)) == -1) {
			isParseErrorFound = true;
            m_unknownParams.add(token);
            numValues = 1;
		}
		  
		paramValues.add(token);
		  
		while (numValues > 1) {
		    // Running out of tokens marks the option as incomplete and stores the values gathered
		    // so far.
		    if (!tokenizer.hasMoreTokens()) {
		    	isParseErrorFound = true;
		    	numValues = 1;
		    	m_unknownParams.add(token);
		    	continue;
		    }
		    String value = tokenizer.nextToken();
		    // A known option ends the current one early and is reused as the next token without
		    // reading another.
		    if (m_parseRule.getNumOptions(value)!=-1) { // we found beginning of next command
		    	findCommand = false;
		    	isParseErrorFound = true;
		    	numValues = 1;
		    	m_unknownParams.add(token);
		    	token = value;
		    	continue;
		    }
		    paramValues.add(value);
		    numValues--;
		}
		  
		// add to CommandLine object
		result.addParameter(paramValues, m_parseRule.getParamKey((String) paramValues.get(0)));
	} while (true);
	
	return isParseErrorFound;
  }
	
  public List getUnknownParams(){
	return m_unknownParams;
  }
}
