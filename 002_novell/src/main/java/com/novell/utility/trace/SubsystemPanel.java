/*
 * Builds a Swing panel for viewing and editing one Tracer: text fields for its ID and name, a
 * combo box for its subsystem type and a FilterLevelSelector for its level, stacked in three rows.
 * setTracer binds a Tracer and copies its values into the controls. From then on, the combo and
 * selector listeners write each change straight into that Tracer's fields. The two
 * scaledSubsystemType overloads translate between combo positions and SubsystemType constants in
 * each direction.
 */
package com.novell.utility.trace;

import com.novell.application.console.snapin.NConeFactory;

import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BoxLayout;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Provides the data entry fields from which a <CODE>Tracer</CODE>
 * instance may be defined or edited.
 *
 */
public class SubsystemPanel
        extends JPanel
{


    JTextField   subsystemID;
    JTextField   subsystemName;
    JComboBox    subsystemType;
    FilterLevelSelector filterLevelSelector;


    /**
     * The order of these entries must match the *_INDEX constants below, because both
     * scaledSubsystemType methods convert by position.
     */
    String[] options = { "Background", "Foreground", "Both", "Unknown" };
    private static final int BACKGROUND_INDEX = 0;
    private static final int FOREGROUND_INDEX = 1;
    private static final int BOTH_INDEX = 2;
    private static final int UNKNOWN_INDEX = 3;


    /**
     * Stays null until setTracer runs, and both control listeners dereference it, so setTracer
     * must be called before the user changes the type or level.
     */
    Tracer tracer=null;


    /**
     * Each label is paired with its control through NConeFactory.makeRelation before the rows are
     * assembled.
     */
    SubsystemPanel() {
        super();

        JLabel subsystemIDLabel = new JLabel("ID:");
        subsystemID   = new JTextField();
        NConeFactory.makeRelation( subsystemIDLabel, subsystemID );

        JLabel subsystemNameLabel = new JLabel("Subsystem Name");
        subsystemName   = new JTextField();
        NConeFactory.makeRelation( subsystemNameLabel, subsystemName );

        JLabel subsystemTypeLabel = new JLabel("Subsystem Type");
        subsystemType = new JComboBox( options );
        NConeFactory.makeRelation( subsystemTypeLabel, subsystemType );
        subsystemType.addActionListener(
                new ActionListener() {
                    public void actionPerformed(ActionEvent evt) {
                        JComboBox cb = (JComboBox)evt.getSource();
                        int selected = cb.getSelectedIndex();
                        // This converts the selected position back to a constant. For example,
                        // index 2 stores BOTH, while "Unknown" (index 3) stores FOREGROUND.
                        SubsystemType newSubsystemType = scaledSubsystemType( selected );
                        tracer.subsystemType = newSubsystemType;
                    }
                } );

        JLabel filterLevelLabel = new JLabel("Filter Level");
        filterLevelSelector = new FilterLevelSelector();
        filterLevelSelector.addChangeListener(
                new ChangeListener() {
                    public void stateChanged( ChangeEvent ce ) {
                        FilterLevelSelector eventSource = (FilterLevelSelector)ce.getSource();
                        // This copies the selector's current level into the bound Tracer on every
                        // change event.
                        tracer.level = eventSource.getFilterLevel();
                    }
                }
                                             );


        //  Now add the panels to the main panel.
        JPanel p0 = new JPanel();
        p0.add( subsystemIDLabel );
        p0.add( subsystemID );
        p0.add( subsystemNameLabel );
        p0.add( subsystemName );

        JPanel p2=new JPanel();
        p2.add( subsystemTypeLabel );
        p2.add( subsystemType );

        JPanel p3 = new JPanel();
        p3.add( filterLevelLabel );
        p3.add( filterLevelSelector );

        //  and add everything to the top level panel
        setLayout( new BoxLayout(this,BoxLayout.Y_AXIS) );
        add(p0);
        add(p2);
        add(p3);
    }


    /**
     * Initialize the GUI from the <CODE>Tracer</CODE> instance provided.
     *
     * <br> SIDE EFFECT:  The Tracer instance provided is shared.
     *
     * @param tracer The Tracer instance to be bound to controls in
     * the panel.
     */
    void setTracer( Tracer tracer ) {
        // The panel keeps this reference rather than a copy, so later edits through the combo or
        // selector change the caller's Tracer.
        this.tracer = tracer;   // SIDE EFFECT
        subsystemName.setText( tracer.subsystemName );
        subsystemID.setText( tracer.subsystemID );
        filterLevelSelector.setFilterLevel( tracer.level );
        // tracer is assigned before this call because setSelectedIndex can fire the combo's action
        // listener, which writes back into tracer.
        subsystemType.setSelectedIndex( scaledSubsystemType( tracer.subsystemType) );
    }



    /**
     * Matching is by reference against Tracer's shared constants, so any other instance, including
     * null, maps to UNKNOWN_INDEX (3).
     */
    int scaledSubsystemType( SubsystemType type ) {
        int scaledType = 0;
        if ( type == Tracer.BACKGROUND )
            scaledType = BACKGROUND_INDEX;
        else if ( type == Tracer.FOREGROUND )
            scaledType = FOREGROUND_INDEX;
        else if ( type == Tracer.BOTH )
            scaledType = BOTH_INDEX;
        else
            scaledType = UNKNOWN_INDEX;
        return scaledType;
    }

    SubsystemType scaledSubsystemType( int type ) {
        // Every branch overwrites this initial value. Index 1 gives FOREGROUND, and so does index
        // 3 or -1 (no selection), through the final else.
        SubsystemType scaledType = Tracer.FOREGROUND;
        if (type==BACKGROUND_INDEX)
            scaledType = Tracer.BACKGROUND;
        else if (type==FOREGROUND_INDEX )
            scaledType = Tracer.FOREGROUND;
        else if (type==BOTH_INDEX)
            scaledType = Tracer.BOTH;
        else
            scaledType = Tracer.FOREGROUND;
        return scaledType;
    }


} // class SubsystemPanel
