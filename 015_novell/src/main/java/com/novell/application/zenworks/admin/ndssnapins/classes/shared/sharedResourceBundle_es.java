/*
 * Supplies the Spanish text for the shared administration pages, dialogs and error messages as
 * key/value pairs served through java.util.ResourceBundle. When a Spanish locale is requested,
 * ResourceBundle.getBundle finds this class by the _es suffix on the base name and calls
 * getContents to build its lookup table. getString(key) is then answered from that table, and any
 * key absent here is sought in the parent bundle.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.shared;

import java.util.ListResourceBundle;

/**
 * The name must stay exactly the base name plus _es and the class must keep a public no-argument
 * constructor, because the bundle loader finds it by name and creates it by reflection.
 */
public class sharedResourceBundle_es extends ListResourceBundle
{
	/**
	 * Returns the shared static table itself rather than a copy; ListResourceBundle reads it once,
	 * when a key is first looked up, and answers from its own map afterwards.
	 */
	public Object[][] getContents() { return contents; }

	/**
	 * Each row is {key, text}. The key must be a String because the loader casts it, and every
	 * value here is a String, so getString never fails with a cast error. Messages containing \n
	 * are split over two lines. The last two entries are each built from two literals joined at
	 * compile time. The key set matches the French, Italian and Portuguese bundles.
	 */
	static private final Object[][] contents =
	{
		{"ADD", "&Añadir..."},
		{"DELETE", "&Suprimir"},

		{"ERROR", "Error"},
		{"WARNING", "Advertencia"},
		{"INFORMATION", "Información"},

		{"GROUP_MEMBERSHIP_PAGE_TAB", "Pertenencia a grupo"},
		{"GROUP_MEMBERSHIP_PAGE_MENU", "Pertenencia a grupo"},
		{"GROUP_MEMBERSHIP_PAGE_NAME", "Pertenencia a grupo"},
		{"GROUP_MEMBERSHIP_PAGE_DESCRIPTION", "Muestra los grupos a los que pertenece un usuario o plantilla"},
		{"MEMBERSHIPS", "Perte&nencia a grupo:"},

		{"MEMBER_PAGE_TAB", "Miembros"},
		{"MEMBER_PAGE_MENU", "Miembros"},
		{"MEMBER_PAGE_NAME", "Página de miembros"},
		{"MEMBER_PAGE_DESCRIPTION", "Mostrar los miembros de un grupo, una lista o una plantilla."},
		{"MEMBERS", "&Miembros:"},

		{"SECURITY_EQUALS_PAGE_TAB", "Pertenencia a grupo"},
		{"SECURITY_EQUALS_PAGE_MENU", "Seguridad igual a"},
		{"SECURITY_EQUALS_PAGE_NAME", "Página Seguridad igual a"},
		{"SECURITY_EQUALS_PAGE_DESCRIPTION", "Muestra los equivalentes de seguridad de los objetos Usuario, Servidor o Plantilla"},
		{"SECURITY_EQUAL_TO", "S&eguridad igual a:"},

		{"SECURITY_EQUAL_TO_ME_PAGE_TAB", "Seguridad igual a mí"},
		{"SECURITY_EQUAL_TO_ME_PAGE_MENU", "Seguridad igual a mí"},
		{"SECURITY_EQUAL_TO_ME_PAGE_NAME", "Página de Seguridad igual a mí"},
		{"SECURITY_EQUAL_TO_ME_PAGE_DESCRIPTION", "Muestra todos los DN que tienen el mismo tipo de seguridad a mí."},
		{"SECURITY_EQUAL_TO_ME", "Se&guridad igual a mí:"},

		{"NO_POLICY_FOUND", "No se encontraron directivas."},

		{"ERROR_CAPTION", "Error"},
		{"INVALID_ENTRY_ERROR", "Se encontró una entrada no válida. Quizás los datos desplegados no estén completos."},
		{"CAN_ONLY_ADD_SELF", "Solamente tiene derechos para añadir su propio objeto Usuario. ¿Le gustaría añadirlo a la lista?"},
		{"SELF_EXISTS", "Solamente tiene derechos para añadir a su propio objeto usuario.\nSu objeto usuario ya existe en la lista."},
		{"ADD_FAILED", "Error inesperado.\nPuede que no se hayan añadido algunos elementos."},
		{"SOME_NOT_ADDED", "Quizás no se añadieron algunos de los elementos a la lista."},
		{"DATA_NOT_SAVED", "Quizás no se guardaron algunos datos correctamente."},
		{"CAN_ONLY_DELETE_SELF", "Solamente tiene derechos de supresión de su propio objeto Usuario."},


		{"PROFILE_NOT_ADDED",
					"No se añadió el perfil."},
		{"INVALID_PROFILE",
					"El objeto Perfil introducido no es válido.\nIntroduzca un objeto Perfil válido."},
		{"INVALID_DATE_OR_TIME",
					"La hora o la fecha introducidad no es válida."},



		{"OPERATION_VETOED",
			"Otro integrable vetó está operación."+
			"\nQuizá no se configuraron correctamente algunas de las relaciones."},

		{"RELATIONS_NOT_CORRECT",
			"Quizá no se configuró correctamente algunas de las relaciones entre los"+
			"\nobjetos añadidos y suprimidos y este objeto y se lo debe hacer manualmente."},
		};
}
