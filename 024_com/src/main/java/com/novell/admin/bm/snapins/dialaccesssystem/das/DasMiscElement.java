/*
 * Holds a version number, a public key and a private key as BmasTlv values, and an old and a new
 * password string, and converts the keys to and from byte arrays. Each key is serialized as a
 * version int written with writeHiLoInt, followed by the key's TLV bytes. Parsing reads that same
 * layout back: the public parse adopts the version, while the private parse skips it. clone and
 * the static equals let callers keep an unedited copy and compare it with the edited one.
 */
package com.novell.admin.bm.snapins.dialaccesssystem.das;

import com.novell.admin.bm.common.util.BmasTlv;
import com.novell.java.io.EndianInputStream;
import com.novell.java.io.EndianOutputStream;

import java.io.ByteArrayOutputStream;

public class DasMiscElement implements Cloneable
{
	static final int TYPE_PUBLIC_KEY_CLEAR				=0;
	static final int TYPE_PASSWORD_PRIVATE_KEY_ENCRYPT  =3;
	
	/**
	* The iteration count for the PBE spec.
	*/
	public static final int IterationCount = 5;
	
	/**
	* Effective bits for the key generation.
	*/
	public static final int EffectiveBits = 80;
	
	/**
	* Initialization vector to use for DES.
	*/
	public static final byte[] DES_IV =
		{ 0x55,0x33,0x23,0x5e,0x71,(byte) 0xd3,0x4b,0x12 };
	/**
	* Salt spec.
	* This is the salt to use in PBE.
	*/
	public static final byte[] PBE_salt =
		{ 0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00 };
	
	int version;
	BmasTlv publicKey;
	BmasTlv privateKey;
	String oldPassword;
	String newPassword;	
	
	/**
	 * The defaults are version 1, empty TLVs of type 0 with null data, and empty passwords, so
	 * equals does not meet null strings on a fresh instance.
	 */
	public DasMiscElement()
	{
		version = 1;
		publicKey = new BmasTlv( 0, (byte[]) null );
		privateKey = new BmasTlv( 0, (byte[]) null );
		oldPassword = "";
		newPassword = "";
	}
	
	/**
	 * The key TLVs are cloned so the copy owns separate objects; the password strings are shared,
	 * which is harmless because strings are immutable.
	 */
	public Object clone() 
	{
		// The new instance starts with the defaults, so a null key or password in the source
		// leaves the default in the copy rather than null.
		DasMiscElement misc = new DasMiscElement();
		misc.setVersion( this.version );
		if( this.publicKey != null ) misc.setPublicKey( (BmasTlv) this.publicKey.clone() );
		if( this.privateKey != null ) misc.setPrivateKey( (BmasTlv) this.privateKey.clone() );
		if( this.oldPassword != null ) misc.setOldPassword( this.oldPassword );
		if( this.newPassword != null ) misc.setNewPassword( this.newPassword );

		return misc;
	}
	
	/**
	 * Two nulls are equal and one null is not; after that the fields are compared in order and the
	 * first difference returns false. The source's passwords must be non-null, since String.equals
	 * is called on them.
	 */
	public static boolean equals( DasMiscElement src, DasMiscElement dest )
	{
		if( src == null && dest == null ) return true;
		if( src == null || dest == null ) return false;
		if( src.getVersion() != dest.getVersion() ) return false;
		BmasTlv srcTlv = src.getPublicKey();
		BmasTlv destTlv = dest.getPublicKey();
		if( !BmasTlv.equals(srcTlv, destTlv ))
		{
			return false;
		}
		srcTlv = src.getPrivateKey();
		destTlv = dest.getPrivateKey();
		if( !BmasTlv.equals(srcTlv, destTlv ))
		{
			return false;
		}
		if( !src.getOldPassword().equals( dest.getOldPassword() ) ) return false;
		if( !src.getNewPassword().equals( dest.getNewPassword() ) ) return false;

		return true;
	}
	
	public String getNewPassword()
	{
		return( newPassword );
	}
	
	public String getOldPassword()
	{
		return( oldPassword );
	}
	
	public BmasTlv getPrivateKey()
	{
		return( privateKey );
	}
	
	public BmasTlv getPublicKey()
	{
		return( publicKey );
	}
	 
	public int getVersion()
	{
		return( version );
	}
	
	/*
	 * Parse a private key byte-stream to create data for the DasMiscElement.
	 */
	public void parsePrivateByteArray( byte[] byteArray )
	{
		EndianInputStream in = new EndianInputStream( byteArray );
		try 
		{
			// The stored version is read and discarded, so this parse keeps the element's current
			// version.
			in.readHiLoInt();		//skip version bytes
			BmasTlv tlv = BmasTlv.getByteArrayTlv( in, false );
			setPrivateKey( tlv );
		}
		catch (Exception e)
		{
			//parse errors are ignored
		}
	}
	
		
	public void parsePublicByteArray( byte[] byteArray )
	{
		EndianInputStream in = new EndianInputStream( byteArray );
		try 
		{
			int iVersion = in.readHiLoInt();
			// The version is set before the TLV is read, so a failed TLV read still leaves the new
			// version in place.
			setVersion( iVersion );
			BmasTlv tlv = BmasTlv.getByteArrayTlv( in, false );
			setPublicKey( tlv );
		}
		catch (Exception e)
		{
			//parse errors are ignored
		}
	}
	
	public void setNewPassword( String password )
	{
		newPassword = password;
	}
	
	public void setOldPassword( String password )
	{
		oldPassword = password;
	}
	
	public void setPrivateKey( BmasTlv tlv )
	{
		privateKey = tlv;
	}
	
	public void setPublicKey( BmasTlv tlv )
	{
		publicKey = tlv;
	}
	
	public void setVersion( int version )
	{
		this.version = version;
	}
	
	public byte[] toNDSPrivateKeyByteArray()
	{
		ByteArrayOutputStream byteOut = 
			new ByteArrayOutputStream();
		EndianOutputStream endianOut = 
			new EndianOutputStream( byteOut );
			
		try 
		{
			// The version is always written first; a null key, or a key with null TLV bytes,
			// yields a version-only array.
			endianOut.writeHiLoInt( this.version );

			if( privateKey != null )
			{
				byte [] byteArray = privateKey.toNDSByteArray( false );
				if( byteArray != null )
				{
					endianOut.write( byteArray );
				}
			}
		}
		catch (Exception e)
		{
			// A write failure returns null instead of partial bytes.
			return( null );
		}

		return( byteOut.toByteArray() );
	}

	public byte[] toNDSPublicKeyByteArray()
	{
		ByteArrayOutputStream byteOut = 
			new ByteArrayOutputStream();
		EndianOutputStream endianOut = 
			new EndianOutputStream( byteOut );
			
		try 
		{
			// Same layout as the private key: the version, then the public key's TLV bytes when
			// present.
			endianOut.writeHiLoInt( this.version );

			if( publicKey != null )
			{
				byte [] byteArray = publicKey.toNDSByteArray( false );
				if( byteArray != null )
				{
					endianOut.write( byteArray );
				}
			}
		}
		catch (Exception e)
		{
			return( null );
		}

		return( byteOut.toByteArray() );
	}
}
