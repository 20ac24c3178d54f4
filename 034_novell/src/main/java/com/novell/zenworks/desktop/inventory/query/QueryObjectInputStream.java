package com.novell.zenworks.desktop.inventory.query;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;

/**
 *	This class is used to resolve a class during reading saved queries.
 */

public class QueryObjectInputStream 
	extends ObjectInputStream {
	
	private static boolean debug = false;

	protected QueryObjectInputStream() 
		throws IOException {
			super();
		}

	/**
 	*	Constructs a new QueryObjectInputStream and reads serialization stream header 
 	*	from the given input stream in.
 	*/
	public QueryObjectInputStream(InputStream in) 
		throws IOException {
			super(in);
		}

	private void printf(String s) {
		if (debug)
			System.out.println("QOIS -> "+s);
	}

	/**
 	*	Loads the local class equivalent of the specified stream class description. 
 	*	Saved query classes are mapped by their serial version UID.
 	*
 	*	@param descr : ObjectStreamClass : Describes the class to be loaded
 	* 	@exception ClassNotFoundException - if the class of a serialized object cannot be found. 
 	*	@exception IOException - if other I/O error occurs.
 	*/
	protected Class resolveClass(ObjectStreamClass descr) 
		throws IOException, ClassNotFoundException {
      
		printf("Resolving class...");
		printf("classname "+descr.getName());
		printf("serialver "+descr.getSerialVersionUID());

		if (descr.getSerialVersionUID() == 6816811351815225368L) {
			Class clazz = Class.forName("com.novell.zenworks.desktop.inventory.query.SaveQuery");
			ObjectStreamClass desc = ObjectStreamClass.lookup(clazz);
			printf("classname "+desc.getName());
			printf("serialver "+desc.getSerialVersionUID());
			return clazz;
		}
		else if (descr.getSerialVersionUID() == 1238449428630051537L) {
			Class clazz = Class.forName("com.novell.zenworks3x.desktop.inventory.query.SaveSimpleQuery");
			ObjectStreamClass desc = ObjectStreamClass.lookup(clazz);
			printf("classname "+desc.getName());
			printf("serialver "+desc.getSerialVersionUID());
			return clazz;
		}
		else if (descr.getSerialVersionUID() == 9046777265942271710L) {
			Class clazz = Class.forName("com.novell.zenworks.desktop.inventory.query.SaveSimpleQuery");
			ObjectStreamClass desc = ObjectStreamClass.lookup(clazz);
			printf("classname "+desc.getName());
			printf("serialver "+desc.getSerialVersionUID());
			return clazz;
		}
		else {
			Class clazz = Class.forName(descr.getName());
			printf("classname "+clazz.getName());
			return clazz;
		}
	}
}
