/*
 * Holds one login-policy rule: a service, a class, a vector of user entries and a vector of method
 * entries, plus two list-order numbers, an update state and the next method list order. clone
 * makes a deep copy by cloning the service, the class and each vector element. The getters and
 * setters pass the very same objects and vectors in and out, so edits made through a returned
 * vector change this element.
 */
package com.novell.admin.bm.snapins.loginpolicy.lpo;

import java.util.Vector;

public class LpoRuleElement implements Cloneable
{
	int iUpdateState;
	int iProposedListOrder;
	int iListOrder;
	LpoService service;
	LpoClass cls;
	Vector vUserList;
	Vector vMethodList;
	/**
	 * As a byte this order ranges from -128 to 127, and it is copied and compared as is.
	 */
	byte byNextMethodListOrder;

	/**
	 * A new element starts with update state 1, zero orders, no service or class and two empty
	 * vectors, so the list getters return no null until a setter stores one.
	 */
	public LpoRuleElement()
	{
		this.iUpdateState = 1;
		this.iProposedListOrder = 0;
		this.iListOrder = 0;
		this.service = null;
		this.cls = null;
		this.vUserList = new Vector();
		this.vMethodList = new Vector();
		this.byNextMethodListOrder = 0;
	}

	/**
	 * User elements are cast to LpoUser and method elements to LpoMethod before cloning, so a
	 * vector holding another type makes clone throw ClassCastException. If a list is null, the
	 * copy keeps the empty vector its constructor made.
	 */
	public Object clone()
	{
		LpoRuleElement obj = new LpoRuleElement();
		obj.setUpdateState(this.iUpdateState);
		obj.setProposedListOrder(this.iProposedListOrder);
		obj.setListOrder(this.iListOrder);

		if (this.service != null)
		{
			obj.setService((LpoService)this.service.clone());
		}

		if (this.cls != null)
		{
			obj.setCls((LpoClass)this.cls.clone());
		}

		if (this.vUserList != null)
		{
			Vector t = new Vector();

			for (int i = 0; i < this.vUserList.size(); i++)
			{
				LpoUser rec = (LpoUser)this.vUserList.elementAt(i);
				t.addElement(rec.clone());
			}

			obj.setUserList(t);
		}

		if (this.vMethodList != null)
		{
			Vector t = new Vector();

			for (int i = 0; i < this.vMethodList.size(); i++)
			{
				LpoMethod rec = (LpoMethod)this.vMethodList.elementAt(i);
				t.addElement(rec.clone());
			}

			obj.setMethodList(t);
		}

		obj.setNextMethodListOrder(this.byNextMethodListOrder);

		return obj;
	}

	/**
	 * Service and class are compared through their static equals. The vectors go through
	 * Vector.equals, which compares elements pairwise and in order with their own equals, so the
	 * same entries in a different order make the rules unequal.
	 */
	public static boolean equals(LpoRuleElement obj1, LpoRuleElement obj2)
	{
		if ((obj1 == null) && (obj2 == null))
		{
			return (true);
		}
		else if ((obj1 == null) || (obj2 == null))
		{
			return (false);
		}

		if (obj1.getUpdateState() != obj2.getUpdateState())
		{
			return (false);
		}

		if (obj1.getProposedListOrder() != obj2.getProposedListOrder())
		{
			return (false);
		}

		if (obj1.getListOrder() != obj2.getListOrder())
		{
			return (false);
		}

		if (!LpoService.equals(obj1.getService(), obj2.getService()))
		{
			return (false);
		}

		if (!LpoClass.equals(obj1.getCls(), obj2.getCls()))
		{
			return (false);
		}

		if (!obj1.getUserList().equals(obj2.getUserList()))
		{
			return (false);
		}

		if (!obj1.getMethodList().equals(obj2.getMethodList()))
		{
			return (false);
		}

		if (obj1.getNextMethodListOrder() != obj2.getNextMethodListOrder())
		{
			return (false);
		}

		return (true);
	}

	public LpoClass getCls()
	{
		return this.cls;
	}

	public int getListOrder()
	{
		return this.iListOrder;
	}

	public Vector getMethodList()
	{
		return this.vMethodList;
	}

	public byte getNextMethodListOrder()
	{
		return this.byNextMethodListOrder;
	}

	public int getProposedListOrder()
	{
		return this.iProposedListOrder;
	}

	public LpoService getService()
	{
		return this.service;
	}

	public int getUpdateState()
	{
		return this.iUpdateState;
	}

	public Vector getUserList()
	{
		return this.vUserList;
	}

	public void setCls(LpoClass cls)
	{
		this.cls = cls;
		return;
	}

	public void setListOrder(int order)
	{
		this.iListOrder = order;
		return;
	}

	public void setMethodList(Vector vMethodList)
	{
		this.vMethodList = vMethodList;
		return;
	}

	public void setNextMethodListOrder(byte byNextMethodListOrder)
	{
		this.byNextMethodListOrder = byNextMethodListOrder;
		return;
	}

	public void setProposedListOrder(int order)
	{
		this.iProposedListOrder = order;
		return;
	}

	public void setService(LpoService service)
	{
		this.service = service;
		return;
	}

	public void setUpdateState(int iUpdateState)
	{
		this.iUpdateState = iUpdateState;
		return;
	}

	/**
	 * Stores the given vector itself rather than a copy; clone expects every element to be an
	 * LpoUser.
	 */
	public void setUserList(Vector vUserList)
	{
		this.vUserList = vUserList;
		return;
	}
}
