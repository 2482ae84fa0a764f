/*
 * Builds two sample WebGrid instances with fixed paging values, a set of titled columns and three
 * GridModel rows. getGrid and getGrid2 share getData and differ in the constructor flag, column
 * titles, click and title actions, and getGrid2's row colouring.
 */
package velvinor.web.components.grid;

import java.util.ArrayList;
import java.util.List;

import velvinor.web.components.webgrid.WebGrid;
import velvinor.web.components.webgrid.WebGridTitleItem;

public class GridTagData {

	public static WebGrid getGrid() {
		// Paging declares 100 rows at 10 per page starting on page 1, while only three data rows
		// are supplied.
		WebGrid grid = new WebGrid("100%", "100%", true);
		grid.setStartPageNum(1);
		grid.setCurrPageNum(1);
		grid.setAllRowsCount(100);
		grid.setPageRowsCount(10);

		WebGridTitleItem t = new WebGridTitleItem("name", "表头测试用");
		t.setWidth(100);
		t.setClick("alert(1);");
		t.setTitleAction("alert(1);");
		grid.addTitleColumn(t);
		t = new WebGridTitleItem("code", "代码");
		t.setIsFix(true);
		t.setTitleAction("alert(1);");
		t.setWidth(100);
		t.setAlign(WebGridTitleItem.ALIGN.CENTER);

		grid.addTitleColumn(t);
		// Dotted keys reach into nested models; only the first row is given nested models.
		t = new WebGridTitleItem("model.name", "表头测试用fix");
		t.setIsFix(true);
		t.setWidth(100);
		t.setTitleAction("alert(1);");
		t.setAlign(WebGridTitleItem.ALIGN.RIGHT);
		grid.addTitleColumn(t);
		t = new WebGridTitleItem("model.model.name", "子模型2名称");
		t.setIsFix(false);
		t.setWidth(100);
		grid.addTitleColumn(t);

		grid.setData(getData());
		
		// Keys joining field names with ';' and ',' are passed as they are; how they combine is up
		// to WebGrid.
		t = new WebGridTitleItem("code;name", "代码+名称");
		t.setWidth(100);
		grid.addTitleColumn(t);
		
		t = new WebGridTitleItem("code,name", "代码,名称");
		t.setWidth(100);
		grid.addTitleColumn(t);
		
		t = new WebGridTitleItem("code;name,name", "代码+名称,名称");
		t.setWidth(100);
		grid.addTitleColumn(t);
		
		return grid;
	}

	/**
	 * Three rows, codes 1 to 3 and names aa, bb, cc; only the first sets model and model.model.
	 */
	private static List<GridModel> getData() {
		List<GridModel> l = new ArrayList<GridModel>();

		GridModel m = new GridModel();
		m.setName("aa");
		m.setCode("1");
		m.setModel(new GridModel2());
		m.getModel().setName("modelaa1");
		m.getModel().setModel(new GridModel2());
		m.getModel().getModel().setName("modelaa2");
		l.add(m);
		m = new GridModel();
		m.setName("bb");
		m.setCode("2");
		l.add(m);
		m = new GridModel();
		m.setName("cc");
		m.setCode("3");
		l.add(m);

		return l;
	}

	public static WebGrid getGrid2() {
		WebGrid grid = new WebGrid("100%", "100%", false);
		grid.setStartPageNum(1);
		grid.setCurrPageNum(1);
		grid.setAllRowsCount(100);
		grid.setPageRowsCount(10);

		WebGridTitleItem t = new WebGridTitleItem("name", "名称");
		t.setWidth(100);
		grid.addTitleColumn(t);
		t = new WebGridTitleItem("code", "代码");
		t.setIsFix(true);
		t.setWidth(100);
		t.setAlign(WebGridTitleItem.ALIGN.CENTER);

		grid.addTitleColumn(t);
		t = new WebGridTitleItem("model.name", "子模型1名称");
		t.setIsFix(false);
		t.setWidth(100);
		t.setAlign(WebGridTitleItem.ALIGN.RIGHT);
		grid.addTitleColumn(t);
		t = new WebGridTitleItem("model.model.name", "子模型2名称");
		t.setIsFix(false);
		t.setWidth(100);
		grid.addTitleColumn(t);

		List<GridModel> datas = getData();
		grid.setData(datas);

		// Colours by index: rows aa, bb, cc give i = 2 for cc, so addBgColor(2, "#FF0000").
		for (int i = 0; i < datas.size(); i++) {
			if (datas.get(i).getName().equals("cc")) {
				grid.addBgColor(i, "#FF0000");
			}
		}

		t = new WebGridTitleItem("code;name", "代码+名称");
		t.setWidth(100);
		grid.addTitleColumn(t);
		
		t = new WebGridTitleItem("code,name", "代码,名称");
		t.setWidth(100);
		grid.addTitleColumn(t);
		
		t = new WebGridTitleItem("code;name,name", "代码+名称,名称");
		t.setWidth(100);
		grid.addTitleColumn(t);
		
		return grid;
	}
}
