/*
 * Shows a dialog with two radio buttons, all alert conditions or a specific set, plus a check-box
 * list of conditions, and writes the choice into the AlertConditionsData taken from the
 * AlertDataModel passed in. When the dialog is shown, the setVisible override loads either the
 * current object's settings or the parent's, depending on the flag from setCurrentObject, so that
 * flag must be set before showing. The radio buttons enable or disable the list through both
 * action and item events. For the current object, OK stores a specific-conditions flag and, for a
 * specific set, a 16-entry mask built from the ticked rows; for the parent, the controls are
 * disabled and OK only hides the dialog.
 */
package com.novell.admin.bm.common.snapins.alert;

import com.novell.admin.bm.common.snapins.alert.nds.AlertDataModel;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.widgets;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;

/**
* <B>AlertConditionDialog</B> is a dialog which lets the user choose between
* all alert conditions and a specific set of alert conditions.
*
@see                             JDialog
@see                             ActionListener
@see                             ItemListener
*/

public class AlertConditionDialog extends JDialog implements ActionListener,ItemListener {
    
    /**
     * Every label and message comes from this bundle; a missing key makes getString throw while
     * the fields are being initialised, before the constructor body runs.
     */
    private ResourceBundle _labels = ResourceBundle.getBundle("com.novell.admin.bm.resources.AlertResourceBundle");
    private ButtonGroup _group = new ButtonGroup();
    /**
     * Starts selected; layoutControls puts both radios in _group, so only one can be selected at a
     * time.
     */
    private JRadioButton _allRadio = new JRadioButton(_labels.getString("ALERT_CONDITIONS_ALL"),true);
    private JRadioButton _specificRadio = new JRadioButton(_labels.getString("ALERT_CONDITIONS_SPECIFIC"));

    /**
     * Working mask of 16 entries, where positions 0 to 10 match the list rows. On OK the model is
     * handed this very array, so afterwards the model's current mask and this field are the same
     * object.
     */
    private boolean[] _alertListSelection = new boolean[16];
    private boolean _allAlertSelection = false;
    private int[] _multipleIndices = new int[16];
    private AlertConditionsList _list = new AlertConditionsList();
    private JScrollPane _scroll = new JScrollPane(_list);
    private JButton _okButton = new JButton(_labels.getString("AC_OK_LABEL"));
    private JButton _cancelButton = new JButton(_labels.getString("AC_CANCEL_LABEL"));
    private JPanel contentPane = new JPanel();
    private String[] _selectedItems = null;
    private AlertConditionsData _dataModel = null;
    private Vector _buffer = new Vector();
    /**
     * Chooses whose settings setVisible loads: true for the current object (editable), false for
     * the parent (read-only).
     */
    private boolean _currentObjectFlag = false;
    private JPanel northPanel,centerPanel,southPanel;
    private NMsgBox _alertBox = null;
    private AlertDataModel _data = null;
    
    
    public AlertConditionDialog(Frame parent,
                                String title,
                                boolean modal,
                                AlertDataModel data_) {
        super(parent, title, modal);
        _data = data_;
        // setVisible reads _dataModel, so it has to be set before the dialog can be shown.
        _dataModel = data_.getACData();
        
        layoutControls();
        initEventListeners();
        initPanel();
    }
    

    
    /**
    * Action Listener
    */
    
    public void actionPerformed(ActionEvent ae) {
    
        // This indicates that the User has chose to have interest in all
        // alerts hence disable the list.
        if (ae.getSource() == _allRadio) {
            // itemStateChanged does the same toggling, because the radios are registered with both
            // listeners; the second call just sets the same state again.
            _list.setEnabled(false);
        }
        
        // This indicates that the User doesn't have interest in all
        // alerts and hence chooses from the list of alerts given
        if (ae.getSource() == _specificRadio) {
            _list.setEnabled(true);
        }
        
        // This is where the selection from the list has to be made and is
        // update in the object.
        if (ae.getSource() == _okButton) {
            // Gives the rows whose column-0 check box is ticked, in ascending order, not the
            // table's highlighted rows; for example, ticking rows 0 and 3 gives {0, 3}.
            int selectedIndices_[] = _list.getSelectedRows();
            
            if (!_currentObjectFlag) {
                // The parent's settings are read-only, so OK only closes the dialog.
                setVisible(false);
            } else if (_specificRadio.isSelected()) {
                
                // An empty specific set is refused: a warning box is shown, the dialog stays open
                // and the model is left unchanged.
                if ((selectedIndices_.length == 0) && _currentObjectFlag) {
                    _alertBox = new NMsgBox(widgets.getFrame(this),_labels.getString("EMAIL_ADDRESS_WARNING_DIALOG_TITLE"),_labels.getString("ALERT_DIALOG_NO_CONDITIONS"),1);
                    ((NDialog)_alertBox).show();
                
                } else {
                    
                    if (selectedIndices_.length > 0) {
                        // Clears all 16 entries first so that conditions unticked since the last
                        // OK end up false; for {0, 3} the mask becomes true at 0 and 3 and false
                        // everywhere else.
                        refreshBits();
                        _dataModel.setCurrentSpecificAlertStatus(true);
                        for (int index_ =0; index_ < selectedIndices_.length; index_++) {
                            _alertListSelection[selectedIndices_[index_]] = true;
                        }
                        // The model stores the array it is given, so it now shares
                        // _alertListSelection with this dialog.
                        _dataModel.setCurrentBitMask(_alertListSelection);
                        setVisible(false);
                    }
                }
            
            } else if (_allRadio.isSelected()){
                // Choosing all conditions changes only the flag; the stored mask keeps its
                // previous contents.
                _dataModel.setCurrentSpecificAlertStatus(false);
                setVisible(false);
            }
        }// end of if (ae.getSource() == _okButton)
        
        if (ae.getSource() == _cancelButton) {
            // Cancel hides the dialog without touching the model; the next setVisible(true)
            // reloads the controls from the model.
            setVisible(false);
        }
    }
    
    
    /**
     * Places the scrolled list between fixed 20-pixel and 35-pixel horizontal spacers.
     */
    private JPanel createCenterPanel() {
        JPanel panel_ = new JPanel();
        
        panel_.setLayout(new BoxLayout(panel_,BoxLayout.X_AXIS));
        panel_.add(Box.createRigidArea(new Dimension(20,10)));
        panel_.add(_scroll);
        panel_.add(Box.createRigidArea(new Dimension(35,10)));
        _scroll.setAlignmentX(LEFT_ALIGNMENT);
        return panel_;
    }
    
    /**
     * Stacks the two radio buttons in one GridBag column, each indented 10 pixels from the left.
     */
    private JPanel createNorthPanel() {
        JPanel panel = new JPanel();
        GridBagLayout gridbag = new GridBagLayout();
        GridBagConstraints con = new GridBagConstraints();
        
        panel.setLayout(gridbag);
        con.fill = GridBagConstraints.HORIZONTAL;
        con.gridx = 0;
        con.gridy = 0;
        con.weightx = 0.5;
        con.insets = new Insets(0,10,0,0);
        gridbag.setConstraints(_allRadio,con);
        panel.add(_allRadio);
        
        con.gridx = 0;
        con.gridy = 1;
        con.insets = new Insets(0,10,0,0);
        gridbag.setConstraints(_specificRadio,con);
        panel.add(_specificRadio);
        return panel;
    }
    
    private JPanel createSouthPanel() {
        JPanel panel_ = new JPanel();
        FlowLayout layout = new FlowLayout();
        
        panel_.setLayout(layout);
        layout.setHgap(50);
        panel_.add(_okButton);
        panel_.add(_cancelButton);
        _okButton.setPreferredSize(_cancelButton.getPreferredSize());
        return panel_;
    }
    
    
    public boolean[] getAlertConditions() {
        return _alertListSelection;
    }
    
    
    public String[] getSelectedItems() {
        return _selectedItems;
    }
    
    
    public boolean hasSpecificAlerts() {
        return _allAlertSelection;
    }
    
    
    /**
     * The radios get both action and item listeners: a user click runs the list toggling twice,
     * while setSelected calls made in setVisible reach only itemStateChanged.
     */
    private void initEventListeners() {
        
        _allRadio.addActionListener(this);
        _specificRadio.addActionListener(this);
        _okButton.addActionListener(this);
        _cancelButton.addActionListener(this);
        
        _allRadio.addItemListener(this);
        _specificRadio.addItemListener(this);
        
    }
    
    
    /**
     * Fixed size of 400 by 275. The list starts disabled to match _allRadio starting selected, and
     * Enter triggers OK through the default button.
     */
    private void initPanel() {
        
        setResizable(false);
        setSize(400,275);
        
        _list.setEnabled(false);
        getRootPane().setDefaultButton(_okButton);
        refreshBits();
    }
    
    
    public boolean isCurrentObject() {
        return _currentObjectFlag;
    }  
    
    
    /**
    * Item Listener
    */
    public void itemStateChanged(ItemEvent ie_) {
        
        // Keeps the list's enabled state in step with the radios when setVisible selects one of
        // them in code.
        if (ie_.getSource() == _allRadio) {
            _list.setEnabled(false);
            
        } else if (ie_.getSource() == _specificRadio) {
            _list.setEnabled(true);
        }
    }
    
    
    private void layoutControls() {
        JPanel buttonPane_ = null;
        FlowLayout layout = null;
        
        // A JDialog's default content pane is a JPanel, and this cast relies on that.
        contentPane = (JPanel)getContentPane();
        
        _group.add(_allRadio);
        _group.add(_specificRadio);
        
        northPanel = createNorthPanel();
        centerPanel = createCenterPanel();
        // Adding OK and Cancel to buttonPane_ below takes them out of this south panel, because a
        // Swing component has only one parent; buttonPane_ is the panel the content pane shows.
        southPanel = createSouthPanel();
        
        contentPane.setLayout(new BoxLayout(contentPane,BoxLayout.Y_AXIS));
        buttonPane_ = new JPanel();
        layout = new FlowLayout();
        buttonPane_.setLayout(layout);
        layout.setHgap(50);
        buttonPane_.add(_okButton);
        buttonPane_.add(_cancelButton);
        _okButton.setPreferredSize(_cancelButton.getPreferredSize());
        
        contentPane.add(northPanel);
        contentPane.add(centerPanel);
        contentPane.add(buttonPane_);
        // All three rows use left alignment so that BoxLayout lines up their left edges.
        northPanel.setAlignmentX(LEFT_ALIGNMENT);
        centerPanel.setAlignmentX(LEFT_ALIGNMENT);
        buttonPane_.setAlignmentX(LEFT_ALIGNMENT);
        
    }
    
    
    /**
     * Resets every entry of the working mask to false, including positions 11 to 15, which no row
     * uses.
     */
    private void refreshBits() {
        
        for (int count_=0;count_<_alertListSelection.length;count_++) {
            _alertListSelection[count_] = false;
        }
    }
    
    
    /**
     * Ticks the rows whose mask entry among the first 11 is true, so newSelection_ needs at least
     * 11 elements and entries 11 to 15 are ignored; a mask true at 2 and 9 gives the index array
     * {2, 9}. Rows that are already ticked stay ticked, because clearSelection only clears the
     * table's row selection, not the check-box values.
     */
    public void setAlertConditions(boolean[] newSelection_) {
        _list.clearSelection();
        _buffer = new Vector();
        boolean bit_ = false;
        
        for (int index_ =0;index_ < 11; index_++) {
            bit_ = newSelection_[index_];
            
            if (bit_) {
                _buffer.addElement(new Integer(index_));
            }
        }
        
        int[] array_ = new int [_buffer.size()];
        
        for (int index_ = 0; index_ < _buffer.size(); index_++) {
            array_[index_] = ((Integer)_buffer.elementAt(index_)).intValue();
        }
        
        _list.setSelectedIndices(array_);
    }
    
    
    /**
     * Turns the radios and the list on or off together; the list call also updates its renderers
     * and whether its cells can be edited.
     */
    public void setComponentsEnabled(boolean enabled_) {
    
        _allRadio.setEnabled(enabled_);
        _specificRadio.setEnabled(enabled_);
        
        _list.setEnabled(enabled_);
        
    }
    
    
    public void setCurrentObject(boolean _current) {
        _currentObjectFlag = _current;
    }
    
    
    private void setSelectedItems(String[] selectedItems_) {
        _selectedItems = selectedItems_;
    }
    
    
    public void setSpecficAlertStatus(boolean alert_) {
        _allAlertSelection = alert_;
    }
    
    
    /**
    * setVisible has been overide to allow for the arrangement of the AlertConditionDialog.
    *
    */
    public void setVisible(boolean visible_) {
        // Controls are reloaded only when showing; hiding goes straight to the superclass.
        if (visible_) {
            // For the current object only the radio is set from its flag; the list's enabled state
            // follows through itemStateChanged when the selection actually changes.
            if (isCurrentObject()) {
                if (_dataModel.getCurrentSpecificAlertStatus()) {
                    _specificRadio.setSelected(true);
                    _list.clearSelection();
                    setAlertConditions(_dataModel.getCurrentBitMask());
                    _list.repaint();
                    
                } else {
                    _allRadio.setSelected(true);
                }
            } else {
                // Shows the parent's settings read-only. The list is disabled again at the end
                // because selecting _specificRadio can fire itemStateChanged, which would
                // re-enable it.
                setComponentsEnabled(false);
                _list.clearSelection();
                
                if (_dataModel.getParentSpecificAlertStatus()) {
                    _specificRadio.setSelected(true);
                    setAlertConditions(_dataModel.getParentBitMask());
                    
                } else {
                    
                    _allRadio.setSelected(true);
                }
                _list.setEnabled(false);
            }
            
        }
        // Called last, so a modal dialog blocks here only after its controls have been loaded.
        super.setVisible(visible_);
    }
    
}
