/*
 * Mutable holder through which a web-service call can pass and return an Attribute via the public
 * value field.
 */
package com.novell.zenworks.datamodel.utils.ldap.schema.holders;

import com.novell.zenworks.datamodel.utils.ldap.schema.Attribute;

public final class AttributeHolder implements javax.xml.rpc.holders.Holder{
    public Attribute value = null;
    public AttributeHolder(){
    }
    public AttributeHolder(Attribute val){
        value = val;
    }
}
