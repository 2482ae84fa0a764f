/*
 * Builds a fixed sample chart for the demo action. It is a 700 by 500 area chart with a 10 by 10
 * grid, a 0 to 600 vertical range, no legend and ten day labels. It holds four series of ten
 * values each, one value per label.
 */
package velvinor.web.components.chart;

import java.util.ArrayList;

public class ChartTagData {
	
	public static Chart getChart(){
		Chart chart=new Chart();
		// Written unchanged into the div's CSS width and height.
		chart.setWidth("700");
		chart.setHeight("500");
		chart.setShowLegend(false);
		chart.setGridDensity(10, 10);
		chart.setDefaultType(Chart.TYPE.AREA);
		chart.setBarwidth(10);
        // The largest sample value, 500.0 in the last series, stays inside this range.
        chart.setVerticalRange(0, 600);
		
        // The single quotes are part of each string so that ChartTag prints a JavaScript array of
        // strings.
        ArrayList<String> labels=new ArrayList<String>();
        labels.add("'mon'");
        labels.add("'tue'");
        labels.add("'wed'");
        labels.add("'thu'");
        labels.add("'fri'");
        labels.add("'sat'");
        labels.add("'sun'");
        labels.add("'mon'");
        labels.add("'tue'");
        labels.add("'wed'");
        chart.setHorizontalLabels(labels);

        
        ArrayList<ArrayList<Double>> data=new ArrayList<ArrayList<Double>>();
        
        ArrayList<Double> data0=new ArrayList<Double>();
        // Every series lists exactly ten values to match the ten labels. This one stays between
        // 0.1 and 0.9, so it sits near the axis floor.
        data0.add(0.1);
        data0.add(0.2);
        data0.add(0.3);
        data0.add(0.2);
        data0.add(0.7);
        data0.add(0.6);
        data0.add(0.4);
        data0.add(0.8);
        data0.add(0.1);
        data0.add(0.9);
        // The colour string is passed to the client as given, either as a hex code or a colour
        // name.
        ChartItem spamItem=new ChartItem("Spam","#4040FF",data0);
        chart.addItem(spamItem);
        
        ArrayList<Double> data1=new ArrayList<Double>();
        data1.add(8.0);
        data1.add(80.0);
        data1.add(90.0);
        data1.add(70.0);
        data1.add(90.0);
        data1.add(16.0);
        data1.add(36.0);
        data1.add(28.0);
        data1.add(100.0);
        data1.add(45.0);
        ChartItem innocentItem=new ChartItem("Innocent","black",data1);
        chart.addItem(innocentItem);
        
        
        ArrayList<Double> data2=new ArrayList<Double>();
        data2.add(40.0);
        data2.add(7.0);
        data2.add(3.0);
        data2.add(20.0);
        data2.add(24.0);
        data2.add(16.0);
        data2.add(36.0);
        data2.add(36.0);
        data2.add(18.0);
        data2.add(5.0);
        ChartItem missedSpamItem=new ChartItem("Missed Spam","yellow",data2);
        chart.addItem(missedSpamItem);
        
        
        ArrayList<Double> data3=new ArrayList<Double>();
        data3.add(80.0);
        data3.add(54.0);
        data3.add(65.0);
        data3.add(50.0);
        data3.add(10.0);
        data3.add(120.0);
        data3.add(86.0);
        data3.add(65.0);
        data3.add(74.0);
        // The last point of this series is the peak of the whole sample.
        data3.add(500.0);
        ChartItem smtpRejectsItem=new ChartItem("SMTP Rejects","red",data3);
        chart.addItem(smtpRejectsItem);
        
		return chart;
	}
}
