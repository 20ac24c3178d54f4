/*
 * Wraps a Hibernate XClass and gathers its non-static field-access properties once at
 * construction, so getDeclaredProperties and getDeclaredProperty read a fixed list instead of
 * reflecting again. The static getConstructor finds a class's no-argument constructor, whatever
 * its visibility, and makes it accessible.
 */
package com.novell.zenworks.datamodel.configuration;

import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import org.hibernate.annotations.common.reflection.XClass;
import org.hibernate.annotations.common.reflection.XProperty;

public class EntityInfo 
{
    XClass  entityXClass = null;
    List<XProperty>  declaredFields = null;
    
    public EntityInfo(XClass xClass) 
    {
        entityXClass = xClass;
        declaredFields = getFields(xClass);
    }
    
    @SuppressWarnings("unchecked")
    public static <T> Constructor<T> getConstructor(Class<T> entityClass) 
    {
        Constructor<T> noArgReturnC = null;
        
        try
        {
            // Returns the first declared constructor with no parameters, or null when there is
            // none or when a SecurityException blocks the lookup or setAccessible.
            Constructor<T>[] ca = (Constructor<T>[]) entityClass.getDeclaredConstructors();
            for (Constructor c : ca)
            {
                if (c.getParameterTypes().length == 0)
                {
                    noArgReturnC = c;
                    noArgReturnC.setAccessible(true); 
                    return noArgReturnC;
                }  
            }
        } catch (SecurityException e) {
        }
        return null;
    }

    
    public List<XProperty> getDeclaredProperties() {
        return declaredFields;
    }
    
    /**
     * Scans the whole list and keeps the last match; returns null when no property has that name.
     */
    public XProperty getDeclaredProperty(String property) {
        XProperty ret = null;
        for (XProperty xp : declaredFields) 
        {
            if (xp.getName().equals(property)) 
            {
                ret = xp;
            }
        }
        return ret;
    }

    private List<XProperty> getFields(XClass xClass) 
    {
        List<XProperty> ret = new ArrayList<XProperty>();
        // Only field-level properties are requested, and static ones are dropped below so only
        // per-instance fields remain.
        List<XProperty> declaredFields = xClass.getDeclaredProperties(XClass.ACCESS_FIELD);
        for (XProperty xp : declaredFields ) 
        {
            int modifier = xp.getModifiers();
            if (! Modifier.isStatic(modifier)) 
            {
                ret.add(xp);
            }
        }
        return ret;
    }
}
