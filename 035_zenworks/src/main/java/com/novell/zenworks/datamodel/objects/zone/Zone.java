/*
 * A serializable ZENObject whose any01 property holds nothing: the getter returns null and the
 * setter discards its argument.
 */
package com.novell.zenworks.datamodel.objects.zone;

import com.novell.zenworks.datamodel.objects.ZENObject;

import java.io.Serializable;

public class Zone extends ZENObject implements Serializable {
    
    public Object getAny01() {
        return null;
    }
    
    public void setAny01(Object any01) {
    }    
}
