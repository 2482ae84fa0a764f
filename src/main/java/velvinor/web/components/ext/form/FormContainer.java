/*
 * Anything fields can be added to; Form is the implementation shown here.
 */
package velvinor.web.components.ext.form;

import velvinor.web.components.ext.form.field.Field;

public interface FormContainer {
	void addField(Field field);
}
