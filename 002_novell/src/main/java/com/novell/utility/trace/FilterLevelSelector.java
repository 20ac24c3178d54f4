/*
 * Wraps a vertical JSlider whose integer positions 0 to 17 index the filterLevels array. Slider
 * changes are re-fired to this component's own ChangeListeners with this component as the event
 * source. setFilterLevel and getFilterLevel convert between FilterLevel instances and slider
 * positions, matching instances by identity.
 */
package com.novell.utility.trace;

import java.util.Dictionary;
import java.util.Hashtable;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JSlider;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.EventListenerList;

/*
 * Swing Component that allows selection of a FilterLevel. User can drag a slider to select
 * a FilterLevel.
 *
 */


public class FilterLevelSelector extends JComponent
{
    /**
     * 	Create a listener list for change event listeners.
     */
    protected EventListenerList		listeners = new EventListenerList();

    /**
     * The index in this array is the slider position. Its order must match filterLevelNames,
     * because labels are looked up by the same index.
     */
    FilterLevel[] filterLevels =
    {
     Tracer.NONE,
     Tracer.ERROR,
     Tracer.WARNING,
     Tracer.INFORMATION,

     Tracer.BRIEF,
     Tracer.MODERATE,
     Tracer.VERBOSE,
     Tracer.DEBUG1,
     Tracer.DEBUG2,
     Tracer.DEBUG3,
     Tracer.DEBUG4,
     Tracer.DEBUG5,
     Tracer.DEBUG6,
     Tracer.DEBUG7,
     Tracer.DEBUG8,
     Tracer.DEBUG9,
     Tracer.DEBUG10,
     Tracer.ALL
    };

    /**
     * These labels are fixed English text and are not looked up through TracerResources as
     * FilterLevel's names are.
     */
    String[] filterLevelNames =
    {
     "None",
     "Error",
     "Warning",
     "Information",

     "Brief",
     "Moderate",
     "Verbose",
     "Debug1",
     "Debug2",
     "Debug3",
     "Debug4",
     "Debug5",
     "Debug6",
     "Debug7",
     "Debug8",
     "Debug9",
     "Debug10",
     "All"
    };

    /**
     *	Create the vertical filterLevelSlider.
     */
    JSlider		filterLevelSlider =
                new JSlider(JSlider.VERTICAL, 0, filterLevels.length-1,0);

    FilterLevelSelector()
    {
        super();

        // A spacing of 1 combined with snapping makes every stop land exactly on an array index.
        filterLevelSlider.setMajorTickSpacing(1);
        filterLevelSlider.setMinorTickSpacing(1);
        filterLevelSlider.setSnapToTicks(true);
        filterLevelSlider.setPaintTicks(true);

        // A plain vertical slider puts its minimum at the bottom, so inverting it puts position 0
        // (None) at the top.
        filterLevelSlider.setInverted(true);


        Dictionary labelDict = new Hashtable();
        // The label table maps each Integer position to the JLabel drawn beside that tick.
        for (int i = filterLevels.length-1; i >= 0; i--)
        {
            labelDict.put(new Integer(i), new JLabel(filterLevelNames[i]));
        }
        filterLevelSlider.setLabelTable(labelDict);
        filterLevelSlider.setPaintLabels(true);

        filterLevelSlider.setBorder(BorderFactory.createEmptyBorder(0,0,0,10));

        // Events are relayed so that listeners receive this component as the source.
        // GenericTraceMediumConfigurator depends on that when it casts getSource() to
        // FilterLevelSelector.
        filterLevelSlider.addChangeListener(
            new ChangeListener()
            {
                public void stateChanged(ChangeEvent event)
                {
                    fireStateChanged();
                }
            }
        );

        setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
        add(filterLevelSlider);
    }

    /**
     *	Set the displayed filterLevel in the component.
     */
    public void setFilterLevel(FilterLevel level)
    {
        // When this changes the slider position, the slider fires a change, so programmatic
        // updates also reach the listeners.
        filterLevelSlider.setValue(scaledFilterLevel(level));
    }

    public FilterLevel getFilterLevel()
    {
        return scaledFilterLevel(filterLevelSlider.getValue());
    }

    /**
     *	Add a ChangeListener that will be notified when filterLevel changes.
     */
    public void addChangeListener(ChangeListener        l)
    {
        listeners.add(ChangeListener.class, l);
    }
    /**
     * 	Remove a previously added ChangeListener.
     */
    public void removeChangeListener(ChangeListener        l)
    {
        listeners.remove(ChangeListener.class, l);
    }
    /**
     * 	Fire ChangeEvent(s) to registered ChangeListeners to notify them
     *	of a filterLevel change.
     */
    protected void fireStateChanged()
    {
        // Guaranteed to return a non-null array
        Object[] listenerList = listeners.getListenerList();

        // Lazily create the event:
        ChangeEvent changeEvent = null;

        // Process the listeners last to first.
        for (int i = listenerList.length - 2; i >= 0; i -= 2)
        {
            // getListenerList returns alternating class and listener entries, which is why the
            // loop steps by 2 and reads the listener at i+1.
            if (listenerList[i] == ChangeListener.class)
            {
                if (changeEvent == null)
                    changeEvent = new ChangeEvent(this);

                ((ChangeListener)listenerList[i+1]).stateChanged(changeEvent);
            }
        }
    }

    /**
     * Matching is by identity, so null, or any FilterLevel that is not one of the Tracer
     * instances, maps to position 0 (None).
     */
    int scaledFilterLevel(FilterLevel levelIn)
    {
        for (int i = filterLevels.length - 1; i >= 0; i--)
        {
            if (filterLevels[i] == levelIn)
                return i;
        }
        return 0;
    }

    FilterLevel scaledFilterLevel(int scaledLevel)
    {
        // A position past the last index returns NONE instead of indexing the array.
        if (scaledLevel > filterLevels.length - 1)
        {
            return Tracer.NONE;
        }
        return filterLevels[scaledLevel];
    }
}
