/*
 * Handles form requests. execute prints the bound FormData as XML, forward and source only return
 * "success", and comboboxdata sets a fixed JSON option list as the message. staticGridTest fills
 * eList with three records, sets an Exception as the message and returns "staticgrid". eList can
 * be read or replaced through its getter and setter.
 */
package velvinor.web.components.ext.form;

import com.opensymphony.xwork2.Action;

import java.util.ArrayList;
import java.util.List;

import velvinor.web.core.action.VelvinorActionSupport;

import test.EimEmpSalaryInfoVO;

public class FormAction extends VelvinorActionSupport implements Action {

	private FormData data = new FormData();

	public FormData getData() {
		return data;
	}

	public void setData(FormData data) {
		this.data = data;
	}

	public String execute() throws Exception {
		System.out.println(data.toXml());
		return "success";
	}

	public String forward() throws Exception {
		return "success";
	}

	public String source() throws Exception {
		return "success";
	}

	/**
	 * The message holds a two-row list of value and display pairs in the shape a combo box store
	 * reads.
	 */
	public String comboboxdata() {
		this
				.setMessage("{'rows':2, data:[{'value':'1','display':'启用'},{'value':'0','display':'未启用'}]}");
		return "comboboxdata";
	}

	/**
	 * Kept for the lifetime of the action instance, so each call to staticGridTest on the same
	 * instance adds three more records.
	 */
	List<EimEmpSalaryInfoVO> eList = new ArrayList<EimEmpSalaryInfoVO>();

	public String staticGridTest() {
		EimEmpSalaryInfoVO vo1 = new EimEmpSalaryInfoVO();
		vo1.setEmp_code("e1");
		vo1.setName("test1");
		eList.add(vo1);

		EimEmpSalaryInfoVO vo2 = new EimEmpSalaryInfoVO();
		vo2.setEmp_code("e2");
		vo2.setName("test2");
		eList.add(vo2);

		EimEmpSalaryInfoVO vo3 = new EimEmpSalaryInfoVO();
		vo3.setEmp_code("e3");
		vo3.setName("test3");
		eList.add(vo3);
		this.setMessage(new Exception("异常信息值阿斯顿卡卡了竭斯底里按时大时代"));
		return "staticgrid";
	}

	public List<EimEmpSalaryInfoVO> getEList() {
		return eList;
	}

	public void setEList(List<EimEmpSalaryInfoVO> list) {
		eList = list;
	}

}
