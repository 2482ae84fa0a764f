/*
 * Maps each menu item kind to its node class; createMenuNode builds a fresh node for every kind
 * except separator, which hands back the one shared SeparatorMenuNode.
 */
package velvinor.web.components.ext.menu;

public enum MenuNodeType {
	text, radio, checkbox, date, color, separator;

	public MenuNode createMenuNode() {
		MenuNode result = null;
		
		switch (this) {
		case text:
			result = new TextMenuNode();
			break;
		case radio:
			result = new RadioMenuNode();
			break;
		case checkbox:
			result = new CheckboxMenuNode();
			break;
		case date:
			result = new DateMenuNode();
			break;
		case color:
			result = new ColorMenuNode();
			break;
		case separator:
			result = SeparatorMenuNode.getInstance();
			break;
		}

		return result;
	}
}
