/*
 * Turns one Source schema entry into a runtime LDAP source definition. The constructor loads an
 * optional helper by reflection and converts the schema's object maps into session ObjectMap
 * instances. The getters read the wrapped Source and supply defaults where values are absent.
 * mergeWith folds a second definition into this one: it fills null settings, rejects differing
 * non-null values, unions binary attributes and combines object maps per Zen object class. It
 * changes the shared Source in place, so the getters show merged values afterwards.
 */
package com.novell.zenworks.datamodel.utils.ldap;

import com.novell.zenworks.datamodel.configuration.ArrayUtil;
import com.novell.zenworks.datamodel.exceptions.InternalDataModelException;
import com.novell.zenworks.datamodel.exceptions.StandardDataModelException;
import com.novell.zenworks.datamodel.session.jndi.ldap.LdapAuthoritativeSourceHelper;
import com.novell.zenworks.datamodel.session.jndi.ldap.ObjectMap;
import com.novell.zenworks.datamodel.utils.ldap.schema.BinaryAttributes;
import com.novell.zenworks.datamodel.utils.ldap.schema.Groups;
import com.novell.zenworks.datamodel.utils.ldap.schema.Source;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.naming.directory.SearchResult;

public class LDAPSourceDefinition
{

    private Source source;
    
    /**
     * Null when the source names no helper class, unless mergeWith later takes the other
     * definition's helper.
     */
    private LdapAuthoritativeSourceHelper helper;
    
    /**
     * Never null once the constructor finishes; it is an empty array when the source defines no
     * object maps.
     */
    private ObjectMap[] maps;
    
    
    /**
     * Every InternalDataModelException raised here is rethrown wrapped in one whose message names
     * the source.
     */
    public LDAPSourceDefinition(Source source) throws StandardDataModelException
    {
        this.source = source;
        
        String helperClassName = source.getHelperClass();
        Class helperClass = null;
        
        try {
            // Any Exception is caught here, including the interface-check failure just below and
            // anything initialize throws, and is rewrapped with the helper class name.
            try {
                if (helperClassName != null)
                {
                    helperClass = Class.forName(helperClassName);
                    
                    Object o = helperClass.newInstance();
                    
                    if (o instanceof LdapAuthoritativeSourceHelper)
                        helper = (LdapAuthoritativeSourceHelper) o;
                    else
                        throw new InternalDataModelException("The source's (" + source.getName() + ") helper class does not implement " +
                            LdapAuthoritativeSourceHelper.class.getName() + ": " + helperClassName);
                    
                    // The helper receives this definition before the object maps are built, so
                    // getObjectMaps returns null during this call.
                    helper.initialize(this);
                }
            } catch (Exception e) {
                throw new InternalDataModelException("Failed to instantiate the source's helper class: " + helperClassName, e);
            }
            
            // Converts each schema ObjectMap in schema order; a missing ObjectMaps element or a
            // null array yields an empty result.
            List<ObjectMap> list = new ArrayList<ObjectMap>();
            
            if (source.getObjectMaps() != null)
            {
                com.novell.zenworks.datamodel.utils.ldap.schema.ObjectMap[] maps = source.getObjectMaps().getObjectMap();
                if (maps != null)
                {
                    for(com.novell.zenworks.datamodel.utils.ldap.schema.ObjectMap map: maps)
                    {
                        list.add(new ObjectMap(map));
                    }
                }
            }
            
            this.maps = list.toArray(new ObjectMap[list.size()]);
        } catch (InternalDataModelException e) {
            throw new InternalDataModelException("The source definition is invalid: " + source.getName(), e);
        }
    }
    
    public String getName()
    {
        return source.getName();
    }
    
    public LdapAuthoritativeSourceHelper getHelper()
    {
        return helper;
    }
    
    /**
     * Appends a space after each name, e.g. {"a","b"} gives "a b "; null when there are no binary
     * attributes or the array is null, "" for an empty array.
     */
    public String getBinaryAttributeList()
    {
        String ret = null;
        BinaryAttributes attrs = source.getBinaryAttributes();
        if (attrs != null)
        {
            String [] values = attrs.getAttribute();
            if (values != null)
            {
                StringBuffer buff = new StringBuffer();
                for (String value: values)
                    buff.append(value).append(" ");
                
                ret = buff.toString();
            }
        }
        
        return ret;
    }
    
    /**
     * Falls back to the group attribute when no member lookup list is configured, e.g. group
     * attribute "x" alone gives {"x"}; null when the source has no groups element.
     */
    public String[] getAllAttributesForMemberLookup()
    {
        String[] ret = null;
        
        Groups gps = source.getGroups();
        if (gps != null)
        {
            ret = gps.getMemberLookupAttributes();
            
            if (ret == null)
                ret = new String[]{ gps.getGroupAttribute() };
        }
        
        return ret;
    }
    
    public String getMemberAttributeName()
    {
        String ret = null;
        
        Groups gps = source.getGroups();
        if (gps != null)
            ret = gps.getMemberAttribute();
        
        return ret;
    }
    
    public String getGroupAttributeName()
    {
        String ret = null;
        
        Groups gps = source.getGroups();
        if (gps != null)
            ret = gps.getGroupAttribute();
        
        return ret;
    }
    
    /**
     * Same shape as the member lookup, but falls back to the member attribute, so each lookup
     * defaults to the opposite side's attribute.
     */
    public String[] getAllAttributesForGroupLookup()
    {
        String[] ret = null;
        
        Groups gps = source.getGroups();
        if (gps != null)
        {
            ret = gps.getGroupLookupAttributes();
            
            if (ret == null)
                ret = new String[]{ gps.getMemberAttribute() };
        }
        
        return ret;
    }
    
    public String getDynamicGroupsSearchQuery(SearchResult member)
    {
        return helper.getDynamicGroupsSearchQuery(member);
    }
    
    public String getGuidAttributeName()
    {
        return source.getGuidAttribute();
    }
    
    public String getNameFilter()
    {
        return source.getNameFilter();
    }
    
    public String getRootNamingAttributeName()
    {
        return source.getRootNamingAttribute();
    }
    
    public ObjectMap[] getObjectMaps()
    {
        return maps;
    }
    
    public boolean supportsPaging()
    {
        return source.getSupportsPaging();
    }
    
    /**
     * A null setting counts as false, so sorting is disabled only by an explicit TRUE.
     */
    public boolean disableSorting()
    {
        return Boolean.TRUE.equals(source.getDisableSorting());
    }
    
    public int pageSize()
    {
        return source.getPageSize() == null? -1: source.getPageSize().intValue();
    }
    
    /**
     * Works field by field in place; on a conflict, fields set before it keep their merged values.
     * Names and helper class names must agree or one be null; this helper is kept and def's is
     * taken only when this has none. def's Source is read, never written.
     */
    public void mergeWith(LDAPSourceDefinition def) throws InternalDataModelException
    {
        source.setGuidAttribute(merge(source.getGuidAttribute(), def.source.getGuidAttribute()));
        source.setHelperClass(merge(source.getHelperClass(), def.source.getHelperClass()));
        
        if (helper == null)
            helper = def.helper;
        
        source.setName(merge(source.getName(), def.source.getName()));
        source.setNameFilter(merge(source.getNameFilter(), def.source.getNameFilter()));
        source.setPageSize(merge(source.getPageSize(), def.source.getPageSize()));
        source.setRootNamingAttribute(merge(source.getRootNamingAttribute(), def.source.getRootNamingAttribute()));
        source.setSupportsPaging(merge(source.getSupportsPaging(), def.source.getSupportsPaging()));
        source.setDisableSorting(merge(source.getDisableSorting(), def.source.getDisableSorting()));
        source.setBinaryAttributes(merge(source.getBinaryAttributes(), def.source.getBinaryAttributes()));
        source.setGroups(merge(source.getGroups(), def.source.getGroups()));
        
        maps = merge(maps, def.maps);
    }

    /**
     * Null on either side yields the other; equal values pass; differing non-null values throw,
     * e.g. ("a","b") fails while (null,"b") returns "b".
     */
    private String merge(String value1, String value2) throws InternalDataModelException
    {
        if (value1 == null)
            return value2;
        
        if (value2 == null)
            return value1;
        
        if (!value2.equals(value1))
            throw new InternalDataModelException("Conflicting values: " + value1 + ", " + value2);
            
        return value1;
    }

    /**
     * Same rule as the String overload, compared with BigInteger.equals.
     */
    private BigInteger merge(BigInteger value1, BigInteger value2) throws InternalDataModelException
    {
        if (value1 == null)
            return value2;
        
        if (value2 == null)
            return value1;
        
        if (!value2.equals(value1))
            throw new InternalDataModelException("Conflicting values: " + value1 + ", " + value2);
            
        return value1;
    }

    private Boolean merge(Boolean value1, Boolean value2) throws InternalDataModelException
    {
        if (value1 == null)
            return value2;
        
        if (value2 == null)
            return value1;
        
        if (!value2.equals(value1))
            throw new InternalDataModelException("Conflicting values: " + value1 + ", " + value2);
            
        return value1;
    }

    /**
     * A null holder, null array or empty array counts as absent and the other side is returned as
     * is. Otherwise a HashSet unions the names, dropping duplicates and order: {"a","b"} with
     * {"b","c"} yields three names in no fixed order.
     */
    private BinaryAttributes merge(BinaryAttributes value1, BinaryAttributes value2) throws InternalDataModelException
    {
        BinaryAttributes result;
        
        if (value1 == null || value1.getAttribute() == null || value1.getAttribute().length == 0)
            result = value2;
        else if (value2 == null || value2.getAttribute() == null || value2.getAttribute().length == 0)
            result = value1;
        else
        {
            Set<String> set = new HashSet<String>();
            
            for (String attr: value1.getAttribute())
                set.add(attr);
            
            for (String attr: value2.getAttribute())
                set.add(attr);
            
            result = new BinaryAttributes(set.toArray(new String[set.size()]));
        }
        
        return result;
    }

    /**
     * With both present, a new Groups is built: group and member attribute names must agree under
     * the String rule, and lookup arrays are combined by ArrayUtil.combineArrays. Neither input is
     * changed.
     */
    private Groups merge(Groups value1, Groups value2) throws InternalDataModelException
    {
        Groups result;
        
        if (value1 == null)
            result = value2;
        else if (value2 == null)
            result = value1;
        else
        {
            result = new Groups();
            result.setGroupAttribute(merge(value1.getGroupAttribute(), value2.getGroupAttribute()));
            result.setMemberAttribute(merge(value1.getMemberAttribute(), value2.getMemberAttribute()));
            result.setGroupLookupAttributes((String[]) ArrayUtil.combineArrays(value1.getGroupLookupAttributes(), value2.getGroupLookupAttributes()));
            result.setMemberLookupAttributes((String[]) ArrayUtil.combineArrays(value1.getMemberLookupAttributes(), value2.getMemberLookupAttributes()));
        }
        
        return result;
    }

    /**
     * Entries are keyed by Zen object class in a HashMap, so the result order follows neither
     * input.
     */
    private ObjectMap[] merge(ObjectMap[] value1, ObjectMap[] value2) throws InternalDataModelException
    {
        ObjectMap[] result;
        
        if (value1 == null)
            result = value2;
        else if (value2 == null)
            result = value1;
        else
        {
            Map<Class, ObjectMap> map = new HashMap<Class, ObjectMap>();
            
            // Order matters: value1's entries go in first and become the instances that later
            // entries of the same class merge into through ObjectMap.mergeWith; duplicates within
            // one array merge too.
            addObjectMaps(map, value1);
            addObjectMaps(map, value2);
            
            result = map.values().toArray(new ObjectMap[map.size()]);
        }
        
        return result;
    }

    private void addObjectMaps(Map<Class, ObjectMap> map, ObjectMap[] maps) throws InternalDataModelException
    {
        for (ObjectMap curr: maps)
        {
            ObjectMap om = map.get(curr.getZenObjectClass());
            
            if (om == null)
                map.put(curr.getZenObjectClass(), curr);
            else
                om.mergeWith(curr);
        }
    }
    
}
