package velvinor.web.components.ext;

/**
 * Names shared by the ext components. Each value is only a key, so a change must be matched
 * wherever that key is read.
 */
public interface Constant {
	// ext default theme
	String EXT_DEFAULT_THEME = "ExtDefaultTheme";
	// ext debug
	String EXT_DEBUG = "ExtDebug";
	// tree element attribute keys
	String TREENODECHILDREN = "velvinor.tag.ext.tree.children";
	String TREECOLUMN = "velvinor.tag.ext.tree.column";
	// jslayout element
	String LAYOUT = "velvinor.tag.ext.layout";
	// form element
	String FORM = "velvinor.tag.ext.form";
	// form button container
	String BTUUONCONTAINER = "velvinor.tag.ext.button.container";
	// operation container
	String OPERATIONCONTAINER = "velvinor.tag.ext.operation.container";
	// grid column ref grid column
	String REFCOLUMNCONTAINER = "velvinor.tag.ext.form.field.grid.refcolumncontainer";
	// grid element
	String GRID = "velvinor.tag.ext.grid";
	String GRIDDATA = "velvinor.tag.ext.grid.data";
	// menu child node element
	String MENUNODECHILDREN = "velvinor.tag.ext.menu.children";
}
