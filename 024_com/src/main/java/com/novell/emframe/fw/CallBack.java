package com.novell.emframe.fw;

import com.novell.admin.ns.MOOUpdateCallback;
import com.novell.application.console.snapin.ObjectEntry;

/**
 * Follows the multi-object update of a Target: counts the objects done (in steps of the given
 * interval, the last ones when the update ends), keeps the failures as MooUpdateErrorInformation
 * and stops the update when the target's update is aborted.
 */
class CallBack implements MOOUpdateCallback
{
	private int m_interval;
	private Target m_target;
	private int m_done = 0;

	CallBack(int interval, Target target)
	{
		m_interval = interval < 1 ? 1 : interval;
		m_target = target;
	}

	public void objectUpdated(ObjectEntry entry)
	{
		step();
	}

	public void objectFailed(ObjectEntry entry, Exception e)
	{
		m_target.m_progressErrors.add(new MooUpdateErrorInformation(entry, e));
		step();
	}

	private void step()
	{
		m_done++;
		if (m_done % m_interval == 0)
			m_target.m_progressCount = m_done;
	}

	public boolean isAborted()
	{
		return m_target.m_abortUpdate;
	}

	public void updateComplete()
	{
		m_target.m_progressCount = m_done;
		m_target.m_progressComplete = true;
	}
}
