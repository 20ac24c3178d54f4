package com.novell.zenworks.datamodel.session.hibernate;

/**
 * A Hibernate event listener that a plugin configures: the event type it listens to and the
 * listener's class name.
 */
public class HibernateEventListener
{
    private String eventType;
    private String className;

    public HibernateEventListener(String eventType, String className)
    {
        this.eventType = eventType;
        this.className = className;
    }

    public String getEventType()
    {
        return eventType;
    }

    public String getClassName()
    {
        return className;
    }
}
