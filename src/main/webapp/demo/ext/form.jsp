<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ page import="java.util.LinkedHashMap, java.util.Map" %>
<%@ page import="velvinor.web.components.ext.button.Button" %>
<%@ page import="velvinor.web.components.ext.form.Form" %>
<%@ page import="velvinor.web.components.ext.form.field.*" %>
<%
	Form form = new Form();
	form.addAttribute("id", "form");
	form.addAttribute("title", "Form");
	form.addAttribute("action", "formSubmit.action");
	form.addAttribute("columns", 2);

	Field id = new Hidden();
	id.addAttribute("id", "id");
	id.addAttribute("name", "data.id");
	id.addAttribute("value", "1");
	form.addField(id);

	Field name = new Text();
	name.addAttribute("id", "name");
	name.addAttribute("name", "data.name");
	name.addAttribute("label", "Name");
	name.addAttribute("allowBlank", false);
	form.addField(name);

	Field age = new velvinor.web.components.ext.form.field.Number();
	age.addAttribute("id", "age");
	age.addAttribute("name", "data.age");
	age.addAttribute("label", "Age");
	age.addAttribute("allowDecimals", false);
	form.addField(age);

	Field birthday = new velvinor.web.components.ext.form.field.Date();
	birthday.addAttribute("id", "birthday");
	birthday.addAttribute("name", "data.birthday");
	birthday.addAttribute("label", "Birthday");
	form.addField(birthday);

	Map<String, String> sexes = new LinkedHashMap<String, String>();
	sexes.put("1", "Male");
	sexes.put("0", "Female");
	Field sex = new ComboBox();
	sex.addAttribute("id", "sex");
	sex.addAttribute("name", "data.sex");
	sex.addAttribute("label", "Sex");
	sex.addAttribute("data", sexes);
	form.addField(sex);

	Field state = new AjaxComboBox();
	state.addAttribute("id", "state");
	state.addAttribute("name", "data.state");
	state.addAttribute("label", "State");
	state.addAttribute("url", "comboboxdata.action");
	state.addAttribute("nullOption", true);
	form.addField(state);

	FieldSet more = new FieldSet();
	more.addAttribute("title", "More");
	Field married = new CheckBox();
	married.addAttribute("id", "married");
	married.addAttribute("name", "data.married");
	married.addAttribute("value", "1");
	married.addAttribute("label", "Married");
	more.addField(married);
	form.addField(more);

	Button submit = new Button();
	submit.setType("submit");
	submit.setText("Submit");
	submit.setContainerID(form.getId());
	form.addButton(submit);
	Button reset = new Button();
	reset.setType("reset");
	reset.setText("Reset");
	reset.setContainerID(form.getId());
	form.addButton(reset);
%>
<html>
<head>
<title>Form</title>
<link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/ext/resources/css/ext-all.css" />
<script type="text/javascript" src="<%= request.getContextPath() %>/ext/adapter/ext/ext-base.js"></script>
<script type="text/javascript" src="<%= request.getContextPath() %>/ext/ext-all.js"></script>
<script type="text/javascript">
Ext.onReady(function() {
	new Ext.FormPanel({<%= form.toJSONString() %>, renderTo:'div_form'});
	<%= form.initFieldsOnRender() %>
});
</script>
</head>
<body>
<div id="div_form"></div>
</body>
</html>
