/*
 * Lists the base operations every servant implements: parent id get/set, move, add and delete. The
 * node, page and segment operation interfaces extend it.
 */
package com.novell.managewise.databaseObjectEditor;

public interface DBOEObjectOperations 
{
      public void parentNodeId(int pid);
      public int parentNodeId();
	  public int moveDBObject(DBOEObject newParent,boolean fromAdmin);
	  public long addDBObject ();
	  public int deleteDBObject(long framerelayID);
	
} // interface DBOEObjectOperations
