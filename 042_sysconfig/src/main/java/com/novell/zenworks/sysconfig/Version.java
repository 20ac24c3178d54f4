package com.novell.zenworks.sysconfig;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Compares version strings token by token. Digit runs compare by length after leading zeros are
 * dropped, then digit by digit; letter runs compare as strings. Each instance is a cursor that
 * compareTo advances, so reusing one needs resetTokens first.
 */
public class Version implements Comparable 
{
    public static int compare( String first, String second )
    {
        return new Version(first).compareTo( new Version( second ) );
    }
    
    public Version( String sVer )
    {
        // Strips trailing non-alphanumerics, for example "1.2." becomes "1.2", so that once
        // hasMoreTokens is true nextToken always finds an alphanumeric ahead. A string with
        // nothing else becomes empty and has no tokens. A null argument throws
        // NullPointerException.
        sVer = sVer.replaceFirst( "[^a-zA-Z0-9]*\\z", "" );
        
        _charVer = sVer.toCharArray();
    }
    
    public int compareTo( Object o )
    {
        if ( !(o instanceof Version) )
        {
            throw new IllegalArgumentException();
        }
        
        Version other = (Version) o;
        
        while ( hasMoreTokens() )
        {
            if ( !other.hasMoreTokens() )
            {
                // if we get to here this means that 'other' has no more tokens
                // ( esp. numeric tokens ) and all others were identical, which
                // means I am 'greater'
                return 1;
            }

            // neither object is out of tokens, go ahead and grab them
            String thisToken = nextToken();
            String otherToken = other.nextToken();
            
            //
            // if both prior numeric tokens are the same long string then we 
            // compare using digit string ordering
            //
            // Ex: 32.08 vs 32.7 or 32asdf9 vs 32asdf312
            //     32 vs 32   or 9asdf vs 9ase
            //
            // if the two are of different length then we compare according
            // to the length of the string
            //
            // Ex: 32.5 vs 32.10
            //
            int thisLength = lastNumericLength();
            int otherLength = other.lastNumericLength();
            
            int intermediateResult;
            // Word tokens and all-zero digit runs both have length 0. A word therefore sorts below
            // any non-zero number: "1a" is less than "1.2".
            if ( thisLength == otherLength )
            {
                // use string ordering
                intermediateResult = thisToken.compareTo( otherToken );
            }
            else
            {
                // use numeric ordering
                intermediateResult = thisLength - otherLength;
            }
            
            if ( 0 != intermediateResult )
            {
                // This is a raw difference, not limited to -1, 0 or 1.
                return intermediateResult;
            }
        }
        
        if ( other.hasMoreTokens() )
        {
            return -1;
        }
        
        return 0;
    }
    
    public boolean hasMoreTokens()
    {
        return _next < _charVer.length;
    }
    
    public String nextToken()
    {
        // skip over all non-alnum characters
        while ( !(Character.isLetterOrDigit( _charVer[ _next ] )) )
        {
            _next++;
        }
                
        // get all numbers
        int start = _next;
        while ( (_next < _charVer.length) && Character.isDigit( _charVer[ _next ] ) )
        {
            _next++;
        }
        
        if ( _next > start )
        {
            // skip all leading zeros
            while ( (start < _next)  && (_charVer[ start ] == '0') )
            {
                start++;
            }
            
            // we read some numbers
            _len = _next - start;
            
            // An all-zero run such as "00" returns "" with length 0.
            return new String( _charVer, start, _next - start );
        }
        
        //
        // else we are done with digits, read in a word
        //
        
        _len = 0;
        
        while (  (_next < _charVer.length) && Character.isLetter( _charVer[ _next ] ) )
        {
            _next++;
        }
        
        if ( _next > start )
        {
            return new String( _charVer, start, _next - start );
        }
        
        // if we are here there must have been no more non-alnum characters so no more tokens
        throw new IllegalArgumentException();
    }
    
    public int lastNumericLength()
    {
        return _len;
    }
    
    public void resetTokens()
    {
        _next = 0;
    }
    
    private char[] _charVer;
    private int _next = 0;
    private int _len = 0;
    
    /**
     * Compares consecutive pairs of lines from standard input. An unpaired last line passes null
     * and throws.
     */
    public static void main( String[] args )
        throws IOException
    {
        BufferedReader reader = new BufferedReader( new InputStreamReader( System.in ) );

        String firstLine;
        while ( null != (firstLine = reader.readLine() ) )
        {
            String secondLine = reader.readLine();
            
            System.out.println( compare( firstLine, secondLine ) );
        }
    }
}
