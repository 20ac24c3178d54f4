/*
 * Mutable holder through which a web-service call can pass a BinaryAttributes value in and return
 * a replacement through its public value field.
 */
package com.novell.zenworks.datamodel.utils.ldap.schema.holders;

import com.novell.zenworks.datamodel.utils.ldap.schema.BinaryAttributes;

public final class BinaryAttributesHolder implements javax.xml.rpc.holders.Holder{
    public BinaryAttributes value = null;
    public BinaryAttributesHolder(){
    }
    public BinaryAttributesHolder(BinaryAttributes val){
        value = val;
    }
}
