<%@ include file="referencetree.jsp" %>
