// Stand-in for the client library's mutable int com.novell.java.lang.IntegerBuffer (not in the
// project): an int that a native call fills in.
package com.novell.java.lang;

public class IntegerBuffer
{
   private int value;

   public int intValue()
   {
      return value;
   }

   public void setValue(int value)
   {
      this.value = value;
   }
}
