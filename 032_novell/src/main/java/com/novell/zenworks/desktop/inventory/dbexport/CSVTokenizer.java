/*
 * Splits one line of comma-separated values into strings, treating commas inside double-quoted
 * stretches as part of the value. Both parse and countTokens walk the line with nextComma, which
 * flips a quoted flag at each double quote. It returns the index of the next unquoted comma, or
 * the line length when none is left. Quotes stay in the returned tokens, and n unquoted commas
 * give n+1 tokens.
 */
package com.novell.zenworks.desktop.inventory.dbexport;

import java.util.Vector;

/** Tokenizer used to parse CSV formatted lines.  Specifically, 
 * it supports comma-seperated-values where tokens 
 * may be enclosed by double-quotes.
 *
 */


public class CSVTokenizer
{
   String m_source;
   int m_pos;
   /**
    * Exclusive end index of the scan; it stays -1 until parse sets it to the line length.
    */
   int m_max = -1;

   private int nextComma( int start )
   {
      boolean quotedPair = false;
      char c;

      for( int i = start; i < m_max; i++ )
      {
         c = m_source.charAt( i );

         if( !quotedPair && ( ',' == c ) )
         {
            return i;
         }

         if( '"' == c )
         {
            quotedPair = !quotedPair;
         }
      }

      return m_max;
   }


   /**
    * Counts the number of tokens
    *
    */
   public int countTokens()
   {
      int i = 0;
      int count = 1;

      do
      {
         i = nextComma( i );

         if( i < m_max )
         {
            i++;
            count++;
         }
      } while( i < m_max );

      return count;
   }


   /**
    * Parses the CSV String returning the values.
    *
    */
   public static String[] parse( String line )
   {
      CSVTokenizer len = new CSVTokenizer();
      len.m_source = line;
      len.m_max = line.length();

      int i = 0;
      int j = 0;
      Vector v = new Vector( 10, 5 );

      do
      {
         j = len.nextComma( i );

         // For "a," the first pass adds "a" and sets i to 2; nextComma(2) then returns 2, so a
         // final empty token is added.
         if( j <= len.m_max )
         {
            v.addElement( line.substring( i, j ) );
            i = j + 1;
         }
      }  while( j < len.m_max );

      // convert to array :)
      String[] results = new String[ v.size() ];
      v.copyInto( results );

      return results;
   }
   
   public static void main( String args[] )
   {
	   String line = "\"suren,babu\",,444,,\"munisamy\",";
	   
	   String[] results = CSVTokenizer.parse( line );
	   
	   for( int i = 0; i < results.length; i++ )
	   {
		   System.out.println( results.length + ":" + results[ i ] );
	   }
   }
}
