package com.novell.application.zenworks.admin.ndssnapins.classes.shared;

import java.util.ListResourceBundle;

/**
 * Class which provides Spanish localizable <code>String</code> objects.
 */
public class sharedResourceBundle_es extends ListResourceBundle
{

	/**
	 * ListResourceBundle calls this when it first needs a key from the Spanish bundle. It gets the
	 * one shared static array, never a copy.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * Keys must match sharedResourceBundle exactly. A key left out here is served in English from
	 * that base bundle instead of failing. Rows are {key, value} pairs, and neither part may be
	 * null. Each value carries its own '&' on a letter of the Spanish text, as in "Perte&nencia a
	 * grupo:". Each value keeps the "\n" breaks of the base text, so multi-line messages split at
	 * the same points. Characters such as "ñ", "á" and "¿" are literals in the source, so javac
	 * must read this file in an encoding that holds them, or the shown text changes.
	 */
	static private final Object[][] contents =
	{
		{"ADD","&Añadir..."}, //$NON-NLS-1$ //$NON-NLS-2$
		{"DELETE","&Suprimir"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"ERROR","Error"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"WARNING","Advertencia"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"INFORMATION","Información"}, //$NON-NLS-1$ //$NON-NLS-2$
		// Group Membership
		{"GROUP_MEMBERSHIP_PAGE_TAB","Pertenencia a grupo"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"GROUP_MEMBERSHIP_PAGE_MENU","Pertenencia a grupos"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"GROUP_MEMBERSHIP_PAGE_NAME","Pertenencia a grupos"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"GROUP_MEMBERSHIP_PAGE_DESCRIPTION", "Muestra los grupos a los que pertenece un usuario o plantilla"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"MEMBERSHIPS","Perte&nencia a grupo:"}, //$NON-NLS-1$ //$NON-NLS-2$
		// Members
		{"MEMBER_PAGE_TAB","Miembros"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"MEMBER_PAGE_MENU","Miembros"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"MEMBER_PAGE_NAME","Página de miembros"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"MEMBER_PAGE_DESCRIPTION", "Mostrar los miembros de un grupo, una lista o una plantilla."}, //$NON-NLS-1$ //$NON-NLS-2$
		{"MEMBERS","&Miembros:"}, //$NON-NLS-1$ //$NON-NLS-2$
		// Security Equals
		{"SECURITY_EQUALS_PAGE_TAB","Pertenencia a grupo"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"SECURITY_EQUALS_PAGE_MENU","Seguridad igual a"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"SECURITY_EQUALS_PAGE_NAME","Página Seguridad igual a"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"SECURITY_EQUALS_PAGE_DESCRIPTION", "Muestra los equivalentes de seguridad de los objetos Usuario, Servidor o Plantilla"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"SECURITY_EQUAL_TO","&Seguridad igual a:"}, //$NON-NLS-1$ //$NON-NLS-2$
		// Security Equal To Me
		{"SECURITY_EQUAL_TO_ME_PAGE_TAB","Seguridad igual a mí"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"SECURITY_EQUAL_TO_ME_PAGE_MENU","Seguridad igual a mí"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"SECURITY_EQUAL_TO_ME_PAGE_NAME","Página de Seguridad igual a mí"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"SECURITY_EQUAL_TO_ME_PAGE_DESCRIPTION", "Muestra todos los DN que tienen el mismo tipo de seguridad a mí."}, //$NON-NLS-1$ //$NON-NLS-2$
		{"SECURITY_EQUAL_TO_ME","&Seguridad igual a mí:"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"NO_POLICY_FOUND", "No se encontraron directivas."},
		
		{"ERROR_CAPTION","Error"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"INVALID_ENTRY_ERROR","Se encontró una entrada no válida. Quizás los datos desplegados no estén completos."}, //$NON-NLS-1$ //$NON-NLS-2$
		{"CAN_ONLY_ADD_SELF", "Solamente tiene derechos para añadir su propio objeto Usuario. ¿Le gustaría añadirlo a la lista?"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"SELF_EXISTS","Solamente tiene derechos para añadir a su propio objeto usuario. Su objeto usuario ya existe en la lista."}, //$NON-NLS-1$ //$NON-NLS-2$
		{"ADD_FAILED","Error inesperado.\nPuede que no se hayan añadido algunos elementos."}, //$NON-NLS-1$ //$NON-NLS-2$
		{"SOME_NOT_ADDED","Quizás no se añadieron algunos de los elementos a la lista."}, //$NON-NLS-1$ //$NON-NLS-2$
		{"DATA_NOT_SAVED","Quizás no se guardaron algunos datos correctamente."}, //$NON-NLS-1$ //$NON-NLS-2$
		{"CAN_ONLY_DELETE_SELF","Solamente tiene derechos de supresión de su propio objeto Usuario."}, //$NON-NLS-1$ //$NON-NLS-2$
		{"PROFILE_NOT_ADDED","No se añadió el perfil."}, //$NON-NLS-1$ //$NON-NLS-2$
		{"INVALID_PROFILE","El objeto Perfil introducido no es válido.\nIntroduzca un objeto Perfil válido."}, //$NON-NLS-1$ //$NON-NLS-2$
		{"INVALID_DATE_OR_TIME","La hora o la fecha introducida no es válida."}, //$NON-NLS-1$ //$NON-NLS-2$
		{"OPERATION_VETOED", "Otro integrable vetó está operación.\nQuizá no se configuraron correctamente algunas de las relaciones."}, //$NON-NLS-1$ //$NON-NLS-2$
		{"RELATIONS_NOT_CORRECT", "Quizá no se configuró correctamente algunas de las relaciones entre los\nobjetos añadidos y suprimidos y este objeto y se lo debe hacer manualmente."} //$NON-NLS-1$ //$NON-NLS-2$
	};
}
