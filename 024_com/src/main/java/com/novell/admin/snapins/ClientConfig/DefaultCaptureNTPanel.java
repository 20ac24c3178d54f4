/*
 * Edits the Default Capture settings of a client configuration object, binding each widget to one
 * numbered parameter of the parameter store fetched in the constructor. The parameters form three
 * groups (output 73–76, banner 77–79, other 80–82), each headed by a checkbox that marks the whole
 * group as distributed or not through setParamDistOptions. readData copies parameter values into
 * the widgets and ticks a group's checkbox when any member is distributed, and saveData copies
 * widget state back when canWrite is set. enableControls derives every enabled state from canWrite
 * and the checkboxes. The action and key listeners keep the distribution flags, the modified state
 * and the enabling in step.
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
import com.novell.application.console.widgets.NTextField;
import com.novell.application.zenworks.common.ui.NumericSpinner;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;

/**
 * Default Capture Panel
 *
 *<p>This panel implements the <i>Default Capture</i> page of the Client Configuration Policy
 *property sheet.
 *</p>
 *
 */


public class DefaultCaptureNTPanel extends AdminPage
    implements ActionListener,KeyListener,EnableControlsAccessor
{
    // Page widgets
    private JLabel           NumOfCopiesLabel;
    private JLabel           NumOfSpacesLabel;
    private JLabel           FirstBannerLabel;
    private JLabel           SecondBannerLabel;
    /**
     * Every checkbox is built by newCheckbox, so toggling any of them reaches actionPerformed and
     * keyReleased.
     */
    private JCheckBox        FormFeedCkB;
    private JCheckBox        EnableTabsCkB;
    private JCheckBox        EnableBannerCkB;
    /**
     * otherSettingsEnabledCkB and outputSettingsEnabledCkB are group headers with no parameter
     * value of their own; they only drive their group's distribution flags and enabling.
     * EnableBannerCkB heads the banner group the same way but is also saved as parameter 77.
     */
    private JCheckBox        otherSettingsEnabledCkB;
    private JCheckBox        outputSettingsEnabledCkB;
    private JCheckBox        HoldCkB;
    private JCheckBox        KeepCkB;
    private JCheckBox        NotifyCkB;
    private NTextField       FirstBannerTF;
    private NTextField       SecondBannerTF;
    /**
     * Both spinners take their start value and range from the default, minimum and maximum of
     * their parameter (73 for copies, 76 for spaces) when laid out.
     */
    private NumericSpinner   NumOfCopiesNS;
    private NumericSpinner   NumOfSpacesNS;

    /**
     * Fetched once in the constructor and shared by readData, saveData, setDistOptions and the
     * spinner setup, always through a cast to ClientConfigParameters.
     */
    ClientConfigParametersNT param;
    /**
     * Set only by checkRights; until then it is false and enableControls disables every control.
     */
    boolean                  canWrite;                       // user has rights

    // to stop the action listeners from updating    
    boolean          readingData = false;                   // values of components


    /**
     * Only the parameter store is ready after construction; the widgets exist only once
     * layoutControls has run.
     */
    public DefaultCaptureNTPanel(InitSnapinInfo info,
                                 AdminPageSnapin snapin,
                                 NSObject objNamespace)
    {
        super(info, snapin, objNamespace);
        param   = (ClientConfigParametersNT)ClientConfig.getParam(super.nsObj);
    }

    /**
     * Stacks three group boxes in a three-row grid, each with its header checkbox on top and an
     * etched body below, then sets an explicit focus chain through the output group.
     */
    protected void layoutControls() {

        this.setLayout(new BorderLayout());
        Container pnlOutputSets = new JPanel(new GridLayout(3, 1, 0 ,8)); // for Output, Banner & Other Settings

        /********************************************** Output Settings *****************************************************/

        JPanel     pnlOSoutline    = new JPanel(new BorderLayout());    // for etched border
        Container  pnlOSborder     = new JPanel(new BorderLayout());    // for OS Label
        JPanel     pnlOSBound      = new JPanel(new BorderLayout(8,3));
        // checkbox Output Settings Enabled
        outputSettingsEnabledCkB = newCheckbox("OUTPUT_SETTINGS",null);
        pnlOSborder.add(outputSettingsEnabledCkB,BorderLayout.NORTH);

        pnlOSoutline.setBorder(new EtchedBorder()); 
        pnlOSBound.setBorder(new EmptyBorder(8, 8, 8, 8)); // only for the Margin
        pnlOSoutline.add(pnlOSBound , "Center");

        // Left column of the output group: the copies label and the form feed and tabs checkboxes,
        // one per row, aligned with the three rows of pnlAll on the right.
        JPanel     pnlLabels       = new JPanel(new GridLayout(3, 1,0,8));
        NumOfCopiesLabel = new JLabel(ClientConfig.getString("NUM_OF_COPIES"));
        pnlLabels.add(NumOfCopiesLabel);    
        FormFeedCkB      = newCheckbox("FORM_FEED", pnlLabels);
        EnableTabsCkB    = newCheckbox("ENABLE_TABS", pnlLabels);
        pnlOSBound.add(pnlLabels,BorderLayout.WEST);

        JPanel     pnlSpinnerSpaces = new JPanel(new BorderLayout());
        JPanel     pnlAll           = new JPanel(new GridLayout(3, 1, 0,8));
        // Number of Copies
        JPanel     pnlNumOfCopies   = new JPanel(new BorderLayout(3,0));
        JPanel     pnlEmpty         = new JPanel(new BorderLayout());
        // Converts the default, minimum and maximum of parameter 73 to int through Long, so the
        // spinner's start value and range follow the parameter's own limits.
        NumOfCopiesNS = new NumericSpinner(new Long(((ClientConfigParameters)param).getDefault(73)).intValue(),
                                           new Long(((ClientConfigParameters)param).getMin(73)).intValue(),
                                           new Long(((ClientConfigParameters)param).getMax(73)).intValue());
        NumOfCopiesNS.addActionListener(this);
        pnlNumOfCopies.add(NumOfCopiesNS, BorderLayout.WEST);
        NumOfCopiesNS.setText(NumOfCopiesLabel, ClientConfig.getString("NUM_OF_COPIES"));

        pnlNumOfCopies.add(pnlEmpty, BorderLayout.CENTER);
        pnlAll.add(pnlNumOfCopies);
        // Blank filler row: copies sit beside the label in row one, this gap beside Form Feed in
        // row two, and the spaces spinner beside Enable Tabs in row three.
        pnlAll.add(new JPanel());
        // Number of Spaces for Tabs
        Container pnlNumOfSpaces     = new JPanel(new BorderLayout(8,0));
        Container pnlNumOfSpacesSpin = new JPanel(new BorderLayout());

        NumOfSpacesLabel = new JLabel(ClientConfig.getString("NUM_OF_SPACES"));
        pnlNumOfSpaces.add(NumOfSpacesLabel,BorderLayout.WEST);
        NumOfSpacesNS = new NumericSpinner(new Long(((ClientConfigParameters)param).getDefault(76)).intValue(),
                                           new Long(((ClientConfigParameters)param).getMin(76)).intValue(),
                                           new Long(((ClientConfigParameters)param).getMax(76)).intValue());
        NumOfSpacesNS.addActionListener(this);
        NumOfSpacesNS.setText(NumOfSpacesLabel, ClientConfig.getString("NUM_OF_SPACES"));
        pnlNumOfSpacesSpin.add(NumOfSpacesNS, BorderLayout.WEST);    
        pnlNumOfSpaces.add(pnlNumOfSpacesSpin, BorderLayout.CENTER);
        pnlAll.add(pnlNumOfSpaces);
        pnlSpinnerSpaces.add(pnlAll, BorderLayout.CENTER);
        pnlOSBound.add(pnlSpinnerSpaces, BorderLayout.CENTER);
        pnlOSoutline.add(pnlOSBound, BorderLayout.CENTER);
        pnlOSborder.add(pnlOSoutline, BorderLayout.CENTER);
        pnlOutputSets.add(pnlOSborder);    


        /********************************************* Banner Settings *****************************************************/

        Container pnlBSborder   = new JPanel(new BorderLayout());
        JPanel   pnlBSoutline   = new JPanel(new BorderLayout());
        JPanel   pnlBSBound     = new JPanel(new BorderLayout(8,8));
        JPanel   pnlBanLabels   = new JPanel(new BorderLayout());
        JPanel   pnlBanFrFields = new JPanel(new BorderLayout());
        JPanel   pnlBanSeFields = new JPanel(new BorderLayout());

        EnableBannerCkB = newCheckbox("ENABLE_BANNER",null);
        pnlBSborder.add(EnableBannerCkB,BorderLayout.NORTH);

        pnlBSoutline.setBorder(new EtchedBorder());  
        pnlBSBound.setBorder(new EmptyBorder(8, 8, 8, 8)); // only for the Margin

        // Two-row grid of banner labels, matched row for row by the two-row grid of text fields in
        // pnlChildTF.
        Container pnlChildBanner = new JPanel(new GridLayout(2,1,0, 8));
        // Banner Labels
        FirstBannerLabel = new JLabel();
        pnlChildBanner.add(FirstBannerLabel);
        SecondBannerLabel = new JLabel();
        pnlChildBanner.add(SecondBannerLabel);
        pnlBanLabels.add(pnlChildBanner,BorderLayout.NORTH);
        pnlBSBound.add(pnlBanLabels,BorderLayout.WEST);

        // Banner Textfields
        JPanel   pnlChildBanTF = new JPanel(new BorderLayout());
        Container pnlChildTF = new JPanel(new GridLayout(2,1,0,8));
        // First Banner Label & Textfield
        FirstBannerTF = newTextField(12,null,null);
        // The field is made with no label and no target container, so it is placed here by hand
        // and its label text is set through Loc.setText together with the field.
        Loc.setText(FirstBannerLabel, FirstBannerTF,ClientConfig.getString("FIRST_BANNER"));        
        pnlBanFrFields.add(FirstBannerTF , BorderLayout.WEST);
        pnlChildTF.add(pnlBanFrFields);

        // Second Banner Label & Textfield
        SecondBannerTF = newTextField(12,null,null);
        Loc.setText(SecondBannerLabel, SecondBannerTF,ClientConfig.getString("SECOND_BANNER"));
        pnlBanSeFields.add(SecondBannerTF , BorderLayout.WEST);
        pnlChildTF.add(pnlBanSeFields);
        pnlChildBanTF.add(pnlChildTF, BorderLayout.NORTH);

        pnlBSBound.add(pnlChildBanTF, BorderLayout.CENTER);
        pnlBSoutline.add(pnlBSBound , BorderLayout.CENTER);
        pnlBSborder.add(pnlBSoutline, BorderLayout.CENTER);
        pnlOutputSets.add(pnlBSborder);  


        /********************************************* Other Settings *****************************************************/

        Container pnlOtherSetsborder = new JPanel(new BorderLayout());
        JPanel   pnlOtherSetschild = new JPanel(new BorderLayout());

        JPanel   pnlOtherSetsCkB = new JPanel(new GridLayout(3, 1));

        pnlOtherSetschild.setBorder(new EtchedBorder());
        pnlOtherSetsCkB.setBorder(new EmptyBorder(0, 8, 0, 8));
        // CheckBox Other settings
        otherSettingsEnabledCkB= newCheckbox("OTHER_SETTINGS",null);    
        pnlOtherSetsborder.add(otherSettingsEnabledCkB, BorderLayout.NORTH);

        HoldCkB  = newCheckbox("HOLD", pnlOtherSetsCkB);
        KeepCkB  = newCheckbox("KEEP", pnlOtherSetsCkB);
        NotifyCkB= newCheckbox("NOTIFY", pnlOtherSetsCkB);
        pnlOtherSetschild.add(pnlOtherSetsCkB,BorderLayout.WEST);
        pnlOtherSetsborder.add(pnlOtherSetschild, BorderLayout.CENTER);
        pnlOutputSets.add(pnlOtherSetsborder);

        // Added without a constraint, so under BorderLayout it goes to the center and fills the
        // page.
        this.add(pnlOutputSets);

        /* Focus order for the output settings */

        outputSettingsEnabledCkB.setNextFocusableComponent(NumOfCopiesNS);
        NumOfCopiesNS.setNextFocusableComponent(FormFeedCkB);
        FormFeedCkB.setNextFocusableComponent(EnableTabsCkB);
        EnableTabsCkB.setNextFocusableComponent(NumOfSpacesNS);     
    }

    /**
     * Recomputes all enabled states from canWrite and the current checkbox selections without
     * reading any parameter, so it can run any time after layoutControls. Example: with canWrite
     * true, Output Settings ticked and Enable Tabs unticked, the copies spinner and both output
     * checkboxes are enabled, but the spaces label and spinner are not.
     */
    public void enableControls() {

        boolean bOS       = canWrite && outputSettingsEnabledCkB.isSelected();
        boolean bBS       = canWrite && EnableBannerCkB.isSelected();
        boolean bOtherSet = canWrite && otherSettingsEnabledCkB.isSelected();

        // Group headers depend only on canWrite, so a user with write rights can always switch a
        // group back on.
        outputSettingsEnabledCkB.setEnabled(canWrite);
        NumOfCopiesLabel.setEnabled(bOS);
        NumOfCopiesNS.setEnabled(bOS);
        FormFeedCkB.setEnabled(bOS);
        EnableTabsCkB.setEnabled(bOS);
        NumOfSpacesLabel.setEnabled(bOS && EnableTabsCkB.isSelected());
        NumOfSpacesNS.setEnabled(bOS && EnableTabsCkB.isSelected());

        EnableBannerCkB.setEnabled(canWrite);
        FirstBannerLabel.setEnabled(bBS);
        FirstBannerTF.setEnabled(bBS);
        FirstBannerTF.setEditable(bBS);
        SecondBannerLabel.setEnabled(bBS);
        SecondBannerTF.setEnabled(bBS);
        SecondBannerTF.setEditable(bBS);

        otherSettingsEnabledCkB.setEnabled(canWrite);
        HoldCkB.setEnabled(bOtherSet);
        KeepCkB.setEnabled(bOtherSet);
        NotifyCkB.setEnabled(bOtherSet);
    }

    /**
     * Asks the namespace for the authenticated identity's effective rights on the client
     * parameters attribute and keeps only whether the first entry grants write.
     */
    protected void checkRights() throws SPIException
    {
        ObjectEntry     onode       = super.nsObj.getObjectEntry();
        // The namespace must be an NDSNamespace that also implements AuthenticationNamespace and
        // AdminNamespace; otherwise these casts throw ClassCastException.
        NDSNamespace    ns          = (NDSNamespace)onode.getObjectType().getNamespace();
        AuthenticationNamespace authIdentNS = (AuthenticationNamespace)ns;
        AdminNamespace  adminNS     = (AdminNamespace)ns;

        Rights[]        rightsArray = adminNS.getPropertyEffectiveRights
            (          onode, 
                       authIdentNS.getAuthenticatedIdentity(onode),
                       ClientConfig.CLIENT_PARAMETERS_ATTR); 

        // A null first entry counts as no write rights rather than failing.
        canWrite = rightsArray[0] != null           &&
            rightsArray[0].hasWriteRights();
    }

    /*
      Some of these settings will be distributeable.  The checkbox for a group will be set
      if any one of its parameters has been distributed.  At this point the checkbox must be
      set and all members of the group must have a setting of 1.
    */
    protected void readData()
    {
        enableControls();         

        readingData = false;

        // Stays true while the widgets are filled, so actionPerformed does not mark the page
        // modified for values set by the program; keyReleased does not check it.
        readingData = true;
        // Text fields take the raw value, while the spinners parse it with new Integer, so a
        // non-numeric value such as "abc" throws NumberFormatException and skips every later step
        // of the try.
        try
        {  
            // First Banner Textfield       
            FirstBannerTF.setText(((ClientConfigParameters)param).createParam(78).getValue());

            // Second Banner Textfield       
            SecondBannerTF.setText(((ClientConfigParameters)param).createParam(79).getValue()); 

            // Number of Copies Spingwheel
            NumOfCopiesNS.setValue(new Integer(((ClientConfigParameters)param).createParam(73).getValue()));           


            // Number of spaces for tabs Spingwheel     
            NumOfSpacesNS.setValue(new Integer(((ClientConfigParameters)param).createParam(76).getValue()));

            // Form Feed checkbox
            FormFeedCkB.setSelected(((ClientConfigParameters)param).createParam(74).getBoolValue()); 

            // Enable Tabs checkbox
            EnableTabsCkB.setSelected(((ClientConfigParameters)param).createParam(75).getBoolValue()); 

            // Hold checkbox
            HoldCkB.setSelected(((ClientConfigParameters)param).createParam(80).getBoolValue()); 

            // Keep checkbox
            KeepCkB.setSelected(((ClientConfigParameters)param).createParam(82).getBoolValue());

            // Notify checkbox
            NotifyCkB.setSelected(((ClientConfigParameters)param).createParam(81).getBoolValue()); 

            // Output group: if any of 73–76 is distributed, the missing ones are marked "1" and
            // each change flags the page modified, so opening the page alone can leave it
            // modified.
            if ( ((ClientConfigParameters)param).isParamDistributed( 73 ) ||
                 ((ClientConfigParameters)param).isParamDistributed( 74 ) ||
                 ((ClientConfigParameters)param).isParamDistributed( 76 ) ||
                 ((ClientConfigParameters)param).isParamDistributed( 75 ) )
            {
                //Continue to set all to 1 then
                if ( !((ClientConfigParameters)param).isParamDistributed( 73 ) )
                {
                    ((ClientConfigParameters)param).setParamDistOptions( 73, "1" );
                    setModified();
                }
                if ( !((ClientConfigParameters)param).isParamDistributed( 74 ) )
                {
                    ((ClientConfigParameters)param).setParamDistOptions( 74, "1" );
                    setModified();
                }
                if ( !((ClientConfigParameters)param).isParamDistributed( 75 ) )
                {
                    ((ClientConfigParameters)param).setParamDistOptions( 75, "1" );
                    setModified();
                }
			    // Parameter 76 follows Enable Tabs instead. Example: with only 76 distributed and
			    // tabs unticked, 73, 74 and 75 are set to "1", 76 is set to "0", and the header is
			    // still ticked.
			    if ( EnableTabsCkB.isSelected() )
				{
					if ( !((ClientConfigParameters)param).isParamDistributed( 76 ) )
					{
						((ClientConfigParameters)param).setParamDistOptions( 76, "1" );
						setModified();
					}				
				}
				else
				{
					if ( ((ClientConfigParameters)param).isParamDistributed( 76 ) )
					{
						((ClientConfigParameters)param).setParamDistOptions( 76, "0" );
						setModified();
					}				
				}
				
                outputSettingsEnabledCkB.setSelected( true );         
            }
            // Banner group over 77–79. EnableBannerCkB gets its selection only here; no widget
            // value is loaded from parameter 77.
            if ( ((ClientConfigParameters)param).isParamDistributed( 78 ) ||
                 ((ClientConfigParameters)param).isParamDistributed( 77 ) ||
                 ((ClientConfigParameters)param).isParamDistributed( 79 ) ) 
            {
                //Continue to set all to 1 then
                if ( !((ClientConfigParameters)param).isParamDistributed( 77 ) )
                {
                    ((ClientConfigParameters)param).setParamDistOptions( 77, "1" );
                    setModified();
                }
                if ( !((ClientConfigParameters)param).isParamDistributed( 78 ) )
                {
                    ((ClientConfigParameters)param).setParamDistOptions( 78, "1" );
                    setModified();
                }
                if ( !((ClientConfigParameters)param).isParamDistributed( 79 ) )
                {
                    ((ClientConfigParameters)param).setParamDistOptions( 79, "1" );
                    setModified();
                }
                EnableBannerCkB.setSelected( true );
            }

            // Other group, same rule over 80, 81 and 82.
            if ( ((ClientConfigParameters)param).isParamDistributed( 80 ) ||
                 ((ClientConfigParameters)param).isParamDistributed( 82 ) ||
                 ((ClientConfigParameters)param).isParamDistributed( 81 ) ) 
            {
                //Continue to set all to 1 then
                if ( !((ClientConfigParameters)param).isParamDistributed( 80 ) )
                {
                    ((ClientConfigParameters)param).setParamDistOptions( 80, "1" );
                    setModified();
                }
                if ( !((ClientConfigParameters)param).isParamDistributed( 82 ) )
                {
                    ((ClientConfigParameters)param).setParamDistOptions( 82, "1" );
                    setModified();
                }
                if ( !((ClientConfigParameters)param).isParamDistributed( 81 ) )
                {
                    ((ClientConfigParameters)param).setParamDistOptions( 81, "1" );
                    setModified();
                }
                otherSettingsEnabledCkB.setSelected( true );
            }                    

        }catch(Exception e){
            // Failures are printed to System.out and otherwise swallowed; the caller is told
            // nothing.
            e.printStackTrace(System.out);
        }finally{    
            // Runs even after an exception, so the enabling matches whatever checkboxes were set
            // and actionPerformed sees readingData false again.
            enableControls();
            readingData = false;
        }
    }

    /**
     * Copies every widget back into its parameter only when canWrite is set, yet always returns
     * true, also when nothing was written. Spinner values go through String.valueOf and checkboxes
     * through setBoolValue; the output and other group headers have no value to save.
     */
    public boolean saveData()
    {
        if(canWrite)
        {
            // First Banner textfield
            ((ClientConfigParameters)param).createParam(78).setValue(FirstBannerTF.getText());
            // Second Banner textfield
            ((ClientConfigParameters)param).createParam(79).setValue(SecondBannerTF.getText());
            // Number of Copies NumberingSpinner
            ((ClientConfigParameters)param).createParam(73).setValue(String.valueOf(NumOfCopiesNS.getValue()));   
            // Number of Spaces NumberingSpinner

            ((ClientConfigParameters)param).createParam(76).setValue(String.valueOf(NumOfSpacesNS.getValue())); 

            // Form Feed checkbox
            ((ClientConfigParameters)param).createParam(74).setBoolValue(FormFeedCkB.isSelected());
            // Enable Tabs checkbox
            ((ClientConfigParameters)param).createParam(75).setBoolValue(EnableTabsCkB.isSelected());
            // Enable Banner checkbox
            ((ClientConfigParameters)param).createParam(77).setBoolValue(EnableBannerCkB.isSelected());            
            // Hold checkbox
            ((ClientConfigParameters)param).createParam(80).setBoolValue(HoldCkB.isSelected());
            // Keep checkbox
            ((ClientConfigParameters)param).createParam(82).setBoolValue(KeepCkB.isSelected());
            // Notify checkbox
            ((ClientConfigParameters)param).createParam(81).setBoolValue(NotifyCkB.isSelected());
        }
        return true;
    }

    /**
     * The same attribute set that checkRights asks rights for.
     */
    public String[] getHandledAttributeNames() {
        return ClientConfig.CLIENT_PARAMETERS_ATTR;
    }

    /**
     * Only activation is passed to the base class. On deactivation the widgets are stored into
     * param by saveData and reloaded from it by readData.
     */
    public void setActive(boolean active)
    {
        if(active)
        {    
            super.setActive(active);
        }
        else
        {
            // form is being set to inActive
            saveData();
            // The reload after saving can itself call setModified when a distribution group is
            // incomplete.
            readData();
        }
    }

    /**
     * Localizes the text from the name key and registers this page as both action and key
     * listener; addTo may be null, and then the caller places the checkbox.
     */
    private JCheckBox newCheckbox(String name, JComponent addTo) 
    {	
        JCheckBox cb = new JCheckBox();
        Loc.setText(cb,ClientConfig.getString(name));
        cb.addActionListener(this);
        cb.addKeyListener(this);
        if (addTo!=null) {
            addTo.add(cb);
        }
        return cb;
    }

    /**
     * Both calls in this class pass null label and addTo, so the wrapper panel p is built but
     * attached nowhere and only the returned field is used.
     */
    private NTextField newTextField(int size, String label, JComponent addTo) 
    {
        NTextField tf = new NTextField(size) {
                // Non-editable fields drop out of focus traversal, so enableControls' setEditable
                // calls also decide whether the banner fields can take focus.
                public boolean isFocusTraversable() {
                    return isEditable();
                }
            };
        tf.addKeyListener(this);

        Container p = new JPanel(new BorderLayout(5,0));
        if (label!=null) {
            JLabel lbl = new JLabel();
            Loc.setText(lbl,tf,ClientConfig.getString(label));
            p.add(lbl,BorderLayout.WEST);
        }
        p.add(tf,BorderLayout.CENTER);
        if (addTo!=null) {
            addTo.add(p);
        }
        return tf;
    }

    /**
     * Writes absolute distribution flags for the group headed by sourcecomp: "1" for each member
     * when its checkbox is ticked and "0" when not; any other source does nothing. Because the
     * flags are absolute, running it twice for one toggle, from actionPerformed and keyReleased,
     * gives the same result.
     */
    private void setDistOptions(Object sourcecomp )
    {
        if ( sourcecomp == outputSettingsEnabledCkB )
        {
            if ( outputSettingsEnabledCkB.isSelected() )
            {
                ((ClientConfigParameters)param).setParamDistOptions( 73, "1" );
                ((ClientConfigParameters)param).setParamDistOptions( 74, "1" );
                ((ClientConfigParameters)param).setParamDistOptions( 75, "1" );
				// When the output group is switched on, 76 is distributed only if Enable Tabs is
				// ticked, matching the rule in readData.
				if ( EnableTabsCkB.isSelected() )
				{
					((ClientConfigParameters)param).setParamDistOptions( 76, "1" );
				}
				else
				{
					((ClientConfigParameters)param).setParamDistOptions( 76, "0" );
				}
            }
            else
            {
                ((ClientConfigParameters)param).setParamDistOptions( 73, "0" );
                ((ClientConfigParameters)param).setParamDistOptions( 74, "0" );
                ((ClientConfigParameters)param).setParamDistOptions( 75, "0" );
                ((ClientConfigParameters)param).setParamDistOptions( 76, "0");


            }
        }
        else if ( sourcecomp == EnableBannerCkB )
        {
            if ( EnableBannerCkB.isSelected() )
            {
                ((ClientConfigParameters)param).setParamDistOptions( 77, "1" );
                ((ClientConfigParameters)param).setParamDistOptions( 78, "1" );
                ((ClientConfigParameters)param).setParamDistOptions( 79, "1" );
            }
            else
            {
                ((ClientConfigParameters)param).setParamDistOptions( 77, "0" );
                ((ClientConfigParameters)param).setParamDistOptions( 78, "0" );
                ((ClientConfigParameters)param).setParamDistOptions( 79, "0" );
            }

        }
        else if ( sourcecomp == otherSettingsEnabledCkB)
        {
            if ( otherSettingsEnabledCkB.isSelected() )
            {
                ((ClientConfigParameters)param).setParamDistOptions( 80, "1" );
                ((ClientConfigParameters)param).setParamDistOptions( 82, "1" );
                ((ClientConfigParameters)param).setParamDistOptions( 81, "1" );
            }
            else
            {
                ((ClientConfigParameters)param).setParamDistOptions( 80, "0" );
                ((ClientConfigParameters)param).setParamDistOptions( 82, "0" );
                ((ClientConfigParameters)param).setParamDistOptions( 81, "0" );
            }
        }
    }

    // ActionListener methods
    public void actionPerformed(ActionEvent e)
    {
        // Handles checkbox clicks and spinner actions alike; only the three group headers change
        // distribution flags.
        Object sourceobj = e.getSource();
		if ( (sourceobj == outputSettingsEnabledCkB) || (sourceobj == EnableBannerCkB) || 
			 (sourceobj == otherSettingsEnabledCkB) )
		{
			setDistOptions( sourceobj );
		}
        // Skipped while readData fills the widgets, but the enabling is recomputed either way.
        if (!readingData) setModified();
        enableControls();
    }

    // KeyListener methods
    public void keyPressed(KeyEvent e)
    {
    }

    public void keyTyped(KeyEvent e)
    {
    }

    /**
     * Any key released on a checkbox or banner field marks the page modified, even one that
     * changed nothing, with no readingData check.
     */
    public void keyReleased(KeyEvent e)
    {
        Object sourceobj = e.getSource();
		if ( (sourceobj == outputSettingsEnabledCkB) || (sourceobj == EnableBannerCkB) ||
			 (sourceobj == otherSettingsEnabledCkB) )
		{
			setDistOptions( sourceobj );
			enableControls();		
		}
        setModified();       
    }

    /**
     * Public, and called from readData as well as from both listeners; it flags this page's snapin
     * as modified in the base class's property book.
     */
    public void setModified()
    {
        super.propertyBook.setModified(true, super.pageSnapin);
    }
}
