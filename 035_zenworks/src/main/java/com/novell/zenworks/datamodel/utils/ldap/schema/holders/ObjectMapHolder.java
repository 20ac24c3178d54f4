/*
 * Mutable holder through which a web-service call can pass and return an ObjectMap via its public
 * value field.
 */
package com.novell.zenworks.datamodel.utils.ldap.schema.holders;

import com.novell.zenworks.datamodel.utils.ldap.schema.ObjectMap;

public final class ObjectMapHolder implements javax.xml.rpc.holders.Holder{
    public ObjectMap value = null;
    public ObjectMapHolder(){
    }
    public ObjectMapHolder(ObjectMap val){
        value = val;
    }
}
