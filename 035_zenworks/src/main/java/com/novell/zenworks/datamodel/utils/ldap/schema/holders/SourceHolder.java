/*
 * Mutable holder through which a call can pass and return a Source through the public value field.
 */
package com.novell.zenworks.datamodel.utils.ldap.schema.holders;

import com.novell.zenworks.datamodel.utils.ldap.schema.Source;

public final class SourceHolder implements javax.xml.rpc.holders.Holder{
    public Source value = null;
    public SourceHolder(){
    }
    public SourceHolder(Source val){
        value = val;
    }
}
