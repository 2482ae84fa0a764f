/*
 * Holds everything the grid tag needs to draw one grid: size, paging counters, title columns, row
 * data and background colors. It only stores values, and WebGridTag reads them through the getters
 * and emits them as script.
 */
package velvinor.web.components.webgrid;

import java.util.ArrayList;
import java.util.List;

/** component WebGrid **/
public class WebGrid {
	public WebGrid(String width, String height, boolean option){
		this.width = width;
		this.height = height;
		this.option = option;
	}
	
	/** show page option **/
	private boolean option = false;
	public boolean getOption() {
		return option;
	}
	public void setOption(boolean option) {
		this.option = option;
	}
	
	/** define WebGrid's width **/
	private String width = null;
	public String getWidth() {
		return width;
	}
	public void setWidth(String width) {
		this.width = width;
	}
	
	/** define WebGrid's height **/
	private String height = null;
	public String getHeight() {
		return height;
	}
	public void setHeight(String height) {
		this.height = height;
	}
	
	/** start page number **/
	private int startPageNum = 0;
	public int getStartPageNum() {
		return startPageNum;
	}
	public void setStartPageNum(int startPageNum) {
		this.startPageNum = startPageNum;
	}
	
	/** current page number **/
	private int currPageNum = 0;
	public int getCurrPageNum() {
		return currPageNum;
	}
	public void setCurrPageNum(int currPageNum) {
		this.currPageNum = currPageNum;
	}
	
	/** all rows' number **/
	private int allRowsCount = 0;
	public int getAllRowsCount() {
		return allRowsCount;
	}
	public void setAllRowsCount(int allRowsCount) {
		this.allRowsCount = allRowsCount;
	}
	
	/** title items **/
	private List<WebGridTitleItem> title = new ArrayList<WebGridTitleItem>();
	public void addTitleColumn(WebGridTitleItem titleColumn){
		title.add(titleColumn);
	}
	/**
	 * Returns the title column at that position. The tag pairs it with the data column of the same
	 * index.
	 */
	public WebGridTitleItem get(int index){
		return title.get(index);
	}
	public void removeTitleColumn(int index){
		title.remove(index);
	}
	public void clearTitleColumn(){
		title.clear();
	}
	public int titleColumnSize(){
		return title.size();
	}
	
	/** show data, either a WebGridDataItem or a List of beans **/
	private Object data = null;
	public Object getData(){
		return data;
	}
	/**
	 * Both overloads write the same field. WebGridTag checks its runtime type to choose between
	 * positional and property-based reading.
	 */
	public void setData(List<?> data){
		this.data = data;
	}
	public void setData(WebGridDataItem data){
		this.data = data;
	}
	
	/** each page rows number **/
	private int pageRowsCount = 0;
	/**
	 * The tag emits this value only when option is true.
	 */
	public void setPageRowsCount(int pageRowsCount) {
		this.pageRowsCount = pageRowsCount;
	}
	public int getPageRowsCount() {
		return pageRowsCount;
	}
	
	/** background color **/
	private List<String> bgColors = new ArrayList<String>();
	public List<String> getBgColors() {
		return bgColors;
	}
	/**
	 * An index past the end is reached by padding with white, so on an empty list addBgColor(2,
	 * "#EEEEEE") gives white, white, "#EEEEEE". An index inside the list inserts the color and
	 * shifts later ones instead of replacing one.
	 */
	public void addBgColor(int i, String color) {
		// pad with white so that index i is reachable
		while(bgColors.size()<i){
			bgColors.add("#FFFFFF");
		}
		bgColors.add(i, color);
	}
}
