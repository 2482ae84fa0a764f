<#-- TextArea: the stock xhtml textarea with its extra attributes -->
<#assign control = "textarea" extras = ["maxlength", "minlength", "fulllabel"]>
<#include "velvinor-control.ftl" />
