package com.novell.gw.admin.copts;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.Shell;
import com.novell.gw.admin.common.MsgDisplayer;
import com.novell.gw.admin.config.GWServiceSnapin;
import com.novell.gw.admin.config.Resource2;
import com.novell.gw.admin.widgets.GWComboBox;
import com.novell.gw.admin.widgets.GWDialog;
import com.novell.gw.admin.widgets.GWTextField;
import com.novell.gw.admin.widgets.RB;
import com.novell.gw.directory.GwDirContext;
import com.novell.gw.ds.ExtendedDirContext;
import com.novell.gw.util.Debug;
import com.novell.utility.layouts.VerticalFlowLayout;
import com.novell.utility.localization.Loc;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.SearchResult;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Environment Information Dialog for GW client options
 *  
 *
 */
public class EnvDialog extends GWDialog
{
	// vars

	private ClientOptionsApp optsApp = null;
	private GlueObject glueObj = null;

	// buttons
	private JButton okBtn = null;

    /**
	 * Calendar Panel for User Defaults
	*/
	class CalPanel extends JPanel implements ActionListener, DocumentListener, ItemListener
	{
		 private static final long serialVersionUID = 1;

        private final int VFLOW_WIDTH = 350;

        private JCheckBox calPublishCB = null;
        private ToggleObject calPublishTO = null;
        private JComponent calPublishTO_btn = null;

        /**
         * Each changed flag is set by an action on its check box or lock button, by
         * setControlState, or, for the URL, by combo item events and text edits. The shown code
         * never clears the flags.
         */
        private boolean calPublishChanged = false;

        private JCheckBox ruleEnableCB = null;
        private ToggleObject ruleEnableTO = null;
        private JComponent ruleEnableTO_btn = null;

        private boolean ruleEnableChanged = false;

        private JCheckBox calEnableSubscribeCB = null;
        private ToggleObject calEnableSubscribeTO = null;
        private JComponent calEnableSubscribeTO_btn = null;

        private boolean calEnableSubscribeChanged = false;

        private ControlCheckBox enableFreeBusyCB = null;
        private ToggleObject enableFreeBusyTO = null;
        private JComponent enalbeFreeBusyTO_btn = null;

        private boolean enableFreeBusyChanged = false;

        private ToggleObject classComboTO = null;
        private JComponent classComboTO_btn = null;
        private GWComboBox classCombo = null;

        private boolean classComboChanged = false;

        private GWTextField freeBusyURLTF = null;
        private ToggleObject freeBusyURLTFTO = null;
        private JComponent freeBusyURLTFTO_btn = null;
        /**
         * The domain version is read once, so the layout, the listeners and setValues all take the
         * same branch. At 720 or more the URL is picked from a host combo; below that it is typed
         * into a text field.
         */
        private final int domVersion = GWServiceSnapin.getCurrentDomainVersion();

        public CalPanel() 
        {
		    // setup main panel
            super(new GridBagLayout(), true);
		    GridBagConstraints gbc = new GridBagConstraints();
            GridBagConstraints crgbc = new GridBagConstraints();
		    int currentRow;
		    setBorder(Misc.EMPTY_BORDER_10);

            JButton restoreBtn = Resource.getUnsizedButton("RestoreKey");
            restoreBtn.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    restoreDefaultSettings();
                }
            });

		    // init GC and update anchor
		    gbc.anchor = GridBagConstraints.NORTHWEST;
		    gbc.fill = GridBagConstraints.HORIZONTAL;
		    gbc.weightx = 1;
		    gbc.weighty = 0;
		    // The 15-pixel bottom inset spaces the group boxes apart. The crgbc rows inside a
		    // group use zero insets.
		    gbc.insets = new Insets(0,0,15,0);
		    currentRow = 0;

            //crgbc for component row
            crgbc.anchor = GridBagConstraints.NORTHWEST;
            crgbc.fill = GridBagConstraints.HORIZONTAL;
            crgbc.weightx = 1;
            crgbc.weighty = 0;
            crgbc.insets = new Insets(0,0,0,0);

            JLabel freeBusyURLLabel = null;
            String tmpStrng=null;
            int ndx=0;
            boolean noneSet = true;

            if(domVersion >= 720)
            {
                freeBusyURLLabel = Resource2.getLabel("WebCalPublishingHosts");
                freeBusyURLLabel.setPreferredSize(new Dimension(VFLOW_WIDTH, RB.FLD_HT));
                // The host list is taken as an array before None is inserted, so items never
                // contains the None entry.
                Object[] items = getCalHostList().toArray();
                classCombo = new GWComboBox(items);
                classComboTO = new ToggleObject(optsApp, classCombo,
                        glueObj.getFreeBusyURLLocked(),
                        glueObj.getFreeBusyURLLockEnabled());
                classComboTO_btn = classComboTO.getButtonObj();
                tmpStrng = glueObj.getFreeBusyURL();

                //set earlier selection
                //adding 'None' at position of 0 index
                String noneStr= Resource.getString("osNoneBrack");
                // ndx starts at 0, so a stored URL that is empty, null or not in the host list
                // leaves None selected and noneSet true.
                classCombo.insertItemAt(noneStr, ndx);

                if (tmpStrng != null && tmpStrng.length()>0)
                {
                    int numItems = items.length;
                    for (int i=0; i<numItems; i++)
                    {
                        if(items[i].equals(tmpStrng))
                        {
                            // The combo holds one more entry than items because None sits at index
                            // 0, so a match at items[i] maps to combo index i+1; a stored host
                            // found at items[2] selects combo index 3.
                            ndx=i+1;//for None added earlier
                           noneSet =false;
                           break;
                        }
                    }
                }

                // The selection is made before the combo's listeners are attached further down, so
                // the initial selection does not mark the URL as changed.
                classCombo.setSelectedIndex(ndx);
            }
            else //text field for older domain versions
            {
                freeBusyURLTF = new GWTextField();
		        freeBusyURLTF.setText(glueObj.getFreeBusyURL());
                freeBusyURLLabel = Resource.getLabel("osFreeBusyURL", freeBusyURLTF);
                freeBusyURLLabel.setPreferredSize(new Dimension(VFLOW_WIDTH, RB.FLD_HT));
                String accString = Loc.removeHotChar(Resource.getString("osFreeBusyURL"));
                // The accessible name combines the label text and the URL text as it is when the
                // dialog opens.
                NConeFactory.novellJTextField(freeBusyURLTF, accString + " " + freeBusyURLTF.getText(), "");
                freeBusyURLTF.setPreferredSize(new Dimension(VFLOW_WIDTH, RB.FLD_HT));
                freeBusyURLTFTO = new ToggleObject(
                       optsApp,
                       freeBusyURLTF,
                       glueObj.getFreeBusyURLLocked(),
                       glueObj.getFreeBusyURLLockEnabled());
                freeBusyURLTFTO_btn = freeBusyURLTFTO.getButtonObj();
            }
        //freeBusyURL row in a vertical flow layout
        JPanel flowPanel = Misc.getPanel( new VerticalFlowLayout(true, 3));
        flowPanel.setBorder(new EmptyBorder(0,0,0,0));
        flowPanel.add(freeBusyURLLabel);
        if(domVersion >= 720)
        {
            flowPanel.add(Misc.setHorizontalButtonPair(classCombo, classComboTO_btn, 0, 0));
        }
        else
        {
            flowPanel.add(Misc.setHorizontalButtonPair(freeBusyURLTF, freeBusyURLTFTO_btn, 0, 0));
        }
        addGBC(crgbc, this, flowPanel, 0, currentRow++, 1, 1);

        JComponent[] fbURLComponents = new JComponent[3];
        fbURLComponents[0] = freeBusyURLLabel;

        if(domVersion >= 720)
        {
            fbURLComponents[1] = classCombo;
            fbURLComponents[2] = classComboTO;
        }
        else
        {
            fbURLComponents[1] = freeBusyURLTF;
            fbURLComponents[2] = freeBusyURLTFTO;
        }

		    // cal publish row
	        JPanel calPublishPanel = Misc.getVerticalLayoutPanel();
	        calPublishPanel.setBorder(BorderFactory.createTitledBorder(
		      new EtchedBorder(), Resource.getString("osCalPublish")));
		    calPublishCB = Resource.getCheckBox("osCalEnablePublish");
            // unchecked when no host is selected or on older domain versions
            if(noneSet)
            {
                calPublishCB.setSelected(false);
            }
            else
            {
                calPublishCB.setSelected(
                    glueObj.getCalPublish() != 0);
            }

            calPublishCB.addItemListener(this);
		    calPublishTO = new ToggleObject(
		           optsApp,
		           calPublishCB,
		           glueObj.getCalPublishLocked(),
		           glueObj.getCalPublishLockEnabled());
		    calPublishTO_btn = calPublishTO.getButtonObj();
		    calPublishPanel.add(createButtonPanel(calPublishCB, calPublishTO_btn));

		    // cal enable rule check box
		    ruleEnableCB = Resource.getCheckBox("osCalEnableRule");
            // unchecked when no host is selected or on older domain versions
            if(noneSet)
            {
                ruleEnableCB.setSelected(false);
            }
            else
            {
                ruleEnableCB.setSelected(
                    glueObj.getCalRuleEnable() != 0);
            }
		    ruleEnableTO = new ToggleObject(
		           optsApp,
		           ruleEnableCB,
		           glueObj.getCalRuleEnableLocked(),
		           glueObj.getCalRuleEnableLockEnabled());
		    ruleEnableTO_btn = ruleEnableTO.getButtonObj();
		    calPublishPanel.add(createButtonPanel(ruleEnableCB, ruleEnableTO_btn));
		    calPublishPanel
		     .add(Misc.getBoxVerticalSpacing(6));
		    addGBC(gbc, this, calPublishPanel, 0, currentRow++, 1, 1);

            // freeBusy group box
		    JPanel calPanel = new JPanel(new GridBagLayout(), true);
		    int freeBusyRow = 0;
		    calPanel.setBorder(BorderFactory.createTitledBorder(
		      new EtchedBorder(), Resource.getString("osFreeBusyPublish")));

		    // enable freeBusy row
		    enableFreeBusyCB = new ControlCheckBox(Resource.getString("osEnableFreeBusy"));
		    enableFreeBusyCB.setSelected(
		      glueObj.getEnableFreeBusy() != 0);
            enableFreeBusyCB.addItemListener(this);

		    enableFreeBusyTO = new ToggleObject(
		           optsApp,
		           enableFreeBusyCB,
		           glueObj.getEnableFreeBusyLocked(),
		           glueObj.getEnableFreeBusyLockEnabled());
		    enalbeFreeBusyTO_btn = enableFreeBusyTO.getButtonObj();
		     addGBC(crgbc, calPanel, createButtonPanel(
		     enableFreeBusyCB, enalbeFreeBusyTO_btn), 0, freeBusyRow++, 1, 1);

	         addGBC(gbc, this, calPanel, 0, currentRow++, 1, 1);

		     // cal subscribe group box
		     JPanel calPanel_subs = new JPanel(new GridBagLayout(), true);
		     GridBagConstraints gbc_subs = new GridBagConstraints();
		     gbc_subs.anchor = GridBagConstraints.NORTHWEST;
		     gbc_subs.fill = GridBagConstraints.HORIZONTAL;
		     gbc_subs.weightx = 1;
		     gbc_subs.weighty = 0;
		     gbc_subs.insets = new Insets(0,0,0,0);
		     int subsRow = 0;
		     calPanel_subs.setBorder(BorderFactory.createTitledBorder(
		      new EtchedBorder(), Resource.getString("osCalSubscribe")));

		    // enable subscribe row
		    calEnableSubscribeCB = Resource.getCheckBox("osCalEnableSubscribe");
		    calEnableSubscribeCB.setSelected(
		      glueObj.getCalEnableSubscribe() != 0);
		    calEnableSubscribeTO = new ToggleObject(
		           optsApp,
		           calEnableSubscribeCB,
		           glueObj.getCalEnableSubscribeLocked(),
		           glueObj.getCalEnableSubscribeLockEnabled());
		     calEnableSubscribeTO_btn = calEnableSubscribeTO.getButtonObj();
		     addGBC(gbc_subs, calPanel_subs, createButtonPanel(
		     calEnableSubscribeCB, calEnableSubscribeTO_btn), 0, subsRow++, 1, 1) ;

	         addGBC(gbc, this, calPanel_subs, 0, currentRow++, 1, 1);

		    // restore defaults row
		    gbc.fill = GridBagConstraints.NONE;
		    // The fill was set to NONE just above, so the restore button keeps its own width
		    // instead of stretching across the row.
		    addGBC(gbc, this, restoreBtn, 0, currentRow++, 1, 1);

            gbc.weightx = 1;
            // Only the trailing glue gets vertical weight, so extra height collects below the rows
            // and they stay packed at the top.
            gbc.weighty = 1;
	      addGBC(gbc, this, Box.createVerticalGlue(), 0, currentRow, 0, 0);

	      //instrument Controls
		  calPublishCB.addActionListener(this);
		  ((JButton)calPublishTO_btn).addActionListener(this);
		  ruleEnableCB.addActionListener(this);
		  ((JButton)ruleEnableTO_btn).addActionListener(this);
		  calEnableSubscribeCB.addActionListener(this);
		  calEnableSubscribeTO.getButton().addActionListener(this);
		  enableFreeBusyCB.addActionListener(this);
		  // The button field is declared as JComponent, so it is type-checked before it gets a
		  // listener.
		  if(enalbeFreeBusyTO_btn instanceof JButton)
		  {
		      ((JButton)enalbeFreeBusyTO_btn).addActionListener(this);
		  }
            if(domVersion >= 720)
            {
                ((JButton)classComboTO_btn).addActionListener(this);
                classCombo.addActionListener(this);
                classCombo.addItemListener(this);
            }
            else
            {
                ((JButton)freeBusyURLTFTO_btn).addActionListener(this);
                freeBusyURLTF.getDocument().addDocumentListener(this);
            }
		  //Initialize Control State
		  setControlState();
		}

        // lists the calendar publishing hosts
        private Vector<String> getCalHostList()
        {
            // On any failure the exception is only traced and the hosts found so far are returned,
            // possibly none, leaving the combo with just the None entry.
            NamingEnumeration enumItems = null;
            Vector calHostList = new Vector(100, 50);
            try{
                // An empty attribute list is requested because only each result's name is used.
                String [] attrsReq = new String[0];

                // get the init context
                ExtendedDirContext ctx =
                    GWServiceSnapin.getInitialContext();

                BasicAttributes matchAttrs = new BasicAttributes();
                matchAttrs.put("Search Index", new Integer(397));
                matchAttrs.put(String.valueOf("Search New Record Type"), new Integer(153));
                String baseName ="";
                enumItems = ctx.search( baseName, matchAttrs, attrsReq);

                // enumerate over the list of DNs and insert them into the list
               while ( enumItems.hasMore() ) {
                   SearchResult sr = (SearchResult)enumItems.next();
                   calHostList.addElement(sr.getName());
               }
            }
            catch( Exception x ) {
                Debug.traceException(x);
            } finally {
                // Closing is attempted on every path. A failure to close is ignored so it cannot
                // replace the result or the original exception.
                try{
                    if (enumItems != null)
                        enumItems.close();
                    }
                      catch (NamingException fault) {}

                enumItems = null;
            }
            return calHostList;
        }

        public void itemStateChanged(ItemEvent e) {
            Object obj=e.getSource();
            // A combo change both sets the URL flag and re-derives the checkbox states for the
            // newly selected host.
            if (obj == classCombo)
            {
                classComboChanged = true;
                setControlState();
            }
            else if (obj == enableFreeBusyCB) {
                if ((enableFreeBusyCB.isSelected()== false)&&(calPublishCB.isSelected()== false))
                {
                }
            }
            else if (obj == calPublishCB) {
                if ((enableFreeBusyCB.isSelected()== false)&&(calPublishCB.isSelected()== false))
                {
                }
            }
        }

        //Sets the checkbox control state from the selected host
        private void setControlState()
        {
            // classCombo exists only when domVersion is 720 or more, so on older domains this
            // method does nothing and the checkboxes keep the values set in the constructor.
            if (classCombo != null)
            {
                // Index 0 is the None entry. With no host, free/busy, publishing and the rule are
                // forced off and their lock toggles disabled; choosing a host restores the values
                // held in glueObj and re-enables the toggles.
                if(classCombo.getSelectedIndex()== 0)
                {
                    // A programmatic setSelected on a check box fires item events but no
                    // ActionEvent, so updateControlFlag never sees these changes; each changed
                    // flag is raised here by hand whenever the box actually flips, so setValues
                    // writes the new value.
                    if(enableFreeBusyCB.isSelected()!=false)
                    {
                        enableFreeBusyChanged=true;
                    }
                    enableFreeBusyCB.setSelected(false);
                    enableFreeBusyTO.setEnabled(false);

                    if(calPublishCB.isSelected()!=false)
                    {
                        calPublishChanged=true;
                    }
                    calPublishCB.setSelected(false);
                    calPublishTO.setEnabled(false);

                    if(ruleEnableCB.isSelected()!=false)
                    {
                        ruleEnableChanged=true;
                    }
                    ruleEnableCB.setSelected(false);
		            ruleEnableTO.setEnabled(false);
                }
                else
                {
                    // The flag is compared before setSelected so it is raised only when the box
                    // really changes. Flags only ever go from false to true, so running this twice
                    // is harmless. That happens because a combo change fires both a deselect and a
                    // select item event.
                    boolean bTemp=(glueObj.getEnableFreeBusy() != 0);
                    if(enableFreeBusyCB.isSelected()!=bTemp)
                    {
                        enableFreeBusyChanged=true;
                    }
                    enableFreeBusyTO.setEnabled(true);
                    enableFreeBusyCB.setSelected(bTemp);

                    bTemp=(glueObj.getCalPublish() != 0);
                    if(calPublishCB.isSelected()!=bTemp)
                    {
                        calPublishChanged=true;
                    }
                    calPublishTO.setEnabled(true);
                    calPublishCB.setSelected(bTemp);

                    bTemp=(glueObj.getCalRuleEnable() != 0);
                    if(ruleEnableCB.isSelected()!=bTemp)
                    {
                        ruleEnableChanged=true;
                    }
                    ruleEnableTO.setEnabled(true);
	                ruleEnableCB.setSelected(bTemp);
                }
            }
        }

            /**
            * method to save settings
            */
            private void setValues(){

                  // Only settings whose control or lock button was touched are written back, each
                  // with its lock state, so untouched settings in glueObj are left as loaded.
                  if(calPublishChanged)
                  {
                    glueObj.setCalPublish(
                    calPublishCB.isSelected() ?
                     1 : 0);

                    glueObj.setCalPublishLocked(calPublishTO.isButtonLocked());
                  }
                  if(ruleEnableChanged)
                  {
                    glueObj.setCalRuleEnable(
                    ruleEnableCB.isSelected() ? 1
                    : 0);

                      glueObj.setCalRuleEnableLocked(ruleEnableTO.isButtonLocked());
                  }
                  if(calEnableSubscribeChanged)
                  {
                    glueObj.setCalEnableSubscribe(
                    calEnableSubscribeCB.isSelected() ? 1
                    : 0);

                      glueObj.setCalEnableSubscribeLocked(calEnableSubscribeTO.isButtonLocked());
                  }
                  if(enableFreeBusyChanged)
                  {
                    glueObj.setEnableFreeBusy(
                    enableFreeBusyCB.isSelected() ? 1
                    : 0);

                      glueObj.setEnableFreeBusyLocked(enableFreeBusyTO.isButtonLocked());
                  }
                  if(classComboChanged)
                  {
                    //save FreeBusyURL
                      if (domVersion >= 720)
                {
                    // Selecting None stores the same localized None text that was inserted at
                    // combo index 0, not an empty string.
                    if(classCombo.getSelectedIndex()==0)
                {
                    glueObj.setFreeBusyURL(Resource.getString("osNoneBrack"));
                    }
                    else{
                          glueObj.setFreeBusyURL((String)classCombo.getSelectedItem());
                      }
                      glueObj.setFreeBusyURLLocked(classComboTO.isButtonLocked());
                      }
                      else//older domain versions use the text field
                      {
                          glueObj.setFreeBusyURL(freeBusyURLTF.getText());
                          glueObj.setFreeBusyURLLocked(freeBusyURLTFTO.isButtonLocked());
                      }
                  }
            }

            /**
            * @memo Restore default settings
            */
			private void restoreDefaultSettings()
			{
				// These writes go straight to glueObj and bypass the changed flags. The panel is
				// then disabled as a whole so no further edits can mix with the restored values,
				// and OK is enabled so the restore can be applied.
				glueObj.setCalPublish(-2);
				glueObj.setCalRuleEnable(-2);
				glueObj.setCalEnableSubscribe(-2);
				glueObj.setEnableFreeBusy(-2);
				glueObj.setFreeBusyURL(null);

				Misc.disableEntireContainer(this);

				okBtn.setEnabled(true);
			}

            public void actionPerformed(ActionEvent ae){
               updateControlFlag(ae.getSource());
            }

            public void insertUpdate(DocumentEvent de){
               updateControlFlag(de.getDocument());
           }

          public void removeUpdate(DocumentEvent de){
               updateControlFlag(de.getDocument());
           }

          public void changedUpdate(DocumentEvent de){
               updateControlFlag(de.getDocument());
           }

           /**
            * Document listeners report the Document, not the text field, so the text field is
            * matched through getDocument(). Only one of the URL controls exists for a given domain
            * version; the unused ones stay null, and since an event source is never null they
            * cannot match. Every source, even one not recognized, enables OK.
            */
           public void updateControlFlag(Object source){
               if( source == classCombo || source == classComboTO_btn
                 || (freeBusyURLTF != null && source == freeBusyURLTF.getDocument())
                 || source == freeBusyURLTFTO_btn ){
               classComboChanged = true;}
               else if(source == calPublishCB || source == calPublishTO_btn ){
               calPublishChanged = true;}
               else if(source == ruleEnableCB || source == ruleEnableTO_btn ){
               ruleEnableChanged = true;}
			   else if(source == calEnableSubscribeCB || source == calEnableSubscribeTO_btn ){
               calEnableSubscribeChanged = true;}
               else if(source == enableFreeBusyCB || source == enalbeFreeBusyTO_btn )
               {
               enableFreeBusyChanged = true;
               }
               else
               {
                 Debug.traceDlg("CalPanel:Not accounted for obj= "+source); //$NON-NLS-1$
               }

              okBtn.setEnabled(true);
            }

            // lists the post offices owned by the same domain
            private Vector<String> getPOs()
		  {
			  GwDirContext context = glueObj.getContext();
			  Vector poListing = new Vector(100, 50);
			  Shell shell = MainShell.getInstance();
			  String strDomName = null;
			  NamingEnumeration enumItems = null;

			  try
			  {
				  String strPlusDom = context.getNameInNamespace();
				  String strPostOffice = null;

				  // Only the text before the first '.' is used as the domain name; "DOM.X" gives
				  // "DOM", and a name with no dot is used whole.
				  int delimiter = strPlusDom.indexOf('.');
				  if ( delimiter != -1 )
				  {
					  strDomName = strPlusDom.substring(0,delimiter);
				  }
				  else
					  strDomName = strPlusDom;

				  // Each result name is prefixed with the domain and a dot, so a result "PO1" is
				  // listed as "DOM.PO1".
				  strPostOffice = strDomName+".";

				  String [] attrsReq = new String[2];

				  attrsReq[0] = String.valueOf(58004);
				  attrsReq[1] = String.valueOf(50168);

				  // get the init context
				  ExtendedDirContext ctx =
					  GWServiceSnapin.getInitialContext();

				  BasicAttributes matchAttrs = new BasicAttributes("Search Index",  new Integer(233));
				  matchAttrs.put(String.valueOf("Search New Record Type"), new Integer(122));
				  // only add the post offices
				  matchAttrs.put(String.valueOf(50168),  new Integer(1));

				  // only add the owner who are in the same domain
				  matchAttrs.put(String.valueOf(50035), strDomName);

				  // do the search
				  enumItems = ctx.search( "", matchAttrs, attrsReq );
				  // enumerate over the list of DNs and insert them into the list
				  while ( enumItems.hasMore() )
				  {
					  SearchResult sr = (SearchResult)enumItems.next();
					  String strPO = strPostOffice; // establish the domain.po
					  strPO = strPO.concat(sr.getName()); // add the po name

					  // keep the full name
					  poListing.addElement( new String(strPO) );
				  }
			  }
			  catch( Exception x )
			  {
                  // NamingException and SPIException are shown to the user; any other exception is
                  // only traced. In every case the list built so far is returned.
                  Debug.trace("EnvDialog.getPOs: ex= "+x); //$NON-NLS-1$
                  Debug.traceException(x);
				  if( x instanceof NamingException )
				  {
					  MsgDisplayer.handleException(optsApp.getParentFrame(), x, null);
				  }
				  else if( x instanceof SPIException )
				  {
					  (new NSPIExceptionMsgBox(shell, (SPIException)x)).setVisible(true);
				  }
			  }
			  finally
			  {
				  try
				  {
					if (enumItems != null)
						enumItems.close();
				  }
				  catch (NamingException e)
				  {
				  }

				  enumItems = null;
			  }
			  return poListing;
          }
	}
	// end class CalPanel
}
