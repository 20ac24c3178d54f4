package com.novell.application.zfh.admin.snapins.handheld;

import com.novell.admin.snapins.creator.ExternalCreatorSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.Shell;
import com.novell.utility.nmsgbox.NMsgBox;

/**
 * The <code>HandheldExternalCreatorSnapin</code> implements the
 * <code>ExternalCreatorSnapin</code> for handheld objects.
 */
public class HandheldExternalCreatorSnapin
	implements ExternalCreatorSnapin
{
	private Shell m_shell;

	public HandheldExternalCreatorSnapin()
	{
		super();
	}

	public String getSnapinDescription()
	{
		return "";
	}

	public String getSnapinName()
	{
		return "";
	}

	public boolean initSnapin(InitSnapinInfo p_info)
	{
		// Kept for execute, which needs the shell frame.
		m_shell = p_info.getShell();

		return true;
	}

	public void shutdownSnapin()
	{
		// execute dereferences m_shell, so it must run only between initSnapin and shutdownSnapin.
		m_shell = null;
	}

	/**
	 * Creating a handheld object this way is not supported, so this only shows a
	 * message box saying so.
	 */
	public void execute()
	{
		// Bring up an error message that this feature is unavailable
		final String caption = handheld.getString("CREATE_HANDHELD_CAPTION");
		final String message = handheld.getString("CREATE_HANDHELD_MESSAGE");
		NMsgBox errorDialog = new NMsgBox(m_shell.getShellFrame(), caption, message, 1);
		errorDialog.show();
	}
}
