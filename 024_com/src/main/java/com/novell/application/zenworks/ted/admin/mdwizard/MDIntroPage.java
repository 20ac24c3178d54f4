/*
 * Builds the opening page of a wizard and turns the user's choice into the wizard's route. The
 * page shows wrapped intro text, two radio buttons that exclude each other, and a closing hint.
 * The choice is read only when nextPage runs. It then stores an export or import type in the
 * shared data model and returns the index of the next page, either the channel page or the open
 * path page.
 */
package com.novell.application.zenworks.ted.admin.mdwizard;

import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.console.widgets.NWizardPage;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.application.zenworks.ted.admin.ndssnapins.TEDSnapins;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * Introduction page for the manual distribution wizard. Lets the user choose
 * whether a distribution is exported to media or imported from media.
 */
public class MDIntroPage extends NWizardPage implements ActionListener {
    /**
     * Data model shared with the other wizard pages; nextPage writes the chosen type into it.
     */
    private MDWizardDataModel model;
    private JRadioButton toMediaRB;
    private JRadioButton fromMediaRB;
    
    public MDIntroPage(MDWizard wizard, MDWizardDataModel model) {
        super(wizard);
	    this.model=model;

        setLayout(new BorderLayout(0,20));
        
        add(new NWrapLabel(TEDSnapins.getString("mdIntroKey"), false), BorderLayout.NORTH);
        
	    JPanel content = new JPanel(new NVerticalFlowLayout(true, 5)); 
        content.add(new JLabel(TEDSnapins.getString("selectWizardTypeKey")), "Left");
	    
	    // The group makes the two buttons exclusive, and toMediaRB starts selected, so one of them
	    // stays selected.
	    ButtonGroup bg = new ButtonGroup();
	    toMediaRB = new JRadioButton();
	    toMediaRB.setSelected(true);
	    Loc.setText(toMediaRB, TEDSnapins.getString("fromTedKey"));
	    bg.add(toMediaRB);
	    content.add(toMediaRB, "Left");
	    fromMediaRB = new JRadioButton();
	    Loc.setText(fromMediaRB, TEDSnapins.getString("toTedKey"));
	    bg.add(fromMediaRB);
	    content.add(fromMediaRB, "Left");
        add(content, BorderLayout.CENTER);
        add(new NWrapLabel(TEDSnapins.getString("clickNextKey"), true), BorderLayout.SOUTH);
    }
    
    public void actionPerformed(ActionEvent e) {
        enableControls();
    }
    
    private void enableControls() {
    }
    
    /**
     * The buttons are read only here, so the model's type is set each time the user moves forward
     * from this page. Any state other than toMediaRB selected counts as import.
     */
    public int nextPage() {
        if (toMediaRB.isSelected()){
            model.setType(MDWizardDataModel.TYPE_EXPORT);
            return MDWizardDataModel.CHANNEL_PAGE;
        } else {
            model.setType(MDWizardDataModel.TYPE_IMPORT);            
            return MDWizardDataModel.OPEN_PATH_PAGE;
        }
    }

    /**
     * Opens the help topic for the operation choice through the wizard, which must be an MDWizard
     * for the cast to succeed.
     */
    public void help(){
        ((MDWizard)wizard).launchHelp("ted.manual.dist.operation");
    }
}
