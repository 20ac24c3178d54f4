/*
 * Decides whether the management actions menu item appears and which handhelds it acts on.
 * initData first treats the selected object as a user and keeps that user's handhelds whose
 * platform ID is 8192. If the user lookup yields no handhelds or throws, it treats the object as a
 * single handheld and accepts it only with that platform ID. Each case sets its own label, and
 * execute opens RemoteMgmtDlg with the chosen handhelds and the user-click flag.
 */
package com.novell.application.zfh.admin.snapins.handheld;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.application.zfh.admin.snapins.shared.AbstractActionsMenuSnapin;
import com.novell.application.zfh.util.Handheld;
import com.novell.application.zfh.util.User;

import java.util.Vector;

import javax.swing.JFrame;

/**
 * The class that implements the menu snapin for handheld ManagementActions.
 */
public final class RemoteMgmtActionsMenuSnapin extends AbstractActionsMenuSnapin {

	private User m_user;
	private Handheld [] m_handheld;
	/**
	 * True only when the object had handhelds as a user. execute passes it on to the dialog.
	 */
	private boolean m_isUserClick = false;

	/**
	 * Initializes the RM actions menu snapin.
	 *
	 * @return true if initialization was successful.
	 */
	protected boolean initData() {
		
		
		m_user = new User(m_oe);
		
	if (null != m_user ){
		System.out.println("User object is created");
			try {
				Handheld [] handheldObjects = m_user.getHandhelds();
				
				// A user with at least one handheld settles the result here and never reaches the
				// single-handheld branch below.
				if((null != handheldObjects) && (handheldObjects.length > 0))
				{
					System.out.println("Its a user click");
					m_isUserClick = true;
					Vector vEligibleHandhelds = new Vector(10);
                    
                    for(int iLoop=0; iLoop < handheldObjects.length; iLoop++)
                    {
                    	try
                    	{
                    		// A handheld whose platform ID can't be read is skipped, and the rest
                    		// are still checked.
                    		long  handheldPlatform = handheldObjects[iLoop].getPlatformID();
                        		if (handheldPlatform == 8192L)
                        		{
                        			vEligibleHandhelds.addElement(handheldObjects[iLoop]);
                        		}
                    	}catch(SPIException spix)
                    	{
                    		spix.printStackTrace();
                    	}
                    }
                    
                    vEligibleHandhelds.trimToSize();
                    
                    if(vEligibleHandhelds.size() > 0)
                    {
                    	m_handheld =  new Handheld[vEligibleHandhelds.size()];
                    	vEligibleHandhelds.copyInto(m_handheld);
                    	
                    	setData(handheld.getString("RM_MENU_USER_SNAPIN_LABEL"),
								handheld.getString("RM_MENU_SNAPIN_NAME"),
								handheld.getString("RM_MENU_SNAPIN_DESCRIPTION"));				
                    	
                    	return true;	
                    }
                    else
                    {
	                    // Returns false when the user has handhelds but none with platform ID
	                    // 8192.
	                    return false;
                    }
				}
			} catch (SPIException e) {
				e.printStackTrace();
			}   		
		}
		
		// Reached when getHandhelds returned null or an empty array, or threw SPIException.
		if(m_isUserClick == false)
		{
			System.out.println("Its a handheld click");
			Handheld handheldObject = new Handheld(m_oe);
			
			if(handheldObject != null)
			{
				m_handheld = new Handheld[1];
				m_handheld[0] = handheldObject;
				
				m_isUserClick = false;
				
				try{
				long  handheldPlatform = m_handheld[0].getPlatformID();
				
				if (handheldPlatform != 8192L)
					return false;
				}catch(SPIException spix)
				{
					spix.printStackTrace();
					// A failed platform lookup hides the menu item.
					return false;
				}
				
				
				System.out.println("Plateform is WinCE");
				
				
				setData(handheld.getString("RM_MENU_HH_SNAPIN_LABEL"),
						handheld.getString("RM_MENU_SNAPIN_NAME"),
						handheld.getString("RM_MENU_SNAPIN_DESCRIPTION"));				
				return true;								
			}
			
		}
		
		return false;		
		

	}

	/**
	 * Displays the dialog for handheld management and passes on the handhelds
	 * selected.
	 */
	protected void execute() {

		JFrame shellFrame = m_shell.getShellFrame();

		RemoteMgmtDlg rm_dlg = new RemoteMgmtDlg(	shellFrame,
													m_shell,
													m_handheld,
													handheld.getString("RM_DIALOG_TITLE"),
													m_isUserClick);
		rm_dlg.show();
	}
}
