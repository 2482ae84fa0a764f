/*
 * One chart series: a legend name, a colour string and its values. ChartTag escapes the name and
 * colour into quoted JavaScript strings and prints the value list through its toString, for
 * example [0.1, 0.2].
 */
package velvinor.web.components.chart;

import java.util.ArrayList;

public class ChartItem{
	
		public ChartItem(String name,String color,ArrayList<Double> ch){
			this.name=name;
			this.color=color;
			this.ch=ch;
		}
		
		private String name=null;
		
		public void setName(String name){
			this.name=name;
		}
		public String getName(){
			return name;
		}
		
		private String color=null;
		public void setColor(String color){
			this.color=color;
		}
		public String getColor(){
			return color;
		}
		
		ArrayList<Double> ch=new ArrayList<Double>();
	
		public void setCh(ArrayList<Double> ch){
			this.ch=ch;
		}
		public ArrayList<Double> getCh(){
			return ch;
		}
	
}
