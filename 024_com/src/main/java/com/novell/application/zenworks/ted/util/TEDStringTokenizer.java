/*
 * Extends StringTokenizer so that when the caller switches delimiters mid-string, the old
 * delimiter left at the start of the next token is dropped. Each nextToken call strips one leading
 * character if it belongs to the delimiter set of the previous call, then records the current set
 * for the next call.
 */
package com.novell.application.zenworks.ted.util;

import java.util.NoSuchElementException;
import java.util.StringTokenizer;

public class TEDStringTokenizer extends StringTokenizer
{

    private String prevDelin = "";
    private String currDelin = "";
    
    /**
     * currDelin stays empty here, so the default delimiters are not recorded and the first token
     * after switching away from them is not stripped.
     */
    public TEDStringTokenizer(String str)
    {
        super(str);
    }
    
    public TEDStringTokenizer(String str, String delim)
    {
        super(str, delim);
        currDelin = new String(delim);
    }
    
    public String nextToken() throws NoSuchElementException
    {
        String retVal = super.nextToken();
        return removeDelineator(retVal);
    }

    public String nextToken(String delim) throws NoSuchElementException
    {
        currDelin = new String(delim);
        
        String retVal = super.nextToken(delim);
        return removeDelineator(retVal);
    }
    
    /**
     * For "a=b;c", nextToken("=") returns "a" and leaves the position on '='; nextToken(";") then
     * yields "=b", and because prevDelin is "=" this returns "b". A token that is only that
     * character becomes "".
     */
    private String removeDelineator(String token)
    {
        char[] currDelinArr = prevDelin.toCharArray();
        // The current set is saved before checking, so each call tests against the set of the call
        // before it, and the first call strips nothing.
        prevDelin = currDelin;
        
        for (int i = 0; i < currDelinArr.length; i++)
        {
            if (token.startsWith(new Character(currDelinArr[i]).toString()))
            {
                if (token.length() > 1)
                {
                    return token.substring(1);
                }
                else
                {
                    return "";
                }              
            }
        }
        
        return token;
    }
    
}
