/*
 * Describes a nested query: a primary object, the attribute to return from it, and a FilterSetList
 * that restricts it, set through the constructor or the setters.
 */
package com.novell.zenworks.datamodel.objects;

public class Subquery {
    private     String      primaryObject;
    private     String      returnAttribute;
    private     FilterSetList    filter;
    /**
     * Unlike the other data classes here, this one stores the value passed to setAny0 and returns
     * it from getAny0.
     */
    private     Object      any0;
    
    
    public Subquery() {
    	
    }
    
    public Subquery( String primaryObject, String returnAttribute, FilterSetList filter ) {
    	this.primaryObject = primaryObject;
    	this.filter = filter;
    	this.returnAttribute = returnAttribute;		
	}
    
    
    public Object getAny0() {
        return any0;
    }
    
    public void setAny0( Object any0 ) {
        this.any0 = any0;
    }
    
    public String getPrimaryObject() {
        return primaryObject;
    }
    
    public void setPrimaryObject( String primaryObject ) {
        this.primaryObject = primaryObject;
    }
    
    public FilterSetList getFilter() {
        return filter;
    }
    
    public void setFilter( FilterSetList filter ) {
        this.filter = filter;
    }
    
    public String getReturnAttribute() {
        return returnAttribute;
    }
    
    public void setReturnAttribute( String returnAttribute ) {
        this.returnAttribute = returnAttribute;
    }
}
