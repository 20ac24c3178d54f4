package com.novell.managewise.lsm.tracedisplay.decodes.ndsdecode;

import java.io.Serializable;

/* This class stores the name of the class and returns the instance of the
 * class when requested
 */
public class ClassNameRef implements Serializable{
   
private Object classReference;
private String className;

   /** 
    * Stores the class name in a member variable.
    * @param cn name of the class 
    */
  public ClassNameRef(String cn) {
     className = cn;
  }

  /** 
   * Uses the Java Reflection facility to create the class 
   * <BR> using the newInstance() function.
   * @return an instance of the object created by invoking the default 
   * <BR> constructor  
   */
  public Object getReference()
     throws ClassNotFoundException,
     InstantiationException,
     IllegalAccessException
  {
       // The instance is created on the first call and cached, so later calls return the same
       // object. The named class needs an accessible no-argument constructor.
       if (classReference != null) return classReference;
       else return classReference = Class.forName(className).newInstance();
   }
}
