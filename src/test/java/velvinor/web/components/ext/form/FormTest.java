/*
 * Builds Ext forms out of field objects and checks the JSON and script text they produce.
 */
package velvinor.web.components.ext.form;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import velvinor.web.components.ext.form.field.AjaxComboBox;
import velvinor.web.components.ext.form.field.Field;
import velvinor.web.components.ext.form.field.FieldSet;
import velvinor.web.components.ext.form.field.Hidden;
import velvinor.web.components.ext.form.field.Text;

public class FormTest {

	@Test
	public void hiddenFieldsPrecedeTheTableOfVisibleFields() {
		// The text field is added before the hidden one, yet the hidden field comes first, outside
		// the one-column table that holds the visible fields.
		Form form = new Form();
		form.addAttribute("id", "f");
		Field hidden = new Hidden();
		hidden.addAttribute("id", "h");
		hidden.addAttribute("name", "n");
		hidden.addAttribute("value", "v");
		form.addField(new Text());
		form.addField(hidden);
		String json = form.toJSONString();
		assertTrue(json, json.contains("items:[{id : 'h', name:'n', value:'v', xtype:'hidden'}, {layout:'table', "
				+ "layoutConfig:{columns:1},\tdefaults:{bodyStyle:'padding:5px'}, border:false, items:[{border:false, "));
		assertTrue(json, json.endsWith("xtype: 'textfield'}]}] }], buttons:[]"));
	}

	@Test
	public void ajaxComboBoxInsideFieldSetIsWired() {
		Field box = new AjaxComboBox();
		box.addAttribute("id", "b");
		box.addAttribute("relationCmp", "a");
		box.addAttribute("nullOption", true);
		box.addAttribute("nullValue", "none");
		box.addAttribute("value", "1");
		FieldSet set = new FieldSet();
		set.addField(box);
		Form form = new Form();
		form.addField(set);
		assertEquals("  Ext.getCmp('a').on('change',function(field,newValue,oldValue) {"
				+ "    Ext.getCmp('b').store.reload({params:{relation:newValue}});  },this);"
				+ "Ext.getCmp('b').store.on('load',function(store,records) {"
				+ "var CRecord = Ext.data.Record.create(['value','display']);"
				+ "var nullRecord = new CRecord({'value':'','display':'none'});store.insert(0,nullRecord);"
				+ "Ext.getCmp('b').setValue('1');},this);", form.initFieldsOnRender());
	}

	@Test
	public void hiddenFieldWithoutIdStartsWithItsName() {
		// Without an id, the hidden field's JSON starts with its name.
		Form form = new Form();
		Field hidden = new Hidden();
		hidden.addAttribute("name", "data.x");
		hidden.addAttribute("value", "1");
		form.addField(hidden);
		String json = form.toJSONString();
		assertTrue(json, json.contains("items:[{name:'data.x', value:'1', xtype:'hidden'}"));
	}

	@Test
	public void aSetHeightIsNotOverriddenByAutoHeight() {
		// An explicit height is written, and autoHeight is then left out.
		Form form = new Form();
		form.addAttribute("height", 300);
		String json = form.toJSONString();
		assertTrue(json, json.contains(", height:300"));
		assertFalse(json, json.contains("autoHeight"));
	}
}
