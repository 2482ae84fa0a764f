/*
 * Base model for an Ext JS grid panel that renders its whole configuration as a JavaScript object
 * literal. Callers fill in columns, buttons and operations; toJSONString then assembles the column
 * model, paging toolbar, size, title and top toolbar. getIntegrationButtons turns insert and
 * delete operations into toolbar buttons, and subclasses can add properties through
 * getDefaultExtendProp. The emitted code refers to page-level store and sm variables and to
 * JavaScript functions named after the grid ID, which the page has to define.
 */
package velvinor.web.components.ext.grid;

import java.util.ArrayList;
import java.util.List;

import velvinor.web.components.ext.button.Button;
import velvinor.web.components.ext.button.ButtonContainer;
import velvinor.web.components.ext.operation.Operation;
import velvinor.web.components.ext.operation.OperationContainer;

public abstract class Grid implements ButtonContainer, OperationContainer {

	private String id = "";
	private int pageSize = 10;
	/**
	 * -1 means unset: toJSONString then leaves width out, and for height it emits autoHeight
	 * instead.
	 */
	private int width = -1;
	private int height = -1;
	private String title = "";
	private boolean rownumber = false;
	private boolean checkbox = false;
	private String contextMenu;
	/**
	 * The Ext paging toolbar fills {0}, {1} and {2} with the first shown record, the last shown
	 * record and the total.
	 */
	private String displayMsg = "显示第 {0} 条到 {1} 条记录，一共 {2} 条";
	private String emptyMsg = "没有记录";


	private List<Button> buttons = new ArrayList<Button>();
	private List<Column> columns = new ArrayList<Column>();
	private List<Operation> operations = new ArrayList<Operation>();

	public List<Operation> getOperations() {
		return operations;
	}

	public void setOperations(List<Operation> operations) {
		this.operations = operations;
	}

	public void addOperation(Operation operation){
		this.operations.add(operation);
	}

	/**
	 * Returns the first operation whose type equals the argument, or null if none does; a null
	 * argument throws NullPointerException.
	 */
	public Operation getOperation(String type){
		for(Operation o : operations){
			if(type.equals(o.getType())){
				return o;
			}
		}
		return null;
	}

	public void addButton(Button button){
		this.buttons.add(button);
	}

	public void addColumn(Column column){
		this.columns.add(column);
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}



	public int getWidth() {
		return width;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	public int getHeight() {
		return height;
	}

	public void setHeight(int height) {
		this.height = height;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		// Null is ignored so the default title stays; displayMsg and emptyMsg follow the same
		// rule.
		if(title == null)return;

		this.title = title;
	}

	public boolean isRownumber() {
		return rownumber;
	}

	public void setRownumber(boolean rownumber) {
		this.rownumber = rownumber;
	}

	public boolean isCheckbox() {
		return checkbox;
	}

	public void setCheckbox(boolean checkbox) {
		this.checkbox = checkbox;
	}

	public List<Button> getButtons() {
		return buttons;
	}

	public void setButtons(List<Button> buttons) {
		this.buttons = buttons;
	}

	public List<Column> getColumns() {
		return columns;
	}

	public void setColumns(List<Column> columns) {
		this.columns = columns;
	}

	public String getDisplayMsg() {
		return displayMsg;
	}

	public void setDisplayMsg(String displayMsg) {
		if(displayMsg == null)return;

		this.displayMsg = displayMsg;
	}

	public String getEmptyMsg() {
		return emptyMsg;
	}

	public void setEmptyMsg(String emptyMsg) {
		if(emptyMsg == null)return;

		this.emptyMsg = emptyMsg;
	}

	public String getContextMenu() {
		return contextMenu;
	}

	public void setContextMenu(String contextMenu) {
		this.contextMenu = contextMenu;
	}

	protected String getDefaultExtendProp(){
		return null;
	}

	/**
	 * Only insert and delete operations yield buttons, in list order; other types are skipped. An
	 * empty title is replaced on the Operation itself, so the default persists into later calls.
	 * Handlers are named from the grid ID: for ID users they are users_goInsert and users_delSels.
	 */
	protected String[] getIntegrationButtons(){
		List btns = new ArrayList();

		for(Operation o : operations){
			StringBuffer sb = new StringBuffer();
			if(o.getType().equals("insert")){
				if(o.getTitle()==null || o.getTitle().equals("")){
					o.setTitle("新增");
				}

				sb.append("{xtype:'button', text:'").append(o.getTitle())
					.append("', handler:").append(getId()).append("_goInsert, tooltip:'增加一条数据'")
					.append(", iconCls:'btn-add'}");
			}else if(o.getType().equals("delete")){
				if(o.getTitle()==null || o.getTitle().equals("")){
					o.setTitle("删除");
				}

				sb.append("{xtype:'button', text:'").append(o.getTitle())
					.append("', handler:").append(getId()).append("_delSels, tooltip:'删除所选择的数据'")
					.append(", iconCls:'btn-delete'}");
			}else{
				continue;
			}

			btns.add(sb.toString());
		}

		String[] result = new String[btns.size()];
		return (String[])btns.toArray(result);
	}

    public String toJSONString(){
    	StringBuffer result = new StringBuffer();

    	// store is written unquoted, so it must be a variable in scope wherever this literal is
    	// evaluated.
    	result.append("{id:'").append(getId()).append("', store:store, ");
    	if(getDefaultExtendProp() != null){
    		result.append(getDefaultExtendProp()).append(", ");
    	}
    	// loadData always reloads the first page, with start 0 and pageSize as the limit.
    	result.append("loadData: function(){store.load({params:{start:0, limit:")
    		.append(pageSize).append("}});}, ");
    	result.append("cm: new Ext.grid.ColumnModel([");

    	// The row-number and selection-model entries come before the data columns, which is why
    	// each carries its own trailing comma.
    	if(isRownumber())result.append("new Ext.grid.RowNumberer(),");
    	if(isCheckbox())result.append("sm,");
    	for(int i=0; i<getColumns().size(); i++){
    		if(i!=0)result.append(",");
    		result.append("{header:'").append(getColumns().get(i).getTitle()).append("',");

    		if(getColumns().get(i).getAlign() != null){
        		result.append("align:'").append(getColumns().get(i).getAlign()).append("',");
    		}

    		if(getColumns().get(i).getWidth() != -1){
    			result.append("width:").append(getColumns().get(i).getWidth()).append(", ");
    		}

    		// A column named by the update operation's hyperlink gets the ID-prefixed edit-link
    		// renderer, which overrides the column's own renderer.
    		Operation o = getOperation("update");
    		if(o!=null && o.getHyperlink() != null &&
    				o.getHyperlink().equals(getColumns().get(i).getName())){
    			result.append("renderer:").append(id).append("_renderEditLink").append(", ");
    		}else if(getColumns().get(i).getRender() != null){
    			result.append("renderer:").append(getColumns().get(i).getRender()).append(", ");
    		}

    		result.append("sortable:").append(getColumns().get(i).isSortable()).append(", ")
    		.append("dataIndex:'").append(getColumns().get(i).getName()).append("', ")
    		.append("hideable:").append(getColumns().get(i).isHideable()).append(", ")
    		.append("hidden:").append(getColumns().get(i).isHidden())
    		.append("}");


    	}
    	result.append("]), ");

    	// Uses the same sm variable placed in the column list, so the checkbox column and the grid
    	// share one selection model.
    	if(isCheckbox() )result.append("sm:sm, ");
    	if(contextMenu != null){
    		// contextMenu is inserted as a JavaScript expression for a menu object; a right-click
    		// suppresses the browser menu and shows this one at the pointer.
    		result.append("listeners:{contextmenu:function(e){e.preventDefault();")
    			.append(contextMenu).append(".showAt(e.getPoint());}}, ");
    	}
		// The paging toolbar is bound to the same store, so it pages the data that loadData
		// requests.
		result.append("bbar:new Ext.PagingToolbar({");
		result.append("pageSize:").append(getPageSize()).append(", ")
    		.append("displayInfo:true, ")
    		.append("displayMsg:'").append(getDisplayMsg()).append("', ")
    		.append("emptyMsg:'").append(getEmptyMsg()).append("', ")
    		.append("store:store")
    		.append("}),");

		if(getHeight() == -1){
			result.append("autoHeight:true, ");
		}else{
			result.append("height:").append(getHeight()).append(", ");
		}

		if(getWidth() != -1){
			result.append("width:").append(getWidth()).append(", ");
		}

		result.append("frame:true, ");

		result.append("title:'").append(getTitle()).append("', ")
    		.append("renderTo:'div_").append(getId()).append("'");

		String[] integButtions = getIntegrationButtons();
		// Integration buttons come first, joined by '-' separators. Each custom button is preceded
		// by a separator when integration buttons exist; otherwise every custom button but the
		// first is. Example: insert, delete and one custom button give [ins, '-', del, '-',
		// custom], while two custom buttons alone give [a, '-', b].
		if(getButtons().size()>0||integButtions.length>0){
			result.append(", tbar:[");

			if(integButtions==null)integButtions = new String[0];
			if(integButtions.length>0){
				for(int i=0; i<integButtions.length; i++){
					if(i!=0){
						result.append(", '-', ");
					}
					result.append(integButtions[i]);
				}
			}

			for(int i=0; i<getButtons().size(); i++){
				if (integButtions.length > 0 || (i!=0 && integButtions.length == 0))
					result.append(", '-', ");

				result.append(getButtons().get(i).toJSONString());
			}
			result.append("]");
		}

		result.append("}");

    	return result.toString();
    }

}
