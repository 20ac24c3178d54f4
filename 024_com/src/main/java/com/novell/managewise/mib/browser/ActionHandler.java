package com.novell.managewise.mib.browser;

import com.novell.managewise.mib.mibbutils.MIBBUtility;
import com.novell.utility.trace.Tracer;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Takes the period and the refresh rate typed or chosen in the graph properties' time inputs to
 * the graph window. It acts only once enabled, so the inputs can be filled first; a value out of
 * its unit's range is reported and not taken.
 */
public class ActionHandler implements ActionListener
{
    private GraphDisplay graph;
    private TimeUnitInput xAxisInput;
    private TimeUnitInput dataInput;
    private boolean enabled;

    public ActionHandler(GraphDisplay graph)
    {
        this.graph = graph;
    }

    /** The input of the period the time axis shows. */
    public void setXAxisComponent(TimeUnitInput input)
    {
        xAxisInput = input;
    }

    /** The input of the time between two readings. */
    public void setDataInput(TimeUnitInput input)
    {
        dataInput = input;
    }

    public void enableHandler(boolean enable)
    {
        enabled = enable;
    }

    public void actionPerformed(ActionEvent e)
    {
        if (!enabled)
            return;
        if (xAxisInput != null && xAxisInput.containsGeneratedEvent(e))
        {
            if (xAxisInput.isInputValid())
                graph.setPeriod(xAxisInput.getPeriodDefined());
            else
                reportInvalid();
        }
        else if (dataInput != null && dataInput.containsGeneratedEvent(e))
        {
            if (dataInput.isInputValid())
                graph.setRefreshRate(dataInput.getPeriodDefined());
            else
                reportInvalid();
        }
    }

    private void reportInvalid()
    {
        MIBBUtility.getTracer().report(Tracer.INFORMATION, Tracer.SYNCHRONOUS,
            MIBBUtility.getResourceString("InvalidInputError", MIBBUtility.getResourceBundle()));
    }
}
