/*
 * Common base of DBOENode, DBOEPage and DBOESegment: a CORBA object reference with add, delete,
 * move and parent-id operations.
 */
package com.novell.managewise.databaseObjectEditor;

public interface DBOEObject extends org.omg.CORBA.Object
{
	public long addDBObject ();
	public int deleteDBObject(long framerelayID);
	public int moveDBObject(DBOEObject newParent,boolean fromAdmin);
	public void parentNodeId(int pid);
	public int parentNodeId();
} // interface DBOEObject
