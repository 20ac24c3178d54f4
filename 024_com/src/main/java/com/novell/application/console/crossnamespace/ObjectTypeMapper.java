/*
 * Reads type mappings from a classpath resource and keeps them in an ordered map keyed by source
 * type that allows several destinations per source. Each line has the form ns|type -> ns|type.
 * Text after '#' is ignored, blank lines are skipped, and bad lines are reported on standard error
 * and skipped, so loading does not throw to the caller.
 */
package com.novell.application.console.crossnamespace;

import com.objectspace.jgl.OrderedMap;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Enumeration;
import java.util.StringTokenizer;

class ObjectTypeMapper {

private static final String DELIMITER_STR = "->";
private static final char COMMENT_CHAR = '#';

private OrderedMap objectTypeMappings;

public ObjectTypeMapper() {
   // Entries are ordered by the ObjectTypeSpec comparator, namespace first and then type. The true
   // flag allows duplicate keys, so one source can map to several destinations.
   objectTypeMappings = new OrderedMap( ObjectTypeSpec.getComparator(), true);
}

/**
 * StringTokenizer skips empty tokens, so "ns||type" still gives two tokens, while "|type" and
 * "a|b|c" fail and return null.
 */
private ObjectTypeSpec parseObjectTypeSpec( String str) {
//   ns|type
   StringTokenizer st = new StringTokenizer( str, "|");
   if ( st.countTokens() != 2) {
      System.err.println(
            "CrossNamespaceSupport: missing delimiter (|)");
      return null;
   }
   return new ObjectTypeSpec( st.nextToken(), st.nextToken());
}

/**
 * For example, "ns1|User -> ns2|Person  # note" loses the comment, is trimmed, and is split at
 * "->" into (ns1, User) and (ns2, Person), which are then added. linenum counts blank and comment
 * lines too, so reported numbers match the file.
 */
private void loadConfigurationFile( InputStream is) throws IOException {
   BufferedReader reader = new BufferedReader( new InputStreamReader( is));

   int linenum = 0;
   String line;
   while ( (line = reader.readLine()) != null) {
      linenum++;

      int pos = line.indexOf( COMMENT_CHAR);
      if ( pos != -1) line = line.substring( 0, pos);

      line = line.trim();
      if ( line.length() == 0) continue;

      pos = line.indexOf( DELIMITER_STR);
      if ( pos == -1) {
         System.err.println(
                  "CrossNamespaceSupport: missing delimiter (" + DELIMITER_STR +
                  "), line " + linenum);
         continue;
      }
         
      String str0 = line.substring( 0, pos).trim();
      String str1 = line.substring( pos + DELIMITER_STR.length()).trim();
      ObjectTypeSpec spec0 = parseObjectTypeSpec( str0),
                     spec1 = parseObjectTypeSpec( str1);
      if (( spec0 == null) || ( spec1 == null))
         System.err.println("CrossNamespaceSupport: syntax problem, line " +
                             linenum);
      else add( spec0, spec1);
   }   
} // loadConfigurationFile

/**
 * The resource is looked up at the classpath root. Any exception is reported and swallowed, and
 * the finally block closes the stream whenever one was opened.
 */
public void loadConfigurationFile( String filename) {
   InputStream is = null;
   try {
      is  = getClass().getResourceAsStream( "/" + filename);
      if ( is == null) System.err.println("CrossNamespaceSupport: Unable to find file " +
                                          filename);
      else loadConfigurationFile( is);
   }
   catch ( Exception e) {
      System.err.println("CrossNamespaceSupport: Exception while reading " +
                         filename + " - " + e.getLocalizedMessage());
   }
   finally {
      if ( is != null) try { is.close(); } catch ( IOException ioe) { }
   }
}

public void add( ObjectTypeSpec src, ObjectTypeSpec dest) {
   objectTypeMappings.add( src, dest);
}

/**
 * Enumerates the destinations of every mapping whose source compares equal to src under the map's
 * comparator.
 */
public Enumeration getDestinationTypes( ObjectTypeSpec src) {
   return objectTypeMappings.values( src);
}

} // ObjectTypeMapper
