/*
 * Splits a string into tokens separated by space, tab, carriage return, newline or form feed, but
 * a delimiter between double quotes stays inside the token, and the quote characters stay in the
 * token text. nextToken finds where the token ends with scanForTokens, then advanceToNextToken
 * skips the delimiters that follow, so hasMoreTokens turns false once only delimiters remain.
 */
package com.novell.application.zenworks.ted.util;

public class QuotedStringTokenizer
{
  private String m_string;      // string to be tokenized
  private int m_currentIndex;   // current character being tokenized
  private String m_delimiters;  // string of delimiter characters
  private char m_quoteChar;

  public QuotedStringTokenizer(String string)
  {
    m_string = string; 
    m_delimiters = " \t\r\n\f";
    m_currentIndex = 0;
    m_quoteChar = '\"';
  }

  public boolean hasMoreTokens()
  {
    if (m_currentIndex < m_string.length())
    {
      return true;
    }
    else
    {
      return false;
    }
  }

  public String nextToken()
  {
    String token;
    int newIndex = scanForTokens();
    if (newIndex == m_string.length())
    {
      token = m_string.substring(m_currentIndex);
    }
    else
    {
      token = m_string.substring(m_currentIndex, newIndex);
    }
    // The +1 steps past the delimiter that ended the token; at the end of the string it goes one
    // past the length, which hasMoreTokens also reads as done.
    m_currentIndex = newIndex + 1;
    advanceToNextToken();
    return token;
  }

  private void advanceToNextToken()
  { 
    boolean found = false;
    int current = this.m_currentIndex;
    while (!found && (current < m_string.length()))
    {
      if (m_delimiters.indexOf(m_string.charAt(current)) >= 0)
      {
        current++;
      }
      else
      {
        found = true;
      }
    }
    this.m_currentIndex = current;
  }

  private int scanForTokens()
  {
    boolean inQuotes = false;
    boolean foundToken = false;
    int current;
    for (current = this.m_currentIndex; current < m_string.length(); current++)
    {
      if (m_string.charAt(current) == m_quoteChar)
      {
        // Each quote flips the state, so a quote that is never closed makes the rest of the string
        // one token.
        inQuotes = (inQuotes) ? false : true;
      }
      if ((m_delimiters.indexOf(m_string.charAt(current)) >= 0) && !inQuotes)
      {
        // Delimiters met before any token character move the token start forward instead of ending
        // the token; for example, with two spaces and then "x", the start moves to "x".
        if (foundToken)
          return current;
        else
          this.m_currentIndex++;
      }
      else
        foundToken = true;
    }
    return current;
  }
}
