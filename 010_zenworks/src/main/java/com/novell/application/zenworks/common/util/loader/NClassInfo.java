/*
 * Holds one scanned class file: its file or archive entry name including ".class", the directory
 * or archive path it came from, and the Class that LoadClasses sets once loading succeeds.
 */
package com.novell.application.zenworks.common.util.loader;

class NClassInfo {

    public NClassInfo() {
    }

    public NClassInfo(String className, String classLocation, Class classRef) {
        m_className = className;
        m_classLocation = classLocation;
        m_classRef = classRef;
    }

    public void SetClassRef(Class classRef) {
        m_classRef = classRef;
    }

    public String GetClassName() {
        return m_className;
    }

    public String GetClassLocation() {
        return m_classLocation;
    }

    public Class GetClassRef() {
        return m_classRef;
    }

    private String m_className = null;
    private String m_classLocation = null;
    private Class m_classRef = null;
}
