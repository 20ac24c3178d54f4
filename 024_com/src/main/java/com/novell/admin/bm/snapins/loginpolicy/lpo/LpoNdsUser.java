/*
 * Models one login-policy user entry as a path record whose distinguished name and parameter list
 * live in the inherited volume and path fields. Its four byte fields, type, icon type and two
 * reserved bytes, mirror the four inherited byte slots one to one. breakValue copies slots 3 to 0
 * into them, and formValue writes them back in the same order. Because every byte is carried, the
 * reserved ones included, a load followed by a save leaves all four slots as they were.
 */
package com.novell.admin.bm.snapins.loginpolicy.lpo;

import com.novell.admin.bm.common.util.BmasPath;

public class LpoNdsUser extends BmasPath
{
	public final static int LPO_USER_TYPE_USER = 0;
	public final static int LPO_USER_TYPE_CONTAINER = 1;
	public final static int LPO_USER_TYPE_GROUP = 2;

	public final static int LPO_USER_ICON_TYPE_USER = 0;
	public final static int LPO_USER_ICON_TYPE_OU = 1;
	public final static int LPO_USER_ICON_TYPE_ORG = 2;
	public final static int LPO_USER_ICON_TYPE_LOCALITY = 3;
	public final static int LPO_USER_ICON_TYPE_COUNTRY = 4;
	public final static int LPO_USER_ICON_TYPE_GROUP = 5;

	public final static int LPO_USER_IMAGE_USER = 0;
	public final static int LPO_USER_IMAGE_OU = 1;
	public final static int LPO_USER_IMAGE_ORG = 2;
	public final static int LPO_USER_IMAGE_LOCALITY = 3;
	public final static int LPO_USER_IMAGE_COUNTRY = 4;
	public final static int LPO_USER_IMAGE_GROUP = 5;

	private byte byType;
	private byte byIconType;
	private byte byReserved1;
	private byte byReserved2;

	/**
	 * The byte fields start at zero and stay so until breakValue or the setters change them.
	 */
	public LpoNdsUser(int nVal, String szDistName, String szParamList)
	{
		super(nVal, szDistName, szParamList);
		this.byType = 0;
		this.byIconType = 0;
		this.byReserved1 = 0;
		this.byReserved2 = 0;
	}

	public LpoNdsUser(int nVal, String szDistName)
	{
		super(nVal, szDistName, null);
		this.byType = 0;
		this.byIconType = 0;
		this.byReserved1 = 0;
		this.byReserved2 = 0;
	}

	/**
	 * Slot 3 goes to type, slot 2 to icon type, and slots 1 and 0 to the two reserved bytes. An
	 * exception is printed and swallowed, possibly after some fields were already updated.
	 */
	public void breakValue()
	{
		try
		{
			this.byType = super.getByte(3);
			this.byIconType = super.getByte(2);
			this.byReserved1 = super.getByte(1);
			this.byReserved2 = super.getByte(0);
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
		}

		return;
	}

	/**
	 * The copy is built from value, name and parameter list, then receives all four byte fields,
	 * including the reserved ones, so a later formValue on it writes the same four bytes as the
	 * source would.
	 */
	@Override
	public Object clone()
	{
		LpoNdsUser obj = new LpoNdsUser(this.getValue(), this.getDistName(), this.getParamList());
		obj.setType(this.getType());
		obj.setIconType(this.getIconType());
		obj.setReserved1(this.getReserved1());
		obj.setReserved2(this.getReserved2());

		return obj;
	}

	/**
	 * Two nulls are equal and one null is not. Beyond that, every byte field, the reserved ones
	 * included, and both strings must match; the value number is not compared.
	 */
	public static boolean equals(LpoNdsUser obj1, LpoNdsUser obj2)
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

		if (obj1.getIconType() != obj2.getIconType())
		{
			return (false);
		}

		if (obj1.getReserved1() != obj2.getReserved1())
		{
			return (false);
		}

		if (obj1.getReserved2() != obj2.getReserved2())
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
	 * Each field goes back to the slot breakValue read it from. For example, bytes 5, 1, 0, 0 in
	 * slots 3 to 0 come back as 5, 1, 0, 0 after breakValue and then formValue.
	 */
	public void formValue()
	{
		try
		{
			super.setByte(3, this.byType);
			super.setByte(2, this.byIconType);
			super.setByte(1, this.byReserved1);
			super.setByte(0, this.byReserved2);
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

	public byte getIconType()
	{
		return this.byIconType;
	}

	public String getParamList()
	{
		return super.getPath();
	}

	public byte getReserved1()
	{
		return this.byReserved1;
	}

	public byte getReserved2()
	{
		return this.byReserved2;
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

	public void setIconType(byte byIconType)
	{
		this.byIconType = byIconType;
		return;
	}

	public void setParamList(String szParamList)
	{
		super.setPath(szParamList);
		return;
	}

	public void setReserved1(byte byReserved1)
	{
		this.byReserved1 = byReserved1;
		return;
	}

	public void setReserved2(byte byReserved2)
	{
		this.byReserved2 = byReserved2;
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
