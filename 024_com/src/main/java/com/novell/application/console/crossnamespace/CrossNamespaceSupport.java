package com.novell.application.console.crossnamespace;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinException;
import com.novell.application.console.snapin.scope.Scope;

import java.util.Enumeration;
import java.util.Vector;

/**
   Static helpers for cross-namespace support: replicating export
   registrations onto the object types mapped in the configuration
   file, and mapping object entries into another namespace.
**/
public class CrossNamespaceSupport {

public static final String CROSS_NAMESPACE_CONFIG_FILE =
                                                 "CrossNamespace.cfg";

private static ObjectTypeMapper objectTypeMapper;

static {
   // The mapping file is loaded once, when this class is first used. A missing or unreadable file
   // is only reported on stderr, so every later replication then produces nothing.
   objectTypeMapper = new ObjectTypeMapper();
   objectTypeMapper.loadConfigurationFile( CROSS_NAMESPACE_CONFIG_FILE);
}

// disallow instantiation
private CrossNamespaceSupport() { }

/**
 * Returns only the new copies, never the originals. Each copy keeps the class name and instance
 * data and changes only the scope. Registrations whose scope yields no type spec are skipped.
 */
public static Enumeration replicateForExport( Enumeration registrations) {
   Vector v = new Vector();
   while ( registrations.hasMoreElements()) {
      RegistrationItem reg = (RegistrationItem) registrations.nextElement();
      Scope registeredScope = reg.getScope();
      ObjectTypeSpec spec = ScopeHandler.getObjectTypeSpec( registeredScope);
      if ( spec == null) continue;
      Enumeration dests = objectTypeMapper.getDestinationTypes( spec);
      while ( dests.hasMoreElements()) {
         Scope scope = ScopeHandler.createSimilarScope( registeredScope,
                                  (ObjectTypeSpec)dests.nextElement());
         v.addElement( new RegistrationItem( scope, reg.getClassName(),
                                             reg.getInstanceData()));
      }
   }
   return v.elements();
} // replicateForExport

/**
 * The copies are appended after the originals. They are all collected before the vector grows, so
 * the new items are not replicated again.
 */
public static void replicateForExportInPlace( Vector registrations) {
   Enumeration e = replicateForExport( registrations.elements());
   while ( e.hasMoreElements()) registrations.addElement( e.nextElement());
}

/**
    Asks the shell to map the given object entry into the given
    namespace.

    @return null if mapping fails or cannot be accomplished.
**/
public static ObjectEntry mapObjectEntryToNamespace( ObjectEntry e,
                                                     String namespace) {
   // Throws a RuntimeException if the shell has not yet loaded and initialized the helper service.
   Shell shell = HelperServiceSnapin.getInstance().getShell();
   ObjectEntry res = null;
   try {
      res = shell.mapObjectEntryToNamespace( e, namespace);
   }
   catch ( SnapinException se) {
      // The shell reports the exception, and null is then returned.
      shell.handleSnapinException( se);
   }
   return res;
}

} // CrossNamespaceSupport
