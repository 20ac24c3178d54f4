/*
 * Holds a version and a password TLV and writes them as one byte array: the version int followed
 * by the TLV's own bytes from toNDSByteArray(false).
 */
package com.novell.admin.bm.snapins.dialaccesssystem.user;

import com.novell.admin.bm.common.util.BmasTlv;
import com.novell.java.io.EndianOutputStream;

import java.io.ByteArrayOutputStream;

public class UserDialAccessPassword implements Cloneable
{
    // types defined for passwords.
	static final int TYPE_PASSWORD_CLEAR  = 0; 
	static final int TYPE_PKCS_ENCRYPTED = 0;

	int version = 1;
	BmasTlv password = new BmasTlv(0, (byte[]) null);

   /**
    * blank elements
    */
   public UserDialAccessPassword() {}

    /*
	 * Populated user password element 
	 */
   public UserDialAccessPassword(int ver, BmasTlv tlv)
   {
	    version = ver;
		// Stores the given TLV itself, not a copy.
		password = tlv;
   }

   public BmasTlv getPassword()
   {
	   return password;
   }

   public int getVersion()
   {
	   return version;
   }

   public void setPassword( BmasTlv tlv)
   {
	   password = tlv;
   }

   public void setVersion(int version)
   {
	   this.version = version;
   }

	/**
	 * Returns the version and the password as an uninterpreted byte
	 * array
	 */
    public byte[] toNDSByteArray()
    {
       ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
		EndianOutputStream endianOut = new EndianOutputStream(byteOut);
		byte[] byteArray;
		try
		{
			endianOut.writeHiLoInt(version);

			// A null password or a null TLV encoding leaves only the four version bytes.
			if (password!=null)
			{
			    byteArray = password.toNDSByteArray(false);
			    if (byteArray!=null)
					endianOut.write(byteArray);
            }
		}
		catch(Exception e)
		{
		    // A write failure returns null instead of a partial array.
		    return null;
		}

		return byteOut.toByteArray();
    }
}
