/*
 * A serializable ordered list of ComponentInfo entries, backed by a public Vector that callers can
 * also reach directly.
 */
package com.novell.application.zenworks.services.spf;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

class Components implements Serializable
{

   public Components() {}

   public void addElement( ComponentInfo ci )
   {
      components.addElement( ci );
   }

   public ComponentInfo elementAt( int index )
   {
      // The cast throws ClassCastException if anything other than a ComponentInfo was put straight
      // into the public vector.
      return (ComponentInfo) components.elementAt( index );
   }

   public void removeElementAt( int i )
   {
      components.removeElementAt( i );
   }

   public Enumeration elements()
   {
      return components.elements();
   }

   public Vector components = new Vector();

} // class Components implements Serializable
