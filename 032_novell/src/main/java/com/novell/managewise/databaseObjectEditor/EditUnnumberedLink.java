/*
 * Remote interface for listing, adding and deleting a node's unnumbered links, which extends
 * org.omg.CORBA.Object so it can be narrowed and marshalled.
 */
package com.novell.managewise.databaseObjectEditor;

public interface EditUnnumberedLink
    extends org.omg.CORBA.Object {

  UnnumberedLink[] getUnnumberedLinks(/*in*/ long logicalElementId);

  int addUnnumberedLinks(long nodeid,
                                  /*in*/ UnnumberedLink[] info);

  int deleteUnnumberedLinks(long nodeid,
                                     /*in*/ UnnumberedLink[] info);

} // interface EditUnnumberedLink
