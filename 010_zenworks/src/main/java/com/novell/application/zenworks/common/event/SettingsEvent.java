/*
 * Defines a snapin event, always named "SettingsEvent", that carries a request type plus the
 * frame, component and advanced settings passed at construction. Each getter returns its value
 * unchanged.
 */
package com.novell.application.zenworks.common.event;

import com.novell.application.console.snapin.SnapinEvent;
import com.novell.application.zenworks.services.scheduler.schedule.advancedsettings.AdvancedSettings;

import java.awt.Component;
import java.awt.Frame;

public class SettingsEvent extends SnapinEvent
{
    public static final String EVENT_NAME = "SettingsEvent";
    /**
     * This is the only type constant defined here, and the constructor does not check that the
     * type passed in matches it.
     */
    public static final int CONFIGURE_ADVANCED_SETTINGS = 0;

    private int m_type;
    private Frame m_parentFrame;
    private Component m_parentComponent;
    private AdvancedSettings m_advancedSettings;

    public SettingsEvent(Object object, int type, Frame parentFrame, Component parentComponent, AdvancedSettings advancedSettings)
    {
        // Every instance uses the same event name, so getType is what separates one kind of
        // request from another.
        super(object, EVENT_NAME);
        m_type = type;
        m_parentFrame = parentFrame;
        m_parentComponent = parentComponent;
        m_advancedSettings = advancedSettings;
    }

    public int getType()
    {
        return m_type;
    }

    public Frame getParentFrame()
    {
        return m_parentFrame;
    }

    public Component getParentComponent()
    {
        return m_parentComponent;
    }

    public AdvancedSettings getAdvancedSettings() {
        return m_advancedSettings;
    }
}
