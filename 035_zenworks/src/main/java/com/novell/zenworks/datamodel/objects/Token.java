/*
 * Carries a UID with a count and two flags recording whether the count is complete and whether
 * results are ordered. Each boolean has both a get and an is accessor that return the same field,
 * and equals and hashCode cover all four fields.
 */
package com.novell.zenworks.datamodel.objects;

import java.io.Serializable;

public class Token implements Serializable {

    private java.lang.String      _UID;
    private int                   _Count;
    private boolean               _CountComplete;
    private boolean               _Ordered;


    public Token() {
    }

    /**
     * Assigns through the setters, which only store the values; CountVal is not range-checked, so
     * a negative count is kept as given.
     */
    public Token( java.lang.String UIDVal, int CountVal, boolean CountCompleteVal, boolean OrderedVal ) {
    	setUID( UIDVal );
		setCount( CountVal );
		setCountComplete( CountCompleteVal );
		setOrdered( OrderedVal );
    }

    /**
     * Always returns null, and setAny0 discards its input.
     */
    public java.lang.Object getAny0 () {
 		return null;
	}
	    
	public void setAny0( java.lang.Object any0 ) {		
	}
	            
    public java.lang.String getUID () {
        return _UID;
    }
    
    public void setUID( java.lang.String UIDVal ) {
        this._UID = UIDVal;
    }
    
    public int getCount () {
        return _Count;
    }
    
    public void setCount( int CountVal ) {
        this._Count = CountVal;
    }
    
    public boolean getCountComplete () {
        return _CountComplete;
    }
    
    public boolean isCountComplete () {
		return _CountComplete;
	}

	public void setCountComplete( boolean CountCompleteVal ) {
        this._CountComplete = CountCompleteVal;
    }
    
    public boolean getOrdered () {
        return _Ordered;
    }
    
    public boolean isOrdered () {
		return _Ordered;
	}

	public void setOrdered( boolean OrderedVal ) {
        this._Ordered = OrderedVal;
    }

    
    @Override
	public java.lang.String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("com.novell.zenworks.datamodel.objects.Token={");buffer.append("_UID="+this._UID);buffer.append(",");buffer.append("_Count="+this._Count);buffer.append(",");buffer.append("_CountComplete="+this._CountComplete);buffer.append(",");buffer.append("_Ordered="+this._Ordered);buffer.append("}");
        return buffer.toString();
    }

    /**
     * Compares all four fields, with a null UID equal only to another null UID; the
     * isAssignableFrom test also accepts subclass instances.
     */
    @Override
	public boolean equals (Object object) {
       
        if(object == null) {
            return false;
        }
        if(!Token.class.isAssignableFrom(object.getClass())) {
            return false;
        }
        Token obj = (Token) object;
        if(this._UID == null)
            {
                if(obj._UID != null)
                    return false;
            }
            else
                {
                    if(!this._UID.equals(obj._UID))
                        return false;
                }
        if(this._Count != obj._Count)
            return false;
        if(this._CountComplete != obj._CountComplete)
            return false;
        if(this._Ordered != obj._Ordered)
            return false;
        return true;
              
    }

    /**
     * toString prints all four fields that equals compares, so equal tokens give equal strings and
     * therefore equal hash codes.
     */
    @Override
	public int hashCode() {
        return this.toString().hashCode();
    }

}
