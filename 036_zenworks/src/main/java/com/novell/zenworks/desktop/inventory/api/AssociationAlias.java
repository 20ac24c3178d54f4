/*
 * Holds alias names and their association queries in two Vectors, which the constructor leaves
 * null, plus starting and last counts.
 */
package com.novell.zenworks.desktop.inventory.api;

import java.util.Vector;

class AssociationAlias {

    public AssociationAlias() 
		{
			aliasName = null;
			aliasAssociationQuery = null;
    }

    public int  aliasStartingCount = 0;

    public int  aliasLastCount = 0;

    public Vector aliasName;

    public  Vector aliasAssociationQuery;
}
