<#-- Password: the stock xhtml password field with its extra attributes -->
<#assign control = "password" extras = ["minlength", "fulllabel"]>
<#include "velvinor-control.ftl" />
