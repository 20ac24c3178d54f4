package com.novell.managewise.lsm.tracedisplay.utilities;

import java.io.Serializable;

/* Holds the name of a decoder class and returns its instance when asked;
 * the instance is created on the first request and kept.
 */
public class classNameRef implements Serializable
{
   private String className_;
   private Object reference_;

   /**
    * @param className full name of a class with a public no-argument constructor
    */
   public classNameRef(String className)
   {
      className_ = className;
   }

   /**
    * The one instance of the named class, created by reflection on the first call.
    */
   public Object getReference()
      throws ClassNotFoundException,
             InstantiationException,
             IllegalAccessException
   {
      if (reference_ == null)
      {
         reference_ = Class.forName(className_).newInstance();
      }
      return reference_;
   }
}
