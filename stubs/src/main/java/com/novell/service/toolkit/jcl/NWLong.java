// Stand-in for the network OS client library's holder com.novell.service.toolkit.jcl.NWLong (not in
// the project): an unsigned 32-bit value that a native call fills in.
package com.novell.service.toolkit.jcl;

public class NWLong
{
   private long value;

   public int getIntValue()
   {
      return (int) value;
   }

   public void setValue(long value)
   {
      this.value = value;
   }
}
