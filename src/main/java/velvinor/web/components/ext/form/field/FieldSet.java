/*
 * Groups child fields into a collapsible, titled box laid out as a table with a configurable
 * number of columns. Children come in through addField or an items attribute and are kept in one
 * list. Rendering writes only the non-Hidden children into the items array, each through its own
 * toJSONString; getHidden returns the Hidden ones separately for the caller. When there is no
 * visible child, a borderless placeholder panel (the same literal Empty produces) keeps the items
 * array non-empty.
 */
package velvinor.web.components.ext.form.field;

import java.util.ArrayList;
import java.util.List;

import velvinor.web.components.ext.form.FormContainer;

/**
 * A fieldset is a collection of elements grouped in a visually and logically
 * gradeable way. A collection of fieldsets functions as a regular form. In 
 * addition to that representing fieldsets can be specified.
 * 
 */
public class FieldSet extends VisableField implements FormContainer {
	/**
	 * The list is handed out and replaced by reference through getItems and setItems, so outside
	 * changes show up in the next render.
	 */
	private List<Field> items = new ArrayList<Field>();
	private String title = "";
	private boolean collapsed = false;
	private boolean collapsible = true;
	private boolean titleCollapse = true;
	private int columns = 1;
	
	public int getColumns() {
		return columns;
	}
	public void setColumns(int columns) {
		this.columns = columns;
	}
	public List<Field> getItems() {
		return items;
	}
	public void setItems(List<Field> items) {
		this.items = items;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public boolean isCollapsed() {
		return collapsed;
	}
	public void setCollapsed(boolean collapsed) {
		this.collapsed = collapsed;
	}
	public boolean isCollapsible() {
		return collapsible;
	}
	public void setCollapsible(boolean collapsible) {
		this.collapsible = collapsible;
	}
	public boolean isTitleCollapse() {
		return titleCollapse;
	}
	public void setTitleCollapse(boolean titleCollapse) {
		this.titleCollapse = titleCollapse;
	}
	
	public void addField(Field field) {
		items.add(field);
	}
	
	public void addAttribute(String name, Object value) {
		super.addAttribute(name, value);
		if ("title".equals(name) && value != null)	{
			setTitle((String)value);
		}
		if ("collapsed".equals(name) && value != null)	{
			setCollapsed((Boolean)value);
		}
		if ("collapsible".equals(name) && value != null)	{
			setCollapsible((Boolean)value);
		}
		if ("titleCollapse".equals(name) && value != null)	{
			setTitleCollapse((Boolean)value);
		}
		if ("columns".equals(name) && value != null)	{
			setColumns((Integer)value);
		}
		if ("items".equals(name) && value != null)	{
			// Appends to any children already added rather than replacing them.
			items.addAll((List)value);
		}
	}	
	
	/**
	 * Keeps the original order of non-Hidden children; for items [text, hidden, date] it returns
	 * [text, date].
	 */
	public List<Field> getVisableField()	{
		List<Field> result = new ArrayList<Field>();
		for (int i=0; i<items.size(); i++)	{
			if (!(items.get(i) instanceof Hidden))	{
				result.add(items.get(i));
			}
		}
		return result;
	}
	public List<Field> getHidden()	{
		List<Field> result = new ArrayList<Field>();
		for (int i=0; i<items.size(); i++)	{
			if (items.get(i) instanceof Hidden)	{
				result.add(items.get(i));
			}
		}
		return result;
	}
	
	public String toJSONString() {
		StringBuffer result = new StringBuffer();
		result.append(super.toJSONString());
		// This text follows the superclass output directly, with no separating comma.
		result.append("autoWidth:true, xtype:'fieldset', autoHeight:true, layout:'table', defaults:{bodyStyle:'padding:1px'}");
		result.append(", title:'").append(title).append("'")
			.append(", collapsed:").append(collapsed)
			.append(", collapsible:").append(collapsible)
			.append(", titleCollapse:").append(titleCollapse)
			.append(", layoutConfig:{columns:").append(columns).append("}");
		result.append(", items:[");
		List<Field> fields = this.getVisableField();
		if (fields.size() == 0)	{
			result.append("{xtype:'panel', border:false, autoHeight:true, autoWidth:true}");	
		}
		for (int i=0; i<fields.size(); i++)	{
			// Commas go only between children, so three fields give a,b,c with no trailing comma.
			if (i!=0)	{
				result.append(",");
			}			
			result.append(fields.get(i).toJSONString());
		}
		result.append("]");
		result.append("}]}");
		return result.toString();
	}
}
