<#-- File: the stock xhtml file field with its extra attributes -->
<#assign control = "file" extras = ["mask", "fulllabel"]>
<#include "velvinor-control.ftl" />
