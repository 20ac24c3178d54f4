package com.novell.application.servman.services.file;

import java.io.File;
import java.io.FileFilter;
import java.io.FilenameFilter;
import java.util.StringTokenizer;

/**
 * Same wildcard filter as NFileFilter, but patterns and names are always lowercased, whatever the
 * OS.
 */
public class NFileFilterIgnoreCase implements FilenameFilter, FileFilter
{
    public NFileFilterIgnoreCase( String pattern, boolean folders )
    {
        m_patterns = new WildcardPattern[1];
        m_patterns[0] = new WildcardPattern( pattern );
        m_folders = folders;
    }

    public NFileFilterIgnoreCase( String [] patterns, boolean folders )
    {
        m_patterns = new WildcardPattern[patterns.length];
        for( int i=0; i < patterns.length; i++ )
        {
            m_patterns[i] = new WildcardPattern( patterns[i] );
        }
        m_folders = folders;
    }

    public boolean accept( File dir, String name )
    {
        // The File is built from the name as given; lowercasing happens only afterwards, for
        // matching.
        File file = new File( dir, name );
        // Directories are answered before patterns, so patterns never filter folders.
        if( file.isDirectory() )
            return m_folders;

        if( file.isFile() )
        {
            name = name.toLowerCase();
            for (int i = 0; i < m_patterns.length; i++) {
                if (m_patterns[i].matches(name)) {
                    return true;
                }
            }
            return false;
        }
        // A missing path, or one that is neither file nor directory, is rejected.
        return false;
    }

    public boolean accept( File file )
    {
        if( file.isDirectory() )
            return m_folders;

        if( file.isFile() )
        {
            String name = file.getName().toLowerCase();
            for (int i = 0; i < m_patterns.length; i++) {
              if( m_patterns[i].matches( name ) )
                return true;
            }
            return false;
        }

        return false;
    }

    private WildcardPattern [] m_patterns;
    private boolean m_folders;

    /**
     * Tokens are literal runs, '*' and '?'. Literals are stored lowercase, so matches() ignores
     * case only when the caller passes a lowercased name, as both accept methods do.
     */
    private static class WildcardPattern
    {
        private static final int NORMAL = 0;
        private static final int STAR = 1;
        private static final int QMARK = 2;

        public WildcardPattern( String pattern )
        {
            // Each wildcard character becomes its own token. An empty pattern has none and matches
            // only an empty name.
            StringTokenizer tokens = new StringTokenizer( pattern, "*?", true );
            m_filter = new String[tokens.countTokens()];
            m_types = new int[m_filter.length];
            int index = 0;
            while( tokens.hasMoreTokens() )
            {
                m_filter[index] = tokens.nextToken();
                m_filter[index] = m_filter[index].toLowerCase();
                if( m_filter[index].equals( "*" ) )
                    m_types[index] = STAR;
                else if( m_filter[index].equals( "?" ) )
                    m_types[index] = QMARK;
                else
                    m_types[index] = NORMAL;
                index++;
            }
        }

        public boolean matches( String name )
        {
            // The single-literal shortcut compares ignoring case, so it works even for a name that
            // was not lowercased.
            if( m_filter.length == 1 && m_types[0] == NORMAL )
                return m_filter[0].equalsIgnoreCase( name );
            return matches( "", name, -1, -1 );
        }

        /**
         * Private recursive function to help match the name to the wildcard pattern.
         */
        private boolean matches( String prefix, String code, int fromIndex, int toIndex )
        {
            // Check that the wildcard tokens between fromIndex and toIndex
            // can match the prefix: the '?' count must not exceed its length,
            // and must equal it unless a star is present.
            // toIndex is the non-wildcard token that follows them,
            // or -1 on the first call.
            int minLength = 0;
            boolean anyStars = false;
            // An empty range between adjoining literals forces an empty prefix, which anchors
            // them: "a*" rejects "ba".
            for( int i=fromIndex; i < toIndex; i++ )
            {
                if( m_types[i] == QMARK )
                {
                    minLength++;
                }
                else
                {
                    anyStars = true;
                }
            }
            if( minLength > prefix.length() )
            {
                return false;
            }
            if( minLength != prefix.length() && !anyStars )
            {
                return false;
            }

            // Find the next non-wildcard in the filter
            int nnwIndex = toIndex + 1;
            while( nnwIndex < m_types.length && m_types[nnwIndex] != NORMAL )
            {
                nnwIndex++;
            }

            if( nnwIndex >= m_types.length )
            {
                // The rest of the filter is wildcards,
                // check if the rest of the name has the same length as the wildcards,
                // or is longer and the wildcards contain a star.
                minLength = 0;
                anyStars = false;
                for( int i=toIndex+1; i < m_types.length; i++ )
                {
                    if( m_types[i] == QMARK )
                    {
                        minLength++;
                    }
                    else
                    {
                        anyStars = true;
                    }
                }
                // Trailing "??" needs exactly two characters; "*?" needs at least one.
                return minLength == code.length() || (code.length() > minLength && anyStars);
            }

            // Loop through the code looking for the next non-wildcard
            // filter token, do a recursive call of matches()
            // on the substring before the token and on the substring
            // after, make sure to +1 for the fromIndex of the next call.
            // The exit condition is when it can't find the token any more
            int index = -1;
            do
            {
                // Every occurrence of the literal is tried, so a failed split moves on to the next
                // one. "*a" against "aba" fails at 0 and succeeds at 2.
                index = code.indexOf( m_filter[nnwIndex], index+1 );
                if( index == -1 )
                {
                    break;
                }
                if( matches( code.substring( 0, index ),
                             code.substring( index+m_filter[nnwIndex].length() ),
                             toIndex+1, nnwIndex ) )
                {
                    return true;
                }
            } while( true );

            // Could not find the next token anywhere in the code.
            return false;
        }

        private String [] m_filter;
        private int [] m_types;
    }

    public static void main( String [] args )
    {
        // Folders are accepted too, so subdirectories are listed along with .tmp and .xml files.
        NFileFilterIgnoreCase nffic = new NFileFilterIgnoreCase( new String[] { "*.tmp", "*.xml" }, true );
        File [] files =  new File("c:\\temp").listFiles( (FileFilter) nffic );
        System.out.println( "Matching: *.tmp" );
        for( int i=0; files != null && i < files.length; i++ )
        {
            System.out.println( files[i] );
        }
    }
}
