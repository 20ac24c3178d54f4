/*
 * Holds a namespace ID and an object type name, used as both key and value in type mappings.
 */
package com.novell.application.console.crossnamespace;

import com.objectspace.jgl.BinaryPredicate;

class ObjectTypeSpec {

private String namespace,
                 objectType;

public ObjectTypeSpec( String namespace, String objectType) {
   this.namespace = namespace;
   this.objectType = objectType;
}

public String getNamespace() { return namespace; }
public String getObjectType() { return objectType; }

/**
 * Returns a strict less-than ordering. (a, Z) comes before (b, A) because the namespace decides
 * first, and equal specs give false both ways, so the ordered map treats them as the same key.
 * Null fields throw NullPointerException.
 */
public static BinaryPredicate getComparator() {
   return new BinaryPredicate() {
      public boolean execute( Object a, Object b) {
         ObjectTypeSpec aa = (ObjectTypeSpec)a,
                        bb = (ObjectTypeSpec)b;
         int res = aa.getNamespace().compareTo( bb.getNamespace());
         if ( res == 0)
              res = ( aa.getObjectType().compareTo( bb.getObjectType()));
         return ( res < 0) ? true : false;
      }
   };
}

} // ObjectTypeSpec
