/*
 * One table entry keyed by function and sub-function together, with class name, name key and
 * instance.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.nlpdecode;

public class ClassInfoStruct_0_27
{
	public int func;
	public int subfunc;
	public Nlpbase reqref;
	public String reqstring;
	public String reqname;
	
	public ClassInfoStruct_0_27()
	{
		new Nlpbase();
		new String();
		new String();
	}
}
