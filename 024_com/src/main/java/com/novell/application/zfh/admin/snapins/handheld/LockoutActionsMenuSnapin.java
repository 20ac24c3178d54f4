/*
 * Adds a menu action that opens a LockoutInfoDlg for the selected handheld. initData sets the menu
 * label, name and description, builds a Handheld from m_oe, and reports whether the action
 * applies. execute then opens the dialog over the shell frame using the Handheld that initData
 * stored, so initData must run first.
 */
package com.novell.application.zfh.admin.snapins.handheld;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.application.zfh.admin.snapins.shared.AbstractActionsMenuSnapin;
import com.novell.application.zfh.util.Handheld;

import javax.swing.JFrame;

/**
 * Actions menu snapin that opens the lockout dialog for a handheld.
 */
public final class LockoutActionsMenuSnapin
    extends AbstractActionsMenuSnapin
{
    private Handheld m_handheld;

    /** Constructor */
    public LockoutActionsMenuSnapin()
    {
    }

    /** @see AbstractActionsMenuSnapin#initData */
    protected boolean initData()
    {
        setData(
            handheld.getString( "LOCK_MENU_SNAPIN_LABEL" ),
            handheld.getString( "LOCK_MENU_SNAPIN_NAME" ),
            handheld.getString( "LOCK_MENU_SNAPIN_DESCRIPTION" ) );

        // The Handheld kept here is the one execute later passes to the dialog.
        m_handheld = new Handheld( m_oe );
        if ( m_handheld != null )
        {
            try
            {
                // The menu item is only offered for this platform
                if ( m_handheld.getPlatformID() != 16384L )
                {
                    // Any other platform ID hides the action, and so does an SPIException while
                    // the ID is being read.
                    return false;
                }
            }
            catch ( SPIException e )
            {
                e.printStackTrace();
                return false;
            }

            return true;
        }

        return false;
    }

    /**
     * Shows the lockout info dialog.
     */
    protected void execute()
    {
        JFrame frame = m_shell.getShellFrame();

        LockoutInfoDlg dialog;
        // The dialog is owned by the shell frame and titled from the lockout string.
        dialog = new LockoutInfoDlg( frame, m_handheld,
            handheld.getString("LOCK_DIALOG_TITLE"), null, null, null );

        dialog.show();
    }
}
