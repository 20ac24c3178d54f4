package com.novell.gw.admin.copts;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.gw.admin.widgets.GWDialog;
import com.novell.gw.util.Debug;
import com.novell.utility.localization.Loc;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;

public class EnvDialog extends GWDialog
{
	private ClientOptionsApp optsApp = null;

	private GlueObject glueObj = null;

	private JButton okBtn = null;

	// Panel for the view options: read next, open new view, the allowable
	// read and compose views and disabling the HTML view.
	class ViewsPanel extends JPanel
		implements ActionListener
	{
		// read next
		private JCheckBox readNextCB = null;
		private ToggleObject readNextTO = null;
		// need to know what changed for each option
		private boolean readNextChanged = false;

		// open new view
		private JCheckBox openNewCB = null;
		private ToggleObject openNewTO = null;
		// need to know what changed for each option
		private boolean openNewChanged = false;

		// Allowable Read Views
		private JCheckBox arvTextCB = null;
		private JCheckBox arvHtmlCB = null;
		private ToggleObject arvTO = null;
		private JComponent arvTO_btn = null;
		// need to know what changed for each option
		private boolean arvChanged = false;
		// set default read view
		private JButton arvSetDfltBtn = null;

		// Allowable Compose Views
		private JCheckBox acvTextCB = null;
		private JCheckBox acvHtmlCB = null;
		private ToggleObject acvTO = null;
		private JComponent acvTO_btn = null;
		// need to know what changed for each option
		private boolean acvChanged = false;
		// set default compose view
		private JButton acvSetDfltBtn = null;

		/**
		 * Field initializers run before the constructor body, so the dialogs' radio buttons are
		 * ready when the checkbox labels are chosen.
		 */
		private final DefaultViewDialog dfltReadDlg = new DefaultViewDialog( true, EnvDialog.this,
		  Resource.getString( "osDefaultReadView" ) );
		private final DefaultViewDialog dfltComposeDlg = new DefaultViewDialog( false, EnvDialog.this,
		  Resource.getString( "osDefaultComposeView" ) );

		// Disable Html View stuff
		private JCheckBox disableHtmlViewCB = null;
		private ToggleObject disableHtmlViewTO = null;
		private boolean disableHtmlViewChanged = false;

		/**
		 * glueObj must be set before this panel is built, because its getters are read here.
		 */
		public ViewsPanel()
		{
			super( new GridBagLayout(), true );

			Container ctr = this;
			setBorder( com.novell.gw.util.Misc.EMPTY_BORDER_10 );

			JButton btn = Resource.getUnsizedButton( "RestoreKey" );
			btn.addActionListener( new ActionListener()
				{
					public void actionPerformed( ActionEvent evt )
					{
						restoreDefaultSettings();
					}
				} );

			GridBagConstraints gbc = new GridBagConstraints();
			gbc.anchor = GridBagConstraints.NORTHWEST;
			gbc.fill = GridBagConstraints.HORIZONTAL;
			gbc.weightx = 1.0;
			gbc.weighty = 0.0;
			// The 15-pixel bottom inset separates the stacked groups.
			gbc.insets = new Insets( 0, 0, 15, 0 );

			int ndx = 0;

			// View Options Panel ========================================
			JPanel pnl = com.novell.gw.util.Misc.getVerticalLayoutPanel();
			pnl.setBorder( BorderFactory.createTitledBorder( new EtchedBorder(),
			  Resource.getString( "osViewOptions" ) ) );

			// Read Next checkbox
			final String optRead = Resource.getString( "osReadNext" );
			String optionsForLocking = Resource.getString( "osViewOptions" );
			// The group title, without its hotkey mark, prefixes each option's name passed to the
			// factory.
			String rd = Loc.removeHotChar( optionsForLocking ) + " ";
			readNextCB = NConeFactory.novellJCheckBox( new JCheckBox(),
			  rd + Loc.removeHotChar( optRead ), "" );
			Loc.setText( readNextCB, optRead );
			readNextCB.setSelected( glueObj.getReadNext() != 0 );

			// create locker buttons for read next.
			readNextTO = new ToggleObject( optsApp, readNextCB,
			  glueObj.getReadNextLocked(),
			  glueObj.getReadNextLockEnabled() );

			pnl.add( createButtonPanel( readNextCB, readNextTO.getButton() ) );

			// open new view
			final String optOpenNew = Resource.getString( "osOpenNewView" );
			openNewCB = NConeFactory.novellJCheckBox( new JCheckBox(),
			  rd + Loc.removeHotChar( optOpenNew ), "" );
			Loc.setText( openNewCB, optOpenNew );
			openNewCB.setSelected( glueObj.getNewViewAfterSend() != 0 );

			openNewTO = new ToggleObject( optsApp, openNewCB,
			  glueObj.getNewViewAfterSendLocked(),
			  glueObj.getNewViewAfterSendLockEnabled() );

			pnl.add( createButtonPanel( openNewCB, openNewTO.getButton() ) );

			addGBC( gbc, ctr, pnl, 0, ndx++, 1, 1 );

			// Allowable Read Views Panel ========================================
			pnl = new JPanel( new GridBagLayout(), true );
			GridBagConstraints gbc_pnl = new GridBagConstraints();
			gbc_pnl.anchor = GridBagConstraints.NORTHWEST;
			gbc_pnl.fill = GridBagConstraints.HORIZONTAL;
			gbc_pnl.weightx = 1.0;
			gbc_pnl.weighty = 0.0;
			gbc_pnl.insets = new Insets( 0, 0, 0, 0 );

			int pndx = 0;
			pnl.setBorder( BorderFactory.createTitledBorder( new EtchedBorder(),
			  Resource.getString( "osAllowableReadViews" ) ) );

			// Which label key is used depends on the current default view, since the label text
			// names the default.
			if ( dfltReadDlg.rcvTextRB.isSelected() )
			{
				arvTextCB = Resource.getCheckBox( "osReadPlainText_Default" );
				arvHtmlCB = Resource.getCheckBox( "osReadHTML" );
			}
			else
			{
				arvTextCB = Resource.getCheckBox( "osReadPlainText" );
				arvHtmlCB = Resource.getCheckBox( "osReadHTML_Default" );
			}

			arvSetDfltBtn = Resource.getUnsizedButton( "ReadSetDefaultKey" );
			arvSetDfltBtn.addActionListener( new ActionListener()
				{
					public void actionPerformed( ActionEvent evt )
					{
						// The lock state and default view are read from the dialog after show
						// returns.
						dfltReadDlg.show();
						switch ( dfltReadDlg.getAnythingLocked() )
						{
							case 1:
								arvTextCB.setSelected( true );
								arvTextCB.setEnabled( false );
								break;

							case 2:
								arvHtmlCB.setSelected( true );
								arvHtmlCB.setEnabled( false );
								break;
						}
						// Update checkboxes to show the default view
						int mask = 1;
						if ( dfltReadDlg.rcvHtmlRB.isSelected() )
							mask = 2;
						setDefaultReadCheckbox( mask );
					}
				} );

			// Bit 1 checks the text box and bit 2 the HTML box. A value of 3 checks both.
			final int dfltReadView = glueObj.getAllowableReadView();
			arvTextCB.setSelected( ( dfltReadView & 1 ) != 0 );
			arvHtmlCB.setSelected( ( dfltReadView & 2 ) != 0 );

			arvTO = new ToggleObject( optsApp, new JComponent[]
				{ arvTextCB, arvHtmlCB }, glueObj.getAllowableReadViewLocked(),
			  glueObj.getAllowableReadViewLockEnabled(), 1 );
			arvTO_btn = arvTO.getButtonObj();

			addGBC( gbc_pnl, pnl,
			  createButtonPanel( arvTextCB, arvTO_btn ), 0, pndx++, 1, 1 );
			addGBC( gbc_pnl, pnl,
			  createButtonPanel( arvHtmlCB, null ), 0, pndx++, 1, 1 );

			// Set Default button
			gbc_pnl.fill = GridBagConstraints.NONE;
			gbc_pnl.insets = new Insets( 0, 4, 5, 0 );
			addGBC( gbc_pnl, pnl, arvSetDfltBtn, 0, pndx++, 1, 1 );

			addGBC( gbc, ctr, pnl, 0, ndx++, 1, 1 );

			// Allowable Compose Views Panel ====================================
			pnl = new JPanel( new GridBagLayout(), true );
			GridBagConstraints gbc_cmpnl = new GridBagConstraints();
			gbc_cmpnl.anchor = GridBagConstraints.NORTHWEST;
			gbc_cmpnl.fill = GridBagConstraints.HORIZONTAL;
			gbc_cmpnl.weightx = 1.0;
			gbc_cmpnl.weighty = 0.0;
			gbc_cmpnl.insets = new Insets( 0, 0, 0, 0 );

			int cndx = 0;
			pnl.setBorder( BorderFactory.createTitledBorder( new EtchedBorder(),
			  Resource.getString( "osAllowableComposeViews" ) ) );

			if ( dfltComposeDlg.rcvTextRB.isSelected() )
			{
				acvTextCB = Resource.getCheckBox( "osComposePlainText_Default" );
				acvHtmlCB = Resource.getCheckBox( "osComposeHTML" );
			}
			else
			{
				acvTextCB = Resource.getCheckBox( "osComposePlainText" );
				acvHtmlCB = Resource.getCheckBox( "osComposeHTML_Default" );
			}

			acvSetDfltBtn = Resource.getUnsizedButton( "ComposeSetDefaultKey" );
			acvSetDfltBtn.addActionListener( new ActionListener()
				{
					public void actionPerformed( ActionEvent evt )
					{
						dfltComposeDlg.show();
						switch ( dfltComposeDlg.getAnythingLocked() )
						{
							case 1:
								acvTextCB.setSelected( true );
								acvTextCB.setEnabled( false );
								break;

							case 2:
								acvHtmlCB.setSelected( true );
								acvHtmlCB.setEnabled( false );
								break;
						}
						// Update checkboxes to show the default view
						int mask = 1;
						if ( dfltComposeDlg.rcvHtmlRB.isSelected() )
							mask = 2;
						setDefaultComposeCheckbox( mask );
					}
				} );

			// Same bit layout as the read views.
			final int dfltWriteView = glueObj.getAllowableComposeView();
			acvTextCB.setSelected( ( dfltWriteView & 1 ) != 0 );
			acvHtmlCB.setSelected( ( dfltWriteView & 2 ) != 0 );

			acvTO = new ToggleObject( optsApp, new JComponent[]
				{ acvTextCB, acvHtmlCB }, glueObj.getAllowableComposeViewLocked(),
			  glueObj.getAllowableComposeViewLockEnabled(), 1 );
			acvTO_btn = acvTO.getButtonObj();
			addGBC( gbc_cmpnl, pnl,
			  createButtonPanel( acvTextCB, acvTO_btn ), 0, cndx++, 1, 1 );

			addGBC( gbc_cmpnl, pnl,
			  createButtonPanel( acvHtmlCB, null ), 0, cndx++, 1, 1 );

			// Set Default button
			gbc_cmpnl.fill = GridBagConstraints.NONE;
			gbc_cmpnl.insets = new Insets( 0, 4, 5, 0 );
			addGBC( gbc_cmpnl, pnl, acvSetDfltBtn, 0, cndx++, 1, 1 );

			addGBC( gbc, ctr, pnl, 0, ndx++, 1, 1 );

			// Disable HTML View
			disableHtmlViewCB = Resource.getCheckBox( "osDisableHtmlView" );
			disableHtmlViewCB.setSelected( glueObj.getDisableHtmlView() != 0 );

			disableHtmlViewTO = new ToggleObject( optsApp, disableHtmlViewCB,
			  glueObj.getDisableHtmlViewLocked(),
			  glueObj.getDisableHtmlViewLockEnabled() );

			pnl = createButtonPanel( disableHtmlViewCB,
			  disableHtmlViewTO.getButton() );
			pnl.setBorder( new EmptyBorder( 0, 5, 0, 6 ) );
			addGBC( gbc, ctr, pnl, 0, ndx++, 1, 1 );

			// Restore
			gbc.fill = GridBagConstraints.NONE;
			addGBC( gbc, ctr, btn, 0, ndx++, 1, 1 );

			// glue
			gbc.weightx = 1.0;
			// Only the glue row has vertical weight, so it takes the extra height and the groups
			// stay at the top.
			gbc.weighty = 1.0;
			addGBC( gbc, ctr, Box.createVerticalGlue(), 0, ndx++, 0, 0 );

			readNextCB.addActionListener( this );
			readNextTO.getButton().addActionListener( this );

			openNewCB.addActionListener( this );
			openNewTO.getButton().addActionListener( this );

			arvTextCB.addActionListener( this );
			arvHtmlCB.addActionListener( this );
			// The panel's listener is put ahead of the toggle object's own listener, in a fixed
			// order, so that setupPanel always reads the lock state at the same point relative to
			// the toggle's change.
			if ( arvTO_btn instanceof JButton )
			{
				( (JButton) arvTO_btn ).removeActionListener( arvTO );
				( (JButton) arvTO_btn ).addActionListener( this );
				( (JButton) arvTO_btn ).addActionListener( arvTO );
			}

			acvTextCB.addActionListener( this );
			acvHtmlCB.addActionListener( this );
			// Same listener ordering as for the read-view lock button, for the compose views.
			if ( acvTO_btn instanceof JButton )
			{
				( (JButton) acvTO_btn ).removeActionListener( acvTO );
				( (JButton) acvTO_btn ).addActionListener( this );
				( (JButton) acvTO_btn ).addActionListener( acvTO );
			}

			disableHtmlViewCB.addActionListener( this );
			disableHtmlViewTO.getButton().addActionListener( this );
		}

		/**
		 * Bit 1 is plain text and bit 2 is HTML, so the result is 0 to 3. For example, both boxes
		 * checked gives 3.
		 */
		private int getReadMaskValues()
		{
			int values = 0;
			if ( arvTextCB.isSelected() )
				++values;
			if ( arvHtmlCB.isSelected() )
				values += 2;

			return values;
		}

		private int getComposeMaskValues()
		{
			int values = 0;
			if ( acvTextCB.isSelected() )
				++values;
			if ( acvHtmlCB.isSelected() )
				values += 2;

			return values;
		}

		/**
		 * Keeps the older DisableHtmlView setting in step with the allowable views. Only when both
		 * the read and compose masks are exactly 1 (text only) is HTML disabled. Any other mix
		 * writes -2 and unlocks it.
		 */
		private void doBackwardCompatibility()
		{
			int arValues = getReadMaskValues();
			int acValues = getComposeMaskValues();

			// Check if user unselected the Html views.  If so set the DisableHtmlView mask
			// bit.  Otherwise, clear it.
			if ( arValues != 1 ||
			  acValues != 1 )
			{
				glueObj.setDisableHtmlView( -2 );
				glueObj.setDisableHtmlViewLocked( false );
			}
			else // if only the text view is selected, then disable html view
			{
				glueObj.setDisableHtmlView( 1 );
				boolean read = arvTO.isButtonLocked();
				boolean compose = acvTO.isButtonLocked();
				// The disable flag is locked only when both allowable-view toggles are locked.
				// Otherwise the locked state is left as it was.
				if ( read && compose )
					glueObj.setDisableHtmlViewLocked( true );
			}
		}
		/**
		 * A value of 1 moves the "default" label to the text box. Any other value moves it to the
		 * HTML box.
		 */
		private void setDefaultReadCheckbox( int value )
		{
			final String text, html;
			if ( value == 1 )
			{
				text = Resource.getString( "osReadPlainText_Default" );
				html = Resource.getString( "osReadHTML" );
			}
			else
			{
				text = Resource.getString( "osReadPlainText" );
				html = Resource.getString( "osReadHTML_Default" );
			}

			Loc.setText( arvTextCB, text );
			Loc.setText( arvHtmlCB, html );
		}
		private void setDefaultComposeCheckbox( int value )
		{
			final String text, html;
			if ( value == 1 )
			{
				text = Resource.getString( "osComposePlainText_Default" );
				html = Resource.getString( "osComposeHTML" );
			}
			else
			{
				text = Resource.getString( "osComposePlainText" );
				html = Resource.getString( "osComposeHTML_Default" );
			}

			Loc.setText( acvTextCB, text );
			Loc.setText( acvHtmlCB, html );
		}
		// tabIndex: 1 sets up the compose views, anything else the read views
		private void setupPanel( int tabIndex )
		{
			JCheckBox textCB = null;
			JCheckBox htmlCB = null;
			ToggleObject tgl_obj = null;
			JButton dflt_btn = null;
			DefaultViewDialog dlg = null;

			// mask values are unknown until the tab is known
			int bitMaskValues = -1;

			switch ( tabIndex )
			{
				case 1:
					textCB = acvTextCB;
					htmlCB = acvHtmlCB;
					dflt_btn = acvSetDfltBtn;
					tgl_obj = acvTO;
					bitMaskValues = getComposeMaskValues();
					dlg = dfltComposeDlg;
					break;

				default:
					textCB = arvTextCB;
					htmlCB = arvHtmlCB;
					dflt_btn = arvSetDfltBtn;
					tgl_obj = arvTO;
					bitMaskValues = getReadMaskValues();
					dlg = dfltReadDlg;
					break;
			}

			// An empty set of allowable views is never left on screen. Both boxes are checked
			// again instead.
			if ( bitMaskValues == 0 )
			{ // Neither view is selected: re-activate both checkboxes and the Default button.
				textCB.removeActionListener( this );
				htmlCB.removeActionListener( this );
				textCB.setSelected( true );
				htmlCB.setSelected( true );
				dflt_btn.setEnabled( true );
				textCB.addActionListener( this );
				htmlCB.addActionListener( this );
				return;
			}

			// check if the allowable view buttons are locked
			if ( tgl_obj.isButtonLocked() )
			{
				dflt_btn.setEnabled( false );
				return;
			}

			// check if selecting default view has been locked
			switch ( dlg.getAnythingLocked() )
			{
				case 1:
					if ( !textCB.isSelected() )
						textCB.setSelected( true );
					textCB.setEnabled( false );
					return;

				case 2:
					if ( !htmlCB.isSelected() )
						htmlCB.setSelected( true );
					htmlCB.setEnabled( false );
					return;
			}

			// nothing is locked, set up the default
			textCB.setEnabled( true );
			htmlCB.setEnabled( true );
			dflt_btn.setEnabled( true );
			// With only one view allowed, that view must be the default. So the dialog's radio
			// button is forced to it and the Set Default button is turned off. With both allowed
			// (3), the button stays on.
			switch ( bitMaskValues )
			{
				case 1:
					dflt_btn.setEnabled( false );
					dlg.rcvTextRB.setSelected( true );
					if ( tabIndex == 0 )
						setDefaultReadCheckbox( bitMaskValues );
					else
						setDefaultComposeCheckbox( bitMaskValues );
					break;

				case 2:
					dflt_btn.setEnabled( false );
					dlg.rcvHtmlRB.setSelected( true );
					if ( tabIndex == 0 )
						setDefaultReadCheckbox( bitMaskValues );
					else
						setDefaultComposeCheckbox( bitMaskValues );
					break;
			}
		}
		/**
		 * Only groups whose flag was set by actionPerformed are written. The flags are never
		 * cleared here.
		 */
		private void setValues()
		{
			boolean needBackwardCompatibility = false;

			if ( readNextChanged )
			{
				glueObj.setReadNext( readNextCB.isSelected() ? 1 : 0 );
				glueObj.setReadNextLocked( readNextTO.isButtonLocked() );
			}

			if ( openNewChanged )
			{
				glueObj.setNewViewAfterSend( openNewCB.isSelected() ? 1 : 0 );
				glueObj.setNewViewAfterSendLocked( openNewTO.isButtonLocked() );
			}

			if ( arvChanged )
			{
				int values = getReadMaskValues();
				// An empty mask is stored as 1, text only, so at least one view is always allowed.
				if ( values == 0 )
					values = 1;
				glueObj.setAllowableReadView( values );
				glueObj.setAllowableReadViewLocked( arvTO.isButtonLocked() );
				needBackwardCompatibility = true;
			}

			if ( acvChanged )
			{
				int values = getComposeMaskValues();
				if ( values == 0 )
					values = 1;
				glueObj.setAllowableComposeView( values );
				glueObj.setAllowableComposeViewLocked( acvTO.isButtonLocked() );
				needBackwardCompatibility = true;
			}

			// This runs after both masks are written and before the explicit checkbox below. A
			// change to the Disable HTML View box therefore overrides the value derived here.
			if ( needBackwardCompatibility )
				doBackwardCompatibility();

			if ( disableHtmlViewChanged )
			{
				glueObj.setDisableHtmlView( disableHtmlViewCB.isSelected() ? 1 : 0 );
				glueObj.setDisableHtmlViewLocked( disableHtmlViewTO.isButtonLocked() );
			}
		}

		private void restoreDefaultSettings()
		{
			// Reset all view settings (-2)
			glueObj.setReadNext( -2 );
			glueObj.setNewViewAfterSend( -2 );

			glueObj.setDisableHtmlView( -2 );

			glueObj.setAllowableReadView( -2 );
			glueObj.setAllowableComposeView( -2 );

			glueObj.setDefaultReadView( -2 );
			glueObj.setDefaultComposeView( -2 );

			// Disable all controls in this tab, then enable the OK button.
			Misc.disableEntireContainer( this );
			okBtn.setEnabled( true );
		}

		/** Records which option changed and enables the OK button. */
		public void actionPerformed( ActionEvent evt )
		{
			Object obj = evt.getSource();
			int whichView = 0;

			// figure out what event occurred
			if ( ( obj == readNextCB ) || ( obj == readNextTO.getButton() ) )
			{
				readNextChanged = true;
			}
			else if ( ( obj == openNewCB ) || ( obj == openNewTO.getButton() )
			)
			{
				openNewChanged = true;
			}
			else if ( ( obj == arvTextCB ) || ( obj == arvHtmlCB ) || ( obj == arvTO_btn ) )
			{
				arvChanged = true;
				whichView = 0;
				setupPanel( whichView );
			}
			else if ( ( obj == acvTextCB ) || ( obj == acvHtmlCB ) || ( obj == acvTO_btn ) )
			{
				acvChanged = true;
				whichView = 1;
				setupPanel( whichView );
			}
			else if ( ( obj == disableHtmlViewCB ) || ( obj == disableHtmlViewTO.getButton() ) )
			{
				disableHtmlViewChanged = true;
			}
			else
				Debug.traceDlg ( "ViewsPanel:Not accounted for obj= " + obj );

			// did something. Enable OK...
			okBtn.setEnabled( true );
		}

	}

}
