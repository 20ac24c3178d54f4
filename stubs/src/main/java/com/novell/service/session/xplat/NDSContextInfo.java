// Stand-in for the client library's context value holder com.novell.service.session.xplat.NDSContextInfo
// (not in the project): the value that ClxJNI.NWDSGetContext reads out of a context.
package com.novell.service.session.xplat;

public class NDSContextInfo
{
   private Object value;

   public Object getValue()
   {
      return value;
   }

   public void setValue(Object value)
   {
      this.value = value;
   }
}
