/*
 * Edits two client settings held in a ClientConfigParameters95 object: a directory-levels number
 * in a spinner (parameter 141) and a list of search strings (parameter 142) edited through a text
 * field, a list and Add/Remove/Replace buttons, each guarded by its own checkbox. The constructor
 * fetches the parameter object, layoutControls builds the widgets and attaches the panel as their
 * listener, checkRights sets canWrite, and readData fills the widgets. Listener callbacks write
 * distribution options straight into the parameter object, mark the property book modified and
 * recompute control states through enableControls. saveData writes the list and level back, and
 * shutdownSnapin detaches the listeners.
 */
package com.novell.admin.snapins.ClientConfig;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.zenworks.common.ui.NumericSpinner;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.JTextComponent;
import javax.swing.text.PlainDocument;

/**
 * The panel is the single listener for all its own controls; each callback tells the controls
 * apart by comparing the event source against the fields.
 */
final public class HMIBSoftware_95Panel extends AdminPage
    implements ActionListener,
               DocumentListener,
               KeyListener,
               ListSelectionListener,
               CaretListener,
               EnableControlsAccessor
{
                    
    JTextArea           HMIBTextTA;          
    NumericSpinner      HMIBLevelsNS;        
    JLabel              HMIBLevelsL;         
    JList               HMIBSoftwareList;    
    JScrollPane         HMIBScrollPane;      
    JTextField          HMIBAddSoftwareTF;   
    JButton             HMIBAddSoftwareB;    
    JButton             HMIBRemoveSoftwareB; 
    JButton             HMIBReplaceSoftwareB; 
    JCheckBox           enableDirectoryDepthCkB;
    JCheckBox           enableAdditionalSearchCkB;
    JRadioButton        appendRB;
    JRadioButton        replaceRB;
    ButtonGroup         bg;
    /**
     * True only while readData fills the controls, so the document and action callbacks can skip
     * setModified for changes made by the code itself.
     */
    boolean             readingData = false;        
    JLabel              softwareLabel;

    /**
     * Backing vector for the list; after each edit the JList is reset from it with setListData,
     * and saveData numbers its entries by position.
     */
    Vector              HMIBSoftwareListData    = new Vector();           

    ClientConfigParameters95 param95;
    /**
     * Set by checkRights; it gates saveData and every enable state computed in enableControls.
     */
    boolean canWrite;     

    /**
     * These three registries are filled in layoutControls, so addListeners and removeListeners
     * attach and detach exactly the same components.
     */
    Vector              textFields = new Vector();
    Vector              listFields = new Vector();
    Vector              buttons    = new Vector();
    
    ObjectEntry           ouOE;
    /**
     * Field initializers run after the superclass constructor, so nsObj is already set here;
     * checkRights casts this namespace to the authentication and admin interfaces.
     */
    NDSNamespace namespace = (NDSNamespace)(super.nsObj.getObjectEntry().getObjectType().getNamespace());
    
    public HMIBSoftware_95Panel (InitSnapinInfo initSnapinInfo,
                                AdminPageSnapin pageSnapin,
                                NSObject baseObject)
    {
        super(initSnapinInfo, pageSnapin, baseObject);
        
        // Every read and write of the two settings and their distribution options goes through
        // this object.
        param95 = (ClientConfigParameters95) ClientConfig.getParam(super.nsObj);
    }

    public boolean killActive()
    {
        return super.killActive();
    }

    public void shutdownSnapin()
    {
        
        // Listeners are detached before the base shutdown so no callback reaches this panel during
        // or after teardown.
        removeListeners();

        super.shutdownSnapin();
    }
    
    public String[] getHandledAttributeNames ()
    {
        return ClientConfig.CLIENT_PARAMETERS_ATTR;
    }

    /**
     *  Marks the property book as modified.
    **/
    public void setModified()
    {
        super.propertyBook.setModified(true, super.pageSnapin) ;
    }

    protected void checkRights() throws SPIException
    {
        ObjectEntry loginEntry;
        ObjectEntry baseEntry = super.nsObj.getObjectEntry();
        Rights effectiveRights[] = null;

        // Looks up the identity that is logged in, whose rights on the client parameters attribute
        // decide whether the page is editable.
        loginEntry = ((AuthenticationNamespace)namespace).getAuthenticatedIdentity(baseEntry);

        // Only the first rights entry is checked; a null entry or one without write rights leaves
        // the page read-only.
        effectiveRights = ((AdminNamespace)namespace).getPropertyEffectiveRights(baseEntry, loginEntry, ClientConfig.CLIENT_PARAMETERS_ATTR);
        // Determine if we have write rights to the object
        canWrite = (((effectiveRights[0] != null) && effectiveRights[0].hasWriteRights()) ? true : false);

    }

     protected void readData()
     {
         // set flag since we read in the values the listeners should not consider that a real change
         readingData = true;
         try
         {
			/* read the values into the panels */
			// read the list of values
             HMIBSoftwareListData = param95.getParamListData(142);
             HMIBSoftwareList.setListData(HMIBSoftwareListData);
             // read the directory levels value
             HMIBLevelsNS.setValue(new Integer(param95.getParamStringValue(141)));
             
             // show whether the directory levels value is distributed
             if(param95.isParamDistributed(141))
             {
                 enableDirectoryDepthCkB.setSelected(true);
                 enableDirectoryDepthCkB.setText(ClientConfig.getString("Yes"));
             }
             else
             {
                 enableDirectoryDepthCkB.setSelected(false);
                 enableDirectoryDepthCkB.setText(ClientConfig.getString("No"));
             }
             
             // set the search list to append or replace
             if(param95.isParamDistributed(142))
             {
                 
                 // Distribution option "2" means append and any other value selects replace,
                 // matching the codes written by setDistributionOptions.
                 if(param95.getParamDistOps(142).equals("2"))
                 {
                     appendRB.setSelected(true);
                 }
                 else
                 {
                     replaceRB.setSelected(true);
                 }
                 
                 // setSelected fires no ActionEvent, so loading these states does not call
                 // setDistributionOptions or overwrite the options just read.
                 enableAdditionalSearchCkB.setSelected(true);
             }
             else
             {
                 enableAdditionalSearchCkB.setSelected(false);
             }
         }
         catch(Exception e)
         {
             e.printStackTrace(System.out);
         }
         finally 
         {
             // Runs even when reading failed, so change tracking resumes and the controls reflect
             // whatever was loaded.
             readingData = false;
             enableControls();
         }
     }

    public boolean saveData()
    {
        // Without write rights nothing is stored, yet true is still returned.
        if (canWrite)
        {
            /* save the values in the panels */

            // search list
            Vector listData = new Vector();
            // Each entry becomes a pair of its position as a string and its text, e.g. ["a", "b"]
            // becomes {"0","a"}, {"1","b"}.
            for(int i=0; i < HMIBSoftwareListData.size(); i++)
            {
                listData.addElement(new String[] { new String(new Integer(i).toString()),
                                                   (String)HMIBSoftwareListData.elementAt(i) });
            }
            param95.setParamValue(142, listData);

            // directory levels
            param95.setParamValue(141, String.valueOf(HMIBLevelsNS.getValue()));
        }
        return true;
    }

    /*************************************************************************/
    /* Layout controls for the panel                                         */
    /*************************************************************************/
    protected void layoutControls()
    {
        int visibleRows = 4;    // number of rows to be displayed in the list box
        int horizGap = 6;       // horizontal distance between controls
        int vertGap = 6;        // vertical distance between controls

        setLayout(new BorderLayout(horizGap, vertGap));  // create the main panel layout

        // A vertical gap of 12 separates the levels row from the search section below it.
        JPanel outerLayout = new JPanel(new BorderLayout(horizGap, 12));  // create the outer panel layout
        outerLayout.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, horizGap));

        // North Panel of the main panel
        JPanel north = new JPanel(new BorderLayout(horizGap, vertGap));
        JPanel northRight = new JPanel(new BorderLayout(horizGap, vertGap));
        JPanel levelsEach = new JPanel(new BorderLayout(0, vertGap));
        // Two rows: a bold "Enabled" header above the indented directory-levels checkbox.
        JPanel ckbox = new JPanel(new GridLayout(2, 1, 6, 6)); // a 2x1 grid with (6,6) hor and vert gap
        JPanel northRight1 = new JPanel(new GridLayout(2, 1, 6, 6)); // a 2x1 grid with (6,6) hor and vert gap
        JPanel cornNorth = new JPanel(new BorderLayout());
        JPanel borderNorth = new JPanel(new BorderLayout());

        // Enable Directory Levels Checkbox Label
        enableDirectoryDepthCkB = new JCheckBox();
        enableDirectoryDepthCkB.addActionListener(this);
        enableDirectoryDepthCkB.addKeyListener(this);
        enableDirectoryDepthCkB.getAccessibleContext().setAccessibleName(ClientConfig.getString("Enabled") + ' ' +
                ClientConfig.removeMnemonic(ClientConfig.getString("HMIB_DIRECTORY_LEVELS")));
        JLabel el = new JLabel(ClientConfig.getString("Enabled"));
        el.setFont(el.getFont().deriveFont(Font.BOLD));
        ckbox.add(el);
        JPanel box = new JPanel(new BorderLayout());
        box.setBorder(BorderFactory.createEmptyBorder(0, 12, 0, 0));
        box.add(enableDirectoryDepthCkB);
        ckbox.add(box);

        // Levels Spinner Component
        HMIBLevelsNS = new NumericSpinner(new Integer(param95.getDefault(141)),
                (int)param95.getMin(141),
                (int)param95.getMax(141));
        HMIBLevelsNS.addActionListener(this);
        HMIBLevelsL = new JLabel();
        JPanel re = new JPanel(new BorderLayout());
        // Binds the label text to the spinner and places it in HMIBLevelsL, which enableControls
        // later greys out with the spinner.
        HMIBLevelsNS.setText(HMIBLevelsL, ClientConfig.getString("HMIB_DIRECTORY_LEVELS"));

            // Add spinner component to North panel
        northRight.add(HMIBLevelsL, BorderLayout.WEST);
        re.add(HMIBLevelsNS, BorderLayout.WEST);
        levelsEach.add(re, BorderLayout.CENTER);
        northRight.add(levelsEach, BorderLayout.CENTER);
        
        north.add(northRight, BorderLayout.WEST);
        // An empty first row matches the header row of ckbox, so the spinner sits level with the
        // checkbox beside it.
        northRight1.add(new JPanel());
        northRight1.add(north);
        cornNorth.add(ckbox, BorderLayout.WEST);
        borderNorth.add(northRight1, BorderLayout.WEST);
        cornNorth.add(borderNorth,BorderLayout.CENTER);
        outerLayout.add(cornNorth, BorderLayout.NORTH);

        JPanel innerLayout = new JPanel(new BorderLayout());

        JPanel searchEnableCheckBox = new JPanel(new BorderLayout());
        JPanel row1 = new JPanel(new BorderLayout(horizGap, vertGap));
        JPanel panel = new JPanel(new FlowLayout(FlowLayout.LEFT,horizGap,vertGap));

        enableAdditionalSearchCkB = new JCheckBox();
        enableAdditionalSearchCkB.addActionListener(this);
        enableAdditionalSearchCkB.addKeyListener(this);
        Loc.setText(enableAdditionalSearchCkB, ClientConfig.getString("HMIB_SEARCH_SETTING"));
        // here we add actual check box
        innerLayout.add(enableAdditionalSearchCkB, BorderLayout.NORTH);

        // The group makes append and replace mutually exclusive.
        bg = new ButtonGroup();
        appendRB = new JRadioButton();
        replaceRB = new JRadioButton();
        bg.add(appendRB);
        bg.add(replaceRB);
        appendRB.addActionListener(this);
        appendRB.addKeyListener(this);
        replaceRB.addActionListener(this);
        replaceRB.addKeyListener(this);
        panel.add(appendRB);
        panel.add(replaceRB);
        row1.add(panel, BorderLayout.NORTH);
        Loc.setText(appendRB, ClientConfig.getString("DISTRIBUTE_APPEND"));
        Loc.setText(replaceRB, ClientConfig.getString("DISTRIBUTE_REPLACE"));
        
        searchEnableCheckBox.setBorder(new EtchedBorder());
        row1.setBorder(new EmptyBorder(6,6,6,6));
        searchEnableCheckBox.add(row1,BorderLayout.CENTER);
        innerLayout.add(searchEnableCheckBox,BorderLayout.CENTER);
       
        JPanel borderCenter = new JPanel(new BorderLayout(horizGap, vertGap));
        JPanel cornCenter = new JPanel(new BorderLayout(horizGap, vertGap));
        // One column of three rows for the Add, Remove and Replace buttons.
        JPanel gridCenter = new JPanel(new GridLayout(3, 1, horizGap, vertGap));

        // A bottom gap of 18 (3 times vertGap) follows the list area.
        borderCenter.setBorder(new EmptyBorder(0, 0, 3 * vertGap, 0));
        // create and add all the components for the free form edit area
        softwareLabel = new JLabel();
        JPanel labelComponentPanel = new JPanel(new BorderLayout(6,3)); // label above the edit area
        HMIBAddSoftwareTF = new JTextField();
        Loc.setText(softwareLabel,HMIBAddSoftwareTF,ClientConfig.getString("HMIB_SEARCH"));
        labelComponentPanel.add(softwareLabel, BorderLayout.NORTH);
        // Limits the entry length to the parameter's maximum; see SizedDocument.
        HMIBAddSoftwareTF.setDocument(new SizedDocument(this, param95.getMax(142)));
        textFields.addElement(HMIBAddSoftwareTF);
        borderCenter.add(HMIBAddSoftwareTF, BorderLayout.NORTH);
        // The list is built on the backing vector, which readData and actionPerformed replace or
        // change before calling setListData.
        HMIBSoftwareList = new JList(HMIBSoftwareListData);
        HMIBSoftwareList.setVisibleRowCount(visibleRows);
        HMIBSoftwareList.getAccessibleContext().setAccessibleName(ClientConfig.removeMnemonic(ClientConfig.getString("HMIB_SEARCH")));
        listFields.addElement(HMIBSoftwareList);
        HMIBScrollPane = new JScrollPane(HMIBSoftwareList);
        borderCenter.add(HMIBScrollPane, BorderLayout.CENTER);
        HMIBAddSoftwareB = new JButton();
        Loc.setText(HMIBAddSoftwareB, ClientConfig.getString("HMIB_SOFTWARE_ADD"));
        buttons.addElement(HMIBAddSoftwareB);
        gridCenter.add(HMIBAddSoftwareB);
        HMIBRemoveSoftwareB = new JButton();
        Loc.setText(HMIBRemoveSoftwareB, ClientConfig.getString("HMIB_SOFTWARE_REMOVE"));
        buttons.addElement(HMIBRemoveSoftwareB);
        gridCenter.add(HMIBRemoveSoftwareB);
        HMIBReplaceSoftwareB = new JButton();
        Loc.setText(HMIBReplaceSoftwareB, ClientConfig.getString("HMIB_SOFTWARE_REPLACE"));
        buttons.addElement(HMIBReplaceSoftwareB);
        gridCenter.add(HMIBReplaceSoftwareB);
        cornCenter.add(gridCenter, BorderLayout.NORTH);
        // now add all the components
        labelComponentPanel.add(borderCenter, BorderLayout.CENTER);
        row1.add(labelComponentPanel, BorderLayout.CENTER);
        row1.add(cornCenter, BorderLayout.EAST);
        outerLayout.add(innerLayout, BorderLayout.CENTER);
        add(outerLayout, BorderLayout.NORTH);

        // Must run last, because it walks the registries filled above.
        addListeners();
	 
    }

     /**
      * Read-only pages disable everything; otherwise each group's controls follow its checkbox,
      * and the buttons also depend on the text field and the selection.
      */
     public void enableControls()
     {
         // each group of controls is enabled only when writable and its checkbox is selected
         boolean distributionDepthEnable = (canWrite && enableDirectoryDepthCkB.isSelected());
         boolean additionalSearchEnable = (canWrite && enableAdditionalSearchCkB.isSelected());
         enableDirectoryDepthCkB.setEnabled(canWrite);
         HMIBLevelsL.setEnabled(distributionDepthEnable);
         HMIBLevelsNS.setEnabled(distributionDepthEnable);
         enableAdditionalSearchCkB.setEnabled(canWrite);
         HMIBAddSoftwareTF.setEnabled(additionalSearchEnable);
         HMIBSoftwareList.setEnabled(additionalSearchEnable);
         HMIBScrollPane.setEnabled(additionalSearchEnable);
         // Add needs non-empty text not already in the list, e.g. list ["x"] with text "x" leaves
         // Add disabled, which keeps entries unique.
         HMIBAddSoftwareB.setEnabled(additionalSearchEnable && HMIBAddSoftwareTF.getText().length() > 0 && ! HMIBSoftwareListData.contains(HMIBAddSoftwareTF.getText()));
         HMIBRemoveSoftwareB.setEnabled(additionalSearchEnable && HMIBSoftwareList.getSelectedIndex() != -1);
         // Replace needs both: new distinct text and a selected entry.
         HMIBReplaceSoftwareB.setEnabled(additionalSearchEnable && (HMIBAddSoftwareB.isEnabled()) && (HMIBRemoveSoftwareB.isEnabled()));

         appendRB.setEnabled(additionalSearchEnable);
         replaceRB.setEnabled(additionalSearchEnable);
         softwareLabel.setEnabled(additionalSearchEnable);
     }

    /**
     * Document that refuses any insertion which would push its length past maxLen.
     */
    static class SizedDocument extends PlainDocument
    {
        int maxLen;
		private final HMIBSoftware_95Panel owner;
 
        public SizedDocument( HMIBSoftware_95Panel parent, long maxLength )
        {
            super();
			owner = parent;
            // The long maximum from the parameter object is narrowed to int.
            maxLen = (int)maxLength;
        }

        public void insertString(int offset, String s, AttributeSet a) throws BadLocationException
        {
            // An oversized insertion is dropped whole, not cut short: with maxLen 10 and 8
            // characters present, pasting 3 more inserts nothing.
            if (s == null || getLength() + s.length() <= maxLen)
                super.insertString(offset, s , a);
        }
    }

    /**
     * Text fields get key, action, caret and document listeners, lists get selection listeners,
     * and buttons get key and action listeners.
     */
    private void addListeners()
    {
		// add listeners
		for (int j = 0; j < textFields.size(); j++)
		{
			((JTextComponent)textFields.elementAt(j)).addKeyListener(this);
			((JTextField)textFields.elementAt(j)).addActionListener(this);
			((JTextField)textFields.elementAt(j)).addCaretListener(this);
			((JTextField)textFields.elementAt(j)).getDocument().addDocumentListener(this);
		}

		for (int j = 0; j < listFields.size(); j++)
		{
				((JList)listFields.elementAt(j)).addListSelectionListener(this);
		}

		for (int j = 0; j < buttons.size(); j++)
		{
			((JButton)buttons.elementAt(j)).addKeyListener(this);
			((JButton)buttons.elementAt(j)).addActionListener(this);
		}
    }

	/**
	 * Mirrors addListeners, detaching the same listener kinds from the same components.
	 */
	private void removeListeners()
	{
		for (int j = 0; j < textFields.size(); j++)
		{
			((JTextComponent)textFields.elementAt(j)).removeKeyListener(this);
			((JTextField)textFields.elementAt(j)).removeActionListener(this);
			((JTextField)textFields.elementAt(j)).removeCaretListener(this);
			((JTextField)textFields.elementAt(j)).getDocument().removeDocumentListener(this);
		}
		for (int j = 0; j < listFields.size(); j++)
		{
			((JList)listFields.elementAt(j)).removeListSelectionListener(this);
		}
		for (int j = 0; j < buttons.size(); j++)
		{
			((JButton)buttons.elementAt(j)).removeKeyListener(this);
			((JButton)buttons.elementAt(j)).removeActionListener(this);
		}
	}

	/**
	 * A change in selection switches Remove and Replace on or off.
	 */
	public void valueChanged(ListSelectionEvent event)
    {
		enableControls();
    }

    /**
     * Caret updates arrive on each edit of the text field, so Add and Replace follow the typed
     * text.
     */
    public void caretUpdate(CaretEvent event)
    {
		enableControls();
    }
    
    /**
     * Maps each toggle to a distribution code: append writes "2" and replace writes "1" for 142;
     * the levels checkbox writes "1" or "0" for 141 and shows Yes or No; the search checkbox
     * writes "2" (append) or "0" for 142.
     */
    private void setDistributionOptions(Object source)
    {
    	if (source == appendRB)
        {
    		param95.setParamDistOptions(142, "2");
        }
        else if(source == replaceRB)
        {
        	param95.setParamDistOptions(142, "1");
        }
        else if(source == enableDirectoryDepthCkB)
        {
        	if(enableDirectoryDepthCkB.isSelected())
            {
            	param95.setParamDistOptions(141, "1");
            	enableDirectoryDepthCkB.setText(ClientConfig.getString("Yes"));
            }
            else
            {
            	param95.setParamDistOptions(141, "0");
            	enableDirectoryDepthCkB.setText(ClientConfig.getString("No"));
            }
        }
        else if(source == enableAdditionalSearchCkB)
        {
            if(enableAdditionalSearchCkB.isSelected())
            {
            	param95.setParamDistOptions(142, "2");
            }
            else
            {
            	param95.setParamDistOptions(142, "0");
            }
       }
    }

    public void actionPerformed (ActionEvent event)
    {
        Object source = event.getSource();
        
        if((source == appendRB) || (source == replaceRB) || (source == enableDirectoryDepthCkB))
        {
        	setDistributionOptions(source);
        }
        else if(source == enableAdditionalSearchCkB)
        {
        	setDistributionOptions(source);
            // Checking or unchecking the search box always selects append, matching the "2"
            // written when it is checked.
            appendRB.setSelected(true);
        }
        else if (source == HMIBAddSoftwareB) // add new software to the list
            {
                String s = HMIBAddSoftwareTF.getText();
                if (s.length() > 0)
                    HMIBSoftwareListData.addElement(s);
                // Clearing the field fires a document removal, which marks the page modified
                // through changedUpdate.
                HMIBAddSoftwareTF.setText(null);
                HMIBSoftwareList.setListData(HMIBSoftwareListData);
                HMIBAddSoftwareTF.requestFocus();
            }
        else if (source == HMIBRemoveSoftwareB) // remove this software from the list
            {
                // Removes the first element equal to the selected value; the list holds no
                // duplicates because Add rejects text already present.
                HMIBSoftwareListData.removeElement(HMIBSoftwareList.getSelectedValue());
                HMIBSoftwareList.setListData(HMIBSoftwareListData);
                HMIBAddSoftwareTF.requestFocus();
            }
        else if (source == HMIBReplaceSoftwareB) // replace the selected item in the list
            {
                String s = HMIBAddSoftwareTF.getText();
                if (s.length() >= 1)
                {
                    // E.g. [a, b, c] with b selected and text x: x is inserted at index 1 giving
                    // [a, x, b, c], then b is removed giving [a, x, c]. Replace is enabled only
                    // when x is not already listed, so removeElement finds b and not the new
                    // entry.
                    String s1 =(String)HMIBSoftwareList.getSelectedValue();
                    // Insert the new entry at the selected entry's index
                    HMIBSoftwareListData.insertElementAt(s,
                                                     HMIBSoftwareListData.indexOf(s1));
                    // Remove the replaced entry from the list
                    HMIBSoftwareListData.removeElement(s1);
                }
                HMIBAddSoftwareTF.setText(null);
                HMIBSoftwareList.setListData(HMIBSoftwareListData);
                HMIBAddSoftwareTF.requestFocus();
            }

            // Changes made by readData are not counted as edits.
            if (!readingData)
                setModified();
            enableControls();
        
    }

     /**
      * A released space key on a toggle repeats the same option update as actionPerformed, which
      * leaves the same values; any key release on a listened control marks the page modified.
      */
     public void keyReleased (KeyEvent event)
     {
         Object source = event.getSource();
         boolean activated = (event.getKeyCode() == KeyEvent.VK_SPACE);
         
         if(activated && ((source == appendRB) || (source == replaceRB) || (source == enableDirectoryDepthCkB)))
         {
        	 setDistributionOptions(source);
         }
         else if(activated && source == enableAdditionalSearchCkB)
         {
        	 setDistributionOptions(source);
             appendRB.setSelected(true);
         }
         enableControls();
         setModified();
     }
     
    public void keyTyped (KeyEvent event)
    {
    }

    public void keyPressed (KeyEvent event)
    {
    }

    /**
     * Any edit of the text field's document marks the page modified unless readData is filling it;
     * insertUpdate and removeUpdate route here.
     */
    public void changedUpdate(DocumentEvent event)
    {
		if (!readingData)
            setModified();
    }

    public void insertUpdate(DocumentEvent event)
    {
       changedUpdate(event);
    }

    public void removeUpdate(DocumentEvent event)
    {
       changedUpdate(event);
    }
}
