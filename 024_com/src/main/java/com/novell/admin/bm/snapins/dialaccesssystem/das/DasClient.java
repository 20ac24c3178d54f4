package com.novell.admin.bm.snapins.dialaccesssystem.das;

import com.novell.admin.bm.common.util.BmasTlv;
import com.novell.java.io.EndianInputStream;
import com.novell.java.io.EndianOutputStream;

import java.io.ByteArrayOutputStream;

/**
 * A dial access client entry (ID, type and secret) as stored in NDS.
 */
public class DasClient implements Cloneable
{
	/**
	 * Type codes for the client ID TLV: DNS name or IP address.
	 */
	static final int TYPE_CLIENT_ID_DNS = 0;		//> DNS name type tlv
	static final int TYPE_CLIENT_ID_IP_ADDR = 1;	//> IP address tlv

	static final int TYPE_CLIENT_TYPE_INTEGER = 0;	//> Integer client type tlv
	static final int TYPE_CLIENT_TYPE_STRING = 1;	//> String client type tlv

	static final int TYPE_SECRET_CLEAR = 0;			//> Clear secret tlv
	static final int TYPE_PKCS_ENCRYPTED = 1;		//> PKCS encrypted secret tlv
	static final int TYPE_NOT_PROXY_SECRET = 2;		//> Not a proxy secret tlv
	
	/**
	 * A new client starts at version 2 with the TLVs created here. clientName is never serialized.
	 */
	int version = 2;
	String clientName = null;
	BmasTlv clientID = new BmasTlv(1, 0);
	BmasTlv type = new BmasTlv(0, 0);
	BmasTlv secret = new BmasTlv(0, (byte[])null);

	/**
	 * TLVs are copied via their own clone. A null field is not copied, so the copy keeps the
	 * default TLV for it instead of null.
	 */
	public Object clone() {
		DasClient ret = new DasClient();
		ret.setVersion(this.version);
		if (this.clientName != null) {
			ret.setClientName(this.clientName);
		}
		if (this.clientID != null) {
			ret.setClientID((BmasTlv)this.clientID.clone());
		}
		if (this.type != null) {
			ret.setType((BmasTlv)this.type.clone());
		}
		if (this.secret != null) {
			ret.setSecret((BmasTlv)this.secret.clone());
		}
		
		return ret;
	}

	/**
	 * Null-safe comparison of version, ID, type and secret. clientName is not compared.
	 */
	public static boolean equals(DasClient first, DasClient second) {
		if (first == null && second == null) {
			return true;
		}
		if (first == null || second == null) {
			return false;
		}
		if (first.getVersion() != second.getVersion()) {
			return false;
		}
		BmasTlv firstTlv;
		BmasTlv secondTlv;
		firstTlv = first.getClientID();
		secondTlv = second.getClientID();
		if (!BmasTlv.equals(firstTlv, secondTlv)) {
			return false;
		}
		firstTlv = first.getType();
		secondTlv = second.getType();
		if (!BmasTlv.equals(firstTlv, secondTlv)) {
			return false;
		}
		firstTlv = first.getSecret();
		secondTlv = second.getSecret();
		if (!BmasTlv.equals(firstTlv, secondTlv)) {
			return false;
		}
		
		return true;
	}

	public BmasTlv getClientID()
	{
		return this.clientID;
	}

	public String getClientName() {
		return clientName;
	}

	public BmasTlv getSecret()
	{
		return this.secret;
	}

	public BmasTlv getType()
	{
		return this.type;
	}

	public int getVersion()
	{
		return version;
	}

	/**
	 * Generate a DasClient from the byte array obtained from NDS
	 *
	 * @param attributeVal NDS byte array from which to recreate the DasClient
	 * @return DasClient object on success/null on failure
	 */
	public static final DasClient parseNDSByteArray(byte[] attributeVal)
	{
		DasClient ret = null;
		if (attributeVal == null)
		{
			return ret;
		}
		// Layout: hi-lo (high byte first) int version, client ID TLV, type TLV, then the secret as
		// a byte-array TLV read with flag false. Any exception makes the result null.
		EndianInputStream eis = new EndianInputStream(attributeVal);
		try
		{
			int iVersion = eis.readHiLoInt();
			ret = new DasClient();
			ret.setVersion(iVersion);
			BmasTlv bTlv = BmasTlv.getTlv(eis, true);
			ret.setClientID(bTlv);
			bTlv = BmasTlv.getTlv(eis, true);
			ret.setType(bTlv);
			bTlv = BmasTlv.getByteArrayTlv(eis, false);
			bTlv.getByteArrayValue();
			ret.setSecret(bTlv);
		}
		catch (Exception e)
		{
			ret = null;
		}

		return ret;
	}

	public void setClientID(BmasTlv clientID)
	{
		this.clientID = clientID;
	}

	public void setClientName(String clientName) {
		this.clientName = clientName;
	}

	public void setSecret(BmasTlv secret)
	{
		this.secret = secret;
	}

	public void setType(BmasTlv type)
	{
		this.type = type;
	}

	public void setVersion(int version)
	{
		this.version = version;
	}

	/**
	 * Generate a byte array representing this DasClient for storage in NDS
	 *
	 * @return byte array on success/null on failure
	 */
	public byte[] toNDSByteArray()
	{
		// Writes the parts in the order parseNDSByteArray reads them, with the same flags. If
		// clientID is null, only the version is written. Any part whose byte array is null is left
		// out.
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		EndianOutputStream eos = new EndianOutputStream(baos);
		byte[] ret;
		try
		{
			ret = null;
			/** Version */
			eos.writeHiLoInt(version);
			if (this.clientID != null)
			{
				byte[] pClient = clientID.toNDSByteArray(true);
				if (pClient != null)
				{
					eos.write(pClient);
				}
				if (this.type != null)
				{
					pClient = type.toNDSByteArray(true);
					if (pClient != null)
					{
						eos.write(pClient);
					}
				}
				if (this.secret != null)
				{
					pClient = secret.toNDSByteArray(false);
					if (pClient != null)
					{
						eos.write(pClient);
					}
				}
			}
			ret = baos.toByteArray();
		}
		catch (Exception e)
		{
			ret = null;
		}

		return ret;
	}
}
