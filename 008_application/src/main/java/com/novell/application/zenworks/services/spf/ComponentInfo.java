/*
 * A serializable tree node for one component, holding a name, a display name, a numeric order and
 * a Vector of child nodes. addChild uses the equals(ComponentInfo) overload below to skip a child
 * that matches an existing one on all three values.
 */
package com.novell.application.zenworks.services.spf;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

class ComponentInfo implements Serializable {

   public ComponentInfo()
   {
      // The name and display name start empty rather than null, so equals can call
      // componentName.equals on a default instance.
      this( "", "", 0 );
   }

   public ComponentInfo( String componentName )
   {
      this( componentName, "", 0 );
   }

   public ComponentInfo( String componentName, String displayName, int order )
   {
      this.componentName = componentName;
      this.displayName = displayName;
      this.order = order;
   }

   public String toString()
   {
      return componentName;
   }

   public void addChild( ComponentInfo newChild )
   {
      // Linear scan of the current children. Adding an equal child a second time leaves a single
      // entry.
      Enumeration childEnum = children.elements();
      while (childEnum.hasMoreElements())
      {
         if (((ComponentInfo)childEnum.nextElement()).equals( newChild ))
            return;
      }
      children.addElement( newChild );
   }

   /**
    * This compares the name, display name and order only, and ignores children. It takes a
    * ComponentInfo parameter, so it overloads Object.equals rather than overriding it.
    */
   public boolean equals( ComponentInfo newInfo )
   {
      if (componentName.equals( newInfo.componentName ) && displayName.equals( newInfo.displayName ) &&
                  order == newInfo.order)
         return true;
      else
         return false;
   }

   public String componentName;
   public String displayName;
   public int order;
   public Vector children = new Vector();

}
