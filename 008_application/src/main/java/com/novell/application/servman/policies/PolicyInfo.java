/*
 * Holds a policy's identity, scheduling flags and schedule, and writes or reads them in one fixed
 * order: four octet strings (DN, package, class, tree), two booleans, a long of flags, then the
 * schedule data. Read must mirror Write exactly. userInfo is not serialized; Policy.read uses it
 * as the policy file path.
 */
package com.novell.application.servman.policies;

import com.novell.application.zenworks.services.cmf.Entry;
import com.novell.application.zenworks.services.scheduler.schedule.Schedule;
import com.novell.application.zenworks.services.scheduler.schedule.ScheduleCreationException;
import com.novell.application.zenworks.services.scheduler.schedule.ScheduleData;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Description:  Class contains the information for the server layer about
 * the general nature of a policy
 *
 */

public class PolicyInfo extends Entry
{
	public String		policyDN		= null;
	public String		policyPackage	= null;
	public String		policyClass		= null;
	public String		treeName		= null;
	public boolean		isScheduled		= false;
	public boolean		isSingular		= false;
	public Schedule		schedule		= null;
	public String 		userInfo		= null; // path of the policy file
	public long			flags			= 0;

	public PolicyInfo()
	{
	}

	public void Read(DataInputStream dis) throws IOException
	{
	    policyDN = ReadOctetString(dis, false);
		policyPackage = ReadOctetString(dis, false);
		policyClass = ReadOctetString(dis, false);
		treeName = ReadOctetString(dis, false);
		isScheduled = dis.readBoolean();
		isSingular = dis.readBoolean();
		flags = dis.readLong();
		ScheduleData data = new ScheduleData(dis);
		try
		{
			schedule = Schedule.createSchedule(data);
		}
		catch(ScheduleCreationException sce)
		{
			// A schedule creation failure becomes a plain IOException with no message.
			throw new IOException();
		}

	}

	public void Write(DataOutputStream dos) throws IOException
	{
		// Strings go out as UTF-8 bytes. Every string field and schedule must be non-null here, or
		// the write fails with NullPointerException.
		WriteOctetString(dos, policyDN.getBytes("UTF8"));
		WriteOctetString(dos, policyPackage.getBytes("UTF8"));
		WriteOctetString(dos, policyClass.getBytes("UTF8"));
		WriteOctetString(dos, treeName.getBytes("UTF8"));
		dos.writeBoolean(isScheduled);
		dos.writeBoolean(isSingular);
		dos.writeLong(flags);
		schedule.write(dos);
	}


}
