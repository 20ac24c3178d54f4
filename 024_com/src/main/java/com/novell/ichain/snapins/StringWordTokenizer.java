/*
 * Splits a string into tokens at any character of a delimiter set, much like
 * java.util.StringTokenizer, but keeps text between double quotes together as one token that
 * delimiters do not split. The cursor currentPosition and the quote state literalToken are fields
 * that carry over between calls, so hasMoreTokens and nextToken advance one shared scan.
 * countTokens scans ahead from the cursor without moving it. With retTokens set, delimiters are
 * not skipped and each comes back as its own one-character token.
 */
package com.novell.ichain.snapins;

import java.util.Enumeration;
import java.util.NoSuchElementException;

class StringWordTokenizer implements Enumeration
{
    
    private int currentPosition = 0;
    
    
    private int maxPosition;
    
    
    private String str;
    
    
    private String delimiters;
    
    
    private boolean retTokens;
    
    
    /**
     * True while the scan is inside an opened quote; because it is a field, an unclosed quote
     * leaves the next nextToken call in literal mode as well.
     */
    private boolean literalToken;
    
    
    private void skipDelimiters()
    {
        
        // In delimiter-returning mode nothing is skipped, so a delimiter reaches nextToken and is
        // returned there as a token.
        while (!retTokens && (currentPosition < maxPosition) && 
            (delimiters.indexOf(str.charAt(currentPosition)) >= 0)) {
            currentPosition++;
        }
    }
    
    
    public boolean hasMoreTokens()
    {
        
        skipDelimiters();
        return (currentPosition < maxPosition);
    }
    
    
    public String nextToken()
    {
        skipDelimiters();
        if (currentPosition >= maxPosition) {
            throw new NoSuchElementException();
        }
        
        /* 
         * Token starts at current position and is one or more characters 
         * long. Update current position past the end of this token.
         */
        int start = currentPosition;
        
        /*** Find out whether the token being read is literal ***/
        boolean quoteStringPresent= false;
        // Each quote flips literal mode and is stepped over, and in literal mode delimiters are
        // kept; for input a "b c" d the second token runs from the opening quote past the closing
        // one and stops at the space after it.
        while (currentPosition < maxPosition) {
            if (str.charAt(currentPosition) == '"') {
                quoteStringPresent= true;
                if (!literalToken) {
                    literalToken= true;
                }
                else {
                    literalToken= false;
                }
                currentPosition++;
                continue;
            }
            if (literalToken) {
                currentPosition++;
                continue;
            }

            if (delimiters.indexOf(str.charAt(currentPosition)) >= 0) {
                break;
            }

            currentPosition++;
        }
        // A zero-length token here means the scan stopped at once on a delimiter, which in
        // delimiter-returning mode is consumed and returned as a one-character token.
        if (retTokens && (start == currentPosition) &&
            (delimiters.indexOf(str.charAt(currentPosition)) >= 0)) {
            currentPosition++;
        }
        
        if (quoteStringPresent) {
            // Drops the first and last character, so "b c" gives b c; Math.max keeps the end from
            // falling below the start, so a token that is a lone quote gives an empty string
            // instead of an exception.
            return str.substring(start + 1, Math.max(start + 1, currentPosition - 1));
        }
        else {
            return str.substring(start, currentPosition);
        }
    }
    
    
    public String nextToken(String delim)
    {
        // The new delimiter set replaces the old one for all later calls, not only this one.
        delimiters = delim;
        return nextToken();
    }
    
    
    public boolean hasMoreElements()
    {
        return hasMoreTokens();
    }
    
    
    public Object nextElement()
    {
        return nextToken();
    }
    
    
    /**
     * Counts with a local cursor, so the tokenizer's position is unchanged, and splits only at
     * delimiter characters, without the quote handling that nextToken applies.
     */
    public int countTokens()
    {
        /* 
         * Set tmpPos and tokCount to the start of the search.
         */
        int tokCount = 0;
        int tmpPos = currentPosition;
        while (tmpPos < maxPosition) {
            /* 
             * Skip over any remaining leading delimiters.
             */
            while (!retTokens &&
                    (tmpPos < maxPosition) &&
                    (delimiters.indexOf(str.charAt(tmpPos)) >= 0)) {
                tmpPos++;
            }

            /* 
             * Break if we have hit the end of the string.
             */
            if (tmpPos >= maxPosition) {
                break;
            }
        
            int start = tmpPos;

            /* 
             * Move tmpPos to the end of this token.
             */
            while ((tmpPos < maxPosition) &&
                   (delimiters.indexOf(str.charAt(tmpPos)) < 0)) {
                tmpPos++;
            }
            if (retTokens && (start == tmpPos) &&
                (delimiters.indexOf(str.charAt(tmpPos)) >= 0)) {
                tmpPos++;
            }
            tokCount++;    
        }
        return tokCount;
    }
    
    
    public StringWordTokenizer(String str, String delim, boolean retDelims)
    {
        currentPosition = 0;
        this.str = str;
        maxPosition = str.length();
        delimiters = delim;
        retTokens = retDelims;
        literalToken = false;
    }
    
    
    public StringWordTokenizer(String str, String delim)
    {
        this(str, delim, false);
    }
    
    
    public StringWordTokenizer(String str)
    {
        // Default delimiters are space, tab, newline, carriage return and form feed.
        this(str, " \t\n\r\f", false);
    }
 }
