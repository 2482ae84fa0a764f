/*
 * Contract for a container that collects RefColumn references and exposes its own ID.
 */
package velvinor.web.components.ext.form.field.grid;

public interface RefColumnContainer {
	/** 添加引用(RefColumn)到引用列容器*/
	public void addRefColumn(RefColumn ref);
	/** 获取引用列容器的ID*/
	public String getId();
}
