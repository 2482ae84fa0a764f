/*
 * Struts2 action whose execute always returns "success". The view reads its tree, grid and chart
 * data through the getters, and each getter delegates to a static factory that builds a fresh
 * object.
 */
package velvinor.web.components;

import com.opensymphony.xwork2.ActionSupport;

import java.util.List;

import velvinor.web.components.chart.Chart;
import velvinor.web.components.chart.ChartTagData;
import velvinor.web.components.grid.GridTagData;
import velvinor.web.components.webfx.xtree.TreeTagData;
import velvinor.web.components.webfx.xtree.Xtree;
import velvinor.web.components.webgrid.WebGrid;

public class ComponentsAction extends ActionSupport {

	private static final long serialVersionUID = -8398911842669631405L;

	public String execute() throws Exception {
		
		return "success";

	}

	/**
	 * give tree data
	 */
	public List<?> getTree() {
		return TreeTagData.getTree();

	}

	public Xtree getTree2() {
		return TreeTagData.getTree2();

	}

	/**
	 * give grid data
	 */
	public WebGrid getGrid() {
		// The names cross over: getGrid returns GridTagData.getGrid2 and getGrid2 returns
		// GridTagData.getGrid.
		return GridTagData.getGrid2();

	}

	public WebGrid getGrid2() {
		return GridTagData.getGrid();

	}

	/**
	 * give chart data
	 */
	public Chart getChart() {
		return ChartTagData.getChart();

	}

	
}
