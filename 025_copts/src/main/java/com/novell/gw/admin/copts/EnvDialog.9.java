package com.novell.gw.admin.copts;
import com.novell.gw.admin.widgets.GWComboBox;
import com.novell.gw.admin.widgets.GWDialog;
import com.novell.gw.util.Debug;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class EnvDialog extends GWDialog
{
	/**
	 * Zero margins keep the check boxes tight so the rows line up with the lock buttons beside
	 * them.
	 */
	private static final Insets CHECK_INSETS = new Insets( 0, 0, 0, 0 );
	
	private ClientOptionsApp optsApp = null;
	private GlueObject glueObj = null;
	private JButton okBtn = null;
	
	class AppearancePanel extends JPanel implements ActionListener, ItemListener
	{
		private final String schDefaultStr = Resource.getString( "osSchemeDefault" );
		private final String schGw65Str = Resource.getString( "osSchemeGW65" );
		private final String schSimpleStr = Resource.getString( "osSchemeSimple" );

		private final String[] colorsStr =
		{
				Resource.getString( "osColorBlue" ),
				Resource.getString( "osColorOGreen" ),
				Resource.getString( "osColorSilver" ),
				Resource.getString( "osColorLTBlue" ),
				Resource.getString( "osColorLTGreen" ),
				Resource.getString( "osColorLTSilver" )
		};
		
		private final GWComboBox schemesCombo;
				
		private GWComboBox colorsCombo;
		
		private JCheckBox showMainMenuCB = null;
		private ToggleObject showMainMenuTO = null;
		private JComponent showMainMenuTOBtn = null;
		private boolean showMainMenuChanged = false;

		private JCheckBox showNavBarCB = null;
		private ToggleObject showNavBarTO = null;
		private JComponent showNavBarTOBtn = null;
		private boolean showNavBarChanged = false;

		private JCheckBox showMainToolbarCB = null;
		private ToggleObject showMainToolbarTO = null;
		private JComponent showMainToolbarTOBtn = null;
		private boolean showMainToolbarChanged = false;

		private ControlCheckBox useGWColorsCCB = null;
		private ToggleObject useGWColorsTO = null;
		private JComponent useGWColorsTOBtn = null;
		private boolean useGWColorsChanged = false;

		private ControlCheckBox showFolderTreeCCB = null;
		private ToggleObject showFolderTreeTO = null;
		private JComponent showFolderTreeTOBtn = null;
		private boolean showFolderTreeChanged = false;
		private JCheckBox folderTreeTypeCB = null;
		private boolean folderTreeTypeChanged = false;
		
		private ControlCheckBox showQVCCB = null;
		private ToggleObject showQVTO = null;
		private JComponent showQVTOBtn = null;
		private boolean showQVChanged = false;
		
		private JCheckBox folderListSimple = null;
		private JCheckBox folderListFull = null;
		private JCheckBox folderListFavorites = null;
		
		private JRadioButton qvPosRight = null;
		private JRadioButton qvPosBottom = null;

		private boolean updatingSchemes = false;

		private void updateScheme()
		{
			// Each setSelected below that changes a box's state fires itemStateChanged on this
			// panel. That marks the matching group changed and enables OK. This flag keeps those
			// nested events from starting another scheme pass while one is being applied.
			if( !updatingSchemes )
			{
				updatingSchemes = true;

				String sel = (String)schemesCombo.getSelectedItem();
				
				// A selection matching none of the three names leaves every box as it is.
				if( sel.equals( schDefaultStr ) )
				{
					showMainMenuCB.setSelected( true );
					showNavBarCB.setSelected( true );
					showMainToolbarCB.setSelected( true );
					useGWColorsCCB.setSelected( true );
					showFolderTreeCCB.setSelected( true );
					folderListFavorites.setSelected( true );
					folderListSimple.setSelected( true );
					folderListFull.setSelected( true );
					qvPosBottom.setSelected( true );
				}
				else if( sel.equals( schGw65Str ) )
				{
					showMainMenuCB.setSelected( true );
					showNavBarCB.setSelected( false );
					showMainToolbarCB.setSelected( true );
					useGWColorsCCB.setSelected( false );
					showFolderTreeCCB.setSelected( true );
					folderListFavorites.setSelected( false );
					folderListFull.setSelected( true );
					qvPosBottom.setSelected( true );
				}
				else if( sel.equals( schSimpleStr ) )
				{
					showMainMenuCB.setSelected( false );
					showNavBarCB.setSelected( true );
					showMainToolbarCB.setSelected( false );
					useGWColorsCCB.setSelected( true );
					showFolderTreeCCB.setSelected( true );
					folderListSimple.setSelected( true );
					folderListFull.setSelected( false );
					folderListFavorites.setSelected( false );
					qvPosRight.setSelected( true );
				}

				updatingSchemes = false;
			}
		}

		private JPanel buildLeftPanel()
		{
			int y = 0;
			JPanel panel = new JPanel();
			panel.setLayout( new GridBagLayout() );

			// Show main menu bar

			showMainMenuCB = new JCheckBox( Resource.getString( "osShowMainMenu" ) );
			showMainMenuCB.setMargin( CHECK_INSETS );
			// The glue stores flags as ints; any nonzero value counts as on, and setValues writes
			// 1 or 0.
			showMainMenuCB.setSelected( EnvDialog.this.glueObj.getShowMainMenu() != 0 );

			showMainMenuTO = new ToggleObject( EnvDialog.this.optsApp, showMainMenuCB,
				EnvDialog.this.glueObj.getShowMainMenuLocked(),
				EnvDialog.this.glueObj.getShowMainMenuLockEnabled() );
			showMainMenuTOBtn = showMainMenuTO.getButton();
			
			JPanel navItem = createButtonPanel( showMainMenuCB, showMainMenuTOBtn );

			GridBagConstraints cons = new GridBagConstraints();
			cons.fill = GridBagConstraints.HORIZONTAL;
			cons.gridy = y++;
			// Only the first row carries horizontal weight. GridBagLayout sizes the single column
			// from it, so the remaining filled rows stretch to the same width.
			cons.weightx = 1.0;
			panel.add( navItem, cons );

			// Show nav bar

			showNavBarCB = new JCheckBox( Resource.getString( "osShowNavBar" ) );
			showNavBarCB.setMargin( CHECK_INSETS );
			showNavBarCB.setSelected( EnvDialog.this.glueObj.getShowNavBar() != 0 );

			showNavBarTO = new ToggleObject( EnvDialog.this.optsApp, showNavBarCB,
				EnvDialog.this.glueObj.getShowNavBarLocked(),
				EnvDialog.this.glueObj.getShowNavBarLockEnabled() );
			showNavBarTOBtn = showNavBarTO.getButton();

			navItem = createButtonPanel( showNavBarCB, showNavBarTOBtn );

			cons = new GridBagConstraints();
			cons.fill = GridBagConstraints.HORIZONTAL;
			cons.gridy = y++;
			panel.add( navItem, cons );
			
			// Show main toolbar
			
			showMainToolbarCB = new JCheckBox( Resource.getString( "osShowToolbar" ) );
			showMainToolbarCB.setMargin( CHECK_INSETS );
			showMainToolbarCB.setSelected( EnvDialog.this.glueObj.getShowMainToolbar() != 0 );

			showMainToolbarTO = new ToggleObject( EnvDialog.this.optsApp, showMainToolbarCB,
				EnvDialog.this.glueObj.getShowMainToolbarLocked(),
				EnvDialog.this.glueObj.getShowMainToolbarLockEnabled() );
			showMainToolbarTOBtn = showMainToolbarTO.getButton();

			navItem = createButtonPanel( showMainToolbarCB, showMainToolbarTOBtn );

			cons = new GridBagConstraints();
			cons.gridy = y++;
			cons.fill = GridBagConstraints.HORIZONTAL;
			panel.add( navItem, cons );
						
			// Use GroupWise colors
			
			useGWColorsCCB = new ControlCheckBox( Resource.getString( "osUseColorSchemes" ) );
			
			colorsCombo = new GWComboBox( colorsStr );
			
			JComponent[] comps =
			{
				useGWColorsCCB, colorsCombo
			};
			
			useGWColorsCCB.setMargin( CHECK_INSETS );
			useGWColorsCCB.setSelected( EnvDialog.this.glueObj.getUseColorSchemes() != 0 );

			// The color combo shares the lock of the color check box.
			useGWColorsTO = new ToggleObject( EnvDialog.this.optsApp, comps,
				EnvDialog.this.glueObj.getUseColorSchemesLocked(),
				EnvDialog.this.glueObj.getUseColorSchemesLockEnabled() );
			useGWColorsTOBtn = useGWColorsTO.getButton();

			navItem = createButtonPanel( useGWColorsCCB, useGWColorsTOBtn );

			cons = new GridBagConstraints();
			cons.fill = GridBagConstraints.HORIZONTAL;
			cons.gridy = y++;
			panel.add( navItem, cons );
			
			// The stored scheme is used as an index into colorsStr, and setValues saves the combo
			// index back. The order of colorsStr must stay in step with the stored numbers.
			// JComboBox rejects indexes below -1 or beyond the last entry.
			colorsCombo.setSelectedIndex(
				EnvDialog.this.glueObj.getColorScheme() );
			cons = new GridBagConstraints();
			cons.anchor = GridBagConstraints.WEST;
			cons.gridy = y++;
			// Indents the combo under its check box instead of aligning it with the row's left
			// edge.
			cons.insets = new Insets( 0, 19, 0, 0 );
			panel.add( colorsCombo, cons );

			return panel;
		}

		private JPanel buildRightPanel()
		{
			int y = 0;
			JPanel panel = new JPanel();
			panel.setLayout( new GridBagLayout() );

			// Show folder tree
			
			showFolderTreeCCB = new ControlCheckBox( Resource.getString( "osShowFolderTree" ) );
			
			folderListSimple = new JCheckBox( Resource.getString( "osFolderListSimple" ) );
			folderListFull = new JCheckBox( Resource.getString( "osFolderListFull" ) );
			folderListFavorites = new JCheckBox( Resource.getString( "osFolderListFavorites" ) );
			
			folderTreeTypeCB = new JCheckBox( Resource.getString( "osFolderTreeType" ) );

			// These components go to the ToggleObject together with the folder tree box, so all of
			// them share one lock button.
			JComponent[] comps =
			{
				showFolderTreeCCB, folderListFavorites,
				folderListSimple, folderListFull, folderTreeTypeCB
			};
			
			showFolderTreeCCB.setMargin( CHECK_INSETS );
			showFolderTreeCCB.setSelected( EnvDialog.this.glueObj.getShowFolderTree() != 0 );

			showFolderTreeTO = new ToggleObject( EnvDialog.this.optsApp, comps,
				EnvDialog.this.glueObj.getShowFolderTreeLocked(),
				EnvDialog.this.glueObj.getShowFolderTreeLockEnabled() );
			showFolderTreeTOBtn = showFolderTreeTO.getButton();

			JPanel navItem = createButtonPanel( showFolderTreeCCB, showFolderTreeTOBtn );

			GridBagConstraints cons = new GridBagConstraints();
			cons.fill = GridBagConstraints.HORIZONTAL;
			cons.gridy = y++;
			cons.weightx = 1.0;
			panel.add( navItem, cons );
			
			folderListFavorites.setMargin( CHECK_INSETS );
			cons = new GridBagConstraints();
			cons.anchor = GridBagConstraints.WEST;
			cons.gridy = y++;
			// The sub-options are indented under the folder tree box they depend on.
			cons.insets = new Insets( 0, 10, 0, 0 );
			panel.add( folderListFavorites, cons );
			
			folderListSimple.setMargin( CHECK_INSETS );
			cons = new GridBagConstraints();
			cons.anchor = GridBagConstraints.WEST;
			cons.gridy = y++;
			cons.insets = new Insets( 0, 10, 0, 0 );
			panel.add( folderListSimple, cons );
			
			folderListFull.setMargin( CHECK_INSETS );
			cons = new GridBagConstraints();
			cons.anchor = GridBagConstraints.WEST;
			cons.gridy = y++;
			cons.insets = new Insets( 0, 10, 0, 0 );
			panel.add( folderListFull, cons );

			int types = EnvDialog.this.glueObj.getFolderTreeOptions();
			// Each set bit checks one folder list box. A value of 6 checks favorites and simple
			// and leaves full unchecked.
			if( (types & 4) == 4 )
				folderListFavorites.setSelected( true );
			if( (types & 2) == 2 )
				folderListSimple.setSelected( true );
			if( (types & 1) == 1 )
				folderListFull.setSelected( true );
				
			folderTreeTypeCB.setMargin( CHECK_INSETS );
			folderTreeTypeCB.setSelected( EnvDialog.this.glueObj.getFolderTreeType() != 0 );
			cons = new GridBagConstraints();
			cons.gridy = y++;
			cons.fill = GridBagConstraints.HORIZONTAL;
			cons.insets = new Insets( 0, 10, 0, 0 );
			panel.add( folderTreeTypeCB, cons );

			JComponent[] docFrameComps =
			{
				folderListFavorites, folderListSimple, folderListFull, folderTreeTypeCB
			};
			// folderTreeTypeCB follows the folder tree box for enabling, but its own edits set
			// folderTreeTypeChanged rather than showFolderTreeChanged.
			showFolderTreeCCB.setControls( docFrameComps );
			// Dependents start enabled only when the loaded setting is on, matching what a later
			// toggle of the master box would do.
			showFolderTreeCCB.enableControls( EnvDialog.this.glueObj.getShowFolderTree() != 0 );
			
			// Show Quickviewer
			
			showQVCCB = new ControlCheckBox( Resource.getString( "osShowQV" ) );
			
			qvPosBottom = new JRadioButton( Resource.getString( "osQVBottom" ) );
			qvPosRight = new JRadioButton( Resource.getString( "osQVRight" ) );
			JComponent[] qvComps =
			{
				showQVCCB, qvPosBottom, qvPosRight
			};
			
			showQVCCB.setMargin( CHECK_INSETS );
			showQVCCB.setSelected( EnvDialog.this.glueObj.getShowQV() != 0 );

			showQVTO = new ToggleObject( EnvDialog.this.optsApp, qvComps,
				EnvDialog.this.glueObj.getShowQVLocked(),
				EnvDialog.this.glueObj.getShowQVLockEnabled() );
			showQVTOBtn = showQVTO.getButton();

			JPanel qvPanel = createButtonPanel( showQVCCB, showQVTOBtn );

			cons = new GridBagConstraints();
			cons.gridy = y++;
			cons.fill = GridBagConstraints.HORIZONTAL;
			// The top gap separates the quickviewer group from the folder tree group above it.
			cons.insets = new Insets( 5, 0, 0, 0 );
			panel.add( qvPanel, cons );
			
			qvPosBottom.setMargin( CHECK_INSETS );
			cons = new GridBagConstraints();
			cons.anchor = GridBagConstraints.WEST;
			cons.gridy = y++;
			cons.insets = new Insets( 0, 10, 0, 0 );
			panel.add( qvPosBottom, cons );
			
			qvPosRight.setMargin( CHECK_INSETS );
			cons = new GridBagConstraints();
			cons.anchor = GridBagConstraints.WEST;
			cons.gridy = y++;
			cons.insets = new Insets( 0, 10, 0, 0 );
			panel.add( qvPosRight, cons );
			
			// The group makes the two positions exclusive. Selecting one in updateScheme therefore
			// also clears the other and fires an item event for each.
			ButtonGroup grp = new ButtonGroup();
			grp.add( qvPosBottom );
			grp.add( qvPosRight );
			// Only 1 selects bottom; every other stored value, including 0, selects right.
			// setValues writes back 1 for bottom and 0 for right.
			switch( EnvDialog.this.glueObj.getQVPosition() )
			{
				case 1:
					qvPosBottom.setSelected( true );
					break;
				default:
					qvPosRight.setSelected( true );
					break;
			}
			
			JComponent[] qvCompControls =
			{
				qvPosBottom, qvPosRight
			};
			showQVCCB.setControls( qvCompControls );
			// Same rule for the quickviewer position buttons, based on the stored show flag.
			showQVCCB.enableControls( EnvDialog.this.glueObj.getShowQV() != 0 );

			return panel;
		}

		private void setValues()
		{
			// All options are written together, locked flags included, if any one group was
			// touched. Nothing is written when only the scheme combo moved and no box actually
			// changed state.
			if( showMainMenuChanged || showNavBarChanged ||
				showMainToolbarChanged || useGWColorsChanged || 
				showFolderTreeChanged || folderTreeTypeChanged ||
				showQVChanged )
			{
				// Show main menu
				
				EnvDialog.this.glueObj.setShowMainMenu(
					(showMainMenuCB.isSelected()) ? 1 : 0 );
				EnvDialog.this.glueObj.setShowMainMenuLocked( showMainMenuTO.isButtonLocked() );
				
				// Show nav bar
				
				EnvDialog.this.glueObj.setShowNavBar(
					(showNavBarCB.isSelected()) ? 1 : 0 );
				EnvDialog.this.glueObj.setShowNavBarLocked( showNavBarTO.isButtonLocked() );

				// Show main toolbar
				
				EnvDialog.this.glueObj.setShowMainToolbar(
					(showMainToolbarCB.isSelected()) ? 1 : 0 );
				EnvDialog.this.glueObj.setShowMainToolbarLocked( showMainToolbarTO.isButtonLocked() );

				// Use GroupWise colors
				
				EnvDialog.this.glueObj.setUseColorSchemes(
					(useGWColorsCCB.isSelected()) ? 1 : 0 );
				EnvDialog.this.glueObj.setColorScheme(
					colorsCombo.getSelectedIndex() );
				EnvDialog.this.glueObj.setUseColorSchemesLocked(
					useGWColorsTO.isButtonLocked() );
				
				// Show folder tree

				EnvDialog.this.glueObj.setShowFolderTree(
					(showFolderTreeCCB.isSelected()) ? 1 : 0 );
				EnvDialog.this.glueObj.setShowFolderTreeLocked(
					showFolderTreeTO.isButtonLocked() );
				
				// Bits match the ones read in buildRightPanel: 4 favorites, 2 simple, 1 full. With
				// none checked, all three are stored as 7. Simple plus favorites gives 2|4 = 6.
				int types = 0;
				boolean select0 = true;
				if( folderListSimple.isSelected() )
				{
					types |= 2;
					select0 = false;
				}
				if( folderListFull.isSelected() )
				{
					types |= 1;
					select0 = false;
				}
				if( folderListFavorites.isSelected() )
				{
					types |= 4;
					select0 = false;
				}
				// Storing 7 when nothing is checked means the saved options never select an empty
				// folder list.
				if( select0 )
					types = 7;
				EnvDialog.this.glueObj.setFolderTreeOptions( types );

				EnvDialog.this.glueObj.setFolderTreeType(
					(folderTreeTypeCB.isSelected()) ? 1 : 0 );
				
				// Show quickviewer panel
				
				EnvDialog.this.glueObj.setShowQV(
					(showQVCCB.isSelected()) ? 1 : 0 );
				EnvDialog.this.glueObj.setShowQVLocked( showQVTO.isButtonLocked() );
				// Right is saved as 0 and bottom as 1, the inverse of the order in which the
				// buttons are built.
				EnvDialog.this.glueObj.setQVPosition(
					(qvPosRight.isSelected()) ? 0 : 1 );
			}
		}
		
		//
		// ActionListener
		//
		
		public void actionPerformed( ActionEvent event )
		{
			Object obj = event.getSource();
			
			// These sources are the lock buttons from ToggleObject. A lock change alone marks its
			// group changed, so setValues stores the new locked state.
			if( obj == showMainMenuTOBtn )
			{
				showMainMenuChanged = true;
			}
			else if( obj == showNavBarTOBtn )
			{
				showNavBarChanged = true;
			}
			else if( obj == showMainToolbarTOBtn )
			{
				showMainToolbarChanged = true;
			}
			else if( obj == useGWColorsTOBtn )
			{
				useGWColorsChanged = true;
			}
			else if( obj == showFolderTreeTOBtn )
			{
				showFolderTreeChanged = true;
			}
			else if( obj == showQVTOBtn )
			{
				showQVChanged = true;
			}
			else
			{
				Debug.traceDlg( "AppearancePanel:Not accounted for obj= " + obj );
			}
			updateSchemeCombo();
			EnvDialog.this.okBtn.setEnabled( true );
		}
		
		//
		// ItemListener
		//
		
		public void itemStateChanged( ItemEvent event )
		{
			Object obj = event.getSource();
			
			// A JComboBox fires DESELECTED for the old item and then SELECTED for the new one.
			// Dropping the first means one user change is handled only once, for both the scheme
			// and color combos.
			if( (obj instanceof JComboBox) && (event.getStateChange() == ItemEvent.DESELECTED) )
			{
				// Ignore
				return;
			}
			else if( obj == schemesCombo )
			{
				// Returns before updateSchemeCombo. Changes to the individual boxes made by
				// updateScheme still reach it through their own item events.
				updateScheme();
				return;
			}
			else if( obj == showMainMenuCB )
			{
				showMainMenuChanged = true;
			}
			else if( obj == showNavBarCB )
			{
				showNavBarChanged = true;
			}
			else if( obj == showMainToolbarCB )
			{
				showMainToolbarChanged = true;
			}
			else if( obj == useGWColorsCCB || obj == colorsCombo )
			{
				useGWColorsChanged = true;
				// Only the master box toggles its dependents. A change in the color combo just
				// marks the group changed.
				if( obj == useGWColorsCCB )
					useGWColorsCCB.enableControls( useGWColorsCCB.isSelected() );
			}
			else if( obj == showFolderTreeCCB || obj == folderListSimple ||
				obj == folderListFull || obj == folderListFavorites )
			{
				showFolderTreeChanged = true;
				// Picking a single folder list entry counts as a folder tree change, because
				// setValues writes the list bits in the same block.
				if( obj == showFolderTreeCCB )
					showFolderTreeCCB.enableControls( showFolderTreeCCB.isSelected() );
			}
			else if( obj == folderTreeTypeCB )
			{
				folderTreeTypeChanged = true;
			}
			else if( obj == showQVCCB || obj == qvPosRight || obj == qvPosBottom )
			{
				showQVChanged = true;
				if( obj == showQVCCB )
					showQVCCB.enableControls( showQVCCB.isSelected() );
			}
			updateSchemeCombo();
			EnvDialog.this.okBtn.setEnabled( true );
		}
	}
}
