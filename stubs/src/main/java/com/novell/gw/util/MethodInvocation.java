// Stand-in for the mail system admin engine's deferred method call (com.novell.gw.util.MethodInvocation),
// not in the project: a public method found by name and parameter types, called later (on the
// target object, or for a class as target, the class's static method).
package com.novell.gw.util;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class MethodInvocation
{
   private final Object target;
   private final Method method;
   private final Object[] args;

   public MethodInvocation(Object target, String name, Class[] paramTypes, Object[] args)
   {
      this.target = target;
      this.args = args;
      try
      {
         // a class names the class of a static method
         method = (target instanceof Class ? (Class) target : target.getClass()).getMethod(name, paramTypes);
      }
      catch (NoSuchMethodException e)
      {
         throw new IllegalArgumentException(name + ": " + e);
      }
   }

   public Object invoke() throws Exception
   {
      try
      {
         return method.invoke(target, args);
      }
      catch (InvocationTargetException e)
      {
         Throwable t = e.getTargetException();
         if (t instanceof Exception)
            throw (Exception) t;
         throw (Error) t;
      }
   }
}
