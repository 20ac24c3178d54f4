package com.novell.managewise.report;

import com.novell.application.console.snapin.ObjectEntry;

import java.util.Enumeration;
import java.util.Vector;

public class ConsoleOneScope implements Scope
{
        private String namespace;
        private String fullName;
        private ObjectEntry m_Container;

        /**
         * Package-private and leaves m_Container null, so getName and getDisplayName throw
         * NullPointerException on a scope built this way.
         */
        ConsoleOneScope() {
        }

        //=====================================================
        //            Constructors and Destructors
        //=====================================================
        /**
         * Creates a scope for the given container object.
         */

        public ConsoleOneScope(ObjectEntry container)
        {
                // Stored without a null check, so a null container only fails later, when the name
                // is read.
                m_Container = container;
        }

        //=====================================================
        //            Interface Methods
        //=====================================================

        /**
         * Scope interface.
         *
         * @return scope name
         */

        public String getName()
        {
                return m_Container.getName();
        }

        /**
         * Scope interface.
         *
         * @return scope display name
         */

        public String getDisplayName()
        {
                // The display name is always the container name, unchanged.
                return getName();
        }

        /**
         * Scope interface.
         *
         * @return object enumeration
         */

        public Enumeration getObjectsInScope(String[] args)
        {
                return new Vector().elements();
        }
}
