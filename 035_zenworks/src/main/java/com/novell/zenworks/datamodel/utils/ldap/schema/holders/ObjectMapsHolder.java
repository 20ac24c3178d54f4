/*
 * Mutable holder through which a web-service call can pass and return ObjectMaps via its public
 * value field.
 */
package com.novell.zenworks.datamodel.utils.ldap.schema.holders;

import com.novell.zenworks.datamodel.utils.ldap.schema.ObjectMaps;

public final class ObjectMapsHolder implements javax.xml.rpc.holders.Holder{
    public ObjectMaps value = null;
    public ObjectMapsHolder(){
    }
    public ObjectMapsHolder(ObjectMaps val){
        value = val;
    }
}
