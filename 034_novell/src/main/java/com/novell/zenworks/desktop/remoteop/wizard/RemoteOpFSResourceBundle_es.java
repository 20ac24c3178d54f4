/*
 * Supplies Spanish labels for the remote operator rights wizard: page headers, the container
 * inheritable property option and the name and description of each rights state.
 */
package com.novell.zenworks.desktop.remoteop.wizard;

import java.util.ListResourceBundle;

public class RemoteOpFSResourceBundle_es extends ListResourceBundle
{

	/**
	 * The two literals joined with + in CONTAINER_CB_DESCRIPTION form one constant String, so the
	 * lookup returns a single sentence; the space at the end of the first literal is what
	 * separates its words from the second.
	 */
	private static final Object[][] contents =
	{
		{ "FIRST_PAGE_HEADER", "Seleccione las estaciones de trabajo que se van a gestionar:"},
		{ "THIRD_PAGE_HEADER", "Seleccione los operadores remotos que se van a ver afectados:"},
		{ "CONTAINER_CB_NAME", "Propiedad heredable del contenedor"},
		{ "CONTAINER_CB_DESCRIPTION", "Utilice la propiedad heredable para contenedores en vez " +
			"de buscar el subárbol para objetos Estación de trabajo."},
		{ "MAINTAIN_CURRENT_RIGHTS_NAME", "derechos sin cambiar" },
		{ "MAINTAIN_CURRENT_RIGHTS_DESCRIPTION", "los derechos no se han cambiado" },
		{ "GIVE_RIGHTS_NAME", "derechos dados" },
		{ "GIVE_RIGHTS_DESCRIPTION", "se han dado derechos" },
		{ "REMOVE_RIGHTS_NAME", "derechos eliminados" },
		{ "REMOVE_RIGHTS_DESCRIPTION", "derechos se han eliminado" },
	};

	 public Object[][] getContents()
	{
		return contents;
    }

}
