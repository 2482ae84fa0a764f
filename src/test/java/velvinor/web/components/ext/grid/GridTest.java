/*
 * Builds dynamic grids and grid data from operations, columns and rows, and checks the JSON they
 * produce. The two helpers set only the fields each test needs.
 */
package velvinor.web.components.ext.grid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import velvinor.web.components.ext.operation.Operation;

public class GridTest {

	private static Operation operation(String type, String title, String hyperlink) {
		Operation o = new Operation();
		o.setType(type);
		o.setTitle(title);
		o.setHyperlink(hyperlink);
		return o;
	}

	private static Column column(String name, String render) {
		Column c = new Column();
		c.setName(name);
		c.setRender(render);
		return c;
	}

	@Test
	public void operationsBecomeButtonsAndEditLink() {
		DynamicGrid grid = new DynamicGrid();
		grid.setId("g");
		grid.addOperation(operation("insert", null, null));
		grid.addOperation(operation("update", null, "name"));
		grid.addOperation(operation("delete", "Del", null));
		grid.addColumn(column("name", "r1"));
		grid.addColumn(column("code", "r2"));
		String json = grid.toJSONString();
		assertEquals(2, grid.getIntegrationButtons().length);
		assertTrue(json, json.contains("tbar:[{xtype:'button', text:'新增', handler:g_goInsert, tooltip:'增加一条数据', "
				+ "iconCls:'btn-add'}, '-', {xtype:'button', text:'Del', handler:g_delSels, "));
		assertTrue(json, json.contains("{header:'',renderer:g_renderEditLink, sortable:false, dataIndex:'name', "));
		assertTrue(json, json.contains("{header:'',renderer:r2, sortable:false, dataIndex:'code', "));
	}

	@Test
	public void gridDataEscapesQuotesBackslashesAndLineBreaks() throws Exception {
		Data row = new Data();
		row.setCompany("a'b\\c\r\nd");
		Column company = column("co", null);
		company.setValuePropertyName("company");
		GridData data = new GridData();
		data.addColumn(company);
		data.getData().add(row);
		assertEquals("{total:0, rows:[{co:'a\\'b\\\\c    d'}]}", data.toJSONString());
	}
}
