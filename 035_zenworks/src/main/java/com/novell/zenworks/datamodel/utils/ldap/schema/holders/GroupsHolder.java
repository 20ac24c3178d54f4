/*
 * Mutable holder through which a call can pass and return Groups through the public value field.
 */
package com.novell.zenworks.datamodel.utils.ldap.schema.holders;

import com.novell.zenworks.datamodel.utils.ldap.schema.Groups;

public final class GroupsHolder implements javax.xml.rpc.holders.Holder{
    public Groups value = null;
    public GroupsHolder(){
    }
    public GroupsHolder(Groups val){
        value = val;
    }
}
