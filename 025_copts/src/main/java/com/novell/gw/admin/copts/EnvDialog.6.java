package com.novell.gw.admin.copts;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.gw.admin.config.Resource2;
import com.novell.gw.admin.widgets.EditField;
import com.novell.gw.admin.widgets.GWDialog;
import com.novell.gw.admin.widgets.GWTextField;
import com.novell.gw.directory.FDocConst;
import com.novell.gw.util.Debug;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class EnvDialog extends GWDialog {

	private ClientOptionsApp optsApp=null;
	private GlueObject glueObj=null;

	private JButton okBtn=null;
	
	/**
	 * Tab panel for the Teaming settings: an enable checkbox, a URL field and a port counter, each
	 * paired with a lock toggle. Any user edit marks the panel changed and enables the dialog's OK
	 * button.
	 */
	class TeamingPanel extends JPanel implements ActionListener, DocumentListener
	{
		private static final long	serialVersionUID	= 1L;

		private JCheckBox		enableTeamingCB		= null;
		private ToggleObject	enableTeamingTO		= null;
		private JComponent		enableTeamingTO_btn	= null;
		private boolean			teamingChanged		= false;

		private final JLabel	teamingURLLabel;
		
		private EditField		teamingURLTF		= null;
		private ToggleObject	teamingURLTO		= null;
		private JComponent		teamingURLTO_btn	= null;
		private JLabel			teamingURLExampleLabel;

		private JLabel		teamingPortLabel	= null;
		private CounterPanel	teamingPortCP		= null;
		private GWTextField		teamingPortTF		= null;
		private ToggleObject	teamingPortTO		= null;
		private JComponent		teamingPortTO_btn	= null;
		
		// Set once the user has been warned about http instead of https
		private boolean teamingURLFormatWarned = false;
		
		/**
		 * Reads every initial value from the outer glueObj and passes the outer optsApp to the
		 * toggles, so both must be set before this panel is built.
		 */
		public TeamingPanel() {
			
			// panel 1
			enableTeamingCB = Resource.getCheckBox("osEnableTeaming");
			enableTeamingCB.setMargin(new Insets(0,0,0,0));
			// Any nonzero stored value counts as enabled.
			enableTeamingCB.setSelected(glueObj.getTeamingEnabled() != 0);
			enableTeamingTO = new ToggleObject(optsApp, enableTeamingCB, glueObj.getTeamingEnabledLocked(), glueObj.getTeamingEnabledLockEnabled(), 1);
			enableTeamingTO_btn = enableTeamingTO.getButtonObj();

			setLayout(new GridBagLayout());
			setBorder(Misc.EMPTY_BORDER_10);
			int row=0;
			
			JPanel pnl1=Misc.setHorizontalButtonPair(enableTeamingCB, enableTeamingTO_btn, 0, 0);
	        pnl1.setBorder(new EmptyBorder(0, 0, 0, 0));
			GridBagConstraints gbc=new GridBagConstraints();
			gbc.anchor=GridBagConstraints.WEST;
			gbc.fill=GridBagConstraints.HORIZONTAL;
			gbc.gridy=row++;
			gbc.weightx=1;
			add(pnl1, gbc);
			
			// panel 2
			JPanel pnl2=new JPanel();
			pnl2.setLayout(new GridBagLayout());
			pnl2.setBorder(new EmptyBorder(0, 0, 0, 0));
			teamingURLTF=new EditField();
			// The URL field accepts only DNS characters and no whitespace.
			teamingURLTF.setValidChars(FDocConst.validDNSChars);
			teamingURLTF.setAllowWhiteSpaces(false);
			teamingURLTF.setText(glueObj.getTeamingURL());
			String keyName="osTeamingURL";
			String name=Loc.removeHotChar(Resource.getString(keyName));
			NConeFactory.novellJTextField(teamingURLTF, name + " " + teamingURLTF.getText(), "");
			teamingURLTO = new ToggleObject(optsApp, teamingURLTF, glueObj.getTeamingURLLocked(), glueObj.getTeamingURLLockEnabled());
			teamingURLTO_btn = teamingURLTO.getButtonObj();
			teamingURLLabel=Resource.getLabel(keyName, teamingURLTF);
			gbc=new GridBagConstraints();
			gbc.anchor=GridBagConstraints.WEST;
			pnl2.add(teamingURLLabel, gbc);
			JPanel pnl=Misc.setHorizontalButtonPair(teamingURLTF, teamingURLTO_btn, 0, 0);
	        pnl.setBorder(new EmptyBorder(0, 10, 0, 0));
			gbc=new GridBagConstraints();
			gbc.anchor=GridBagConstraints.WEST;
			gbc.fill=GridBagConstraints.HORIZONTAL;
			gbc.weightx=1.0;
			gbc.gridx = 1;
			pnl2.add(pnl, gbc);
			
			// panel 3
			String teamingPort=glueObj.getTeamingPort();
			// A missing or empty stored port starts the counter at 80. A non-numeric stored value
			// makes the Integer constructor throw NumberFormatException.
			if(teamingPort==null || teamingPort.length()==0) teamingPort=new String("80");
			Integer tp=new Integer(teamingPort);
			teamingPortCP = new CounterPanel("", "", 0, 9999, tp.intValue());
			teamingPortTF=teamingPortCP.getIncrementBox().getTextField();
			String sMax=Integer.toString(9999);
			// Allows one character more than the largest value: "9999" gives a limit of 5.
			teamingPortTF.setMaxLength(sMax.length()+1);
			NConeFactory.novellJTextField(teamingPortTF, Loc.removeHotChar(Resource.getString("osTeamingPort")), "");
			keyName="osTeamingPort";
			Loc.removeHotChar(Resource.getString(keyName));
			teamingPortTO=new ToggleObject(optsApp, teamingPortTF, glueObj.getTeamingPortLocked(), glueObj.getTeamingPortLockEnabled());
			teamingPortTO_btn=teamingPortTO.getButtonObj();
			teamingPortLabel=Resource.getLabel(keyName, teamingPortTF);
			gbc=new GridBagConstraints();
			gbc.anchor=GridBagConstraints.WEST;
			gbc.gridy=2;
			pnl=Misc.setHorizontalButtonPair(teamingPortCP, teamingPortTO_btn, 0, 0);
			pnl.setBorder(new EmptyBorder(0, 7, 0, 0));
			gbc=new GridBagConstraints();
			gbc.anchor=GridBagConstraints.WEST;
			gbc.fill=GridBagConstraints.HORIZONTAL;
			gbc.weightx=1.0;
			gbc.gridx = 1;
			gbc.gridy=2;

			// assemble main panel
			gbc=new GridBagConstraints();
			gbc.anchor=GridBagConstraints.WEST;
			gbc.fill=GridBagConstraints.HORIZONTAL;
			gbc.gridy=row++;
			gbc.weightx=1.0;
			gbc.insets=new Insets(0, 20, 0, 0);
			add(pnl2, gbc);
			
			// URL Format example
			teamingURLExampleLabel = Resource.getLabel("osTeamingURLExample");
			gbc=new GridBagConstraints();
			gbc.anchor=GridBagConstraints.WEST;
			gbc.gridy=row++;
			gbc.insets=new Insets(0, 35, 0, 0);
			add(teamingURLExampleLabel, gbc);
			
			// Restore defaults button
			JButton b=Resource.getUnsizedButton("RestoreKey");
			b.addActionListener(new ActionListener(){
				public void actionPerformed(ActionEvent e){
					restoreDefaultSettings();
				}
			});

			gbc=new GridBagConstraints();
			gbc.anchor=GridBagConstraints.NORTHWEST;
			gbc.gridy=row++;
			gbc.insets=new Insets(10, 0, 0, 0);
			gbc.weighty=1.0;
			add(b, gbc);
			
			// update components' state
			boolean state=enableTeamingCB.isSelected();
			teamingURLLabel.setEnabled(state);
			teamingURLTF.setEnabled(state);
			teamingURLTO_btn.setEnabled(state);
			teamingURLExampleLabel.setEnabled(state);

			// event handlers
			enableTeamingCB.addActionListener(this);
			// Lock toggles that are not JButtons get no listener, so they never mark the panel
			// changed.
			if(enableTeamingTO_btn instanceof JButton) ((JButton)enableTeamingTO_btn).addActionListener(this);
			teamingURLTF.getDocument().addDocumentListener(this);
			if(teamingURLTO_btn instanceof JButton) ((JButton)teamingURLTO_btn).addActionListener(this);
			teamingPortCP.addActionListener(this);
		}
		
		/**
		 * Writes nothing unless some event set teamingChanged. After any change, all three values
		 * and their lock states are written together.
		 */
		private void setValues()
		{
			if (teamingChanged) 
			{
				glueObj.setTeamingEnabled(enableTeamingCB.isSelected() ? 1:0);
				glueObj.setTeamingEnabledLocked(enableTeamingTO.isButtonLocked());
				glueObj.setTeamingURL(teamingURLTF.getText());
				glueObj.setTeamingURLLocked(teamingURLTO.isButtonLocked());
				glueObj.setTeamingPort(teamingPortTF.getText());
				glueObj.setTeamingPortLocked(teamingPortTO.isButtonLocked());
			}
		}

		/**
		 * Writes defaults straight into glueObj, bypassing the controls.
		 */
		private void restoreDefaultSettings()
		{
			// Teaming Enabled
			glueObj.setTeamingEnabled(-2);
			// Teaming URL
			glueObj.setTeamingURL(null);
			// Teaming Port
			glueObj.setTeamingPort(null);
			// The controls still show the old values, so the whole panel is disabled. OK stays
			// enabled so the restored defaults can be committed.
			Misc.disableEntireContainer(this);
			okBtn.setEnabled(true);
		}

		/* ActionListener */

		public void actionPerformed(ActionEvent e)
		{
			updateChangeVars(e.getSource());
		}

		// DocumentListener
		
		public void insertUpdate(DocumentEvent e) 
		{
			updateChangeVars(e.getDocument());
		}
		
		public void removeUpdate(DocumentEvent e) 
		{
			updateChangeVars(e.getDocument());
		}
		
		public void changedUpdate(DocumentEvent e) 
		{
			updateChangeVars(e.getDocument());
		}
		
		/**
		 * Shared by the action and document listeners. Sets the changed flag, re-syncs the URL
		 * controls with the checkbox, and enables OK on every call, even for an unrecognised
		 * source.
		 */
		private void updateChangeVars(Object obj)
		{
			if (obj == enableTeamingCB || obj == enableTeamingTO_btn || 
				obj == teamingURLTO_btn ||
				obj == teamingPortTF.getDocument() || obj == teamingPortTO_btn || obj == teamingPortCP)
			{
				teamingChanged = true;
			}
			else if (obj == teamingURLTF.getDocument())
			{
				teamingChanged = true;
				String enteredURL = teamingURLTF.getText();
				// Warns about plain http, not https. The text must be longer than 4 characters, so
				// "http:" triggers it but "http" alone does not. Any "https" prefix is excluded.
				if ( enteredURL != null
						&& enteredURL.length() > 4
						&& enteredURL.startsWith("http")
						&& ! enteredURL.startsWith("https")
						&& ! teamingURLFormatWarned)
				{
					// The flag is set before the message box opens, so later keystrokes never
					// raise it again for this panel.
					teamingURLFormatWarned = true;
					new NMsgBox(this, 
							Resource2.getString("GWAdmin"), 
							Resource.getString("osTeamingURLRecommendSecure"), 
							1).launch();
				}
			}
			else
				Debug.traceDlg("TeamingPanel:Not accounted for obj= " + obj);
			
			boolean state=enableTeamingCB.isSelected();
			teamingURLLabel.setEnabled(state);
			teamingURLTF.setEnabled(state);
			teamingURLTO_btn.setEnabled(state);
			teamingURLExampleLabel.setEnabled(state);

			okBtn.setEnabled(true);
		}
	}//end class TeamingPanel
	
}//end class EnvDialog
