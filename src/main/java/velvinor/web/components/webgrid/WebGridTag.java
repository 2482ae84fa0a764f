/*
 * Turns a WebGrid into a script block that builds a title object and a data object, then a WebGrid
 * JavaScript object that it writes out and initialises. The variable name comes from the name
 * attribute or the key "grid", and the prefixes "title" and "data" name the two helper objects.
 * Each string value passes through DataFormat.formatToVar before it is quoted.
 */
package velvinor.web.components.webgrid;

import java.util.List;

import velvinor.web.components.AbstractTag;
import velvinor.web.util.DataFormat;

public class WebGridTag extends AbstractTag {
	private static final long serialVersionUID = -4330371686827276749L;

	public WebGridTag(){
		key = "grid";
	} 
	
	/** define WebGrid's name **/
	private String name = null;
	public void setName(String name) {
		this.name = name;
	}
	
	/** variable name **/
	private String varName = null;
	
	@Override
	protected String getOutPut() {
		// Data that is not a WebGrid fails this cast, and null data gives null output.
		WebGrid grid = (WebGrid)data;
		
		String out = null;
		if(grid != null){
			if(DataFormat.isEmpty(name)){
				varName = key;
			}
			else{
				varName = util.findString(name);
			}
			// With no name set, these become "titlegrid" and "datagrid".
			String titleName = "title" + varName;
			String dataName = "data" + varName;
			StringBuffer gridb = new StringBuffer("<script>\n");
			gridb.append(getTitleColumn(titleName, grid)).append("\n");
			gridb.append(getData(dataName, grid)).append("\n");
			// Width and height are quoted as strings. The option flag and the three counters go
			// out as bare literals, in this fixed order.
			gridb.append("var " + varName + "=").append("new WebGrid(")
			.append(titleName).append(",").append(dataName).append(",\"")
			.append(grid.getWidth()).append("\",\"")
			.append(grid.getHeight()).append("\",")
			.append(grid.getOption()).append(",")
			.append(grid.getStartPageNum()).append(",")
			.append(grid.getCurrPageNum()).append(",")
			.append(grid.getAllRowsCount()).append(");\n");
			
			if(grid.getOption()){
				gridb.append(varName + ".setPageRowsCount(" + grid.getPageRowsCount() + ");\n");	
			}
			gridb.append("document.write(" + varName + ");\n");
			gridb.append(varName + ".init();\n");
			gridb.append("</script>");
			out =  gridb.toString();
		}
		
		return out;
	}

	private StringBuffer getData(String dataName, WebGrid grid){
		StringBuffer sb = new StringBuffer("var " + dataName + "=new WebGridData();\n");
		if(grid.getBgColors().size()>0){
			for(int i=0;i<grid.getBgColors().size();i++){
				sb.append(dataName).append(".addBgColor(\"").append(grid.getBgColors().get(i)).append("\");\n");
			}
		}
		// Positional rows: cell (i, j) becomes column j, formatted with the column's pattern when
		// it has one. Row values past the title column count are never read.
		if(grid.getData() instanceof WebGridDataItem){
			WebGridDataItem data = ((WebGridDataItem)grid.getData());
			String value = null;
			if(data != null && data.size() >0){
				for(int i=0;i<data.size();i++){
					sb.append(dataName).append(".add(new Array(");
					for(int j=0;j<grid.titleColumnSize();j++){
						if(grid.get(j).getDataFormat()!=null){
							value = DataFormat.formatToVar(DataFormat.format(data.getValue(i, j), grid.get(j).getDataFormat()));
						}
						else{
							value = DataFormat.formatToVar(DataFormat.format(data.getValue(i, j)));
						}
						// Commas go before every value but the first, so three columns render as
						// "a","b","c".
						if(j == 0){
							sb.append("\"").append(value).append("\"");
						}
						else{
							sb.append(",\"").append(value).append("\"");
						}
					}
					sb.append("));\n");
				}
			}
		}
		else if(grid.getData() instanceof List){
			List<?> data = ((List<?>)grid.getData());
			if(data != null && data.size() >0){
				String value = null;
				for(int i=0;i<data.size();i++){
					sb.append(dataName).append(".add(new Array(");
					for(int j=0;j<grid.titleColumnSize();j++){
						if(grid.get(j).getDataFormat()!=null){
							value = DataFormat.formatToVar(DataFormat.getFormatValue(data.get(i), grid.get(j).getName(), grid.get(j).getDataFormat()));
						}
						else{
							value = DataFormat.formatToVar(DataFormat.getFormatValue(data.get(i), grid.get(j).getName()));
						}
						if(j == 0){
							sb.append("\"").append(value).append("\"");
						}
						else{
							sb.append(",\"").append(value).append("\"");
						}
					}
					sb.append("));\n");
				}
			}
		}

		return sb;
	}
	
	/**
	 * Writes fourteen arguments per column in a fixed order. Type emits its number, so SERIAL
	 * writes 7, and align emits its lowercase word.
	 */
	private StringBuffer getTitleColumn(String titleName, WebGrid grid){
		StringBuffer sb = new StringBuffer("var " + titleName + "=new WebGridTitle();\n");
		for(int j=0;j<grid.titleColumnSize();j++){
			sb.append(titleName).append(".add(new WebGridTitleItem(");			
			WebGridTitleItem title = grid.get(j);
			sb.append(title.getWidth()).append(",")
			.append(toJsStr(title.getDisplayName())).append(",")
			.append(toJsStr(title.getAlign().toString())) .append(",")
			.append(title.getIsFix()).append(",")
			.append(toJsStr(title.getClick())).append(",")
			.append(title.getType()).append(",")
			.append(toJsStr(title.getControlName())).append(",")
			.append(title.getReadonly()).append(",")
			.append(toJsStr(title.getJsCheck())).append(",")
			.append(toJsStr(title.getReference())).append(",")
			.append(toJsStr(title.getDbclick())).append(",")
			.append(title.getIsCopy()).append(",")
			.append(toJsStr(title.getOnChange())).append(",")
			.append(toJsStr(title.getTitleAction()))
			.append("));\n");
		}
		return sb;
	}
	
	private String toJsStr(String value){
		if(value == null) return "null";
		return '\"' + DataFormat.formatToVar(value) + '\"'; 
	}
	
	/**
	 * Clears the per-use attributes so a reused tag instance does not carry over a name.
	 */
	@Override
	public void release() {
		super.release();
		name = null;
		varName = null;
	}
}
