package com.novell.application.zenworks.services.scheduler.schedule.advancedsettings;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * This class extends AdvancedSettings to add functionality like forcing the
 * handheld to reboot after the task completes.
 */
public class AdvancedSettingsHandheld extends AdvancedSettings
{
	/**
	 * If the schedule task fails, the schedule is deleted.
	 */
	public static final int FAIL_DISABLE   = 0x00000000;
	/**
	 * If the schedule task fails, the schedule task is retried.
	 */
	public static final int FAIL_RETRY     = 0x00000001;
	/**
	 * If the schedule task fails, run the next schedule task.
	 */
	public static final int FAIL_CONTINUE  = 0x00000002;
	
	/** 
	 * Flag is used by advanced scheduler service (ASS) to determine whether
	 * to disable the user task after the schedule task is complete.
	 */
	private boolean m_disableAfterComplete;
	
	/** 
	 * Flag is used by advanced scheduler service (ASS) to determine whether
	 * to reset the Handheld after the schedule task is complete.
	 */
	private boolean m_resetAfterComplete;
	
	/** 
	 * Flag is used by advanced scheduler service (ASS) to determine whether
	 * to prompt before resetting the Handheld after the schedule task is 
	 * complete.
	 */
	private boolean m_promptBeforeReset;
	
	/** 
	 * Flag is used by advanced scheduler service (ASS) to determine what
	 * action to take if the schedule task fails.
	 * 
	 */
	private int m_failAction;
	
	/**
	 * readData rejects any version byte other than this one, so bumping it makes older stored data
	 * unreadable.
	 */
	private static final int CURRENT_SETTINGS_VERSION = 1;
	
	/**
	 * Constructor - Constructs a handheld settings object with default values.
	 */
	public AdvancedSettingsHandheld()
	{
		// createSettings applies defaults again before readData, so both paths start from the same
		// values.
		setDefaults();
	}
	
	public int getType()
	{
		return SETTINGS_TYPE_HANDHELD;
	}
	
	public void setDefaults()
	{
		setDisableAfterComplete(false);
		setResetAfterComplete(false);
		setPromptBeforeReset(false);
		// Failure default is to continue with the next task.
		setFailAction(FAIL_CONTINUE);
	}

	protected void readData(InputStream is) 
		          throws IOException 
	{
		// A stream that ends right after the type byte leaves every field as it was. After the
		// first -1 every later read also returns -1, so all remaining fields keep their values.
		int intVal = is.read();
		if (intVal == -1) return;
		else if (intVal != CURRENT_SETTINGS_VERSION)
		{
			IOException ex = new IOException("AdvancedSettings: Invalid settings version (" +
									   Integer.toString(intVal) + ")");
			throw ex;
		}
		intVal = is.read();
		if (intVal != -1)
		{
			// Any nonzero byte reads as true.
			if (intVal == 0)
				m_disableAfterComplete = false;
			else
				m_disableAfterComplete = true; 
		}
		intVal = is.read();
		if (intVal != -1)
		{
			if (intVal == 0)
				m_resetAfterComplete = false;
			else
				m_resetAfterComplete = true; 
		}
		intVal = is.read();
		if (intVal != -1)
		{
			if (intVal == 0)
				m_promptBeforeReset = false;
			else
				m_promptBeforeReset = true; 
		}
		intVal = is.read();
		// Only one byte is read. Fail action values above 255 do not survive a write and read
		// back.
		if (intVal != -1)
			m_failAction = intVal;
	}

	protected void writeData(OutputStream os) 
		          throws IOException 
	{
		// Write the current settings version
		os.write(CURRENT_SETTINGS_VERSION);
		// The byte order must match readData: version, disable, reset, prompt, fail action, five
		// bytes in all.
		os.write((m_disableAfterComplete) ? 1 : 0);
		os.write((m_resetAfterComplete) ? 1 : 0);
		os.write((m_promptBeforeReset) ? 1 : 0);
		os.write(m_failAction);
	}
	
	/**
	 * Returns whether or not to disable the user task after the task completion.
	 * @return This method returns the flag specifying whether to disable 
	 *         after task completion.
	 */
	public boolean disableAfterComplete()
	{
		return m_disableAfterComplete;
	}
	
	/**
	 * Sets whether to disable the user task immediately after completion.
	 * 
	 * @param bDisableAfterComplete This parameter specifies the flag to be used by 
	 *        advanced scheduling service (ASS).
	 * 
	 * See disableAfterComplete for details on semantics of disableAfterComplete flag.
	 */
	public void setDisableAfterComplete(boolean bDisableAfterComplete)
	{
		m_disableAfterComplete = bDisableAfterComplete;
	}
	
	/**
	 * Returns whether or not to force the handheld to reboot after the task completion.
	 * @return This method returns the flag specifying whether to reset 
	 *         after task completion.
	 */
	public boolean resetAfterComplete()
	{
		return m_resetAfterComplete;
	}

	/**
	 * Sets whether to force the handheld to reboot after the task completes.
	 * 
	 * @param bResetAfterComplete This parameter specifies the flag to be used by 
	 *        cache refresh agent (CRA).
	 * 
	 * See resetAfterComplete for details on semantics of resetAfterComplete flag.
	 */
	public void setResetAfterComplete(boolean bResetAfterComplete)
	{
		m_resetAfterComplete = bResetAfterComplete;
	}
	
	/**
	 * Returns whether or not to prompt before resetting the handheld.
	 * @return This method returns the flag specifying whether to prompt 
	 *         before resetting.
	 */
	public boolean promptBeforeReset()
	{
		return m_promptBeforeReset;
	}
	
	/**
	 * Sets whether to prompt before resetting the handheld.
	 * 
	 * @param bPromptBeforeReset This parameter specifies the flag to be used by 
	 *        cache refresh agent (CRA).
	 * 
	 * See resetAfterComplete for details on semantics of resetAfterComplete flag.
	 */
	public void setPromptBeforeReset(boolean bPromptBeforeReset)
	{
		m_promptBeforeReset = bPromptBeforeReset;
	}
	
	
	/**
	 * Returns what action to take upon failure
	 * @return This method returns the action to take upon a failure.
	 */
	public int failAction()
	{
		return m_failAction;
	}

	/**
	 * Sets the action to take upon a failure.
	 * 
	 * @param failAction This parameter specifies the action to be used by 
	 *        advanced scheduling service (ASS).
	 * 
	 * See Description of FAIL_* constants.
	 */
	public void setFailAction(int failAction)
	{
		m_failAction = failAction;
	}
}
