/*
 * Models an Ext form panel: its settings, its fields and its buttons. Settings arrive through
 * typed setters or addAttribute, which maps attribute names to them. toJSONString renders the form
 * as object properties, with hidden fields listed first and the visible fields nested in a table
 * layout. initFieldsOnRender produces separate script for AjaxComboBox fields, found at any depth
 * inside a FieldSet. It links each box to the component it depends on and applies the blank option
 * and initial value once the box's store has loaded.
 */
package velvinor.web.components.ext.form;

import java.util.ArrayList;
import java.util.List;

import velvinor.web.components.ext.button.Button;
import velvinor.web.components.ext.button.ButtonContainer;
import velvinor.web.components.ext.form.field.AjaxComboBox;
import velvinor.web.components.ext.form.field.Field;
import velvinor.web.components.ext.form.field.FieldSet;
import velvinor.web.components.ext.form.field.Hidden;

public class Form implements FormContainer, ButtonContainer {

	private String id;
	private String title;

	private enum Method {
		POST, GET
	};

	private enum ButtonAlign {
		right, center, left
	};

	private enum LabelAlign {
		right, top, left
	};

	private enum MsgTarget {
		qtip, title, under, side
	};

	private Method method = Method.POST;
	private ButtonAlign buttonAlign = ButtonAlign.right;
	/**
	 * -1 means no fixed size, so toJSONString emits autoWidth or autoHeight instead of a number.
	 */
	private int width = -1;
	private int height = -1;
	private MsgTarget msgTarget = MsgTarget.qtip;
	private LabelAlign labelAlign = LabelAlign.right;
	/**
	 * Sets the number of columns in the table layout that holds the visible fields.
	 */
	private int columns = 1;
	private int labelWidth = 100;
	private String action = "";
	private boolean fileUpload = false;
	private boolean hidden = false;

	public void setHidden(boolean hidden) {
		this.hidden = hidden;
	}

	private List<Field> items = new ArrayList<Field>();

	private List<Button> buttons = new ArrayList<Button>();

	public void addButton(Button button) {
		buttons.add(button);
	}

	public void addField(Field field) {
		items.add(field);
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public int getWidth() {
		return width;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	public int getHeight() {
		return height;
	}

	public void setHeight(int height) {
		this.height = height;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public Method getMethod() {
		return method;
	}

	/**
	 * Converts with Method.valueOf, so only "POST" or "GET" in exactly that case is accepted;
	 * anything else throws IllegalArgumentException.
	 */
	public void setMethod(String method) {
		this.method = Method.valueOf(method);
	}

	public ButtonAlign getButtonAlign() {
		return buttonAlign;
	}

	public void setButtonAlign(String buttonAlign) {
		this.buttonAlign = ButtonAlign.valueOf(buttonAlign);
	}

	public int getLabelWidth() {
		return labelWidth;
	}

	public void setLabelWidth(int labelWidth) {
		this.labelWidth = labelWidth;
	}

	public String getAction() {
		return action;
	}

	public void setAction(String action) {
		this.action = action;
	}

	public boolean isFileUpload() {
		return fileUpload;
	}

	public void setFileUpload(boolean fileUpload) {
		this.fileUpload = fileUpload;
	}

	public MsgTarget getMsgTarget() {
		return msgTarget;
	}

	public void setMsgTarget(MsgTarget msgTarget) {
		this.msgTarget = msgTarget;
	}

	public LabelAlign getLabelAlign() {
		return labelAlign;
	}

	public void setLabelAlign(LabelAlign labelAlign) {
		this.labelAlign = labelAlign;
	}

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

	public List<Button> getButtons() {
		return buttons;
	}

	public void setButtons(List<Button> buttons) {
		this.buttons = buttons;
	}

	public void setMethod(Method method) {
		this.method = method;
	}

	public void setButtonAlign(ButtonAlign buttonAlign) {
		this.buttonAlign = buttonAlign;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Hashes only the id, matching equals, which compares only the id. Two forms with the same
		// id are equal, and so are two forms that both have a null id.
		result = prime * result + ( (id == null) ? 0 : id.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (!(obj instanceof Form))
			return false;
		Form other = (Form)obj;
		if (id == null) {
			if (other.getId() != null)
				return false;
		} else if (!id.equals(other.getId()))
			return false;
		return true;
	}

	/**
	 * Each known name sets one property, and a null value leaves it unchanged; unknown names are
	 * ignored. A value of the wrong type throws ClassCastException, for example a String for
	 * "width". The "items" and "buttons" values are appended to the existing lists rather than
	 * replacing them. For labelAlign and msgTarget, valueOf needs the exact lower-case constant
	 * name.
	 */
	public void addAttribute(String name, Object value) {
		if ("id".equals(name) && value != null) {
			this.setId((String)value);
		}
		if ("width".equals(name) && value != null) {
			this.setWidth(( (Integer)value).intValue());
		}
		if ("height".equals(name) && value != null) {
			this.setHeight(( (Integer)value).intValue());
		}
		if ("title".equals(name) && value != null) {
			this.setTitle((String)value);
		}
		if ("method".equals(name) && value != null) {
			this.setMethod((String)value);
		}
		if ("buttonAlign".equals(name) && value != null) {
			this.setButtonAlign((String)value);
		}
		if ("labelWidth".equals(name) && value != null) {
			this.setLabelWidth(( (Integer)value).intValue());
		}
		if ("action".equals(name) && value != null) {
			this.setAction((String)value);
		}
		if ("fileUpload".equals(name) && value != null) {
			this.setFileUpload( ( (Boolean)value).booleanValue());
		}
		if ("hidden".equals(name) && value != null) {
			this.setHidden( ( (Boolean)value).booleanValue());
		}
		if ("columns".equals(name) && value != null) {
			this.setColumns(( (Integer)value).intValue());
		}
		if ("labelAlign".equals(name) && value != null) {
			this.setLabelAlign(LabelAlign.valueOf((String)value));
		}
		if ("msgTarget".equals(name) && value != null) {
			this.setMsgTarget(MsgTarget.valueOf((String)value));
		}
		if ("items".equals(name) && value != null) {
			this.items.addAll( (List<Field>)value);
		}
		if ("buttons".equals(name) && value != null) {
			this.buttons.addAll( (List<Button>)value);
		}
	}

	/**
	 * Splits items by type. getHidden keeps only Hidden fields and getVisableField keeps the rest,
	 * each in the original order.
	 */
	public List<Field> getHidden() {
		List<Field> result = new ArrayList<Field>();
		for (int i = 0;i < items.size();i++) {
			if (items.get(i) instanceof Hidden)
				result.add(items.get(i));
		}
		return result;
	}

	public List<Field> getVisableField() {
		List<Field> result = new ArrayList<Field>();
		for (int i = 0;i < items.size();i++) {
			if (! (items.get(i) instanceof Hidden))
				result.add(items.get(i));
		}
		return result;
	}

	/**
	 * The output has no enclosing braces, so it is a property list to be placed inside an object
	 * literal. For example, with one Hidden h, visible fields a and b, and one button x, it ends
	 * with items:[h, {layout:'table', ... items:[a,b] }], buttons:[x]. The comma after the hidden
	 * fields is only written when at least one exists.
	 */
	public String toJSONString() {
		StringBuffer result = new StringBuffer();
		result.append("id:'").append(id).append("'");
		if (title != null)
			result.append(", title:'").append(title).append("'");
		result.append(", method:'").append(method).append("'");
		result.append(", buttonAlign:'").append(buttonAlign).append("'");
		if (width != -1)
			result.append(", width:").append(width);
		else
			result.append(", autoWidth:true");
		if (height != -1)
			result.append(", height:").append(height);
		else
			result.append(", autoHeight:true");
		result.append(", labelWidth:").append(labelWidth);
		result.append(", action:'").append(action).append("'");
		result.append(", fileUpload:").append(fileUpload);
		result.append(", hidden:").append(hidden);
		result.append(", msgTarget:'").append(msgTarget).append("'");
		result.append(", labelAlign:'").append(labelAlign).append("'");
		result.append(", items:[");
		List<Field> hiddens = this.getHidden();
		for (int i = 0;i < hiddens.size();i++) {
			if (i != 0)
				result.append(",");
			result.append(hiddens.get(i).toJSONString());
		}
		if (hiddens.size() > 0)
			result.append(", ");
		result
				.append("{layout:'table', layoutConfig:{columns:")
				.append(
						columns)
				.append("},\tdefaults:{bodyStyle:'padding:5px'}, border:false, items:[");
		List<Field> fields = this.getVisableField();
		for (int i = 0;i < fields.size();i++) {
			if (i != 0)
				result.append(",");
			result.append(fields.get(i).toJSONString());
		}
		result.append("] }], buttons:[");
		for (int i = 0;i < buttons.size();i++) {
			if (i != 0)
				result.append(",");
			result.append(buttons.get(i).toJSONString());
		}
		result.append("]");
		return result.toString();
	}

	public String initFieldsOnRender() {// 处理如果有ajaxcombobox的时，处理其关联关系，
		// 和选择空值选项
		return this.initFieldsOnRender(this.getItems());
	}

	/**
	 * Recurses into each FieldSet so nested combo boxes get the same script. For each AjaxComboBox
	 * that has a relation component, a change listener on that component reloads the box's store,
	 * passing the new value as the relation parameter. On each store load, the blank record is
	 * inserted before setValue runs.
	 */
	private String initFieldsOnRender(List<Field> fields) {
		StringBuffer result = new StringBuffer();
		for (Field field : fields) {
			if (field instanceof FieldSet) {
				FieldSet fieldSet = (FieldSet)field;
				String fieldsetStr = this.initFieldsOnRender(fieldSet
						.getItems());
				result.append(fieldsetStr);
			}
			if (field instanceof AjaxComboBox) {
				AjaxComboBox box = (AjaxComboBox)field;
				if (box.getRelationCmp() != null) {
					result
							.append("  Ext.getCmp('")
							.append(
									box.getRelationCmp())
							.append(
							"').on('change',function(field,newValue,oldValue) {");
					result.append("    Ext.getCmp('").append(box.getId())
							.append(
									"').store.reload({params:{relation:newValue}});");
					result.append("  },this);");
				}

				// Falls back to a fixed label when the box sets no text for its empty option.
				String display = box.getNullValue() == null
						? "请选择"
						: box.getNullValue();

				result.append("Ext.getCmp('").append(box.getId()).append(
						"').store.on('load',function(store,records) {");
				// Inserts a record with an empty value at index 0, so the empty choice is listed
				// first in the box.
				if (box.isNullOption()) {
					result
							.append(
									"var CRecord = Ext.data.Record.create(['value','display']);");
					result
							.append("var nullRecord = new CRecord({'value':'','display':'")
							.append(
									escapeJavaScript(display))
							.append("'});");
					result.append("store.insert(0,nullRecord);");
				}
				// Quotes the initial value as a string whatever its type, using String.valueOf
				// before escaping.
				if (box.getValue() != null)
					result.append("Ext.getCmp('").append(box.getId()).append(
							"').setValue('").append(escapeJavaScript(String.valueOf(box.getValue()))).append(
							"');");
				result.append("},this);");
			}

		}
		return result.toString();
	}

	/**
	 * Uses the same escaping as the dialog tag but has no null check. Both callers here pass a
	 * non-null string.
	 */
	private static String escapeJavaScript(String value) {
		StringBuilder sb = new StringBuilder(value.length());
		for (char c : value.toCharArray()) {
			switch (c) {
				case '\\': sb.append("\\\\"); break;
				case '"': sb.append("\\\""); break;
				case '\'': sb.append("\\'"); break;
				case '\n': sb.append("\\n"); break;
				case '\r': sb.append("\\r"); break;
				case '<': sb.append("\\u003C"); break;
				case '>': sb.append("\\u003E"); break;
				case '&': sb.append("\\u0026"); break;
				case '\u2028': sb.append("\\u2028"); break;
				case '\u2029': sb.append("\\u2029"); break;
				default: sb.append(c);
			}
		}
		return sb.toString();
	}

}
