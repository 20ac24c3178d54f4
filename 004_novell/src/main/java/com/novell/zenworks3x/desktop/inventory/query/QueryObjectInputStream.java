/*
 * Deserialises saved queries. It redirects two stored class descriptors, matched by serial version
 * UID, to SaveQuery and SaveSimpleQuery, and resolves every other class by its stored name,
 * logging each step to standard output.
 */
package com.novell.zenworks3x.desktop.inventory.query;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;

public class QueryObjectInputStream extends ObjectInputStream
{
   protected QueryObjectInputStream() throws IOException
   {
   }

   public QueryObjectInputStream(InputStream in)
      throws IOException
   {
      super(in);
   }

   // Maps stored query classes onto the current ones by their serial version UID
   protected Class resolveClass(ObjectStreamClass osc)
      throws IOException, ClassNotFoundException
   {
      System.out.println("QOIS -> Resolving class...");
      System.out.println("QOIS -> classname "+osc.getName());
      System.out.println("QOIS -> serialver "+osc.getSerialVersionUID());

      Class c=null;

      // A match here returns SaveQuery whatever class name the stream recorded; the lookup below
      // only feeds the log lines.
      if( osc.getSerialVersionUID() == 6816811351815225368L )
      {
		  c = Class.forName("com.novell.zenworks3x.desktop.inventory.query.SaveQuery");
		  ObjectStreamClass oscNew = ObjectStreamClass.lookup(c);
		  System.out.println("QOIS -> classname "+oscNew.getName());
		  System.out.println("QOIS -> serialver "+oscNew.getSerialVersionUID());
		  return c;      	
      }
      else    
		if( osc.getSerialVersionUID() == 1238449428630051537L )
		{
			c = Class.forName("com.novell.zenworks3x.desktop.inventory.query.SaveSimpleQuery");
			ObjectStreamClass oscNew = ObjectStreamClass.lookup(c);
			System.out.println("QOIS -> classname "+oscNew.getName());
			System.out.println("QOIS -> serialver "+oscNew.getSerialVersionUID());
			return c;
		}
		else
		{
			  // Any other UID falls back to the recorded name, and an unknown name throws
			  // ClassNotFoundException from Class.forName.
			  c = Class.forName(osc.getName());
			  System.out.println("QOIS -> classname "+c.getName());
			  return c;
		}
	}
}
