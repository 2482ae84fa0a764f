/*
 * Checks the JSON that single input fields write: their listeners, the escaping of values and the
 * option data of combo boxes.
 */
package velvinor.web.components.ext.form.field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class InputTest {

	@Test
	public void listenersHoldEachHandlerThatIsSet() {
		Text text = new Text();
		assertFalse(text.toJSONString().contains("listeners"));
		text.addAttribute("onKeyPress", "k");
		text.addAttribute("onChange", "c");
		assertEquals("{border:false, layout:'form',colspan:1, rowspan:1, items:[{disabled:false, readOnly:false, "
				+ "listeners:{change:c, specialkey:k}, labelSeparator:':', fieldLabel:'', allowBlank:true, "
				+ "xtype: 'textfield'}]}", text.toJSONString());
	}

	@Test
	public void lineBreaksOfAValueAreWrittenAsEscapes() {
		TextArea area = new TextArea();
		area.addAttribute("value", "a\r\nb");
		assertTrue(area.toJSONString(), area.toJSONString().contains(", value:'a\\r\\nb',"));
		Text text = new Text();
		text.addAttribute("value", "a\nb");
		assertTrue(text.toJSONString(), text.toJSONString().contains(", value:'a\\nb',"));
	}

	@Test
	public void comboBoxOptionsWithNullPartsAreWrittenEmpty() {
		Map<String, String> bean = new HashMap<String, String>();
		bean.put("k", "1");
		bean.put("v", null);
		ComboBox list = new ComboBox();
		list.addAttribute("keyPropertyName", "k");
		list.addAttribute("valuePropertyName", "v");
		list.addAttribute("data", Collections.singletonList(bean));
		assertTrue(list.toJSONString(), list.toJSONString().contains(", data:[['1', '']]"));
		ComboBox map = new ComboBox();
		map.addAttribute("data", Collections.singletonMap("1", null));
		assertTrue(map.toJSONString(), map.toJSONString().contains(", data:[['1', '']]"));
	}
}
