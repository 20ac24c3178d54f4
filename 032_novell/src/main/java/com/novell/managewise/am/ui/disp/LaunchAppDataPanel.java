/*
 * Edits whether an alarm launches an application, and which name and argument string it uses.
 * LaunchAppOptionPanel builds the check box and the two labelled text fields directly into this
 * panel's fields, and it enables or disables the fields as the box is toggled. The outer panel
 * stacks a DispBaseDataPanel above that option panel. fillData copies launchType,
 * launchApplication and launchApplicationParam from the AlarmDisp into the widgets. update copies
 * them back and rejects a checked box with a blank name.
 */
package com.novell.managewise.am.ui.disp;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.managewise.am.base.AlarmDisp;
import com.novell.utility.localization.Loc;
import com.novell.utility.trace.Tracer;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class LaunchAppDataPanel extends JPanel {
    AlarmDisp alarmDisp;
    JCheckBox lauchAppChkBox;
    JLabel appLabel;
    JTextField appName;
    JLabel  argLabel;
    JTextField argName;
    LaunchAppOptionPanel launchAppOptionPanel;

    DispBaseDataPanel basePanel;
    /**
     * Its constructor assigns the outer panel's check box, labels and text fields, so it must run
     * before fillData or setFieldsEnabled touch them.
     */
    static class LaunchAppOptionPanel extends JPanel implements ItemListener  {
        private LaunchAppDataPanel owner;
        public LaunchAppOptionPanel(LaunchAppDataPanel pPanel) {
            this.owner = pPanel;
            owner = pPanel;
            createUIComponents();
        }

        public void createUIComponents()
        {
	        // Set check box accessibility 
	        owner.lauchAppChkBox = NConeFactory.novellJCheckBox(
						new JCheckBox(owner.getResourceString("LaunchApplicationOptn")),
	    					Loc.removeHotChar(owner.getResourceString("LaunchApplicationOptn")),
	    					"This is a check box");

            owner.appLabel = new JLabel(owner.getResourceString("AppName"));
            owner.appName = new JTextField(40);
           
	        // Set relation
	        NConeFactory.makeRelation(owner.appLabel, owner.appName );

            owner.argLabel = new JLabel(owner.getResourceString("Argument"));
            owner.argName = new JTextField(40);
           
	        // Set relation
	        NConeFactory.makeRelation(owner.argLabel, owner.argName );


            // Because this listener is attached here, any later setSelected call that changes the
            // box state also toggles the text fields.
            owner.lauchAppChkBox.addItemListener(this);



            GridBagConstraints c = null;

            // Row 0 holds the check box. Rows 1 and 2 pair each label in column 0 with its text
            // field in column 1, and the text fields stretch horizontally.
            setLayout(new GridBagLayout());
            setBackground(Color.lightGray);

            owner.lauchAppChkBox.setBackground(Color.lightGray);

            c = new GridBagConstraints();
            c.gridx = 0;
            c.gridy = 0;
            c.anchor = GridBagConstraints.WEST;
            c.fill = GridBagConstraints.NONE;
            c.insets = new Insets(5,5,5,5);


             ((GridBagLayout)getLayout()).setConstraints(owner.lauchAppChkBox, c);
            add(owner.lauchAppChkBox);

            c = new GridBagConstraints();
            c.gridx = 0;
            c.gridy = 1;
            c.anchor = GridBagConstraints.WEST;
            c.fill = GridBagConstraints.NONE;
            c.insets = new Insets(5,5,5,5);

           ((GridBagLayout)getLayout()).setConstraints(owner.appLabel, c);
            add(owner.appLabel);

            c = new GridBagConstraints();
            c.gridx = 0;
            c.gridy = 2;
            c.weightx = 5;
            c.weighty = 5;
            c.anchor = GridBagConstraints.WEST;
            c.fill = GridBagConstraints.NONE;
            c.insets = new Insets(5,5,5,5);

            ((GridBagLayout)getLayout()).setConstraints(owner.argLabel, c);
            add(owner.argLabel);

            c = new GridBagConstraints();
            c.gridx = 1;
            c.gridy = 1;
            c.weightx = 5;
            c.weighty = 5;
            c.anchor = GridBagConstraints.WEST;
            c.fill = GridBagConstraints.HORIZONTAL;
            c.insets = new Insets(5,5,5,5);


            ((GridBagLayout)getLayout()).setConstraints(owner.appName, c);

            add(owner.appName);
            c = null;

            c = new GridBagConstraints();
            c.gridx = 1;
            c.gridy = 2;
            c.weightx = 5;
            c.weighty = 5;
            c.anchor = GridBagConstraints.WEST;
            c.fill = GridBagConstraints.HORIZONTAL;
            c.insets = new Insets(5,5,5,5);

            ((GridBagLayout)getLayout()).setConstraints(owner.argName, c);
            add(owner.argName);

      		setBorder(BorderFactory.createEtchedBorder());
        }

        /**
         * A selected box enables both text fields, and a deselected one disables them.
         */
        public void itemStateChanged(ItemEvent e) {
            owner.setFieldsEnabled(e.getStateChange() == ItemEvent.SELECTED);
        }
    }

    private static final String RESOURCE_BUNDLE_NAME =
        "com.novell.managewise.am.resource.AlarmDispPropertyPageBundle";

    private String  getResourceString(String key)
    {
        return ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME).getString(key);
    }

    static String MODULE_NAME = "LaunchAppDataPanel";
    /**
     * The tracer is static, so each new instance replaces it with one titled from the bundle's
     * LaunchAppErrorTitle entry.
     */
    static Tracer tracer;


    public LaunchAppDataPanel(AlarmDisp alarmDisp, DispBaseDataPanel baseData, Vector cpKeys) {
        tracer = Tracer.getTracer(MODULE_NAME, getResourceString("LaunchAppErrorTitle"),
        Tracer.FOREGROUND);
        this.alarmDisp = alarmDisp;

        // The widgets must exist before fillData writes into them, so the UI is built first.
        createUIComponents(cpKeys);
        fillData(alarmDisp);
        setBackground(Color.lightGray);
        setVisible(true);
    }


    /**
     * A null alarmDisp leaves the box unchecked and both fields empty and enabled. Any nonzero
     * launchType shows as checked; for example, 2 is displayed as checked and update later saves
     * it as 1.
     */
    public void fillData(AlarmDisp alarmDisp) {

        if (alarmDisp != null) {
            // launch type 0 means no application is launched
            if (alarmDisp.launchType == 0) {
                appName.setText("");
                argName.setText("");
                lauchAppChkBox.setSelected(false);
                // A freshly built check box is already unchecked, so setSelected(false) fires no
                // item event and the fields must be disabled explicitly.
                setFieldsEnabled(false);
            }
            else {
                appName.setText(alarmDisp.launchApplication);
                argName.setText(alarmDisp.launchApplicationParam);
                // When this changes the box from unchecked to checked, itemStateChanged fires and
                // enables both fields.
                lauchAppChkBox.setSelected(true);
            }
        }
    }

    void setFieldsEnabled(boolean enabled) {
        appName.setEnabled(enabled);
        argName.setEnabled(enabled);
    }

    /**
     * Returns false only when the box is checked and the name is blank, and the values are copied
     * into alarmDisp even then. A null alarmDisp returns true and changes nothing.
     */
    public boolean update(AlarmDisp alarmDisp) {
        boolean result =true;
        if (alarmDisp != null) {

            if (lauchAppChkBox.isSelected() == true) {
                alarmDisp.launchType = 1;
                alarmDisp.launchApplication = appName.getText();
                alarmDisp.launchApplicationParam = argName.getText();
                 // Only a name that is empty or exactly one space is rejected here.
                 if((alarmDisp.launchApplication).equalsIgnoreCase("")||(alarmDisp.launchApplication).equalsIgnoreCase(" ")) {
                                    result = false;
                                    tracer.reportSync(Tracer.ERROR,getResourceString("You need to specify the application name"));

                }

            }
            else {
                // An unchecked box always saves launchType 0 with an empty name and argument,
                // which fillData reads back as no launch.
                alarmDisp.launchType = 0;
                alarmDisp.launchApplication = "";
                alarmDisp.launchApplicationParam = "";
            }
        }
        return result;
    }
        

    public void createUIComponents(Vector cpKeys)
    {
        GridBagConstraints gbc = null;
        setLayout(new GridBagLayout());
        setBackground(Color.lightGray);

        // The option panel is built first, because its constructor fills in the check box and text
        // fields this class uses.
        launchAppOptionPanel = new LaunchAppOptionPanel(this);

        // The base panel shown in this tab is a new one built here from cpKeys.
        basePanel = new DispBaseDataPanel(cpKeys);
        basePanel.createBaseUIComponents();

        basePanel.setBackground(Color.lightGray);




        gbc =null;
        gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.anchor = GridBagConstraints.NORTH;
        gbc.weightx = 5;
        gbc.weighty = 5;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.insets = new Insets(5,5,5,5);

        ((GridBagLayout)getLayout()).setConstraints(basePanel, gbc);
        add(basePanel);


        // Both rows use equal weights and fill in both directions, so they share any extra space
        // equally.
        gbc =null;
         gbc = new GridBagConstraints();
         gbc.gridx =0;
         gbc.gridy = 1;
        gbc.anchor = GridBagConstraints.SOUTH;
         gbc.fill = GridBagConstraints.BOTH;
         gbc.weightx = 5;
         gbc.weighty = 5;
         gbc.fill = GridBagConstraints.BOTH;
         gbc.insets = new Insets(5,5,5,5);
         ((GridBagLayout)getLayout()).setConstraints(launchAppOptionPanel, gbc);
         add(launchAppOptionPanel);

    }
}
