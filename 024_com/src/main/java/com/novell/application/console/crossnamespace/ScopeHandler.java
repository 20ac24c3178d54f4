/*
 * Converts between registration scopes and ObjectTypeSpec for two scope kinds, namespace-type
 * scopes and multi-select base-type scopes. replicateForExport first extracts a spec with
 * getObjectTypeSpec, then calls createSimilarScope for each mapped destination.
 */
package com.novell.application.console.crossnamespace;

import com.novell.application.console.snapin.scope.MultiSelectNamespaceBaseTypeScope;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;
import com.novell.application.console.snapin.scope.Scope;

class ScopeHandler {

/**
 * Returns null for any other scope kind or when the namespace ID is null, and replicateForExport
 * then skips that registration. The type name may still be null inside a non-null spec.
 */
public static ObjectTypeSpec getObjectTypeSpec( Scope scope) {
   String namespaceID = null, objectType = null;
   if ( scope instanceof NamespaceTypeScope) {
      NamespaceTypeScope s = (NamespaceTypeScope)scope;
      namespaceID = s.getNamespaceUniqueID();
      objectType = s.getTypeName();
   }
   else if ( scope instanceof MultiSelectNamespaceBaseTypeScope) {
      MultiSelectNamespaceBaseTypeScope s = (MultiSelectNamespaceBaseTypeScope)scope;
      namespaceID = s.getNamespaceUniqueID();
      objectType = s.getTypeName();
   }

   ObjectTypeSpec spec = null;
   if ( namespaceID != null) {
      spec = new ObjectTypeSpec( namespaceID, objectType);
   }

   return spec;
}

/**
 * Keeps the kind and snap-in type of the given scope and replaces only the namespace and type. For
 * example, NamespaceTypeScope(S, "ns1", "User") with spec (ns2, Person) gives
 * NamespaceTypeScope(S, "ns2", "Person"). Any other kind throws, but replicateForExport only
 * reaches this call after getObjectTypeSpec accepted the scope.
 */
public static Scope createSimilarScope( Scope scope, ObjectTypeSpec spec) {
   Scope s = null;
   if ( scope instanceof NamespaceTypeScope) {
      NamespaceTypeScope ss = (NamespaceTypeScope)scope;
      s = new NamespaceTypeScope( ss.getSnapinType(), spec.getNamespace(),
                                  spec.getObjectType());
   }
   else if ( scope instanceof MultiSelectNamespaceBaseTypeScope) {
      MultiSelectNamespaceBaseTypeScope ss = (MultiSelectNamespaceBaseTypeScope)scope;
      s = new MultiSelectNamespaceBaseTypeScope( ss.getSnapinType(),
                                    spec.getNamespace(), spec.getObjectType());
   }

   else throw new RuntimeException(
         "ScopeHandler: Unknown scope type: " + scope.getClass());
   return s;
}

} // ScopeHandler
