package com.novell.gw.admin.copts;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.gw.admin.widgets.GWDialog;
import com.novell.gw.admin.widgets.GWTextField;
import com.novell.gw.admin.widgets.RB;
import com.novell.gw.util.Debug;
import com.novell.utility.localization.Loc;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionListener;
import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.EmptyBorder;
import javax.swing.event.DocumentListener;

/**
 * Dialog for client environment options. Its panels read their starting values and lock states
 * from glueObj, so glueObj must be set before any panel is built.
 */
public class EnvDialog extends GWDialog
{
	private ClientOptionsApp optsApp = null;
	private GlueObject glueObj = null;

    //************************************************************
    //  Reply Format Panel
    //************************************************************

    class ReplyFormatPanel extends JPanel implements ActionListener, DocumentListener
    {
        private JRadioButton ptGWClassicRB = null;
        private JRadioButton ptIncHeadersRB = null;
        private JRadioButton ptIntStandardRB = null;
        private JRadioButton ptTypePosTopRB = null;
        private JRadioButton ptTypePosBottomRB = null;
        private JRadioButton htmlGWClassicRB = null;
        private JRadioButton htmlEnhancedRB = null;
        private JRadioButton htmlTypePosTopRB = null;
        private JRadioButton htmlTypePosBottomRB = null;
        private GWTextField ptSeparatorCharTF = null;
        private JCheckBox htmlIncHeadersCB = null;

        private ToggleObject ptFormatTO = null;
        private ToggleObject ptSeparatorCharTFTO = null;
        private ToggleObject ptTypePosTO = null;
        private ToggleObject htmlFormatTO = null;
        private ToggleObject htmlTypePosTO = null;
        private ToggleObject htmlIncHeadersCBTO = null;

        private JComponent ptFormatTO_btn = null;
        private JComponent ptSeparatorCharTFTO_btn = null;
        private JComponent ptTypePosTO_btn = null;
        private JComponent htmlFormatTO_btn = null;
        private JComponent htmlTypePosTO_btn = null;
        private JComponent htmlIncHeadersCBTO_btn = null;

        /**
         * Builds the plain text and HTML reply format sections and stacks them in rows 0 and 1 of
         * this panel. Each setting gets a button group, a starting selection from glueObj and a
         * ToggleObject built from that setting's locked and lock-enabled flags.
         */
        private void buildLeftPanel()
        {
			String labelStr = null;
			String conString = null;
			JPanel ptPanel = null;
			JPanel lpanel1 = null;


            /************ PLAIN TEXT SECTION ****************/

            ptPanel = com.novell.gw.util.Misc.getVerticalLayoutPanel();
			ptPanel.setBorder( BorderFactory.createTitledBorder( null, Resource.getString( "osReplyFormatPlainTextReplyFormat" ) /* Plain Text Reply Format */ ) );

			labelStr = Resource.getString( "osReplyFormatGroupWiseClassic" ); // GroupWise Classic
			// The accessible name of each radio button is this section title plus its label, so
			// screen readers can tell the plain text choices from the HTML ones that share the
			// same labels.
			conString = Resource.getString( "osReplyFormatPlainTextReplyFormat" ) + " ";
            ptGWClassicRB = NConeFactory.novellJRadioButton( new JRadioButton(),
													     	 conString + Loc.removeHotChar( labelStr ),
													         "");
 		    // The visible text keeps the hot character so the mnemonic works; the accessible name
 		    // above has it stripped.
 		    Loc.setText(ptGWClassicRB, labelStr);

			labelStr = Resource.getString( "osReplyFormatIncludeHeaders" );
            ptIncHeadersRB = NConeFactory.novellJRadioButton( new JRadioButton(),
													          conString + Loc.removeHotChar( labelStr ),
													          "");
 		    Loc.setText(ptIncHeadersRB, labelStr);

			labelStr = Resource.getString( "osReplyFormatPlainTextInternetStandard" );
            ptIntStandardRB = NConeFactory.novellJRadioButton( new JRadioButton(),
													           conString + Loc.removeHotChar( labelStr ),
													           "");
 		    Loc.setText(ptIntStandardRB, labelStr);

			// Button Group
			ButtonGroup ptBG = new ButtonGroup();
			ptBG.add( ptGWClassicRB );
			ptBG.add( ptIncHeadersRB );
			ptBG.add( ptIntStandardRB );

			// Default Setting
			Debug.trace("Plain Text Reply Format: "+glueObj.getPlainTextReplyFormat());

			// A value of 1 or 2 picks its own button. Any other value, negative or out of range
			// included, falls back to GroupWise Classic, so exactly one button is always selected.
			switch( glueObj.getPlainTextReplyFormat() )
			{
			case 1:
				ptIncHeadersRB.setSelected(true);
				break;
			case 2:
				ptIntStandardRB.setSelected(true);
				break;
			default:  // Bogus sets it to GWClassic
				ptGWClassicRB.setSelected(true);
			}

			//Toggle Object
			JComponent[] tmpCA_G5 = new JComponent[3];
			tmpCA_G5[0] = ptGWClassicRB;
			tmpCA_G5[1] = ptIncHeadersRB;
			tmpCA_G5[2] = ptIntStandardRB;
			ptFormatTO = new ToggleObject( optsApp,
										   tmpCA_G5,
										   glueObj.getPlainTextReplyFormatLocked(),
					      				   glueObj.getPlainTextReplyFormatLockEnabled() );
			// Only the first row carries the lock button; the other rows pass null so the button
			// appears once for the whole group.
			ptFormatTO_btn = ptFormatTO.getButton();

			// Add Format
			ptPanel.add( Misc.setHorizontalButtonPair( ptGWClassicRB, ptFormatTO_btn ) );
			ptPanel.add( Misc.setHorizontalButtonPair( ptIncHeadersRB, null ) );
			ptPanel.add( Misc.setHorizontalButtonPair( ptIntStandardRB, null ) );

			// Separator Character Section
			JPanel tmpCP_G = new JPanel();
			tmpCP_G.setLayout( new GridBagLayout() );
			tmpCP_G.setBorder( new EmptyBorder(0, 0, 0, 0) );
			GridBagConstraints c = null;

			// Separator Character Field
			ptSeparatorCharTF = new GWTextField();
			// The separator is limited to a single character.
			ptSeparatorCharTF.setMaxLength(1);
			ptSeparatorCharTF.setText(glueObj.getPlainTextReplyFormatSeparatorChar());
			// Setting up the label field
			JLabel tmpDC = Resource.getLabel( "osReplyFormatPlainTextSeparator",// Separator:
											  ptSeparatorCharTF );
			// Label and field both ask for a width of 10, so their final widths come from the
			// weights below rather than from their text.
			tmpDC.setPreferredSize( new Dimension( 10, RB.FLD_HT ));
			// Setting up the text field
			String tmpNE_G = Resource.getString( "osReplyFormatPlainTextSeparator" );
			conString = Loc.removeHotChar(tmpNE_G) + " ";
	        // The accessible name includes the separator text as it is now. It is built once and
	        // does not follow later edits.
	        NConeFactory.novellJTextField( ptSeparatorCharTF,
										   conString + ptSeparatorCharTF.getText(),
										   "");

			// Resizing the Text Field for the alignment
			ptSeparatorCharTF.setPreferredSize( new Dimension( 10, RB.FLD_HT ));

			// Toggle Object setup for Separator Character
			ptSeparatorCharTFTO = new ToggleObject( optsApp,
												    ptSeparatorCharTF,
											        glueObj.getPlainTextReplyFormatSeparatorCharLocked(),
									                glueObj.getPlainTextReplyFormatSeparatorCharLockEnabled() );
			ptSeparatorCharTFTO_btn = ptSeparatorCharTFTO.getButtonObj();

			// Button Panel
			JPanel tmpJP_G1 = Misc.setHorizontalButtonPair(ptSeparatorCharTF, ptSeparatorCharTFTO_btn,0,0);
			tmpJP_G1.setBorder( new EmptyBorder(0, 0, 0, 0) );

			c = new GridBagConstraints();
			c.anchor = GridBagConstraints.WEST;
			c.fill = GridBagConstraints.HORIZONTAL;
			// Extra width is split by weight, 1.0 for the label and .5 for the field, so 30 spare
			// pixels give the label 20 and the field 10.
			c.weightx = 1.0;
			// The 25 pixel left inset lines the label up with the radio button text above it.
			c.insets = new Insets(0,25,0,0);
			tmpCP_G.add( tmpDC, c );

			c = new GridBagConstraints();
			c.anchor =  GridBagConstraints.EAST;
			c.fill = GridBagConstraints.HORIZONTAL;
			c.gridx=1;
			c.weightx = .5;
			c.insets = new Insets(0,0,0,0);
			tmpCP_G.add( tmpJP_G1, c );

			ptPanel.add( tmpCP_G );

			// Position Section
            JPanel tmpPostP = new JPanel();
			tmpPostP.setLayout( new GridBagLayout() );
			tmpPostP.setBorder( BorderFactory.createTitledBorder( null, Resource.getString( "osReplyFormatTypePosition" ) /* Position */ ) );

			labelStr = Resource.getString( "osReplyFormatTop" );// Top
			conString = Resource.getString( "osReplyFormatTypePosition" ) + " ";
            ptTypePosTopRB = NConeFactory.novellJRadioButton( new JRadioButton(),
											      			  conString + Loc.removeHotChar( labelStr ),
											      			  "");
 			Loc.setText(ptTypePosTopRB, labelStr);

			labelStr = Resource.getString( "osReplyFormatBottom" );// Bottom
            ptTypePosBottomRB = NConeFactory.novellJRadioButton( new JRadioButton(),
										     					 conString + Loc.removeHotChar( labelStr ),
										     					 "");
 			Loc.setText(ptTypePosBottomRB, labelStr);

			// Button Group
			ButtonGroup ptTypePosBG = new ButtonGroup();
			ptTypePosBG.add( ptTypePosTopRB );
			ptTypePosBG.add( ptTypePosBottomRB );

			// Default Setting
			switch( glueObj.getPlainTextReplyFormatTypePosition() )
			{
			case 1:
				ptTypePosBottomRB.setSelected(true);
				break;
			default:
				ptTypePosTopRB.setSelected(true);
			}

			//Toggle Object
			JComponent[] tmpCA_G6 = new JComponent[2];
			tmpCA_G6[0] = ptTypePosTopRB;
			tmpCA_G6[1] = ptTypePosBottomRB;
			ptTypePosTO = new ToggleObject( optsApp,
										   tmpCA_G6,
										   glueObj.getPlainTextReplyFormatTypePositionLocked(),
					      				   glueObj.getPlainTextReplyFormatTypePositionLockEnabled() );
			ptTypePosTO_btn = ptTypePosTO.getButton();

			// Add Format
			c = new GridBagConstraints();
			c.anchor = GridBagConstraints.WEST;
			c.insets = new Insets(0,20,0,0);
			tmpPostP.add( Misc.setHorizontalButtonPair( ptTypePosTopRB, null ), c );

			c = new GridBagConstraints();
			c.anchor = GridBagConstraints.EAST;
			c.insets = new Insets(0,0,0,0);
			// The lock button for the position group sits beside Bottom, the last button in the
			// row.
			tmpPostP.add( Misc.setHorizontalButtonPair( ptTypePosBottomRB, ptTypePosTO_btn ), c );

			ptPanel.add( tmpPostP );

			/**********  CONSTRAINTS  ************/
			c = new GridBagConstraints();
			c.anchor = GridBagConstraints.NORTHWEST;
			c.insets = new Insets(10,0,0,0);
			c.fill = GridBagConstraints.HORIZONTAL;
			// Both sections use weighty 1.0, so extra height is shared equally between the plain
			// text and HTML panels.
			c.weighty = 1.0;
			c.weightx = 1.0;
			add( ptPanel, c );

            /************ HTML SECTION ****************/
            lpanel1 = com.novell.gw.util.Misc.getVerticalLayoutPanel();
			lpanel1.setBorder( BorderFactory.createTitledBorder( null, Resource.getString( "osReplyFormatHTMLReplyFormat" ) /* HTML Reply Format */ ) );

			labelStr = Resource.getString( "osReplyFormatGroupWiseClassic" ); // GroupWise Classic
			conString = Resource.getString( "osReplyFormatHTMLReplyFormat" ) + " ";
            htmlGWClassicRB = NConeFactory.novellJRadioButton( new JRadioButton(),
													           conString + Loc.removeHotChar( labelStr ),
													           "");
 		    Loc.setText(htmlGWClassicRB, labelStr);

			labelStr = Resource.getString( "osReplyFormatHTMLEnhanced" ); // HTML Enhanced
            htmlEnhancedRB = NConeFactory.novellJRadioButton( new JRadioButton(),
														      conString + Loc.removeHotChar( labelStr ),
														      "");
 		    Loc.setText(htmlEnhancedRB, labelStr);

			// Button Group
			ButtonGroup htmlBG = new ButtonGroup();
			htmlBG.add( htmlGWClassicRB );
			htmlBG.add( htmlEnhancedRB );

			// Default Setting
			switch( glueObj.getHTMLReplyFormat() )
			{
			case 1:
				htmlEnhancedRB.setSelected(true);
				break;
			default:  // Bogus sets it to GWClassic
				htmlGWClassicRB.setSelected(true);
			}

			//Toggle Object
			JComponent[] tmpCA_G2 = new JComponent[2];
			JComponent[] tmpCA_G1 = new JComponent[2];
			tmpCA_G1[0] = htmlGWClassicRB;
			tmpCA_G1[1] = htmlEnhancedRB;
			htmlFormatTO = new ToggleObject( optsApp,
										   tmpCA_G1,
										   glueObj.getHTMLReplyFormatLocked(),
					      				   glueObj.getHTMLReplyFormatLockEnabled() );
			htmlFormatTO_btn = htmlFormatTO.getButton();

			// Add Format
			lpanel1.add( Misc.setHorizontalButtonPair( htmlGWClassicRB, htmlFormatTO_btn ) );
			lpanel1.add( Misc.setHorizontalButtonPair( htmlEnhancedRB, null ) );

			// Headers
			labelStr = Resource.getString( "osReplyFormatIncludeHeaders" ); // Include Header
            htmlIncHeadersCB = NConeFactory.novellJCheckBox( new JCheckBox(),
											           		 conString + Loc.removeHotChar( labelStr ),
											           		 "");
	 	    Loc.setText(htmlIncHeadersCB, labelStr);
	 	    // The checkbox takes its state directly from glueObj. Unlike the radio groups, it has
	 	    // no fallback.
	 	    htmlIncHeadersCB.setSelected(glueObj.getHTMLReplyFormatIncludeHeaders());

			// Toggle Object
			htmlIncHeadersCBTO = new ToggleObject( optsApp,
												 htmlIncHeadersCB,
												 glueObj.getHTMLReplyFormatIncludeHeadersLocked(),
					      						 glueObj.getHTMLReplyFormatIncludeHeadersLockEnabled() );
			htmlIncHeadersCBTO_btn = htmlIncHeadersCBTO.getButton();

			// Add Alignment
			JPanel tmpCP_G1 = new JPanel();
			tmpCP_G1.setLayout( new GridBagLayout() );
			c = new GridBagConstraints();
			c.anchor = GridBagConstraints.EAST;
			c.insets = new Insets(0,0,0,0);
			tmpCP_G1.add( Misc.setHorizontalButtonPair( htmlIncHeadersCB, htmlIncHeadersCBTO_btn ), c );
			lpanel1.add( tmpCP_G1 );

			// Position Section
            JPanel tmpPostP_G1 = new JPanel();
			tmpPostP_G1.setLayout( new GridBagLayout() );
			tmpPostP_G1.setBorder( BorderFactory.createTitledBorder( null, Resource.getString( "osReplyFormatTypePosition" ) /* Position */ ) );

			labelStr = Resource.getString( "osReplyFormatTop" );// Top
			// The prefix is reset to the Position title so the HTML Top and Bottom buttons get the
			// same accessible names as the plain text ones.
			conString = Resource.getString( "osReplyFormatTypePosition" ) + " ";
            htmlTypePosTopRB = NConeFactory.novellJRadioButton( new JRadioButton(),
											      				conString + Loc.removeHotChar( labelStr ),
											      				"");
 			Loc.setText(htmlTypePosTopRB, labelStr);

			labelStr = Resource.getString( "osReplyFormatBottom" );// Bottom
            htmlTypePosBottomRB = NConeFactory.novellJRadioButton( new JRadioButton(),
										     						conString + Loc.removeHotChar( labelStr ),
										     						"");
 			Loc.setText(htmlTypePosBottomRB, labelStr);

			// Button Group
			ButtonGroup HTMLPosBG = new ButtonGroup();
			HTMLPosBG.add( htmlTypePosTopRB );
			HTMLPosBG.add( htmlTypePosBottomRB );

			// Default Setting
			switch( glueObj.getHTMLReplyFormatTypePosition() )
			{
			case 1:
				htmlTypePosBottomRB.setSelected(true);
				break;
			default:
				htmlTypePosTopRB.setSelected(true);
			}

			//Toggle Object
			JComponent[] tmpCA_G = new JComponent[2];
			tmpCA_G[0] = htmlTypePosTopRB;
			tmpCA_G[1] = htmlTypePosBottomRB;
			htmlTypePosTO = new ToggleObject( optsApp,
										   tmpCA_G,
										   glueObj.getHTMLReplyFormatTypePositionLocked(),
					      				   glueObj.getHTMLReplyFormatTypePositionLockEnabled() );
			htmlTypePosTO_btn = htmlTypePosTO.getButton();

			// Add Format
			c = new GridBagConstraints();
			c.anchor = GridBagConstraints.WEST;
			c.insets = new Insets(0,20,0,0);
			tmpPostP_G1.add( Misc.setHorizontalButtonPair( htmlTypePosTopRB, null ), c );

			c = new GridBagConstraints();
			c.anchor = GridBagConstraints.EAST;
			c.insets = new Insets(0,0,0,0);
			tmpPostP_G1.add( Misc.setHorizontalButtonPair( htmlTypePosBottomRB, htmlTypePosTO_btn ), c );

			lpanel1.add( tmpPostP_G1 );

			//*************************************************
			//* CONSTRAINTS
			//*************************************************
			c = new GridBagConstraints();
			c.anchor = GridBagConstraints.NORTHWEST;
			c.insets = new Insets(10,0,0,0);
			c.fill = GridBagConstraints.HORIZONTAL;
			// Row 1 puts the HTML section below the plain text section, which was added first.
			c.gridy = 1;
			c.weighty = 1.0;
			c.weightx = 1.0;
			add( lpanel1, c );
        }
    }
}
