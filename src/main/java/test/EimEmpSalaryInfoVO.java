/*
 * Holds one flat record of string-valued properties, each exposed through a getter and setter
 * whose name is the field name with its first letter capitalized, so bean-introspecting code sees
 * property names identical to the field names (getEmp_code maps to emp_code,
 * getPost_grade_code_name to post_grade_code_name). No method computes, validates or converts
 * anything. Every value, including those whose names suggest amounts, rates, dates or year counts,
 * is stored and returned as the exact String reference passed in. The *_name fields sit beside
 * code fields such as sex, post_code and org_id and are set independently, since nothing here
 * links a code to its name.
 */
package test;

import velvinor.core.pojo.AbstractPojo;

/**
 * Declares no constructor, so the implicit no-argument one is used and every field below starts as
 * null until a setter is called. Subclassing AbstractPojo adds nothing visible in this class's own
 * members.
 */
public class EimEmpSalaryInfoVO extends AbstractPojo {

	/**
	 * Fixed at 1L so that, if instances are Java-serialized, data written before fields were added
	 * or removed still deserializes. Changing the number would make such stored or transmitted
	 * data fail with an InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * No field has an initializer, so callers must treat null as "not set" for every property, not
	 * only for this one.
	 */
	private String emp_code;
	private String org_id;
	private String comp_flag;
	/**
	 * Held as text, not a number, so "5", "0.05" and "5%" are all accepted unchanged. Any
	 * arithmetic needs the caller to parse it and handle a NumberFormatException or a null.
	 */
	private String comp_rate;
	private String last_avg_salary;
	private String contrast_salary;
	private String admin_official_allowance;
	private String prof_allowance;
	private String worker_allowance ;
	private String service_year_allowance ;
	private String policy_allowance;
	private String post_grade_code;
	private String level_code;
	/**
	 * Like the other amount-looking fields, this is a String, so numeric sorting done on it
	 * directly would be lexical: "900" sorts after "1000" because '9' is greater than '1'.
	 */
	private String salary_value ;
	private String expect_post_salary;
	private String post_salary;
	private String regular_salary;
	/**
	 * The accessors copy this field's spelling exactly (getExcept_perform_salary), so any mapping
	 * keyed on the property name except_perform_salary depends on it. Renaming the field or its
	 * accessors changes the property seen by introspection.
	 */
	private String except_perform_salary;
	private String avg_perform_salary;
	/**
	 * Not derived from the salary components above it. The stored total is whatever a caller last
	 * set, and nothing here keeps it in step with those parts.
	 */
	private String except_total_salary ;
	private String execute_salary ;
	private String comp_salary;
	private String changed_salary ;
	private String changed_salary_rate;
	/**
	 * Only a String holder. This class never reads it to hide or filter anything, so any meaning
	 * of its values is decided by the code that sets and reads it.
	 */
	private String delete_flag;
	private String basic_salary;
	private String name ;
	private String sex ;
	/**
	 * Stored as text, with no date parsing, so comparisons on the raw value are lexical. For
	 * example "2001-9-1".compareTo("2001-10-1") is positive because at the sixth character '9' is
	 * greater than '1', even though September comes first.
	 */
	private String birthday;
	private String emp_property;
	private String org_level;
	private String org_dept;
	private String dept_attr;
	private String pay_org_id ;
	private String post_code;
	private String post_type_code;
	private String post_clan;
	private String post_grade;
	private String post_layer_code;
	/**
	 * A count stored as text. Comparing "10" with "9" as Strings puts "10" first, so numeric
	 * ordering requires parsing.
	 */
	private String post_years ;
	private String admin_official;
	private String official_level ;
	private String admin_official_years;
	private String official_level_years;
	private String prof_official ;
	private String prof_promote_rank ;
	private String post_grade_years;
	private String start_work_time;
	private String enter_time;
	private String work_years ;
	/**
	 * Kept separately from work_years. Setting one never updates the other, so a caller that
	 * changes work_years must also set this field if both are to agree.
	 */
	private String work_years_alert;
	private String enter_years;
	/**
	 * Pairs with enter_years in the same way as work_years_alert pairs with work_years. The two
	 * values are independent fields with no shared logic.
	 */
	private String enter_years_alert;
	private String assess_result;
	private String execute_work_years;
	private String all_top_edu;
	private String top_edu ;
	private String emp_type_code;
	private String modify_flag;
	/**
	 * Plain text with no fixed set of allowed values checked here. Any string, including an empty
	 * one, is accepted by its setter.
	 */
	private String alter_mode ;
	private String update_date ;
	private String execute_enter_years ;
	private String is_pay;
	/**
	 * Held and returned as given, with no trimming, masking or format check.
	 */
	private String id_card ;
	
	
	/**
	 * This field and the two after it parallel admin_official_allowance, prof_allowance and
	 * worker_allowance but use separate storage. Setting either member of a pair leaves the other
	 * unchanged.
	 */
	private String policyadmin_official_allowance;
	private String policyprof_allowance;
	private String policyworker_allowance;
	/**
	 * Not calculated from any allowance or salary field in this class. Its value is only what
	 * setRegular_allowance last received.
	 */
	private String regular_allowance; //固定工资总额

	//显示值
	private String sex_name;
	/**
	 * Like sex_name above it, this holds text supplied by the caller for display. It is never
	 * looked up from emp_property, so the two can disagree if only one is updated.
	 */
	private String emp_property_name;
	private String org_dept_name;
	private String pay_org_id_name;
	private String post_code_name;
	private String post_grade_name;
	private String admin_official_name;
	
	//所属单位名称
	private String org_id_name;
	
	/**
	 * Together with level_code_name, this pairs with post_grade_code and level_code. It is
	 * distinct from post_grade_name, which sits beside post_grade, so two different name fields
	 * exist for the two grade codes.
	 */
	private String post_grade_code_name  ;
	private String level_code_name  ;
	
	
	
	/**
	 * Accessors in this block serve the display-name fields. Each getter returns the stored
	 * reference and each setter overwrites it, with null allowed.
	 */
	public String getSex_name() {
		return sex_name;
	}
	/**
	 * Accepts any value, including null or an empty string, and stores it as is. Callers that need
	 * a default must apply it themselves.
	 */
	public void setSex_name(String sex_name) {
		this.sex_name = sex_name;
	}
	public String getEmp_property_name() {
		return emp_property_name;
	}
	public void setEmp_property_name(String emp_property_name) {
		this.emp_property_name = emp_property_name;
	}
	public String getOrg_dept_name() {
		return org_dept_name;
	}
	public void setOrg_dept_name(String org_dept_name) {
		this.org_dept_name = org_dept_name;
	}
	public String getPay_org_id_name() {
		return pay_org_id_name;
	}
	public void setPay_org_id_name(String pay_org_id_name) {
		this.pay_org_id_name = pay_org_id_name;
	}
	public String getPost_code_name() {
		return post_code_name;
	}
	public void setPost_code_name(String post_code_name) {
		this.post_code_name = post_code_name;
	}
	public String getPost_grade_name() {
		return post_grade_name;
	}
	public void setPost_grade_name(String post_grade_name) {
		this.post_grade_name = post_grade_name;
	}

	public String getAdmin_official_name() {
		return admin_official_name;
	}
	public void setAdmin_official_name(String admin_official_name) {
		this.admin_official_name = admin_official_name;
	}
	public String getOrg_id_name() {
		return org_id_name;
	}
	public void setOrg_id_name(String org_id_name) {
		this.org_id_name = org_id_name;
	}
	public String getPost_grade_code_name() {
		return post_grade_code_name;
	}
	public void setPost_grade_code_name(String post_grade_code_name) {
		this.post_grade_code_name = post_grade_code_name;
	}
	public String getLevel_code_name() {
		return level_code_name;
	}
	public void setLevel_code_name(String level_code_name) {
		this.level_code_name = level_code_name;
	}
	public String getRegular_allowance() {
		return regular_allowance;
	}
	public void setRegular_allowance(String regular_allowance) {
		this.regular_allowance = regular_allowance;
	}
	/**
	 * The policy-prefixed accessors keep the run-together spelling, so their property names are
	 * policyadmin_official_allowance and so on, with no underscore after "policy".
	 */
	public String getPolicyadmin_official_allowance() {
		return policyadmin_official_allowance;
	}
	public void setPolicyadmin_official_allowance(
			String policyadmin_official_allowance) {
		this.policyadmin_official_allowance = policyadmin_official_allowance;
	}
	public String getPolicyprof_allowance() {
		return policyprof_allowance;
	}
	public void setPolicyprof_allowance(String policyprof_allowance) {
		this.policyprof_allowance = policyprof_allowance;
	}
	public String getPolicyworker_allowance() {
		return policyworker_allowance;
	}
	public void setPolicyworker_allowance(String policyworker_allowance) {
		this.policyworker_allowance = policyworker_allowance;
	}
	/**
	 * From here on, the accessors cover the core fields in declaration order. Reordering them has
	 * no effect on behavior, because binding is by name.
	 */
	public String getEmp_code() {
		return emp_code;
	}
	public void setEmp_code(String emp_code) {
		this.emp_code = emp_code;
	}
	public String getOrg_id() {
		return org_id;
	}
	public void setOrg_id(String org_id) {
		this.org_id = org_id;
	}
	public String getComp_flag() {
		return comp_flag;
	}
	public void setComp_flag(String comp_flag) {
		this.comp_flag = comp_flag;
	}
	public String getComp_rate() {
		return comp_rate;
	}
	public void setComp_rate(String comp_rate) {
		this.comp_rate = comp_rate;
	}
	public String getLast_avg_salary() {
		return last_avg_salary;
	}
	public void setLast_avg_salary(String last_avg_salary) {
		this.last_avg_salary = last_avg_salary;
	}
	public String getContrast_salary() {
		return contrast_salary;
	}
	public void setContrast_salary(String contrast_salary) {
		this.contrast_salary = contrast_salary;
	}
	public String getAdmin_official_allowance() {
		return admin_official_allowance;
	}
	public void setAdmin_official_allowance(String admin_official_allowance) {
		this.admin_official_allowance = admin_official_allowance;
	}
	public String getProf_allowance() {
		return prof_allowance;
	}
	public void setProf_allowance(String prof_allowance) {
		this.prof_allowance = prof_allowance;
	}
	public String getWorker_allowance() {
		return worker_allowance;
	}
	public void setWorker_allowance(String worker_allowance) {
		this.worker_allowance = worker_allowance;
	}
	public String getService_year_allowance() {
		return service_year_allowance;
	}
	public void setService_year_allowance(String service_year_allowance) {
		this.service_year_allowance = service_year_allowance;
	}
	public String getPolicy_allowance() {
		return policy_allowance;
	}
	public void setPolicy_allowance(String policy_allowance) {
		this.policy_allowance = policy_allowance;
	}
	public String getPost_grade_code() {
		return post_grade_code;
	}
	public void setPost_grade_code(String post_grade_code) {
		this.post_grade_code = post_grade_code;
	}
	public String getLevel_code() {
		return level_code;
	}
	public void setLevel_code(String level_code) {
		this.level_code = level_code;
	}
	/**
	 * Returns the text last stored. No rounding or formatting is applied on either read or write.
	 */
	public String getSalary_value() {
		return salary_value;
	}
	public void setSalary_value(String salary_value) {
		this.salary_value = salary_value;
	}
	public String getExpect_post_salary() {
		return expect_post_salary;
	}
	public void setExpect_post_salary(String expect_post_salary) {
		this.expect_post_salary = expect_post_salary;
	}
	public String getPost_salary() {
		return post_salary;
	}
	public void setPost_salary(String post_salary) {
		this.post_salary = post_salary;
	}
	public String getRegular_salary() {
		return regular_salary;
	}
	public void setRegular_salary(String regular_salary) {
		this.regular_salary = regular_salary;
	}
	public String getExcept_perform_salary() {
		return except_perform_salary;
	}
	public void setExcept_perform_salary(String except_perform_salary) {
		this.except_perform_salary = except_perform_salary;
	}
	public String getAvg_perform_salary() {
		return avg_perform_salary;
	}
	public void setAvg_perform_salary(String avg_perform_salary) {
		this.avg_perform_salary = avg_perform_salary;
	}
	public String getExcept_total_salary() {
		return except_total_salary;
	}
	public void setExcept_total_salary(String except_total_salary) {
		this.except_total_salary = except_total_salary;
	}
	public String getExecute_salary() {
		return execute_salary;
	}
	public void setExecute_salary(String execute_salary) {
		this.execute_salary = execute_salary;
	}
	public String getComp_salary() {
		return comp_salary;
	}
	public void setComp_salary(String comp_salary) {
		this.comp_salary = comp_salary;
	}
	public String getChanged_salary() {
		return changed_salary;
	}
	public void setChanged_salary(String changed_salary) {
		this.changed_salary = changed_salary;
	}
	public String getChanged_salary_rate() {
		return changed_salary_rate;
	}
	public void setChanged_salary_rate(String changed_salary_rate) {
		this.changed_salary_rate = changed_salary_rate;
	}
	public String getDelete_flag() {
		return delete_flag;
	}
	public void setDelete_flag(String delete_flag) {
		this.delete_flag = delete_flag;
	}
	public String getBasic_salary() {
		return basic_salary;
	}
	public void setBasic_salary(String basic_salary) {
		this.basic_salary = basic_salary;
	}
	/**
	 * The bean property here is "name". This is easy to confuse with the many *_name display
	 * properties, which are separate fields.
	 */
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getSex() {
		return sex;
	}
	public void setSex(String sex) {
		this.sex = sex;
	}
	/**
	 * Returns the birthday text exactly as it was set. Any date format comes entirely from the
	 * caller.
	 */
	public String getBirthday() {
		return birthday;
	}
	public void setBirthday(String birthday) {
		this.birthday = birthday;
	}
	public String getEmp_property() {
		return emp_property;
	}
	public void setEmp_property(String emp_property) {
		this.emp_property = emp_property;
	}
	public String getOrg_level() {
		return org_level;
	}
	public void setOrg_level(String org_level) {
		this.org_level = org_level;
	}
	public String getOrg_dept() {
		return org_dept;
	}
	public void setOrg_dept(String org_dept) {
		this.org_dept = org_dept;
	}
	public String getDept_attr() {
		return dept_attr;
	}
	public void setDept_attr(String dept_attr) {
		this.dept_attr = dept_attr;
	}
	public String getPay_org_id() {
		return pay_org_id;
	}
	public void setPay_org_id(String pay_org_id) {
		this.pay_org_id = pay_org_id;
	}
	public String getPost_code() {
		return post_code;
	}
	public void setPost_code(String post_code) {
		this.post_code = post_code;
	}
	public String getPost_type_code() {
		return post_type_code;
	}
	public void setPost_type_code(String post_type_code) {
		this.post_type_code = post_type_code;
	}
	public String getPost_clan() {
		return post_clan;
	}
	public void setPost_clan(String post_clan) {
		this.post_clan = post_clan;
	}
	public String getPost_grade() {
		return post_grade;
	}
	public void setPost_grade(String post_grade) {
		this.post_grade = post_grade;
	}
	public String getPost_layer_code() {
		return post_layer_code;
	}
	public void setPost_layer_code(String post_layer_code) {
		this.post_layer_code = post_layer_code;
	}
	public String getPost_years() {
		return post_years;
	}
	public void setPost_years(String post_years) {
		this.post_years = post_years;
	}
	public String getAdmin_official() {
		return admin_official;
	}
	public void setAdmin_official(String admin_official) {
		this.admin_official = admin_official;
	}
	public String getOfficial_level() {
		return official_level;
	}
	public void setOfficial_level(String official_level) {
		this.official_level = official_level;
	}
	public String getAdmin_official_years() {
		return admin_official_years;
	}
	public void setAdmin_official_years(String admin_official_years) {
		this.admin_official_years = admin_official_years;
	}
	public String getOfficial_level_years() {
		return official_level_years;
	}
	public void setOfficial_level_years(String official_level_years) {
		this.official_level_years = official_level_years;
	}
	public String getProf_official() {
		return prof_official;
	}
	public void setProf_official(String prof_official) {
		this.prof_official = prof_official;
	}
	public String getProf_promote_rank() {
		return prof_promote_rank;
	}
	public void setProf_promote_rank(String prof_promote_rank) {
		this.prof_promote_rank = prof_promote_rank;
	}
	public String getPost_grade_years() {
		return post_grade_years;
	}
	public void setPost_grade_years(String post_grade_years) {
		this.post_grade_years = post_grade_years;
	}
	public String getStart_work_time() {
		return start_work_time;
	}
	public void setStart_work_time(String start_work_time) {
		this.start_work_time = start_work_time;
	}
	public String getEnter_time() {
		return enter_time;
	}
	public void setEnter_time(String enter_time) {
		this.enter_time = enter_time;
	}
	public String getWork_years() {
		return work_years;
	}
	public void setWork_years(String work_years) {
		this.work_years = work_years;
	}
	public String getWork_years_alert() {
		return work_years_alert;
	}
	public void setWork_years_alert(String work_years_alert) {
		this.work_years_alert = work_years_alert;
	}
	public String getEnter_years() {
		return enter_years;
	}
	public void setEnter_years(String enter_years) {
		this.enter_years = enter_years;
	}
	public String getEnter_years_alert() {
		return enter_years_alert;
	}
	public void setEnter_years_alert(String enter_years_alert) {
		this.enter_years_alert = enter_years_alert;
	}
	public String getAssess_result() {
		return assess_result;
	}
	public void setAssess_result(String assess_result) {
		this.assess_result = assess_result;
	}
	public String getExecute_work_years() {
		return execute_work_years;
	}
	public void setExecute_work_years(String execute_work_years) {
		this.execute_work_years = execute_work_years;
	}
	public String getAll_top_edu() {
		return all_top_edu;
	}
	public void setAll_top_edu(String all_top_edu) {
		this.all_top_edu = all_top_edu;
	}
	public String getTop_edu() {
		return top_edu;
	}
	public void setTop_edu(String top_edu) {
		this.top_edu = top_edu;
	}
	public String getEmp_type_code() {
		return emp_type_code;
	}
	public void setEmp_type_code(String emp_type_code) {
		this.emp_type_code = emp_type_code;
	}
	public String getModify_flag() {
		return modify_flag;
	}
	public void setModify_flag(String modify_flag) {
		this.modify_flag = modify_flag;
	}
	public String getAlter_mode() {
		return alter_mode;
	}
	public void setAlter_mode(String alter_mode) {
		this.alter_mode = alter_mode;
	}
	/**
	 * update_date is not refreshed automatically when other setters run. It changes only through
	 * setUpdate_date.
	 */
	public String getUpdate_date() {
		return update_date;
	}
	public void setUpdate_date(String update_date) {
		this.update_date = update_date;
	}
	public String getExecute_enter_years() {
		return execute_enter_years;
	}
	public void setExecute_enter_years(String execute_enter_years) {
		this.execute_enter_years = execute_enter_years;
	}
	public String getIs_pay() {
		return is_pay;
	}
	public void setIs_pay(String is_pay) {
		this.is_pay = is_pay;
	}
	/**
	 * Last accessor pair. Adding a new field requires a matching getter and setter with the same
	 * underscore spelling for it to appear as a bean property.
	 */
	public String getId_card() {
		return id_card;
	}
	public void setId_card(String id_card) {
		this.id_card = id_card;
	}
	
	
	
}
