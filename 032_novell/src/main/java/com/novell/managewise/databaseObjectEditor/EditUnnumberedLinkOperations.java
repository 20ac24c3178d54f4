/*
 * Declares the same three unnumbered-link operations as EditUnnumberedLink, but without extending
 * org.omg.CORBA.Object.
 */
package com.novell.managewise.databaseObjectEditor;

public interface EditUnnumberedLinkOperations {

    UnnumberedLink[] getUnnumberedLinks(
        /*in*/ long logicalElementId);

    int addUnnumberedLinks(long nodeid,
        /*in*/ UnnumberedLink info[]);

    int deleteUnnumberedLinks(long nodeid,
        /*in*/ UnnumberedLink info[]);
} // interface EditUnnumberedLinkOperations
