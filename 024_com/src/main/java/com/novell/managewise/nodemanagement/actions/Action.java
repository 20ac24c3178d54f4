package com.novell.managewise.nodemanagement.actions;

import com.novell.managewise.lego.DataBlock;
import com.novell.managewise.lego.DataRequest;
import com.novell.managewise.lego.OID;
import com.novell.managewise.lego.ProxyAddressNotSetException;
import com.novell.managewise.lego.ProxyNotRespondingException;
import com.novell.managewise.lego.SnmpIdentifier;
import com.novell.managewise.lego.SnmpSession;

import java.util.Properties;

/**
 * Writes one integer to a node's agent for an action (down or restart the server, mount or
 * dismount a volume).
 */
public class Action
{
	/**
	 * Sets the integer variable: an OID of type 0 names an object, whose instance .0 is written;
	 * type 1 names the instance itself. Returns the error status of the agent's answer (0 when the
	 * set was done, 5 when the agent did not answer), or -1 when the properties name no agent.
	 */
	public int Set(int value, String oid, int oidType, Properties protocolProperties)
	{
		OID target = new OID(oid, oidType);
		if (oidType == 0)
		{
			target.append(new OID(".0"));
		}
		SnmpIdentifier id = new SnmpIdentifier(target);
		id.setSnmpType(1);
		id.setValue(new Integer(value));
		DataBlock block = new DataBlock();
		block.addDataIdentifier(id);
		try
		{
			SnmpSession.checkProperties(protocolProperties);
		}
		catch (ProxyAddressNotSetException e)
		{
			return -1;
		}
		catch (ProxyNotRespondingException e)
		{
			return -1;
		}
		return SnmpSession.getSession().exchange(
			new DataRequest(DataRequest.SET, block, protocolProperties, 0, null)).getErrorStatus();
	}
}
