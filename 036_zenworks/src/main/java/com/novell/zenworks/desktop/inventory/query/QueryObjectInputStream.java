/*
 * Reads saved queries and picks each class by its serial version UID as well as its name. Three
 * fixed UIDs resolve to SaveQuery, or to a SaveSimpleQuery class in one of two packages, whatever
 * class name the stream records. Any other class loads by its recorded name.
 */
package com.novell.zenworks.desktop.inventory.query;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;

public class QueryObjectInputStream extends ObjectInputStream
{
    private static boolean debug = false;
	/**
	 * No-argument constructor for subclasses that replace the stream's own reading logic.
	 */
	protected QueryObjectInputStream() throws java.io.IOException
	{
		super();
	}
	
	public QueryObjectInputStream(InputStream in) throws java.io.IOException
	{
		super(in);
	}
	
	private void printf(String str)
	{
		if(debug)
			System.out.println("QOIS -> "+str);
	}
	
	// maps older saved query classes to their current classes by serial version
	protected Class resolveClass (ObjectStreamClass v) 
		throws java.io.IOException, ClassNotFoundException
	{
		printf("Resolving class...");
		printf("classname "+v.getName());
		printf("serialver "+v.getSerialVersionUID());
		// The match is by UID only, so any class descriptor in the stream carrying this UID
		// resolves to SaveQuery.
		if(v.getSerialVersionUID() == 6816811351815225368L)
		{
			Class	c = Class.forName("com.novell.zenworks.desktop.inventory.query.SaveQuery");
			ObjectStreamClass vvv = ObjectStreamClass.lookup(c);
			printf("classname "+vvv.getName());
			printf("serialver "+vvv.getSerialVersionUID());
	    		return c;
		}
		else if(v.getSerialVersionUID() == 1238449428630051537L)
		{
			// This UID resolves to the SaveSimpleQuery class in the zenworks3x package.
			Class	c = Class.forName("com.novell.zenworks3x.desktop.inventory.query.SaveSimpleQuery");
			ObjectStreamClass vvv = ObjectStreamClass.lookup(c);
			printf("classname "+vvv.getName());
			printf("serialver "+vvv.getSerialVersionUID());
	    		return c;
		}
		else if(v.getSerialVersionUID() == 9046777265942271710L)
		{
			Class	c = Class.forName("com.novell.zenworks.desktop.inventory.query.SaveSimpleQuery");
			ObjectStreamClass vvv = ObjectStreamClass.lookup(c);
			printf("classname "+vvv.getName());
			printf("serialver "+vvv.getSerialVersionUID());
	    		return c;
		}		
		else
		{
	    		// Fallback loads the recorded name through Class.forName, which uses this class's
	    		// own loader and initializes the class.
	    		Class	c = Class.forName(v.getName());
	    		printf("classname "+c.getName());
	    		return c;
		}		
	}
}
