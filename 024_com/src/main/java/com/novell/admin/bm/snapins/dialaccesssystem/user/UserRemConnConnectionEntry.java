/*
 * Wraps one binary connection entry: an octet-string value, a version number and eleven BmasTlv
 * fields kept in a fixed order. parseNDSByteArray reads that order from a byte array with an
 * EndianInputStream, and toNDSByteArray writes the same order back with an EndianOutputStream, so
 * the two must change together. The value is a length-prefixed block, followed by the version int
 * and then each TLV in turn. clone and the static equals walk the same fields in the same
 * sequence, and the getters and setters expose each field directly.
 */
package com.novell.admin.bm.snapins.dialaccesssystem.user;

import com.novell.admin.bm.common.util.BmasTlv;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.java.io.EndianInputStream;
import com.novell.java.io.EndianOutputStream;

import java.io.ByteArrayOutputStream;

/**
 * Wrapper class that represents a binary connection entry blob stored in
 * eDirectory.
 */

public class UserRemConnConnectionEntry implements Cloneable
{
 /**
  * Starts with no content; toNDSByteArray calls getLength and getValue on it, so setting it to
  * null makes serialization fail and return null.
  */
 HexValue   value            = new HexValue(NDSSyntax.SYN_OCTET_STRING, null); // length 4 bytes + HexValue
 
 int        version	         = 1;                                          // int

 /**
  * Each TLV field defaults to BmasTlv(0,0) and is declared in the order the byte format stores it.
  */
 BmasTlv    time             = new BmasTlv(0,0);
 
 BmasTlv    lastUpdateTime   = new BmasTlv(0,0);
 
 BmasTlv    state            = new BmasTlv(0,0);
 
 BmasTlv    bmas             = new BmasTlv(0,0);
 
 BmasTlv    bmasLast         = new BmasTlv(0,0);

 BmasTlv    srcIPAddress     = new BmasTlv(0,0);

 BmasTlv    nasPort          = new BmasTlv(0,0);

 BmasTlv    terminationReason= new BmasTlv(0, 0);

 BmasTlv    sourceID         = new BmasTlv(0,0);

 BmasTlv    sessionID        = new BmasTlv(0,0);

 BmasTlv    userID           = new BmasTlv(0,0);

/**
 * Create a copy of this object. The TLV fields are cloned, the value
 * is shared with the new object.
 */
public Object clone()
{ 
  // The new instance already holds default TLVs, so a source field that is null leaves the default
  // in the copy rather than copying the null.
  UserRemConnConnectionEntry element = new UserRemConnConnectionEntry();

  if ( value != null)
  {
    element.setValue(  value );
  }

  // The version is a primitive and copies by value.
  element.setVersion( version);

  if ( time != null)
  {
    element.setTime( (BmasTlv) time.clone());
  }

  if ( lastUpdateTime != null)
  {
    element.setLastUpdateTime( (BmasTlv) lastUpdateTime.clone());
  }

  if ( state != null)
  {
	  element.setState( (BmasTlv) state.clone());
  }

  if ( bmas != null)
  {
	  element.setBmas( (BmasTlv) bmas.clone());
  }

  if ( bmasLast != null)
  {
	  element.setBmasLast( (BmasTlv) bmasLast.clone());
  }

  if ( srcIPAddress != null)
  {
	  element.setSrcIPAddress( (BmasTlv) srcIPAddress.clone());
  }

  if ( nasPort != null)
  {
	  element.setNasPort( (BmasTlv) nasPort.clone());
  }

  if ( terminationReason != null)
  {
	  element.setTerminationReason( (BmasTlv) terminationReason.clone());
  }

  if ( sourceID != null)
  {
    element.setSourceID( (BmasTlv) sourceID.clone());
  }

  if ( sessionID != null)
  {
    element.setSessionID( (BmasTlv) sessionID.clone());
  }

  if ( userID != null)
  {
    element.setUserID( (BmasTlv) userID.clone());
  }

  return element;
}

/**
 * Compare two UserRemConnConnectionEntry objects.
 * 
 * @param src		The source entry
 * @param dest	    The destination entry
 */
public static boolean equals( UserRemConnConnectionEntry src, UserRemConnConnectionEntry dest)
{
  // Two null entries are equal, while exactly one null entry is not.
  if ( (src == null) && (dest == null) )
  { 
    return true;
  }
  if ((src == null) || (dest == null) )
  {
    return false;
  }

  // Value comparison goes through HexValue.equals, and the comparison stops at the first field
  // that differs.
  if( !src.getValue().equals( dest.getValue() ))
  {
    return false;
  }

  if ( src.getVersion() != dest.getVersion())
  {
    return false;
  }

  // Each TLV pair goes to the static BmasTlv.equals in serialized order, so the same ordering rule
  // covers equality, parsing and writing.
  BmasTlv srcTlv = src.getTime();
  BmasTlv destTlv = dest.getTime();
  if ( !BmasTlv.equals( srcTlv, destTlv ))
  {
    return false;
  }

  srcTlv = src.getLastUpdateTime();
  destTlv = dest.getLastUpdateTime();
  if ( !BmasTlv.equals( srcTlv, destTlv ))
  {
    return false;
  }

  srcTlv = src.getState();
  destTlv = dest.getState();
  if ( !BmasTlv.equals( srcTlv, destTlv ))
  {
    return false;
  }

  srcTlv = src.getBmas();
  destTlv = dest.getBmas();
  if ( !BmasTlv.equals( srcTlv, destTlv ))
  {
    return false;
  }

  srcTlv = src.getBmasLast();
  destTlv = dest.getBmasLast();
  if ( !BmasTlv.equals( srcTlv, destTlv ))
  {
    return false;
  }

  srcTlv = src.getSrcIPAddress();
  destTlv = dest.getSrcIPAddress();
  if ( !BmasTlv.equals( srcTlv, destTlv ))
  {
	  return false;
  }

  srcTlv = src.getNasPort();
  destTlv = dest.getNasPort();
  if ( !BmasTlv.equals( srcTlv, destTlv ))
  {
	  return false;
  }

  srcTlv = src.getTerminationReason();
  destTlv = dest.getTerminationReason();
  if ( !BmasTlv.equals( srcTlv, destTlv ))
  {
    return false;
  }

  srcTlv = src.getSourceID();
  destTlv = dest.getSourceID();
  if ( !BmasTlv.equals( srcTlv, destTlv ))
  {
    return false;
  }

  srcTlv = src.getSessionID();
  destTlv = dest.getSessionID();
  if ( !BmasTlv.equals( srcTlv, destTlv ))
  {
    return false;
  }

  srcTlv = src.getUserID();
  destTlv = dest.getUserID();
  if ( !BmasTlv.equals( srcTlv, destTlv ))
  {
    return false;
  }

  return true;
}

//Getters
public BmasTlv getBmas()
{
	// Getters hand back the stored references, so changes made through a returned TLV show up in
	// this entry.
	return bmas;
}

public BmasTlv getBmasLast()
{
	return bmasLast;
}

public BmasTlv getLastUpdateTime()
{
	return lastUpdateTime;
}

public BmasTlv getNasPort()
{
	return nasPort;
}

public BmasTlv getSessionID()
{
	return sessionID;
}

public BmasTlv getSourceID()
{
	return sourceID;
}

public BmasTlv getSrcIPAddress()
{
	return srcIPAddress;
}

public BmasTlv getState()
{
	return state;
}

public BmasTlv getTerminationReason()
{
	return terminationReason;
}

public BmasTlv getTime()
{
	return time;
}

public BmasTlv getUserID()
{
	return userID;
}

public HexValue getValue()
{
	return value;
}

public int getVersion()
{
	return version;
}

/**
 * Parse a UserRemConnConnectionEntry object from the byte array.
 * 
 * @param byteArray - The input byte array
 * @return the parsed entry, or null on error
 */
public static final UserRemConnConnectionEntry parseNDSByteArray(byte[] byteArray) 
{
	UserRemConnConnectionEntry	element = null;

	// A null array returns null without creating an entry.
	if (byteArray == null) 
	{
		return element;
	}

	EndianInputStream in = new EndianInputStream(byteArray);

	try 
	{
		byte[] data;
    
		element = new UserRemConnConnectionEntry();

		// The int read here sizes the value buffer. For example, a length of 3 reads 3 value
		// bytes, and the next int is the version. A negative length throws
		// NegativeArraySizeException, and the catch below turns that into null.
		int iLen = in.readHiLoInt();
		data = new byte[iLen];
		in.readFully(data, 0, data.length);
    
		HexValue val = new HexValue(NDSSyntax.SYN_OCTET_STRING, data);
    
		element.setValue( val ); //assumes that there will be data

		int iVersion = in.readHiLoInt();
		element.setVersion( iVersion );

		BmasTlv tlv;
		// Each TLV is read in the same order toNDSByteArray writes it, and the flag passed here
		// matches the one given to toNDSByteArray. Reordering these calls would put data into the
		// wrong fields.
		tlv = BmasTlv.getTlv(in, false );
		element.setTime( tlv );

		tlv = BmasTlv.getTlv(in, false );
		element.setLastUpdateTime( tlv );

		tlv = BmasTlv.getTlv(in, false );
		element.setState( tlv );

		tlv = BmasTlv.getTlv(in, false );
		element.setBmas( tlv );

		tlv = BmasTlv.getTlv(in, false );
		element.setBmasLast( tlv );

		tlv = BmasTlv.getTlv(in, false );
		element.setSrcIPAddress( tlv );

		tlv = BmasTlv.getTlv(in, false );
		element.setNasPort( tlv );

		tlv = BmasTlv.getTlv(in, false );
		element.setTerminationReason( tlv );

		tlv = BmasTlv.getTlv(in, false );
		element.setSourceID( tlv );

		tlv = BmasTlv.getTlv(in, false );
		element.setSessionID( tlv );

		tlv = BmasTlv.getTlv(in, false );
		element.setUserID( tlv );
	}
	catch (Exception e) 
	{
		// Any failure, such as running out of bytes partway through, discards the partly filled
		// entry, so callers never receive half-parsed data.
		element = null;
	}

	return element;
}

//Setters
public void setBmas( BmasTlv tlv)
{
	// Setters store the given reference as is and accept null. Clone and toNDSByteArray both test
	// for null TLVs.
	this.bmas = tlv;
}

public void setBmasLast( BmasTlv tlv)
{
	bmasLast = tlv;
}

public void setLastUpdateTime( BmasTlv tlv)
{
	lastUpdateTime = tlv;
}

public void setNasPort( BmasTlv tlv)
{
	nasPort = tlv;
}

public void setSessionID( BmasTlv tlv)
{
	sessionID = tlv;
}

public void setSourceID( BmasTlv tlv)
{
	sourceID = tlv;
}

public void setSrcIPAddress( BmasTlv tlv)
{
	srcIPAddress = tlv;
}

public void setState( BmasTlv tlv)
{
	state = tlv;
}

public void setTerminationReason( BmasTlv tlv)
{
  terminationReason = tlv;
}

public void setTime( BmasTlv tlv )
{
	this.time = tlv;
}

public void setUserID( BmasTlv tlv)
{
	userID = tlv;
}

public void setValue( HexValue val )
{
	value = val;
}

public void setVersion( int version )
{
	this.version = version;
}

/**
 * This method takes this object and serializes it to a byte array for
 * storage in eDirectory.
 * 
 * @return The byte array, or null on error
 */
public byte [] toNDSByteArray( ) 
{
	// Bytes collect in memory and are only returned once every field has been written.
	ByteArrayOutputStream	byteOut = new ByteArrayOutputStream();
	EndianOutputStream			endianOut = new EndianOutputStream(byteOut);
	
	try 
	{
		// The length prefix comes from value.getLength and is followed by the raw bytes. A 3-byte
		// value writes the int 3 and then those 3 bytes, which is what parseNDSByteArray expects
		// to read.
		int iLen = value.getLength();
		endianOut.writeHiLoInt(iLen);
		endianOut.write(value.getValue());
    
		endianOut.writeHiLoInt(this.version);
    
		// A null field, or a TLV that returns null bytes, adds nothing, so the TLVs after it move
		// forward in the stream that parseNDSByteArray reads by position.
		if (time != null) {
			byte[] byteArray = time.toNDSByteArray(false);
			if (byteArray != null) {
				endianOut.write(byteArray);
			}
		}
    
		if (lastUpdateTime != null) {
			byte[] byteArray = lastUpdateTime.toNDSByteArray(false);
			if (byteArray != null) {
				endianOut.write(byteArray);
			}      
		}
    
		if (state != null) {
			byte[] byteArray = state.toNDSByteArray(false);
			if (byteArray != null) {
				endianOut.write(byteArray);
			}      
		}
    
		if (bmas != null) {
			byte[] byteArray = bmas.toNDSByteArray(false);
			if (byteArray != null) {
				endianOut.write(byteArray);
			}      
		}
    
		if (bmasLast != null) {
			byte[] byteArray = bmasLast.toNDSByteArray(false);
			if (byteArray != null) {
				endianOut.write(byteArray);
			}      
		}

		if (srcIPAddress != null) {
			byte[] byteArray = srcIPAddress.toNDSByteArray(false);
			if (byteArray != null) {
				endianOut.write(byteArray);
			}      
		}

		if (nasPort != null) {
			byte[] byteArray = nasPort.toNDSByteArray(false);
			if (byteArray != null) {
				endianOut.write(byteArray);
			}      
		}

    	if (terminationReason != null) {
			byte[] byteArray = terminationReason.toNDSByteArray(false);
			if (byteArray != null) {
				endianOut.write(byteArray);
			}      
		}

    	if (sourceID != null) {
			byte[] byteArray = sourceID.toNDSByteArray(false);
			if (byteArray != null) {
				endianOut.write(byteArray);
			}
		}

    	if (sessionID != null) {
			byte[] byteArray = sessionID.toNDSByteArray(false);
			if (byteArray != null) {
				endianOut.write(byteArray);
			}
		}

    	if (userID != null) {
			byte[] byteArray = userID.toNDSByteArray(false);
			if (byteArray != null) {
				endianOut.write(byteArray);
			}
		}
	}
	catch (Exception e) 
	{
		// Any exception during writing returns null instead of the partial buffer.
		return null;
	}

	return byteOut.toByteArray();
}

}
