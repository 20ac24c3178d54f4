package com.novell.managewise.report;

import com.novell.application.console.snapin.ObjectEntry;

import java.util.Enumeration;
import java.util.Vector;

/**
 * Scope based on a ConsoleOne container object.
 */
public class ConsoleOneScope implements Scope 
{
   private String namespace;
   private String fullName;

   private ObjectEntry m_Container;

   /**
    * Leaves the container null, so getName and getDisplayName throw NullPointerException until one
    * is set.
    */
   ConsoleOneScope()
   {
   }

   public ConsoleOneScope (ObjectEntry container)
   {
       m_Container = container;
   }

   public String getName()
   {
       // Name of the container object.
       return m_Container.getName();
   }

   public String getDisplayName()
   {
       return getName();
   }

   public Enumeration getObjectsInScope(String[]required_properties)
   {
       // No objects are reported for this scope.
       Vector v = new Vector();
       return (v.elements());
   }

   /**
    * Always accepts the scope, since nothing is checked.
    */
   public boolean VerifyScope()
   {
       return true;
   }
}
