/*
 * Models one login-policy service entry as a path record. Its distinguished name and parameter
 * list sit in the inherited volume and path fields, and its value is the inherited namespace-type
 * number. Its type, service id and list order are packed into four inherited byte slots.
 * breakValue unpacks the slots into fields after loading, and formValue packs the fields back
 * before saving, so slots and fields agree only after one of these has run.
 */
package com.novell.admin.bm.snapins.loginpolicy.lpo;

import com.novell.admin.bm.common.util.BmasPath;
import com.novell.java.io.EndianInputStream;
import com.novell.java.io.EndianOutputStream;

import java.io.ByteArrayOutputStream;

public class LpoNdsService extends BmasPath
{
	public final static int LPO_SERVICE_TYPE_ANY = 0;
	public final static int LPO_SERVICE_TYPE_PREDEFINED = 1;
	public final static int LPO_SERVICE_TYPE_DISTNAME = 2;

	public final static int LPO_SERVICE_ID_VPN = 0;
	public final static int LPO_SERVICE_ID_SOCKS = 1;
	public final static int LPO_SERVICE_ID_PROXY = 2;

	public final static int LPO_SERVICE_IMAGE_NULL = 0;
	public final static int LPO_SERVICE_IMAGE_DAS = 1;

	public final static int LPO_USERS_TYPE_ANY = 0;
	public final static int LPO_USERS_TYPE_SELECTED = 1;

	private byte byType;
	private byte byServiceId;
	private int iListOrder;

	/**
	 * The three packed fields start at zero and stay so until breakValue or a setter changes them.
	 */
	public LpoNdsService(int nVal, String szDistName)
	{
		super(nVal, szDistName, null);
		this.byType = 0;
		this.byServiceId = 0;
		this.iListOrder = 0;
	}

	public LpoNdsService(int nVal, String szDistName, String szParamList)
	{
		super(nVal, szDistName, szParamList);
		this.byType = 0;
		this.byServiceId = 0;
		this.iListOrder = 0;
	}

	/**
	 * Byte 3 gives the type and byte 2 the service id. Bytes 1 and 0 fill the last two places of a
	 * four-byte buffer whose first two places stay zero, so the list order comes only from those
	 * two bytes. An exception is printed and swallowed, possibly after type and service id were
	 * already set.
	 */
	public void breakValue()
	{
		try
		{
			this.byType = super.getByte(3);
			this.byServiceId = super.getByte(2);

			byte[] buf = new byte[4];

			for (int i = 0; i < 4; i++)
			{
				buf[i] = 0;
			}

			buf[2] = super.getByte(1);
			buf[3] = super.getByte(0);

			EndianInputStream eis = new EndianInputStream(buf);

			this.iListOrder = eis.readHiLoInt();
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
		}

		return;
	}

	@Override
	public Object clone()
	{
		LpoNdsService obj = new LpoNdsService(this.getValue(),
											  this.getDistName(),
											  this.getParamList());

		obj.setType(this.getType());
		obj.setServiceId(this.getServiceId());
		obj.setListOrder(this.getListOrder());

		return obj;
	}

	/**
	 * Two nulls are equal and one null is not. Otherwise type, service id, list order,
	 * distinguished name and parameter list must all match; the value is not compared.
	 */
	public static boolean equals(LpoNdsService obj1, LpoNdsService obj2)
	{
		if ((obj1 == null) && (obj2 == null))
		{
			return (true);
		}
		else if ((obj1 == null) || (obj2 == null))
		{
			return (false);
		}

		if (obj1.getType() != obj2.getType())
		{
			return (false);
		}

		if (obj1.getServiceId() != obj2.getServiceId())
		{
			return (false);
		}

		if (obj1.getListOrder() != obj2.getListOrder())
		{
			return (false);
		}

		if (!obj1.getDistName().equals(obj2.getDistName()))
		{
			return (false);
		}

		if (!obj1.getParamList().equals(obj2.getParamList()))
		{
			return (false);
		}

		return (true);
	}

	/**
	 * Only the last two of the four serialized list-order bytes are kept, in slots 1 and 0 where
	 * breakValue reads them back. An order that needs more than those two bytes therefore does not
	 * survive a pack followed by an unpack.
	 */
	public void formValue()
	{
		try
		{
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			EndianOutputStream eos = new EndianOutputStream(baos);
			eos.writeHiLoInt(this.iListOrder);

			byte[] buf = baos.toByteArray();

			super.setByte(3, this.byType);
			super.setByte(2, this.byServiceId);
			super.setByte(1, buf[2]);
			super.setByte(0, buf[3]);
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
		}

		return;
	}

	public String getDistName()
	{
		return super.getVolume();
	}

	public int getListOrder()
	{
		return this.iListOrder;
	}

	public String getParamList()
	{
		return super.getPath();
	}

	public byte getServiceId()
	{
		return this.byServiceId;
	}

	public byte getType()
	{
		return this.byType;
	}

	public int getValue()
	{
		return super.getNameSpaceType();
	}

	public void setDistName(String szDistName)
	{
		super.setVolume(szDistName);
		return;
	}

	public void setListOrder(int iListOrder)
	{
		this.iListOrder = iListOrder;
		return;
	}

	public void setParamList(String szParamList)
	{
		super.setPath(szParamList);
		return;
	}

	public void setServiceId(byte byServiceId)
	{
		this.byServiceId = byServiceId;
		return;
	}

	public void setType(byte byType)
	{
		this.byType = byType;
		return;
	}

	public void setValue(int nVal)
	{
		super.setNameSpaceType(nVal);
		return;
	}
}
