/*
 * The segment operations a servant implements on top of DBOEObjectOperations: the same accessor
 * pairs as DBOESegment, without the CORBA object base, each setting with an argument and getting
 * without one.
 */
package com.novell.managewise.databaseObjectEditor;

public interface DBOESegmentOperations extends DBOEObjectOperations
{
		/* operations  */
	public void segmentName (String s);
	public String segmentName ();
	public void networkNumber (String n);
	public String networkNumber ();
	public void networkMask (String n);
	public String networkMask ();
	public void segmentClass (String s);
	public String segmentClass ();
	public void networkClass (String n);
	public String networkClass ();
} // interface DBOESegmentOperations
