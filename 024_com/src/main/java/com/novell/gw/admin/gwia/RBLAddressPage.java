/*
 * Property page that shows the RBL address setting of a GwiaCfgFile as an editable ordered list.
 * readData splits the comma-separated CFG_RBLLIST value into list entries; the Add, Edit and
 * Delete buttons change the list through NewInternetAddressDlg1, and the selection listener
 * enables Edit and Delete by how many entries are selected. Each change, including a reordering
 * reported in valueChanged, sets rblListChanged and marks the property book modified. saveData
 * joins the entries back with commas and writes the value only when that flag is set.
 * layoutControls must run before readData or saveData, since it creates the list both use.
 */
package com.novell.gw.admin.gwia;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.snapin.PropertyBook;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.PageSnapinContext;
import com.novell.gw.admin.gwac.NewInternetAddressDlg1;
import com.novell.gw.admin.widgets.GWButton;
import com.novell.gw.admin.widgets.OrderedList;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.Box;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Property page for GWIA's RBL address list.
 * 
 */
public class RBLAddressPage extends AdminPage 
												  implements 
												     ActionListener, KeyListener, 
												     ListSelectionListener
{
    protected PageSnapin ourSnapin;
    protected NSObject nsObj;
    protected PropertyBook thePropBook;
	
    
    private GridBagConstraints gbc = new GridBagConstraints();
    private ObjectEntry oe;
    private NDSNamespace ns;
    private GwiaCfgFile myCfg;
    
    private GWButton addBtn = new GWButton();
    private GWButton editBtn = new GWButton();
    private GWButton deleteBtn = new GWButton();
    private JLabel rblAddrLabel = new JLabel(GwiaRes.get("RBLAddressListCaption"));
    
    private OrderedList rblAddressList;
    
    private String [] headings = {new String(GwiaRes.get("RBLAddressListCaption"))};
           
    /**
     * Gates saveData: set by add, edit, delete and reordering, and never cleared, so the config is
     * left untouched when nothing was changed.
     */
    private boolean rblListChanged = false;
    
    
    /**
     * Only stores references; no controls are built here, so rblAddressList is null until
     * layoutControls runs. The namespace cast assumes the edited object lives in an NDS namespace.
     */
    public RBLAddressPage(InitSnapinInfo Isnapin,
    									AdminPageSnapin apsnapin,
    									NSObject nsObject,
    									GwiaCfgFile cfg)
    {
	    super(Isnapin, apsnapin, nsObject);
	    thePropBook = 
	    	((PageSnapinContext) Isnapin.getSnapinContext()).getPropertyBook();
	    this.ourSnapin = apsnapin;
	    this.nsObj = nsObject;
	    
	    oe = this.nsObj.getObjectEntry();
	    ns = (NDSNamespace)nsObj.getObjectEntry().getObjectType().getNamespace();
	    
	    myCfg = cfg;
	    
	    
	    
    }
    
   /**
    * Reuses the shared gbc, so anchor, fill, weights and insets set before a call carry over to
    * every later add until changed.
    */
   private void addGBC(Container con, Component c, int x, int y, int width, int height){
		gbc.gridx = x; 
		gbc.gridy = y; 
		gbc.gridwidth = width;
		gbc.gridheight = height;
		con.add(c, gbc);
    }

    protected void layoutControls()
    {
        setLayout(new BorderLayout());
        JPanel btnsPanel = new JPanel(new BorderLayout());
        JPanel btnsPanel2a = new JPanel(new GridLayout(0,1,0,3));
        // The button column goes in NORTH so the buttons keep their natural height and stay at the
        // top of the page.
        btnsPanel.add(Box.createHorizontalGlue(), BorderLayout.CENTER);
        btnsPanel.add(btnsPanel2a, BorderLayout.NORTH);


		btnsPanel2a.add(addBtn);
		Loc.setText(addBtn, GwiaRes.get("Add"));
		NConeFactory.novellJButton(addBtn, Loc.removeHotChar(GwiaRes.get("Add")), "This is a button");
		addBtn.setEnabled(true);
		
		btnsPanel2a.add(editBtn);
		Loc.setText(editBtn, GwiaRes.get("Edit"));
		NConeFactory.novellJButton(editBtn, Loc.removeHotChar(GwiaRes.get("Edit")), "This is a button");
		editBtn.setEnabled(false);
		
		btnsPanel2a.add(deleteBtn);
		Loc.setText(deleteBtn, GwiaRes.get("Delete"));
		NConeFactory.novellJButton(deleteBtn, Loc.removeHotChar(GwiaRes.get("Delete")), "This is a button");
		deleteBtn.setEnabled(false);
		

		JPanel cpp = new JPanel(new GridBagLayout());
		cpp.setBorder(new EmptyBorder(0, 10, 0, 10));
		
		// These settings apply to the list; weightx is dropped to 0 before the button panel is
		// added, so the list takes all extra width.
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.fill = GridBagConstraints.BOTH;
		gbc.weightx = 1; 
		gbc.weighty = 1;
		gbc.insets = new Insets(0,0,0,10);
		
		rblAddressList = new OrderedList(GwiaRes.get("RBLAddressListCaption"));		
		rblAddressList.addListSelectionListener(this);
		addGBC(cpp, rblAddressList, 0, 1, 1, 1);
		
		gbc.weightx = 0;
		gbc.insets = new Insets(10,0,0,0);
		addGBC(cpp, btnsPanel, 1, 1, 1, 1);

		add(cpp, BorderLayout.CENTER);
		
		//---- ActionListeners ----------
		addBtn.addActionListener(this);
		editBtn.addActionListener(this);
		deleteBtn.addActionListener(this);
		
	    }
    
  
    public void actionPerformed(ActionEvent event)
	{
		Shell theShell = MainShell.getInstance();
		
		Object source = event.getSource();
		if (source == addBtn)
		{
			// add to the Address List
		    NewInternetAddressDlg1 aipd = new NewInternetAddressDlg1(this, theShell, null, GwiaRes.get("RBLNewAddressCaption"));
		    aipd.show();
			fixFocus();
		    if (aipd.OK)
		    {
				// add new address to list
				rblAddressList.addElement(aipd.newAddress.trim());
				rblAddressList.clearSelection();
				thePropBook.setModified(true, ourSnapin);
				rblListChanged = true;
		    }
			
		}
		else if (source == editBtn)
		{
		    // edit this Internet Address in the list.
		    int selectedIdx = rblAddressList.getSelectedIndex();
		    // The edit button is only enabled for a single selection, but the index is still
		    // checked so nothing happens when the selection is empty.
		    if (selectedIdx >= 0)
		    {
				// edit
				NewInternetAddressDlg1 aipd = new NewInternetAddressDlg1(this, theShell, 
					(String)rblAddressList.getElementAt(selectedIdx), GwiaRes.get("RBLAddressCaption"));
				aipd.show();
				fixFocus();
				if (aipd.OK)
				{
				    // replace address in list
				    rblAddressList.putElement(selectedIdx, aipd.newAddress.trim());
					
				    rblAddressList.clearSelection();
				    rblAddressList.clearSelection();
				    thePropBook.setModified(true, ourSnapin);
				    rblListChanged = true;
				    editBtn.setEnabled(false);
				    deleteBtn.setEnabled(false);
				}
		    }
		}
		else if (source == deleteBtn)
		{
		    // delete the selected Internet Address from the list.
					
		    int minIdx	= rblAddressList.getMinSelectionIndex();
		    int maxIdx	= rblAddressList.getMaxSelectionIndex();
		    
		    if ((minIdx >= 0) && (maxIdx >= 0))
		    {
		    	// delete the selected elements
		    	for(int i=maxIdx;i>=minIdx;i--)
		    		rblAddressList.removeElementAt(i);
		    	
				rblAddressList.clearSelection();
				thePropBook.setModified(true, ourSnapin);
				rblListChanged = true;
				editBtn.setEnabled(false);
				deleteBtn.setEnabled(false);
		    }
		}
	}
    
    public void valueChanged(ListSelectionEvent event)
	{
	
		// don't respond to small events
		if (event.getValueIsAdjusting())
	    	return;
	
		if (rblAddressList.isSelectionEmpty())
		{
		    editBtn.setEnabled(false);
		    deleteBtn.setEnabled(false);
		}
		else if (rblAddressList.isSingleSelection())
		{
		    editBtn.setEnabled(true);
		    deleteBtn.setEnabled(true);
		}
		else // multiple selections
		{
		    editBtn.setEnabled(false);
		    deleteBtn.setEnabled(true);
		}
		// A change of order reported by the list also counts as an edit, but it is only checked
		// until another change has been recorded.
		if (!rblListChanged && rblAddressList.isOrderChanged())
		{
		    rblListChanged = true;
		    thePropBook.setModified(true, ourSnapin);
		}
	
	}
	
    
    private void enableControls()
	{
	}
	
	
	public void keyPressed(KeyEvent event){}
	
	public void keyTyped(KeyEvent event){}

	public void keyReleased(KeyEvent event){}
	
public void readData()
{
	// With no config the list simply stays empty.
	if (myCfg == null)
		return;
	
	int closeBrktAt = 0;
	int commaAt = 0;
	int startFrom = 0;
	String strName = null;
	String delim2 = null;
	String rblList = null;
	char[] ch = {','};
	
	delim2 = new String(ch);
	
	rblList = myCfg.GetParmValue(GwiaCfgFile.CFG_RBLLIST);	
	
	//load RBL addresses
	if (rblList != null)
	{
		if (rblList.length() > 0)
		{
		    // commaAt starts at 0 so the loop is entered; each pass takes the text between
		    // startFrom and the next comma. For "a.org, b.org,c.org" it adds "a.org" and "b.org"
		    // (trimmed), then stops with startFrom at the c.
		    while(commaAt >= 0)
		    {
				commaAt = rblList.indexOf(delim2, startFrom);
				if (commaAt >= 0)
				{
				    strName = rblList.substring(startFrom, commaAt);
				    if (strName != null)
					rblAddressList.addElement(strName.trim());
				    startFrom = commaAt + 1;
				}
		    }
		    // Adds the text after the last comma; when the value ends with a comma, startFrom
		    // equals the length and no entry is added.
		    if (startFrom < rblList.length())
		    {
				strName = rblList.substring(startFrom);
				if (strName != null)
				    rblAddressList.addElement(strName);
		    }
		}
	}
	
}
 
    /**
     * Always returns true. Each entry is trimmed and joined with commas, so a list of "a.org" and
     * "b.org" is written as "a.org,b.org".
     */
    public boolean saveData()
    {
    	int i=0;
		int cnt = rblAddressList.getListCount();
		Object o = null;
		String rblAddr = null;
		String rblList = null;
    	
		if (rblListChanged)
		{
			if(cnt > 0)
			{
				for(i=0; i < cnt; i++)
				{
					o = rblAddressList.getElementAt(i);
					rblAddr = (String)o;
					if (rblList != null)
						rblList = rblList.concat(","+rblAddr.trim());
					else 
						rblList = rblAddr.trim();
				}
				if (rblList != null)
					myCfg.PutParmValue(GwiaCfgFile.CFG_RBLLIST, rblList);
			}
			else
				myCfg.PutParmValue(GwiaCfgFile.CFG_RBLLIST, "");
		}
    	
    	return true;
    }
    
    
    protected void checkRights()
    {}
    
    public String[] getHandledAttributeNames()
    {
        return null;
    }
        
   
    
    
}
