package com.novell.emframe.fw;

import com.novell.application.console.snapin.ObjectEntry;

/**
 * An object that a multi-object update could not change, and why.
 */
class MooUpdateErrorInformation
{
	ObjectEntry m_objectEntry;
	Exception m_exception;

	MooUpdateErrorInformation(ObjectEntry objectEntry, Exception exception)
	{
		m_objectEntry = objectEntry;
		m_exception = exception;
	}
}
