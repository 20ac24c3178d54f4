/*
 * Client type for a network segment, extending DBOEObject with get/set pairs for name, network
 * number, mask, segment class and network class. Each pair is overloaded on whether an argument is
 * passed.
 */
package com.novell.managewise.databaseObjectEditor;

public interface DBOESegment extends DBOEObject
{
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
} // interface DBOESegment
