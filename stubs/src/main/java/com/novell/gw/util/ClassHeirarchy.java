// Stand-in for the mail system admin engine's class name helper (com.novell.gw.util.ClassHeirarchy),
// not in the project.
package com.novell.gw.util;

public class ClassHeirarchy
{
   /** The class name without its package (and outer class). */
   public static String getSimpleClassName(String className)
   {
      int cut = Math.max(className.lastIndexOf('.'), className.lastIndexOf('$'));
      return className.substring(cut + 1);
   }
}
