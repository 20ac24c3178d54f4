// Stand-in for the network OS client library's holder com.novell.service.toolkit.jcl.NWInteger (not in
// the project): an int that a native call fills in.
package com.novell.service.toolkit.jcl;

public class NWInteger
{
   private int value;

   public int getValue()
   {
      return value;
   }

   public void setValue(int value)
   {
      this.value = value;
   }
}
