/*
 * Adds a find-box filter to the list reference. getAllWhereStr puts a condition from
 * getFindWhereStr in front of the base where string. getFindWhereStr finds the field named in
 * refQueryCondition inside defineQueryData and builds a condition from the field's data type:
 * quoted text, a numeric comparison from getNumeric, a Y/N test, or a date comparison from getDate
 * and toDate. defineQueryData makes the RefListData that the subclass defines, refData hands that
 * same object to refListData to fill, and getData refuses list data whose page number is -1.
 */
package velvinor.web.components.reference.core.abstractreference;

import java.util.Date;
import java.util.GregorianCalendar;

import velvinor.web.components.reference.core.ReferenceException;
import velvinor.web.components.reference.model.IRefData;
import velvinor.web.components.reference.model.IRefField;
import velvinor.web.components.reference.model.RefQueryCondition;
import velvinor.web.components.reference.model.data.RefListData;
import velvinor.web.components.reference.model.data.RefListField;
import velvinor.web.components.reference.util.ReferenceTools;

/**
 * 增加了查询功能的列表型参照抽象类
 * 
 */
public abstract class AbstractListFindReference extends
		AbstractReference {
      /**
       * 所有的where条件
       * 
       * @return java.lang.String
       * @throws Exception
       */
      @Override
    protected String getAllWhereStr() throws Exception {
            // The base string joins the other-where text and getWhere, and is null when both are
            // blank.
            String where = super.getAllWhereStr();
            String findWhere;
            try {
                  // Bad numbers fail with NumberFormatException and bad dates with
                  // IllegalArgumentException. NumberFormatException is a subclass of
                  // IllegalArgumentException, so this one catch handles both parse failures.
                  findWhere = getFindWhereStr();
            } catch (IllegalArgumentException e) {
                  // 查询值转不成数字或日期（如非数字的文本）时查不到任何行
                  findWhere = "1=0";
            }
            // A blank find condition leaves the base string as it is, which may be null. Otherwise
            // the find condition goes first, e.g. find "CODE='A1'" with base "STATUS=1" gives
            // "CODE='A1' and STATUS=1".
            if (findWhere != null && !findWhere.trim().equals("")) {
                  if (where != null && !where.equals(""))
                        where = findWhere + " and "
                                    + where;
                  else
                        where = findWhere;
            }
            return where;
      }
      /**
       * 输入框查询的where条件
       * 
       * @return java.lang.String
       */
      protected String getFindWhereStr() {
            String rtn = "";
            String tmpField = "";
            // The trimmed name and value are written back into the shared condition object, so
            // every later reader of the condition sees the trimmed values too.
            if (refQueryCondition.getRefFindFieldName() != null)
                  refQueryCondition
                              .setRefFindFieldName(refQueryCondition
                                          .getRefFindFieldName().trim());
            if (refQueryCondition.getRefFindFieldWhere() != null)
                  refQueryCondition
                              .setRefFindFieldWhere(refQueryCondition
                                          .getRefFindFieldWhere().trim());
            // Both the field name and the value must be non-null; otherwise no find filter is
            // added. An empty value still goes on and is matched as an empty string or number.
            if (refQueryCondition.getRefFindFieldName() == null
                        || refQueryCondition.getRefFindFieldWhere() == null)
                  return rtn;
            // This is a linear search over the defined fields. The requested name is upper-cased
            // before comparing, so it only matches fields whose names are stored in upper case. If
            // no field matches, the result stays empty and no filter is added.
            for (int i = 0; i < defineQueryData.getFields().size(); i++) {
                  if (((IRefField) defineQueryData
                              .getFields().get(i)).getFieldName().equals(refQueryCondition.getRefFindFieldName().toUpperCase())) {
                        // The SQL uses the field's aboutTableField when it is not blank, and the
                        // field name otherwise, which matches the column expression in
                        // getSelectStr.
                        if (((IRefField) defineQueryData
                                    .getFields().get(i)).getAboutTableField() != null &&
                                    !((IRefField) defineQueryData
                                    .getFields().get(i)).getAboutTableField().trim()
                                    .equals(""))
                              tmpField = ((IRefField) defineQueryData
                                          .getFields().get(i)).getAboutTableField();
                        else
                              tmpField = ((IRefField) defineQueryData
                                          .getFields().get(i)).getFieldName();
                        switch (((IRefField) defineQueryData
                                    .getFields().get(i)).getDataType()) {
                        // Text type. Single quotes are doubled in both branches, so "O'Neil"
                        // becomes NAME='O''Neil'.
                        case 1:
                              // A value containing % switches from equality to like, e.g. "AB%"
                              // gives NAME like 'AB%'; without % it is an exact match.
                              if (refQueryCondition.getRefFindFieldWhere().indexOf("%") < 0)
                                    rtn = tmpField + "='"
                                                + refQueryCondition
                                                            .getRefFindFieldWhere()
                                                            .replaceAll("'", "''")
                                                + "'";
                              else
                                    rtn = tmpField + " like '"
                                                + refQueryCondition
                                                            .getRefFindFieldWhere()
                                                            .replaceAll("'", "''")
                                                + "'";
                              break;
                        // Types 2, 3 and 4 all use getNumeric, whose operator and number are
                        // appended straight after the column, e.g. ">=10" gives AMOUNT>=10.0.
                        case 2:
                              rtn = tmpField
                                          + getNumeric(refQueryCondition
                                                      .getRefFindFieldWhere());
                              break;
                        case 3:
                              rtn = tmpField
                                          + getNumeric(refQueryCondition
                                                      .getRefFindFieldWhere());
                              break;
                        case 4:
                              rtn = tmpField
                                          + getNumeric(refQueryCondition
                                                      .getRefFindFieldWhere());
                              break;
                      // The comparison is exact and case-sensitive: Y or 是 means non-zero, N or 否
                      // means zero, and any other value gives 1=0, which matches no row.
                      case 5:
                              if (refQueryCondition.getRefFindFieldWhere()
                                          .equals("Y") ||
                                          refQueryCondition.getRefFindFieldWhere()
                                                      .equals("是"))
                                    rtn = tmpField + "<>0";
                              else if (refQueryCondition.getRefFindFieldWhere()
                                          .equals("N") ||
                                          refQueryCondition.getRefFindFieldWhere()
                                                      .equals("否"))
                                    rtn = tmpField + "=0";
                              else
                                    rtn = "1=0";
                              break;
                        // A date type: getDate returns the operator followed by the formatted date
                        // in quotes.
                        case 6:
                              rtn = tmpField
                                          + getDate(refQueryCondition
                                                      .getRefFindFieldWhere());
                              break;
                      // Types 7 and 8 and any unknown type use quoted equality only; a % here is
                      // matched literally and does not turn into like.
                      case 7:
                              rtn = tmpField + "='"
                                          + refQueryCondition.getRefFindFieldWhere()
                                                      .replaceAll("'", "''")
                                          + "'";
                              break;
                      case 8:
                              rtn = tmpField + "='"
                                          + refQueryCondition.getRefFindFieldWhere()
                                                      .replaceAll("'", "''")
                                          + "'";
                              break;
                        default:
                              rtn = tmpField + "='"
                                          + refQueryCondition
                                                      .getRefFindFieldWhere()
                                                      .replaceAll("'", "''") + "'";
                              break;
                        }
                        // Only the first matching field is used.
                        break;
                  }
            }
            return rtn;
      }
      /**
       * 数字类型的比较运算符
       * 
       * @return java.lang.String
       */
      private String getNumeric(String value) {
            // The result is an operator followed by a number, ready to append to a column. The
            // null case returns "" and is not reached from getFindWhereStr, which returns earlier
            // on null.
            String rtn = "";
            if (value == null)
                  return rtn;
            // Spaces are removed so that ">= 5" is read as ">=5".
            value = value.replaceAll(" ", "");
            // Two-character operators are tested before single ones, so ">=5" is not read as ">"
            // with operand "=5". Each operand goes back through Double, so the SQL gets Java's
            // Double text, e.g. "<>7" gives "<>7.0". Empty or non-numeric text throws
            // NumberFormatException, which getAllWhereStr turns into 1=0.
            if (value.length() > 2) {
                  if (value.substring(0, 2).equals(">="))
                        rtn = ">=" + new Double(value.substring(2, value.length()))
                                    .toString();
                  else if (value.substring(0, 2).equals("<="))
                        rtn = "<=" + new Double(value.substring(2, value.length()))
                                    .toString();
                  else if (value.substring(0, 2).equals("<>"))
                        rtn = "<>" + new Double(value.substring(2, value.length()))
                                    .toString();
                  else if (value.substring(0, 1).equals("<"))
                        rtn = "<" + new Double(value.substring(1, value.length()))
                                    .toString();
                  else if (value.substring(0, 1).equals(">"))
                        rtn = ">" + new Double(value.substring(1, value.length()))
                                    .toString();
                  else if (value.substring(0, 1).equals("="))
                        rtn = "=" + new Double(value.substring(1, value.length()))
                                    .toString();
                  else
                        rtn = "=" + new Double(value).toString();
            } else if (value.length() > 1) {
                  // A two-character value can only hold a one-character operator, e.g. ">5";
                  // anything else, such as "42", is parsed as a plain number.
                  if (value.substring(0, 1).equals("<"))
                        rtn = "<" + new Double(value.substring(1, value.length()))
                                    .toString();
                  else if (value.substring(0, 1).equals(">"))
                        rtn = ">" + new Double(value.substring(1, value.length()))
                                    .toString();
                  else if (value.substring(0, 1).equals("="))
                        rtn = "=" + new Double(value.substring(1, value.length()))
                                    .toString();
                  else
                        rtn = "=" + new Double(value).toString();
            } else
                  rtn = "=" + new Double(value).toString();
            return rtn;
      }
      /**
       * 日期类型的比较运算符
       * 
       * @return java.lang.String
       */
      private String getDate(String value) {
            // This has the same operator rules as getNumeric. The operand is parsed by toDate and
            // written with ReferenceTools.format inside single quotes, e.g. ">=" plus a date gives
            // >='formatted-date'.
            String rtn = "";
            if (value == null)
                  return rtn;
            // Spaces are removed before parsing, so the operand must be a bare year-month-day text
            // that java.sql.Date.valueOf accepts.
            value = value.replaceAll(" ", "");
            if (value.length() > 2) {
                  if (value.substring(0, 2).equals(">=")) {
                        Date tmp = toDate(value.substring(2, value.length()));
                        rtn = ">='" + ReferenceTools.format(tmp) + "'";
                  } else if (value.substring(0, 2).equals("<=")) {
                        Date tmp = toDate(value.substring(2, value.length()));
                        rtn = "<='" + ReferenceTools.format(tmp) + "'";
                  } else if (value.substring(0, 2).equals("<>")) {
                        Date tmp = toDate(value.substring(2, value.length()));
                        rtn = "<>'" + ReferenceTools.format(tmp) + "'";
                  } else if (value.substring(0, 1).equals("<")) {
                        Date tmp = toDate(value.substring(1, value.length()));
                        rtn = "<'" + ReferenceTools.format(tmp) + "'";
                  } else if (value.substring(0, 1).equals(">")) {
                        Date tmp = toDate(value.substring(1, value.length()));
                        rtn = ">'" + ReferenceTools.format(tmp) + "'";
                  } else if (value.substring(0, 1).equals("=")) {
                        Date tmp = toDate(value.substring(1, value.length()));
                        rtn = "='" + ReferenceTools.format(tmp) + "'";
                  } else {
                        Date tmp = toDate(value);
                        rtn = "='" + ReferenceTools.format(tmp) + "'";
                  }
            } else if (value.length() > 1) {
                  if (value.substring(0, 1).equals("<")) {
                        Date tmp = toDate(value.substring(1, value.length()));
                        rtn = "<'" + ReferenceTools.format(tmp) + "'";
                  } else if (value.substring(0, 1).equals(">")) {
                        Date tmp = toDate(value.substring(1, value.length()));
                        rtn = ">'" + ReferenceTools.format(tmp) + "'";
                  } else if (value.substring(0, 1).equals("=")) {
                        Date tmp = toDate(value.substring(1, value.length()));
                        rtn = "='" + ReferenceTools.format(tmp) + "'";
                  } else {
                        Date tmp = toDate(value);
                        rtn = "='" + ReferenceTools.format(tmp) + "'";
                  }
            } else {
                  Date tmp = toDate(value);
                  rtn = "='" + ReferenceTools.format(tmp) + "'";
            }
            return rtn;
      }
      /**
       * 格式化日期，时分秒置零
       * 
       * @return java.util.Date
       */
      private static Date toDate(String text) {
            // Null or empty text gives a null Date, which is then passed to ReferenceTools.format.
            Date dDate = null;
            if (text == null || text.equals(""))
            	return dDate;
            GregorianCalendar cal = new GregorianCalendar();
            // java.sql.Date.valueOf accepts only the dashed year-month-day form and throws
            // IllegalArgumentException otherwise; getAllWhereStr catches that.
            cal.setTime(java.sql.Date.valueOf(text));
            // The hour, minute and second fields of the calendar are set to zero, so the value is
            // midnight of the parsed day.
            cal.set(GregorianCalendar.HOUR_OF_DAY, 0);
            cal.set(GregorianCalendar.MINUTE, 0);
            cal.set(GregorianCalendar.SECOND, 0);
            // This creates a plain java.util.Date for the same instant.
            dDate = new Date (cal.getTime().getTime());
            return dDate;
      }
      /**
       * 格式化数据，设置对齐方式、缺省宽度、缺省名称
       * 
       * @param refQueryData
       *            IRefData
       */
    public void formatData(IRefData refQueryData) {
            // Alignment is chosen by data type: text and unknown types go left, types 2–4 go
            // right, and types 5–8 go center.
            RefListField<Object> tmpField = null;
            if (refQueryData.getFields() == null)
                  return;
            for (int i = 0; i < refQueryData.getFields().size(); i++) {
            	// Every field is cast to RefListField, so the field list must hold only list
            	// fields.
            	tmpField = (RefListField) refQueryData.getFields().get(i);
                  switch (tmpField.getDataType()) {
                  case 1:
                	  tmpField.setAlign("left");
                        break;
                  case 2:
                	  tmpField.setAlign("right");
                        break;
                  case 3:
                	  tmpField.setAlign("right");
                        break;
                  case 4:
                	  tmpField.setAlign("right");
                        break;
                  case 5:
                	  tmpField.setAlign("center");
                        break;
                  case 6:
                	  tmpField.setAlign("center");
                        break;
                  case 7:
                	  tmpField.setAlign("center");
                        break;
                  case 8:
                	  tmpField.setAlign("center");
                        break;
                  default:
                	  tmpField.setAlign("left");
                        break;
                  }
                  // A width of zero or less defaults to 64.
                  if (tmpField.getDisplayWidth() <= 0)
                	  tmpField.setDisplayWidth(64);
                  // Only a null display name falls back to the field name; an empty string is
                  // kept.
                  if (tmpField.getDisplayName() == null)
                	  tmpField.setDisplayName(tmpField.getFieldName());
            }
      }
      /**
       * 根据refQueryConditon获取初始化数据
       * 
       * @return IRefData
       */
      @Override
    public final IRefData getData() throws ReferenceException {
            // super.getData has already run refData by this point, so the page check below happens
            // after the rows are fetched.
            IRefData defineQueryData = super.getData();
            // A page number of -1 is rejected; the cast assumes the definition is a RefListData,
            // which defineQueryData guarantees.
            if (((RefListData) defineQueryData).getPageNum() == -1)
                  throw new ReferenceException("必须指定翻页的页号！");
            return defineQueryData;
      }
      /**
       * 定义参照的初始化数据，用户只需要定义字段名、缺省宽度、缺省名称、数据类型
       * 
       * @param refListData
       *            列表数据对象
       */
      public abstract void defineListData(RefListData refListData)
                  throws ReferenceException;
      /**
       * 创建列表数据对象，并交由defineListData定义
       */
      @Override
      public void defineQueryData() throws ReferenceException {
            // This passes 2 to the RefListData constructor, where AbstractListReference passes 1.
            // The object is stored in the field before defineListData runs, so the subclass fills
            // the shared instance.
            defineQueryData = new RefListData(2);
            defineListData((RefListData) defineQueryData);
      }
      /**
       * 根据refQueryCondition获取数据
       * 
       * @param refQueryCondition
       *            查询条件
       */
      public abstract void refListData(RefQueryCondition refQueryCondition,
                  RefListData refListData) throws ReferenceException;
      /**
       * 根据refQueryCondition获取数据
       * 
       * @param refQueryCondition
       *            查询条件
       */
      @Override
    public void refData(RefQueryCondition refQueryCondition)
                  throws ReferenceException {
            // The subclass fills rows into the same object that getData returns.
            refListData(refQueryCondition, (RefListData) defineQueryData);
      }
}
