/*
 * A remote operation that returns an array of NodeInformation for the given node index.
 */
package com.novell.managewise.databaseObjectEditor;

public interface PopulateNode extends org.omg.CORBA.Object 
{
  NodeInformation[] getNodeInformation (long nodeIndex);
} // interface PopulateNode
