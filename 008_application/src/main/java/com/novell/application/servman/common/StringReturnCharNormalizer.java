/*
 * Drops every carriage return from a string, replaces each line feed with the platform line
 * separator and trims the result, working on the bytes of the default charset.
 */
package com.novell.application.servman.common;

public final class StringReturnCharNormalizer
{
	
  public static String NormalizeString(String parPropString){
    
    byte[] strAslong = parPropString.getBytes();
    // Twice the input length holds the result when the separator is at most two bytes, e.g. "a\nb"
    // (3 bytes) becomes 4.
    byte[] normalizedBytes = new byte[strAslong.length*2];
    String separator = System.getProperty("line.separator","\r\n");
    byte[] lineSep = separator.getBytes();
    byte xAscii  = Byte.valueOf("0A", 16).byteValue();
    byte xrAscii = Byte.valueOf("0D", 16).byteValue();
    byte  byt;
    int normalizedCount = 0;
    int lineSepCount = 0;
    for(int i=0; i< strAslong.length; i++){
      byt = strAslong[i];
    	// Dropping \r first means an input "\r\n" yields a single separator.
    	if(byt !=  xrAscii){
    		if(byt == xAscii){
    			for(lineSepCount = 0; lineSepCount < lineSep.length; lineSepCount++){
    				normalizedBytes[normalizedCount] = lineSep[lineSepCount];
    				normalizedCount++;
    			}
    		}else{
          normalizedBytes[normalizedCount] = byt;
          normalizedCount++;
    		}
      }
    }
    // The unused tail is zero bytes, which trim removes together with any leading or trailing
    // whitespace.
    return  new String(normalizedBytes).trim();
  }
  
  /**
   * @param args
   */
  public static void main( String[] args )
  {
  	String str = new String("This is a test\nOf how my\nprocessorworks");
    System.out.println(str);
    String p = NormalizeString(str);
    System.out.println(p);
  }

}
