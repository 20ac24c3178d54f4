/*
 * One table entry linking a function code to a class name, a name key and a reusable instance.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.nlpdecode;

import java.io.Serializable;

public class ClassInfoStruct implements Serializable
{
	public int func;
	public Nlpbase reqref;
	public String reqstring;
	public String reqname;
	
	public ClassInfoStruct()
	{
		new Nlpbase();
		new String();
		new String();
	}
}
