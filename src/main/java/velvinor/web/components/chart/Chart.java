/*
 * Mutable holder for one chart's settings and series, which ChartTag reads and writes out as
 * JavaScript calls. Width and height are strings written verbatim into CSS. Type, grid density,
 * vertical range, labels and the legend flag each map to one emitted call, and the series are
 * emitted in the order addItem received them.
 */
package velvinor.web.components.chart;

import java.util.ArrayList;
import java.util.List;

public class Chart {
	
	private List<ChartItem> chartData=new ArrayList<ChartItem>();

	public List<ChartItem> getChartItemList(){
		return chartData;
	}
	
	
	public void addItem(ChartItem item){
		chartData.add(item);
	}
	
	
	private String width=null;
	
	public String getWidth() {
		return width;
	}

	public void setWidth(String width) {
		this.width = width;
	}

	private String height=null;
	
	public String getHeight() {
		return height;
	}

	public void setHeight(String height) {
		this.height = height;
	}

	private int barwidth;

	public void setBarwidth(int barwidth) {
		this.barwidth = barwidth;
	}

	public int getBarwidth() {
		return barwidth;
	}
	
	/**
	 * toString yields the JavaScript constant expression, which is printed unquoted, so AREA
	 * becomes setDefaultType(CHART_AREA | CHART_STACKED).
	 */
	public static enum TYPE {
		AREA("CHART_AREA | CHART_STACKED"), 
		LINE("CHART_LINE"),
		BAR("CHART_BAR");

		String name;
		private TYPE(String name) {
			this.name = name;
		}		
		@Override
		public String toString() {
			return name;
		}
	}

	private TYPE type=TYPE.AREA;
	
	public TYPE getType() {
		return type;
	}

	public void setDefaultType(TYPE t) {
		this.type = t;
	}
	
	
	
	public int[] gridDensity=new int[2];
	
	/**
	 * Stored columns first, so setGridDensity(3, 5) gives {5, 3}, and ChartTag passes that order
	 * on.
	 */
	public void setGridDensity(int rows,int cols){
		gridDensity[0]=cols;
		gridDensity[1]=rows;
	}
	
	public int[] getGridDensity(){
		return gridDensity;
	}
	
	
	public boolean showLegend=false;
	/**
	 * Printed through the list's toString, so each label must carry its own JavaScript quotes
	 * ("'mon'" yields ['mon', ...]); if no labels are set, null is printed.
	 */
	public ArrayList<String> horizontalLabels;
	
	public void setShowLegend(boolean showLegend){
		this.showLegend=showLegend;
	}
	
	public boolean getShowLegend(){
		return this.showLegend;
	}
	
	public void setHorizontalLabels(ArrayList<String> horizontalLabels){
		this.horizontalLabels=horizontalLabels;
	}
	
	public ArrayList<String> getHorizontalLabels(){
		return this.horizontalLabels;
	}
	
	public int[] verticalRange=new int[2];
	
	/**
	 * Kept in argument order, so setVerticalRange(0, 600) is emitted as setVerticalRange(0,600).
	 */
	public void setVerticalRange(int xaxis,int yaxis){
		verticalRange[0]=xaxis;
		verticalRange[1]=yaxis;
	}
	
	public int[] getVerticalRange(){
		return verticalRange;
	}
	
		
}
