/*
 * Holds what is needed to build an AttributeMapper: a mapper class, the attribute ID and mapping
 * info given to each new instance, and two flags that callers read. getMapper creates a new
 * instance by reflection through the class's no-argument constructor and then calls setMappingInfo
 * on it, so each call returns a separate mapper.
 */
package com.novell.gw.ds.assoc;

import com.novell.gw.util.Debug;

class MapperDescription
{
    protected Class mapperClass;
    
    private String attrID;
    private Object mappingInfo;
    private boolean multiValuedAttr;
    private boolean syncWhenGlued;

    /**
     * The short form sets syncWhenGlued to true and multiValuedAttr to false; in the long
     * constructor the sync flag comes before the multi-valued flag.
     */
    protected MapperDescription(Class mapperClass, 
                      String attrID, 
                      Object mappingInfo)
    {
        this(mapperClass, attrID, mappingInfo, true, false);   
        // need mappers to have default constructors!
    }
                      
    protected MapperDescription(Class mapperClass, 
                      String attrID, 
                      Object mappingInfo,
                      boolean syncWhenGlued,
                      boolean multiValuedAttr)
    {
        this.mapperClass = mapperClass;
        this.attrID = attrID;
        this.mappingInfo = mappingInfo;
        this.multiValuedAttr = multiValuedAttr; 
        this.syncWhenGlued = syncWhenGlued;   
    }
    
    /**
     * Copies only the two flags from the given description; the attribute ID and mapping info stay
     * null, so mappers built from it receive null for both in setMappingInfo.
     */
    MapperDescription(Class mapperClass, 
                      MapperDescription mapperDesc)
    {
        this.mapperClass = mapperClass;
        this.attrID = null;
        this.mappingInfo = null;
        this.multiValuedAttr = mapperDesc.multiValuedAttr;
        this.syncWhenGlued = mapperDesc.syncWhenGlued;
    }
    
    public AttributeMapper getMapper()
    {
		AttributeMapper mapper = null;
		try {
		    // newInstance needs an accessible no-argument constructor; if the class cannot be
		    // instantiated or accessed, the exception is traced and null is returned instead of a
		    // mapper.
		    mapper = (AttributeMapper)mapperClass.newInstance();
			} catch (InstantiationException e) {
				Debug.traceException(e, "MapperDescription.getMapper");
				return null;
			} catch (IllegalAccessException e) {
				Debug.traceException(e, "MapperDescription.getMapper");
				return null;
			}
        mapper.setMappingInfo(attrID, mappingInfo);
        
        return mapper;
    }
    public boolean doSyncWhenGlued() 
    {
        return syncWhenGlued;              
    }
    public boolean isMultiValuedAttr()
    {
        return multiValuedAttr;   
    }
    
}
