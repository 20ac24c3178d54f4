/*
 * Wraps a directory leaf object whose attributes hold a user ID, a password, RBS members and
 * linked MW services. Members and services are stored as typed names built from each object's
 * distinguished name. Services also carry their index, so a service must have a non-negative index
 * before it is added or removed. The UID and password are kept as byte arrays: the password as
 * UTF-8 when available, the UID in the default encoding. Rights grants are passed on to each
 * linked service.
 */
package com.novell.managewise.rbs;

import com.novell.application.rbs.RbsEnumeration;
import com.novell.application.rbs.RbsException;
import com.novell.application.rbs.RbsLeaf;
import com.novell.application.rbs.RbsMember;
import com.novell.application.rbs.RbsObject;
import com.novell.application.rbs.RbsTrace;
import com.novell.application.rbs.RbsTypedName;

import java.io.UnsupportedEncodingException;

public class MwAccount extends RbsLeaf 
{
	/**
	 * The methods below use the first four of these names by the same literal strings.
	 */
	public static final String[] _attrId =
	{
		"MW:User ID", "MW:Password", "RBS:Member", "MW:Service",
			"Description"
	};
	public MwAccount()
	{
		super();
	}

	/**
	 * Right after creation, the object is given rights over itself, both on the object and on all
	 * of its attributes.
	 */
	protected void postCreationInit() throws RbsException 
	{
		// Self-rights 
		addObjectRights(this, 1);
		addAttributeRights(this, "[All Attributes Rights]", 3);
	}

	public void addService(MwService service) throws RbsException 
	{
		if(service.getIndex_RT() < 0)
		{
			throw new RbsException(
				"Unable to add service without index information");
		}
		// removeService builds the identical typed name, made of the distinguished name, the index
		// and 0, to remove the value added here.
		RbsTypedName tn = new RbsTypedName(service.getDistinguishedName(), service.getIndex_RT(), 0);
		super.addMVAttrValue("MW:Service", tn);
	}

	public void removeService(MwService service) throws RbsException 
	{
		if(service.getIndex_RT() < 0)
		{
			throw new RbsException(
				"Unable to remove service without index information");
		}	
		
		RbsTypedName tn = new RbsTypedName(service.getDistinguishedName(), service.getIndex_RT(), 0);
		super.remMVAttrValue("MW:Service", tn);
	}

	public RbsEnumeration getServices() throws RbsException 
	{
		return super.getMVAttrValues("MW:Service", getTn2ObjExchanger(),
			true);
	}

	public void setServices(RbsEnumeration services) throws RbsException 
	{
		super.setMVAttrValues("MW:Service", services, getObj2TnExchanger()) ;
	}

	public void addMember(RbsObject obj) throws RbsException 
	{
		if(obj instanceof RbsMember == false)
		{
			// issue an error
			throw new RbsException("Unable to process non-RbsMember member");
		}
		RbsTypedName tn = new RbsTypedName(obj.getDistinguishedName(), 0, 0);
		super.addMVAttrValue("RBS:Member", tn);
	}

	public void removeMember(RbsObject obj) throws RbsException 
	{
		if(obj instanceof RbsMember == false)
		{
			// issue an error
			throw new RbsException("Unable to process non-RbsMember member");
		}

		RbsTypedName tn = new RbsTypedName(obj.getDistinguishedName(), 0, 0);
		super.remMVAttrValue("RBS:Member", tn);
	}

	public RbsEnumeration getMembers() throws RbsException 
	{
		return super.getMVAttrValues("RBS:Member", getTn2ObjExchanger(),
		false);
	}

	public void setMembers(RbsEnumeration members) throws RbsException 
	{
		super.setMVAttrValues("RBS:Member", members, getObj2TnExchanger()) ;
	}

	public String getUID() throws RbsException 
	{
		// The stored bytes are decoded with the platform default charset, unlike the password,
		// which is decoded as UTF-8.
		return(new String((byte[])getSVAttrValue("MW:User ID")));
	}

	public void setUID(String uid) throws RbsException 
	{
		setSVAttrValue("MW:User ID", uid.getBytes());
	}
	
	public String getPassword() throws RbsException 
	{
		byte[] pwd = (byte[])getSVAttrValue("MW:Password");
		
		String tmpPwd = null;

		try
		{
			// UTF-8 matches setPassword, so a password with non-ASCII characters reads back
			// unchanged; the fallback uses the default encoding instead.
			tmpPwd = new String( pwd, "UTF-8");
		}
		catch(UnsupportedEncodingException wex)
		{
			RbsTrace.trace("Could not convert password to UTF-8 string (UnsupportedEncodingException). Using default encoding....");
			tmpPwd = new String( pwd );
		}
		
		return tmpPwd;
	}

	public void setPassword(String pwd) throws RbsException 
	{
		byte[] tmpPwd = null;
		
		try
		{
			tmpPwd = pwd.getBytes("UTF-8");
		}
		catch(UnsupportedEncodingException wex)
		{
			RbsTrace.trace("Could not convert password to UTF-8 byte[] (UnsupportedEncodingException). Using default encoding to store to NDS....");
			tmpPwd = pwd.getBytes();
		}
		
		setSVAttrValue("MW:Password", tmpPwd);
	}
	
	public void grantObjectRights(RbsObject self, int rightsBits) throws RbsException 
	{
		try
		{
			RbsEnumeration services = getServices();
			// Each linked service is asked to grant the rights; the first failure is traced and
			// rethrown, so services after it are not reached.
			while(services.hasMore())
			{
				((MwService)services.next()).grantObjectRights(self, rightsBits);
			}
		}
		catch(RbsException rex)
		{
			RbsTrace.trace(rex);
			throw rex;
		}
	}
		
	public void grantAllAttributeRights(RbsObject self, int rightsBits) throws RbsException 
	{
		try
		{
			RbsEnumeration services = getServices();
			while(services.hasMore())
			{
				((MwService)services.next()).grantAllAttributeRights(self, rightsBits);
			}
		}
		catch(RbsException rex)
		{
			RbsTrace.trace(rex);
			throw rex;
		}
	}
}
