/*
 * JSP tag that turns the Chart found under the key expression into a div plus a script that builds
 * and draws a client-side Chart object. The div id and the script variable share one name: the key
 * when the name attribute is empty, otherwise the name attribute resolved through TagUtil.
 * Settings are emitted in a fixed order, then one add call per series, then draw(). When no Chart
 * is found, the tag prints nothing.
 */
package velvinor.web.components.chart;

import java.util.List;

import velvinor.web.components.AbstractTag;
import velvinor.web.util.DataFormat;

/**
 * Tag lib for chart component
 */
public class ChartTag extends AbstractTag {

	private static final long serialVersionUID = -5806680825884248045L;
	private String name=null;
	public void setName(String name){
		this.name=name;
	}
	private String varName=null;

	@Override
	protected String getOutPut(){
		String out=null;
		Chart chartitem=(Chart)data;
		if(chartitem!=null){
			if(DataFormat.isEmpty(name))
				varName=key;
			else
			    varName=util.findString(name);			
				
			StringBuffer grid=new StringBuffer();
			// The id must equal the name passed to getElementById below, or the script finds no
			// element.
			grid.append("<div id="+varName+"").append(" class='chart'").append(" style='width:" + chartitem.getWidth()+ ";")
			.append("height:"+chartitem.getHeight()+";'>").append("</div>\n");
			grid.append("<script>\n");
			grid.append("var "+varName+"=").append("new Chart(document.getElementById('"+varName+"'));\n");
			grid.append(varName+".setDefaultType("+chartitem.getType()+");\n");
			grid.append(varName+".setGridDensity("+chartitem.getGridDensity()[0]+","+chartitem.getGridDensity()[1]+");\n");
			grid.append(varName+".setVerticalRange("+chartitem.getVerticalRange()[0]+","+chartitem.getVerticalRange()[1]+");\n");
			// Relies on the labels carrying quotes, so the list prints as a JavaScript array
			// literal such as ['mon', 'tue'].
			grid.append(varName+".setHorizontalLabels("+chartitem.getHorizontalLabels()+");\n");
			grid.append(varName+".setShowLegend("+chartitem.getShowLegend()+");\n");
			grid.append(getData(varName,chartitem.getChartItemList()));
			grid.append(""+varName+".draw();\n");
			grid.append("</script>");
			out=grid.toString();
		}
		
		return out;
	}
	
	private StringBuffer getData(String name,List<ChartItem> data){
		StringBuffer sb=new StringBuffer();
		for(int i=0;i<data.size();i++){
			ChartItem item=data.get(i);
			// Each series becomes add('name','color',[v1, v2]); the name goes through
			// DataFormat.formatToVarHtml and the colour through formatToVar.
			sb.append(name).append(".add('"+toJsHtmlStr(item.getName())+"'").append(",").
			append("'"+toJsStr(item.getColor())+"'").
			append(",").
			append(item.getCh()).append(");\n");
		}
		return sb;
	}
	
	private String toJsHtmlStr(String value){
		// Null becomes the bare JavaScript literal null, not an empty quoted string.
		if(value==null)
			return "null";
		return DataFormat.formatToVarHtml(value);
	}
	
	private String toJsStr(String value){
		if(value==null)
			return "null";
		return DataFormat.formatToVar(value);
	}
	
	@Override
	public void release() {
		// The base class clears data, key and util; this clears the attribute and the derived
		// variable name.
		super.release();
		name=null;
		varName=null;
	}
}
