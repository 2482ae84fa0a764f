/*
 * Accordion layout that keeps the shared panel rendering and overrides only the layout name, the
 * config "animate : true" and the enum type.
 */
package velvinor.web.components.ext.layout.layout;

/**
 * 手风琴布局类
 * 
 */
public class AccordionLayout extends CommonLayout {
	protected String getLayout() {
		return "accordion";
	}

	protected String getLayoutConfig() {
		return "animate : true";
	}

	public velvinor.web.components.ext.layout.Layout getType() {
		return velvinor.web.components.ext.layout.Layout.accordion;
	}
}
