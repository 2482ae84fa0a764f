package velvinor.web.components.ext.form.field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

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
}
