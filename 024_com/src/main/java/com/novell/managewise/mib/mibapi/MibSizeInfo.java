package com.novell.managewise.mib.mibapi;

import com.novell.managewise.mib.db.MIBSizeInfo;

/**
	MibSizeInfo contains range information, i.e, size(min..max), for 
	SNMP object definitions.  The meaning is a byte variable
	that specifies whether this SIZE information is exact or a range.
*/
public class MibSizeInfo {
	protected long 				minVal;
	protected long				maxVal;
	protected byte			infoType;
	public static final byte SIZE_EXACT = 1;                    //(SIZE(100))
	public static final byte SIZE_RANGE = 2;                    //(SIZE(0..100))
	public static final byte SIZE_VALID_VALUES = 3;             //(SIZE(0/1000))
	public static final byte NO_SIZE_OR_RANGE_INFO = 0;         //NO DATA

	/**
	* Constructor which copies the size information of a MIB database entry.
*/
	
	public MibSizeInfo(MIBSizeInfo info){
		// Copies the values, so later changes to the database entry do not affect this object.
		minVal = info.m_min;
		maxVal = info.m_max;
		infoType = info.m_meaning;

	}

	/**
	* Get the string representation of the range data.
	* <br>
	*@return A string containing the size type, min and max.
	*/
	public String  toString()  {
		// Formats as SIZE(100), SIZE(0..100) or SIZE(0/1000); returns null when there is no size
		// data or the type is unknown.
		String str;
		switch(infoType) {
		   case  SIZE_EXACT: {
			  str =  "SIZE(" + Long.toString(minVal) + ")";
			  break;
		   }
		   case  SIZE_RANGE: {
			  str =  "SIZE(" + Long.toString(minVal) + ".." +
					      Long.toString(maxVal) + ")";
			  break;
		   }
		   case  SIZE_VALID_VALUES: {
			  str =  "SIZE(" + Long.toString(minVal) + "/" +
					      Long.toString(maxVal) + ")";
			  break;
		   }
		   case  NO_SIZE_OR_RANGE_INFO: {
			  str = null;
			  break;
		   }
		   default  : {
			  str = null;
		   }
		}
		return str;
	}
	/**
	* Check if a numeric value is within the specified range.
	*<BR>
	*@param val  The long value of interest to check
	*@return True if the value is within the specified range, false if not.
*/
	public boolean  checkValue(long val) {
	  switch(infoType) {
		 case NO_SIZE_OR_RANGE_INFO:
		 case SIZE_VALID_VALUES: {
		        // Only the two listed values pass, for example SIZE(0/1000) accepts 0 and 1000 but
		        // not 500.
		        if(val == minVal || val == maxVal)
			       return true;
			    else
			       return false;
		 }
		 case SIZE_EXACT: {
		        if(val == minVal)
			       return true;
			    else
			       return false;
		 }
		 case SIZE_RANGE : {
			    // Both bounds are inclusive, so SIZE(0..255) accepts 0 and 255 but not 256.
			    if(val >= minVal && val <= maxVal)
				   return true;
			    else
				   return false;
		  }
		  default  :
	          return false;
	  }
	}
	/**
	* Check if a string length  is within the specified range
	*<BR>
	*@param val  The string whose length is checked
	*@return True if the size of the string is within the specified range,
	* false if not.
*/
	public boolean  checkValue(String val ) {
	  // Checks the string length, not its content; a null string throws NullPointerException.
	  long size = val.length();
	  switch(infoType) {
	      case NO_SIZE_OR_RANGE_INFO:
	      case SIZE_VALID_VALUES:
	           if(size == minVal || size == maxVal)
		          return true;
	           else
		          return false;
	      case SIZE_EXACT:
	           if(size == minVal)
		          return true;
	           else
		          return false;
	      case SIZE_RANGE:
	           if(size >= minVal && size <= maxVal)
		          return true;
	           else
		          return false;
          default :
               return false;
	  }
	}
	/*******************************************************/
	//                   Getters
	/******************************************************/
	/** Returns the minimum value of the range.
		*<br>
	*Return : A long value of the min range.
	*/
	public long  getMinVal() { return minVal; }
	/** Returns the maximum value of the range.
	*
	*<br>
	*@return  A  long value of the max range.
	*/
	public long  getMaxVal() { return maxVal; }
	/** Returns the type of range information.
      *<br>
	*@return A  byte value of the type of range information.
	*/
	public byte  getInfoType() { return infoType; }

}
