/*
 * Anything that accepts Button objects and reports its own id.
 */
package velvinor.web.components.ext.button;

public interface ButtonContainer {

	void addButton(Button button);

	String getId();

}
