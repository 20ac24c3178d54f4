/*
 * Empty package-private class with no members.
 */
package com.novell.webaccess.snapins.servlets;

class PanelWebPublisherServletBase$1 {}
