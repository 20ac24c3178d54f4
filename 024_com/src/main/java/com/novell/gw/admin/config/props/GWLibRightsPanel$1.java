/*
 * Declares an empty package-private class that has no fields or methods.
 */
package com.novell.gw.admin.config.props;

class GWLibRightsPanel$1 {}
